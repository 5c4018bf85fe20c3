/*
 * Builds and shows the app's Material alert dialogs, a commands popup window and a date picker,
 * keeping no state between calls. Most methods follow one path: inflate a layout or use the
 * builder's own title and buttons, fill the text views, build with MaterialAlertDialogBuilder
 * using 16dp start and end insets and a cancelable flag, wire buttons to the optional callbacks,
 * then show. Dialogs with a custom layout call create() before wiring their button, so its
 * listener can dismiss the dialog when asked to. The full-screen banner first loads its background
 * as a bitmap and falls back to a view-based load on error. The region selector is built on the
 * single-select list dialog.
 */
package io.dalnorio.rightcar.utils.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.DialogWalletPacketPaySuccessBinding
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.extensions.TimeExtensions
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.adapters.CommandsPopupAdapter
import io.dalnorio.rightcar.utils.glide.GlideUtils

import java.util.TimeZone

/**
 * Stateless singleton, so every method can be called from any screen that has a Context, Activity
 * or FragmentManager.
 */
object MaterialDialogsHelper {

    /**
     * Uses only the builder's own title, message and three buttons, and returns nothing, so the
     * caller cannot dismiss the dialog from code. Builder buttons close the dialog after their
     * click, and a button whose text is null or empty is not displayed by AlertDialog.
     */
    fun createAndShowAlertDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        neutralButtonText: String? = null,
        isDialogCancelable: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null,
        onDialogNegativeClick: (() -> Unit)? = null,
        onDialogNeutralClick: (() -> Unit)? = null,
    ) {
        // With the default isDialogCancelable of false, back press and outside touches do not
        // close the dialog, so a button is the only way out.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _, _ -> onDialogPositiveClick?.invoke() }
            .setNegativeButton(negativeButtonText) { _, _ -> onDialogNegativeClick?.invoke() }
            .setNeutralButton(neutralButtonText) { _, _ -> onDialogNeutralClick?.invoke() }
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setCancelable(isDialogCancelable)
            .show()
    }

    /**
     * Shows a custom layout with one button. Content goes through changeText while the title goes
     * through showTextOrGoneView, so the two fields are filled by different extensions.
     */
    fun createAndShowSimpleAlertDialog(
        context: Context,
        title: String? = null,
        content: String? = null,
        buttonText: String? = null,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null,
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_default, null, false)

        view.run {
            val contentTextView = this.findViewById<TextView>(R.id.dialogContent)
            contentTextView.changeText(content)

            val titleTextView = this.findViewById<TextView>(R.id.dialogTitle)
            titleTextView.showTextOrGoneView(title)
        }

        // create() is used rather than show() so the alertDialog reference exists before the
        // button listener that captures it is set.
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setCancelable(isDialogCancelable)
            .create()

        // This button belongs to the inflated layout, not to the builder, so it never closes the
        // dialog on its own. With the default isDialogNeedCloseWithButtonClick of false and a
        // non-cancelable dialog, it stays open unless the callback closes it another way.
        view.findViewById<Button>(R.id.dialogButton).apply {
            changeText(buttonText)
            setOnClickListener {
                if (isDialogNeedCloseWithButtonClick) {
                    // Dismiss is requested before the callback runs, so a callback that opens
                    // another dialog does so after this one has started closing.
                    alertDialog.dismiss()
                }
                onDialogPositiveClick?.invoke()
            }
        }

        alertDialog.show()
    }

    /**
     * Returns the shown dialog so the caller can keep a reference and dismiss it later. The Cancel
     * button has a null listener, so it only closes the dialog and sends no callback.
     */
    fun createAndShowItemsListDialog(
        context: Context,
        title: String? = null,
        items: Array<String>,
        isDialogCancelable: Boolean = false,
        onDialogSelectorPositionClick: ((Int) -> Unit)? = null
    ): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setNegativeButton(R.string.action_cancel, null)
            .setCancelable(isDialogCancelable)
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setItems(items) { di, position ->
                di.dismiss()
                // The position is the index into items, so items[position] is the chosen label.
                onDialogSelectorPositionClick?.invoke(position)
            }
            .show()
    }

    /**
     * Shows a radio list with defaultPosition preselected. defaultPosition must be a valid index
     * into items, or -1 for no preselection.
     */
    fun createAndShowSingleSelectListDialog(
        context: Context,
        title: String? = null,
        items: Array<String>,
        defaultPosition: Int = 0,
        isDefaultPositionCanBeUsed: Boolean = true,
        isDialogCancelable: Boolean = false,
        onDialogSelectorPositionClick: (Int) -> Unit
    ): AlertDialog {
        // A defaultPosition of -1 leaves every radio unchecked. The Cancel button still closes the
        // dialog even when it is not cancelable, and it sends no callback.
        return MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setNegativeButton(R.string.action_cancel, null)
            .setCancelable(isDialogCancelable)
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setSingleChoiceItems(items, defaultPosition) { di, position: Int ->
                if (isDefaultPositionCanBeUsed) {
                    // In this mode any tap closes the dialog and reports the position, even a tap
                    // on the preselected item.
                    di.dismiss()
                    onDialogSelectorPositionClick.invoke(position)
                } else {
                    //if selected value like in previous , no callback to listener
                    if (defaultPosition != position) {
                        // Example: with defaultPosition 2, tapping item 2 keeps the dialog open
                        // with no callback, and tapping item 0 dismisses it and reports 0.
                        di.dismiss()
                        onDialogSelectorPositionClick.invoke(position)
                    }
                }
            }
            .show()
    }

    /**
     * Shows a text field prefilled with prevText and hands the text back through the positive
     * button.
     */
    fun createAndShowInputDialog(
        context: Context,
        title: String? = null,
        hint: String? = null,
        prevText: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        neutralButtonText: String? = null,
        isDialogCancelable: Boolean = false,
        onDialogInputPositiveClick: ((String) -> Unit)? = null,
        onDialogNeutralClick: (() -> Unit)? = null,
        onDialogNegativeClick: (() -> Unit)? = null
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_input, null, false)
        // editText can be null on a TextInputLayout; when it is, the prefill below is skipped.
        val textFiledTIL: TextInputLayout = view.findViewById(R.id.comment_text_field)
        // A null prevText gives an empty field rather than leaving any text from the layout.
        textFiledTIL.editText?.setText(prevText ?: "")

        textFiledTIL.hint = hint

        // The field is read when the positive button is clicked, not when the dialog is built, so
        // the callback gets what the user typed.
        MaterialAlertDialogBuilder(context)
            .setView(view)
            .setTitle(title)
            .setPositiveButton(positiveButtonText) { _, _ ->
                onDialogInputPositiveClick?.invoke(textFiledTIL.editText?.text.toString())
            }
            .setNegativeButton(negativeButtonText) { _, _ -> onDialogNegativeClick?.invoke() }
            .setNeutralButton(neutralButtonText) { _, _ -> onDialogNeutralClick?.invoke() }
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setCancelable(isDialogCancelable)
            .show()
    }

    /**
     * Follows the same steps as createAndShowSimpleAlertDialog, but inflates the subscription
     * success layout.
     */
    fun createAndShowSuccessBuySubscriptionDialog(
        context: Context,
        title: String? = null,
        content: String? = null,
        buttonText: String? = null,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null,
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_subscription_buy_success, null, false)

        view.run {
            val contentTextView = this.findViewById<TextView>(R.id.dialogContent)
            contentTextView.changeText(content)

            val titleTextView = this.findViewById<TextView>(R.id.dialogTitle)
            titleTextView.showTextOrGoneView(title)
        }

        // Built with create() so the button listener below can dismiss this instance.
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setCancelable(isDialogCancelable)
            .create()

        view.findViewById<Button>(R.id.dialogButton).apply {
            changeText(buttonText)
            setOnClickListener {
                if (isDialogNeedCloseWithButtonClick) {
                    alertDialog.dismiss()
                }
                onDialogPositiveClick?.invoke()
            }
        }

        alertDialog.show()
    }

    /**
     * Like the simple alert, but with a second layout button for the negative action. Both title
     * and content go through showTextOrGoneView here.
     */
    fun createAndShowServerNotificationDialog(
        context: Context,
        title: String? = null,
        content: String? = null,
        buttonMainText: String? = null,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null,
        onDialogNegativeClick: (() -> Unit)? = null,
    ) {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_server_notification_subscription, null, false)

        view.run {
            val contentTextView = this.findViewById<TextView>(R.id.dialogContent)
            contentTextView.showTextOrGoneView(content)

            val titleTextView = this.findViewById<TextView>(R.id.dialogTitle)
            titleTextView.showTextOrGoneView(title)
        }

        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setCancelable(isDialogCancelable)
            .create()

        // The main button's text comes from buttonMainText; the second button keeps the text set
        // in its layout.
        view.findViewById<Button>(R.id.dialogButton).apply {
            changeText(buttonMainText)
            setOnClickListener {
                if (isDialogNeedCloseWithButtonClick) {
                    alertDialog.dismiss()
                }
                onDialogPositiveClick?.invoke()
            }
        }

        // Uses the same isDialogNeedCloseWithButtonClick flag as the main button, so both buttons
        // either close the dialog or both leave it open.
        view.findViewById<Button>(R.id.dialogNotNowButton).apply {
            setOnClickListener {
                if (isDialogNeedCloseWithButtonClick) {
                    alertDialog.dismiss()
                }
                onDialogNegativeClick?.invoke()
            }
        }

        alertDialog.show()
    }

    /**
     * Uses view binding instead of findViewById. Unlike the other custom dialogs,
     * isDialogNeedCloseWithButtonClick defaults to true and the callback is required, so by
     * default a click closes the dialog and then reports.
     */
    fun createAndShowWalletPacketPaySuccessDialog(
        context: Context,
        content: String? = null,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = true,
        onDialogPositiveClick: () -> Unit,
    ) {
        val binding =
            DialogWalletPacketPaySuccessBinding.inflate(LayoutInflater.from(context), null, false)

        binding.run {
            this.dialogContent.showTextOrGoneView(content)
        }

        // The root of the binding becomes the dialog's view, so the binding fields and the dialog
        // share the same views.
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setCancelable(isDialogCancelable)
            .create()

        binding.run {
            this.dialogButton.setOnClickListener {
                if (isDialogNeedCloseWithButtonClick) {
                    alertDialog.dismiss()
                }
                onDialogPositiveClick()
            }
        }

        alertDialog.show()
    }


    /**
     * Builds a popup listing rental commands but does not show it; the caller must position and
     * display the returned window.
     */
    fun createCommandsPopupWindow(
        rentalCommands: List<RentCommand.ServerCommand>,
        activity: Activity,
        commandsPopupAdapter: CommandsPopupAdapter
    ): PopupWindow {

        // The inflater is taken from the Activity's system service, so the view is themed by that
        // Activity.
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view =
            inflater.inflate(R.layout.commands_popup_recycler_view_card, null)

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // This block runs only when the inflated view already has margin layout params;
            // otherwise no margins are set.
            val margin = view.context.resources.getDimensionPixelOffset(R.dimen.spacing_16)
            setMargins(margin, margin, margin, margin)
            view.requestLayout()
        }

        val rv = view.findViewById<RecyclerView>(R.id.commandRV)
        // A vertical divider is placed between command rows.
        rv.addItemDecoration(
            DividerItemDecoration(
                rv.context, DividerItemDecoration.VERTICAL
            )
        )
        // The adapter is attached before its data is set, so updateData fills a list that is
        // already wired to the RecyclerView.
        rv.adapter = commandsPopupAdapter

        commandsPopupAdapter.updateData(rentalCommands)

        val viewWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        val viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // Both sizes are WRAP_CONTENT, so the window takes the size of the card's content.
        return PopupWindow(view, viewWidth, viewHeight)
    }

    /**
     * Shows nothing right away. The dialog is opened from the GlideUtils callbacks, so it appears
     * only after the background load either finishes or fails, and the context must still be
     * usable by then.
     */
    fun createAndShowDataPushFullScreenDialog(
        context: Context,
        title: String,
        content: String,
        buttonText: String,
        backgroundServerImageFullLink: String,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null,
    ) {
        // If the load succeeds but reports a null bitmap, the let block is skipped and no dialog
        // is shown. On error the banner is still shown, with the image loaded straight into its
        // view.
        GlideUtils.loadFromServerImageAsBitmap(context, backgroundServerImageFullLink,
            onGlideBitmapLoaded = {
                it?.let {
                    showFullScreenBannerWithReadyBackground(
                        context,
                        title,
                        content,
                        buttonText,
                        it,
                        isDialogCancelable,
                        isDialogNeedCloseWithButtonClick,
                        onDialogPositiveClick,
                    )
                }
            }, onGlideBitmapLoadError = {
                showFullScreenBannerWithNotReadyBackground(
                    context,
                    title,
                    content,
                    buttonText,
                    backgroundServerImageFullLink,
                    isDialogCancelable,
                    isDialogNeedCloseWithButtonClick,
                    onDialogPositiveClick,
                )
            })
    }

    /**
     * Shows the full-screen layout over an already loaded bitmap. No inset calls are made here,
     * unlike in the other dialogs. The default values of true do not apply from the shown caller,
     * which passes every flag explicitly.
     */
    private fun showFullScreenBannerWithReadyBackground(
        context: Context,
        title: String?,
        content: String?,
        buttonText: String?,
        backgroundBitmap: Bitmap,
        isDialogCancelable: Boolean = true,
        isDialogNeedCloseWithButtonClick: Boolean = true,
        onDialogPositiveClick: (() -> Unit)?,
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_data_fullscreen, null, false)


        view.run {
            val contentTextView = this.findViewById<TextView>(R.id.dialogContent)
            contentTextView.showTextOrGoneView(content)

            val titleTextView = this.findViewById<TextView>(R.id.dialogTitle)
            titleTextView.showTextOrGoneView(title)

            val background = this.findViewById<ImageView>(R.id.imageFullScreenBackground)

            // The bitmap is set directly, so no further loading happens once the dialog is open.
            background.setImageBitmap(backgroundBitmap)
        }

        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setCancelable(isDialogCancelable)
            .create()

        view.findViewById<Button>(R.id.dialogButton).apply {
            changeText(buttonText)
            setOnClickListener {
                if (isDialogNeedCloseWithButtonClick) {
                    alertDialog.dismiss()
                }
                onDialogPositiveClick?.invoke()
            }
        }

        alertDialog.show()
    }

    /**
     * Shows the same full-screen layout as the ready-background variant, but hands the image link
     * and a broken-image drawable to GlideUtils so the view loads its own background.
     */
    private fun showFullScreenBannerWithNotReadyBackground(
        context: Context,
        title: String?,
        content: String?,
        buttonText: String?,
        backgroundServerImageFullLink: String,
        isDialogCancelable: Boolean = true,
        isDialogNeedCloseWithButtonClick: Boolean = true,
        onDialogPositiveClick: (() -> Unit)?,
    ) {

        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_data_fullscreen, null, false)


        view.run {
            val contentTextView = findViewById<TextView>(R.id.dialogContent)
            contentTextView.showTextOrGoneView(content)

            val titleTextView = findViewById<TextView>(R.id.dialogTitle)
            titleTextView.showTextOrGoneView(title)

            val background = findViewById<ImageView>(R.id.imageFullScreenBackground)

            // The view-based load is started before the dialog is created, so the image may arrive
            // while the dialog is already on screen.
            GlideUtils.setServerPictureToViewGroupBackground(
                background,
                backgroundServerImageFullLink,
                R.drawable.ic_full_screen_broken_image,
            )
        }

        // The flags are passed through from createAndShowDataPushFullScreenDialog, which defaults
        // both to false.
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(view)
            .setCancelable(isDialogCancelable)
            .create()

        view.findViewById<Button>(R.id.dialogButton).apply {
            changeText(buttonText)
            setOnClickListener {
                if (isDialogNeedCloseWithButtonClick) {
                    alertDialog.dismiss()
                }
                onDialogPositiveClick?.invoke()
            }
        }

        alertDialog.show()
    }

    /**
     * data.first is the list of regions and data.second is the code of the region now in use. An
     * empty list returns at once and shows no dialog.
     */
    fun createdAndShowRegionsSelectorDialog(
        context: Context,
        data: Pair<List<Region>, String>,
        onDialogSelectorRegionClicked: (Region) -> Unit,
    ) {
        val list = data.first
        val currentSelectedRegionCode = data.second

        if (list.isEmpty()) return

        // A region with a null title shows as an empty row, so each row still matches its index in
        // list.
        val titles = list.map { it.title.orEmpty() }.toTypedArray()

        // If no region code matches, no position is preselected, so every region can be chosen.
        // If codes repeat, the last match wins.
        var currentSelectedPosition = -1

        // Example: with codes a, b, c and current code b, the loop sets the position to 1.
        list.forEachIndexed { index, region ->
            if (region.code == currentSelectedRegionCode) {
                currentSelectedPosition = index
            }
        }

        // With isDefaultPositionCanBeUsed false, tapping the current region neither closes the
        // dialog nor calls back. The dialog is not cancelable, but its Cancel button still closes
        // it.
        createAndShowSingleSelectListDialog(
            context,
            context.resources.getString(R.string.select_region_title),
            titles,

            currentSelectedPosition,
            isDefaultPositionCanBeUsed = false,
            isDialogCancelable = false
        ) { position ->
            if (currentSelectedPosition == position) return@createAndShowSingleSelectListDialog
            // titles were built by map in the same order as list, so the tapped position indexes
            // the matching Region. With codes a, b, c and current b, tapping 2 reports region c.
            onDialogSelectorRegionClicked(list[position])
        }
    }

    /**
     * Lets the user pick one day between minDateUtcMilliSeconds and maxDateUtcMilliSeconds and
     * hands it back as text from TimeExtensions.getDateDDMMYYYY. The minimum defaults to today's
     * UTC midnight from MaterialDatePicker.
     */
    fun createAndShowDatePickerDialog(
        title: String? = null,
        fragmentManager: FragmentManager,
        tag: String,
        minDateUtcMilliSeconds: Long = MaterialDatePicker.todayInUtcMilliseconds(),
        maxDateUtcMilliSeconds: Long,
        onDialogDatePickerClicked: (String) -> Unit,
        onDialogNegativeClick: (() -> Unit)? = null,
        onDialogDismiss: (() -> Unit)? = null
    ) {
        // setStart and setEnd limit the months the calendar can show. The composite validator
        // enables only days on or after the minimum and up to the maximum; days outside that range
        // are shown but cannot be picked.
        val constraint = CalendarConstraints.Builder()
            .setStart(minDateUtcMilliSeconds)
            .setEnd(maxDateUtcMilliSeconds)
            .setValidator(
                CompositeDateValidator.allOf(
                    listOf(
                        DateValidatorPointForward.from(minDateUtcMilliSeconds),
                        DateValidatorPointBackward.before(maxDateUtcMilliSeconds)
                    )
                )
            )
            .build()

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setTheme(R.style.MaterialCalendarTheme)
            .setCalendarConstraints(constraint)
            .setNegativeButtonText(R.string.action_cancel)
            .setPositiveButtonText(R.string.action_ok)
            .build()


        // The cancel listener fires when the picker is cancelled, such as by back press or an
        // outside touch.
        datePicker.addOnCancelListener {
            onDialogNegativeClick?.invoke()
        }


        // The dismiss listener fires on every close, so after a cancel both onDialogNegativeClick
        // and onDialogDismiss run.
        datePicker.addOnDismissListener {
            onDialogDismiss?.invoke()
        }



        // The selection is the UTC midnight of the chosen day in milliseconds. Subtracting the
        // device zone's offset moves it to local midnight of that same day.
        datePicker.addOnPositiveButtonClickListener {


            //Lets say we have always timezoned with offset date (TimeZone.getDefault().getOffset(it)
            val offset = TimeZone.getDefault().getOffset(it) * -1

            // Example: in a zone at UTC+3, a selection of 86,400,000 ms gets an offset of
            // -10,800,000, giving 75,600,000 ms, which is 00:00 local time on the chosen day.
            val correctedTimeZoned = it + offset
            onDialogDatePickerClicked(TimeExtensions.getDateDDMMYYYY(correctedTimeZoned))
        }


        // The tag is passed to FragmentManager, so the caller can look up this picker by its tag.
        datePicker.show(fragmentManager, tag)
    }
}

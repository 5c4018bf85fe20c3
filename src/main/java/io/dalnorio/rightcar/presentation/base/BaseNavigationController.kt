/*
 * Puts up the app's modal UI for one host activity and starts its other screens. Each bottom sheet
 * is shown through the host's support FragmentManager under a fixed tag. It is skipped when a
 * fragment with that tag is already found, so repeated calls do not stack copies. Push payloads
 * are routed by their sealed subtype either to a bottom sheet, guarded the same way, or to a
 * dialog built by MaterialDialogsHelper with no such guard. The move and open methods start an
 * activity from the Activity passed to them, and all but the profile one then add the same slide
 * transition.
 */
package io.dalnorio.rightcar.presentation.base

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner.BannerBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner.BannerWithImageBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.internet_connection.InternetConnectionErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.not_found_for_reserve.NotFoundObjectErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.undefined.UndefinedReasonsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.window_info.WindowInfoBottomFragment
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

/**
 * Open so screens can extend it. The constructor activity supplies the FragmentManager and the
 * context for the helper dialogs, while navigation methods use their own Activity argument, which
 * may be a different one.
 */
open class BaseNavigationController(private val activity: AppCompatActivity) {

    /**
     * Read once at construction, so every tag lookup and show call goes to the manager of the
     * constructor activity.
     */
    private val myFragmentManager: FragmentManager = activity.supportFragmentManager

    fun openErrorBottomDialogInvoicesNotPaid() {

        // The lookup and the show call use the same tag string; if the two drift apart the guard
        // stops working and each call adds another sheet.
        if (myFragmentManager.findFragmentByTag("bottom-invoices_not_paid_error") == null) {
            InvoicesNotPaidErrorBottomFragment.newInstance()
                .show(myFragmentManager, "bottom-invoices_not_paid_error")
        }
    }

    fun openErrorBottomDialogBankCardNotFound() {

        if (myFragmentManager.findFragmentByTag("bottom-bank_cards_not_found_error") == null) {
            BankCardErrorBottomFragment.newInstance()
                .show(myFragmentManager, "bottom-bank_cards_not_found_error")
        }
    }

    fun openErrorBottomDialogObjectNotFound() {

        if (myFragmentManager.findFragmentByTag("bottom_object_not_found_for_reserve") == null) {
            NotFoundObjectErrorBottomFragment.newInstance()
                .show(myFragmentManager, "bottom_object_not_found_for_reserve")
        }
    }

    fun openErrorBottomDialogWalletAccountNotEnough() {

        if (myFragmentManager.findFragmentByTag("bottom-wallet_account_not_enough_error") == null) {
            WalletAccountErrorBottomFragment.newInstance()
                .show(myFragmentManager, "bottom-wallet_account_not_enough_error")
        }
    }

    fun openErrorBottomDialogWalletAutoFillUp() {

        if (myFragmentManager.findFragmentByTag("bottom-wallet_auto_fill_up_error") == null) {
            WalletAutoFillUpErrorBottomFragment.newInstance()
                .show(myFragmentManager, "bottom-wallet_auto_fill_up_error")
        }
    }

    /**
     * Both listeners are handed to the fragment factory as given, nulls included; the dismiss
     * listener defaults to null for callers that only need the click.
     */
    fun openErrorBottomDialogRegistration(
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener? = null
    ) {

        if (myFragmentManager.findFragmentByTag("bottom-registration_need_error") == null) {
            RegistrationErrorBottomFragment.newInstance(onClickListener, onDialogDismissListener)
                .show(myFragmentManager, "bottom-registration_need_error")
        }
    }

    fun openErrorBottomDialogUndefinedReasons(
        reasons: Reasons?,
        onDialogDismissListener: View.OnClickListener? = null
    ) {

        // A null reasons argument shows nothing. The tag is shared with
        // openErrorBottomDialogUndefinedReason, so while either variant is attached, a call to the
        // other is ignored too.
        if (reasons != null && myFragmentManager.findFragmentByTag("bottom-undefined_reasons_error") == null)
            // Reasons and dismiss listener are set inside apply, before show, so the fragment
            // carries them from the moment it is added.
            UndefinedReasonsBottomFragment.newInstance().apply {
                setResultReasons(reasons)
                setOnDialogBottomDismissListener(onDialogDismissListener)
            }.show(myFragmentManager, "bottom-undefined_reasons_error")
    }

    fun openBottomWindowInfo(
        title: String,
        content: String
    ) {
        // Every call shares one tag regardless of title and content, so a second call with
        // different text is dropped while the first sheet is still attached.
        if (myFragmentManager.findFragmentByTag("bottom-location-window_info") == null)
            WindowInfoBottomFragment.newInstance(title, content)
                .show(myFragmentManager, "bottom-location-window_info")
    }

    fun openErrorBottomDialogUndefinedReason(
        resultMessage: String,
        onDialogDismissListener: View.OnClickListener? = null
    ) {

        // Same fragment and tag as the Reasons variant, but filled with a plain message; the
        // message may be empty, as nothing here checks it.
        if (myFragmentManager.findFragmentByTag("bottom-undefined_reasons_error") == null) {
            UndefinedReasonsBottomFragment.newInstance().apply {
                setResultMessage(resultMessage)
                setOnDialogBottomDismissListener(onDialogDismissListener)
            }.show(myFragmentManager, "bottom-undefined_reasons_error")
        }
    }

    fun openErrorBottomDialogInternetConnection(
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener? = null
    ) {

        // The click listener is nullable and passed through unchanged; how the sheet handles a
        // null one is left to the fragment.
        if (myFragmentManager.findFragmentByTag("bottom_object_internet_connection_error") == null) {
            InternetConnectionErrorBottomFragment.newInstance(
                onClickListener,
                onDialogDismissListener
            )
                .show(myFragmentManager, "bottom_object_internet_connection_error")
        }
    }

    fun openDataPushDialog(dataPushDialogSealed: DataPushDialogSealed?) {

        // A null payload is a no-op; otherwise exactly one branch runs for the subtype, and an
        // unmatched subtype falls to the empty else.
        dataPushDialogSealed?.let { dialogSealed ->

            when (dialogSealed) {
                is DataPushDialogSealed.DataPushType0FullScreen -> {

                    // Not tag-guarded, so two type 0 pushes in a row open two dialogs. A null
                    // image link becomes an empty string, and the trailing callback is empty, so
                    // no action beyond the helper's own is attached.
                    MaterialDialogsHelper.createAndShowDataPushFullScreenDialog(
                        context = activity,
                        title = dialogSealed.getTitle(),
                        content = dialogSealed.getContent(),
                        buttonText = dialogSealed.getButtonText(),
                        backgroundServerImageFullLink = dialogSealed.getImageFullLink(activity) ?: "",
                        isDialogCancelable = true
                    ) {}
                }
                is DataPushDialogSealed.DataPushType1Bottom -> {

                    // Types 1 and 2 use different tags, so one sheet of each type can be visible
                    // at the same time. A second push of the same type is dropped while the first
                    // is attached.
                    if (myFragmentManager.findFragmentByTag("bottom_data_push_dialog_type_1") == null) {
                        BannerBottomFragment.newInstance(dialogSealed)
                            .show(myFragmentManager, "bottom_data_push_dialog_type_1")
                    }
                }
                is DataPushDialogSealed.DataPushType2BottomWithImage -> {

                    if (myFragmentManager.findFragmentByTag("bottom_data_push_dialog_type_2") == null) {
                        BannerWithImageBottomFragment.newInstance(dialogSealed)
                            .show(myFragmentManager, "bottom_data_push_dialog_type_2")
                    }
                }
                is DataPushDialogSealed.DataPushType3Center -> {

                    // Like type 0, this is shown through the helper with no tag check and an empty
                    // callback, so repeated pushes of this type stack.
                    MaterialDialogsHelper.createAndShowSimpleAlertDialog(
                        context = activity,
                        title = dialogSealed.getTitle(),
                        content = dialogSealed.getContent(),
                        buttonText = dialogSealed.getButtonText(),
                        isDialogCancelable = true
                    ) {}
                }
                else -> {}
            }
        }
    }

    /**
     * Unlike the move methods, this adds no transition call, so the platform's default transition
     * applies. The intent comes from a factory named differently from the newInstance factories
     * used below.
     */
    fun openProfileActivity(activity: Activity) {

        activity.startActivity(
            ProfileActivity.getProfileScooterIntent(
                context = activity
            )
        )
    }

    /**
     * Starts the screen from the passed activity and then applies the slide-in-right and
     * slide-out-left pair with the 300 suffix. Every move method below repeats this two-step
     * pattern with only the target activity changed.
     */
    fun moveToSubscriptionActivity(activity: Activity) {

        activity.startActivity(
            SubscriptionActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    /**
     * Despite the name, this starts InvoicesActivity rather than adding a fragment.
     */
    fun moveToThePaymentsHistoryFragment(activity: Activity) {

        activity.startActivity(
            InvoicesActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    /**
     * Starts PushNotificationsActivity as a separate activity, not a fragment, with the shared
     * slide pair.
     */
    fun moveToThePushNotificationsHistoryFragment(activity: Activity) {

        activity.startActivity(
            PushNotificationsActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    /**
     * Opens PaymentsActivity, while the payments history method above goes to InvoicesActivity
     * instead.
     */
    fun moveToPaymentsMainScreen(activity: Activity) {

        activity.startActivity(
            PaymentsActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    /**
     * BonusesActivity's factory takes the Activity under a parameter named activity rather than
     * context, unlike its neighbours.
     */
    fun moveToBonusesActivity(activity: Activity) {

        activity.startActivity(
            BonusesActivity.newInstance(
                activity = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    fun moveToTheHowToUseActivity(activity: Activity) {

        activity.startActivity(
            HowToUseActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    fun moveToTheFaqActivity(activity: Activity) {

        activity.startActivity(
            FaqActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    fun moveToTheAboutUsActivity(activity: Activity) {

        activity.startActivity(
            AboutUsActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    fun moveToFinesActivity(activity: Activity) {

        activity.startActivity(
            FinesActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    fun moveToLocalizationActivity(activity: Activity) {

        activity.startActivity(
            LocalizationActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

    /**
     * Last of the move methods; a new one keeps screens consistent by using the same start call
     * followed by the same transition pair.
     */
    fun moveToTaxometerActivity(activity: Activity) {

        activity.startActivity(
            TaxometerActivity.newInstance(
                context = activity
            )
        )

        activity.addAnimationTransition(
            R.anim.slide_in_right_300,
            R.anim.slide_out_left_300
        )
    }

}

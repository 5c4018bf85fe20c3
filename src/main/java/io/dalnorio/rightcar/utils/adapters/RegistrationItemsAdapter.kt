/*
 * Renders a registration form in a RecyclerView whose rows are a mix of titles, photo pickers,
 * text inputs and a region button. getItemViewType maps each RegisterInnerData element's class to
 * a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * element to the model type that holder expects. The photo, text and region holders hand their
 * item back through the constructor's listener, either on click or after edited text has been
 * written into the item. The list changes only through updateData, which diffs the old and new
 * lists before swapping them.
 */
package io.dalnorio.rightcar.utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.RegistrationPhotoItemBinding
import io.dalnorio.rightcar.databinding.RegistrationRegionItemBinding
import io.dalnorio.rightcar.databinding.RegistrationTextAreaItemSingleBinding
import io.dalnorio.rightcar.databinding.RegistrationTitleItemBinding
import io.dalnorio.rightcar.domain.models.inner.register.RegisterEditTextTypeEnum
import io.dalnorio.rightcar.domain.models.inner.register.RegisterInnerData
import io.dalnorio.rightcar.domain.models.inner.register.RegisterInputTextItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterRegionItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterTitleItem
import io.dalnorio.rightcar.extensions.afterTextChanged
import io.dalnorio.rightcar.extensions.setDigits
import io.dalnorio.rightcar.extensions.setEmailInputType
import io.dalnorio.rightcar.extensions.setFIOInputTypes
import io.dalnorio.rightcar.extensions.setMaxLength
import io.dalnorio.rightcar.extensions.setPhoneInputType
import io.dalnorio.rightcar.extensions.setTextInputType
import io.dalnorio.rightcar.utils.FixedTextInputEditText
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils
import timber.log.Timber

class RegistrationItemsAdapter(private val listener: (RegisterInnerData) -> Unit) :
    RecyclerView.Adapter<RegistrationItemsAdapter.Holder>() {

    /**
     * Replaced only by updateData; it starts empty, so getItemCount is 0 until the first update.
     */
    private var itemsList: List<RegisterInnerData> = listOf()

    /**
     * viewType comes from getItemViewType, so only the four TYPE_ constants are expected here, and
     * any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return when (viewType) {
            TYPE_TITLE -> {
                RegistrationTitleItemHolder(
                    RegistrationTitleItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_PHOTO -> {
                RegistrationPhotoItemHolder(
                    RegistrationPhotoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_EDIT_TEXT -> {
                RegistrationEditTextItemHolder(
                    RegistrationTextAreaItemSingleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_REGION -> {
                RegistrationRegionItemHolder(
                    RegistrationRegionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Each cast below relies on getItemViewType having picked the holder from this same
        // element's class. For example, a RegisterPhotoItem yields TYPE_PHOTO, then a
        // RegistrationPhotoItemHolder, then the RegisterPhotoItem cast.
        val itemInfo = itemsList[position]

        when (holder) {
            is RegistrationTitleItemHolder -> {
                // Any element that is not a photo, input or region item reaches this holder
                // through getItemViewType's else branch, so it must really be a RegisterTitleItem
                // or this cast throws.
                holder.bind(itemInfo as RegisterTitleItem)
            }

            is RegistrationPhotoItemHolder -> {
                holder.bind(itemInfo as RegisterPhotoItem, listener)
            }

            is RegistrationEditTextItemHolder -> {
                holder.bind(itemInfo as RegisterInputTextItem, listener)
            }

            is RegistrationRegionItemHolder -> {
                holder.bind(itemInfo as RegisterRegionItem, listener)
            }
        }
    }

    inner class RegistrationTitleItemHolder(
        private var binding: RegistrationTitleItemBinding
    ) : Holder(binding.root) {

        fun bind(itemInfo: RegisterTitleItem) {
            binding.title.text = itemInfo.title
        }
    }

    inner class RegistrationPhotoItemHolder(
        private var binding: RegistrationPhotoItemBinding
    ) : Holder(binding.root) {

        fun bind(itemInfo: RegisterPhotoItem, listener: (RegisterInnerData) -> Unit) {
            // A null or blank path means no photo has been chosen yet; it selects the secondary
            // text colour, and a chosen path selects the primary one.
            val isNeedShowIcon = itemInfo.absoluteFilePath.isNullOrBlank()

            // orEmpty passes an empty path when none is set, and the camera drawable is given as
            // the default image.
            GlideUtils.loadImageWithDefaultDrawable(
                binding.photoImage,
                itemInfo.absoluteFilePath.orEmpty(),
                R.drawable.ic_photo_camera
            )

            binding.photoImage.tag = itemInfo.fieldName
            binding.photoTitle.text = itemInfo.title
            binding.photoTitle.setTextColor(
                MaterialResourceUtils.getColorFromResource(
                    binding.photoTitle,
                    if (isNeedShowIcon) R.color.color_text_secondary else R.color.color_text_primary
                )
            )

            // The row and the image report the same item, so a tap on either reaches the listener
            // identically.
            binding.root.setOnClickListener {
                listener.invoke(itemInfo)
            }
            binding.photoImage.setOnClickListener {
                listener.invoke(itemInfo)
            }
        }
    }

    inner class RegistrationEditTextItemHolder(
        private var binding: RegistrationTextAreaItemSingleBinding
    ) : Holder(binding.root) {

        val context: Context = binding.root.context

        /**
         * The element and callback that the text watcher, installed once in init, reports to; they
         * are replaced on every bind as the holder is reused for other rows.
         */
        private var boundItem: RegisterInputTextItem? = null
        private var boundListener: ((RegisterInnerData) -> Unit)? = null

        init {
            // Only report actual changes of the entered text
            binding.inputTextView.textAreaET.afterTextChanged { text ->
                val itemInfo = boundItem
                if (itemInfo != null && text != itemInfo.inputText) {
                    // Writes into the shared model object, so the edited text outlives view
                    // recycling and is what a later bind restores through setText.
                    itemInfo.inputText = text
                    boundListener?.invoke(itemInfo)
                }
            }
        }

        fun bind(itemInfo: RegisterInputTextItem, listener: (RegisterInnerData) -> Unit) {
            val editText: FixedTextInputEditText = binding.inputTextView.textAreaET
            // Cleared before setText so the watcher ignores the programmatic text. Without this,
            // rebinding from item A to item B would copy B's text into A and report A.
            boundItem = null
            // Reset because only Email sets helper text; a holder recycled from an Email row would
            // otherwise keep showing it on other fields.
            binding.inputTextView.textAreaTIL.helperText = null

            // Other types leave the input type and hint as the view already had them.
            when (itemInfo.typeEnum) {
                RegisterEditTextTypeEnum.FIO -> {
                    editText.setFIOInputTypes()
                    binding.inputTextView.textAreaTIL.hint =
                        getStringFromResources(context, R.string.reg_fio)
                }

                RegisterEditTextTypeEnum.Email -> {
                    editText.setEmailInputType()
                    binding.inputTextView.textAreaTIL.hint =
                        getStringFromResources(context, R.string.reg_email)
                    binding.inputTextView.textAreaTIL.helperText =
                        getStringFromResources(context, R.string.registration_mini_email_helper)
                }

                RegisterEditTextTypeEnum.Promocode -> {
                    editText.setTextInputType()
                    binding.inputTextView.textAreaTIL.hint =
                        getStringFromResources(context, R.string.reg_promo_code)
                }

                // SNILS input is limited to the ten digit characters and at most 11 of them; INN
                // below uses the same limit with 12.
                RegisterEditTextTypeEnum.SNILS -> {
                    editText.setPhoneInputType()
                    editText.setMaxLength(11)
                    editText.setDigits("0123456789")
                    binding.inputTextView.textAreaTIL.hint =
                        getStringFromResources(context, R.string.reg_snils)
                }

                RegisterEditTextTypeEnum.INN -> {
                    editText.setPhoneInputType()
                    editText.setMaxLength(12)
                    editText.setDigits("0123456789")
                    binding.inputTextView.textAreaTIL.hint =
                        getStringFromResources(context, R.string.reg_inn)
                }

                RegisterEditTextTypeEnum.SecretWord -> {
                    editText.setTextInputType()
                    binding.inputTextView.textAreaTIL.hint =
                        getStringFromResources(context, R.string.reg_secret_word)
                }

                else -> {}
            }

            // This fires the watcher, but boundItem is still null at this point, so nothing is
            // written back or reported.
            editText.setText(itemInfo.inputText)
            // Assigned only after setText, so that only later edits by the user reach the
            // listener.
            boundItem = itemInfo
            boundListener = listener
        }
    }

    inner class RegistrationRegionItemHolder(
        private var binding: RegistrationRegionItemBinding
    ) : Holder(binding.root) {

        val context: Context = binding.root.context

        fun bind(itemInfo: RegisterRegionItem, listener: (RegisterInnerData) -> Unit) {
            // A null inputRegion leaves the button without text.
            binding.registrationRegionButton.text = itemInfo.inputRegion?.title

            binding.registrationRegionButton.setOnClickListener {
                listener.invoke(itemInfo)
            }
        }
    }

    /**
     * Common base class that lets the adapter be typed with a single holder type across all four
     * layouts.
     */
    open inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Checked by class; anything else, including RegisterTitleItem, falls through to TYPE_TITLE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemsList[position]) {
            is RegisterPhotoItem -> TYPE_PHOTO
            is RegisterInputTextItem -> TYPE_EDIT_TEXT
            is RegisterRegionItem -> TYPE_REGION
            else -> TYPE_TITLE
        }
    }

    fun updateData(data: List<RegisterInnerData>) {
        // calculateDiff reads both the current itemsList and data, so it must run before itemsList
        // is replaced.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Row identity is fieldName, so elements sharing a fieldName are treated as the
                // same row and updated or moved rather than removed and re-inserted.
                return itemsList[oldItemPosition].fieldName == data[newItemPosition].fieldName
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents count as unchanged whenever the hash codes match, and such a row is not
                // rebound.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })

        // toMutableList makes a new list, so later additions or removals in the caller's list do
        // not reach the adapter; the elements themselves stay shared.
        itemsList = data.toMutableList()
        // Dispatched after the swap so that any rebinding it triggers reads the new list.
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = itemsList.size

    /**
     * Returns "" for a null id, and also when the lookup throws, after logging the exception.
     */
    private fun getStringFromResources(context: Context, stringId: Int?): String {
        return try {
            // The elvis return exits the whole function with "" before any resource lookup
            // happens.
            context.resources.getString(stringId ?: return "")
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    /**
     * The values only need to be distinct; getItemViewType returns them and onCreateViewHolder
     * matches on them.
     */
    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_PHOTO = 2
        private const val TYPE_EDIT_TEXT = 3
        private const val TYPE_REGION = 4
    }
}

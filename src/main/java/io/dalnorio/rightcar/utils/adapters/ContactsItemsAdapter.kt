/*
 * Shows contact entries as icon-and-label rows in a RecyclerView. updateData is the only way the
 * rows change: it diffs the stored list against the new one with DiffUtil, stores a copy of the
 * new list, then sends RecyclerView the resulting insert, remove, move and change notifications.
 * onCreateViewHolder inflates a row. onBindViewHolder passes the model at that position, together
 * with the constructor's listener, to ContactsItemHolder.bind, which picks the drawable and string
 * resources by the model's runtime type.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemContactsIconBinding
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsInnerModel
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialFacebook
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialInstagram
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialTwitter
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialVk
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialYouTube
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportAddress
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportEmail
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportFacebook
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportPhone
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportTelegram
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportWhatsApp
import io.dalnorio.rightcar.utils.glide.GlideUtils

/**
 * Shows one icon and its name per contact entry and reports a tap on it to listener with the tapped model.
 */
class ContactsItemsAdapter(
    private val listener: (ContactsInnerModel) -> Unit
) : RecyclerView.Adapter<ContactsItemsAdapter.ContactsItemHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first updateData call; this class only ever
     * replaces the whole list and never edits it element by element.
     */
    private var itemsList = listOf<ContactsInnerModel>()

    inner class ContactsItemHolder(
        private val binding: ItemContactsIconBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Runs on every reuse of the holder, so the click listener is set again each time and
        // always captures this call's model, never one from an earlier binding.
        fun bind(
            contactsItem: ContactsInnerModel,
            listener: (ContactsInnerModel) -> Unit
        ) {
            // This when has no else branch, so as an expression it compiles only while its cases
            // cover every ContactsInnerModel subtype; a new subtype needs an icon and a name here.
            val (contactsIcon, contactsName) = when (contactsItem) {
                is ContactsSupportAddress -> R.drawable.ic_contacts_address to R.string.contacts_address
                is ContactsSupportEmail -> R.drawable.ic_email to R.string.contacts_email
                is ContactsSupportPhone -> R.drawable.ic_phone to R.string.contacts_phone
                is ContactsSupportWhatsApp -> R.drawable.ic_whatsapp to R.string.contacts_whatsapp
                is ContactsSupportTelegram -> R.drawable.ic_telegram to R.string.contacts_telegram
                is ContactsSupportFacebook -> R.drawable.ic_facebook_support to R.string.contacts_facebook
                is ContactsSocialFacebook -> R.drawable.ic_facebook_social to R.string.contacts_facebook
                is ContactsSocialVk -> R.drawable.ic_vk_social to R.string.contacts_vk
                is ContactsSocialYouTube -> R.drawable.ic_youtube_social to R.string.contacts_youtube
                is ContactsSocialTwitter -> R.drawable.ic_twitter_social to R.string.contacts_twitter
                is ContactsSocialInstagram -> R.drawable.ic_instagram_social to R.string.contacts_instagram
            }

            // Both Facebook subtypes share R.string.contacts_facebook and differ only by drawable,
            // so the icon is what tells those two rows apart.
            GlideUtils.setDrawableResToImageView(binding.image, contactsIcon)
            // contactsName is a string resource id, so setText(Int) looks the text up in the
            // view's resources instead of showing the number.
            binding.contactName.setText(contactsName)

            binding.root.setOnClickListener { listener.invoke(contactsItem) }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself, while passing parent
     * still lets the row root's layout params be resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsItemHolder {
        val itemBinding =
            ItemContactsIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ContactsItemHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ContactsItemHolder, position: Int) {
        // position indexes the current itemsList, which updateData replaces before dispatching, so
        // positions agree with the notifications RecyclerView has received.
        return holder.bind(itemsList[position], listener)
    }

    override fun getItemCount(): Int = itemsList.size

    /**
     * Identity and contents are both whole-model equality, so a model that changed is reported as
     * a removal plus an insertion, never as a change; for example, old [Phone, Email] and new
     * [Email] give one removal at position 0.
     */
    fun updateData(data: List<ContactsInnerModel>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = this@ContactsItemsAdapter.itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@ContactsItemsAdapter.itemsList[oldItemPosition] == data[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@ContactsItemsAdapter.itemsList[oldItemPosition] == data[newItemPosition]
        }
        // The diff must be computed against the old list, so it runs before itemsList is
        // reassigned; it runs on the calling thread.
        val diff = DiffUtil.calculateDiff(diffCallback)

        // Copying means later edits to the caller's list cannot make itemsList disagree with the
        // notifications about to be sent.
        this@ContactsItemsAdapter.itemsList = ArrayList(data)

        // Dispatching after the assignment lets the rebinds triggered by these notifications read
        // the new list.
        diff.dispatchUpdatesTo(this@ContactsItemsAdapter)
    }
}

/*
 * Shows the drawer menu as a RecyclerView list with two kinds of row: plain labelled rows, and
 * rows that also show a subscription status. getItemViewType maps each item's subclass to a type
 * code. onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder casts
 * the item to that holder's data class and fills the row. The list changes only through
 * updateData, which diffs the new list against the stored one and sends the RecyclerView only the
 * differences.
 */
package io.dalnorio.rightcar.utils.adapters.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemMenuSimpleBinding
import io.dalnorio.rightcar.databinding.ItemMenuSubsriberBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class MenuDrawerAdapter : RecyclerView.Adapter<MenuDrawerAdapter.Holder>() {
    /**
     * Replaced only in updateData, so getItemCount stays 0 until the first update.
     */
    private var itemsList: List<MenuItemData> = listOf()

    companion object {
        // These codes come from getItemViewType and go back into onCreateViewHolder, which throws
        // for any other code.
        private const val TYPE_SIMPLE = 1
        private const val TYPE_SUBSCRIBER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_SIMPLE -> {
                val binding: ItemMenuSimpleBinding = ItemMenuSimpleBinding.inflate(inflater, parent, false)
                MenuSimpleItemHolder(binding)
            }
            TYPE_SUBSCRIBER -> {
                val binding: ItemMenuSubsriberBinding = ItemMenuSubsriberBinding.inflate(inflater, parent, false)
                MenuSubscriberItemHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = itemsList[position]
        // The casts rely on getItemViewType having picked this holder's type from the same item's
        // class.
        when (holder) {
            is MenuSimpleItemHolder -> {
                holder.bind(data as MenuSimpleItemData)
            }
            is MenuSubscriberItemHolder -> {
                holder.bind(data as MenuSubscriberItemData)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Because the base class is sealed, this when covers both subclasses without an else, and
        // a new subclass won't compile until it gets a code here.
        return when (itemsList[position]) {
            is MenuSimpleItemData -> TYPE_SIMPLE
            is MenuSubscriberItemData -> TYPE_SUBSCRIBER
        }
    }

    fun updateData(data: List<MenuItemData>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // For these data classes, equals compares every property, including the listener.
                // A row with a new label or listener therefore counts as removed and inserted, not
                // changed.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // DiffUtil reaches this only for pairs that areItemsTheSame already matched.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })

        // The list is copied so that later edits to the caller's list can't bypass the diff. It is
        // stored before dispatching because the bind calls that follow read itemsList.
        itemsList = ArrayList(data)
        result.dispatchUpdatesTo(this)
    }

    open class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class MenuSimpleItemHolder(private var binding: ItemMenuSimpleBinding) :
        Holder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: MenuSimpleItemData) {
            binding.menuItemLabel.text = itemInfo.label
            // The listener is set on every bind, so a recycled row runs the action of the item it
            // now shows.
            binding.root.setOnClickListener { itemInfo.listener.invoke() }
        }
    }

    inner class MenuSubscriberItemHolder(private var binding: ItemMenuSubsriberBinding) :
        Holder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: MenuSubscriberItemData) {
            with(binding) {
                menuItemLabel.text = itemInfo.label
                root.setOnClickListener { itemInfo.listener.invoke() }

                // Both branches set the text and the colour, so a recycled row never keeps the
                // previous item's status.
                if (itemInfo.isSubscribeActive) {
                    statusLabel.changeText(context.resources.getString(R.string.nav_menu_subscription_active))
                    statusLabel.setTextColor(
                        MaterialResourceUtils.getColorFromResource(
                            root,
                            R.color.color_main
                        )
                    )
                } else {
                    statusLabel.changeText(context.resources.getString(R.string.nav_menu_subscription_non_active))
                    statusLabel.setTextColor(
                        MaterialResourceUtils.getColorFromResource(
                            root,
                            R.color.color_text_disabled
                        )
                    )
                }
            }
        }
    }
}

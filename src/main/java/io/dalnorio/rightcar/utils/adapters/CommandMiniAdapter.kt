/*
 * Shows rent commands as small rows with a name and an icon, and hands a tapped row's command to
 * the listener given at construction. Rows change only through updateData, which diffs the new
 * list against the stored one, stores the new list and then sends the changes to RecyclerView.
 * Each row picks its text and image source by the command's subtype.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemCommandMiniInfoBinding
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.utils.glide.GlideUtils

class CommandMiniAdapter(private val listener: (RentCommand) -> Unit) :
    RecyclerView.Adapter<CommandMiniAdapter.CommandMiniItemHolder>() {

    /**
     * The current rows. Only updateData replaces this list, and onBindViewHolder and the diff
     * callbacks read it by position.
     */
    private var itemsList = listOf<RentCommand>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandMiniItemHolder {
        val binding = ItemCommandMiniInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommandMiniItemHolder(binding)
    }

    override fun onBindViewHolder(holder: CommandMiniItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * The diff is computed while itemsList still holds the old rows, because the callbacks treat
     * it as the old list. For example, old titles [A, B] and new titles [B, C] dispatch a removal
     * of A and an insertion of C, and B is rebound only if its hashCode changed.
     */
    fun updateData(data: List<RentCommand>) {
        val diffUtilResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].title == data[newItemPosition].title
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })
        // The new list is stored before dispatching, so the item count and bindings that
        // RecyclerView asks for afterwards match the changes it was sent.
        itemsList = data.map { it }
        diffUtilResult.dispatchUpdatesTo(this@CommandMiniAdapter)
    }

    inner class CommandMiniItemHolder(private val binding: ItemCommandMiniInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rentCommand: RentCommand) {
            // Set again on each bind because a holder is reused for other rows. The listener is
            // the adapter's own, which is reachable because the holder is an inner class.
            binding.root.setOnClickListener { listener(rentCommand) }

            when (rentCommand) {
                is RentCommand.ServerCommand -> {
                    binding.commandName.text = rentCommand.title
                    GlideUtils.loadInnerServerImageWithDefaultDrawable(
                        binding.commandIcon,
                        rentCommand.urlDrawable ?: "",
                        rentCommand.defaultDrawable
                    )
                }
                is RentCommand.AcceptanceCommand -> {
                    binding.commandName.setText(rentCommand.titleRes)
                    GlideUtils.setDrawableResToImageView(binding.commandIcon, rentCommand.drawableRes)
                }
                is RentCommand.InsuranceCommand -> {
                    binding.commandName.setText(rentCommand.titleRes)
                    GlideUtils.setDrawableResToImageView(binding.commandIcon, rentCommand.drawableRes)
                }
            }
        }
    }
}

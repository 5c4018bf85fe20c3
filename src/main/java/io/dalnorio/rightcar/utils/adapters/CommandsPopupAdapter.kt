/*
 * Fills a popup list that holds only server commands, each row showing a title and an icon loaded
 * through GlideUtils. A tap passes that row's ServerCommand to the listener. updateData diffs
 * incoming commands by title and hashCode, then replaces the stored list before dispatching the
 * updates.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.CommandsPopupItemBinding
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.utils.glide.GlideUtils

class CommandsPopupAdapter(private val listener: (RentCommand.ServerCommand) -> Unit) :
    RecyclerView.Adapter<CommandsPopupAdapter.CommandItemViewHolder>() {

    /**
     * Typed as ServerCommand, so binding needs no subtype check.
     */
    private var itemsList = listOf<RentCommand.ServerCommand>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandItemViewHolder {
        val binding = CommandsPopupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommandItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommandItemViewHolder, position: Int) {
        holder.bind(itemsList[position], listener)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Old titles [X, Y] and new titles [Y] give one removal, at position 0. Y keeps its row and is
     * rebound only if its hashCode differs.
     */
    fun updateData(data: List<RentCommand.ServerCommand>) {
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
        // Must follow calculateDiff, which reads itemsList as the old list, and must precede
        // dispatchUpdatesTo, so that later binds use the new data.
        itemsList = data.map { it }
        diffUtilResult.dispatchUpdatesTo(this@CommandsPopupAdapter)
    }

    inner class CommandItemViewHolder(private val binding: CommandsPopupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rentCommand: RentCommand.ServerCommand, listener: (RentCommand.ServerCommand) -> Unit) {
            // Reset on each bind because holders are recycled across positions.
            binding.root.setOnClickListener { listener(rentCommand) }

            binding.commandName.text = rentCommand.title
            // A null urlDrawable becomes an empty string, with defaultDrawable passed alongside
            // it.
            GlideUtils.loadInnerServerImageWithDefaultDrawable(
                binding.commandIcon,
                rentCommand.urlDrawable ?: "",
                rentCommand.defaultDrawable
            )
        }
    }
}

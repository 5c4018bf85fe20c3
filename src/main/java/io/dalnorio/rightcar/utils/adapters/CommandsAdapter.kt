/*
 * Lists rent commands in rows with a name and an image, and passes the tapped row's command to the
 * listener from the constructor. updateData is the single entry point for new rows: it computes a
 * DiffUtil result against the stored list, replaces that list and dispatches the result. Binding
 * reads the command's subtype to decide whether the title and image come from server strings and
 * URLs or from app resources.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemAdditionalFunctionsBinding
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.utils.glide.GlideUtils

class CommandsAdapter(private val listener: (RentCommand) -> Unit) :
    RecyclerView.Adapter<CommandsAdapter.CommandItemViewHolder>() {

    /**
     * The rows currently shown. getItemCount, onBindViewHolder and the diff callbacks all index
     * into this list.
     */
    private var itemsList = listOf<RentCommand>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandItemViewHolder {
        val binding =
            ItemAdditionalFunctionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommandItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommandItemViewHolder, position: Int) {
        // The listener is passed into bind rather than read from the adapter, so each row's click
        // handler captures the same lambda.
        holder.bind(itemsList[position], listener)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Rows count as the same item when their titles are equal, and as unchanged when their
     * hashCodes are equal. So if an entry keeps its title but changes its hashCode, its row is
     * rebound in place rather than removed and inserted again.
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
        // This runs after calculateDiff, because the callbacks must still see the old list while
        // the diff is computed.
        itemsList = data.map { it }
        diffUtilResult.dispatchUpdatesTo(this@CommandsAdapter)
    }

    inner class CommandItemViewHolder(private val binding: ItemAdditionalFunctionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rentCommand: RentCommand, listener: (RentCommand) -> Unit) {
            // Replaced on every bind, so a recycled holder never reports the command of the row it
            // showed before.
            binding.root.setOnClickListener { listener(rentCommand) }

            when (rentCommand) {
                is RentCommand.ServerCommand -> {
                    // For server commands the title is a plain string. A null urlDrawable is
                    // passed as an empty string, and defaultDrawable is passed alongside it.
                    binding.additionalFunctionalItemName.text = rentCommand.title
                    GlideUtils.loadInnerServerImageWithDefaultDrawable(
                        binding.additionalFunctionalItemImage,
                        rentCommand.urlDrawable ?: "",
                        rentCommand.defaultDrawable
                    )
                }
                is RentCommand.AcceptanceCommand -> {
                    // For the other two subtypes, the title and icon are resource ids rather than
                    // strings.
                    binding.additionalFunctionalItemName.setText(rentCommand.titleRes)
                    GlideUtils.setDrawableResToImageView(binding.additionalFunctionalItemImage, rentCommand.drawableRes)
                }
                is RentCommand.InsuranceCommand -> {
                    binding.additionalFunctionalItemName.setText(rentCommand.titleRes)
                    GlideUtils.setDrawableResToImageView(binding.additionalFunctionalItemImage, rentCommand.drawableRes)
                }
            }
        }
    }
}

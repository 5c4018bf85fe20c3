/*
 * Lists the user's bank cards, each row showing the pay system name with the short card number,
 * the expiry text, an icon, a main-card marker and a menu button. The owner passes a listener
 * taking a card and a CardActions value; a row's popup menu reports the chosen action through it.
 * On each bind, setCardIsMain decides which views show and wires the menu button to initPopupMenu,
 * which builds the items from the card's isMain and removal_allowed flags. updateData diffs by id
 * and by the shown fields, then dispatches the changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BankCardItemBinding
import io.dalnorio.rightcar.domain.models.bankcards.BankCard
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.glide.GlideUtils

class BankCardsAdapter(private val listener: (BankCard, CardActions) -> Unit) :
    RecyclerView.Adapter<BankCardsAdapter.BankCardsItemHolder>() {

    private var itemsList: List<BankCard> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankCardsItemHolder {
        val binding = BankCardItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BankCardsItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BankCardsItemHolder, position: Int) {
        holder.bind(itemsList[position], listener)
    }

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<BankCard>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows are matched by card id, so a card whose fields change keeps its row and is
                // rebound rather than removed and reinserted.
                return itemsList[oldItemPosition].id == data[newItemPosition].id
            }

            // A change to any field shown in the row counts as changed content, so the row is
            // rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldCard = itemsList[oldItemPosition]
                val newCard = data[newItemPosition]
                return oldCard.isMain == newCard.isMain &&
                    oldCard.removal_allowed == newCard.removal_allowed &&
                    oldCard.expired == newCard.expired &&
                    oldCard.paySystem?.name == newCard.paySystem?.name &&
                    oldCard.paySystem?.icon == newCard.paySystem?.icon &&
                    oldCard.getShortPan() == newCard.getShortPan()
            }
        })

        // The diff must be computed before the list is replaced, since its callbacks read the old
        // list; replacing it before dispatch lets the rebinds read the new cards.
        itemsList = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    inner class BankCardsItemHolder(private val binding: BankCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        /**
         * Runs for every bind, including recycled holders, so texts, icon and marker visibility
         * are set again from this card.
         */
        fun bind(bankCard: BankCard, listener: (BankCard, CardActions) -> Unit) {
            binding.tvBankCardName.text = getShowedCardName(bankCard)
            binding.tvBankCardValidUntil.text = getExpired(bankCard)
            setCardIsMain(bankCard, listener)

            // An empty icon url falls back to the default card drawable
            GlideUtils.loadImageWithDefaultDrawable(
                binding.ivBankCardIcon, bankCard.paySystem?.icon ?: "",
                R.drawable.ic_default_bank_card, DiskCacheStrategy.ALL
            )
        }

        /**
         * Fills bank_card_name_pattern with two arguments: the pay system name, or an empty string
         * when paySystem or its name is null, and the short card number.
         */
        private fun getShowedCardName(bankCard: BankCard): String {
            val paySystem = bankCard.paySystem?.name ?: ""
            return context.resources.getString(
                R.string.bank_card_name_pattern, paySystem,
                bankCard.getShortPan()
            )
        }

        /**
         * A null expiry is passed to the pattern as an empty string, so the row still shows the
         * pattern's fixed text.
         */
        private fun getExpired(bankCard: BankCard): String {
            return context.resources.getString(
                R.string.bank_card_expired_pattern,
                bankCard.expired ?: ""
            )
        }

        /**
         * Three cases: a main removable card shows the marker and the menu; a main card with
         * removal_allowed false shows the marker and hides the menu; a card that is not main hides
         * the marker and shows the menu. Each case sets the visibility of both views.
         */
        private fun setCardIsMain(bankCard: BankCard, listener: (BankCard, CardActions) -> Unit) {
            if (bankCard.isMain) {
                binding.ivBankCardMain.changeVisibility(true)
                if (bankCard.removal_allowed) {
                    binding.ivBankCardMenu.changeVisibility(true)
                    binding.ivBankCardMenu.setOnClickListener {
                        initPopupMenu(it, bankCard, listener)
                    }
                } else {
                    binding.ivBankCardMenu.changeVisibility(false)
                }
            } else {
                binding.ivBankCardMain.changeVisibility(false)
                binding.ivBankCardMenu.changeVisibility(true)
                binding.ivBankCardMenu.setOnClickListener {
                    initPopupMenu(it, bankCard, listener)
                }
            }
        }

        /**
         * A new PopupMenu is built on each tap from the card's flags at bind time. A main
         * removable card gets only DELETE; every other card gets SET_MAIN at order 1 and DELETE at
         * order 2.
         */
        private fun initPopupMenu(
            anchorView: View,
            bankCard: BankCard,
            listener: (BankCard, CardActions) -> Unit
        ) {
            val menu = PopupMenu(context, anchorView)
            // This branch matches the one case in setCardIsMain where a main card shows its menu
            // button.
            if (bankCard.isMain && bankCard.removal_allowed) {
                // Arguments are group id, item id, order and title; the item id is the enum's
                // menuId so the click handler can map the tapped item back to a CardActions value.
                menu.menu.add(
                    1,
                    CardActions.DELETE.menuId,
                    1,
                    context.resources.getString(R.string.bank_card_menu_delete)
                )
                menu.setOnMenuItemClickListener {
                    if (it.itemId == CardActions.DELETE.menuId) {
                        listener.invoke(bankCard, CardActions.DELETE)
                    }
                    false
                }
            } else {
                menu.menu.add(
                    1,
                    CardActions.SET_MAIN.menuId,
                    1,
                    context.resources.getString(R.string.bank_card_menu_set_main)
                )
                menu.menu.add(
                    1,
                    CardActions.DELETE.menuId,
                    2,
                    context.resources.getString(R.string.bank_card_menu_delete)
                )
                menu.setOnMenuItemClickListener {
                    // Compares the tapped item's id with each menuId and calls the listener with
                    // the matching action; an id matching neither calls nothing.
                    when {
                        it.itemId == CardActions.SET_MAIN.menuId -> {
                            listener.invoke(bankCard, CardActions.SET_MAIN)
                        }
                        it.itemId == CardActions.DELETE.menuId -> {
                            listener.invoke(bankCard, CardActions.DELETE)
                        }
                    }
                    false
                }
            }
            menu.show()
        }
    }

    /**
     * Each menuId is both the item id added in initPopupMenu and the value the click handlers
     * compare against, so the two values have to differ for the handler to tell the actions apart.
     */
    enum class CardActions(val menuId: Int) {
        DELETE(333),
        SET_MAIN(444)
    }
}

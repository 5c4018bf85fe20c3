/*
 * Shows a flat list of FaqSealedModel values and builds each row in code: a FaqTitle becomes one
 * bold TextView, and a FaqItem becomes a vertical layout with a question TextView and an answer
 * TextView. The open state lives on each FaqItem, so a tap changes the very model passed to
 * updateData, and that state outlasts recycling. A tap flips the flag and redraws the row.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.domain.models.inner.faq.FaqItem
import io.dalnorio.rightcar.domain.models.inner.faq.FaqSealedModel
import io.dalnorio.rightcar.domain.models.inner.faq.FaqTitle
import io.dalnorio.rightcar.extensions.changeVisibility

/**
 * FAQ rows: section titles and questions. A tap on a question shows or hides its answer; an opened
 * answer is scrolled to through onItemExpanded (with the row's position).
 */
class FaqListAdapter(
    private val onItemExpanded: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same FaqItem objects the caller passed, so isExpand changes made by taps show up
     * in the caller's list too.
     */
    private val items = mutableListOf<FaqSealedModel>()

    fun updateData(newItems: List<FaqSealedModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else, so a new FaqSealedModel subtype must get a view type here and a branch
     * in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is FaqTitle -> VIEW_TYPE_TITLE
        is FaqItem -> VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // This is 16dp in pixels for this screen; at a density of 2.0 it is 32px, which makes the
        // half paddings below 16px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()

        return if (viewType == VIEW_TYPE_TITLE) {
            val titleView = TextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding / 2)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setTypeface(typeface, Typeface.BOLD)
            }
            TitleViewHolder(titleView)
        } else {
            val itemLayout = LinearLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                isClickable = true
            }
            val questionView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
            val answerView = TextView(context).apply { setPadding(0, padding / 2, 0, 0) }
            itemLayout.addView(questionView)
            itemLayout.addView(answerView)
            ItemViewHolder(itemLayout, questionView, answerView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is FaqTitle -> (holder as TitleViewHolder).titleView.text = item.title
            is FaqItem -> (holder as ItemViewHolder).bind(item)
        }
    }

    private class TitleViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    private inner class ItemViewHolder(
        itemLayout: LinearLayout,
        private val questionView: TextView,
        private val answerView: TextView
    ) : RecyclerView.ViewHolder(itemLayout) {

        fun bind(faqItem: FaqItem) {
            questionView.text = faqItem.item.title.orEmpty()
            // The answer may carry HTML markup
            answerView.text = HtmlCompat.fromHtml(faqItem.item.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Visibility is set on every bind because holders are reused, so a recycled row never
            // keeps another item's open answer.
            answerView.changeVisibility(faqItem.isExpand)

            itemView.setOnClickListener {
                // The position is read at tap time, as rows may have shifted since bind;
                // NO_POSITION means the holder has no current place in the adapter, and the tap is
                // dropped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                faqItem.isExpand = !faqItem.isExpand
                notifyItemChanged(position)
                // For example, tapping a closed question at position 3 rebinds row 3 open and
                // passes 3 on; tapping it again closes it and calls nothing.
                if (faqItem.isExpand) onItemExpanded(position)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}

/*
 * Shows search results in a RecyclerView as group header rows and selectable text rows, chosen per
 * position by each item's isHeader flag. setItems replaces the list, redraws everything and
 * reports to preselectionListener the first row whose text equals keyword, ignoring case. Item
 * rows bold the first case-insensitive occurrence of keyword and take a highlight colour on an
 * exact match. Clicks on their text reach clickListener after a delay. keyword should be set
 * before setItems, because both preselection and row highlighting read its current value.
 */
package com.zalvara.android.ui.complete_your_profile.search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.ItemSearchDrawerBinding
import com.zalvara.android.databinding.ItemSearchDrawerHeaderBinding
import com.zalvara.android.ui.complete_your_profile.search.models.Search
import com.sikhshaadi.android.R

class SearchAdapter : RecyclerView.Adapter<SearchAdapter.SearchHolder>() {

    companion object {
        private const val TYPE_HEADER = 102
        private const val TYPE_ITEM = 23
    }

    val title = "Search"
    var clickListener: OnSearchClickListener? = null
    /**
     * Must be assigned before setItems receives a list with a row matching keyword. It is read
     * only in that case, and reading it while unset throws.
     */
    lateinit var preselectionListener: PreselectionListener
    private var items = listOf<Search>()
    var keyword: String = ""

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int =
            if (items[position].isHeader) TYPE_HEADER else TYPE_ITEM

    fun updateBackground(textView: TextView, data: String, keyword: String) {
        if (data.toLowerCase() == keyword.toLowerCase()) {
            textView.setBackgroundColor(getColor(textView.context, R.color.blue_14))
        } else {
            // Holders are reused, so the non-matching case must reset the background, or a
            // recycled row would keep the highlight colour.
            textView.background = getDrawable(textView.context, R.drawable.selectable_text)
        }
    }

    override fun onBindViewHolder(holder: SearchHolder, position: Int) = bindItem(holder, items[position])

    fun bindItem(holder: SearchHolder, item: Search?) {
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = ItemSearchDrawerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderHolder(binding)
        } else {
            val binding = ItemSearchDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SearchItemHolder(binding)
        }
    }

    fun setItems(data: List<Search>?) {
        items = if (data != null && data.isNotEmpty()) data else listOf()
        notifyDataSetChanged()

        // Report the first item that matches the current keyword as preselected
        if (items.isNotEmpty()) {
            repeat(items.size)
            {
                if (keyword.toLowerCase() == items[it].data.toLowerCase()) {
                    preselectionListener.onPreselected(it)
                    // Because repeat is inline, this return exits setItems itself, not just the
                    // lambda, so only the first match is reported. Header rows are compared as
                    // well.
                    return
                }
            }
        }
    }

    abstract class SearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Search)
    }

    fun highlightKeyword(text: String, keyword: String?): SpannableString {
        val highlightedSpan = SpannableString(text)

        if (keyword != null) {
            // Only the first occurrence is bolded. For example, text "Delhi University" with
            // keyword "uni" gives first = 6 and last = 9, so "Uni" is bold. With no match, the
            // plain text is returned.
            val first = text.toLowerCase().indexOf(keyword.toLowerCase())
            if (first < 0) return highlightedSpan
            val last = first + keyword.length

            highlightedSpan.setSpan(StyleSpan(Typeface.BOLD), first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return highlightedSpan
    }

    inner class SearchItemHolder(private val binding: ItemSearchDrawerBinding) : SearchHolder(binding.root), View.OnClickListener {
        private lateinit var item: Search

        init {
            binding.text.setOnClickListener(this)
        }

        override fun bind(item: Search) {
            this.item = item

            val highlighted = highlightKeyword(item.data, keyword)
            binding.text.text = highlighted

            updateBackground(binding.text, item.data, keyword)
        }

        override fun onClick(v: View?) {
            // The click is delivered 500 ms later through the view's message queue. clickListener
            // is looked up at that moment, so if it is null then, the click is dropped. Only the
            // text view has this listener.
            v?.postDelayed({ clickListener?.onItemClick(item) }, 500)
        }
    }

    /**
     * Headers show their text with no keyword highlighting and no click handling.
     */
    inner class HeaderHolder(private val binding: ItemSearchDrawerHeaderBinding) : SearchHolder(binding.root) {
        override fun bind(item: Search) {
            binding.tvHeader.text = item.data
        }
    }

    interface PreselectionListener {
        fun onPreselected(position: Int)
    }

    interface OnSearchClickListener {
        fun onItemClick(item: Search)
    }
}

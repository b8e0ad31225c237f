/*
 * Adapter delegate that draws AutoSendDraftView rows in a list of DraftViewType items. The adapter
 * asks isForViewType which delegate owns a position, then onCreateViewHolder inflates the layout
 * and onBindViewHolder fills it. A tap on the send button passes that row's item back through
 * editFunction.
 */
package com.zalvara.android.ui.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.EditDraftForAutoSendBinding
import com.zalvara.android.utils.extensions.expandViewHitArea

class AutoSendEditDraftDelegate(private val editFunction: (data: DraftViewType) -> Unit) :
    AdapterDelegate<List<DraftViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        EditDraftForAutoSendBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        editFunction
    )

    /**
     * Claims only positions whose item is an AutoSendDraftView, which is what lets the cast in
     * onBindViewHolder hold.
     */
    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
        return items[position] is AutoSendDraftView
    }

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder as ViewHolder
        // Payloads are ignored, so each bind rewrites all three texts and the click listener.
        holder.bind(items[position] as AutoSendDraftView)
    }

    class ViewHolder(
        val binding: EditDraftForAutoSendBinding,
        private val editFunction: (data: DraftViewType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AutoSendDraftView) {
            binding.tvDraftTitle.text = item.title
            binding.tvDraftDescription.text = item.description
            binding.tvDraftContent.text = item.content
            binding.sendButton.expandViewHitArea()
            // The lambda captures the bound item, so a recycled holder always reports the row it
            // was last bound to.
            binding.sendButton.setOnClickListener {
                editFunction(item)
            }
        }
    }
}

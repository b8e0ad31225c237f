/*
 * Renders DefaultFreeUserDraftForFreeView rows. The delegate matches positions by that type and
 * inflates DefaultFreeDraftBinding. The inner holder shows the title and content and, when the
 * action button is tapped, calls the delegate's upgradeNow with the item's type name.
 */
package com.zalvara.android.ui.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.DefaultFreeDraftBinding

class DefaultFreeDraftDelegate(val upgradeNow: (String) -> Unit) :
    AdapterDelegate<List<DraftViewType>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DefaultFreeDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
        return items[position] is DefaultFreeUserDraftForFreeView
    }

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as DefaultFreeUserDraftForFreeView)
    }

    /**
     * Declared inner so that bind can reach the delegate's upgradeNow without passing it in.
     */
    inner class ViewHolder(val binding: DefaultFreeDraftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewType: DefaultFreeUserDraftForFreeView) {
            with(binding) {
                titleText.text = viewType.title
                // The item's description field is not shown by this layout binding.
                contentText.text = viewType.content
                actionButton.setOnClickListener {
                    // The enum name is sent, for example "Connect" for Type.Connect.
                    upgradeNow.invoke(viewType.type.name)
                }
            }
        }
    }
}

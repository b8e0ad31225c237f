/*
 * Renders the astro details section with the base action footer binding. The action listener is
 * set on the binding once, when a holder is created. After that, each bind only swaps in the
 * Section, so a reused holder keeps the same listener.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.BaseActionFooterBinding
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.sikhshaadi.android.R

class AstroSectionDelegate(
    context: Activity,
    val actionListener: SectionActionListener
) :
    SectionDelegate<Section> {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BaseActionFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AstroViewHolder(binding, actionListener)
    }

    override fun isForSection(item: Section): Boolean {
        return item.section == "astroDetailsv3"
    }

    /**
     * The cast fails for any holder not made by createViewHolder.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as AstroViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_astro_v3
    }

    inner class AstroViewHolder(
        val binding: BaseActionFooterBinding,
        val listener: SectionActionListener
    ) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {

        fun bind(data: Section) {
            binding.setSection(data)
        }

        override fun clearResources() {

        }

        /**
         * Set only once here because this holder's listener never changes; bind updates only the
         * section.
         */
        init {
            binding.setActionListener(listener)
        }
    }
}

/*
 * Renders the interests section by setting the Section on its data binding each time a holder is
 * bound. It matches only the section name interestsAndMorev3, and it inflates holders from the
 * parent's context without attaching them.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.ListItemDelegateInterestsV3Binding
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.sikhshaadi.android.R

class InterestsSectionDelegate(
    context: Activity,
    val actionListener: SectionActionListener
) :
    SectionDelegate<Section> {

    val TAG = InterestsSectionDelegate::class.java.simpleName

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemDelegateInterestsV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InterestsViewHolder(binding, actionListener)
    }

    override fun isForSection(item: Section): Boolean {
        return item.section == "interestsAndMorev3"
    }

    /**
     * Expects an InterestsViewHolder made by createViewHolder; any other holder type makes the
     * cast throw.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as InterestsViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_interests_v3
    }

    inner class InterestsViewHolder(
        val binding: ListItemDelegateInterestsV3Binding,
        val listener: SectionActionListener
    ) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {

        fun bind(data: Section) {
            binding.setSection(data)
        }

        /**
         * Nothing is held beyond the binding, so there is nothing to release when SectionAdapter
         * recycles this holder.
         */
        override fun clearResources() {

        }
    }
}

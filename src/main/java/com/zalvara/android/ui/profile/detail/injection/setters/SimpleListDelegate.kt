/*
 * Renders four v3 profile sections with one shared list layout. The holder sets the listener once
 * in init. bind sets the section and a contactDetail flag that tells the contact section apart
 * from the other three. The context constructor parameter is not stored.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.ListItemDelegateSimpleListBinding
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.sikhshaadi.android.R

class SimpleListDelegate(context: Activity, private val actionListener: SectionActionListener) : SectionDelegate<Section> {
    inner class SimpleListViewHolder(private val binding: ListItemDelegateSimpleListBinding, private val listener: SectionActionListener) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            binding.listener = listener
        }

        fun bind(data: Section) {
            binding.section = data
            // The flag is true only for "contactDetailv3". The other three matched keys, basic
            // details and the two education ones, get false.
            binding.contactDetail = data.section == "contactDetailv3"
        }

        override fun clearResources() {

        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemDelegateSimpleListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleListViewHolder(binding, actionListener)
    }

    override fun isForSection(item: Section): Boolean {
        // The match is exact and case-sensitive against four keys; a null section never matches.
        return listOf("basicDetailsv3",
                "educationAndCareerv3",
                "educationAndCareerPremiumv3",
                "contactDetailv3").contains(item.section)
    }

    /**
     * The cast only succeeds for holders built by this delegate's createViewHolder.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as SimpleListViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_simple_list_v3
    }

}

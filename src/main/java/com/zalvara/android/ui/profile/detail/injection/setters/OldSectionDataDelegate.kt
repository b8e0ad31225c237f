/*
 * Claims the v2 profile sections listed in isForSection and shows each of them as the same static
 * row. The holder inflates LinearLayoutBindingBase and its bind sets nothing, so the section's
 * data never reaches the view. The context constructor parameter is not stored. The listener
 * passed to the holder is kept but never used.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.LinearLayoutBindingBase
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.sikhshaadi.android.R

class OldSectionDataDelegate(context: Activity, private val actionListener: SectionActionListener) : SectionDelegate<Section> {
    inner class OldSectionDataViewHolder(binding: LinearLayoutBindingBase, private val listener: SectionActionListener) : RecyclerView.ViewHolder(binding.root), IViewHolder {
        override fun clearResources() {

        }

        fun bind(data: Section) {
            // Nothing is bound for this layout
        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LinearLayoutBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return OldSectionDataViewHolder(binding, actionListener)
    }

    override fun isForSection(item: Section): Boolean {
        // The match is exact and case-sensitive against eleven keys, and a null section never
        // matches. The key partnerPreferencesComparisonv2 is listed here, which is distinct from
        // the v3 "WithDetails" key handled elsewhere in this package.
        return listOf("matchingDatav2",
                "basicInfoAndLifestylev2",
                "contactDetailv2",
                "contactDetailPremiumv2",
                "backgroundDetailsv2",
                "astroDetailsv2",
                "familyDetailsv2",
                "educationAndCareerv2",
                "educationAndCareerPremiumv2",
                "partnerPreferencesComparisonv2",
                "interestsAndMorev2").contains(item.section)
    }

    /**
     * The cast only succeeds for holders created by this delegate's createViewHolder.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as OldSectionDataViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_old_section_data_v3
    }

}

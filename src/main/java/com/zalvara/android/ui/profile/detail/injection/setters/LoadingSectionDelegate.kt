/*
 * Shows the loading placeholder section, which SectionAdapter sorts after every other section. On
 * each bind it reads a sectionSize count from the item's properties. It then either gives the
 * loader full width and wrapped height or shrinks it to zero size, so the row stays in the list
 * but takes no space.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.ListItemSectionLoadingStateV3Binding
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.sikhshaadi.android.R

class LoadingSectionDelegate(
    context: Activity
) :
    SectionDelegate<Section> {


    /**
     * Threshold for sectionSize; counts at or above it collapse the loader.
     */
    private val minSectionSize = 5

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ListItemSectionLoadingStateV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(
            binding
        )
    }

    override fun isForSection(item: Section): Boolean {
        return item.section == "loadingStatev3"
    }

    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {

        // The item must carry a numeric sectionSize property. A missing map or key leaves null and
        // the !! below throws, and non-numeric text makes toInt throw.
        val sectionSize = item.properties?.get("sectionSize")?.toInt()

        // the loader is only shown while fewer than the minimum number of sections are present
        if(sectionSize!! < minSectionSize) {

            // Example: a sectionSize of 3 is below 5, so the loader fills the width and wraps its
            // height.
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            (viewHolder as LoadingViewHolder).binding.linearLayoutLoader.layoutParams = layoutParams
        }else{
            // Example: a sectionSize of 5 is not below 5, so the loader is set to 0 by 0 and is
            // hidden without removing the row.
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                0,
                0
            )
            (viewHolder as LoadingViewHolder).binding.linearLayoutLoader.layoutParams = layoutParams
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_section_loading_state_v3
    }

    inner class LoadingViewHolder(
        val binding: ListItemSectionLoadingStateV3Binding
    ) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {


        override fun clearResources() {

        }
    }
}

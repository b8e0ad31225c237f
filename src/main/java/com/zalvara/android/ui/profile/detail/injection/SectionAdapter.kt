/*
 * Keeps profile sections in a SortedList that is built over the section delegates given to the
 * base class. The SortedList callback orders sections by priority with the loading placeholder
 * last, and it tells this adapter about inserts, moves and changes when a list is replaced. New
 * data comes in through submitSections, and onViewRecycled lets holders that implement IViewHolder
 * release their resources.
 */
package com.zalvara.android.ui.profile.detail.injection

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.relationship.profile_details.ProfileSectionKeys
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.ui.profile.detail.injection.base.SectionListAdapter

class SectionAdapter(
    val context: Context,
    val delegates: List<SectionDelegate<Section>>
) : SectionListAdapter<Section>(
    context, delegates
) {

    /**
     * Any two sections whose names are both in its sectionKeys count as the same item with
     * unchanged contents, so replacing one such section with another is not reported as a change.
     */
    val relationshipHelper = ProfileSectionKeys()

    val differ: SortedList<Section> by lazy {
        SortedList(Section::class.java, object :
            SortedListAdapterCallback<Section>(this@SectionAdapter) {
            override fun areItemsTheSame(section: Section?, section1: Section?): Boolean {

                if (relationshipHelper.sectionKeys.contains(section?.section)
                    && relationshipHelper.sectionKeys.contains(section1?.section)
                ) {
                    return true
                }

                // Outside the shared keys, items match only by Section equality, and a null on
                // either side never matches.
                return section != null && section1 != null && section == section1
            }

            override fun areContentsTheSame(section: Section?, section1: Section?): Boolean {

                if (relationshipHelper.sectionKeys.contains(section?.section)
                    && relationshipHelper.sectionKeys.contains(section1?.section)
                ) {
                    return true
                }

                // Once items match, their contents count as unchanged whenever the section names
                // match, so a same-named section is not reported as changed.
                return section?.section == section1?.section
            }



            override fun compare(o1: Section?, o2: Section?): Int {

                // the loading placeholder always sorts after the real sections
                if(o1?.section == "loadingStatev3" || o2?.section == "loadingStatev3"){
                    // Example: a loader against any other section gives 1 - 0 = 1, so the loader
                    // goes after it; two loaders give 0.
                    return (if (o1?.section == "loadingStatev3") 1 else 0) - (if (o2?.section == "loadingStatev3") 1 else 0)
                }

                // Lower priority sorts first, so priorities 2 and 5 give a negative result; a null
                // on either side returns -1.
                return if (o1 != null && o2 != null) o1.priority.compareTo(o2.priority) else -1
            }
        })
    }

    override fun getItemCount(): Int {
        return differ.size()
    }

    override fun getCurrentList(): SortedList<Section> {
        return differ
    }

    /**
     * Example: with 8 sections held and 4 arriving, neither test passes and the list is kept; when
     * 6 arrive, 6 > 5 holds, so replaceAll runs and the callback reports the changes.
     */
    fun submitSections(data: List<Section>) {
        // only replace when the new list does not shrink the current one, unless it already holds more than five sections
        if (data.size >= differ.size() || data.size > 5)
            differ.replaceAll(data)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is IViewHolder) holder.clearResources()
    }

}

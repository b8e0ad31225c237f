/*
 * Renders the about-yourself section in an expandable card. The holder binds the Section to its
 * layout. On every expand or collapse event it turns the arrow, swaps the view more or view less
 * label and reports each expansion through the SectionActionListener.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.ListItemDelegateAboutV3Binding
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.sikhshaadi.android.R

class AboutSectionDelegate(
    val context: Activity,
    val actionListener: SectionActionListener
) :
    SectionDelegate<Section> {

    val inflater = LayoutInflater.from(context)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemDelegateAboutV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AboutViewHolder(binding)
    }

    /**
     * This delegate handles both the v3 and the v2 about section names.
     */
    override fun isForSection(item: Section): Boolean {
        return item.section in listOf(
            "aboutYourselfv3",
            "aboutYourselfv2"
        )
    }

    /**
     * Expects a holder created by createViewHolder; any other holder type makes the cast throw.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as AboutViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_about_v3
    }

    inner class AboutViewHolder(val binding: ListItemDelegateAboutV3Binding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder {

        fun bind(data: Section) {
            binding.setSection(data)
        }

        init {
            // Each holder keeps its own arrow angle, starting at 90, and flips it on every expand
            // callback, so it follows the callback count, not the expanded flag. Example: the
            // first callback turns it from 90 to 270 and the second turns it back to 90.
            var rotation = 90
            binding.expandableLayout.onExpanded { expanded ->
                // flip the arrow between its collapsed and expanded orientation
                rotation = if (rotation == 90) 270 else 90
                binding.imageViewArrow.animate()
                    .rotation(rotation.toFloat())
                    .setDuration(300)
                    .start()

                // Only expansion is tracked; collapsing just restores the view more label.
                if (expanded) {
                    actionListener.trackSectionEvent("section_about_expanded")
                    binding.textViewViewAboutUs.text = context.getString(R.string.view_less)
                } else {
                    binding.textViewViewAboutUs.text = context.getString(R.string.view_more)
                }
            }
        }

        override fun clearResources() {

        }
    }
}

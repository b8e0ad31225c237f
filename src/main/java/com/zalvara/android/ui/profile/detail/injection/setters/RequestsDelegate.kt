/*
 * Renders the "profileRequestsv3" and "profileRequestsv2" sections as a request block. The holder
 * sets the listener once in init. bind then pushes the section's footer and a male flag into the
 * binding. The flag is read from the stored gender preference, not from the section.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.databinding.InboxRequestBaseBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.sikhshaadi.android.R

class RequestsDelegate(private val actionListener: SectionActionListener) : SectionDelegate<Section> {
    inner class RequestsViewHolder(private val binding: InboxRequestBaseBinding, private val listener: SectionActionListener) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            binding.listener = listener
        }

        fun bind(data: Section) {
            binding.footer = data.footer
            // The stored gender is read on every bind. The flag is true only when getGender
            // returns GenderEnum.MALE, so any other or unset gender gives false.
            binding.male = AppPreferenceHelper.getInstance(binding.root.context).getGender() == GenderEnum.MALE
        }

        override fun clearResources() {

        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = InboxRequestBaseBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestsViewHolder(binding, actionListener)
    }

    override fun isForSection(item: Section): Boolean {
        // The match is exact against two keys; a null section never matches.
        return listOf("profileRequestsv3", "profileRequestsv2").contains(item.section)
    }

    /**
     * The cast only succeeds for holders created by this delegate.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as RequestsViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_requests_v3
    }

}

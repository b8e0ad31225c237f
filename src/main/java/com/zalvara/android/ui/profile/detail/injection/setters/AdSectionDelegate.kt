/*
 * Shows an ad image for the section named ad, loaded with Glide from the icon of the section's
 * first data entry. A placeholder drawable is shown while the image loads, and a progress bar
 * stays visible until the request ends either way. The holder does not implement IViewHolder, so
 * SectionAdapter.onViewRecycled does not call clearResources on it.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvara.android.databinding.ListItemDelegateAdSectionBinding
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.sikhshaadi.android.R

class AdSectionDelegate(
    val context: Activity
) :
    SectionDelegate<Section> {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated from the activity context, not the parent's, unlike the other section
        // delegates.
        val adSectionBinding = ListItemDelegateAdSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdViewHolder(adSectionBinding)
    }

    override fun isForSection(item: Section): Boolean {
        return "ad" == item.section
    }

    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are skipped instead of cast.
        if (viewHolder is AdViewHolder) viewHolder.bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_delegate_ad_section
    }

    inner class AdViewHolder(val binding: ListItemDelegateAdSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(section: Section) {
            Glide.with(context)
                .load(section.data?.firstOrNull()?.icon ?: "")
                .placeholder(R.drawable.background_ad_loader)
                .fallback(R.drawable.background_ad_loader)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = View.GONE

                        // Returning false leaves Glide's normal handling of the target in place;
                        // this listener only hides the progress bar.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // The progress bar is hidden once the load finishes, whether it succeeds or
                        // fails.
                        binding.progressBar.visibility = View.GONE

                        // Returning false here as well means Glide still puts the loaded drawable
                        // into imageViewAd.
                        return false
                    }
                })
                .into(binding.imageViewAd)
        }
    }
}

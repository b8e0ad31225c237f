/*
 * Supplies the ViewPager pages, one per banner. Each page is an inflated image view set from the
 * banner's path. Tapping it runs the callback, then opens that banner's click URL in a custom
 * Chrome tab. The page view itself is returned as the pager's key object.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalvara.android.binding.PagerBindings
import com.zalvara.android.databinding.PremiumAccessBannerImageBinding
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.BannerDetail
import com.zalvara.android.utils.ZalvaraUtils

class PremiumBottomNavBannerAdapter(private val bannerList: List<BannerDetail>, private val onItemClick:()->Unit) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PremiumAccessBannerImageBinding.inflate(LayoutInflater.from(container.context), container, false)
        PagerBindings.setImageUrl(binding.bannerImage, bannerList[position].path)

        binding.root.setOnClickListener {
            onItemClick()
            ZalvaraUtils.openInCustomChromeTab(container.context, bannerList[position].clickUrl)
        }

        // The binding was inflated with attachToRoot false, so the page must be added to the
        // container here.
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Comparing by equality works because instantiateItem returns the view itself as the key.
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun getCount(): Int {
        return bannerList.size
    }
}

/*
 * Shows benefit pairs as pager pages, one page per pair. The first benefit's description becomes
 * the title and the second's becomes the subtitle, both with HTML markup removed.
 * instantiateItemObject inflates a page, attaches it and returns the root view as the page key.
 * isViewFromObject matches that key by equality, and destroyItemObject removes the same view from
 * the container.
 */
package com.zalvara.android.payment.ordersummary.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvara.android.databinding.OrderSummaryBenefitsBinding
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.android.utils.ObjectAtPositionPagerAdapter

class BenefitsPagerAdapter(private val benefits: List<Pair<Benefit?, Benefit?>>) : ObjectAtPositionPagerAdapter() {


    /**
     * API 24 and above use legacy mode; older versions use the deprecated overload. If parsing
     * throws, the exception is printed and the raw input is returned unchanged.
     */
    private fun stripHtml(html: String?): String? {
        try {
            return if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
            }else{
                @Suppress("DEPRECATION")
                Html.fromHtml(html).toString()
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
        return html
    }

    override fun destroyItemObject(container: ViewGroup?, position: Int, obj: Any?) {
        if (obj is View && container != null) {
            container.removeView(obj)
        }
    }

    override fun getCount(): Int {
        return benefits.size
    }

    /**
     * Either benefit in the pair may be null, which leaves its text null. The view is created
     * detached and then added here with match-parent width and wrap-content height.
     */
    override fun instantiateItemObject(container: ViewGroup?, position: Int): Any {
        val benefitsBinding: OrderSummaryBenefitsBinding = OrderSummaryBenefitsBinding.inflate(LayoutInflater.from(container?.context), container, false)
        val firstBenefit = benefits[position].first
        val secondBenefit = benefits[position].second

        benefitsBinding.titleText = stripHtml(firstBenefit?.description)
        benefitsBinding.subtitleText = stripHtml(secondBenefit?.description)

        container?.addView(benefitsBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        return benefitsBinding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}

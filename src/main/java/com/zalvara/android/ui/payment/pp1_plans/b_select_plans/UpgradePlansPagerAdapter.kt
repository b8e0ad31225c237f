/*
 * Builds one page per premium membership plan for a ViewPager and leaves the click response to a
 * subclass through onPlanClick. instantiateItemObject inflates a fresh page and binds it in a
 * fixed order: tags, benefits, plan details, then buttons. Three flag fields carry state between
 * these steps. hasDiscount and hasSpecialText are computed across all plans, so a page without a
 * discount or special text can keep that space with INVISIBLE. hasExclusive is set by the benefits
 * step and read by the details step. Binding also writes isExclusiveAvailable onto plan objects in
 * the held list.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.Benefits
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.ui.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.ui.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.ui.payment.pp1_plans.upgrade_feature.UpgradeFeatureInfoModel
import com.zalvara.android.utils.ObjectAtPositionPagerAdapter
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R

/**
 * The constructor's currencyCode, isUpgradeFlow, pageSource, zalvaraCareData and pageName are used
 * only to build the UpgradeFeatureInfoModel handed to each benefits list. The plan list may be
 * null, which gives an empty pager.
 */
abstract class UpgradePlansPagerAdapter (private val activity: Activity, private var plans: List<Premium_memberships>?,
                                         private val currencyCode: String?,
                                         private var isUpgradeFlow: Boolean?,
                                         private var pageSource: String?,
                                         private var zalvaraCareData: ZalvaraCareData?,
                                         private var pageName: String?): ObjectAtPositionPagerAdapter() {

    /**
     * Per-page flag. instantiateItemObject resets it, bindBenefitsSection sets it, and
     * bindPlanDetails reads it.
     */
    private var hasExclusive = false
    /**
     * True when at least one plan in the whole list allows a discount. It is recomputed on every
     * page build.
     */
    private var hasDiscount = false
    /**
     * True when at least one plan in the whole list shows special text. It decides whether a page
     * without special text hides its banner with INVISIBLE or GONE.
     */
    private var hasSpecialText = false

    /**
     * The returned layout is itself the page key, which is why isViewFromObject compares by
     * identity. Each call inflates a new layout, so decorations and listeners attached below are
     * never stacked on a reused view.
     */
    override fun instantiateItemObject(collection: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val layout: ViewGroup = inflater.inflate(R.layout.item_upgrade_plans_latest_improve_pager, collection, false) as ViewGroup
        hasDiscount = hasDiscountPlan()
        hasSpecialText = hasSpecialTextPlan()
        // This reset must happen before bindBenefitsSection. Without it, the exclusive header from
        // an earlier page would also show on pages that have no exclusive benefits.
        hasExclusive = false
        bindPlanTags(layout, position)
        // This call must come before bindPlanDetails, because it decides hasExclusive and
        // isExclusiveAvailable, which the details step reads.
        bindBenefitsSection(layout, position)
        bindPlanDetails(layout, position)
        bindUpgradeButtons(layout, position)
        collection.addView(layout)
        return layout
    }

    /**
     * Both buttons report the same plan. The position is captured when the page is bound, and the
     * plan is looked up in plans only at click time. setExclusiveStyle decides which of the two
     * buttons is visible.
     */
    private fun bindUpgradeButtons(layout: ViewGroup, position: Int) {
        layout.findViewById<Button>(R.id.btn_upgrade_continue).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (plans != null) {
                    if (plans?.get(position) != null) {
                        plans?.get(position)?.let { onPlanClick(it) }
                    }
                }
            }
        })
        layout.findViewById<Button>(R.id.btn_exclusive_upgrade_continue).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (plans != null) {
                    if (plans?.get(position) != null) {
                        plans?.get(position)?.let { onPlanClick(it) }
                    }
                }
            }
        })
    }

    /**
     * Scans every plan and stops at the first one with allow_discount. It returns false for a null
     * or empty list.
     */
    private fun hasDiscountPlan(): Boolean {
        var hasDiscount = false
        plans?.let {
            for (plan in it) {
                if (plan.allow_discount) {
                    hasDiscount = true
                    break
                }
            }
        }
        return hasDiscount
    }

    /**
     * Same early-exit scan as hasDiscountPlan, but over show_special_text.
     */
    private fun hasSpecialTextPlan(): Boolean {
        var hasSpecialText = false
        plans?.let {
            for (plan in it) {
                if (plan.show_special_text) {
                    hasSpecialText = true
                    break
                }
            }
        }
        return hasSpecialText
    }

    /**
     * Returns true as soon as any benefit is not applicable. An empty list gives false.
     */
    private fun hasNonApplicableBenefit(benefits: ArrayList<Benefits>): Boolean {
        for (benefit in benefits) {
            if (!benefit.applicable) {
                return true
            }
        }
        return false
    }

    /**
     * Fills the general benefits list. It returns early when there is no plan list or the entry is
     * null.
     */
    private fun bindBenefits(layout: ViewGroup, position: Int, benefits: ArrayList<Benefits>) {
        if (plans == null || plans!![position] == null) {
            return
        }
        val recyclerView: RecyclerView = layout.findViewById(R.id.recyclerView_benefits)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        // The spacing is 4 dp converted to pixels. Because the layout is freshly inflated for each
        // page, this decoration is added only once per list.
        recyclerView.addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(activity, 4), true))
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        val upgradeFeatureInfoModel = UpgradeFeatureInfoModel(currencyCode, isUpgradeFlow, pageSource, zalvaraCareData, pageName)
        // The final false marks this as the general list. bindExclusiveBenefits passes true for
        // the exclusive one.
        val adapter = BenefitsAdapter(activity, benefits, upgradeFeatureInfoModel, false)
        recyclerView.adapter = adapter
    }

    /**
     * Splits the plan's benefits by is_exclusive. A null or blank value puts a benefit in the
     * general list, and any other text makes it exclusive. For example, benefits A (is_exclusive
     * null) and B ("x", applicable false) give general [A] and exclusive [B]. That sets
     * hasExclusive, and because B is not applicable it marks the plan as exclusive-available.
     */
    private fun bindBenefitsSection(layout: ViewGroup, position: Int) {
        if (plans != null) {
            val plan = plans?.get(position)
            if (plan != null) {
                val generalBenefits = ArrayList<Benefits>()
                val exclusiveBenefits = ArrayList<Benefits>()
                for (benefits in plan.benefits) {
                    if (benefits.is_exclusive.isNullOrBlank()) {
                        generalBenefits.add(benefits)
                    } else {
                        exclusiveBenefits.add(benefits)
                    }
                }

                // Check if there are exclusive benefits
                if (exclusiveBenefits.size > 0) {
                    // hasExclusive is reset for each page before binding, so only pages with
                    // exclusive benefits show the exclusive header.
                    hasExclusive = true
                    if (hasNonApplicableBenefit(exclusiveBenefits)) {
                        plan.exclusive_header
                        // This writes to the plan object in the held list, so the flag is visible
                        // through getPlans and to bindPlanDetails. Nothing here sets it back to
                        // false.
                        plan.isExclusiveAvailable = true
                    }
                    bindExclusiveBenefits(layout, position, exclusiveBenefits)
                }

                // Bind general benefits
                bindBenefits(layout, position, generalBenefits)
            }
        }
    }

    /**
     * Fills the exclusive benefits list and uses the list's own context for its adapter. Setup
     * otherwise matches bindBenefits.
     */
    private fun bindExclusiveBenefits(layout: ViewGroup, position: Int, exclusiveBenefits: ArrayList<Benefits>) {
        if (plans == null || plans!![position] == null) {
            return
        }
        val rvExclusiveBenefits: RecyclerView = layout.findViewById(R.id.recyclerView_exclusive_benefits)
        rvExclusiveBenefits.isNestedScrollingEnabled = false
        rvExclusiveBenefits.setHasFixedSize(true)
        rvExclusiveBenefits.addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(activity, 4), true))
        val layoutManager = LinearLayoutManager(activity)
        rvExclusiveBenefits.layoutManager = layoutManager
        val upgradeFeatureInfoModel = UpgradeFeatureInfoModel(currencyCode, isUpgradeFlow, pageSource, zalvaraCareData, pageName)
        val adapter = BenefitsAdapter(rvExclusiveBenefits.context, exclusiveBenefits, upgradeFeatureInfoModel, true)
        rvExclusiveBenefits.adapter = adapter
    }

    /**
     * Used only for plans without a discount. If any plan has one, the strike and discount views
     * keep their space (INVISIBLE) so that page heights line up. Otherwise they collapse (GONE). A
     * null plan name leaves both views as the layout defines them.
     */
    private fun bindStrikePriceVisibility(layout: ViewGroup, position: Int) {
        if (plans == null || plans!![position]?.name == null) {
            return
        }
        layout.findViewById<TextView>(R.id.textView_plan_stricked_price).visibility = if (hasDiscount) View.INVISIBLE else View.GONE
        layout.findViewById<TextView>(R.id.textView_plan_discount).visibility = if (hasDiscount) View.INVISIBLE else View.GONE
    }

    private fun bindPlanDetails(layout: ViewGroup, position: Int) {
        layout.findViewById<TextView>(R.id.textView_plan_name).text = plans?.get(position)?.name
        // bindDuration skips a null subtext and leaves the layout's default text in place.
        bindDuration(layout, plans?.get(position)?.product_subtext)
        // hasExclusive was set earlier by bindBenefitsSection for this same page.
        if (hasExclusive) {
            setExclusiveHeaderVisibility(layout, true)
            layout.findViewById<TextView>(R.id.textView_pws).text = plans?.get(position)?.exclusive_header.toString()
            // The safe-call chain yields null when the list or plan is missing, and that case
            // falls through to the plain style.
            if (plans?.get(position)?.isExclusiveAvailable != null) {
                if (plans!![position].isExclusiveAvailable) {
                    setExclusiveStyle(layout, true)
                } else {
                    setExclusiveStyle(layout, false)
                }
            } else {
                setExclusiveStyle(layout, false)
            }


        } else {
            setExclusiveHeaderVisibility(layout, false)
        }
        if (plans?.get(position) != null) {
            if (plans?.get(position)?.show_special_text!!) {
                layout.findViewById<RelativeLayout>(R.id.rl_special).visibility = View.VISIBLE
                layout.findViewById<TextView>(R.id.tv_offer_subtext).text = plans?.get(position)?.product_special_text
            } else {
                // A plan without special text keeps the banner's space only when some other plan
                // shows one.
                layout.findViewById<RelativeLayout>(R.id.rl_special).visibility = if (hasSpecialText) View.INVISIBLE else View.GONE
            }
        }
        // The sale price is formatted as an amount first, then combined with currencyCode.
        layout.findViewById<TextView>(R.id.textView_plan_price).text = ZalvaraUtils.getFormattedCurrency(plans?.get(position)?.let { ZalvaraUtils.getFormattedAmount(it.saleprice) }, currencyCode)
        // This is built by concatenation: the currency text for currencyCode, then pricepermonth
        // as is, then the fixed suffix.
        layout.findViewById<TextView>(R.id.textView_per_month).text = ZalvaraUtils.getFormattedCurrency(currencyCode) + plans?.get(position)?.pricepermonth + " per month"
        if (plans?.get(position)?.allow_discount == true) {
            layout.findViewById<TextView>(R.id.textView_plan_stricked_price).visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.textView_plan_discount).visibility = View.VISIBLE
            // parseDiscount receives a one-element list holding this plan's discount text.
            layout.findViewById<TextView>(R.id.textView_plan_discount).text = ZalvaraUtils.parseDiscount(listOf(plans?.get(position)?.discount_text))
            layout.findViewById<TextView>(R.id.textView_plan_stricked_price).text = ZalvaraUtils.getFormattedCurrency(plans?.get(position)?.let { ZalvaraUtils.getFormattedAmount(it.price) }, currencyCode)
            // The strike-through flag is added with OR, so other paint flags already on the view
            // are kept.
            layout.findViewById<TextView>(R.id.textView_plan_stricked_price).paintFlags = layout.findViewById<TextView>(R.id.textView_plan_stricked_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            bindStrikePriceVisibility(layout, position)
        }
    }

    private fun bindDuration(layout: ViewGroup, plan: String?) {
        if (plan != null) {
            layout.findViewById<TextView>(R.id.textView_plan_duration).text = plan
        }
    }

    /**
     * The tag is shown if any of topseller, best_value or your_plan is set. The text follows that
     * priority, so a plan that is both top seller and best value shows only the top-seller label.
     * INVISIBLE keeps the tag's space on untagged pages.
     */
    private fun bindPlanTags(layout: ViewGroup, position: Int) {
        if ((plans?.get(position) != null && plans?.get(position)?.topseller!!)
                || (plans?.get(position) != null && plans?.get(position)?.best_value!!)
                || (plans?.get(position) != null && plans?.get(position)?.your_plan!!)) {
            layout.findViewById<TextView>(R.id.textView_plan_tags).visibility = View.VISIBLE
        } else {
            layout.findViewById<TextView>(R.id.textView_plan_tags).visibility = View.INVISIBLE
        }
        if (plans != null && plans?.get(position) != null && plans?.get(position)?.topseller!!) {
            layout.findViewById<TextView>(R.id.textView_plan_tags).text = activity.resources.getString(R.string.upgrade_plan_top_seller)
        } else if (plans != null && plans?.get(position) != null && plans?.get(position)?.best_value!!) {
            layout.findViewById<TextView>(R.id.textView_plan_tags).text = activity.resources.getString(R.string.upgrade_plan_best_value)
        } else if (plans != null && plans?.get(position) != null && plans?.get(position)?.your_plan!!) {
            layout.findViewById<TextView>(R.id.textView_plan_tags).text = activity.resources.getString(R.string.upgrade_plan_your_plan)
        } else {
            layout.findViewById<TextView>(R.id.textView_plan_tags).visibility = View.INVISIBLE
        }
    }

    /**
     * The exclusive style hides the regular button with INVISIBLE, which keeps its space, and
     * collapses the exclusive button with GONE in the plain style. It also swaps the page
     * background, header colour and divider drawable.
     */
    private fun setExclusiveStyle(layout: ViewGroup, isExclusiveAvailable: Boolean) {

        // Button Styling
        layout.findViewById<Button>(R.id.btn_upgrade_continue).visibility = if (isExclusiveAvailable) View.INVISIBLE else View.VISIBLE
        layout.findViewById<Button>(R.id.btn_exclusive_upgrade_continue).visibility = if (isExclusiveAvailable) View.VISIBLE else View.GONE

        // Set Background
        if (isExclusiveAvailable) {
            layout.findViewById<ConstraintLayout>(R.id.cl_parent).background = ContextCompat.getDrawable(activity, R.drawable.new_pws_bg)
            layout.findViewById<TextView>(R.id.textView_pws).setTextColor(ContextCompat.getColor(activity, R.color.pws_header))
        } else {
            layout.findViewById<ConstraintLayout>(R.id.cl_parent).setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            layout.findViewById<TextView>(R.id.textView_pws).setTextColor(ContextCompat.getColor(activity, R.color.grey_13))
        }

        // Divider
        layout.findViewById<ImageView>(R.id.view_divider_pws).background = ContextCompat.getDrawable(activity, if (isExclusiveAvailable) R.drawable.selector_divider_exclusive_plan else R.drawable.selector_divider_upgrade_plan)
    }

    /**
     * The header frame and the exclusive benefits list are shown or collapsed together.
     */
    private fun setExclusiveHeaderVisibility(layout: ViewGroup, isExclusive: Boolean) {
        layout.findViewById<FrameLayout>(R.id.frameLayout_pws).visibility = if (isExclusive) View.VISIBLE else View.GONE
        layout.findViewById<RecyclerView>(R.id.recyclerView_exclusive_benefits).visibility = if (isExclusive) View.VISIBLE else View.GONE
    }

    override fun getCount(): Int {
        // Returns 0 when there is no plan list.
        return if(plans != null) plans?.size!! else 0
    }

    /**
     * Identity check that works because instantiateItemObject returns the page layout itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = (view === obj)

    override fun getPageTitle(position: Int) = ""

    /**
     * Removes the layout that instantiateItemObject added to the container.
     */
    override fun destroyItemObject(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * With POSITION_NONE, every page is destroyed and rebuilt on notifyDataSetChanged. That reruns
     * all binding, including the cross-plan flags.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Called by both upgrade buttons with the plan of the page that was clicked.
     */
    abstract fun onPlanClick(plan: Premium_memberships)

    /**
     * Returns the held list itself, including any isExclusiveAvailable flags set during binding.
     */
    fun getPlans(): List<Premium_memberships>? {
        return plans

    }
}

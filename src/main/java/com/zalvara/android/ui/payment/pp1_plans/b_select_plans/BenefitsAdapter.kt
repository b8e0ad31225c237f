/*
 * Shows a list of plan benefits in a RecyclerView, with one of two row layouts picked by the
 * exclusive flag given at construction. Each bind writes the benefit's description, styles the row
 * by whether the benefit applies, and shows a tooltip icon only when the benefit has non-blank
 * tooltip text. Tapping that icon builds a ToolTip anchored to the icon, whose status bar colour
 * comes from the upgrade feature info model.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalvara.android.data.network.soa_api.payment.Benefits
import com.zalvara.android.ui.payment.pp1_plans.upgrade_feature.UpgradeFeatureInfoModel
import com.zalvara.android.utils.tooltip.ToolTip

import `in`.dortarix.hypersdk.R

import java.util.ArrayList

class BenefitsAdapter(private val context: Context,
                      private var benefitList: ArrayList<Benefits>,
                      private val upgradeFeatureInfo: UpgradeFeatureInfoModel,
                      private val exclusive: Boolean)
    : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        // The exclusive flag is fixed for the adapter's life and viewType is ignored, so every row
        // uses the same layout.
        return if (exclusive) BenefitViewHolder(LayoutInflater.from(context).inflate(com.sikhshaadi.android.R.layout.item_payment_exclusive_benefits, parent, false))
        else BenefitViewHolder(LayoutInflater.from(context).inflate(com.sikhshaadi.android.R.layout.item_payment_benefit_c, parent, false))
    }

    override fun getItemCount(): Int {
        return benefitList.size
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefit = benefitList[position]
        bindBenefit(benefit, holder, position)
    }

    private fun bindBenefit(benefit: Benefits, holder: BenefitViewHolder, position: Int) {
        with(holder) {
            description.text = benefit.description

            // An applicable benefit gets primary text with a visible icon, while a non-applicable
            // one is greyed, struck through and its icon made invisible, keeping its space in the row.
            if (benefit.applicable) {
                description.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
                // Clearing the flag matters because holders are recycled: a row first bound to a
                // non-applicable benefit and then to an applicable one would otherwise stay struck
                // through.
                description.paintFlags = description.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                icon.visibility = View.VISIBLE
            } else {
                description.setTextColor(ContextCompat.getColor(context, com.sikhshaadi.android.R.color.grey_6))
                // OR-ing sets only the strike-through bit and keeps the other paint flags, such as
                // anti-aliasing.
                description.paintFlags = description.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                icon.visibility = View.INVISIBLE
            }
            // Text that is empty or only whitespace hides the icon with GONE, so it gives up its
            // space.
            tooltip.visibility = if(benefit.tooltip.isBlank()) View.GONE else View.VISIBLE
            // The listener is replaced on every bind, so a recycled icon shows the current
            // benefit's text rather than that of an earlier row.
            tooltip.setOnClickListener { showTooltip(benefit.tooltip, it) }
        }

    }

    private fun showTooltip(toolTip: CharSequence, view: View) {
        ToolTip(view.context).setLayoutResourceId(com.sikhshaadi.android.R.layout.layout_tooltip_benifits,
                                toolTip, ContextCompat.getColor(view.context, R.color.white))
                .setGravity(Gravity.NO_GRAVITY)
                .setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorTextPrimary))
                .setLocationByAttachedView(view)
                .setTouchOutsideDismiss(true, view)
                .setMatchParent(false)
                .setStatusBarColorForPayment(upgradeFeatureInfo.getLayerColor())
                .show()
    }

    /**
     * Views are looked up once per holder; both row layouts must contain these ids, because a
     * missing view gives null and the non-null properties then throw during construction.
     */
    class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val description: TextView = itemView.findViewById(com.zalvara.android.R.id.textView_benefit_description)
        val icon: ImageView = itemView.findViewById(com.zalvara.android.R.id.imageView_benefit_icon)

        init {
            // The feature layout is looked up but not kept
            itemView.findViewById<RelativeLayout>(com.zalvara.android.R.id.cl_plan_feature)
        }

        val tooltip: ImageView = itemView.findViewById(com.zalvara.android.R.id.tooltip)
    }
}

/*
 * Renders an UpgradeMatchGuaranteeData row as a card with a partly bold heading and an icon that
 * opens a tooltip. Each GuaranteeViewHolder styles its heading once when created and gets its item
 * through boundData in onBindViewHolder. A tap on the icon reads that field, so an unbound holder
 * ignores taps. The tooltip text and layer colour come from the bound item; its layout, anchor and
 * margins are fixed.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.ui.payment.offer.card_delegates.UpgradeMatchGuaranteeData
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.android.utils.tooltip.ToolTip
import com.sikhshaadi.android.R

class UpgradeMatchGuaranteeDelegate(private  val context: Context ) : AdapterDelegate<List<ListItem>>() {

    /**
     * Holds the item bound last; each holder keeps its own item for its tooltip.
     */
    lateinit var upgradeMatchGuaranteeData: UpgradeMatchGuaranteeData

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_card_upgrade_plan_match_guarantee_c, parent, false)
        return GuaranteeViewHolder(view)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is UpgradeMatchGuaranteeData
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (items[position] is UpgradeMatchGuaranteeData) {
            upgradeMatchGuaranteeData = items[position] as UpgradeMatchGuaranteeData
            (holder as GuaranteeViewHolder).boundData = upgradeMatchGuaranteeData

        }
    }

    inner class GuaranteeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val tooltipIcon: ImageView = itemView.findViewById(R.id.imageView_match_guarantee_tooltip) as ImageView
        private val headingView: TextView = itemView.findViewById(R.id.tv_heading) as TextView
        var boundData: UpgradeMatchGuaranteeData? = null

        init {
            tooltipIcon.setOnClickListener(this)

            val header = context.getString(R.string.pp1_footer_header)

            val mSpannableStringBuilder = SpannableStringBuilder(header) // set bold font
            // Characters 4 through 38 of the header are set bold. setSpan throws
            // IndexOutOfBoundsException when the string has fewer than 39 characters, so this
            // range must follow any change to pp1_footer_header.
            mSpannableStringBuilder.setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold)), 4, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            headingView.setText(mSpannableStringBuilder)

        }

        override fun onClick(view: View?) {
            // A holder tapped before any bind has no data and does nothing.
            val data = boundData ?: return
            val tooltipText = data.tooltip
            // An item with a null tooltip shows nothing when the icon is tapped.
            if(tooltipText != null ) {
                showTooltip(tooltipText, data.layerColor)
            }
        }


        /**
         * The tooltip is placed relative to tooltipIcon, touches outside itemView are handled by
         * setTouchOutsideDismiss, and the item's layerColor is passed to
         * setStatusBarColorForPayment.
         */
        private fun showTooltip(tooltip: String, layerColor: String) {
            val toolTip = ToolTip(context)
            toolTip.setLayoutResourceId(R.layout.layout_tip_image_text, tooltip)
                    .setGravity(Gravity.NO_GRAVITY)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
                    .setLocationByAttachedView(tooltipIcon)
                    .setTouchOutsideDismiss(true, itemView)
                    .setMatchParent(false)
                    .setStatusBarColorForPayment(layerColor)
                    .setMarginLeftAndRight(24, 14)
                    .show()
        }
    }

}

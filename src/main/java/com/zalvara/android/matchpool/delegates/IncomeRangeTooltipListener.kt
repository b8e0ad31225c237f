/*
 * Opens a tooltip about the income range when tapped, built from a layout with the income-range
 * text, anchored beside the income tooltip icon and closed by a touch outside it.
 */
package com.zalvara.android.matchpool.delegates

import android.view.Gravity
import android.view.View
import com.zalvara.android.databinding.IncomeSelectionBinding
import com.zalvara.android.utils.tooltip.ToolTip
import com.sikhshaadi.android.R

internal class IncomeRangeTooltipListener(private val binding: IncomeSelectionBinding) :
    View.OnClickListener {
    /**
     * The anchor is always the binding's ivIncomeTooltip, not the clicked view; v is passed only
     * to the outside-touch dismissal.
     */
    override fun onClick(v: View) {
        val context = v.context ?: return
        ToolTip(context).setLayoutResourceId(
            R.layout.layout_tip_image_text,
            context.resources.getString(R.string.pp_tooltip_income_range)
        )
            .setGravity(Gravity.NO_GRAVITY).setBackgroundColor(
                context.resources.getColor(`in`.dortarix.hypersdk.R.color.colorTextPrimary)
            ).setLocationByAttachedView(binding.ivIncomeTooltip)
            .setTouchOutsideDismiss(true, v).setMatchParent(false)
            .setMarginLeftAndRight(24, 14).show()
    }
}

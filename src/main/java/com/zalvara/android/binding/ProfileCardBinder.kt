/*
 * Binding adapters that set top margins on profile card views from the originating page and the
 * border type, and that pass card data into the card layouts' own binding variables. Margins are
 * given in dp and converted to pixels by setTopMargin.
 */
package com.zalvara.android.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.utils.ZalvaraUtils

object ProfileCardBinder {

    @JvmStatic
    fun applyOptionsMargin(view: ProfileCardView2, originPage: String?) {
        // A "free" or null origin gives 12dp above the options row when the options button is
        // visible and 0dp otherwise. Any other origin gives 40dp or 20dp.
        when (originPage) {
            "free", null -> if (view.binding.ibOptions.visibility == View.VISIBLE)
                setTopMargin(view.binding.linearLayoutOptions, 12)
            else
                setTopMargin(view.binding.linearLayoutOptions, 0)
            else -> if (view.binding.ibOptions.visibility == View.VISIBLE)
                setTopMargin(view.binding.linearLayoutOptions, 40)
            else
                setTopMargin(view.binding.linearLayoutOptions, 20)
        }
    }

    @JvmStatic
    fun applyButtonMargin(view: ImageButton, originPage: String?, boldBorder: BorderType?) {
        when (originPage) {
            "free", null -> setTopMargin(view, 16)
            else -> {
                // Only BorderType.NONE removes the margin; any other border, null included, gives
                // 10dp.
                when (boldBorder) {
                    BorderType.NONE -> setTopMargin(view, 0)
                    else -> setTopMargin(view, 10)
                }
            }
        }
    }

    @JvmStatic
    fun bindDrCard(view: ProfileDetailsDrCardView2, masterMembershipStatus: String?, isMale: Boolean, boldBorderEnum: BorderType?) {
        // Sets the binding variables that the card layout reads. The DR card also takes the border
        // type, which the plain card does not; both layouts read the gender from their basic info.
        view.binding.setBorderType(boldBorderEnum)
    }

    @JvmStatic
    fun bindCard(view: ProfileDetailsCardView2, masterMembershipStatus: String?, isMale: Boolean) {
        view.binding.setStatus(masterMembershipStatus)
    }

    // value is in dp and converted to pixels
    private fun setTopMargin(view: View, value: Int) {
        // The view must have margin layout params, because the cast fails for any other kind.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ZalvaraUtils.convertDip2Pixels(view.context,value)
    }

}

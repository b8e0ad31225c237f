/*
 * Renders a small membership badge. setMembershipStatusData picks the text, padding and background
 * drawable from the data, trying its cases in a fixed priority order. A VIP renewal request comes
 * first, then lapsed, about-to-lapse and premium in turn. Premium then splits again on the
 * future-membership flag. The init block centers the text for every case.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.ui.chat.meet.utils.toDp
import com.sikhshaadi.android.R

class MembershipStatusView : AppCompatTextView {
    init {
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * If no branch matches, for example a user type other than the three checked, the view keeps
     * whatever text, padding and background it had before.
     */
    fun setMembershipStatusData(membershipStatusData: MembershipStatusData) {
        // This is checked before userType, so a VIP member with a requested renewal shows the
        // renewal badge even when lapsed or about to lapse.
        if (membershipStatusData.membershipType == MembershipType.VIP && membershipStatusData.isVipRenewalRequested) {
            // Padding values go through toDp and are truncated by toInt. This branch uses more
            // vertical padding (3 top, 4 bottom) than the others.
            setPadding(context.toDp(10).toInt(), context.toDp(3).toInt(), context.toDp(10).toInt(), context.toDp(4).toInt())
            text = context.getString(R.string.renewal_requested)
            background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.membership_status_vip_background, null
            )
        } else if (membershipStatusData.userType == UserType.LAPSED) {
            setPadding(
                context.toDp(10).toInt(),
                context.toDp(1).toInt(),
                context.toDp(10).toInt(),
                context.toDp(2).toInt()
            )
            text = context.getString(R.string.status_expired)
            background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.membership_status_lapsed_background, null
            )
        } else if (membershipStatusData.userType == UserType.ABOUT_TO_LAPSE) {
            // For example, 0 gives "Expires Today!", 1 gives "1 day left!" and 5 gives "5 days
            // left!". Any value not above 1, other than 0, also takes the singular "day".
            text = (if (membershipStatusData.daysLeftValue == 0) {
                "Expires Today!"
            } else {
                "${membershipStatusData.daysLeftValue} ${if (membershipStatusData.daysLeftValue > 1) "days" else "day"} left!"
            })
            setPadding(
                context.toDp(8).toInt(),
                context.toDp(1).toInt(),
                context.toDp(8).toInt(),
                context.toDp(2).toInt()
            )
            background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.membership_status_about_lapse_background, null
            )
        } else if (membershipStatusData.userType == UserType.PREMIUM) {
            setPadding(
                context.toDp(10).toInt(),
                context.toDp(1).toInt(),
                context.toDp(10).toInt(),
                context.toDp(2).toInt()
            )
            // Future memberships reuse the premium padding but get their own string and
            // background.
            if (membershipStatusData.isFutureMembership) {
                text = context.getString(R.string.future_membership_card)
                background = ResourcesCompat.getDrawable(
                    context.resources, R.drawable.future_membership_status_premium_background, null
                )

            } else {
                text = context.getString(R.string.chat_topnav_active)
                background = ResourcesCompat.getDrawable(
                    context.resources, R.drawable.membership_status_premium_background, null
                )
            }
        }
    }
}

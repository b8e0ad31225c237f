/*
 * Reads expiry fields from a Profile's relationshipActions and draws them on a PreviewableTagView.
 * getExpiringState turns the raw status string into the enum and falls back to not_expiring. The
 * contact-state check accepts only two contacted states. setExpiringData shows a coloured clock
 * tag for the three expiring states and hides the tag for anything else.
 */
package com.zalvara.android.ui.inbox.expiring

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.RelationshipActions
import com.zalvara.android.ui.profile.detail.data.RelationshipActions.EnumExpiringStates
import com.sikhshaadi.android.R

fun Profile.getExpiringDaysLeft(): Int {
    return this.relationshipActions.expiryDaysLeft
}

fun Profile.getExpiringState(): RelationshipActions.EnumExpiringStates {
    // This default is also the result when expiryStatus is null.
    var state = RelationshipActions.EnumExpiringStates.not_expiring
    try {
        relationshipActions.expiryStatus?.let {
            // valueOf needs an exact, case-sensitive name: "expiring_soon" maps to a state, but
            // "Expiring_Soon" throws and is caught below.
            state = RelationshipActions.EnumExpiringStates.valueOf(it)
        }
    } catch (e: IllegalArgumentException) {
        // Unknown status falls back to not_expiring
    }
    return state
}

fun Profile.isEligibleContactStateToShowExpiring(): Boolean{
    return when(relationshipActions.contactStatus){
        // Compares against lowercased enum names, so contactStatus must arrive lowercase, for
        // example "profile_contacted".
        RelationshipStatus.PROFILE_CONTACTED.name.lowercase(),
        RelationshipStatus.PROFILE_FILTERED_CONTACTED.name.lowercase() -> true
        else -> false
    }
}

fun PreviewableTagView.setExpiringData(status: EnumExpiringStates, days: Int) {
    val stateColor: Int = ContextCompat.getColor(context, R.color.expiring_soon_color)
    val text: TextView = getLabelTextView()
    // For days = 3 this gives the label "Expires in 3d" and the short form "3d".
    val expiringInDays = "Expires in ${days}d"
    val expiringInDaysIcon = "${days}d"
    try {
        when (status) {
            EnumExpiringStates.expiring_today -> {
                setTagVisibility()
                text.setTextColor(stateColor)
                // Uses a fixed label but still passes the days-based short text.
                setTextValues("Expiring today", expiringInDaysIcon)
                setDrawable(R.drawable.wrapped_ic_clock_expiring_soon_14dp)
            }
            EnumExpiringStates.expiring_soon -> {
                setTagVisibility()
                text.setTextColor(stateColor)
                setTextValues(expiringInDays, expiringInDaysIcon)
                setDrawable(R.drawable.wrapped_ic_clock_expiring_soon_14dp)
            }
            // Rendered exactly like expiring_soon.
            EnumExpiringStates.expiring -> {
                setTagVisibility()
                text.setTextColor(stateColor)
                setTextValues(expiringInDays, expiringInDaysIcon)
                setDrawable(R.drawable.wrapped_ic_clock_expiring_soon_14dp)
            }
            else -> {
                setTagVisibility(View.GONE)
            }
        }
    } catch (e: Exception) {
        // Any failure while styling the view hides the tag instead of leaving it partly set.
        setTagVisibility(View.GONE)
    }
}

/*
 * Carries the banner profile recorded before a change, so the animator can tell a personalized
 * upgrade change from an ordinary one; equality and hash code depend only on the payload, through
 * BannerProfileData's own equals and hashCode.
 */
package com.zalvara.android.ui.inbox.base.banner

import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.models.BannerProfileData

class PersonalizedUpgradeHolderInfo(val payload: BannerProfileData) : RecyclerView.ItemAnimator.ItemHolderInfo() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PersonalizedUpgradeHolderInfo -> false
            payload != other.payload -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }

    override fun toString(): String {
        return "PersonalizedUpgradeHolderInfo(payload=$payload)"
    }
}

/*
 * Turns a membership tag string into a MembershipTagEnum, and the recently-joined flag takes
 * priority over the tag.
 */
package com.zalvara.android.model.relationship

import java.util.Locale

object MembershipTagEnumFinder {
    operator fun invoke(membershipTag: String, isRecentlyJoined: Boolean = false): MembershipTagEnum {
        // When isRecentlyJoined is true the tag is never read, so even an unknown tag yields
        // RECENTLY_JOINED.
        return if (isRecentlyJoined) {
            MembershipTagEnum.RECENTLY_JOINED
        } else {
            // The tag is lowercased with the default locale and its spaces become underscores, so
            // "Gold Plus" becomes "gold_plus" and maps to PREMIUM_PLUS. Several plain tags share
            // PREMIUM, and unknown or empty tags fall to FREE.
            when (membershipTag.lowercase(Locale.getDefault()).replace(" ", "_")) {
                "platinum" -> MembershipTagEnum.PREMIUM
                "diamond" -> MembershipTagEnum.PREMIUM
                "vip" -> MembershipTagEnum.VIP
                "solitaire" -> MembershipTagEnum.PREMIUM
                "select" -> MembershipTagEnum.PREMIUM
                "gold" -> MembershipTagEnum.PREMIUM
                "plus" -> MembershipTagEnum.PREMIUM
                "premium" -> MembershipTagEnum.PREMIUM
                "platinum_plus" -> MembershipTagEnum.PREMIUM_PLUS
                "diamond_plus" -> MembershipTagEnum.PREMIUM_PLUS
                "solitaire_plus" -> MembershipTagEnum.PREMIUM_PLUS
                "gold_plus" -> MembershipTagEnum.PREMIUM_PLUS
                "special" -> MembershipTagEnum.PREMIUM
                "special_plus" -> MembershipTagEnum.PREMIUM_PLUS
                "free" -> MembershipTagEnum.FREE
                else -> MembershipTagEnum.FREE
            }
        }
    }
}

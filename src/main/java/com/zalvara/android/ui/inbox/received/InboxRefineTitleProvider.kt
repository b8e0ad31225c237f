/*
 * Maps an inbox filter key to the display title for that filter, using one of two wording tables.
 * getTitle dispatches on the requested version. The V2 table rewords some keys and adds online,
 * phone-verified and with-photo keys, then falls back to the V1 table for every other key. V1
 * titles naming the other member say "Her" for a male member and "Him" otherwise, and keys neither
 * table lists give an empty string.
 */
package com.zalvara.android.ui.inbox.received

import android.content.Context
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class InboxRefineTitleProvider(context: Context, private val memberGender:
GenderEnum) {


    /**
     * Selects which wording table getTitle uses.
     */
    enum class SupportedVersions {
        V1, V2
    }

    private fun buildV1Title(constants: ProfileTypeConstants): String {
        // Any gender other than MALE gets "Him"; for example, a male member on
        // sent_viewed_by_profile sees "Viewed by Her".
        val who = if (memberGender == GenderEnum.MALE) "Her" else "Him"
        return when (constants) {
            ProfileTypeConstants.deleted_inbox -> "All Requests"
            ProfileTypeConstants.accepted_inbox -> "Accepted Requests"
            ProfileTypeConstants.received_premium -> "Premium"
            ProfileTypeConstants.received_inbox -> "All Requests"
            ProfileTypeConstants.received_filtered_out -> "Filtered Out"
            ProfileTypeConstants.deleted_by_member -> "Declined/Cancelled by Me"
            ProfileTypeConstants.sent_viewed_by_profile -> "Viewed by $who"
            ProfileTypeConstants.sent_inbox -> "All Requests"
            ProfileTypeConstants.sent_unviewed_by_profile -> "Not Viewed by $who"
            ProfileTypeConstants.received_matching -> "Matching Preferences"
            ProfileTypeConstants.deleted_by_profile -> "Declined/Cancelled by $who"
            ProfileTypeConstants.received_expiring -> "Expiring Soon"
            ProfileTypeConstants.deleted -> "Deleted"
            ProfileTypeConstants.accepted_request -> "All Requests"
            ProfileTypeConstants.accepted_phone -> "Phone"
            ProfileTypeConstants.accepted_photo -> "Photo"

            else -> ""
        }
    }

    /**
     * Example: received_premium gives "Premium Requests" here but "Premium" under V1.
     * deleted_by_profile is not listed here, so it reaches the V1 table and gives
     * "Declined/Cancelled by Her" for a male member.
     */
    private fun buildV2Title(constants: ProfileTypeConstants): String {
        return when (constants) {
            ProfileTypeConstants.deleted_inbox -> "All Requests"

            ProfileTypeConstants.received_inbox -> "All Requests"

            ProfileTypeConstants.sent_inbox -> "All Requests"

            ProfileTypeConstants.accepted_inbox -> "Accepted Requests"

            ProfileTypeConstants.received_premium -> "Premium Requests"

            ProfileTypeConstants.received_matching -> "Most relevant Requests"

            ProfileTypeConstants.received_expiring -> "Expiring Soon"

            ProfileTypeConstants.received_filtered_out -> "Filtered Out Requests"

            // received_online has a title only in V2; under V1 it yields an empty string.
            ProfileTypeConstants.received_online -> "Members online now"

            ProfileTypeConstants.received_phone_verified -> "Phone verified Members"

            ProfileTypeConstants.received_with_photo -> "Members with Photos"

            else -> buildV1Title(constants)
        }
    }

    fun getTitle(key: ProfileTypeConstants, supportedVersions: SupportedVersions): String {
        return when (supportedVersions) {
            SupportedVersions.V1 -> {
                buildV1Title(key)
            }
            SupportedVersions.V2 -> {

                buildV2Title(key)
            }
        }
    }

}

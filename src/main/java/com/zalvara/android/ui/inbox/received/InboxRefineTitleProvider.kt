package com.zalvara.android.ui.inbox.received

import android.content.Context
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * Maps an inbox filter key to the title shown on the refine screen; the context is accepted but
 * never read.
 */
class InboxRefineTitleProvider(context: Context, private val memberGender:
GenderEnum) {


    /**
     * V2 overrides some titles and falls back to V1 for every key it does not list.
     */
    enum class SupportedVersions {
        V1, V2
    }

    private fun buildV1Title(constants: ProfileTypeConstants): String {
        // Female members and any non-male gender see "Him".
        val who = if (memberGender == GenderEnum.MALE) "Her" else "Him"
        return when (constants) {
            ProfileTypeConstants.ALL_REQUEST -> "All Requests"
            ProfileTypeConstants.ACCEPTED_REQUEST -> "Accepted Requests"
            ProfileTypeConstants.VIP -> "Premium"
            ProfileTypeConstants.RECEIVED -> "All Requests"
            ProfileTypeConstants.FILTERED_OUT -> "Filtered Out"
            ProfileTypeConstants.REQUEST_DECLINED -> "Declined/Cancelled by Me"
            ProfileTypeConstants.VIEWED -> "Viewed by $who"
            ProfileTypeConstants.REQUEST_SENT -> "All Requests"
            ProfileTypeConstants.NOT_VIEWED -> "Not Viewed by $who"
            ProfileTypeConstants.FILTERED_IN -> "Matching Preferences"
            ProfileTypeConstants.DECLINED_CANCELLED_BY -> "Declined/Cancelled by $who"
            ProfileTypeConstants.EXPIRING -> "Expiring Soon"
            ProfileTypeConstants.DELETED -> "Deleted"
            ProfileTypeConstants.ALL -> "All Requests"
            ProfileTypeConstants.WITH_PHONE -> "Phone"
            ProfileTypeConstants.WITH_PHOTO -> "Photo"

            else -> ""
        }
    }

    private fun buildV2Title(constants: ProfileTypeConstants): String {
        return when (constants) {
            ProfileTypeConstants.ALL_REQUEST -> "All Requests"

            ProfileTypeConstants.RECEIVED -> "All Requests"

            ProfileTypeConstants.REQUEST_SENT -> "All Requests"

            ProfileTypeConstants.ACCEPTED_REQUEST -> "Accepted Requests"

            ProfileTypeConstants.VIP -> "Premium Requests"

            ProfileTypeConstants.FILTERED_IN -> "Most relevant Requests"

            ProfileTypeConstants.EXPIRING -> "Expiring Soon"

            ProfileTypeConstants.FILTERED_OUT -> "Filtered Out Requests"

            // ONLINE_NOW has a title only in V2; under V1 it yields an empty string.
            ProfileTypeConstants.ONLINE_NOW -> "Members online now"

            ProfileTypeConstants.WITH_PHONE -> "Phone verified Members"

            ProfileTypeConstants.WITH_PHOTO -> "Members with Photos"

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

/*
 * Holds the text, photo and flag values that a mini profile card shows, as a single list item. The
 * two getters add a trailing comma to text that is not blank and return blank text unchanged.
 */
package com.zalvara.android.ui.matches.more.delegates

import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import com.zalvara.android.ui.shared.list.ListItem

data class MiniProfileCardData(val id: String,
                               val displayName: String,
                               val ageHeightMotherToungeInfo: String,
                               val casteInfo: String,
                               val locationInfo: String,
                               val photoStatus: PhotoStatus,
                               val photoDisplayStatus: String,
                               val imagePath: String?,
                               val blockRecentlyJoinedConnect: Boolean,
                               val isRecentlyJoined: Boolean,
                               val isRvGated: Boolean,
                               val isFreeAccess: Boolean,
                               val isMale: Boolean, val isMasked: Boolean,
                               val gender: GenderEnum) : ListItem {
    /**
     * For example "28 yrs" becomes "28 yrs,", while "" or "  " comes back as is, so no lone comma
     * appears.
     */
    fun getAgeHeightMotherTongueText(): String {
        return if (ageHeightMotherToungeInfo.isBlank()) ageHeightMotherToungeInfo else "$ageHeightMotherToungeInfo,"
    }

    /**
     * Follows the same rule as the age line: a non-blank value such as "abc" becomes "abc,", and a
     * blank one is returned unchanged.
     */
    fun getCasteText(): String {
        return if (casteInfo.isBlank()) casteInfo else "$casteInfo,"
    }

}

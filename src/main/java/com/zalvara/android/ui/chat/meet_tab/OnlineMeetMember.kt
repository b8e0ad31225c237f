/*
 * Models one meet-tab list row whose profile fields arrive as raw strings; getters turn them into
 * typed values on each read. The chat status string goes with the meet settings status to
 * getOnlineStatus, while the photo list and relationship string reduce to a picture URL and an
 * enum.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.Photo
import com.zalvara.android.ui.shared.list.ListItem
import java.util.Locale

data class OnlineMeetMember(
    val profileId: String,
    val profileName: String,
    val profileGender: String,
    val profilePicUrl: List<Photo>,
    val age: String,
    val height: String,
    val motherTongue: String,
    val location: String,
    val photoStatus: String,
    val lastOnlineStatus: String,
    val chatStatus: String?,
    val relationshipStatus: String,
    val zalvaraMeetSettings: ZalvaraMeetSettings,
    val audioMeetSettings: ZalvaraMeetSettings
) : ListItem {

    // Unknown chat status values fall back to Offline
    val chatOnlineStatus: MeetOnlineStatus
        get() = getOnlineStatus(
            ChatStatus.values().firstOrNull { it.name.equals(chatStatus, ignoreCase = true) } ?: ChatStatus.Offline,
            zalvaraMeetSettings.status
        )

    /**
     * Null when the list is empty or no photo is flagged as the profile photo; only the first
     * flagged photo counts.
     */
    val profilePic: String?
        get() = profilePicUrl.firstOrNull { it.isProfilePhoto }?.smallImage

    fun getRelationshipStatusEnum(): RelationshipStatus {
        return try {
            // Upper-cases without the device locale before the enum lookup, so the raw string must
            // match a constant name apart from case.
            RelationshipStatus.valueOf(relationshipStatus.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            // Any failure, such as a name with no matching constant, prints the trace and returns
            // NOT_CONTACTED instead of throwing.
            e.printStackTrace()
            RelationshipStatus.NOT_CONTACTED
        }
    }

}

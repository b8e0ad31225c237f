/*
 * Defines the Room entity stored in the call_logs table, one row per log entry for a profile. Each
 * row holds the profile's id, name, picture, gender and relationship status, plus meet details:
 * online status, call type, call reason, the latest message and separate video and audio meet
 * settings. Columns that are not plain values are turned into strings by MeetsTypeConverter. The
 * entity implements ListItem, so loaded rows can be placed directly into list view state.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zalvara.android.data.network.models.MessagesModel
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.shared.list.ListItem

@Entity(tableName = "call_logs")
@TypeConverters(MeetsTypeConverter::class)
data class MeetsLog(
        @PrimaryKey
        @ColumnInfo(name = "log_id")
        val logId: Int,
        @ColumnInfo(name = "profile_id")
        val profileId: String,
        @ColumnInfo(name = "profile_name")
        val profileName: String,
        @ColumnInfo(name = "profile_pic")
        val profilePic: String?,
        @ColumnInfo(name = "meet_online_status")
        val meetOnlineStatus: MeetOnlineStatus,
        @ColumnInfo(name = "video_call_log")
        val videoCallLog: List<String>,
        @ColumnInfo(name = "latest_log")
        val latestLog: MessagesModel?,
        @ColumnInfo(name="call_type")
        val callType: CallType?,
        @ColumnInfo(name = "gender_of_profile")
        val profileGender: String,
        @ColumnInfo(name = "call_reason")
        val callReason: String,
        @ColumnInfo(name = "relationshipStatus")
        val relationshipStatus: RelationshipStatus?,
        @ColumnInfo(name = "video_meet_settings")
        val videoMeetSettings: ZalvaraMeetSettings,
        @ColumnInfo(name = "audio_meet_settings")
        val audioMeetSettings: ZalvaraMeetSettings

) : ListItem

/**
 * CallLogs is a plain holder, not an entity; callLogs defaults to an empty list but may still be
 * set to null.
 */
data class CallLogs(

        val id: Int,

        val callLogs: List<String>? = emptyList()
)

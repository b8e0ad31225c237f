/*
 * A Gson model for the live event status response, pairing the event's schedule and status with
 * the member's gender and invitation status. Either top-level part can be null when the JSON omits
 * it.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_status.repository.network.model

import com.google.gson.annotations.SerializedName

data class ZalvaraLiveEventStatusNetworkResponse(
    @SerializedName("event")
    val event: Event?,
    @SerializedName("member")
    val member: Member?,
) {
    data class Member(
        @SerializedName("gender")
        val gender: String,
        @SerializedName("invitation_status")
        val invitationStatus: String
    )
    /**
     * Gson fills these fields by reflection, so a key missing from the JSON leaves the matching
     * non-null property holding null. The two datetimes and the moderator end time are numbers,
     * while the other times and dates are strings.
     */
    data class Event(
        @SerializedName("current_datetime")
        val currentDatetime: Long,
        @SerializedName("datetime")
        val datetime: Long,
        @SerializedName("end_time")
        val endTime: String,
        @SerializedName("id")
        val id:Int,
        @SerializedName("interval_duration")
        val intervalDuration: String,
        @SerializedName("moderator_end_time")
        val moderatorEndTime: Long,
        @SerializedName("date_time_info")
        val dateTimeInfo: String,
        @SerializedName("moderator_session_link")
        val moderatorSessionLink: String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("status")
        val status: String,
    )
}

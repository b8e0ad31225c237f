package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName
import com.zalvara.android.model.relationship.MetaKey

/**
 * Tracking metadata of a relationship request: the page and profile keys of the listing it came
 * from, the event, and the journey that metaKey carries (sent as evt_ref, evt_loc and the rest;
 * metaKey itself is not sent).
 */
data class MetaData(
    @SerializedName("page_key")
    val pageKey: String = "",
    @SerializedName("profile_key")
    val profileKey: String = "",
    @Transient
    val metaKey: MetaKey? = null,
    @SerializedName("mode")
    val mode: EventMode? = null
) {
    @SerializedName("evt_ref")
    val evtRef: String = metaKey?.eventJourney?.eventSource ?: ""

    @SerializedName("evt_loc")
    val evtLoc: String = metaKey?.eventJourney?.eventLocation ?: ""

    @SerializedName("channel")
    val channel: String = metaKey?.eventJourney?.channel ?: ""

    @SerializedName("source")
    val source: String = metaKey?.eventJourney?.source ?: ""

    @SerializedName("action_source")
    val actionSource: String = metaKey?.eventJourney?.actionSource ?: ""

    @SerializedName("entry_point")
    val entryPoint: String = metaKey?.entryPoint ?: ""

    @SerializedName("from_action")
    val fromAction: String = metaKey?.from_action ?: ""
}

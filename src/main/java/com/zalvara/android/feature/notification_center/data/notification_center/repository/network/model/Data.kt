/*
 * Paging details and an optional profile list from a notification center response.
 */
package com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model

data class Data(
    val page: Int,
    val pg_count: String,
    val pg_getresults: String,
    val pg_hitsperpage: Int,
    val pg_searchresults_id: String,
    val profileData: List<ProfileData>?
)

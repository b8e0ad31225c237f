package com.zalvara.android.data.network.models.dashboard.response

/**
 * Whether screen recording is enabled for this member.
 */
data class AppseeStatus(val enable: Boolean)

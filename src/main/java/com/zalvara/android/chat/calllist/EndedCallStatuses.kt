/*
 * Exact meet-status strings treated as ended calls, split by which side ended.
 */
package com.zalvara.android.chat.calllist

val profileEndedCallStatuses = listOf("terminated_call_profile", "declined_call_profile", "missed_call_profile")
val memberEndedCallStatuses = listOf("terminated_call_member", "declined_call_member", "missed_call_member")

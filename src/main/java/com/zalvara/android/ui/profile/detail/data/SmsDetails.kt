package com.zalvara.android.ui.profile.detail.data

/**
 * One SMS sent to the profile: its text and when it was sent.
 */
data class SmsDetails(val sms: String?,
                      val time: Long?)

/*
 * Gathers privacy and account values, mostly strings that default to empty when omitted.
 */
package com.zalvara.android.data.network.models

data class PrivacyDetail(
        val memberlogin: String = "",
        val display_name: String = "",
        val phone: String = "",
        val photo: String = "",
        val photo_password: String = "",
        val horoscope_status: String = "",
        val visitors_setting: String = "",
        val email: String = "",
        val date_of_birth: String = "",
        val shortlist_setting: String = "",
        val profile_privacy: String = "",
        val sms_alert: Int,
        val skip_migration: String = ""
)

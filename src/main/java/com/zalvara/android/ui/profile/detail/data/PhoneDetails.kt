package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * A profile's contact details as the phone book keeps them (table phone_details). The server
 * sends the number, e-mail, the convenient call hours and the contact setting; Profile.fillPhoneDetails
 * fills the profile id, the formatted time, the message, dnd and the SMS sent.
 */
data class PhoneDetails(val profileId: String,
                        val phone: String,
                        @SerializedName("email_id") val emailId: String?,
                        @SerializedName("convenient_time") val convenientTime: String?,
                        @SerializedName("from_convenient_hours") val fromConvenientHours: Int,
                        @SerializedName("from_convenient_minutes") val fromConvenientMinutes: Int,
                        @SerializedName("to_convenient_hours") val toConvenientHours: Int,
                        @SerializedName("to_convenient_minutes") val toConvenientMinutes: Int,
                        val lastUpdatedDate: Long?,
                        val contactUnavailableText: String?,
                        val dnd: Boolean,
                        @SerializedName("contact_setting_status") val contactSettingStatus: String?,
                        val lastSmsSent: List<SmsDetails>?)

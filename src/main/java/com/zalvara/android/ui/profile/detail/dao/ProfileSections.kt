package com.zalvara.android.ui.profile.detail.dao

/**
 * A profile's id with its sections as stored (ProfileConverters JSON).
 */
data class ProfileSections(val id: String,
                           val json: String?)

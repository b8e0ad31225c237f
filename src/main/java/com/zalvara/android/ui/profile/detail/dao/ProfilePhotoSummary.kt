package com.zalvara.android.ui.profile.detail.dao

/**
 * A profile's id, gender, stored photo list (ProfileConverters JSON), name and photo status.
 */
data class ProfilePhotoSummary(val id: String,
                               val gender: String,
                               val photos: String?,
                               val displayName: String?,
                               val status: String?)

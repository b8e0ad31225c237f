package com.zalvara.android.ui.profile.detail.dao

/**
 * A profile as a small icon in a list: its id, gender and photo.
 */
data class ProfileListItem(val id: String,
                           val gender: String,
                           val photoUrl: String?)

package com.zalvara.android.di.gamification.connected.data.local.entity

/**
 * A profile the member has sent an interest to, with its small photo.
 */
data class InterestItem(
    val memberLogin: String,
    val smallPhotoPath: String?
) {
    fun photoUrl(): String? = smallPhotoPath
}

package com.zalvara.android.ui.profile.itsamatch

/**
 * What the its-a-match celebration shows: the accepted profile (id, name, photo status and
 * photo) next to the member's own photo.
 */
data class ItsAMatchInput(
    val profileId: String,
    val profileName: String,
    val profilePhotoStatus: String,
    val avatarProfile: String?,
    val avatarUser: String?
)

package com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment

import androidx.annotation.DrawableRes

/**
 * What the photo upload placeholder's layout reads of its screen: the member's name, the size and
 * offset of the avatar as fractions of the card, the placeholder art and the member's gender.
 */
interface PhotoUploadPlaceholderProps {
    val displayName: String?
    val avatarSizeRatio: Float
    val verticalOffset: Float

    @DrawableRes
    fun getPlaceholderRes(): Int

    fun isMaleProfile(): Boolean
}

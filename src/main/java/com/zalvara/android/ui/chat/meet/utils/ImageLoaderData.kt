/*
 * Holds a nullable image URL together with a GenderEnum value.
 */
package com.zalvara.android.ui.chat.meet.utils

import com.zalvara.android.ui.profile.detail.data.GenderEnum

data class ImageLoaderData(
    val imageUrl: String?,
    val gender: GenderEnum
)

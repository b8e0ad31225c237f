package com.zalvara.android.data.parcelable_object

import java.io.Serializable

/**
 * A photo's URL with its status (shown, pending screening ...).
 */
data class PictureUrlWithStatus(val url: String, val status: String?) : Serializable

package com.zalvara.android.data.network.models.dashboard.response

/**
 * The most photos a member may upload.
 */
data class MaxPhotoCount(val maximum_photos: Int)

package com.zalvara.android.photo.request

import androidx.lifecycle.LiveData

/**
 * The photo status columns of a stored profile; PhotoDetailsDao is Room's implementation.
 */
interface PhotoDetailsDataSource {
    fun updatePhotoDetailsStatus(profileId: String?, status: String?, displayStatus: String?)

    fun getPhotoDetailsStatus(profileId: String?): String

    fun observePhotoDetailsStatus(profileId: String?): LiveData<String>
}

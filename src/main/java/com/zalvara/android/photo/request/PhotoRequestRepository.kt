/*
 * Defines the photo-request repository contract: send a request with a new status and meta key,
 * observe a profile's photo status, and read whether a photo was sent.
 */
package com.zalvara.android.photo.request

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.di.factory.BaseRepository
import com.zalvara.android.ui.profile.detail.data.PhotoStatus

interface PhotoRequestRepository : BaseRepository {

    fun requestPhoto(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey
    ): LiveData<Resource<Void>>

    fun getPhotoStatus(profileId: String): LiveData<PhotoStatus>

    fun isPhotoSent(): LiveData<Boolean>

}

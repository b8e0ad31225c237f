/*
 * Declares a photo request to a member that returns a live Resource with no payload, and exposes
 * the request_photo_none key through getNoneKey.
 */
package com.zalvara.android.photo.request

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.tracking.EventTrackingData

interface PhotoRequestApi {

    fun sendPhotoRequest(memberNumber: String, eventTrackingData: EventTrackingData): LiveData<Resource<Void>>

    companion object {
        private const val NONE_KEY = "request_photo_none"

        fun getNoneKey() = NONE_KEY
    }

}

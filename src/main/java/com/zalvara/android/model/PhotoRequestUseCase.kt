/*
 * Sends a photo request for a profile once the repository's isPhotoSent stream emits true, and
 * otherwise surfaces a stored error. sendPhotoRequest builds a MediatorLiveData that first follows
 * that flag stream. A true value swaps the flag stream for the requestPhoto stream, and a false
 * value starts an error lookup on the disk executor. getPhotoStatus forwards the repository stream
 * unchanged.
 */
package com.zalvara.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.photo.request.PhotoRequestApi
import com.zalvara.android.photo.request.PhotoRequestRepository
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.PhotoStatus

class PhotoRequestUseCase(
        private val repo: PhotoRequestRepository,
        private val executors: AppExecutors
) : PhotoRequestApi {

    fun getPhotoStatus(profileId: String): LiveData<PhotoStatus> {
        return repo.getPhotoStatus(profileId)
    }

    override fun sendPhotoRequest(profileId: String, eventJourney: EventTrackingData): LiveData<Resource<Void>> {

        val response = MediatorLiveData<Resource<Void>>()
        val hasPhotoStream = repo.isPhotoSent()

        // A MediatorLiveData observes its sources only while the returned LiveData has an active
        // observer, so nothing runs until the caller observes it.
        response.addSource(hasPhotoStream, object : Observer<Boolean> {

            override fun onChanged(data: Boolean?) {
                data?.let {
                    when (data) {
                        true -> {
                            // The flag source is removed first, so later flag emissions cannot
                            // start a second request, and only the request stream's Resources are
                            // forwarded after this.
                            response.removeSource(hasPhotoStream)
                            response.addSource(repo.requestPhoto(
                                    profileId,
                                    PhotoStatus.photo_request_sent,
                                    MetaKey(eventJourney)), object : Observer<Resource<Void>> {
                                override fun onChanged(data: Resource<Void>?) {
                                    response.postValue(data)
                                }
                            })
                        }
                        false -> {
                            // The false branch keeps the flag source, so each further false
                            // emission repeats this lookup. postValue is needed because this runs
                            // off the main thread, and a null error posts nothing, leaving
                            // response without a value.
                            executors.diskIO().execute(Runnable {
                                val err = repo.getError(profileId, PhotoRequestApi.getNoneKey())
                                err?.let {
                                    response.postValue(
                                            Resource.unsuccessful(
                                                    Resource.Error(
                                                            message = err.message,
                                                            message_shortcode = err.code,
                                                            header = err.header
                                                    )
                                            )
                                    )
                                }
                            })
                        }
                    }
                }
            }
        })
        return response
    }

}

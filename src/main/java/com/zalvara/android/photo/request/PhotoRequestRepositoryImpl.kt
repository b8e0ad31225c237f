/*
 * Sends photo requests to another profile and keeps the locally stored photo status in step with
 * the outcome. requestPhoto writes the new status up front on the network executor, posts the
 * request through RequestAPI, and restores the previous status on failure. It also swaps server
 * error text for labels looked up through the inherited getError. getPhotoStatus maps stored
 * status strings from the data source into PhotoStatus values, and isPhotoSent reads member info
 * on the disk executor. The companion turns each status into the display label stored beside it.
 */
package com.zalvara.android.photo.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.api.ProfileErrorLabelRepo
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.PhotoStatus

class PhotoRequestRepositoryImpl(
    val dao: PhotoDetailsDataSource,
    val api: RequestAPI,
    private val executors: AppExecutors,
    val preference: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepository,
    pageRepo: ProfilePagingCache,
    profileDao: ProfileDao
) : ProfileErrorLabelRepo(errorLabelRepo, pageRepo, profileDao),PhotoRequestRepository {

    override fun requestPhoto(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey
    ): LiveData<Resource<Void>> {
        // A fresh LiveData per call; observers hold loading until the background task posts the
        // outcome.
        val result = MutableLiveData<Resource<Void>>()
        result.postValue(Resource.loading<Void>(null))
        executors.networkIO().execute {
            // Captured before the overwrite so a failed request can put it back.
            val pastPhotoStatus = dao.getPhotoDetailsStatus(profileId)

            // Store the new status right away; it is rolled back if the request fails
            dao.updatePhotoDetailsStatus(profileId, photoStatus.toString(), getPhotoStatusLabel(photoStatus))

            // The current member's login identifies the sender, both inside the post data and as
            // the first argument to saveRequest.
            val userData = preference.getMemberInfo()
            val userNumber = userData.memberLogin
            val postData = RelationshipPostData(
                false,
                profileId,
                userNumber,
                null,
                RequestType.PHOTO
            )
            val meta = metaKey.toMetaData()
            val requestResource = api.saveRequest(userNumber, PostBody(postData, meta, Message()))
            // Both UNSUCCESSFUL and ERROR roll back; any other status keeps the new value.
            // PhotoStatus.valueOf requires the saved string to be an exact enum name, or it
            // throws.
            when(requestResource.status) {
                Status.UNSUCCESSFUL, Status.ERROR -> {
                    dao.updatePhotoDetailsStatus(profileId,pastPhotoStatus,
                        getPhotoStatusLabel(PhotoStatus.valueOf(pastPhotoStatus)))
                }
                else -> {
                }
            }
            // Only UNSUCCESSFUL results that carry a shortcode get their text replaced; ERROR
            // results keep whatever error model they had.
            if(requestResource.status == Status.UNSUCCESSFUL && requestResource.errorModel?.message_shortcode != null) {
                val errorLabel = requestResource.errorModel?.message_shortcode?.let { getError(profileId, it) }
                // With no matching label, message and header both become null; with no shortcode
                // the server's text is kept.
                requestResource.errorModel = requestResource.errorModel?.copy(message = errorLabel?.message, header = errorLabel?.header)
            }
            // passWithoutData turns the result into the Resource<Void> that this LiveData carries,
            // keeping its status and error.
            result.postValue(requestResource.passWithoutData())
        }
        return  result
    }

    /**
     * Each stored status string is mapped to a PhotoStatus. Null emissions are skipped, so
     * observers keep the last value. A string that is not an enum name makes valueOf throw.
     */
    override fun getPhotoStatus(profileId: String): LiveData<PhotoStatus> {
        val result = MediatorLiveData<PhotoStatus>()
        val dbSrc = dao.observePhotoDetailsStatus(profileId)
        result.addSource(dbSrc) { status ->
            if(status != null) result.postValue(PhotoStatus.valueOf(status))
        }
        return result
    }

    /**
     * A new LiveData per call, filled once from the member info read on the disk executor.
     */
    override fun isPhotoSent(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        executors.diskIO().execute {
            val photoSent = preference.getMemberInfo().photoSent()
            result.postValue(photoSent)
        }
        return result
    }

    companion object {

        /**
         * Gives the label saved next to each status; any status without a case here gets an empty
         * string.
         */
        fun getPhotoStatusLabel(status: PhotoStatus): String {
            return when(status) {
                PhotoStatus.photo_request -> {
                    "No Photo Added"
                }
                PhotoStatus.only_when_i_contact -> {
                    "Visible On Accept"
                }
                PhotoStatus.when_i_contact -> {
                    "Visible To Premium"
                }
                PhotoStatus.photo_request_sent -> {
                    "Photo Request Sent"
                }
                PhotoStatus.coming_soon -> {
                    "Coming Soon"
                }
                else -> {
                    ""
                }
            }
        }

    }
}

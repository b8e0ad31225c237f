/*
 * Carries out the deletion-flow data work by passing most calls straight to the API and reading
 * member data from preferences. Tracking builds a payload from the generator, stamps the event
 * type and dispatches it. A success-story submission first asks the API to validate, and only on
 * success turns each photo into a JPEG multipart part and uploads it with both ids as text parts.
 * Photos that cannot be decoded are left out, not reported as errors.
 */
package com.zalvara.android.ui.account_deletion.repo

import android.graphics.Bitmap
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.HideProfileData
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.tracking.payload.TrackPayloadGenerator
import com.zalvara.android.service.photo.UploadingLogic
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

class AccountDeleteRepositoryImpl constructor(
        private val trackerManager: TrackerManager,
        private val trackPayloadGenerator: TrackPayloadGenerator,
        private val preferenceHelper: AppPreferenceHelper,
        private val api: AccountDeleteAPI
) : AccountDeleteRepository {

    /**
     * Read once, on first use, and cached, so a member id changed in preferences later is not seen
     * by this instance.
     */
    val memberlogin by lazy {
        preferenceHelper.memberId
    }

    override fun trackAccountDeletion(action: AccountDeleteTrackingActions, reason: String, subreason: String, remark: String) {
        // The generated payload is copied into a mutable map so event_type can be set; this
        // overrides any event_type the generator put there.
        val payload = trackPayloadGenerator.generate(action = action.name, reason = reason, subreason = subreason, remark = remark, memberId = memberlogin).toMutableMap()
        payload["event_type"] = TrackableEvent.accout_deletion.name
        trackerManager.dispatch(payload)
    }

    override suspend fun unhideAccount(): Resource<GenericData<Any>> {
        return api.unhide()
    }

    override suspend fun deleteAccount(memberId: String, reason: String, remark: String): Resource<GenericData<Any>> {
        return api.deleteAccountCall(memberId, reason, remark)
    }

    override fun getMemberCountry(): String {
        // A null country becomes an empty string.
        return preferenceHelper.memberInfo.country ?: ""
    }

    override suspend fun submitSuccessStory(memberId: String, message: String, photos: List<CommonPhotoUploadPojo>): Resource<Any?> {
        // A missing validation response is reported as success without uploading
        val validationResource = validateSuccessStory(memberId, message)
                ?: return Resource.success(Any())
        // The message argument travels in the partnerId slot of both helpers. An upload returning
        // null counts as success; an error from either step gives an error carrying that step's
        // message, possibly null.
        return if (validationResource.status == Status.SUCCESS) {
            val result = uploadSuccessStory(memberId, message, photos)
            if (result == null || result.status == Status.SUCCESS){
                Resource.success(Any())
            }
            else {
                Resource.error(result.errorModel?.message)
            }
        } else {
            Resource.error(validationResource.errorModel?.message)
        }
    }

    //------------------------- helpful methods -----------------------------------------------//
    private fun validateSuccessStory(myId: String, partnerId: String): Resource<GenericData<Any>>? {
        // Not suspend, so the call runs on whatever thread calls submitSuccessStory.
        return api.submitSuccessStoryForValidation(myId, partnerId)
    }


    private fun uploadSuccessStory(
            myId: String,
            partnerId: String,
            photos: List<CommonPhotoUploadPojo>
    ): Resource<GenericData<Any>>? {
        val multipartPhotoFile = mutableListOf<MultipartBody.Part>()
        // An exception stops adding further photos, but the upload below still goes out with the
        // parts already built, possibly none.
        try {
            photos.forEachIndexed { index, photo ->
                val currentPhotoKey = photoKeyFor(index)
                // The index counts every photo, skipped ones included: if the second photo yields
                // no part, the third is still sent as photo2.
                val photoFile = buildPhotoPart(photo.path, photo.name, currentPhotoKey)

                if (photoFile != null)
                    multipartPhotoFile.add(photoFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both ids are sent as text parts with the multipart/form-data media type.
        val mediaType = "multipart/form-data".toMediaType()
        val partnerIdBody = partnerId.toRequestBody(mediaType)
        val myIdBody = myId.toRequestBody(mediaType)

        // The parts list is spread into the API's vararg, in photo order.
        return api.submitSuccessStory(myIdBody, partnerIdBody, *multipartPhotoFile.toTypedArray())
    }

    private fun buildPhotoPart(photoPath: String, photoName: String, currentPhotoKey: String): MultipartBody.Part? {
        var photoFile: MultipartBody.Part? = null
        // The result is never null: an undecodable photo gives an empty array, which is skipped
        // and gives no part.
        val byteArray = compressImageToBytes(photoPath)
        if (byteArray.isNotEmpty()) {
            val requestFile = byteArray.toRequestBody("multipart/form-data".toMediaType())
            // The form field name is the index-based key and the file name is the photo's own
            // name.
            photoFile = MultipartBody.Part.createFormData(currentPhotoKey, photoName, requestFile)
        }

        return photoFile
    }

    /**
     * Encodes as JPEG at quality 100; if decodeBitmap returns null nothing is written, so the
     * result is an empty array.
     */
    private fun compressImageToBytes(photoPath: String): ByteArray {
        val bos = ByteArrayOutputStream()

        val d = UploadingLogic.decodeBitmap(photoPath)
        d?.compress(Bitmap.CompressFormat.JPEG, 100, bos)

        return bos.toByteArray()
    }

    /**
     * Indexes 0, 1 and 2 give photo, photo1 and photo2; no key photo0 is ever produced.
     */
    private fun photoKeyFor(index: Int): String {
        return if (index == 0) "photo" else "photo$index"
    }


    /**
     * Passes the API result through unchanged.
     */
    override suspend fun stopSales(): Resource<GenericData<Any>> {
        return api.stopSalesCall()
    }

    /**
     * Days are passed as given; the API result comes back unchanged.
     */
    override suspend fun hideAccount(days: Int): Resource<GenericData<HideProfileData>> {
        return api.hideAccount(days)
    }
}

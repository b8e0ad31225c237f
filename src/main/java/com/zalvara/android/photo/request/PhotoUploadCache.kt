package com.zalvara.android.photo.request

import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Photos that still wait for upload, kept in preferences so that a failed upload can be retried
 * later, and the event that started the current upload.
 */
class PhotoUploadCache(private val preferenceHelper: IPreferenceHelper) {

    private var eventRef: String? = null
    private var eventLoc: String? = null

    @get:JvmName("photosToUploadList")
    val photosToUpload: List<String>
        get() = preferenceHelper.photosToBeUpload ?: emptyList()

    val memberLogin: String
        get() = preferenceHelper.memberInfo.memberLogin

    val abcToken: String
        get() = preferenceHelper.abcToken

    fun getPhotosToUpload(): List<String> = photosToUpload

    /**
     * A path is listed once, however often it is added.
     */
    fun addPhoto(path: String) {
        val photos = photosToUpload
        if (!photos.contains(path)) preferenceHelper.setPhotoToBeUpload(photos + path)
    }

    fun removePhoto(path: String) {
        preferenceHelper.setPhotoToBeUpload(photosToUpload - path)
    }

    fun clear() {
        preferenceHelper.setPhotoToBeUpload(emptyList())
        eventRef = null
        eventLoc = null
    }

    /**
     * Records the referrer and the location of the upload, for the retry screen's tracking.
     */
    fun postStatus(eventRef: String?, eventLoc: String?) {
        this.eventRef = eventRef
        this.eventLoc = eventLoc
    }

    fun getMessage(): String? = eventRef

    fun getStatus(): String? = eventLoc
}

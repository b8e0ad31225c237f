/*
 * Keeps the queue of photo paths waiting to upload, written back to preferences after every add or
 * remove, plus a pending key and value held only in memory. The list is copied from preferences
 * once at construction. Later writes to preferences from elsewhere do not reach photos, while
 * getPhotosToBeUpload reads preferences directly.
 */
package com.zalvara.android.photo.request

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.preference.IPreferenceHelper

class PhotoUploadRepository(private val appPreferenceHelper: IPreferenceHelper) {

    private var photos: MutableList<String> = ArrayList(appPreferenceHelper.photosToBeUpload ?: emptyList<String>())
    private val pendingUploadValue = MutableLiveData<String>()
    private val pendingUploadKey = MutableLiveData<String>()

    /**
     * Resets the pending pair to empty strings, not null.
     */
    fun clear() {
        appPreferenceHelper.setPhotoToBeUpload(null)
        pendingUploadKey.postValue("")
        pendingUploadValue.postValue("")
        photos.clear()
    }

    fun removePhoto(item: String) {
        photos.remove(item)
        appPreferenceHelper.setPhotoToBeUpload(photos)
    }

    fun getAbcToken(): String {
        return appPreferenceHelper.abcToken
    }

    fun getPhotosToBeUpload(): List<String> {
        return if (appPreferenceHelper.photosToBeUpload != null) {
            appPreferenceHelper.photosToBeUpload
        } else {
            emptyList()
        }
    }

    /**
     * Returns only the value already set; one just posted by setPendingUpload may not be visible
     * yet.
     */
    fun getPendingUploadValue(): String? {
        return pendingUploadValue.value
    }

    fun getPendingUploadKey(): String? {
        return pendingUploadKey.value
    }

    fun getMemberLogin(): String {
        return appPreferenceHelper.memberInfo.memberLogin
    }

    fun addPhoto(path: String) {
        photos.add(path)
        appPreferenceHelper.setPhotoToBeUpload(photos)
    }

    fun setPendingUpload(key: String?, value: String?) {
        pendingUploadValue.postValue(value)
        pendingUploadKey.postValue(key)
    }
}

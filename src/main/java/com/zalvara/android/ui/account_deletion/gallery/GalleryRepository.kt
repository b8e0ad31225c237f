/*
 * Declares the suspending data source the gallery view model reads: first the albums, then one
 * album's photos.
 */
package com.zalvara.android.ui.account_deletion.gallery

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

interface GalleryRepository {

    suspend fun fetchAlbums(): List<GalleryAlbum>

    suspend fun fetchPhotos(albumName: String): List<CommonPhotoUploadPojo>
}

/*
 * Lists each screen state that the gallery view model posts and the activity renders: album list,
 * one album's photos, loading, or exit.
 */
package com.zalvara.android.ui.account_deletion.gallery

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

sealed class GalleryState {
    data class AlbumState(val albums: List<GalleryAlbum>): GalleryState()
    data class PhotosState(val photos: List<CommonPhotoUploadPojo>): GalleryState()
    object ExitState : GalleryState()

    object LoadingState2 : GalleryState()
}

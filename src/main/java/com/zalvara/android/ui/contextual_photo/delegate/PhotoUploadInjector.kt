/*
 * Declares the two injection entry points that the contextual photo bottom sheet and the photo
 * upload delegate activity call to receive their dependencies.
 */
package com.zalvara.android.ui.contextual_photo.delegate

import com.zalvara.android.ui.contextual_photo.PhotoUploadDelegateActivity
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoBottomSheet

interface PhotoUploadInjector {

    fun injectBottomSheet(contextualPhotoBottomSheet: ContextualPhotoBottomSheet)

    fun injectDelegateActivity(photoUploadDelegateActivity: PhotoUploadDelegateActivity)

}

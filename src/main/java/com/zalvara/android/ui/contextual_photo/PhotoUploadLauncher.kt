package com.zalvara.android.ui.contextual_photo

import androidx.appcompat.app.AppCompatActivity

/**
 * Starts taking a new photo from the chosen source; PhotoUploadDelegateActivity runs the source's
 * flow and hands the photo to the upload.
 */
class PhotoUploadLauncher {

    fun launch(activity: AppCompatActivity, captureFrom: CapturePhotoType, eventRef: String, triggerName: String) {
        activity.startActivity(PhotoUploadDelegateActivity.newIntent(activity, captureFrom, eventRef, triggerName))
    }
}

/*
 * Names the photo upload steps: viewed, three picture sources, and success.
 */
package com.zalvara.android.tracking

enum class DRPhotoUploadEvent {


    dr_photo_upload_viewed,
    dr_photo_upload_from_gallery,
    dr_photo_upload_from_camera,
    dr_photo_upload_from_facebook,
    dr_photo_upload_success,
}

/*
 * Injection contract that supplies the dependencies of DrPhotoUploadFragment.
 */
package com.zalvara.android.drphotoupload.di

import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.DrPhotoUploadFragment

interface DrPhotoUploadComponent {
    fun inject(fragment: DrPhotoUploadFragment)
}

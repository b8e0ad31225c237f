package com.zalvara.android.ui.photo.reg_upload.di

import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment
import dagger.Module
import dagger.Provides

/**
 * Provides the registration photo upload screen's add-photo sheet: a new sheet each time it is
 * asked for.
 */
@Module
class RegUploadModule {

    @Provides
    fun addPhotoFragment(): AddPhotoBottomDialogFragment = AddPhotoBottomDialogFragment()
}

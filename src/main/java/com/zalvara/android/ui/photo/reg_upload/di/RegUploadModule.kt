package com.zalvara.android.ui.photo.reg_upload.di

import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment
import dagger.Module
import dagger.Provides

/**
 * Bindings of the registration photo upload screen.
 */
@Module
class RegUploadModule {

    /**
     * Unscoped: each injection gets a new sheet, so a screen never shows one another screen opened.
     */
    @Provides
    fun addPhotoFragment(): AddPhotoBottomDialogFragment = AddPhotoBottomDialogFragment()
}

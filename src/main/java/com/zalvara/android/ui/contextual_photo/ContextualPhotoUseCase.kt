/*
 * Passes each ContextualPhotoTrigger question straight to the repository: completion means a photo
 * was sent, and an active status means photos still wait for upload.
 */
package com.zalvara.android.ui.contextual_photo

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.setting.draft.IDraftSettings

class ContextualPhotoUseCase(
    private val repo: ContextualPhotoRepo,
    private val draftSettingsRepo: IDraftSettings.Repo
) : ContextualPhotoTrigger {

    override fun isCompleted(): Boolean = repo.isPhotoSent()

    override fun isStatusActive(): Boolean = repo.isUploadPending()

    /**
     * Each call starts a new server request and returns the repository's shared LiveData.
     */
    override fun getTriggerState(): LiveData<ContextualPhotoTriggerState> = repo.getTriggerState()

    fun reset() {
        repo.reset()
    }
}

package com.zalvara.android.ui.contextual_photo

import androidx.lifecycle.LiveData

/**
 * The member's own photo state and the server's answer on the contextual photo layer.
 */
interface ContextualPhotoRepo {

    /**
     * True once the member has sent a photo.
     */
    fun isPhotoSent(): Boolean

    /**
     * True while photos picked by the member still wait to be uploaded.
     */
    fun isUploadPending(): Boolean

    fun getTriggerState(): LiveData<ContextualPhotoTriggerState>

    fun reset()
}

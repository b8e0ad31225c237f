package com.zalvara.android.ui.contextual_photo

import androidx.lifecycle.LiveData

/**
 * Whether the contextual photo prompt may still be offered: not once the member's photo upload
 * is completed or while one is in progress, and then only when the trigger state says SHOW.
 */
interface ContextualPhotoTrigger {

    fun isCompleted(): Boolean

    fun isStatusActive(): Boolean

    fun getTriggerState(): LiveData<ContextualPhotoTriggerState>
}

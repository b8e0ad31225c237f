package com.zalvara.android.ui.contextual_photo

/**
 * What the trigger asks for; SHOW opens the contextual photo prompt.
 */
enum class ContextualPhotoTriggerState {
    SHOW
}

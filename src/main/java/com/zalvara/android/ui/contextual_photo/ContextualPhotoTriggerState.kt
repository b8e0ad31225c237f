package com.zalvara.android.ui.contextual_photo

/**
 * SHOW asks for the contextual photo prompt; HIDE keeps it away.
 */
enum class ContextualPhotoTriggerState {
    SHOW,
    HIDE
}

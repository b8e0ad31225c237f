package com.zalvara.android.feature.registration.presentation.widget

/**
 * Selects the toast colour; only GREEN picks the green layout.
 */
enum class ToastVariant {
    GREEN,RED
}

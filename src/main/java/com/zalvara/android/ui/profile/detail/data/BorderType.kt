package com.zalvara.android.ui.profile.detail.data

/**
 * The card border that a profile's membership earns.
 */
enum class BorderType {
    NONE,
    BOLD,
    SPOTLIGHT,
    BOTH
}

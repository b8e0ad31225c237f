package com.zalvara.android.ui.matches.revamp

/**
 * Data class for toolbar title and subtitle
 */
data class ToolbarText(
    val title: String,
    val subtitle: String?
)

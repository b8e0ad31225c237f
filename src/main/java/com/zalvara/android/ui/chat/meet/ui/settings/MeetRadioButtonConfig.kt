/*
 * Holds the data for building one meet settings radio button.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

data class MeetRadioButtonConfig(
    val isSelected: Boolean = false,
    val isRecommended: Boolean,
    val tag: String,
    val text: String,
)

/*
 * Flags for the two toolbar tooltips; buildTooltipOptions never sets both to true.
 */
package com.zalvara.android.chat.toolbar.viewmodel

data class TooltipOptions(
    val showAudioCallTooltip: Boolean,
    val showViewContactTooltip: Boolean
)

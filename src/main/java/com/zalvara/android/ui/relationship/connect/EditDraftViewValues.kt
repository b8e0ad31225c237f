/*
 * Display values for the draft editor. SendSmsBottomSheet overrides hint, prefillText and
 * isEditable, and keeps the other defaults.
 */
package com.zalvara.android.ui.relationship.connect

data class EditDraftViewValues(
    val message: String = "",
    val hint: String = "Connect Message",
    val textBoxHint: String = "Type your message here...",
    val prefillText: String = "",
    val isEditable: Boolean = true
)

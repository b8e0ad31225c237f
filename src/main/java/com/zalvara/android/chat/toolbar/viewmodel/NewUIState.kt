/*
 * Snapshot of the chat toolbar that publishUiState posts; actions holds string keys such as block,
 * video_call and open_profile_detail.
 */
package com.zalvara.android.chat.toolbar.viewmodel

import com.zalvara.android.ui.profile.detail.data.GenderEnum

data class NewUIState(
    val displayPicture: String?,
    val displayName: String,
    val actions: List<String>,
    val presence: String,
    val age: Int,
    val city: String?,
    val profession: String?,
    val gender:GenderEnum,
    val isTyping:Boolean,
    val meetOptions: MeetOptions,
    val tooltipOptions: TooltipOptions
)

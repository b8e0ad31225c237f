package com.zalvara.android.feature.chat.presentation.toolbar.viewmodel

import androidx.annotation.DrawableRes
import com.zalvara.android.chat.toolbar.viewmodel.MeetOptions
import com.zalvara.android.chat.toolbar.viewmodel.TooltipOptions

/**
 * What the chat window's toolbar shows: the profile's picture (or the gender icon in its place),
 * name as title, presence as subtitle unless the profile is typing, and the menu's action keys.
 * Video calling is offered as the online item when meetOptions allows a video call; tooltipOptions
 * says which call or contact tooltip to show next to the menu.
 */
data class ChatState(
    val profilePic: String?,
    @DrawableRes val genderIcon: Int,
    val title: String?,
    val subtitle: String?,
    val isTyping: Boolean,
    val actions: List<String>,
    val meetOptions: MeetOptions,
    val tooltipOptions: TooltipOptions
) {
    val canStartVideoCall: Boolean get() = meetOptions.canStartVideoCall
}

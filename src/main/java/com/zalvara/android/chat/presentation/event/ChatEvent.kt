package com.zalvara.android.chat.presentation.event

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileStartMeetInput
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ReportMisuseInput

/**
 * One-shot events of the chat window for its screen to act on.
 */
sealed class ChatEvent

/** Starts a video or voice call with the profile. */
data class StartVideoCall(val input: ProfileStartMeetInput) : ChatEvent()

/** Offers premium membership for calling the profile. */
data class ShowPremiumPitch(val input: ProfileStartMeetInput) : ChatEvent()

/** Opens the profile's detail screen with these arguments. */
data class ShowProfileDetailScreen(val data: Map<String, Any>) : ChatEvent()

/** Opens the report misuse screen for the profile. */
data class ShowReportMisuseScreen(val input: ReportMisuseInput) : ChatEvent()

/** Shows a short message. */
data class ShowToast(val message: String) : ChatEvent()

/** The message was not handed on; the screen keeps its input. */
object Idle : ChatEvent()

/** The message was taken; the screen clears its input. */
object Dismissed : ChatEvent()

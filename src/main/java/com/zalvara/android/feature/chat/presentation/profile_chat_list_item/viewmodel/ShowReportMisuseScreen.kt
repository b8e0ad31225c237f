/*
 * Navigation state wrapping a ReportMisuseInput to open the misuse-report screen.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

data class ShowReportMisuseScreen(
    val input: ReportMisuseInput
) : ProfileChatState()

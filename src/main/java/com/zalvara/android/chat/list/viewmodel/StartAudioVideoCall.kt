/*
 * Carries the call type to start; ChatListViewModel.handleAction returns false for it.
 */
package com.zalvara.android.chat.list.viewmodel

import com.zalvara.android.ui.chat.meet.receivers.CallType

data class StartAudioVideoCall(val callType: CallType) : ChatListAction()

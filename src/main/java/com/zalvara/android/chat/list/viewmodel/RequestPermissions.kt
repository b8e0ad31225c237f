/*
 * Carries a call type for a permission request; ChatListViewModel.handleAction returns false for
 * it.
 */
package com.zalvara.android.chat.list.viewmodel

import com.zalvara.android.ui.chat.meet.receivers.CallType

data class RequestPermissions(val callType: CallType): ChatListAction()

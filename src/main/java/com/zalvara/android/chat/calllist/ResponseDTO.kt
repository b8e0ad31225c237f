/*
 * Output of the call-list mapper: display states for the chat's messages.
 */
package com.zalvara.android.chat.calllist

import com.zalvara.android.chat.delegates.TimedMessageState

data class ResponseDTO(val list: List<TimedMessageState>)

/*
 * Call type that CallTypeMapper resolved from a message type.
 */
package com.zalvara.android.chat.calltype

import com.zalvara.android.ui.chat.meet.receivers.CallType

data class ResponseDTO(val callType: CallType)

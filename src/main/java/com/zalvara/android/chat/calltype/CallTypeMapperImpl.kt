/*
 * Resolves a message type by exact string match: only "video_call" becomes Video, and every other
 * value becomes Voice.
 */
package com.zalvara.android.chat.calltype

import com.zalvara.android.ui.chat.meet.receivers.CallType

class CallTypeMapperImpl : CallTypeMapper {
    override fun map(requestDTO: RequestDTO): ResponseDTO {
        return if (requestDTO.type == "video_call") {
            ResponseDTO(CallType.Video)
        } else {
            ResponseDTO(CallType.Voice)
        }
    }
}

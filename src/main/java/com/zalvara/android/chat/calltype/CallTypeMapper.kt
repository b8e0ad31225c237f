/*
 * Contract for resolving a raw message type string into a call type.
 */
package com.zalvara.android.chat.calltype

interface CallTypeMapper {
    fun map(requestDTO: RequestDTO): ResponseDTO
}

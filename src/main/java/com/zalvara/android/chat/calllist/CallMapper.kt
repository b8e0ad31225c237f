/*
 * Contract for turning a call-list request into a response of message display states.
 */
package com.zalvara.android.chat.calllist

interface CallMapper {
    fun map(requestDTO: RequestDTO): ResponseDTO
}

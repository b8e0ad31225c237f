/*
 * Wraps one response string; toString prints it under the label ResponseDTO.
 */
package com.zalvara.android.chat.usecase.read

data class MarkReadResponse(val response: String) {
    override fun toString(): String = "ResponseDTO(response=$response)"
}

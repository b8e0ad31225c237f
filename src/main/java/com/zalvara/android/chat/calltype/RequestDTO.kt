/*
 * Raw message type string handed to CallTypeMapper for resolution.
 */
package com.zalvara.android.chat.calltype

data class RequestDTO(val type: String)

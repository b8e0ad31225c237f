/*
 * Holds one message as an optional header and optional text, both nullable.
 */
package com.zalvara.android.data.network.models

data class Message(
    val header: String?,
    val text: String?
)

package com.zalvara.android.chat.notification

/**
 * Data class representing notification content
 */
data class ResponseDTO(
    val title: String,
    val message: String,
    val summaryText: String,
    val lines: List<String>
)

/*
 * Pairs a profile with a cutOff value kept for chat pagination.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.dao.model

data class ChatsPaginationIndexDaoModel(
    val profileId: String,
    val cutOff: Long
)

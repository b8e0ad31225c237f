/*
 * Declares abstract reading, saving and clearing of ChatsPaginationIndexDaoModel entries looked up
 * by a string key; getPaginationIndex returns null when that key has no entry.
 */
package com.zalvara.android.chat.dao

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel

// ============================================================================
// DAO
// ============================================================================
abstract class ChatsPaginationIndexDao{

    abstract fun getPaginationIndex(key: String): ChatsPaginationIndexDaoModel?

    abstract fun savePaginationIndex(index: ChatsPaginationIndexDaoModel)

    abstract fun clearPaginationIndexes()
}

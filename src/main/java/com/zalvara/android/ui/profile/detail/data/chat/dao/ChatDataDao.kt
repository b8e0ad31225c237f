/*
 * Room queries over the chat rows, one row per profile. It offers a live read and a blocking read
 * of every row, a lookup by profileId, inserts that replace rows with the same profileId, and two
 * updates that each change one column. refresh deletes and refills the table in one transaction,
 * so the two steps commit together.
 */
package com.zalvara.android.ui.profile.detail.data.chat.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * The ChatDataDaoModel table (ChatDataDao_Impl is its Room implementation).
 */
@Dao
abstract class ChatDataDao {

    @Query("SELECT * FROM ChatDataDaoModel")
    abstract fun all(): LiveData<List<ChatDataDaoModel>>

    @Query("SELECT * FROM ChatDataDaoModel")
    abstract fun allSync(): List<ChatDataDaoModel>

    @Query("SELECT * FROM ChatDataDaoModel WHERE profileId=:profileId LIMIT 1")
    abstract fun findOne(profileId: String): ChatDataDaoModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<ChatDataDaoModel>)

    @Query("DELETE FROM ChatDataDaoModel")
    abstract fun deleteAll()

    /**
     * The column names carry the chat prefix from the embedded Chat, and a profileId with no row
     * updates nothing.
     */
    @Query("UPDATE ChatDataDaoModel SET chatunreadMessagesCount=:count WHERE profileId=:profileId")
    abstract fun updateUnreadMessageCount(profileId: String, count: Int)

    @Query("UPDATE ChatDataDaoModel SET chathideMessageInWindow=:hide WHERE profileId=:profileId")
    abstract fun updateHideMessageInWindow(profileId: String, hide: Boolean)

    /**
     * Replaces every row with the given list.
     */
    @Transaction
    open fun refresh(list: List<ChatDataDaoModel>) {
        // The delete must come first; in the other order the new rows would be wiped as well.
        deleteAll()
        insert(list)
    }
}

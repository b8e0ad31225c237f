/*
 * Room access to the InboxData table: insert replaces rows with the same profileId, and deleteAll
 * empties the table.
 */
package com.zalvara.android.ui.profile.detail.data.inbox.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The InboxData table (InboxDataDao_Impl is its Room implementation).
 */
@Dao
abstract class InboxDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<InboxData>)

    @Query("DELETE FROM InboxData")
    abstract fun deleteAll()
}

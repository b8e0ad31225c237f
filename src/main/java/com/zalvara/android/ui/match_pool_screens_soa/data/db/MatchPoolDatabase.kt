package com.zalvara.android.ui.match_pool_screens_soa.data.db

import androidx.room.RoomDatabase
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao

/**
 * The stored match pool options ("contact_filters" file): one table, contact_filter_selected,
 * whose list columns go through MatchPoolValueConverter. Room builds MatchPoolDatabase_Impl.
 */
abstract class MatchPoolDatabase : RoomDatabase() {
    abstract fun getContactFilterDao(): MatchPoolScreensDao
}

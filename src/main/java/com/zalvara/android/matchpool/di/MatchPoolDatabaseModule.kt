/*
 * Supplies the match pool Room database and the DAOs read from it and from a separate
 * LookupDatabase.
 */
package com.zalvara.android.matchpool.di

import android.content.Context
import androidx.room.Room
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDatabase
import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao

class MatchPoolDatabaseModule {

    /**
     * Each call builds a new database on the file "contact_filters" using the application context,
     * so no activity is held. After a schema version change, the tables are dropped and rebuilt,
     * losing stored data, instead of the build failing.
     */
    fun provideMatchPoolDatabase(context: Context): MatchPoolDatabase {
        return Room.databaseBuilder(
            context.applicationContext,
            MatchPoolDatabase::class.java,
            "contact_filters"
        ).fallbackToDestructiveMigration().build()
    }

    fun provideContactFilterDao(matchPoolDatabase: MatchPoolDatabase): MatchPoolScreensDao {
        return matchPoolDatabase.getContactFilterDao()
    }

    fun provideLookupDao(lookupDatabase: LookupDatabase): LookupDao2 {
        return lookupDatabase.lookupDaoV2()
    }
}

/*
 * Room database for the lookup tables, version 1 with no exported schema. The entities list
 * defines every table Room creates, and both DAOs read from the same instance.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.*
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2

/**
 * Changing any listed entity's columns without raising version and adding a migration makes Room
 * fail when it opens an existing database.
 */
@Database(entities = [State::class,
    Tehsil::class,
    District::class,
    Currency::class,
    FromIncome::class,
    ToIncome::class,
    Red_Zone::class,
    Category::class,
    Occupation::class,
    Relationship::class,
    Caste::class,
    DataList::class,
    Servicearea::class,
    InterestFilterSubValue::class,
    Lookups2.City2::class,
    Lookups2.Occupation2::class,
    Lookups2.ResidenceCity::class,
    Lookups2.ResidenceState::class,
    Lookups2.Industry::class,
    Lookups2.OccStatus::class,
    Lookups2.ActivityStatus::class], version = 1, exportSchema = false)
abstract class LookupDatabase : RoomDatabase() {
    abstract fun lookupDaoV2(): LookupDao2
    abstract fun lookupDao(): LookupDao

}

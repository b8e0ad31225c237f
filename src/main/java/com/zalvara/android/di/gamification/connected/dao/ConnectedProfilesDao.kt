package com.zalvara.android.di.gamification.connected.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.ConnectedProfilesDaoModel
import kotlinx.coroutines.flow.Flow

/**
 * The profiles that the member has connected with, kept for the phone-verification counter.
 */
@Dao
interface ConnectedProfilesDao {

    /**
     * A profile already stored is kept as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(models: List<ConnectedProfilesDaoModel>)

    /**
     * A profile already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOne(model: ConnectedProfilesDaoModel)

    @Query("DELETE FROM ConnectedProfilesDaoModel")
    fun deleteAll()

    @Query("SELECT COUNT(profileId) FROM ConnectedProfilesDaoModel")
    fun observeCount(): Flow<Int>

    @Query("Select * FROM ConnectedProfilesDaoModel")
    fun getAll(): List<ConnectedProfilesDaoModel>
}

/*
 * Room queries on the INBOX table for the accepts stack: a paged list for one contact status,
 * sorted newest sort_date first, plus inserts that replace on conflict, and deletes.
 */
package com.zalvara.android.ui.inbox.stack.accepts.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvara.android.ui.profile.detail.data.Profile

@Dao
abstract class AcceptsProfilesDao {
    @Query("SELECT * FROM INBOX WHERE contact_status = :contactStatus ORDER BY sort_date DESC")
    abstract fun getAcceptedProfiles(contactStatus: String = "member_accepted"): DataSource.Factory<Int, Profile>

    /**
     * Deletes every INBOX row, whatever its status.
     */
    @Query("DELETE FROM INBOX")
    abstract fun deleteAll(contactStatus: String = "member_accepted")

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<Profile>)

    /**
     * Stores the profile exactly as given. getAcceptedProfiles returns it only if its
     * contact_status matches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProfileAsAccepted(profile: Profile)

    /**
     * Deletes the member_fav rows as well as the accepted ones.
     */
    @Query("DELETE FROM INBOX WHERE contact_status = 'member_accepted' OR contact_status = 'member_fav'")
    abstract fun deleteAllAcceptedMembers()

}

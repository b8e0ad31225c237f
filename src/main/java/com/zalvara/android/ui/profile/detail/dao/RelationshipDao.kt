package com.zalvara.android.ui.profile.detail.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The relationship columns of a stored profile: its contact status, block time, shortlist and
 * don't-show-again marks. A profile that is not stored is left as it is.
 */
@Dao
interface RelationshipDao {

    @Query("SELECT relationshipActions_contactstatus FROM Profile WHERE id = :profileId")
    fun getContactStatus(profileId: String): String?

    @Query("UPDATE Profile SET relationshipActions_contactstatus = :status WHERE id = :profileId")
    fun updateContactStatus(profileId: String, status: String)

    @Query("UPDATE Profile SET relationshipActions_blocked_timestamp = :timestamp WHERE id = :profileId")
    fun markBlocked(profileId: String, timestamp: Long)

    @Query("UPDATE Profile SET relationshipActions_ignored = :dontShowAgain WHERE id = :profileId")
    fun setDontShowAgain(profileId: String, dontShowAgain: Boolean)

    @Query("UPDATE Profile SET relationshipActions_maybe = :shortlisted WHERE id = :profileId")
    fun updateShortlist(profileId: String, shortlisted: Boolean)
}

package com.zalvara.android.ui.profile.detail.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The relationship columns of the stored profiles (table Profile). Each update touches only the
 * row of that profile id; an id with no stored profile changes nothing.
 */
@Dao
abstract class RelationshipDao {

    /**
     * The contact status as stored, for example "accepted"; null when no profile is stored.
     */
    @Query("SELECT relationshipActions_contactstatus FROM Profile WHERE id = :profileId")
    abstract fun getContactStatus(profileId: String): String?

    @Query("UPDATE Profile SET relationshipActions_contactstatus = :status WHERE id = :profileId")
    abstract fun updateContactStatus(profileId: String, status: String)

    /**
     * blockedTimestamp is in epoch seconds.
     */
    @Query("UPDATE Profile SET relationshipActions_blocked_timestamp = :blockedTimestamp WHERE id = :profileId")
    abstract fun markBlocked(profileId: String, blockedTimestamp: Long)

    /**
     * "Don't show again" is the ignored flag of the relationship actions.
     */
    @Query("UPDATE Profile SET relationshipActions_ignored = :ignored WHERE id = :profileId")
    abstract fun setDontShowAgain(profileId: String, ignored: Boolean)

    /**
     * The shortlist flag is the maybe action of the relationship actions.
     */
    @Query("UPDATE Profile SET relationshipActions_maybe = :maybe WHERE id = :profileId")
    abstract fun updateShortlist(profileId: String, maybe: Boolean)
}

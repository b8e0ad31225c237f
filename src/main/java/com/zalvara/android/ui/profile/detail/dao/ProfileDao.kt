/*
 * Reads and writes stored profiles through Room queries, with two hand-written methods on top.
 * getProfileListItems decodes each summary's photo JSON to pick the profile photo, and saveAll
 * encodes sections into the column that getIdSectionPairs reads back. Inserts replace any row with
 * the same id, while the update queries change only the listed columns of the row with the given
 * id. Both hand-written methods use a private ProfileConverters so their JSON matches Room's.
 */
package com.zalvara.android.ui.profile.detail.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zalvara.android.tracking.events.MarkAsViewedData
import com.zalvara.android.ui.profile.detail.data.Profile
import kotlinx.coroutines.flow.Flow

/**
 * The Profile table (ProfileDaoImpl is its Room implementation).
 */
@Dao
abstract class ProfileDao {

    /**
     * Needed because the concrete methods below convert JSON themselves, outside Room's type
     * conversion.
     */
    private val converters = ProfileConverters()

    @Query("DELETE FROM Profile")
    abstract fun deleteAll()

    @Query("DELETE FROM Profile WHERE id = :id")
    abstract fun deleteProfile(id: String)

    /**
     * Returns null when no row has the id; getProfileByIdDirect runs the identical query.
     */
    @Query("Select * FROM Profile where id = :id LIMIT 1")
    abstract fun getProfileById(id: String): Profile?

    @Query("Select * FROM Profile where id = :id LIMIT 1")
    abstract fun observeProfileById(id: String): LiveData<Profile>

    /**
     * The left join keeps the profile even when it has no InboxData row.
     */
    @Query("Select * FROM Profile LEFT JOIN InboxData ON Profile.id=InboxData.profileId WHERE id=:id LIMIT 1")
    abstract fun observeProfileWithInbox(id: String): LiveData<Profile>

    @Query("Select * FROM Profile where id = :id LIMIT 1")
    abstract fun getProfileByIdDirect(id: String): Profile?

    @Query("Select P.id From Profile P LEFT JOIN ProfileType Where ProfileType.type=:type AND P.id=ProfileType.profileId ORDER BY ProfileType.date ASC")
    abstract fun getProfileIdsByType(type: String): List<String>

    /**
     * An id with no stored row yields no summary, so the result can be shorter than ids.
     */
    @Query("Select id,photoDetailsphotos,basicgender,basicdisplayName, photoDetailsstatus FROM Profile WHERE id IN (:ids)")
    abstract fun getProfileSummaries(ids: List<String>): List<ProfilePhotoSummary>

    @Query("SELECT id,sections FROM Profile")
    abstract fun getIdSectionPairs(): List<ProfileSections>

    @Query("Select basicdisplayName,basicgender,accountmembershipTag FROM Profile WHERE id=:id LIMIT 1")
    abstract fun getBasicSummary(id: String): ProfileBasicSummary

    /**
     * Room re-runs this query and emits again whenever the Profile table changes; it emits null
     * while the id has no row.
     */
    @Query("Select relationshipActions_contactstatus,othermaskNewProfile,accounthidden, isRvGated  FROM Profile where id = :id LIMIT 1")
    abstract fun observeContactStatus(id: String): Flow<MarkAsViewedData?>

    @Query("Select otherse FROM Profile where id = :id LIMIT 1")
    abstract fun getOtherSe(id: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProfile(profile: Profile)

    /**
     * REPLACE removes an existing row with the same id and inserts the new one, so every stored
     * column of that profile is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProfiles(profiles: List<Profile>)

    @Query("UPDATE Profile SET receivedNew = 0 WHERE id=:id")
    abstract fun clearReceivedNew(id: String)

    /**
     * COLLATE NOCASE makes this id match case-insensitively, unlike the other id lookups here.
     */
    @Query("UPDATE Profile SET chatDetailsicon_status = :iconStatus, chatDetailslastOnlineText=:lastOnlineText WHERE id=:id COLLATE NOCASE")
    abstract fun updateChatDetails(id: String, iconStatus: String, lastOnlineText: String?)

    /**
     * sections is the JSON text from ProfileConverters.fromSections; passing null clears the
     * column.
     */
    @Query("UPDATE Profile SET sections = :sections WHERE id=:id")
    abstract fun updateSections(id: String, sections: String?)

    /**
     * The profiles as list icons, in the order the rows come back: each with its profile photo's
     * medium image, or no photo when none is marked as the profile photo.
     */
    open fun getProfileListItems(ids: List<String>): List<ProfileListItem> {
        // For ids [a, b, c] where b is not stored, only a and c come back; a summary whose photos
        // column is null decodes to an empty list, so its item gets a null photoUrl.
        return getProfileSummaries(ids).map { summary ->
            val photo = converters.toPhotoList(summary.photos).firstOrNull { it.isProfilePhoto }
            ProfileListItem(summary.id, summary.gender, photo?.mediumImage)
        }
    }

    /**
     * Writes each record's sections back to its profile row.
     */
    @Transaction
    open fun saveAll(records: List<PendingProfileUpdate>) {
        // The @Transaction wraps every update, so a failure part way rolls back the records
        // already written; a profileId with no row is skipped silently.
        records.forEach { updateSections(it.profileId, converters.fromSections(it.sections)) }
    }
}

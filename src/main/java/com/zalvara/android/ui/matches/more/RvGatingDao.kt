/*
 * Room DAO that reads the unblurred recent-visitor profiles and turns each into a small icon item.
 * The query joins profile_item to profile_detail on pid, and the Kotlin method then converts each
 * row's stored photo list and picks the medium image of its first profile photo.
 */
package com.zalvara.android.ui.matches.more

import androidx.room.Dao
import androidx.room.Query
import com.zalvara.android.ui.profile.detail.dao.ProfileConverters
import com.zalvara.android.ui.profile.detail.dao.ProfileListItem
import com.zalvara.android.ui.profile.detail.dao.ProfilePhotoSummary

@Dao
abstract class RvGatingDao {
    /**
     * Fetch the list of actual visitors profile which are not blurred.
     */
    @Query(
        "SELECT dpp.pid, dpp.firstName, dpp.profilePhotoList, " +
                "dpp.relationshipActionsType, dpp.userState FROM profile_item dp " +
                "INNER JOIN profile_detail dpp ON dp.pid = dpp.pid " +
                "WHERE dp.profileType = 'recent_visitors' " +
                "and dpp.mobileBlurred = 0 and dp.displayPosition%3 IS NOT NULL " +
                "ORDER BY dp.displayPosition%3, dp.displayPosition"
    )
    /**
     * Only recent_visitors rows with mobileBlurred = 0 and a non-null displayPosition are
     * returned, ordered by displayPosition modulo 3 and then by displayPosition; positions 0 to 5
     * come back as 0, 3, 1, 4, 2, 5.
     */
    abstract suspend fun getRvGatedProfiles(): List<ProfilePhotoSummary>

    /**
     * Maps the gated profiles to their profile icons.
     */
    suspend fun fetchRvGatedProfileIcons(): List<ProfileListItem> {
        // A new converter is made on each call and used only to decode the photos column.
        val profileConverter = ProfileConverters()
        // One icon item is produced for each queried row, in the query's order.
        return getRvGatedProfiles().map { profile ->
            with(profile) {
                val photoCollection = profileConverter.toPhotoList(photos)
                // Keeps only photos flagged as profile photos; if none are flagged, profilePhoto
                // below is null.
                val filtered = photoCollection.filter { it.isProfilePhoto }
                // extract photo url...
                val profilePhoto =
                    filtered.firstOrNull()?.mediumImage
                // Built from the summary's id and gender plus the chosen medium image URL, which
                // may be null.
                ProfileListItem(id, gender, profilePhoto)
            }
        }
    }
}

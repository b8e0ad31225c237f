package com.zalvara.android.ui.shared

import android.content.Context
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel
import com.zalvara.android.ui.chat.chat.db.DatabaseManager
import com.zalvara.android.ui.inbox.base.MiniProfileMapper

/**
 * Turns search responses into mini profiles and caches mini profiles as the matches of a listing.
 */
object MiniProfileUtils {

    /**
     * The response's profiles as mini profiles, mapped for the given request type; a response
     * without profiles gives an empty list.
     */
    @JvmStatic
    fun toMiniProfileDatas(response: SOACompleteModel, type: String?): ArrayList<MiniProfileData> {
        if (response.data.isNullOrEmpty()) {
            return ArrayList()
        }
        return ArrayList(MiniProfileMapper().toMiniProfiles(response, type ?: ""))
    }

    /**
     * Stores the profiles in the profile table (a stored profile is replaced) and lists them, in
     * the given order, as the matches of matchesType.
     */
    @JvmStatic
    fun saveMiniProfiles(profiles: List<MiniProfileData>, matchesType: Int, context: Context) {
        val db = DatabaseManager.getInstance().getDB()
        MiniProfileDataDao(db, MiniProfileDataDao::class.java).insertInTx(profiles, true)
        MatchesTableModelDao(db, MatchesTableModelDao::class.java).insertInTx(profiles.map { profile ->
            MatchesTableModel().apply {
                matches_type = matchesType
                memberlogin = profile.memberlogin
            }
        }, true)
    }
}

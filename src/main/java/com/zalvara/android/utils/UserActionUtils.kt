package com.zalvara.android.utils

import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.ui.chat.chat.db.DatabaseManager

/**
 * Keeps a profile card's call-to-action state in the local database after the member acts on it,
 * so listings read back from the database show the new state.
 */
object UserActionUtils {

    /**
     * Rewrites the stored card of the same member with the card as it now stands; a profile with
     * no stored card is left out, as the adapters' own status updates do.
     */
    @JvmStatic
    fun updateCtaNewActionStateToDb(profile: MiniProfileData) {
        try {
            val dao = MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao::class.java)
            val stored = dao.queryDeep(AbstractDao.ColumnPair("MEMBERLOGIN", profile.memberlogin))
            if (stored.isNotEmpty()) {
                dao.insertInTx(listOf(profile), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

package com.zalvara.android.utils

import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.ui.chat.chat.db.DatabaseManager

/**
 * Keeps a profile card's call-to-action state in the local database after the member acts on it,
 * so listings read back from the database show the new state.
 */
object UserActionUtils {

    /** Stores the card as it now stands, replacing the row kept for the same profile. */
    @JvmStatic
    fun updateCtaNewActionStateToDb(profile: MiniProfileData) {
        val db = DatabaseManager.getInstance().getDB()
        MiniProfileDataDao(db, MiniProfileDataDao::class.java).insertInTx(listOf(profile), true)
    }
}

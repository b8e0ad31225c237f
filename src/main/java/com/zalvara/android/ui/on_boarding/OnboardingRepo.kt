/*
 * Loads onboarding profiles on the network executor, caches them locally as matches of type 8, and
 * reports the result on the main thread. It also sends one batch of connect requests for chosen
 * profile ids. The cache is written before the success callback is posted, so a type-8 count such
 * as the navigator's sees the new profiles once success fires.
 */
package com.zalvara.android.ui.on_boarding

import android.content.Context
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostMultipleBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostMultipleData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.ui.chat.chat.db.DatabaseManager
import com.zalvara.android.ui.on_boarding.search.OnboardingSearchSource
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.shared.MiniProfileUtils

class OnboardingRepo(
        val requestAPI: RequestAPI,
        val appPreferenceHelper: AppPreferenceHelper,
        val appExecutors: AppExecutors,
        val onBoardingAPI: OnboardingSearchSource,
        private val context: Context
) {

    /**
     * Returns at once, and both callbacks run later on the main thread; error receives the server
     * message or a fixed fallback text.
     */
    fun fetchOnboardingProfiles(success: (List<Profile>?) -> Unit, error: (String) -> Unit, eventRef: String, triggerType: TriggerType) {
        appExecutors.networkIO().execute {
            val profilesApi = onBoardingAPI.search(appPreferenceHelper.getMemberLogin(), eventRef, triggerType)
            if (profilesApi.status == Status.SUCCESS) {
                // The profiles are stored on the background thread before success is posted, so
                // the main thread never does the database write.
                storeProfiles(profilesApi.data?.data)
                appExecutors.mainThread().execute {
                    success(profilesApi.data?.data)
                }
            } else {
                appExecutors.mainThread().execute {
                    error(profilesApi.errorModel?.message ?: "Onboarding API Failure")
                }
            }
        }
    }

    fun sendMultipleRequests(ids: List<String>, metaData: Metadata) {
        val memberId = appPreferenceHelper.getMemberLogin()
        // Builds one body that covers all ids, with CONNECT type and an empty message, so a single
        // call sends every request.
        val postMultipleBody = PostMultipleBody(RelationshipPostMultipleData(false,
                ids, memberId, RequestType.CONNECT), metaData, Message(""))

        // The call runs on the network executor, and this method returns without waiting for it.
        appExecutors.networkIO().execute {
            if (requestAPI.saveMultipleRequest(memberId, postMultipleBody).status == Status.SUCCESS) {
            } else {
            }
        }

    }

    private fun storeProfiles(profiles: List<Profile>?) {
        // Existing type-8 rows are cleared first so the cache holds only this fetch; a null list
        // clears the cache and saves nothing.
        clearMatchesCache()
        MiniProfileUtils.saveMiniProfiles(profiles?.map {
            it.toMiniData()
        } ?: emptyList(), 8, context)
    }

    private fun clearMatchesCache() {
        try {
            val db = DatabaseManager.getInstance().db
            val dao = MatchesTableModelDao(db, MatchesTableModelDao::class.java)
            // Onboarding profiles are cached under matches type 8
            dao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 8))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    //Search Api Specific
    enum class TriggerType {
        dailyTrigger,
        weeklyTrigger,
        reg
    }
}

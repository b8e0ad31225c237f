/*
 * Logs the signed-in member out of the app and the services it uses. logout() first sends a logout
 * tracking event and signs out of the account manager, Facebook and Google. It then empties the
 * local chat, match and profile tables and the Room DAOs, and resets the call SDK and live-event
 * state. Next it calls the logout API on the current thread and, depending on the result, resets
 * preferences and cached data. Finally it deschedules the daily worker and stops the upload
 * service in the background. buildLogoutParams reads memberId from appPreferenceHelper, so it has
 * to run before appPreferenceHelper.reset(), and logout() keeps that order.
 */
package com.zalvara.android.ui.account_deletion.repo

import android.content.Context
import android.content.Intent
import com.facebook.login.LoginManager
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.MyApplication
import com.zalvara.android.authentication.repo.LoginSessionTracker
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.data.Dao.BannerProfileTableModelDao
import com.zalvara.android.data.Dao.InboxTableModelDAO
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.Dao.ProfileSubDataTableModelDao
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveEventStatusStore
import com.zalvara.android.model.daily_recommendation.DRWorkScheduler
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.service.tracking.FalconUsecases
import com.zalvara.android.service.tracking.LogoutEvent
import com.zalvara.android.service.tracking.TrackingEventSender
import com.zalvara.android.ui.achivement_splash.GoogleSignInHelper
import com.zalvara.android.ui.chat.chat.data.account.AccountManager
import com.zalvara.android.ui.chat.chat.db.DatabaseManager
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.constants.AppConstants
import java.io.IOException
import java.net.URLEncoder
import java.util.Date

/**
 * All collaborators come from the caller; context is used only to check for and stop
 * UploadService.
 */
class AccountLogoutRepository(
    private val appExecutors: AppExecutors,
    private val roomAppDatabase: RoomAppDatabase,
    private val appPreferenceHelper: AppPreferenceHelper,
    val context: Context,
    private val googleSigninHelper: GoogleSignInHelper,
    private val voxSdkEnvironment: VoxSdkEnvironment,
    private val matchPoolScreensDao: MatchPoolScreensDao,
    private val chatMessageRepository: ChatMessageDataSource,
    private val zalvaraLiveEventStatusRepository: ZalvaraLiveEventStatusStore
) {

    /**
     * Each DAO wraps the shared DatabaseManager database and is emptied in turn. One try covers
     * all six, so an exception from one table skips every table after it.
     */
    private fun clearLocalDatabases() {
        try {
            InboxTableModelDAO(
                DatabaseManager.getInstance().getDB(),
                InboxTableModelDAO::class.java
            ).deleteAll()

            MatchesTableModelDao(
                DatabaseManager.getInstance().getDB(),
                MatchesTableModelDao::class.java
            ).deleteAll()

            MiniProfileDataDao(
                DatabaseManager.getInstance().getDB(),
                MiniProfileDataDao::class.java
            ).deleteAll()

            SoaErrorMessageModelDao(
                DatabaseManager.getInstance().getDB(),
                SoaErrorMessageModelDao::class.java
            ).deleteAll()

            ProfileSubDataTableModelDao(
                DatabaseManager.getInstance().getDB(),
                ProfileSubDataTableModelDao::class.java
            ).deleteAll()

            BannerProfileTableModelDao(
                DatabaseManager.getInstance().getDB(),
                BannerProfileTableModelDao::class.java
            ).deleteAll()

        }catch(exception: java.lang.Exception){
            // failures while clearing local tables are ignored
        }
    }

    /**
     * The auth value is an MD5 of the member id, a fixed number and the stored expdt preference
     * joined as a string. It therefore depends on preferences that logout() resets later.
     */
    private fun buildLogoutParams(): MutableMap<String, String> {
        val params = hashMapOf<String, String>()
        val authToken = ZalvaraUtils.md5(appPreferenceHelper.memberId + 7007 + PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("expdt"))
        params["appver"] = "9.1.2"
        // If encoding throws, the abc key is left out of the map and the request is still built.
        try {
            params["abc"] = URLEncoder.encode(
                PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"),
                "UTF-8"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params["os"] = AppConstants.OS
        // As with abc, a failed encoding drops deviceid rather than stopping the request.
        try {
            params["deviceid"] = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params["ml"] = appPreferenceHelper.memberId
        params["auth"] = authToken
        // Date().time is in milliseconds since the epoch.
        params["_ts"] = Date().time.toString() //Time stamp
        params["format"] = AppConstants.RESPONSE_FORMAT
        return params
    }

    /**
     * Sends a LogoutEvent with an empty argument through the tracking pipeline. It runs before any
     * preference is reset.
     */
    private fun unregisterDevice(){
        FalconUsecases(TrackingEventSender(appPreferenceHelper, retrofitApiHelper = RetrofitApiHelperImpl())).trackEvent(
            LogoutEvent("")
        )
    }

    /**
     * The logout request uses Retrofit's blocking execute(), so it runs on whatever thread resumes
     * this coroutine.
     */
    suspend fun logout() {
        unregisterDevice()
        AccountManager.getInstance().removeAccount()

        LoginManager.getInstance().logOut() //Facebook Logout

        googleSigninHelper.signOut()

        //reset flag
        AppConstants.payToStayStoppageIsForNewUser = false

        // Local data is cleared before the server call, so it is removed whatever the call
        // returns.
        clearLocalDatabases()

        //Match Pool Screen dao
        matchPoolScreensDao.deleteAll()

        //remove login session tracking
        LoginSessionTracker.logout()

        //chat dao
        chatMessageRepository.clear()

        roomAppDatabase.profileTypeDao().deleteAllProfileTypes()

        roomAppDatabase.profileDao().deleteAll()
        roomAppDatabase.phonebookDao().deleteAll()

        roomAppDatabase.meetsDao().deleteAllMeetLogs()
        roomAppDatabase.meetsDao().deleteAllOnlineMembers()
        roomAppDatabase.inboxDataDao().deleteAll()
        roomAppDatabase.connectedProfilesDao().deleteAll()
        voxSdkEnvironment.logout()
        zalvaraLiveEventStatusRepository.reset()
        //api hit

        val response = try {
            RetroFitRestClient.getClient().loadLogoutApi(buildLogoutParams()).execute()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // Preferences, the dailyRec file and the app counters are reset on success or on a network
        // failure. A non-successful HTTP response skips this block, and the remaining steps still
        // run.
        if (response == null || response.isSuccessful) {
            //clear all shared pref
            appPreferenceHelper.reset()
            Utils.clearFileDataIfExist("dailyRec")
            MyApplication.resetCountModel()
            MyApplication.setAppInForeground(true)

            appPreferenceHelper.getAbcToken()
            appPreferenceHelper.setShouldShowInboxAnimation(true)
        }
        DRWorkScheduler.deScheduleDRWorker()

        // The service check runs on the network executor, so logout() returns without waiting for
        // it. Any exception is printed and dropped.
        appExecutors.networkIO().execute {
            try {
                if (Utility.isServiceRunning(
                        context,
                        UploadService::class.java
                    )
                ) {
                    val ix = Intent(
                        context,
                        UploadService::class.java
                    )
                    context.stopService(ix)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

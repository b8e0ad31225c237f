/*
 * Keeps the logged-in member's credentials and runs the login work that depends on them.
 * Credentials live in a field and are persisted as JSON through prefStore. They are also copied
 * into several preference keys, which getCredentials falls back to when the JSON is absent. The
 * observe methods run on the network executor and post loading, then the final Resource, to a
 * LiveData. Authentication fetches experiments, then logs in either through the batch launch or
 * through updateLogin plus validateLogin, chosen by experiment bucket, and caches a successful
 * result in authDataHolder until clearSession. Batch responses are spread by saveBatchData into
 * member, app, draft, banner, cache and view-config stores.
 */
package com.zalvara.android.authentication.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.MyApplication
import com.zalvara.android.banner.repo.PromotionalDataSource
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.authentication.repo.config.ExperimentsRepository
import com.zalvara.android.cache.remote.repo.AndroidCacheStore
import com.zalvara.android.data.interceptor.LogoutInterceptor
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.experiment.PreferenceStore
import com.zalvara.android.feature.view_config.repository.mapping.toViewConfig
import com.zalvara.android.feature.view_config.command.Initialize
import com.zalvara.android.feature.view_config.command.ViewConfigCommandHandler
import com.zalvara.android.repo.auth.batch.BannerDataHolder
import com.zalvara.android.repo.auth.batch.BatchDataDump
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.ui.login.AuthRepository
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.setting.draft.IDraftSettings
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.session.Session
import javax.inject.Provider

/**
 * updateLastLoginExp is a Provider, so the experiment bucket is obtained on each authenticate call
 * rather than once at construction.
 */
class AuthRepositoryImpl(
    private val memberRepo: MemberRepository2,
    private val prefSaverOld: PrefSaverOld,
    private val batchApi: IBatchApi,
    private val loginApi: AuthRepository,
    private val executors: AppExecutors,
    private val preferenceHelper: IPreferenceHelper,
    private val prefStore: PreferenceStore,
    private val bannerRepo: PromotionalDataSource,
    private val draftRepo: IDraftSettings.Repo,
    private val saveViewConfig: ViewConfigCommandHandler,
    private val preferenceUtil: PreferenceUtil,
    private val updateLastLoginExp: Provider<ExperimentBucket>,
    private val cacheRenewMemberFlag: RenewFlagUpdater,
    private val authDataHolder: AuthDataHolder,
    private val configApi: ExperimentsRepository,
    private val androidCacheRepository: AndroidCacheStore
) : AuthSession, Session {

    /**
     * In-memory credentials, written by storeCredentials and loadCredentials; null makes
     * getCredentials try a reload, and logout sets it to null.
     */
    private var credentials: AuthCredentials? = null

    /**
     * The "abc" and "memberlogin" values written here are the ones loadStoredCredentials reads
     * back. memberInfo is changed and then assigned back, so its setter receives the updated
     * object.
     */
    private fun saveCredentialsToPrefs(credentials: AuthCredentials) {
        preferenceUtil.setPreference("abc", credentials.accessToken)
        preferenceUtil.setPreference("logger_chat_sid", credentials.chatSid)
        preferenceUtil.setPreference("UserChatMode", "Online")
        preferenceHelper.setAbcToken(credentials.accessToken)
        preferenceHelper.setMemberId(credentials.uid)
        preferenceHelper.setSessionId(credentials.sessionId)
        preferenceUtil.setPreference("memberlogin", credentials.uid)
        preferenceHelper.memberInfo.run {
            memberLogin = credentials.uid
            preferenceHelper.memberInfo = this
        }
    }

    /**
     * Runs only validateLogin for the stored uid, without authenticate or the experiment fetch;
     * with no credentials the posted result is an error.
     */
    override fun observeLoginResult(): LiveData<Resource<Void>> {
        return executors.networkIO().let {
            MutableLiveData<Resource<Void>>().also { liveData ->
                liveData.postValue(Resource.loading())
                it.execute {
                    liveData.postValue(
                        getCredentials()?.let { credentials -> validateLogin(credentials.uid) }
                            ?: Resource.error("Authentication Data is not present")
                    )
                }
            }
        }
    }

    /**
     * Posts whatever ensureAuthenticated returns, so a cached successful result comes back without
     * any network call.
     */
    override fun observeLogoutResult(): LiveData<Resource<Void>> {
        return executors.networkIO().let {
            MutableLiveData<Resource<Void>>().also { liveData ->
                liveData.postValue(Resource.loading())
                it.execute { liveData.postValue(ensureAuthenticated()) }
            }
        }
    }

    /**
     * Synchronized so two callers cannot both authenticate at once. Only a SUCCESS result is
     * cached: after a failure, holder stays null and the next call authenticates again.
     */
    @Synchronized
    private fun ensureAuthenticated(): Resource<Void> {
        return authDataHolder.resource ?: fetchExperimentsAndAuthenticate().apply {
            if (this.status == Status.SUCCESS)
                authDataHolder.resource = this
        }
    }

    /**
     * prefStore.key is assigned before loadCredentials, which is the first read of prefStore here.
     */
    init {
        prefStore.key = "AuthRepo"
        loadCredentials()
    }

    /**
     * In-memory field and JSON copy are updated first, then the individual preference keys.
     */
    override fun saveCredentials(auth: AuthCredentials) {
        storeCredentials(auth)
        saveCredentialsToPrefs(auth)
    }

    /**
     * Copies the five login fields into AuthCredentials so both saving paths share
     * saveCredentials.
     */
    override fun saveAuthData(auth: AuthData) {
        saveCredentials(
            AuthCredentials(
                accessToken = auth.accessToken,
                uid = auth.uid,
                autologinToken = auth.autologinToken,
                chatSid = auth.chatSid,
                sessionId = auth.sessionId
            )
        )
    }

    /**
     * Only drops the cached result; credentials stay, so the next ensureAuthenticated
     * authenticates again with them.
     */
    override fun clearSession() {
        authDataHolder.resource = null
    }

    override fun logout() {
        clearSession()
        credentials = null
        // prefStore.clear2 runs after the in-memory credentials are nulled, so a concurrent
        // getCredentials may still reload them before the stored copy is gone.
        prefStore.clear2()
    }

    private fun storeCredentials(credentials: AuthCredentials) {
        this.credentials = credentials
        persistCredentials()
    }

    /**
     * Bucket B uses the batch launch; any other bucket uses updateLogin. The when checks SUCCESS
     * first, so a success during registration skips the banner load and, unless its code is a
     * logout code, is returned unchanged. A code listed in codeForLogout becomes loading, which
     * ensureAuthenticated never caches.
     */
    private fun authenticate(credentials: AuthCredentials): Resource<AuthData?> {
        return (if (ExperimentBucket.B == updateLastLoginExp.get())
            loginWithBatch(credentials)
        else
            loginWithCredentials(credentials))
            .let { authData ->
                when {
                    authData.status == Status.SUCCESS && !AppConstants.IS_FROM_REG -> {
                        bannerRepo.loadPromotionalLayer()
                        authData
                    }
                    LogoutInterceptor.codeForLogout.contains(authData.code) -> Resource.loading()
                    else -> authData
                }
            }
    }

    /**
     * Both the token and the member login must be non-empty, otherwise null. The result has no
     * autologinToken, so the login calls then send an empty string.
     */
    private fun loadStoredCredentials(): AuthCredentials? {
        return preferenceUtil.getPreference("abc")?.takeIf { it.isNotEmpty() }?.let { token ->
            preferenceUtil.getMemberLogin()?.takeIf { it.isNotEmpty() }?.let { uid ->
                AuthCredentials(token, uid)
            }
        }
    }

    /**
     * Experiments are saved only when the response carries them; a failed fetch does not stop
     * authentication. On success the returned auth data, when present, is saved as the new
     * credentials before passWithoutData drops it from the result.
     */
    @Synchronized
    private fun fetchExperimentsAndAuthenticate(): Resource<Void> {
        return getCredentials()?.let { authData ->
            configApi.fetchExperiments(authData.uid).data?.data?.experiments?.let(prefSaverOld::saveExperiments)

            authenticate(authData).also { if (it.status == Status.SUCCESS) it.data?.let { saveAuthData(it) } }.passWithoutData()
        }
            ?: Resource.error("Authentication Data is not present")
    }

    /**
     * Each section is saved independently and skipped when its data is null; only the first
     * memberData entry is stored.
     */
    private fun saveBatchData(data: MemberAndAppData) {
        data.memberData.data?.getOrNull(0)?.run {
            memberRepo.saveMemberData(this)
        }
        data.appData.data?.run {
            prefSaverOld.save(this)
            bannerRepo.save(BannerDataHolder(this.upgradePremium))
            android_cache?.let {
                androidCacheRepository.updateFromRemote(it)
            }
        }
        data.draftSettings.data?.run {
            currentConnectState?.currentConnectState?.run {
                draftRepo.saveDraftSettings(this)
            }
        }
        data.connectDraftList.data?.run {
            message?.run {
                draftRepo.saveCannedMessage(this)
            }
        }
        // Receives the whole response rather than one section.
        cacheRenewMemberFlag.saveRenewFlag(data)
        data.memberContact.data?.run {
            details?.let {
                memberRepo.saveMemberContact(it)
            }
            // The member's own email, which the email settings show and send the reset link to.
            email?.emailid?.let { mail -> preferenceHelper.memberInfo = preferenceHelper.memberInfo.apply { setEmail(mail) } }
        }
        data.appData.data?.run {
            suggestions?.let(preferenceHelper::saveSuggestionsLimits)
        }
        data.viewConfig.data?.toViewConfig()?.let {
            saveViewConfig.handle(Initialize(it))
        }
        // The full response is handed over after every section has been saved.
        BatchDataDump.setResponse(data)
    }

    /**
     * Ten named requests go in one batch call; the keys for sections saveBatchData reads carry the
     * same names as the fields it reads.
     */
    override fun validateLogin(memberlogin: String): Resource<Void> {
        val path = mapOf(
            "memberData" to BatchRequests.SelfProfileData(memberlogin),
            "appData" to BatchRequests.AppData(memberlogin, ZalvaraUtils.getDpi(MyApplication.getAppContext())),
            "draftSettings" to BatchRequests.DraftData(memberlogin),
            "memberContact" to BatchRequests.MemberContact(memberlogin),
            "connectDraftList" to BatchRequests.DraftListData(memberlogin),
            "consents" to BatchRequests.Consents(memberlogin),
            "memberships" to BatchRequests.Memberships(memberlogin),
            "notifications" to BatchRequests.Notifications(memberlogin),
            "screening" to BatchRequests.Screening(memberlogin),
            "viewConfig" to BatchRequests.ViewConfig(memberlogin)
        )
        // Data is saved only on SUCCESS, but notifyLoggedIn is called whatever the status.
        val authData = batchApi.fetchMyZalvaraBatchApi1(memberlogin, path)
        if (authData.status == Status.SUCCESS) {
            authData.data?.run { saveBatchData(this) }
        }
        LoginSessionTracker.notifyLoggedIn()

        return authData.passWithoutData()
    }

    fun getCredentials(): AuthCredentials? {
        // Credentials are reloaded lazily, so after logout the next call can restore them from
        // preferences that prefStore.clear2 does not touch.
        if (credentials == null) {
            loadCredentials()
        }
        return credentials
    }

    /**
     * Blank or missing JSON falls back to the separate preference keys. For example, stored ""
     * gives loadStoredCredentials' result, which may be null.
     */
    fun loadCredentials() {
        val json = prefStore.getSharedPreferences2().getString("credentials", "")
        this.credentials = json?.takeIf { it.isNotBlank() }?.let {
            prefStore.gson.fromJson(it, AuthCredentials::class.java)
        } ?: loadStoredCredentials()
    }

    fun persistCredentials() {
        // Writes the current field under "credentials", the key loadCredentials reads.
        prefStore.putObject("credentials", credentials)
    }

    // will not wait for success
    override fun refreshExperiments() {
        executors.networkIO().execute {
            // Does nothing when no credentials can be loaded.
            getCredentials()?.let { authData ->
                configApi.fetchExperiments(authData.uid).data?.data?.experiments?.let(prefSaverOld::saveExperiments)
            }
        }
    }

    private fun loginWithCredentials(credentials: AuthCredentials): Resource<AuthData?> {
        // A null autologinToken is sent as an empty string.
        val authData = loginApi.updateLogin(credentials.uid, credentials.autologinToken ?: "", AppConstants.IS_FROM_REG)
        if (authData.status == Status.SUCCESS) {
            // The validateLogin result is ignored; the caller gets the updateLogin outcome.
            validateLogin(credentials.uid)
        }
        return authData.modifyData(authData.data)
    }

    private fun loginWithBatch(credentials: AuthCredentials): Resource<AuthData?> {
        val launchedData = batchApi.launchBatch(credentials.uid, credentials.autologinToken ?: "", AppConstants.IS_FROM_REG)
        // The batch section is saved whenever it is present, without checking the launch status.
        launchedData.data?.data?.batch?.run {
            saveBatchData(this)
        }
        // Keeps the launch call's status and code but replaces its data with the nested
        // updateLogin data.
        return launchedData.modifyData(launchedData.data?.data?.updateLogin?.data)
    }
}

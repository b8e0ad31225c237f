/*
 * Serves profile data to list and detail screens by combining a local database with remote
 * profile, batch and onboarding APIs. List loads start from refresh, updateProfileFilters,
 * clearProfileList, setShortlistedTypes and the most-preferred setters, and mostly run on the
 * network executor. Each passes the canLoadPage guard and then chooses a matches, nudge,
 * bulk-interest, search or multi-list request. The data of a response is written into the profile,
 * chat, inbox, meet and message tables and linked to its list type, and its paginator and count
 * are saved. pageRepo holds per-type paging state and load status, which the get/observe list
 * methods merge with the stored ids. setProfileResource posts LOADING before each request and the
 * response status after it.
 */
package com.zalvara.android.di.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.api.BaseErrorLabelRepo
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.authentication.repo.BatchRemoteSource
import com.zalvara.android.di.factory.interest.ProfileApi
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.chat.message.api.mapper.toChatMessage
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.data.ProfileType
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.bulk_interest.trigger.BulkInterestTrigger
import com.zalvara.android.ui.chat.meet_tab.MeetSettings
import com.zalvara.android.ui.chat.meet_tab.MeetsDao
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData
import com.zalvara.android.ui.matches.revamp.nudge.NudgeExperiments
import com.zalvara.android.ui.on_boarding.OnboardingApiClient
import com.zalvara.android.ui.on_boarding.OnboardingRepo
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.dao.PendingProfileUpdate
import com.zalvara.android.ui.profile.detail.dao.ProfileConverters
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.dao.ProfileListItem
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.ContactDetails
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.MultiProfileListPage
import com.zalvara.android.ui.profile.detail.data.Paginator
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileListPage
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.TabName
import com.zalvara.android.ui.profile.detail.data.chat.Chat
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDaoModel
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxData
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao
import com.zalvara.android.common.arch.livedata.event.LiveEventData
import com.evvitix.helpers.livedata.combineTripleSources

/**
 * Implements ProfileDetailActions on top of BaseErrorLabelRepo. Most writes are sent to
 * executors.diskIO or networkIO and results come back through LiveData. The suspend functions,
 * getProfileSync, getDecoratedProfile, getChatMemberFilter, setNetworkLoading and setRefreshing do
 * their work on the calling thread. mostPreferredToggle, coachMarkToggle and
 * isNudgeEnableLiveEvent are shared outputs that this class posts into.
 */
class ProfileDetailRepo(
    val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    private val profileDao: ProfileDao,
    private val phonebookDao: PhonebookDao,
    private val pageRepo: ProfilePagingCache,
    private val profileTypeDao: ProfileTypeRepository,
    private val profileDetailApi: ProfileApi,
    private val mostPreferredToggle: MutableLiveData<Boolean>,
    private val profileListCountRepo: ProfileListCountRepo,
    private val prefUtil: PreferenceUtil,
    errorLabelRepo: ErrorLabelRepository,
    private val profileInvitationDataDao: InboxDataDao,
    private val chatDataDao: ChatDataDao,
    private val chatMessageRepository: ChatMessageDataSource,
    private val mostPreferredTracking: MostPreferredTracking,
    private val imageFetcher: ImagePrefetcher,
    private val meetsDao: MeetsDao,
    private val onboardingAPI: OnboardingApiClient,
    private val bulkInterestTriggerProvider: BulkInterestTrigger,
    private val batchApi: BatchRemoteSource,
    private val nudgeMyMatchesCase: NudgeExperiments,
    private val coachMarkToggle: LiveEventData<Boolean>,
    private val isNudgeEnableLiveEvent: LiveEventData<Pair<Boolean?, Int?>>
) : BaseErrorLabelRepo(errorLabelRepo), ProfileDetailActions {

    companion object {
        private val lock by lazy { Object() }
    }

    private val logTag = "ProfileDetailRepo"

    /**
     * Only deletes the stored list entries of this type on the disk executor. Paging state in
     * pageRepo is left as it is.
     */
    override fun startProfileList(profileType: ProfileTypeConstants) {
        executors.diskIO().execute {
            profileTypeDao.deleteProfileType(profileType.toString())
        }
    }

    override fun clearProfileList(profileType: ProfileTypeConstants) {
        // The first page of the list's search (a refined search's key) is read before its pages
        // are cleared, so the list loads that search anew. A refine's result reaches the list
        // twice (directly and through its tab): a refined list whose pages are already cleared is
        // being loaded anew.
        val firstPage = pageRepo.getPagingData(profileType, 1)
        // When the type is not active, a missing first page does not stop the reload. It goes on
        // with page == null, which takes the page-one path inside loadProfilesWithPaging.
        if (firstPage == null && pageRepo.isActive(profileType)) return
        // Clears the whole profile-type cache, not only this type, before the reload is queued.
        clearProfileTypes()
        executors.networkIO().execute {
            // The cached value and the paginator of this type are reset before the reload is
            // requested, so the load starts from a reset paginator instead of the pages already
            // stored.
            pageRepo.clearValue(profileType)
            pageRepo.resetPaginator(profileType)
            // A non-null firstPage re-requests that page through loadProfileListPage with
            // forcedStore false. A null one takes the page-one branch, which for matches picks
            // either the matches or the nudge request.
            loadProfilesWithPaging(
                profileType,
                firstPage,
                false,
                null,
                true,
                emptyMap(),
                false
            )
        }
    }

    /**
     * Disables paging for the type first, then queues the clear of the whole profile-type cache.
     */
    override fun stopProfileList(profileType: ProfileTypeConstants) {
        pageRepo.setEnabled(profileType, false)
        clearProfileTypes()
    }

    /**
     * Queues the cache clear on the disk executor and returns at once. Callers get no signal when
     * the clear has finished.
     */
    private fun clearProfileTypes() {
        val clearedLiveData = MutableLiveData<Unit>()
        executors.diskIO().execute {
            profileTypeDao.clearProfileCache()
            clearedLiveData.postValue(Unit)
        }
    }

    override fun fetchProfile(
        profileId: String,
        success: (Profile) -> Unit,
        error: () -> Unit
    ) {
        executors.diskIO().execute {
            try {
                // The !! turns a missing row into an exception. That exception, like any other
                // thrown here, is delivered as error() on the main thread. success also runs on
                // the main thread.
                val profile = profileDao.getProfileById(profileId)!!
                executors.mainThread().execute { success(profile) }
            } catch (exp: Exception) {
                executors.mainThread().execute { error() }
            }
        }
    }

    /**
     * Reads the local row first and only calls the API on a miss. It runs on the caller's
     * coroutine context. If neither the database nor the response gives a profile, the final !!
     * throws a NullPointerException.
     */
    override suspend fun loadProfile(profileId: String): Profile {
        var profile = profileDao.getProfileByIdDirect(profileId)
        //if profile not found in local db hit api to getProfile
        if (profile == null) {
            val apiResponse = profileDetailApi.getProfileDetail(getMemberLogin(), profileId)
            // The id is replaced with account.memberlogin, so rows stored here are keyed the same
            // way as the profiles that storeProfileList saves.
            profile = apiResponse.data?.copy(id = apiResponse.data!!.account.memberlogin)
            profile?.let { profileDao.insertProfile(it.copy(id = it.account.memberlogin)) }
        }
        return profile!!
    }

    override suspend fun loadProfileIds(profileType: ProfileTypeConstants): List<String> =
        profileDao.getProfileIdsByType(profileType.name)

    suspend fun loadProfileListItems(profileIds: List<String>): List<ProfileListItem> =
        profileDao.getProfileListItems(profileIds)

    private fun canLoadPage(
        profileType: ProfileTypeConstants,
        pageToLoad: Int
    ): Boolean = synchronized(this) {
        // Runs under a lock on this repository. It allows a load only when the type is not LOADING
        // and pageToLoad has not already been reached. For example, a second updateProfileFilters
        // call made while the first request is in flight sees LOADING, so nothing is done.
        pageRepo.getStatusOrDefault(profileType) != Status.LOADING &&
                !pageRepo.hasReachedPage(profileType, pageToLoad)
    }


    /**
     * Read from preferences on every access and compared with "true" ignoring case. A changed
     * preference therefore affects the next card or detail built.
     */
    private val isMemberNri: Boolean
        get() = prefUtil.getPreference("is_member_nri_plus").equals("true", true)

    override fun getMostPreferredToggleState(): LiveData<Boolean> {
        // Posts the stored preference on every call, so new observers get the saved value. Because
        // postValue is asynchronous, the returned LiveData may briefly still hold the older value.
        mostPreferredToggle.postValue(prefs.isMostPreferredEnabled())
        return mostPreferredToggle
    }


    /**
     * Tracks the switch and updates local state at once. The remote update and the matches reload
     * then run later on the network executor.
     */
    override fun setLoading(isChecked: Boolean) {
        mostPreferredTracking.onSwitchChanged(isChecked)
        updateMostPreferredState(isChecked)
        setMostPreferredAsync(isChecked)
    }

    /**
     * Same local update as setLoading. Here the API call, the matches reload and the tracking
     * dispatch all run on the calling thread.
     */
    override fun setNetworkLoading(isChecked: Boolean) {
        mostPreferredTracking.recordChange(isChecked, MostPreferredTracking.ActionBy.User)
        updateMostPreferredState(isChecked)
        setMostPreferredRemote(isChecked)
    }

    /**
     * One-shot read on the disk executor. Later changes to the row are not delivered.
     */
    override fun observeProfileSummary(profileId: String): LiveData<Profile> {
        val summaryLiveData = MutableLiveData<Profile>()
        executors.diskIO().execute {
            val profile = profileDao.getProfileById(profileId)
            summaryLiveData.postValue(profile)
        }
        return summaryLiveData
    }

    /**
     * Direct DAO read on the caller's thread.
     */
    override fun getProfileSync(profileId: String): Profile? {
        return profileDao.getProfileById(profileId)
    }

    /**
     * Returns the DAO's observing LiveData as is. Unlike observeProfile, no card data is applied.
     */
    fun getProfileLiveData(profileId: String): LiveData<Profile> {
        return profileDao.observeProfileById(profileId)
    }

    override fun observeFavouriteIds(): LiveData<List<String>> =
        profileTypeDao.loadProfileIdsPaged(ProfileTypeConstants.featured.toString(), 21)

    override fun observeProfileIds(profileType: ProfileTypeConstants): LiveData<List<String>> {
        return profileTypeDao.getProfileIds(profileType.toString())
    }

    override fun observeProfileDetailsPaged(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>> {
        // The ids come from the stored links of the type, and the status comes from pageRepo. Each
        // emission of either one is handled by the callback below.
        val profileIdsLiveData = profileTypeDao.getProfileIds(profileType.toString())
        val profileDataSource = pageRepo.getLiveData(profileType)
        val waitingResource = MediatorLiveData<Resource<PaginatedList<String>>>()

        waitingResource.addSource(
            combineTripleSources(profileIdsLiveData, profileDataSource)
        ) { resources ->
            resources?.let { list ->
                val profileList = list.first
                // The callback gets a value whose first part is the id list and whose second part
                // is the status resource. Only the status and modifyData of that resource are
                // used, and its data is replaced by the paginated id list.
                val newLoadingResource = list.second as Resource<Nothing?>
                val newPaginatedList = PaginatedList(
                    profileList,
                    pageRepo.getTotalCount(profileType, profileList.size)
                )
                // Holds back an empty SUCCESS list while the paging total is non-zero. It lets the
                // list through only when the count repository has a count whose total is exactly
                // 0. Example: the links of the type were just emptied, the total is 40 and the
                // stored count is 40, so nothing is posted and observers keep the previous list.
                // With a stored count of 0, the empty list is posted.
                if (newLoadingResource.status == Status.SUCCESS &&
                    profileList.isEmpty() &&
                    pageRepo.getTotalCount(profileType, profileList.size) != 0
                ) {
                    val profileListCount = profileListCountRepo.getCount(profileType)
                    if (profileListCount == null || profileListCount.total != 0) {
                        return@addSource
                    }
                }
                waitingResource.postValue(newLoadingResource.modifyData(newPaginatedList))
            }
        }
        return waitingResource
    }

    override fun getProfileIdList(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>> {
        // Reads whole ProfileType rows instead of bare ids, so the refined flag can be checked
        // below.
        val profileTypesLiveData = profileTypeDao.loadProfileTypes(profileType.toString())
        val profileDataSource = pageRepo.getLiveData(profileType)
        val waitingResource = MediatorLiveData<Resource<PaginatedList<String>>>()

        waitingResource.addSource(
            combineTripleSources(profileTypesLiveData, profileDataSource)
        ) { resources ->
            resources?.let { list ->
                // an active list only shows the refined entries
                val profileList = if (pageRepo.isActive(profileType)) {
                    // isActive is read when each emission arrives, so a change in activity only
                    // affects later emissions.
                    list.first.filter { it.refined }.map { it.profileId }
                } else {
                    list.first.map { it.profileId }
                }
                val newLoadingResource = list.second as Resource<Nothing?>
                val newPaginatedList = PaginatedList(
                    profileList,
                    pageRepo.getTotalCount(profileType, profileList.size)
                )
                // Same empty-list hold-back as in observeProfileDetailsPaged, using the size of
                // the filtered list.
                if (newLoadingResource.status == Status.SUCCESS &&
                    profileList.isEmpty() &&
                    pageRepo.getTotalCount(profileType, profileList.size) != 0
                ) {
                    val profileListCount = profileListCountRepo.getCount(profileType)
                    if (profileListCount == null || profileListCount.total != 0) {
                        return@addSource
                    }
                }
                waitingResource.postValue(newLoadingResource.modifyData(newPaginatedList))
            }
        }
        return waitingResource
    }

    override fun observeSectionItems(profileIds: List<String>): LiveData<List<ProfileListItem>> {
        val emptyList = MutableLiveData<List<ProfileListItem>>()
        // One-shot read of the list items for the given ids. The result is posted once and is not
        // updated afterwards.
        executors.diskIO().execute {
            emptyList.postValue(profileDao.getProfileListItems(profileIds))
        }
        return emptyList
    }

    override fun observeProfile(profileId: String): LiveData<Profile> {
        val finalLiveData = MediatorLiveData<Profile>()
        // The result of makeProfileCardData is discarded, so the posted value is the same object
        // that was passed to it. Null emissions are posted as null.
        finalLiveData.addSource(profileDao.observeProfileById(profileId), Observer {
            it?.makeProfileCardData(isMemberNri)
            finalLiveData.postValue(it)
        })
        return finalLiveData
    }

    override fun observeProfileDetails(profileId: String): LiveData<Resource<Profile>> {
        val resourceLiveData = MediatorLiveData<Resource<Profile>>()
        executors.diskIO().execute {
            // The try only covers the disk read and the hop to the main thread. An exception
            // thrown later inside the observer is not caught here.
            try {
                // The current row is posted first, wrapped in a loading resource, so screens can
                // draw it before the observed source delivers.
                resourceLiveData.postValue(Resource.loading(profileDao.getProfileById(profileId)))
                executors.mainThread().execute {
                    // addSource is called on the main thread because MediatorLiveData is a
                    // main-thread API. Each emission recomputes photo visibility from the current
                    // member preferences.
                    resourceLiveData.addSource(profileDao.observeProfileById(profileId)) { sensitiveData ->
                        val showData = listOf(
                            PhotoStatus.show_photo.toString(),
                            PhotoStatus.password.toString(),
                            PhotoStatus.when_i_contact.toString(),
                            PhotoStatus.only_when_i_contact.toString()
                        ).contains(prefs.memberInfo.photoGraphStatus)
                        val mediumSizeUrl =
                            if (showData) prefs.memberInfo.imagePath else null
                        sensitiveData?.let {
                            it.makeCompleteProfile(
                                prefs.memberInfo.gender,
                                mediumSizeUrl,
                                isMemberNri
                            )
                        }
                        resourceLiveData.postValue(Resource.success(sensitiveData))
                    }
                }
            } catch (exp: Exception) {
                // failures are ignored
            }
        }
        return resourceLiveData
    }

    override fun getProfileDetails(profileId: String): LiveData<Resource<Profile>> {
        val resultLiveData = MediatorLiveData<Resource<Profile>>()
        // A loading resource with null data is posted before the observed row arrives.
        resultLiveData.postValue(Resource.loading(null))
        val sensitiveSectionSources = profileDao.observeProfileById(profileId)
        resultLiveData.addSource(sensitiveSectionSources) { sensitiveData ->
            // the member's own photo is only used when its status allows showing it
            val showData = listOf(
                PhotoStatus.show_photo.toString(),
                PhotoStatus.password.toString(),
                PhotoStatus.when_i_contact.toString(),
                PhotoStatus.only_when_i_contact.toString()
            ).contains(prefs.memberInfo.photoGraphStatus)
            // The member's own image path is passed on only when the status is one of the four
            // listed. Example: "password" passes imagePath, while any other status passes null.
            // The member's gender and the NRI flag go into makeCompleteProfile together with this
            // URL.
            val mediumSizeUrl =
                if (showData) prefs.memberInfo.imagePath else null
            sensitiveData?.let {
                it.makeCompleteProfile(
                    prefs.memberInfo.gender,
                    mediumSizeUrl,
                    isMemberNri
                )
            }
            resultLiveData.postValue(Resource.success(sensitiveData))
        }
        return resultLiveData
    }

    override fun observeMatchesItems(profileId: String): LiveData<MiniProfileCardData> {
        val memberAccount: MediatorLiveData<MiniProfileCardData> =
            MediatorLiveData<MiniProfileCardData>()
        // Builds on observeProfile, so card data is already applied. A null emission is skipped
        // and the last card stays.
        memberAccount.addSource(observeProfile(profileId)) {
            // The age, height and mother tongue that are not null are joined with ", ". For
            // example, age "28", no height and mother tongue "X" give "28, X". isRvGated falls
            // back to false when profileFlags is missing.
            it?.let { bm ->
                memberAccount.postValue(
                    MiniProfileCardData(
                        id = bm.account.memberlogin,
                        displayName = bm.basic.displayName,
                        ageHeightMotherToungeInfo = listOfNotNull(
                            bm.briefInfo.age,
                            bm.briefInfo.height,
                            bm.briefInfo.motherTongue
                        ).joinToString(),
                        casteInfo = bm.briefInfo.caste.orEmpty(),
                        locationInfo = bm.briefInfo.locationInfo,
                        photoStatus = bm.photoDetails.photoStatus,
                        photoDisplayStatus = bm.photoDetails.displayStatus,
                        imagePath = bm.photoDetails.displayPicture?.mediumImage,
                        blockRecentlyJoinedConnect = bm.relationshipActions.block_connect,
                        isRecentlyJoined = bm.relationshipActions.just_joined,
                        isRvGated = bm.profileFlags?.isRvGated ?: false,
                        isFreeAccess = bm.relationshipActions.canCommunicate,
                        isMale = bm.basic.isMale,
                        isMasked = bm.other.maskNewProfile,
                        gender = GenderEnum.getEnum(bm.basic.gender)

                    )
                )
            }
        }
        return memberAccount
    }

    override fun isProfileListEmpty(profileType: ProfileTypeConstants): Boolean {
        return pageRepo.isActive(profileType)
    }


    override fun fetchProfileDetails(profileId: String): LiveData<Resource<Profile>> {
        val resultLiveData = MutableLiveData<Resource<Profile>>()
        resultLiveData.postValue(Resource.loading(null))
        // Posts a loading resource at once, then one network result. The profile is not observed
        // afterwards.
        executors.networkIO().execute {
            resultLiveData.postValue(getDecoratedProfile(profileId, DECORATOR.PROFILE_PAGE))
        }
        return resultLiveData
    }

    override fun getDecoratedProfile(
        profileId: String,
        decorator: DECORATOR
    ): Resource<Profile> {
        // Synchronous request made on the calling thread with the current member login.
        val profileResponse =
            profileDetailApi.getDecoratedProfile(getMemberLogin(), profileId, decorator)
        // The side tables and the profile row are written from a copy keyed by memberlogin.
        profileResponse.data?.let { data: Profile ->
            data.copy(id = data.account.memberlogin)
                .also { profile ->
                    persistProfiles(listOf(profile), false, null)
                    profileDao.insertProfile(profile)
                }
        }
        // Returns the response as it was received, so its data keeps the id the API sent, while
        // the stored copy uses memberlogin.
        return profileResponse
    }

    /**
     * Queues a PROFILE_PAGE refresh on the network executor. The result is only written to
     * storage.
     */
    fun refreshProfilePage(profileId: String) {
        updateProfileDecorator(profileId, DECORATOR.PROFILE_PAGE)
    }

    override fun updateChatStatus(
        profileId: String,
        status: ChatStatus,
        text: String
    ) {
        // Stores the status enum's toString with the text, on the caller's thread.
        profileDao.updateChatDetails(
            profileId,
            status.toString(),
            text
        )
    }

    override fun selectProfileType(it: ProfileTypeConstants) {
        // Calls setEnabled without a flag, so the value comes from that method's default.
        pageRepo.setEnabled(it)
    }

    override fun setProfileListPosition(profileType: ProfileTypeConstants, position: Int) {
        // Stores the position through setProfileCount on the disk executor.
        executors.diskIO().execute {
            profileTypeDao.setProfileCount(profileType.toString(), position)
        }
    }

    override fun setActiveProfileTypeList(profileId: String, profileTypes: List<ProfileTypeConstants>) {
        executors.diskIO().execute {
            // Replaces the list types a profile belongs to, stored by their string names.
            profileTypeDao.updateProfileIds(profileId, profileTypes.map { it.toString() })
        }
    }

    override fun getProfileList(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>> {
        // Same merge and empty-list hold-back as getProfileIdList, but with full Profile rows and
        // no refined filter.
        val profileLiveData = profileTypeDao.getProfiles(profileType.toString())
        val profileDataSource = pageRepo.getLiveData(profileType)
        val waitingResource = MediatorLiveData<Resource<PaginatedList<Profile>>>()

        waitingResource.addSource(
            combineTripleSources(profileLiveData, profileDataSource)
        ) { resources ->
            resources?.let { list ->
                val profileList = list.first
                val newLoadingResource = list.second as Resource<Nothing?>
                val newPaginatedList =
                    PaginatedList(profileList, pageRepo.getTotalCount(profileType, profileList.size))
                if (newLoadingResource.status == Status.SUCCESS
                    && profileList.isEmpty()
                    && pageRepo.getTotalCount(profileType, profileList.size) != 0
                ) {
                    val profileListCount = profileListCountRepo.getCount(profileType)
                    if (profileListCount == null || profileListCount.total != 0) {
                        return@addSource
                    }
                }
                waitingResource.postValue(newLoadingResource.modifyData(newPaginatedList))
            }
        }
        return waitingResource
    }

    /**
     * Read at every call. Most requests here use it, but the bulk-interest request reads the login
     * through prefs.getMemberLogin() instead.
     */
    private fun getMemberLogin(): String = prefs.memberInfo.memberLogin


    private fun updateMostPreferredState(checked: Boolean) {
        // The preference is written before the reload, so a following loadProfilesWithPaging reads
        // the new value when it calls isMostPreferredEnabled.
        prefs.setMostPreferredEnabled(checked)
        mostPreferredToggle.postValue(checked)
    }

    private fun setMostPreferredRemote(checked: Boolean) {
        // Runs in order: the remote toggle update, then a forced reload of matches, then the
        // tracking dispatch.
        profileDetailApi.updateMostPreferred(getMemberLogin(), checked)
        refreshProfileList(ProfileTypeConstants.matches, null, emptyMap(), false)
        mostPreferredTracking.dispatch()
    }

    private fun saveRecentChats(
        profileList: List<Profile>,
        shouldRefresh: Boolean,
        profileType: ProfileTypeConstants?
    ) {
        // Only profiles that carry chat data get a chat row.
        val profileListItems = profileList.filter { profile ->
            profile.chat != null
        }.map { profile ->
            ChatDataDaoModel(profileId = profile.id, chat = profile.chat!!)
        }
        // A replace happens only for a forced store of the recent_chat list. It swaps in the new
        // chat rows and deletes stored messages for those profile ids. Every other caller,
        // including the single-profile saves that pass false and null, only inserts.
        if (shouldRefresh && ProfileTypeConstants.recent_chat == profileType) {
            chatDataDao.refresh(profileListItems)
            chatMessageRepository.deleteMessages(profileListItems.map { chat ->
                chat.profileId
            })
        } else {
            chatDataDao.insert(profileListItems)
        }
    }

    private fun saveInvitations(
        originalProfileList: List<Profile>
    ) {

        // The filter keeps profiles where both invitation fields are set, so the !! below find
        // values.
        val list = originalProfileList.filter { profile ->
            profile.invitationData != null && profile.invitationDetails != null
        }.map { profile ->
            val invitationData = profile.invitationData
            val invitationDetails = profile.invitationDetails
            InboxData(profile.id, invitationData!!, invitationDetails!!)
        }
        profileInvitationDataDao.insert(list)
    }

    private fun saveMeetSettings(originalProfileList: List<Profile>) {
        val meetSettings = originalProfileList.filter {
            // As with invitations, a profile needs both meet settings to be stored.
            it.zalvaraMeetSettings != null && it.audioMeetSettings != null
        }.map {
            val zalvaraMeetSettings = it.zalvaraMeetSettings
            val audioMeetSettings = it.audioMeetSettings
            MeetSettings(
                it.id,
                zalvaraMeetSettings!!,
                audioMeetSettings!!
            )
        }
        meetsDao.insertZalvaraMeetStatus(meetSettings)
    }

    private fun saveLastMessages(originalProfileList: List<Profile>) {
        // Profiles without a last message are dropped. The sender name comes from the chat display
        // name when present, otherwise from the basic display name.
        val messages = originalProfileList.mapNotNull { it ->
            it.lastMessage?.toChatMessage()?.copy(
                senderName = it.chat?.displayNameChat ?: it.basic.displayName
            )
        }

        chatMessageRepository.insert(messages)
    }

    private fun persistProfiles(
        originalProfileList: List<Profile>,
        shouldRefresh: Boolean,
        profileType: ProfileTypeConstants?
    ) {
        // Runs the four side-table writes in sequence on the caller's thread. Each write only sees
        // the fields it needs.
        saveInvitations(originalProfileList)
        saveRecentChats(originalProfileList, shouldRefresh, profileType)
        saveMeetSettings(originalProfileList)
        saveLastMessages(originalProfileList)

    }

    private fun saveProfilesToDao(copiedProfileList: List<Profile>) {
        profileDao.insertProfiles(copiedProfileList)
    }

    private fun refreshProfileTypeCache(
        refresh: Boolean,
        profileType: ProfileTypeConstants,
        updatedProfileTypes: List<ProfileType>
    ) {
        // A forced store replaces the rows of this type. Otherwise an active type uses
        // replaceProfileTypes and an inactive one uses setProfileTypes. refresh wins over
        // activity.
        if (refresh) {
            profileTypeDao.replaceProfileTypesOf(profileType.toString(), updatedProfileTypes)
        } else if (pageRepo.isActive(profileType)) {
            profileTypeDao.replaceProfileTypes(updatedProfileTypes)
        } else {
            profileTypeDao.setProfileTypes(updatedProfileTypes)
        }
    }

    override fun addProfileIds(
        profileType: ProfileTypeConstants,
        profileIds: List<String>,
        refresh: Boolean
    ) {
        // Each id becomes a ProfileType with the type name. The third constructor argument is left
        // to its default here, unlike storeProfileList.
        val updatedProfileTypes = profileIds.map { id: String ->
            ProfileType(profileType.toString(), id)
        }
        if (refresh) {
            profileTypeDao.replaceProfileTypesOf(profileType.toString(), updatedProfileTypes)
        } else {
            profileTypeDao.setProfileTypes(updatedProfileTypes)
        }
    }

    private fun storeProfileList(
        profileType: ProfileTypeConstants,
        profileList: List<Profile>,
        forcedStore: Boolean
    ) {

        // Every profile is re-keyed by account.memberlogin before any table is written.
        val copiedProfileList =
            profileList.map { profile -> profile.copy(id = profile.account.memberlogin) }
        // Phone details are saved only for the inbox_phone_book list. Profiles without
        // phoneDetails are skipped.
        if (profileType == ProfileTypeConstants.inbox_phone_book) {
            copiedProfileList
                .mapNotNull { it.phoneDetails }
                .let(phonebookDao::insertAll)
        }
        // Order: side tables, profile rows, image prefetch, and the type links last, after the
        // profile rows they refer to.
        persistProfiles(copiedProfileList, forcedStore, profileType)
        saveProfilesToDao(copiedProfileList)
        prefetchProfileImages(copiedProfileList, profileType)

        // Each link records whether the type is active at the moment of storing.
        val updatedProfileTypes = copiedProfileList.map { profile ->
            ProfileType(profileType.toString(), profile.id, pageRepo.isActive(profileType))
        }

        // forcedStore decides whether the links of this type are replaced or added.
        refreshProfileTypeCache(forcedStore, profileType, updatedProfileTypes)
    }

    private fun prefetchProfileImages(
        copiedProfileList: List<Profile>,
        profileType: ProfileTypeConstants
    ) {
        // recent_chat and buddylist_my_matches prefetch small images, and every other list
        // prefetches semi-large ones. Profiles without a display picture are skipped.
        if (ProfileTypeConstants.recent_chat == profileType
            || ProfileTypeConstants.buddylist_my_matches == profileType) {
            imageFetcher.prefetch(copiedProfileList.mapNotNull { it.photoDetails.displayPicture?.smallImage })
        }
        else {
            imageFetcher.prefetch(copiedProfileList.mapNotNull { it.photoDetails.displayPicture?.semiLargeImage })
        }
    }

    private fun setMostPreferredAsync(checked: Boolean) {
        // Same sequence as setMostPreferredRemote, queued on the network executor.
        executors.networkIO().execute {
            profileDetailApi.updateMostPreferred(getMemberLogin(), checked)
            refreshProfileList(ProfileTypeConstants.matches, null, emptyMap(), false)
            mostPreferredTracking.dispatch()
        }
    }

    override fun refresh(
        profileType: ProfileTypeConstants,
        advanceSearch: AdvanceSearch?,
        extras: Map<String, Any?>
    ) {
        // A refresh from the UI never sets isSaveRefreshed, which only matters for the nudge
        // request.
        executors.networkIO().execute {
            refreshProfileList(profileType, advanceSearch, extras, false)
        }
    }

    private fun refreshProfileList(
        profileType: ProfileTypeConstants,
        advanceSearch: AdvanceSearch?,
        profileSenderInfo: Map<String, Any?>,
        isSaveRefreshed: Boolean
    ) {
        // resetProfileList disables paging and calls resetToSuccess before canLoadPage is checked
        // for page one.
        resetProfileList(profileType)
        // page null means the first page, and forcedStore true means the stored links of the type
        // are replaced by the response.
        loadProfilesWithPaging(
            profileType = profileType,
            page = null,
            forcedStore = true,
            advanceSearch = advanceSearch,
            filterApplied = false,
            extras = profileSenderInfo,
            isSaveRefreshed
        )
    }

    private fun loadProfilesWithPaging(
        profileType: ProfileTypeConstants,
        page: PagingData?,
        forcedStore: Boolean,
        advanceSearch: AdvanceSearch?,
        filterApplied: Boolean,
        extras: Map<String, Any?>,
        isSaveRefreshed: Boolean
    ) {
        // The login and the toggle are read once, so the whole load uses one consistent pair of
        // values.
        val memberLogin = getMemberLogin()
        val isMostPreferredEnabled: Boolean = prefs.isMostPreferredEnabled()
        if (page == null) {
            // A page-one load is only attempted when canLoadPage allows page 1. Otherwise the call
            // does nothing.
            if (canLoadPage(profileType, 1)) {
                // Paging is disabled for the type before a first-page request.
                pageRepo.setEnabled(profileType, false)
                if (ProfileTypeConstants.matches == profileType) {
                    // Matches go to the nudge request when the experiment is enabled, otherwise to
                    // the multi-page request. Every other type goes to the search or bulk-interest
                    // request.
                    if (nudgeMyMatchesCase.isNewMyMatchesApiEnabled()) {
                        loadMatchesPageWithNudge(
                            profileType,
                            memberLogin,
                            isMostPreferredEnabled,
                            forcedStore,
                            isSaveRefreshed
                        )
                    } else {
                        loadMatchesPage(
                            profileType,
                            memberLogin,
                            isMostPreferredEnabled, forcedStore
                        )
                    }
                } else {
                    loadProfileListPage(
                        profileType,
                        memberLogin,
                        null,
                        forcedStore,
                        advanceSearch,
                        extras
                    )
                }
            }
        } else {
            // A later page is checked against its own pageToLoad. For example, a next page with
            // pageToLoad 3 runs only if page 3 is not reached and nothing is loading. Matches
            // pages after the first also use loadProfileListPage.
            if (canLoadPage(profileType, page.pageToLoad)) {
                loadProfileListPage(
                    profileType,
                    memberLogin,
                    page,
                    forcedStore,
                    advanceSearch,
                    extras
                )
            }
        }

    }

    private fun loadMatchesPage(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        isMostPreferredEnabled: Boolean,
        forcedStore: Boolean
    ) {
        // LOADING is posted first, so canLoadPage rejects overlapping loads of this type until the
        // final status is posted.
        setProfileResource(profileType, Resource.loading(null))
        // True only for matches when the premium_carousel preference is anything other than "A",
        // ignoring case.
        val isPremiumCarouselForGOI = isPremiumCarouselVariantA(profileType)
        val profileListResponse = profileDetailApi.getMultiProfilePage(
            memberloginId = memberLogin,
            mostPref = isMostPreferredEnabled,
            isPremiumCarouselAAbove = isPremiumCarouselForGOI,
            profileType = profileType
        )
        profileListResponse.data?.let {
            // The server's toggle for the matches tab overwrites the local one before the page is
            // chosen.
            it.toggleStatus?.get(TabName.matches)?.let {
                updateMostPreferredState(it.mostPreference)
            }
            // selectProfileListPage reads the preference just updated above, so the server's
            // toggle decides between most_preferred and preferred. Only a page with code 200 is
            // stored.
            it.selectProfileListPage(profileType)?.takeIf { it.code == 200 }?.let { profileList ->
                profileList.profiles
                    .orEmpty()
                    .also { profiles: List<Profile> ->
                        applyProfileListPage(
                            profileType,
                            profileList = profiles,
                            forcedStore = forcedStore,
                            isActive = false,
                            paginator = profileList.paginator,
                            totalCount = profileList.search?.count
                        )
                    }

                // Featured profiles are always force-stored under the featured type, with no
                // paginator and no count.
                profileList.featured?.let {
                    applyProfileListPage(
                        profileType = ProfileTypeConstants.featured,
                        profileList = it,
                        forcedStore = true,
                        isActive = false,
                        paginator = null,
                        totalCount = null
                    )
                }
            }
        }
        // The final status is posted without data, whether or not the response carried any.
        setProfileResource(profileType, profileListResponse.passWithoutData())
    }

    private fun loadMatchesPageWithNudge(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        isMostPreferredEnabled: Boolean,
        forcedStore: Boolean,
        isSaveRefreshed: Boolean
    ) {
        setProfileResource(profileType, Resource.loading(null))
        val profileListResponse = profileDetailApi.getProfileList(
            memberLogin,
            isMostPreferredEnabled,
            profileType,
            isSaveRefreshed
        )
        profileListResponse.data?.let {
            // Only "Y" counts as on. For example, "N" posts false. When the switch is null, the
            // toggle is left untouched, as checked below.
            val mostPPStatus: Boolean = (it.mostPreferenceSwitch=="Y")
            // The nudge event is posted only when the server sends showMostPpToggleLayer. The
            // event pairs it with the match-pool count.
            if(it.showMostPpToggleLayer!=null){
                isNudgeEnableLiveEvent.postValue(Pair(it.showMostPpToggleLayer,it.mostPpMatchpoolCount))
            }
            // The coach mark is posted only when isSystemTriggered is true, never for false or
            // null.
            if(it.isSystemTriggered==true){
                coachMarkToggle.postValue(it.isSystemTriggered)
            }
            if(it.mostPreferenceSwitch!=null){
                updateMostPreferredState(mostPPStatus)
            }
            // isActive is false here, so the count for the type is always updated.
            applyProfileListPage(
                profileType,
                it.profiles.orEmpty(),
                forcedStore,
                false,
                it.paginator,
                totalCount = it.search?.count
            )

            it.featured?.let {
                applyProfileListPage(
                    profileType = ProfileTypeConstants.featured,
                    profileList = it,
                    forcedStore = true,
                    isActive = false,
                    paginator = null,
                    totalCount = null
                )
            }
        }
        setProfileResource(profileType, profileListResponse.passWithoutData())
    }

    private fun loadProfileListPage(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: PagingData?,
        forcedStore: Boolean,
        advanceSearch: AdvanceSearch?,
        extras: Map<String, Any?>
    ) {
        setProfileResource(profileType, Resource.loading(null))
        // bulk_interest goes to the onboarding request. It uses the stored trigger type, or
        // weeklyTrigger when there is none, and the paging data is passed on.
        val profileListResponse = if (profileType == ProfileTypeConstants.bulk_interest) {
            onboardingAPI.fetchProfileList(
                prefs.getMemberLogin(),
                bulkInterestTriggerProvider.getTriggerType()
                    ?: OnboardingRepo.TriggerType.weeklyTrigger,
                data = pagingData
            )
        } else {
            // Every other type is a search request that carries the paging data, the advanced
            // search and the extras.
            profileDetailApi.searchProfiles(
                memberLogin,
                profileType,
                pagingData,
                advanceSearch,
                extras
            )
        }
        // The page and its paginator are stored, then featured, then the gated banner. All of this
        // is skipped when the response has no data.
        profileListResponse.data?.let {
            applyListPage(profileType, it, forcedStore)
            it.featured?.let {
                applyProfileListPage(
                    profileType = ProfileTypeConstants.featured,
                    profileList = it,
                    forcedStore = true,
                    isActive = false,
                    paginator = null,
                    totalCount = null
                )
            }
            // The banner data is passed on as it is, even when the search or its banner is null.
            applyGatedBanner(it)
        }
        setProfileResource(profileType, profileListResponse.passWithoutData())
    }

    private fun applyGatedBanner(it:ProfileListPage) {
        prefs.rvGatedBannerData(it.search?.gatedBannerData)
    }

    private fun isPremiumCarouselVariantA(profileType: ProfileTypeConstants): Boolean {
        // The preference is read on each call.
        val isPremiumCarouselForGOI =
            !prefUtil.getPreference("premium_carousel")
                .equals("A",true) &&
                    profileType == ProfileTypeConstants.matches
        return isPremiumCarouselForGOI
    }

    override fun setSearchIds(profileIds: List<String>)
    {
        executors.networkIO().execute {
            val memberlogin = getMemberLogin()
            // Synchronous request on the network executor for the given ids.
            val profilesByIds =
                profileDetailApi.getProfilesById(memberlogin,profileIds)
            // Each profile is keyed by its key in the response map, not by memberlogin. Only the
            // profile table is written: no list links and no side tables.
            profilesByIds?.data?.let { data ->
                val responsemap = data.data
                responsemap.map { profile ->
                    profile.value.copy(id = profile.key)
                }.let(profileDao::insertProfiles)
            }
        }
    }

    override fun updateProfileFilters(profileType: ProfileTypeConstants, extras: Map<String, Any?>?) {
        executors.networkIO().execute {
            // If more pages exist, the next page is loaded. If no page has been loaded yet, page
            // one is loaded. If all pages are loaded, nothing happens.
            if (pageRepo.hasMorePages(profileType)) {
                // load the next page
                loadProfilesWithPaging(
                    profileType,
                    pageRepo.getNextPage(profileType),
                    false,
                    null,
                    false,
                    extras = extras.orEmpty(),
                    false
                )
            } else if (pageRepo.getPage(profileType) <= 0) {
                // nothing loaded yet: load the first page
                loadProfilesWithPaging(
                    profileType,
                    null,
                    false,
                    null,
                    false,
                    extras = extras.orEmpty(),
                    false
                )
            }

        }
    }


    override fun setShortlistedTypes(profileType: List<ProfileTypeConstants>) {
        executors.networkIO().execute {
            // Every given type is reset before the single multi-list request.
            for(type in profileType){
                resetProfileList(type)
            }
            updateMultiProfileLists(profileType, true)
        }
    }

    override fun resetProfileList(profileType: ProfileTypeConstants) {
        pageRepo.setEnabled(profileType, false)
        pageRepo.resetToSuccess(profileType)
    }

    private fun updateMultiProfileLists(
        types: List<ProfileTypeConstants>,
        originalProfileList: Boolean
    ) {
        // Only types that pass canLoadPage for page 1 are requested. For example, [preferred,
        // ignored] with ignored still LOADING gives [preferred].
        val appliedType = types.mapNotNull {
            val load = canLoadPage(it,1)
            if(load) {
                it
            }else{
               null
            }
        }
        // Each requested type is marked LOADING and has its links emptied by a forced store of an
        // empty list.
        appliedType.forEach{
            setProfileResource(it, Resource.loading(null))
            storeProfileList(profileType = it, listOf(), forcedStore = true)
        }
        // A single request covers all the applied types.
        val multiProfileListResponse: Resource<MultiProfileListPage?> =
            profileDetailApi.getMultiProfileList(
                getMemberLogin(),
                appliedType,
            )
        // Only the types listed here are ever applied. A requested type missing from this map gets
        // no stored page.
        val pairs= mapOf(
            ProfileTypeConstants.most_preferred to  multiProfileListResponse.data?.most_preferred
            ,ProfileTypeConstants.preferred to multiProfileListResponse.data?.preferred
            ,ProfileTypeConstants.discovery_recently_joined_viewed to multiProfileListResponse.data?.discoveryRecentlyJoinedViewed
            ,ProfileTypeConstants.discovery_recently_joined_unviewed to multiProfileListResponse.data?.discoveryRecentlyJoinedUnViewed
            ,ProfileTypeConstants.discovery_premium_unviewed to multiProfileListResponse.data?.discoveryPremiumUnViewed
            ,ProfileTypeConstants.discovery_premium_viewed to multiProfileListResponse.data?.discoveryPremiumViewed
            ,ProfileTypeConstants.broader_unviewed to multiProfileListResponse.data?.broaderUnViewed
            ,ProfileTypeConstants.broader_viewed to multiProfileListResponse.data?.broaderViewed
            ,ProfileTypeConstants.reverse_viewed to multiProfileListResponse.data?.reverseViewed
            ,ProfileTypeConstants.reverse_unviewed to multiProfileListResponse.data?.reverseUnViewed
            ,ProfileTypeConstants.recent_visitors to multiProfileListResponse.data?.recentVisitorsUnViewed
            ,ProfileTypeConstants.ignored to multiProfileListResponse.data?.ignoredUnViewed
            ,ProfileTypeConstants.blocked to multiProfileListResponse.data?.blockedUnViewed
            ,ProfileTypeConstants.recently_viewed to multiProfileListResponse.data?.recentlyViewedUnViewed
        )
        // A type whose page is null is skipped. The others are stored with forcedStore set from
        // originalProfileList.
        pairs.forEach{
            it.value?.let { profileList ->
                applyListPage(
                    it.key,
                    profileList,
                    originalProfileList
                )
                // only the recent visitors list carries the gated banner
                if (it.key == ProfileTypeConstants.recent_visitors) {
                    // The banner from the recent visitors page is written after that page is
                    // applied.
                    applyGatedBanner(profileList)
                }
            }
        }
        // Each applied type ends on a success status once the pages are applied. The status of
        // multiProfileListResponse itself is not posted.
        appliedType.forEach{
            setProfileResource(it, Resource.success(null))
        }
    }

    private fun MultiProfileListPage.selectProfileListPage(profileType: ProfileTypeConstants): ProfileListPage? {
        return when (profileType) {
            // Matches picks most_preferred when the toggle is on and preferred when it is off.
            // Every other type picks preferred.
            ProfileTypeConstants.matches ->
                if (prefs.isMostPreferredEnabled())
                    most_preferred
                else
                    preferred
            else -> preferred
        }
    }

    private fun applyListPage(
        profileType: ProfileTypeConstants,
        profileList: ProfileListPage,
        forcedStore: Boolean
    ) {
        // A missing profile list is stored as empty, which with forcedStore true clears the links
        // of the type.
        val listOfProfiles = profileList.profiles ?: emptyList()
        storeProfileList(profileType, listOfProfiles, forcedStore)
        // The paginator is stored after the profiles. Without one, the status of the type is reset
        // instead.
        updatePaginator(profileList.paginator, profileType)
        // isActive is read after storing, so the count is written only when the type is inactive
        // at that point.
        val isActive = pageRepo.isActive(profileType)
        // The search count wins over the paginator's total. For example, no search and a paginator
        // total of 120 give 120. When both are missing, updateProfileCount stores 0.
        val countInfo = profileList.search?.count ?:
        profileList.paginator?.totalCount
        updateProfileCount(
            profileType = profileType,
            totalCount = countInfo,
            isActive = isActive
        )
    }

    private fun applyProfileListPage(
        profileType: ProfileTypeConstants,
        profileList: List<Profile>,
        forcedStore: Boolean,
        isActive: Boolean,
        paginator: Paginator?,
        totalCount: Int?
    ) {
        // Unlike applyListPage, the count is written before the paginator, and activity comes from
        // the caller. Every caller here passes false.
        storeProfileList(profileType, profileList, forcedStore)
        updateProfileCount(profileType, totalCount, isActive)
        updatePaginator(paginator, profileType)
    }

    private fun updatePaginator(
        paginator: Paginator?,
        profileType: ProfileTypeConstants,
    ) {
        // A null paginator, as in every featured call, resets the type through resetToSuccess.
        paginator?.also {
            pageRepo.storePage(profileType, it)
        } ?: pageRepo.resetToSuccess(profileType)
    }

    private fun updateProfileCount(
        profileType: ProfileTypeConstants,
        totalCount: Int?,
        isActive: Boolean
    ) {
        // Only inactive types get a count. A null total is stored as 0, and tracking is dispatched
        // after every update.
        if (!isActive) {
            profileListCountRepo.updateCount(
                profileType,
                CountSummary(totalCount ?: 0)
            )
            mostPreferredTracking.dispatch()
        }
    }

    fun setProfileResource(
        profileType: ProfileTypeConstants,
        resource: Resource<Void>
    ) {
        // The resource is changed in place before it is posted to pageRepo.
        pageRepo.postResponse(profileType, resource.apply {
            // Only UNSUCCESSFUL results that have a shortcode get a label lookup through getError.
            if (this.status == Status.UNSUCCESSFUL && this.errorModel?.message_shortcode != null) {
                val error = this.errorModel?.message_shortcode?.let { getError(it) }
                // message and header are replaced together. If the lookup finds nothing, both
                // become null.
                this.errorModel =
                    this.errorModel?.copy(
                        message = error?.message,
                        header = error?.header
                    )
            }
        })
    }

    override fun getChatMemberFilter(profileId: String): RealTimeChatIsMemberFilteredOut? {
        val senderId = getMemberLogin()
        // Synchronous batch request for one profile, with a profile-data part and a filtered-out
        // part. Both parts use the current login as sender.
        val profileData:Resource< RecentChatProfileBatchResponse?> =
            batchApi.fetchFilteredProfileById(
                senderId, mapOf(
                    "profileData" to BatchRequests.RecentChatProfileData(
                        profileIDs = profileId,
                        memberlogin = senderId
                    ),
                    "isFilteredOutData" to BatchRequests.RecentChatIsFilteredProfileData(
                        profileIDs = profileId,
                        memberlogin = senderId
                    )
                )
            )
        // A profile is stored only when the response holds the requested id. Its chat is rebuilt
        // with false and 0 defaults for missing fields. The filtered flag is taken from the first
        // entry of isFilteredOutData.
        profileData.data?.profileData?.data
            ?.get(profileId)
            ?.let { newProfile ->
                newProfile.copy(
                    id = profileId,
                    chat = Chat(
                        newProfile.chat?.hideMessage ?: false,
                        newProfile.chat?.unreadChatCount ?: 0,
                        newProfile.chat?.unreadMessagesCount ?: 0,
                        newProfile.chat?.unreadVideoCallCount ?: 0,
                        newProfile.chat?.displayNameChat,
                        newProfile.chat?.hideMessageInWindow,
                        profileData.data.isFilteredOutData.data[0].receiver_filtered_out!!
                    )
                )
            }?.let { myProfile: Profile ->
                persistProfiles(listOf(myProfile), false, null)
                profileDao.insertProfile(myProfile)
            }
        // Returns the filtered-out part, or null when the response has no data.
        return profileData.data?.isFilteredOutData
    }

    override fun updateProfileDecorator(profileId: String, decorator: DECORATOR) {
        // Runs getDecoratedProfile on the network executor and drops its returned resource.
        executors.networkIO().execute {
            getDecoratedProfile(profileId, decorator)
        }
    }

    override fun removeProfile(id: String) {
        // Deletes the row on the network executor.
        executors.networkIO().execute {
            profileDao.deleteProfile(id)
        }
    }

    override fun setRefreshing(isCheckedStatus: Boolean) {
        // Runs on the caller's thread. isSaveRefreshed true is only passed on by the nudge matches
        // request.
        updateMostPreferredState(isCheckedStatus)
        refreshProfileList(ProfileTypeConstants.matches, null, emptyMap(), isSaveRefreshed = true)
    }

    override fun clearCache() {
        executors.diskIO().execute {
            // drop the gamified astro data from the cached profile sections
            profileDao.getIdSectionPairs().map {
                // Each row's JSON is parsed into sections. A row whose JSON gives no sections is
                // saved with an empty section list.
                val updatedSection = ProfileConverters().toSections(it.json).orEmpty().toMutableList().map {
                    // Only sections that are both astro and gamified lose their guna file path and
                    // astro bytes. All other sections are kept unchanged.
                    if (it.isAstroDataSection && it.isGamified) {
                        it.copy(gunaFilePath = null, astroDataBytes = null)
                    } else {
                        it
                    }
                }
                PendingProfileUpdate(it.id, updatedSection)
            }.let(profileDao::saveAll)


        }
    }

    override fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>> {
        val liveData = MutableLiveData<Resource<ContactDetails>>()
        liveData.postValue(Resource.loading(null))
        executors.networkIO().execute {
            // placeholder details posted after a fixed delay
            Thread.sleep(4000)
            val contactDetails = ContactDetails(
                mobile = "czffdaw",
                email = "zwda",
                contactPerson = "DWdaDa",
                contactsAvailable = "DDa"
            )
            liveData.postValue(Resource.success(contactDetails))
        }
        return liveData
    }

    override fun clearSelection() {
        // The login is read on the caller's thread. The dismiss call then runs on the disk
        // executor.
        val clearSelectionRequest = getMemberLogin()
        executors.diskIO().execute {
            profileDetailApi.dismissNudge(clearSelectionRequest)
        }
    }

}

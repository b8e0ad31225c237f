/*
 * The logs path runs through two sources. loadPaginatedLogs posts the request status into logsLoad
 * and writes the converted rows through the DAO on the disk executor. meetLogs merges the DAO's
 * rows with that status into one resource. Online members are mapped from the shared profile list
 * for the meets_online type. The onboarding and premium flags are read from and written to
 * preferences.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.chat.calltype.CallTypeMapper
import com.zalvara.android.chat.calltype.RequestDTO
import com.zalvara.android.data.network.models.MessagesModel
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The meets tab's data. Call logs come from the meet logs API as one list and are kept in the
 * database, which the screen observes; online members are the paged profile list of their type.
 */
class MeetsRepo(
    private val profileDetailActions: ProfileDetailActions,
    private val meetsApi: IMeets.Api,
    private val meetsDao: MeetsDao,
    private val executors: AppExecutors,
    private val dispatchers: AppCoroutineDispatchers,
    private val preferenceHelper: IPreferenceHelper,
    private val callTypeMapper: CallTypeMapper
) : IMeets.Repo {

    /**
     * Holds the status of the latest log request only. Its data is Unit because the rows reach
     * observers through the DAO, not through this value.
     */
    private val logsLoad = MutableLiveData<Resource<Unit>>()

    override val meetLogs: LiveData<Resource<List<MeetsLog>>> =
        MediatorLiveData<Resource<List<MeetsLog>>>().apply {
            // The last value seen from each source, so publish can combine both whichever one
            // changed.
            var logs: List<MeetsLog>? = null
            var load: Resource<Unit>? = null
            fun publish() {
                val current = load
                // A null load status (none posted yet) or success shows the rows, with an empty
                // list if the DAO has not emitted yet. LOADING keeps old rows visible: loading
                // with 3 cached rows gives loading(those 3). Any other status gives an error
                // carrying the rows.
                value = when (current?.status) {
                    Status.LOADING -> Resource.loading(logs)
                    null, Status.SUCCESS -> Resource.success(logs ?: emptyList())
                    else -> Resource.error(current.message, logs)
                }
            }
            // Both sources call publish, so a DAO update after a failed load still emits an error,
            // now carrying the fresh rows.
            addSource(meetsDao.getMeetLogsDistinct()) { logs = it; publish() }
            addSource(logsLoad) { load = it; publish() }
        }

    /**
     * Each page's profiles become OnlineMeetMember with the total count kept. A resource without
     * data passes null to modifyData.
     */
    override val meetsOnlineMembers: LiveData<Resource<PaginatedList<OnlineMeetMember>>> =
        profileDetailActions.getProfileList(ProfileTypeConstants.meets_online).map { resource ->
            resource.modifyData(resource.data?.let { page ->
                PaginatedList(page.data.map { toOnlineMeetMember(it) }, page.totalItemsAvailable)
            })
        }

    /**
     * Backed by preferences, so the onboarding flag outlives this repo instance.
     */
    override var onboardingMeetsTab: Boolean
        get() = preferenceHelper.onBoardingMeetsTab
        set(value) {
            preferenceHelper.setOnBoardingMeetsTab(value)
        }

    override val isCurrentMemberPremium: Boolean
        get() = preferenceHelper.isMemberPremium()

    /**
     * The whole log replaces what was kept. With a delay the back end gets time to record a call
     * that has just ended before the log is asked for.
     */
    override suspend fun loadPaginatedLogs(refresh: Boolean, withDelay: Boolean) {
        // The 2000 ms wait comes before the loading status is posted, so the screen shows no
        // loading state during it.
        if (withDelay) delay(LOG_RELOAD_DELAY_MS)
        logsLoad.postValue(Resource.loading())
        // The request runs on the networkIO dispatcher, and the function resumes in the caller's
        // context afterwards.
        val result = withContext(dispatchers.networkIO) { meetsApi.loadCallLogs() }
        if (result.status == Status.SUCCESS) {
            // A null list counts as empty, so a success with no data clears the kept log. Row ids
            // are list positions, 0 for the first profile.
            val logs = result.data.orEmpty().mapIndexed { index, profile -> toMeetsLog(index, profile) }
            // The write is queued and success is posted without waiting for it; the new rows reach
            // meetLogs when the DAO emits them.
            executors.diskIO().execute {
                meetsDao.deleteAllMeetLogs()
                meetsDao.insertMeetLogs(logs)
            }
            logsLoad.postValue(Resource.success())
        } else {
            // On failure the kept rows are left untouched, so meetLogs reports the error alongside
            // the previous log.
            logsLoad.postValue(Resource.error(result.message))
        }
    }

    /**
     * Refreshing starts the list again from its first page; otherwise the next page is asked for.
     */
    override fun loadPaginatedOnlineMembers(refresh: Boolean) {
        if (refresh) {
            profileDetailActions.refresh(ProfileTypeConstants.meets_online)
        } else {
            profileDetailActions.startProfileList(ProfileTypeConstants.meets_online)
        }
    }

    /**
     * A missing meet setting becomes a default ZalvaraMeetSettings, and a missing last-online text
     * becomes an empty string.
     */
    private fun toOnlineMeetMember(profile: Profile) = OnlineMeetMember(
        profileId = profile.id,
        profileName = profile.basic.displayName,
        profileGender = profile.basic.gender,
        profilePicUrl = profile.photoDetails.photos,
        age = profile.briefInfo.age,
        height = profile.briefInfo.height,
        motherTongue = profile.briefInfo.motherTongue,
        location = profile.briefInfo.location,
        photoStatus = profile.photoDetails.status,
        lastOnlineStatus = profile.chatDetails.lastOnlineText.orEmpty(),
        chatStatus = profile.chatDetails.icon_status,
        relationshipStatus = profile.relationshipActions.contactStatus,
        zalvaraMeetSettings = profile.zalvaraMeetSettings ?: ZalvaraMeetSettings(),
        audioMeetSettings = profile.audioMeetSettings ?: ZalvaraMeetSettings()
    )

    /**
     * One row per profile, in the order the back end sends them; the profile's call messages are
     * its log, newest first.
     */
    private fun toMeetsLog(index: Int, profile: Profile): MeetsLog {
        val calls = profile.message.orEmpty()
        // With no messages, latest is null, so callType is null and callReason is empty.
        val latest = calls.firstOrNull()
        val videoSettings = profile.zalvaraMeetSettings ?: ZalvaraMeetSettings()
        // The chat icon status is matched to a ChatStatus by name, ignoring case, so "OFFLINE"
        // matches Offline. An unknown or null status counts as Offline before getOnlineStatus
        // combines it with the video settings status.
        return MeetsLog(
            logId = index,
            profileId = profile.id,
            profileName = profile.basic.displayName,
            profilePic = profile.photoDetails.displayPicture?.smallImage,
            meetOnlineStatus = getOnlineStatus(
                ChatStatus.values().firstOrNull { it.name.equals(profile.chatDetails.icon_status, ignoreCase = true) }
                    ?: ChatStatus.Offline,
                videoSettings.status
            ),
            videoCallLog = calls.map { logEntry(it) },
            latestLog = latest,
            callType = latest?.let { callTypeMapper.map(RequestDTO(it.messageType.orEmpty())).callType },
            profileGender = profile.basic.gender,
            callReason = latest?.callReason.orEmpty(),
            relationshipStatus = profile.relationshipActions.contactStatusEnum(),
            videoMeetSettings = videoSettings,
            audioMeetSettings = profile.audioMeetSettings ?: ZalvaraMeetSettings()
        )
    }

    /**
     * Uses the message text, or the meet status when there is none, then the sent time, with nulls
     * dropped. With message null, meetStatus "missed" and sentTime "10:05" this gives "missed
     * 10:05"; all three null gives an empty string.
     */
    private fun logEntry(call: MessagesModel): String =
        listOfNotNull(call.message ?: call.meetStatus, call.sentTime).joinToString(" ")

    private companion object {
        // Milliseconds waited before a delayed log reload.
        const val LOG_RELOAD_DELAY_MS = 2000L
    }
}

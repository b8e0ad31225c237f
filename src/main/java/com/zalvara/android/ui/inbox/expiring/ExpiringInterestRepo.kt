/*
 * Serves the expiring-interest inbox: remote config, a bulk accept call, coach-mark flags and
 * per-profile details. Network and tracking calls run on the injected dispatcher through
 * withContext, while preference reads and writes run directly. Every listing call targets the
 * profile type from getProfileTypeConstants (received_expiring), so bulk accept, clearing and
 * avatar loading all act on that one list in the paging cache and profile repo. Coach-mark state
 * is a single stored preference object, which updateCache rewrites by copying it with one field
 * changed.
 */
package com.zalvara.android.ui.inbox.expiring

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.soa_api.inbox.IExpiringInterestAPI
import com.zalvara.android.data.network.soa_api.request.ActionType
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.RelationshipPutMultipleData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.network.soa_api.request.UpdateAllPutBody
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.di.factory.ProfileDetailRepo
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.service.tracking.FalconUsecases
import com.zalvara.android.service.tracking.UserInboxLandingEvent
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.bulk_interest.model.Avatar
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.RelationshipActions
import com.zalvara.android.utils.constants.AppConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ExpiringInterestRepo constructor(
    val profileDetailRepo: ProfileDetailRepo,
    val requestAPI: RequestAPI,
    val preferenceHelper: AppPreferenceHelper,
    val expiringApi: IExpiringInterestAPI,
    private val pageRepo : ProfilePagingCache,
    private val falconUsecases: FalconUsecases,
    val coroutineDispatcher : CoroutineDispatcher
) : IExpiringInterestRepo {

    /**
     * When nothing is stored yet, this falls back to both flags false, so updateCache always has a
     * complete object to copy from.
     */
    private fun expiringInterestPreference(): ExpiringInterestPreference {
        return preferenceHelper.expiringInterestPreference ?: ExpiringInterestPreference(coachMark = false, coachMarkForProfileDetail = false)
    }

    private fun getProfileTypeConstants(): ProfileTypeConstants {
        return ProfileTypeConstants.received_expiring
    }


    /**
     * Only a SUCCESS status returns the config payload; any other status gives null instead of an
     * error.
     */
    override suspend fun getConfig(): ExpiringInterestConfig? {
        return withContext(coroutineDispatcher) {
            val config = expiringApi.getConfig()
            when (config.status) {
                Status.SUCCESS -> {
                    return@withContext config.data
                }
                else -> null
            }
        }
    }


    /**
     * The recipients list is left empty. The batch is named only by the next page key of the
     * received_expiring list, with the logged-in member as sender.
     */
    override suspend fun sendMultipleAccept(
        profileTypeConstants: ProfileTypeConstants,
        trackingData: EventTrackingData,
        messageText: String
    ): Boolean {
        return withContext(coroutineDispatcher) {
            // False only when the request did not succeed; with no page key nothing is sent
            val id = pageRepo.getNextPage(getProfileTypeConstants())?.pageKey ?: return@withContext true
            val memberLogin = preferenceHelper.memberLogin
            val relationshipPutData = RelationshipPutMultipleData(
                _action = ActionType.ACCEPTED,
                requestType = RequestType.CONNECT,
                is_draft = false,
                to = listOf(),
                from = memberLogin,
                key = id
            )

            var msg:Message = Message(messageText = messageText)
            val body = UpdateAllPutBody(
                relationshipPutData,
                msg,
                metadata = toMetaData(trackingData)
            )

            // memberLogin goes in twice: as the call's first argument and as `from` inside the
            // body.
            val response = requestAPI.updateMultipleRequest(memberLogin ,body)
            when (response.status) {
                Status.SUCCESS -> {
                    true
                }

                else -> {
                    false
                }
            }

        }
    }

    /**
     * This calls the config endpoint with decide_later_info_tray_action set to update, and the
     * response is not read.
     */
    override suspend fun sendCouchMarkShown() {
        withContext(coroutineDispatcher) {
            val map = hashMapOf<String,String>()
            map["decide_later_info_tray_action"] = "update"
            expiringApi.getConfig(map)
        }
    }


    /**
     * Event source fills entryPoint, evtRef and eventReferrer, and event location fills both
     * evtLoc and eventLoc, so each value appears under both key styles; se is always blank.
     */
    private fun toMetaData(trackingData: EventTrackingData): Metadata {
        val s = trackingData.actionSource
        return Metadata().apply {

            se = ""
            entryPoint = trackingData.eventSource
            evtLoc = trackingData.eventLocation
            eventLoc = trackingData.eventLocation
            evtRef = trackingData.eventSource
            eventReferrer = trackingData.eventSource
            actionSource = s
            platform = AppConstants.OS

        }
    }


    /**
     * A value is applied only when it is a Boolean; any other value, or any other key, leaves the
     * stored preference as it was. Each write copies the current or default preference, so the
     * other flag is kept. Example: stored (coachMark=false, coachMarkForProfileDetail=true), then
     * updateCache(MAIN_COACHMARK, true) stores (true, true).
     */
    override fun updateCache(key: ExpiringCache, value: Any) {
        val preference = expiringInterestPreference()
        when (key) {
            ExpiringCache.MAIN_COACHMARK -> {
                (value as? Boolean)?.let {
                    val pref = preference.copy(coachMark = it)
                    preferenceHelper.expiringInterestPreference = pref
                }
            }
            ExpiringCache.PROFILE_DETAIL_COACHMARK -> {
                (value as? Boolean)?.let {
                    val pref = preference.copy(coachMarkForProfileDetail = it)
                    preferenceHelper.expiringInterestPreference = pref

                }
            }
            else -> {
            }
        }
    }

    /**
     * Unlike expiringInterestPreference, this returns null when nothing has been saved.
     */
    override fun getCache(): ExpiringInterestPreference? {
        return preferenceHelper.expiringInterestPreference
    }

    // The stored flag records that the coach mark was already shown, so it is inverted here;
    // with nothing stored yet the coach mark is due and this gives true.
    override val coachMarkFlag: Boolean
        get() = preferenceHelper.expiringInterestPreference?.coachMark?.not() ?: true

    /**
     * This tracks a UserInboxLandingEvent built with an empty string, on the injected dispatcher.
     */
    override suspend fun activateExpiring() {
        withContext(coroutineDispatcher) {
            falconUsecases.track(UserInboxLandingEvent(""))
        }
    }

    override suspend fun getProfile(profileId: String): Profile? {
        return profileDetailRepo.loadProfile(profileId)

    }

    /**
     * The stored position of the received_expiring list is set back to 0 first, and then the list
     * itself is reset in the profile repo.
     */
    override suspend fun clearListing() {
        profileDetailRepo.setProfileListPosition(getProfileTypeConstants(), 0)

        profileDetailRepo.resetProfileList(getProfileTypeConstants())
    }

    /**
     * The expiryStatus string is matched to an enum constant by exact name. Four cases all give
     * not_expiring: a null status, a missing profile, a string that matches no constant (valueOf
     * throws, and the catch handles it), and any error while loading.
     */
    override suspend fun getExpiringStatus(profileId: String): RelationshipActions.EnumExpiringStates {
        return withContext(coroutineDispatcher) {
            try {
                val profile = getProfile(profileId)

                if (profile != null) {
                    val expiryStatus = profile.relationshipActions.expiryStatus
                    RelationshipActions.EnumExpiringStates.valueOf(
                        expiryStatus ?: RelationshipActions.EnumExpiringStates.not_expiring.toString()
                    )
                } else {
                    RelationshipActions.EnumExpiringStates.not_expiring
                }

            } catch (e: Exception) {
                RelationshipActions.EnumExpiringStates.not_expiring
            }
        }
    }

    /**
     * There are three outcomes. "placeholder" when photoDetails.status is anything other than
     * show_photo; the smallImage of the first photo flagged isProfilePhoto; or null when the
     * profile is missing or no photo is flagged. Unlike most suspend methods here, this runs on
     * the caller's context.
     */
    override suspend fun getPhotoUrl(profileId: String): String? {
        val profile = profileDetailRepo.loadProfile(profileId)

        if (profile != null) {
            if (profile.photoDetails.status != "show_photo")
                return "placeholder"


            profile.photoDetails.photos.forEach { photo ->
                if (photo.isProfilePhoto)
                    return photo.smallImage
            }

            return null

        } else {
            return null

        }

    }

    /**
     * Each loaded list item's photo URL (empty string when null) is paired with its id, in the
     * order loadProfileListItems returns them. The total comes from the paging cache, which is
     * given the loaded id count: 12 ids loaded calls getTotalCount(received_expiring, 12).
     */
    override suspend fun getAvatarUrlsForAllProfiles(): Avatar {

        return withContext(coroutineDispatcher) {

            val idList = profileDetailRepo.loadProfileIds(getProfileTypeConstants())
            val profilesList = profileDetailRepo.loadProfileListItems(idList)

            val avatarList = profilesList.map { Pair(it.photoUrl ?: "", it.id) }
            val totalCount = pageRepo.getTotalCount(getProfileTypeConstants(), idList.size)
            Avatar(avatarList, totalCount)
        }
    }

    /**
     * Zero is returned for a missing profile and for a null expiryDaysLeft, so callers see the
     * same value as a real zero-day count.
     */
    override suspend fun getExpiringDays(profileId: String): Int {
        val p = getProfile(profileId)
        var day = 0
        p?.let {
            day = p.relationshipActions.expiryDaysLeft ?: 0
        }
        return day
    }
}

/*
 * Works on the bulk_interest profile list in profileDetailRepo, and both suspend methods run on
 * the injected dispatcher. registerConnect and connectAll share connectedIds, so a profile
 * connected alone is skipped by the bulk request. The avatar method reads the same ids and adds
 * the count from the paging cache.
 */
package com.zalvara.android.ui.bulk_interest.data

import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostMultipleBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostMultipleData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.di.factory.ProfileDetailRepo
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.ui.bulk_interest.model.Avatar
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Profiles of the bulk interest listing: connects sent one by one are remembered, so "connect all"
 * sends one multiple-connect request to the listed profiles not connected yet.
 */
class BulkInterestRepo(
    private val profileDetailRepo: ProfileDetailRepo,
    private val pageRepo: ProfilePagingCache,
    private val requestAPI: RequestAPI,
    private val preferenceHelper: IPreferenceHelper,
    private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Every read and write locks on this set, because registerConnect runs on the caller's thread
     * while connectAll runs on the dispatcher.
     */
    private val connectedIds = mutableSetOf<String>()

    private val profileType = ProfileTypeConstants.bulk_interest

    fun registerConnect(profileId: String) {
        synchronized(connectedIds) { connectedIds.add(profileId) }
    }

    suspend fun connectAll(message: String) {
        withContext(coroutineDispatcher) {
            // With listed ids [a, b, c] and b already registered, only [a, c] are sent.
            val ids = profileDetailRepo.loadProfileIds(profileType)
                .filterNot { synchronized(connectedIds) { connectedIds.contains(it) } }
            // When every listed profile is already connected, no request is made.
            if (ids.isEmpty()) return@withContext
            val memberLogin = preferenceHelper.memberLogin
            val body = PostMultipleBody(
                RelationshipPostMultipleData(false, ids, memberLogin, RequestType.CONNECT),
                Metadata(),
                Message(message)
            )
            // Only a successful response marks the ids connected. After a failure they stay
            // eligible for the next connectAll.
            if (requestAPI.saveMultipleRequest(memberLogin, body).status == com.melvozo.helpers.arch.Status.SUCCESS) {
                synchronized(connectedIds) { connectedIds.addAll(ids) }
            }
        }
    }

    /**
     * One (photo, profile id) pair a listed profile, the photo empty when it has none shown, and
     * the listing's total count.
     */
    suspend fun getAvatarUrlsForAllProfiles(): Avatar {
        return withContext(coroutineDispatcher) {
            val ids = profileDetailRepo.loadProfileIds(profileType)
            val pairs = ids.map { id ->
                val profile = profileDetailRepo.loadProfile(id)
                // A photo is taken only when the status is "show_photo" and a photo is flagged as
                // the profile photo; otherwise the pair gets "".
                val photo = profile?.takeIf { it.photoDetails.status == "show_photo" }
                    ?.photoDetails?.photos?.firstOrNull { it.isProfilePhoto }?.smallImage
                Pair(photo ?: "", id)
            }
            // The number of ids loaded is passed to the paging cache's getTotalCount, together
            // with the profile type.
            Avatar(pairs, pageRepo.getTotalCount(profileType, ids.size))
        }
    }
}

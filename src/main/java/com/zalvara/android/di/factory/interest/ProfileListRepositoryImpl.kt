/*
 * Builds query maps and JSON bodies for the searches, my-matches, profiles, views, preferences and
 * nudge endpoints, and runs each Retrofit call through NetworkHandler.handle(), returning its
 * Resource except where the result is only checked or dropped. The single-type list queries start
 * from listQuery, which adds the list type and device id, and then add paging, sort or layout
 * keys. The only state the class keeps is the lazily created service; headers come from the
 * provider on each call. Single-profile lookups go through singleProfile, which picks one entry
 * out of the id-keyed profiles answer.
 */
package com.zalvara.android.di.factory.interest

import com.melvozo.helpers.arch.Status
import com.zalvara.android.chat.recent.repository.RecentChatStore
import com.zalvara.android.common.arch.livedata.event.LiveEventData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.matches.NudgeDismissedResponse
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.matches.more.RvGatingPolicy
import com.zalvara.android.ui.profile.detail.data.MultiProfileListPage
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileListPage
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.google.gson.Gson
import java.net.URLEncoder
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The profile lists and single profiles of the member, from the searches and profiles APIs. Every
 * call runs synchronously and reads the header bundle and the device id at call time.
 */
class ProfileListRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val mostPreferredToggle: LiveEventData<Boolean>,
    private val listingExperiment: ExperimentBucket,
    private val deviceId: Provider<String>,
    private val trackerManager: TrackerManager,
    private val preferenceUtil: PreferenceUtil,
    private val pagingCache: ProfilePagingCache,
    private val mostPreferredTracking: MostPreferredTracking,
    private val matchesExperiment: ExperimentBucket,
    private val configExperiment: ExperimentBucket,
    private val rvGatingPolicy: RvGatingPolicy,
    private val recentChatStore: RecentChatStore,
    private val expiringInterestCase: ExpiringInterestCase
) : ProfileApi {

    /**
     * Created on first use rather than in the constructor, so building the repository makes no
     * Retrofit proxy; every method shares this one instance.
     */
    private val service by lazy { retrofit.create(ProfileListService::class.java) }

    override fun searchProfiles(
        query: String,
        profileTypeConstants: ProfileTypeConstants,
        pagingInfo: PagingData?,
        advanceSearch: AdvanceSearch?,
        params: Map<String, Any?>
    ): Resource<ProfileListPage> {
        // Mutable because paging, advanced-search and caller keys are added below; it already
        // holds "type" and "device_id".
        val queryMap = listQuery(profileTypeConstants)
        // Paging keys are sent only with a page to load; for example a pageToLoad of 2 is sent as
        // page=2 next to its page_key.
        pagingInfo?.let {
            queryMap["page_key"] = it.pageKey
            queryMap["page"] = it.pageToLoad.toString()
        }
        if (advanceSearch != null) {
            queryMap["search_type"] = "advanced"
            // The query map is declared encoded, so Retrofit sends values as they are; the
            // criteria JSON is therefore URL-encoded here by hand.
            queryMap["criteria"] = URLEncoder.encode(Gson().toJson(advanceSearch.criteria), "UTF-8")
        }
        // Caller params go in last, so a key such as "page" here replaces the value set above;
        // null values are skipped and leave any earlier value in place.
        params.forEach { (key, value) -> if (value != null) queryMap[key] = value.toString() }
        // The query string fills the path segment of /api/searches/, where the other calls put a
        // member login.
        return NetworkHandler(service.search(query, headers(), queryMap)).handle()
    }

    override fun setProfileViewed(profileId: String, isTrueForLike: Boolean) {
        // The action is "like" when isTrueForLike is set and "view" otherwise.
        val body = GenericData(ViewedBody(profileId, if (isTrueForLike) "like" else "view"))
        // The login comes from preferences, empty when none is stored; the Resource is not
        // returned, so the caller learns nothing of a failed call.
        NetworkHandler(service.markViewed(memberLogin(), headers(), body)).handle()
    }

    /**
     * The switch goes to the server, then the change is tracked with the match counts before and
     * after it, and shown to whoever observes the toggle.
     */
    override fun updateMostPreferred(memberLogin: String, mostPreferred: Boolean) {
        // Recorded before the request, so the change is recorded even when the PUT fails; only the
        // dispatch below waits for success.
        mostPreferredTracking.recordChange(mostPreferred, MostPreferredTracking.ActionBy.User)
        val body = GenericData(MostPreferredBody(if (mostPreferred) "Y" else "N"))
        val result = NetworkHandler(service.putPreferences(memberLogin, headers(), body)).handle()
        // A null result, like any status other than SUCCESS, leaves the toggle unposted and the
        // recorded change undispatched.
        if (result?.status == Status.SUCCESS) {
            mostPreferredToggle.postValue(mostPreferred)
            mostPreferredTracking.dispatch()
        }
    }

    override fun getDecoratedProfile(memberLogin: String, profileId: String, decorator: DECORATOR?): Resource<Profile> {
        val queryMap = mutableMapOf("profileids" to profileId)
        // Without a decorator only the profile id is sent, which makes this the same request as
        // getProfileDetail.
        decorator?.let { queryMap["decorator"] = it.serverName }
        return singleProfile(profileId, memberLogin, queryMap)
    }

    override fun getProfileList(pageId: String, ascending: Boolean, profileType: ProfileTypeConstants, isNewRequest: Boolean): Resource<ProfileListPage> {
        val queryMap = listQuery(profileType)
        // ascending is sent as most_preferred, "Y" when true and "N" when false.
        queryMap["most_preferred"] = if (ascending) "Y" else "N"
        queryMap["is_refreshed"] = isNewRequest.toString()
        return NetworkHandler(service.myMatches(pageId, headers(), queryMap)).handle()
    }

    override fun getProfilesById(profileIds: String, keys: List<String>): Resource<GenericData<Map<String, Profile>>> {
        // profileIds fills the path segment while the keys go comma-joined as profileids, so
        // ["a","b"] gives "a,b"; an empty list sends an empty value.
        val queryMap = mapOf("profileids" to keys.joinToString(","))
        return NetworkHandler(service.profiles(profileIds, headers(), queryMap)).handle()
    }

    override fun getMultiProfileList(pageId: String, profileTypes: List<ProfileTypeConstants>): Resource<MultiProfileListPage> {
        // Several types are sent at once as their values joined by commas, so listQuery, which
        // takes one type, is not used and the device id is added by hand.
        val queryMap = mutableMapOf("type" to profileTypes.joinToString(",") { it.value })
        queryMap["device_id"] = deviceId.get()
        // Same endpoint as search, read as a page holding several lists.
        return NetworkHandler(service.searchPage(pageId, headers(), queryMap)).handle()
    }

    /**
     * type fills the path segment of the dismiss endpoint; no query is sent.
     */
    override fun dismissNudge(type: String): Resource<NudgeDismissedResponse> =
        NetworkHandler(service.dismissNudge(type, headers())).handle()

    override fun getMultiProfilePage(memberloginId: String, mostPref: Boolean, isPremiumCarouselAAbove: Boolean, profileType: ProfileTypeConstants): Resource<MultiProfileListPage> {
        val queryMap = listQuery(profileType)
        queryMap["most_preferred"] = if (mostPref) "Y" else "N"
        // isPremiumCarouselAAbove picks "above" or "below" for where the premium carousel is asked
        // to go.
        queryMap["premium_carousel"] = if (isPremiumCarouselAAbove) "above" else "below"
        return NetworkHandler(service.myMatchesPage(memberloginId, headers(), queryMap)).handle()
    }

    override fun getProfileDetail(memberLogin: String, profileId: String): Resource<Profile> =
        singleProfile(profileId, memberLogin, mapOf("profileids" to profileId))

    /**
     * The list's type and the member's device.
     */
    private fun listQuery(profileType: ProfileTypeConstants): MutableMap<String, String> =
        mutableMapOf("type" to profileType.value, "device_id" to deviceId.get())

    /**
     * The profile of [profileId] out of the profiles answer, which is keyed by profile id.
     */
    private fun singleProfile(profileId: String, memberLogin: String, queryMap: Map<String, String>): Resource<Profile> {
        // The profiles answer maps profile ids to profiles; this call asks for it under
        // memberLogin with the given query.
        val result = NetworkHandler(service.profiles(memberLogin, headers(), queryMap)).handle()
        // Null when the call failed, carried no data, or the map lacks profileId.
        val profile = result?.data?.data?.get(profileId)
        return if (profile != null) {
            result.modifyData(profile)
        } else {
            // Even a successful call becomes an error when the profile is missing; the message is
            // the call's own, or null with no result.
            Resource.error(result?.message, null)
        }
    }

    /**
     * Read from the provider on every call, so a change to the header values reaches the next
     * request.
     */
    private fun headers(): Map<String, String> = soaHeaderBundle.get()

    /**
     * Reads the "logger_memberlogin" preference; an empty string when it is unset.
     */
    private fun memberLogin(): String = preferenceUtil.getPreference("logger_memberlogin") ?: ""

    data class ViewedBody(val profileid: String, val action: String)

    data class MostPreferredBody(val most_preferred: String)

    /**
     * Every endpoint takes the login or id as an already-encoded path segment and the header
     * bundle, and each GET also takes an already-encoded query map.
     */
    interface ProfileListService {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("/api/searches/{memberlogin}")
        fun search(@Path("memberlogin", encoded = true) memberLogin: String,
                   @HeaderMap headers: Map<String, String>,
                   @QueryMap(encoded = true) query: Map<String, String>): Call<ProfileListPage>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("/api/searches/{memberlogin}")
        fun searchPage(@Path("memberlogin", encoded = true) memberLogin: String,
                       @HeaderMap headers: Map<String, String>,
                       @QueryMap(encoded = true) query: Map<String, String>): Call<MultiProfileListPage>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("/api/searches/my-matches/{memberlogin}")
        fun myMatches(@Path("memberlogin", encoded = true) memberLogin: String,
                      @HeaderMap headers: Map<String, String>,
                      @QueryMap(encoded = true) query: Map<String, String>): Call<ProfileListPage>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("/api/searches/my-matches/{memberlogin}")
        fun myMatchesPage(@Path("memberlogin", encoded = true) memberLogin: String,
                          @HeaderMap headers: Map<String, String>,
                          @QueryMap(encoded = true) query: Map<String, String>): Call<MultiProfileListPage>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("/api/profiles/{memberlogin}")
        fun profiles(@Path("memberlogin", encoded = true) memberLogin: String,
                     @HeaderMap headers: Map<String, String>,
                     @QueryMap(encoded = true) query: Map<String, String>): Call<GenericData<Map<String, Profile>>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/views/{memberlogin}")
        fun markViewed(@Path("memberlogin", encoded = true) memberLogin: String,
                       @HeaderMap headers: Map<String, String>,
                       @Body body: GenericData<ViewedBody>): Call<Void>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/preferences/{memberlogin}")
        fun putPreferences(@Path("memberlogin", encoded = true) memberLogin: String,
                           @HeaderMap headers: Map<String, String>,
                           @Body body: GenericData<MostPreferredBody>): Call<Void>

        /**
         * Has neither query nor body; only the path segment says what is dismissed.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/pages/dismiss-most-pp-toggle/{memberlogin}")
        fun dismissNudge(@Path("memberlogin", encoded = true) memberLogin: String,
                         @HeaderMap headers: Map<String, String>): Call<NudgeDismissedResponse>
    }
}

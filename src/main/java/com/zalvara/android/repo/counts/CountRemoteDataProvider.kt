/*
 * Builds a batched count request from the requested profile types, sends it through
 * batchApi.fetchCount on the injected dispatcher, and passes a successful response to
 * tabCountCollector.onCountsFetched. buildBatch fills only the CountBatch slots whose types appear
 * in the list. Each slot is a BatchItem whose query and relative URL come from a small builder.
 * Every URL embeds memberLoginId, which is read lazily from preferences on first use. Nothing is
 * returned to the caller, so results reach other code only through the collector.
 */
package com.zalvara.android.repo.counts

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.request.batch.BatchItem
import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.request.batch.CountQueryModel
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.authentication.repo.BatchRemoteSource
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CountRemoteDataProvider(
        val batchApi: BatchRemoteSource,
        val appPreferenceHelper: IPreferenceHelper,
        localCountDataProvider: ProfileListCountRepo,
        private val tabCountCollector: CountRepository,
        private val countItemIdentifier: CountItemIdentifier,
        private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Read from preferences on first access and then reused for this object's lifetime, so a later
     * login change is not picked up here.
     */
    val memberLoginId: String by lazy {
        appPreferenceHelper.getMemberLogin()
    }

    private fun broaderItem(viewed: Boolean): BatchItem<CountQueryModel> =
            toBatchItem(countQuery(CountType.broader, viewed))

    /**
     * The type sent is the enum constant's name, not its value string: CountType.broader yields
     * "broader". A viewed value of true becomes "Y" and false becomes "N".
     */
    private fun countQuery(type: CountType, viewed: Boolean): CountQueryModel {
        val query = CountQueryModel()
        query.type = type.name
        query.result_options = "{\"fieldset\":[\"count\"]}"
        query.viewed = if (viewed) "Y" else "N"
        return query
    }

    /**
     * Unlike the search-based items, this asks for mini_profile fields from the recommendations
     * URL and sets no viewed flag.
     */
    private fun recommendationItem(): BatchItem<CountQueryModel> {
        val query = CountQueryModel()
        query.type = CountType.daily_recommendations.name
        query.result_options = "{\"fieldset\":[\"mini_profile\"]}"

        return BatchItem<CountQueryModel>()
                .apply {
                    method = "get"
                    relativeUrl = recommendationsUrl(memberLoginId)
                    this.query = query
                }
    }

    /**
     * Defaults to an unviewed query; buildBatch adds both the viewed and unviewed variants for
     * recently joined types.
     */
    private fun newlyJoinedItem(isViewed: Boolean = false): BatchItem<CountQueryModel> =
            toBatchItem(countQuery(CountType.discovery_newly_joined, isViewed))

    private fun recentVisitorsItem(isViewed: Boolean = false): BatchItem<CountQueryModel> =
            toBatchItem(countQuery(CountType.discovery_recent_visitors, isViewed))

    /**
     * With the default query this requests every new and total field listed in allCountsQuery from
     * the requests count URL.
     */
    private fun invitationsItem(query: CountQueryModel = allCountsQuery()) = BatchItem<CountQueryModel>()
            .apply {
                method = "get"
                relativeUrl = requestsCountUrl(memberLoginId)
                this.query = query
            }

    private fun nearMeItem(): BatchItem<CountQueryModel> {
        val query = CountQueryModel()
        query.type = CountType.near_me.name
        query.result_options = "{\"fieldset\":[\"count\"]}"
        query.viewed = "N"
        return toBatchItem(query)
    }

    /**
     * Adds count through fieldsetList instead of result_options and targets the intents URL.
     */
    private fun shortlistItem(): BatchItem<CountQueryModel> {
        val query = CountQueryModel()
        query.type = CountType.shortlisted.name
        query.fieldsetList.add("count")
        return BatchItem<CountQueryModel>()
                .apply {
                    method = "get"
                    relativeUrl = intentsUrl(memberLoginId)
                    this.query = query
                }
    }

    /**
     * Asks for new and total counts for each request kind; connect_filtered_total is the one field
     * with no matching new count.
     */
    fun allCountsQuery(): CountQueryModel {
        return CountQueryModel().apply {
            addFieldSet("connect_pending_new")
            addFieldSet("connect_pending_total")

            addFieldSet("photo_pending_new")
            addFieldSet("photo_pending_total")

            addFieldSet("contact_pending_new")
            addFieldSet("contact_pending_total")

            addFieldSet("photoaccess_pending_new")
            addFieldSet("photoaccess_pending_total")

            addFieldSet("connect_accepted_new")
            addFieldSet("connect_accepted_total")

            addFieldSet("connect_filtered_total")

            addFieldSet("photo_accepted_new")
            addFieldSet("photo_accepted_total")

            addFieldSet("photoaccess_accepted_new")
            addFieldSet("photoaccess_accepted_total")

            addFieldSet("contact_accepted_new")
            addFieldSet("contact_accepted_total")
        }
    }

    /**
     * When the status is not SUCCESS or data is null, onCountsFetched is not called and nothing is
     * thrown.
     */
    suspend fun sync(listProfileTypeConstants: List<ProfileTypeConstants>) {
        val resource = callApi(listProfileTypeConstants)
        if (resource.status == Status.SUCCESS) {
            val data = resource.data
            if (data != null) {
                storeCounts(data, false)
            }
        }
    }

    /**
     * Each check runs independently over the whole list, so several slots can be set at once. For
     * example, [recently_joined, received_inbox] sets both newly joined variants and invitations,
     * while an empty list leaves every slot unassigned here.
     */
    private fun buildBatch(list: List<ProfileTypeConstants>): CountBatch {
        val countBatch = CountBatch()
        if (countItemIdentifier.hasBroaderTypes(list))
            countBatch.broader = broaderItem(true)
        if (countItemIdentifier.containsShortlisted(list))
            countBatch.near_me = nearMeItem()
        if (countItemIdentifier.hasRecentlyJoinedTypes(list)) {
            countBatch.discovery_newly_joined_viewed = newlyJoinedItem(true)
            countBatch.discovery_newly_joined_unviewed = newlyJoinedItem()
        }
        if (countItemIdentifier.hasRecentVisitorTypes(list)) {
            countBatch.discovery_recent_visitors_unviewed = recentVisitorsItem()
            countBatch.discovery_recent_visitors_viewed = recentVisitorsItem(true)
        }
        if (countItemIdentifier.containsDailyRecommendations(list))
            countBatch.recommendation = recommendationItem()
        if (countItemIdentifier.hasInboxTypes(list))
            countBatch.invitations = invitationsItem()
        if (countItemIdentifier.containsShortlistedType(list))
            countBatch.shortlist = shortlistItem()
        return countBatch
    }

    /**
     * Shared by the broader, newly joined, recent visitors and near me items, which all go to the
     * searches URL.
     */
    private fun toBatchItem(query: CountQueryModel) = BatchItem<CountQueryModel>()
            .apply {
                method = "get"
                relativeUrl = searchesUrl(memberLoginId)
                this.query = query
            }

    fun requestsCountUrl(memberLoginId: String) = "/profiles/$memberLoginId/requests/count"

    fun recommendationsUrl(memberLoginId: String) = "/recommendations/$memberLoginId"
    fun searchesUrl(memberLoginId: String) = "/searches/$memberLoginId"
    fun intentsUrl(memberLoginId: String) = "/intents/$memberLoginId"

    private enum class CountType(val value: String) {
        preferred("preferred"),
        near_me("near_me"),
        broader("broader"),
        discovery_newly_joined("discovery_newly_joined"),
        discovery_recent_visitors("discovery_recent_visitors"),
        shortlisted("shortlisted"),
        recently_joined("recently-joined"),
        daily_recommendations("daily_recommendations")
    }

    /**
     * Building the batch and the fetch both run on the injected dispatcher, so the first read of
     * memberLoginId may happen there.
     */
    private suspend fun callApi(listProfileTypeConstants: List<ProfileTypeConstants>): Resource<CountResponseModel> =
            withContext(coroutineDispatcher) {
                val countBatch = buildBatch(listProfileTypeConstants)
                return@withContext batchApi.fetchCount(memberlogin = memberLoginId, countBatch = countBatch)
            }

    /**
     * Passes the response and eventToConsume straight to the collector; sync uses false.
     */
    private fun storeCounts(countResponse: CountResponseModel, eventToConsume: Boolean) {
        tabCountCollector.onCountsFetched(countResponse, eventToConsume)
    }
}

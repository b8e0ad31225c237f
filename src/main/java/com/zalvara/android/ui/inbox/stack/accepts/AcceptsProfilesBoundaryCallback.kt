/*
 * Loads accepted-connection profiles into a Room table, page by page, from the inbox API as a
 * paged list reaches its edges. An empty list requests page 1 with an empty key. Reaching the end
 * uses the stored paginator to decide whether another page exists and which key to send. Each
 * reply is mapped and inserted on the disk executor, and then the paginator is replaced and the
 * helper's status, exposed as networkState, is updated.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import androidx.paging.PagedList
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.models.response.soa_models.Paginator
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.inbox.InboxApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.inbox.base.MiniProfileMapper
import com.zalvara.android.ui.inbox.stack.IStackInbox
import com.zalvara.android.ui.inbox.stack.accepts.db.AcceptsProfilesDao
import com.zalvara.android.ui.inbox.stack.custom.PagingRequestHelper
import com.zalvara.android.ui.inbox.stack.custom.createStatusLiveData
import com.zalvara.android.ui.inbox.stack.custom.toNewProfileStruct
import com.zalvara.android.ui.shared.list.ListItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AcceptsProfilesBoundaryCallback(
    private val preferenceHelper: IPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val executors: AppExecutors,
    val db: RoomAppDatabase,
    val acceptsProfilesDao: AcceptsProfilesDao,
    private val inboxApi: InboxApi
) : PagedList.BoundaryCallback<ListItem>() {

    /**
     * Last paginator stored from a response body. It stays null until the first body is handled,
     * and onItemAtEndLoaded treats null as having no further page.
     */
    var paginator: Paginator? = null
    val helper = PagingRequestHelper(executors.networkIO())
    val networkState = helper.createStatusLiveData()

    init {
        // Submitted to the disk executor as soon as the object is built, with this instance passed
        // in.
        executors.diskIO().execute(InitialLoadTask(this))
    }

    /**
     * Requests the first page when nothing has been loaded yet.
     */
    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            callInboxApi(it, 1, "")
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: ListItem) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            // Every branch either starts a network call or records success at once, so the AFTER
            // request is always closed. With no paginator, or when the last page is already
            // loaded, nothing is fetched.
            paginator?.let { itPaginator ->
                val page = isPageAvailable(itPaginator)
                if (page != null) {
                    callInboxApi(it, page, itPaginator.key)
                } else {
                    it.recordSuccess()
                }
            } ?: it.recordSuccess()
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: ListItem) {
    }

    private fun createWebserviceCallback(helperCallback: PagingRequestHelper.Request.Callback)
            : Callback<SOACompleteModel> {

        return object : Callback<SOACompleteModel> {
            override fun onFailure(call: Call<SOACompleteModel>, t: Throwable) {
                // Only transport errors such as timeouts arrive here. HTTP error statuses come
                // through onResponse instead.
                helperCallback.recordFailure(t)
            }

            override fun onResponse(
                call: Call<SOACompleteModel>,
                response: Response<SOACompleteModel>
            ) {
                // Every HTTP status is forwarded. A non-2xx reply has a null body, which
                // insertItemsIntoDb records as a failure carrying the status code.
                insertItemsIntoDb(response, helperCallback)
            }
        }
    }

    /**
     * Response parsing and database writes run on the disk executor, not on the callback thread.
     * If the body is null, a failure is recorded.
     */
    private fun insertItemsIntoDb(
        response: Response<SOACompleteModel>,
        requestHelperCallback: PagingRequestHelper.Request.Callback
    ) {
        executors.diskIO().execute {
            response.body()?.let { itResponse ->
                val mapper = MiniProfileMapper()
                val mappedProfiles =
                    mapper.toMiniProfiles(itResponse, "connect").toNewProfileStruct()

                acceptsProfilesDao.insertAll(mappedProfiles)
                // The paginator is set only after the rows are inserted, so the next end-of-list
                // check reads the page that was just stored.
                paginator = itResponse.paginator
                requestHelperCallback.recordSuccess()
            } ?: requestHelperCallback.recordFailure(Throwable("HTTP " + response.code()))
        }
    }

    private fun getUserMemberShip(): IStackInbox.ProfileMembershipType {
        return if (isCurrentUserPremium()) {
            IStackInbox.ProfileMembershipType.PREMIUM
        } else {
            IStackInbox.ProfileMembershipType.FREE_USER
        }
    }

    private fun isCurrentUserPremium(): Boolean {
        val memberInfo = preferenceHelper.getMemberInfo()
        return "true" == memberInfo.premiumStatus
    }

    /**
     * Returns the next page number, or null when the last page has already been loaded.
     */
    private fun isPageAvailable(paginator: Paginator): Int? {
        // Example: page 2 with a 3-page limit returns 3, while page 3 returns null.
        return if (paginator.page.toInt() < getPageLimit(paginator)) {
            return paginator.page.toInt() + 1
        } else {
            null
        }
    }

    private fun getPageLimit(paginator: Paginator): Int {
        // Ceiling of total_count divided by limit_per_page. For example, 45 at 20 per page gives 2
        // plus 1 for the remainder of 5, so 3 pages, and 40 gives exactly 2. limit_per_page must
        // be non-zero.
        return (paginator.total_count.toInt() / paginator.limit_per_page.toInt()) +
                if (paginator.total_count.toInt() % paginator.limit_per_page.toInt() == 0) 0 else 1
    }

    private fun callInboxApi(
        helperCallback: PagingRequestHelper.Request.Callback,
        page: Int,
        pageKey: String
    ) {
        // Always requests 20 items of the accepted connect inbox for the logged-in member.
        inboxApi.getInboxCall(
            preferenceHelper.memberInfo.memberLogin,
            "connect", "accepted",
            pageKey, BaseAPI.getHeader(preferenceUtil), page, 20
        )
            .enqueue(createWebserviceCallback(helperCallback))
    }
}

/*
 * Tracks paging progress, total counts and a status LiveData separately for each profile type.
 * Each type has two parallel stores. While its loading flag is set, paginatorsFor and countsFor
 * send reads and writes to secondaryPaginators and pageCounts, and otherwise to paginators and
 * totalCounts, so toggling setEnabled changes which state queries see. Status LiveData objects are
 * created lazily by getLiveData or postResponse. logout clears every map.
 */
package com.zalvara.android.di.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.ui.profile.detail.data.Paginator
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.evvitix.helpers.session.Session

/**
 * [ProfilePagingCache] keeps the pagination state, total counts and a status [LiveData]
 * for each [ProfileTypeConstants].
 *
 * While a type is active, its paginator and total count are read from and written to
 * a second set of maps, so the state stored while inactive is left untouched.
 *
 * [logout] wipes all internal caches and live data.
 */
class ProfilePagingCache : Session {
    private val paginators: MutableMap<ProfileTypeConstants, Paginator> by lazy { mutableMapOf() }
    private val secondaryPaginators: MutableMap<ProfileTypeConstants, Paginator> by lazy { mutableMapOf() }
    private val liveDataByType: MutableMap<ProfileTypeConstants, MutableLiveData<Resource<Void>>> by lazy { mutableMapOf() }
    private val totalCounts: MutableMap<ProfileTypeConstants, Int> by lazy { mutableMapOf() }

    private val pageCounts: MutableMap<ProfileTypeConstants, Int> by lazy { mutableMapOf() }
    /**
     * An absent entry counts as inactive, which selects the primary store.
     */
    private val loadingFlags: MutableMap<ProfileTypeConstants, Boolean> by lazy { mutableMapOf() }

    /**
     * Reports SUCCESS when no LiveData exists or it has no value yet.
     */
    fun getStatusOrDefault(profileType: ProfileTypeConstants): Status {
        return liveDataByType[profileType]?.value?.status ?: Status.SUCCESS
    }

    fun getStatus(profileType: ProfileTypeConstants): Status? {
        return liveDataByType[profileType]?.value?.status
    }

    /**
     * Is false when no paginator is stored. For example, page 2 with pageLimit 5 gives true, and
     * after resetPaginator sets pageLimit to 0 it gives false for any non-negative page.
     */
    fun hasMorePages(profileType: ProfileTypeConstants): Boolean {
        val p = paginatorsFor(profileType)[profileType]
        return p != null && p.page < p.pageLimit
    }

    fun hasReachedPage(profileType: ProfileTypeConstants, mPage: Int): Boolean {
        return paginatorsFor(profileType)[profileType]?.page?.let { it >= mPage } ?: false
    }

    fun isActive(profileType: ProfileTypeConstants): Boolean = loadingFlags[profileType] ?: false

    /**
     * With a stored paginator at page 3, this returns PagingData(key, 4). It returns null if
     * nothing is stored for the active store.
     */
    fun getNextPage(profileType: ProfileTypeConstants): PagingData? {
        val paginator = paginatorsFor(profileType)[profileType]
        return paginator?.let { PagingData(it.key, it.page + 1) }
    }

    fun getPagingData(profileType: ProfileTypeConstants, page: Int): PagingData? {
        val paginator = paginatorsFor(profileType)[profileType]
        return paginator?.let { PagingData(it.key, page) }
    }

    /**
     * The paginator and its totalCount both go to whichever store is active at the time of the
     * call.
     */
    fun storePage(profileType: ProfileTypeConstants, pageData: Paginator) {
        paginatorsFor(profileType)[profileType] = pageData

        countsFor(profileType)[profileType] = pageData.totalCount
    }

    fun resetToSuccess(profileType: ProfileTypeConstants) {
        // Clears both paginator stores whatever the active flag is, but leaves counts alone. The
        // post happens only if LiveData already exists.
        clearPaginators(profileType)
        liveDataByType[profileType]?.postValue(Resource.success(null))
    }

    fun resetPaginator(profileType: ProfileTypeConstants) {
        // Makes hasMorePages return false while keeping key and page. This does nothing when no
        // paginator is stored.
        paginatorsFor(profileType)[profileType]?.copy(pageLimit = 0)?.let {
            paginatorsFor(profileType)[profileType] = it
        }
    }

    fun setEnabled(profileType: ProfileTypeConstants, status: Boolean = true) {
        loadingFlags[profileType] = status
        // On disable, the current status (SUCCESS if none) is re-posted in a new Resource, so
        // observers get an emission after the flag is cleared.
        if (!status) postResponse(profileType, Resource(getStatusOrDefault(profileType)))
    }

    fun postIfAbsent(profileType: ProfileTypeConstants, status: Resource<Void>) {
        // Posts when there is no LiveData or its value is still null. A postValue that is still
        // pending does not count, because the value is set later on the main thread.
        if (getStatus(profileType) == null) postResponse(profileType, status)
    }

    fun getLiveData(profileType: ProfileTypeConstants): LiveData<Resource<Void>> {
        // Creates the LiveData on first request. The recursive call then returns it, so each type
        // keeps one instance until logout.
        liveDataByType[profileType]?.let { return it }
        liveDataByType[profileType] = MutableLiveData()
        return getLiveData(profileType)
    }

    fun postResponse(profileType: ProfileTypeConstants, response: Resource<Void>) {
        // If no LiveData exists yet, this creates it and retries once. The second attempt finds it
        // and posts.
        liveDataByType[profileType]?.postValue(response) ?: run {
            getLiveData(profileType)
            postResponse(profileType, response)
        }
    }

    /**
     * Returns 0 when the active store holds no paginator.
     */
    fun getPage(profileType: ProfileTypeConstants): Int = paginatorsFor(profileType)[profileType]?.page ?: 0

    fun getTotalCount(profileType: ProfileTypeConstants, fallback: Int): Int =
        countsFor(profileType)[profileType] ?: fallback

    fun getValue(profileType: ProfileTypeConstants): Resource<Void>? = liveDataByType[profileType]?.value

    fun clearValue(profileType: ProfileTypeConstants) {
        clearPaginators(profileType)
        // Posting null makes getStatus return null once delivered, so a later postIfAbsent will
        // post again.
        liveDataByType[profileType]?.postValue(null)
    }

    override fun logout() {
        paginators.clear()
        secondaryPaginators.clear()
        // Removes the LiveData objects themselves. Observers still attached to old instances get
        // no further posts, and the next getLiveData returns a new instance.
        liveDataByType.clear()
        totalCounts.clear()
        pageCounts.clear()
        loadingFlags.clear()
    }

    private fun countsFor(type: ProfileTypeConstants) =
        if (isActive(type)) pageCounts else totalCounts

    private fun paginatorsFor(type: ProfileTypeConstants) =
        if (isActive(type)) secondaryPaginators else paginators

    private fun clearPaginators(type: ProfileTypeConstants) {
        paginators.remove(type)
        secondaryPaginators.remove(type)
    }
}

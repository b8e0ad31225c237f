package com.zalvara.android.ui.profile.detail

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList

/**
 * Decides when a paged list shown one profile at a time should fetch its next page: when the
 * shown position comes within the threshold of the last loaded profile, no page is loading and
 * the server has more. The end is reached on the last loaded profile once nothing more is
 * available.
 */
class PagerShouldLoadChecker {

    private var threshold = DEFAULT_THRESHOLD

    private var position = 0

    private var loading = false

    private var loadedCount = 0

    private var moreAvailable = true

    fun setThreshold(threshold: Int) {
        this.threshold = threshold
    }

    fun updatePosition(position: Int) {
        this.position = position
    }

    /**
     * A loading resource holds back further requests; its page, when it has one, gives the
     * counts.
     */
    fun updateState(resource: Resource<PaginatedList<*>?>) {
        loading = resource.status == Status.LOADING || resource.status == Status.LOADINGMORE
        resource.data?.let {
            loadedCount = it.totalItemsLoaded
            moreAvailable = it.moreAvailable
        }
    }

    /**
     * Records a page request, so no other is made until the next state arrives.
     */
    fun markLoading() {
        loading = true
    }

    fun getTotalCount(): Int = loadedCount

    fun hasReachedEnd(): Boolean = !moreAvailable && position >= loadedCount - 1

    /**
     * A carousel banner goes after the last profile, so it is added only once no further page is
     * available.
     */
    fun shouldShowCarouselBanner(): Boolean = !moreAvailable

    fun shouldLoadMore(): Boolean = !loading && moreAvailable && position >= loadedCount - threshold

    fun reset() {
        position = 0
        loading = false
        loadedCount = 0
        moreAvailable = true
    }

    companion object {
        const val DEFAULT_THRESHOLD = 3
    }
}

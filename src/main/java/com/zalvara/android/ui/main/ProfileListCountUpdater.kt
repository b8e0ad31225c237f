/*
 * Copies profile-list counts from one server count response into the application-wide count model
 * and into ProfileListCountRepo, keyed by ProfileTypeConstants. updateCounts stores the response
 * and the preferred flag in fields that every private updater reads, so none may run before it.
 * Most updaters turn a missing section into 0 and write the repo summary regardless. They touch
 * the model only for counts of 1 or more, so a zero keeps the older model value. For newly joined,
 * recent visitors and broader profiles, the viewed count is read only when the unviewed one was
 * zero.
 */
package com.zalvara.android.ui.main

import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class ProfileListCountUpdater(private val countRepo: ProfileListCountRepo) {

    /**
     * Reading this before updateCounts has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countResponse: CountResponseModel
    private var preferredEnabled: Boolean = false


    /**
     * Boolean to indicated whether broader count was updated.
     */
    private fun updateBroaderUnviewedCount(): Boolean {
        val broaderSearch = countResponse.broader_unviewed?.search
        val broaderSearchCount = broaderSearch?.count?.toInt() ?: 0
        // A positive count goes to the shared model and the repo; zero or a missing section writes
        // a summary of 0 to the repo instead.
        if (broaderSearchCount >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.broader_count = broaderSearchCount
            countRepo.updateCount(ProfileTypeConstants.broader_unviewed, CountSummary(broaderSearchCount))
            return true
        } else {
            val countSummary = CountSummary(broaderSearchCount)
            countRepo.updateCount(ProfileTypeConstants.broader_unviewed, countSummary)
            return false
        }
    }

    /**
     * Runs only after the unviewed broader count was 0. A positive viewed count then fills the
     * same broader_count field, and broader_viewed is written only on this path. Example: unviewed
     * 0 and viewed 4 give broader_unviewed 0 and broader_viewed 4 in the repo, and broader_count 4
     * in the model.
     */
    private fun updateBroaderViewedCount() {
        val broaderSearch = countResponse.broader_viewed?.search
        val broaderSearchCount = broaderSearch?.count?.toInt() ?: 0
        if (broaderSearchCount >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.broader_count = broaderSearchCount
        }

        val countSummary = CountSummary(broaderSearchCount)
        countRepo.updateCount(ProfileTypeConstants.broader_viewed, countSummary)
    }

    private fun updateNearMeCount() {
        val nearMe = countResponse.near_me?.search
        val count = nearMe?.count?.toInt() ?: 0

        if (count >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.nearme_count = count
        }
        val countSummary = CountSummary(count)
        countRepo.updateCount(ProfileTypeConstants.near_me, countSummary)
    }

    /**
     * Boolean to indicated whether new joined count was updated.
     */
    private fun updateDiscoveryNewlyJoinedUnviewedCount(): Boolean {
        val discoveryNewlyJoinedUnviewed = countResponse.discovery_newly_joined_unviewed?.search
        val count = discoveryNewlyJoinedUnviewed?.count?.toInt() ?: 0

        // The summary goes under recently_joined even for 0; updateRecentlyJoinedCount writes the
        // same key later in updateCounts, so its summary is the last one written.
        val countSummary = CountSummary(count)
        countRepo.updateCount(ProfileTypeConstants.recently_joined, countSummary)

        if (count >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.discover_newlyjoined_count = count
            return true
        }

        return false
    }

    /**
     * Model-only: unlike the unviewed step, this writes nothing to the repo. Example: with
     * unviewed 0 and viewed 5, the unviewed step writes 0 to the repo and this step sets
     * discover_newlyjoined_count to 5.
     */
    private fun updateDiscoveryNewlyJoinedViewedCount() {
        val discoveryNewlyJoinedViewed = countResponse.discovery_newly_joined_viewed?.search
        val count = discoveryNewlyJoinedViewed?.count?.toInt() ?: 0
        if (count >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.discover_newlyjoined_count = count
        }
    }

    /**
     * count has no default here, so with the flag off or the section missing, neither the model
     * nor the matches summary is touched. A server count of 0 is still written, since there is no
     * 1-or-more check.
     */
    private fun updatePreferredCount() {
        val preferred = countResponse.preferred?.search
        val count = preferred?.count?.toInt()
        // if preferred matches is activated process, else ignore
        if (preferredEnabled && count != null) {
            val countModel = MyApplication.getCountModel()
            countModel.setPreferred_count(count)

            val countSummary = CountSummary(count)
            countRepo.updateCount(ProfileTypeConstants.matches, countSummary)
        }
    }

    /**
     * A true result makes updateCounts skip the viewed recent-visitors step.
     */
    private fun updateRecentVisitorsUnviewedCount(): Boolean {
        val discoveryRecentVisitorsUnviewed = countResponse.discovery_recent_visitors_unviewed?.search
        val discoveryRecentVisitorsUnviewedCount = discoveryRecentVisitorsUnviewed?.count?.toInt() ?: 0

        val countSummary = CountSummary(discoveryRecentVisitorsUnviewedCount)
        countRepo.updateCount(ProfileTypeConstants.recent_visitors, countSummary)

        if (discoveryRecentVisitorsUnviewedCount >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.discover_recentVisitors_count = discoveryRecentVisitorsUnviewedCount
            return true
        }

        return false
    }

    /**
     * Model-only, like the newly joined viewed step, and reached only when the unviewed visitor
     * count was 0.
     */
    private fun updateRecentVisitorsViewedCount() {
        val discoveryRecentVisitorsViewed = countResponse.discovery_recent_visitors_viewed?.search
        val discoveryRecentVisitorsViewedCount = discoveryRecentVisitorsViewed?.count?.toInt() ?: 0
        if (discoveryRecentVisitorsViewedCount >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.discover_recentVisitors_count = discoveryRecentVisitorsViewedCount
        }
    }

    private fun updateRecentlyJoinedCount() {
        val recentlyJoined = countResponse.recently_joined?.search
        val recentlyJoinedCount = recentlyJoined?.count?.toInt() ?: 0

        if (recentlyJoinedCount >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.recently_joined_count = recentlyJoinedCount
        }

        val countSummary = CountSummary(recentlyJoinedCount)
        countRepo.updateCount(ProfileTypeConstants.recently_joined, countSummary)
    }

    /**
     * The recommendation total is always written to the model, 0 included, and never to the repo.
     */
    private fun updateRecommendationCount() {
        val recommendation = countResponse.recommendation?.data
        if (recommendation == null) {
            val countModel = MyApplication.getCountModel()
            countModel.setDailyReccomendations(0)
            return
        }
        // only recommendations with a present but empty action are counted
        val count = recommendation.count { it.action != null && it.action.isEmpty() }
        val countModel = MyApplication.getCountModel()
        countModel.setDailyReccomendations(count)
    }

    private fun updateReverseMatchesCount() {
        val reverseMatches = countResponse.reverse_matches?.search
        val reverseMatchCount = reverseMatches?.count?.toInt() ?: 0

        if (reverseMatchCount >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.reverser_count = reverseMatchCount
        }

        val countSummary = CountSummary(reverseMatchCount)
        countRepo.updateCount(ProfileTypeConstants.reverse_unviewed, countSummary)
    }

    private fun updateShortlistCount() {
        // Reads the count from the data section rather than search, unlike the other list counts.
        val shortlist = countResponse.shortlist?.data
        val shortlistCount = shortlist?.count?.toInt() ?: 0

        if (shortlistCount >= 1) {
            val countModel = MyApplication.getCountModel()
            countModel.shortlists_count = shortlistCount
        }

        val countSummary = CountSummary(shortlistCount)
        countRepo.updateCount(ProfileTypeConstants.shortlisted, countSummary)
    }

    fun updateCounts(countResponse: CountResponseModel, preferredEnabled: Boolean) {
        this.countResponse = countResponse
        this.preferredEnabled = preferredEnabled

        // Order matters where two steps write the same target: each unviewed/viewed pair shares a
        // model field, and updateRecentlyJoinedCount runs after the newly joined step that also
        // writes recently_joined.
        updateRecommendationCount()
        updatePreferredCount()

        // if newlyJoined is updated skip viewed
        if (!updateDiscoveryNewlyJoinedUnviewedCount()) {
            updateDiscoveryNewlyJoinedViewedCount()
        }


        // if recent visitors is updated skip viewed
        if (!updateRecentVisitorsUnviewedCount()) {
            updateRecentVisitorsViewedCount()
        }

        // if broader is updated skip viewed
        if (!updateBroaderUnviewedCount()) {
            updateBroaderViewedCount()
        }

        updateReverseMatchesCount()
        updateRecentlyJoinedCount()
        updateNearMeCount()
        updateShortlistCount()
    }
}

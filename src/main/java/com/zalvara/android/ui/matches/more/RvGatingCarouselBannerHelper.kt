/*
 * Filters a list of ListItem rows for one profile type by appending a gating carousel banner,
 * working on the disk IO dispatcher. The banner is added only when the experiment bucket is B, the
 * type is recent_visitors, and stored banner data reports more than zero blurred profiles. Its
 * icons come from RvGatingDao and its counts from the preference helper, and in every other case
 * the input list is returned unchanged.
 */
package com.zalvara.android.ui.matches.more

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.matches.revamp.data.RvGatingCarouselBannerItem
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * We are only showing rv gating banner for `recent visitors` pid in case of `Exp B`.
 * So compare the `Experiment Bucket`
 */
class RvGatingCarouselBannerHelper(
    private val rvGatingDao: RvGatingDao,
    private val appPreferenceHelper: IPreferenceHelper,
    private val rvGatingExperiment: ExperimentBucket,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ProfileTypeFilter {

    /**
     * Suspends while the preference read and database query run on the diskIO dispatcher, then
     * resumes in the caller's context with the result.
     */
    override suspend fun filter(
        itemsList: List<ListItem>,
        profileType: ProfileTypeConstants
    ): List<ListItem> {
        return withContext(appCoroutineDispatchers.diskIO) {
            // The bucket is fixed at construction, so a helper built for any other bucket never
            // adds the banner.
            if (rvGatingExperiment == ExperimentBucket.B &&
                profileType == ProfileTypeConstants.recent_visitors
            ) {
                // Missing banner data falls back to zero counts and showCount false, and a blurred
                // count of zero then means no banner.
                val bannerData = appPreferenceHelper.rvGatedBannerData()
                val actualVisitorCount = bannerData?.profilesCount ?: 0
                val showCount = bannerData?.showCount?:false
                val blurVisitorsCount = bannerData?.blurProfiles ?: 0
                // For example, with blurProfiles 3 and profilesCount 7 the banner is shown with an
                // actual visitor count of 7; with blurProfiles 0 it is not.
                val showRvGatingCarouselBanner = blurVisitorsCount > 0

                val iconsList = rvGatingDao.fetchRvGatedProfileIcons()
                "$iconsList, $bannerData"
                if (showRvGatingCarouselBanner) {
                    // Copies the input into a new list so the caller's list is not changed; for
                    // five input items the result has six, with the banner at index 5.
                    val listWithCarouselBanner = mutableListOf<ListItem>()
                    itemsList.forEach { item -> listWithCarouselBanner.add(item) }
                    listWithCarouselBanner.add(RvGatingCarouselBannerItem(iconsList, actualVisitorCount, showCount))
                    return@withContext listWithCarouselBanner
                }
            }
            // Returns the same list instance that was passed in, not a copy.
            return@withContext itemsList
        }
    }
}

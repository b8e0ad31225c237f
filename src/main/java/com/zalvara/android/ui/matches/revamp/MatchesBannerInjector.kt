/*
 * Places promotional items into a profile list before it is shown. mixBanners spreads in-app
 * banners among the profiles, cycling through them. When there are no in-app banners, it falls
 * back to one upgrade banner for free members unless the blur rule excludes it.
 * insertRecentlyJoinedBanner puts one recently-joined banner, in its normal or dismissed form, at
 * the top. A companion flag shared by every instance switches that banner off for all lists once
 * setDismissed(true) is called.
 */
package com.zalvara.android.ui.matches.revamp

import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.listing.banners.RecentlyJoinedBanner
import com.zalvara.android.listing.banners.DismissedRecentlyJoinedBanner
import com.zalvara.android.listing.banners.RecentlyJoinedListBanner
import com.zalvara.android.listing.banners.DismissedRecentlyJoinedListBanner
import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem

class MatchesBannerInjector(
    private val membershipTagEnum: MembershipTagEnum,
    private val appPreferenceHelper: IPreferenceHelper
) {

    /**
     * Returns false only for recent_visitors when some profiles are blurred and more than ten
     * remain unblurred. For example, 5 blurred of 20 leaves 15, so recent visitors get no upgrade
     * banner. Missing gated data counts as zero and yields true.
     */
    private fun isBlurredForType(type: ProfileTypeConstants?): Boolean {
        val gatedBanner = appPreferenceHelper.rvGatedBannerData()
        val blurCount = gatedBanner?.blurProfiles ?: 0
        val totalCount = gatedBanner?.profilesCount ?: 0
        val hasBlur = blurCount > 0
        val isRestricted = totalCount - blurCount > 10
        return !(hasBlur && isRestricted) || type != ProfileTypeConstants.recent_visitors
    }

    /**
     * Non-free members get a banner only on the recently_joined list; any other type yields null,
     * which the caller drops.
     */
    private fun buildRecentlyJoinedBanner(
        type: ProfileTypeConstants?,
        defaultBanner: RecentlyJoinedBannerData,
        shcBanner: RecentlyJoinedBannerData
    ): ListItem? {
        return when (type) {
            ProfileTypeConstants.recently_joined -> {
                // A dismiss_banner of null or false gives the normal banner; the texts always come
                // from defaultBanner.
                if (shcBanner.dismiss_banner == true) {
                    DismissedRecentlyJoinedListBanner(
                        defaultBanner.pitch_text,
                        defaultBanner.description
                    )
                } else {
                    RecentlyJoinedListBanner(
                        defaultBanner.pitch_text,
                        defaultBanner.description
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Used for free members whatever the list type, so it never returns null.
     */
    private fun buildBanner(
        shcBanner: RecentlyJoinedBannerData,
        defaultBanner: RecentlyJoinedBannerData
    ): ListItem {
        return if (shcBanner.dismiss_banner == true) {
            DismissedRecentlyJoinedBanner(
                defaultBanner.pitch_text,
                defaultBanner.description
            )
        } else {
            RecentlyJoinedBanner(
                defaultBanner.pitch_text,
                defaultBanner.description
            )
        }
    }

    fun mixBanners(
        mainList: List<ListItem>,
        inAppBannerList: List<ListItem>?,
        pType: ProfileTypeConstants?
    ): List<ListItem> {
        // Works on a copy, so the caller's list is left unchanged.
        val mixedList = mainList.toMutableList()

        if (mixedList.isNotEmpty() && !inAppBannerList.isNullOrEmpty()) {
            val totalItems = inAppBannerList.size

            if (mixedList.size == 1) {
                // With a single item, the banner goes after it at index 1 % size: the only banner
                // when there is one, the second banner otherwise.
                mixedList.add(index = 1, element = inAppBannerList[1 % totalItems])
            } else {
                val single = mixedList.size
                // Puts a banner before the first profile from index 3 on, then before every 21st profile
                var counter = 20
                // Banner choice starts at 1 and wraps, so with three banners the order is second,
                // third, first, second.
                var bItem = 1
                for (index in 3 until single) {
                    val isPP = mixedList[index] is ProfileId
                    if (isPP) {
                        // Worked case where every item is a ProfileId: the first banner is
                        // inserted at index 3. The profile it pushed along is counted again at
                        // index 4. counter reaches 20 at index 23, so the second banner lands at
                        // 24 with 20 profiles between the two banners.
                        if (counter == 20) {
                            mixedList.add(index = index, element = inAppBannerList[bItem % totalItems])
                            // Set to -1 because the increment below follows at once, leaving 0.
                            counter = -1
                            bItem++
                        }
                        counter++
                    }
                }
            }
        } else if (membershipTagEnum == MembershipTagEnum.FREE && isBlurredForType(pType)) {
            val firstElementProfile = mixedList.size
            // Lists of fewer than four items get the upgrade banner appended at the end; longer
            // lists get it at index 3.
            if (firstElementProfile < 4) {
                mixedList.add(firstElementProfile, UpgradeBannerData())
            } else {
                mixedList.add(3, UpgradeBannerData())
            }
        }

        return mixedList.toList()
    }


    fun insertRecentlyJoinedBanner(
        list: List<ListItem>,
        recentlyJoinedBanner: RecentlyJoinedBannerData?,
        listType: ProfileTypeConstants?
    ): List<ListItem> {
        // An empty list, the shared dismissed flag or null data returns the input list itself.
        if (list.isNotEmpty() && !bannersDismissed && recentlyJoinedBanner != null) {
            // Both names refer to one object, so its dismiss_banner and texts serve both roles.
            val defaultBannerData = recentlyJoinedBanner
            val shcBannerData = recentlyJoinedBanner
            val banner = when (membershipTagEnum) {
                MembershipTagEnum.FREE -> buildBanner(shcBannerData, defaultBannerData)
                else -> buildRecentlyJoinedBanner(listType, defaultBannerData, shcBannerData)
            }
            // listOfNotNull drops a null banner, so a list that gets no banner comes back as an
            // equal new list.
            return listOfNotNull(banner).plus(list)
        }
        return list
    }

    companion object {
        /**
         * Companion state, so it applies to every injector until setDismissed changes it.
         */
        private var bannersDismissed: Boolean = false

        fun setDismissed(value: Boolean) {
            bannersDismissed = value;
        }
    }
}

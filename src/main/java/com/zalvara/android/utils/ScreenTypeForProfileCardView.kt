/*
 * Names three screen kinds where a profile card view appears.
 */
package com.zalvara.android.utils

enum class ScreenTypeForProfileCardView {
    ProfileListing, ProfileDetails, DailyRecommendations
}

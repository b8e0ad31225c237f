/*
 * Two profile-details types, each paired with a fixed string value.
 */
package com.zalvara.android.ui.relationship.profile_details

enum class RelationShipProfileDetailsType(val value: String) {
    DailyRecommendations("daily_recommendations"),
    Default("default")
}

/*
 * Holds banner pitch and description text, plus an optional, nullable dismiss flag.
 */
package com.zalvara.android.data.network.models.dashboard.response

data class RecentlyJoinedBannerData(val pitch_text: String,
                               val description: String,
                               val dismiss_banner: Boolean? )

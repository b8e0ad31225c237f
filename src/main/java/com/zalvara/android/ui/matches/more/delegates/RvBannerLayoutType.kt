/*
 * Chooses which banner layout createBannerDelegate inflates: carousel or listing.
 */
package com.zalvara.android.ui.matches.more.delegates

enum class RvBannerLayoutType {
    CAROUSEL,
    LISTING
}

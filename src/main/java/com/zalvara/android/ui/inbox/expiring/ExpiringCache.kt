package com.zalvara.android.ui.inbox.expiring

/**
 * Names the coach marks whose shown state the repo stores.
 */
enum class ExpiringCache {
    MAIN_COACHMARK,
    PROFILE_DETAIL_COACHMARK
}

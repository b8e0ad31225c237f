package com.zalvara.android.ui.rate_us

/**
 * Where the rate-us screen was opened from; its name is sent as "via" with the rating.
 */
enum class RateUsLaunchedVia {
    NOTIFICATION,
    LAYER_BANNER,
    ACCOUNT_DELETE
}

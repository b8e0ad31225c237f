package com.zalvara.android.model.daily_recommendation

/**
 * The string itself when it holds a value, null when it is null or blank, so that a call chained
 * with ?.let is skipped when there is no value (a member id not yet stored).
 */
val String?.checkNull: String?
    get() = if (isNullOrBlank()) null else this

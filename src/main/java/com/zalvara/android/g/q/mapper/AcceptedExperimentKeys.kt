package com.zalvara.android.g.q.mapper

/**
 * Experiment keys that are forwarded as RUM attributes.
 */
val acceptedKeys = setOf(
    "CA000324",
    "CA000418-A"
)

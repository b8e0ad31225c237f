/*
 * Wraps a map from string keys to one occupation each.
 */
package com.zalvara.android.ui.complete_your_profile.search.models

data class OccupationDomain(
    val domain: Map<String, Occupation>
)

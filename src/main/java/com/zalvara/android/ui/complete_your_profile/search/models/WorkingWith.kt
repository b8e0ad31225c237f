/*
 * Holds a flat occupation list plus a default, read from the working_with section.
 */
package com.zalvara.android.ui.complete_your_profile.search.models

data class WorkingWith(
    val list: List<Occupation>,
    val default: Occupation
)

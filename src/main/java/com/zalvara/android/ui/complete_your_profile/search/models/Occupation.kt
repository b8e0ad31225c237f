/*
 * Pairs an occupation id with its text; Gson fills both fields by name.
 */
package com.zalvara.android.ui.complete_your_profile.search.models

data class Occupation(
    val id: String,
    val text: String
)

/*
 * Carries a member's login, gender, display name and optional picture.
 */
package com.zalvara.android.ui.matches.revamp.data

data class SimilarProfileInput(
    val memberLogin: String,
    val gender: String,
    val picture: String?,
    val displayName: String
)

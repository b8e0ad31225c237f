/*
 * Card state carrying a gender string and a list of match strings.
 */
package com.zalvara.android.ui.profile.card

data class ShowYouAndThemState(
        val gender: String,
        val matches: List<String>
) : ProfileCardState()

/*
 * Card state carrying the image strings for the album gamification display.
 */
package com.zalvara.android.ui.profile.card

data class ShowAlbumGamificationState
constructor(
        val images: List<String>
) : ProfileCardState()

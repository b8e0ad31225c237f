package com.zalvara.android.ui.profile.card

/**
 * Posted when the photo is visible, so the card clears any photo prompt it shows.
 */
object PhotoClearedState : ProfileCardEvent()

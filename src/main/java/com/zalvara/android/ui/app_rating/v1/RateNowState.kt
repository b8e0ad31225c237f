/*
 * Posted when the user picks rate now; the rating then concludes.
 */
package com.zalvara.android.ui.app_rating.v1

object RateNowState : AppRatingState()

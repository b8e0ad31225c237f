/*
 * Posted after feedback submission, just before the rating concludes.
 */
package com.zalvara.android.ui.app_rating.v2

object RateNowState : AppRatingState()

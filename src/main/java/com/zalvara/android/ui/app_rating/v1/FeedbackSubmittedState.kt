/*
 * Posted after feedback is submitted, just before the rating concludes.
 */
package com.zalvara.android.ui.app_rating.v1

object FeedbackSubmittedState : AppRatingState()

/*
 * Posted by closeRating to tell observers the rating flow has closed.
 */
package com.zalvara.android.ui.app_rating.v1

object ClosedState : AppRatingState()

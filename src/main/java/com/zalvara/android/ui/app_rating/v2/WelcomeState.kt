/*
 * Posted when the welcome action opens the rating flow.
 */
package com.zalvara.android.ui.app_rating.v2

object WelcomeState : AppRatingState()

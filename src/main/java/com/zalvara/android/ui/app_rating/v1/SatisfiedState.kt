/*
 * Posted when the user reports being satisfied with the app.
 */
package com.zalvara.android.ui.app_rating.v1

object SatisfiedState : AppRatingState()

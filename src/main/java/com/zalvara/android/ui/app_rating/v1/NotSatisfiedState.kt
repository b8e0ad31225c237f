/*
 * Posted when the user reports not being satisfied with the app.
 */
package com.zalvara.android.ui.app_rating.v1

object NotSatisfiedState : AppRatingState()

/*
 * Any reason other than None means the rating sheet should be shown.
 */
package com.zalvara.android.ui.app_rating

fun AppRatingLaunchUseCase.Reasons.shouldShow() = hasReason()

private fun AppRatingLaunchUseCase.Reasons.hasReason() = this != AppRatingLaunchUseCase.Reasons.None

/*
 * Names the steps sent as the action value in tracker dispatches.
 */
package com.zalvara.android.ui.app_rating.v2

enum class AppRatingFirebaseEvent {
    WelcomeScreen,
    SatisfiedScreen,
    NotSatisfiedScreen,
    RateNow,
    SubmittedFeedback
}

/*
 * Lists the choices a rating screen sends to the view model; Feedback carries the user's answers.
 */
package com.zalvara.android.ui.app_rating.v1

sealed class AppRatingAction {
    object WelcomeAction : AppRatingAction()
    object SatisfiedAction : AppRatingAction()
    object NotSatisfiedAction : AppRatingAction()
    object RateNowAction : AppRatingAction()
    data class Feedback(val feedback: Map<String, String>) : AppRatingAction()
}

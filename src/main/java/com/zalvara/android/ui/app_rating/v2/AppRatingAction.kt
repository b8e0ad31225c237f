package com.zalvara.android.ui.app_rating.v2

sealed class AppRatingAction {
    object WelcomeAction : AppRatingAction()
    object NotSatisfiedAction : AppRatingAction()
    object RateNowAction : AppRatingAction()
    /**
     * Carries the user's answers, set when it is built; onAction passes them on to the repository.
     */
    class Feedback(feedback: Map<String,String>) : AppRatingAction() {
        var feedback : Map<String,String>? = feedback
            private set

        /**
         * Equal by feedback contents, so two instances that both hold null feedback are equal.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (other is Feedback && feedback == other.feedback)

        override fun hashCode(): Int = feedback?.hashCode() ?: 0

        override fun toString(): String = "Feedback(feedback=$feedback)"
    }
}

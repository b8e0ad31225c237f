package com.zalvara.android.ui.app_rating.v2

sealed class AppRatingAction {
    object WelcomeAction : AppRatingAction()
    object NotSatisfiedAction : AppRatingAction()
    object RateNowAction : AppRatingAction()
    /**
     * The constructor is protected, so only subclasses can build one; feedback starts null and can
     * be set only here.
     */
    class Feedback protected constructor() : AppRatingAction() {
        var feedback : Map<String,String>? = null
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

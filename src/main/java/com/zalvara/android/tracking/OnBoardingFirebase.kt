package com.zalvara.android.tracking

/**
 * Events of the onboarding interest screen. The constant's name is the event name that is sent.
 */
enum class OnBoardingFirebase {
    onboarding_interest_new_viewed,
    onboarding_interest_new_connects_sent,
    onboarding_interest_new_skipped
}

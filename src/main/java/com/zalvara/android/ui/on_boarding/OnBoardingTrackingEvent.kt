package com.zalvara.android.ui.on_boarding

/**
 * Events of the onboarding matches screen and of its resurfaced forms (after login, after seven
 * days, for new members); the name is sent as the event name.
 */
enum class OnBoardingTrackingEvent {
    onboardingmatches_viewed,
    onboardingmatches_intsent,
    onboardingmatches_skipped,
    resurface_login_triggered,
    resurface_login_viewed,
    resurface_login_intsent,
    resurface_login_skipped,
    resurface_post7_triggered,
    resurface_post7_viewed,
    resurface_post7_intsent,
    resurface_post7_skipped,
    resurface_new,
    resurface_new_intsent,
    resurface_new_skipped
}

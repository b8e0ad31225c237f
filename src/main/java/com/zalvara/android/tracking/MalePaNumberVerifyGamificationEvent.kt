/*
 * Event names for the number verification screen: shown, closed, editing the phone number, verify
 * and resend taps, and success.
 */
package com.zalvara.android.tracking

enum class MalePaNumberVerifyGamificationEvent{

    male_pa_number_verification_screen_edit_phone_number,
    male_pa_number_verification_screen_shown,
    male_pa_number_verification_screen_closed,
    male_pa_number_verification_screen_verify_cta,
    male_pa_number_verification_screen_resend_cta,
    male_pa_number_verification_screen_verification_success
}

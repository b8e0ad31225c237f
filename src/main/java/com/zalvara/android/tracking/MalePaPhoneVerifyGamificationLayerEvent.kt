/*
 * Event names for the phone verification layer: shown, closed, do this later, and verify now.
 */
package com.zalvara.android.tracking

enum class MalePaPhoneVerifyGamificationLayerEvent {
    male_pa_phone_verification_shown,
    male_pa_phone_verification_closed,
    male_pa_phone_verification_do_this_later,
    male_pa_phone_verification_verify_now
}

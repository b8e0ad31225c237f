/*
 * Names the places a phone verify CTA can come from, plus a default.
 */
package com.zalvara.android.tracking

enum class MalePaPhoneVerifyPhoneCtaEvent {
    male_pa_phone_verify_cta_connection_counter_footer,
    male_pa_phone_verify_cta_phone_verification_gamification_layer,
    male_pa_phone_verify_cta_default
}

/*
 * Event names for the phone-verified layer being shown and for connection availability.
 */
package com.zalvara.android.tracking

enum class MalePaPhoneVerifiedLayerEvent {

    male_pa_phone_verified_shown,
    male_pa_phone_verified_connection_available,
    male_pa_phone_verified_connection_not_available
}

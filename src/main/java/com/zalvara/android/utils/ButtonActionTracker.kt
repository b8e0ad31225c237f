package com.zalvara.android.utils

/**
 * Payloads of button taps for the viewed/unviewed tracking.
 */
class ButtonActionTracker {

    /** Builds the tap's fields; fields not given are left out. */
    class ActionBuilder {
        private val fields = HashMap<String, String>()

        fun deviceInfo(deviceInfo: String) = apply { fields["device_info"] = deviceInfo }

        fun location(location: String) = apply { fields["location"] = location }

        fun profileId(profileId: String) = apply { fields["profile_id"] = profileId }

        fun membershipType(membershipType: String) = apply { fields["membership_type"] = membershipType }

        fun clickButton(button: String) = apply { fields["click_button"] = button }

        fun build(): HashMap<String, String> = HashMap(fields)
    }
}

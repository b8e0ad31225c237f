/*
 * Carries a failed code check: errorString holds the message, loading is off, and the title,
 * privacy settings, note and skip link default to empty or hidden.
 */
package com.zalvara.android.ui.number_verification

    data class VerifyOtpErrorState(
            override val loading: Boolean = false,
            override val errorString: String? = "",
            override var titleText: String? = "",
            override var phonePrivacySettingsVisible: Boolean = false,
            override var noteAndIllDoThisLaterVisible: Boolean = false,
            override var illDoThisLaterVisible: Boolean = false,
    ) : NumberVerificationState(StateModelType.VERIFY_OTP_ERROR) {

        /**
         * errorString and loading are vals, so changing them needs copy(), while the remaining
         * flags are vars that can be set in place.
         */
        override fun toString(): String {
            return "VerifyOtpErrorState(" +
                    "loading=$loading, " +
                    "errorString=$errorString, " +
                    "titleText=$titleText, " +
                    "phonePrivacySettingsVisible=$phonePrivacySettingsVisible, " +
                    "noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible, " +
                    "illDoThisLaterVisible=$illDoThisLaterVisible" +
                    ")"

        }
    }

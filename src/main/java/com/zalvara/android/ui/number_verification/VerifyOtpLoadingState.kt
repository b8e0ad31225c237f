/*
 * Marks a code check in progress: loading defaults to true and the note and skip link are hidden,
 * with no title or error fields of its own.
 */
package com.zalvara.android.ui.number_verification

    data class VerifyOtpLoadingState(
            override val loading: Boolean = true,
            override var noteAndIllDoThisLaterVisible: Boolean = false,
            override var illDoThisLaterVisible: Boolean = false
    ) : NumberVerificationState(StateModelType.VERIFY_OTP_LOADING) {
        override fun toString(): String {
            return "VerifyOtpLoadingState(loading=$loading, noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible, illDoThisLaterVisible=$illDoThisLaterVisible)"
        }


    }

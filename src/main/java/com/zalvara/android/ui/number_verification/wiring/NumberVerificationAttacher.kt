/*
 * Declares the injection point that supplies dependencies to NewNumberVerificationActivity.
 */
package com.zalvara.android.ui.number_verification.wiring

import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity

interface NumberVerificationAttacher {

    fun inject(activity: NewNumberVerificationActivity)
}

/*
 * Declares one inject method per forgot-password activity, the members-injection shape Dagger uses
 * to fill the injected fields of the activity passed in.
 */
package com.zalvara.android.ui.forgot_password.di

import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.ui.forgot_password.reset_password.ResetPswdActivity

interface ForgotPasswordNavigator {

    fun inject(activity: ResetPswdActivity)

    fun inject(activity: ForgotPasswordOtpActivity)

    fun inject(activity: ForgotPasswordPreOtpActivity)
}

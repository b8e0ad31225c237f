/*
 * Binds the forgot-password flow's logic and repository interfaces to their implementations for
 * Dagger, across the pre-OTP, OTP and reset-password screens. Each binding method takes the
 * concrete class as a parameter and returns it typed as its interface, so Dagger has to be able to
 * build that class from elsewhere in the graph. None of the methods carries a scope annotation, so
 * every injection gets a fresh instance rather than a shared one.
 */
package com.zalvara.android.ui.forgot_password.di

import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogic
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogicImpl
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepository
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepositoryImpl
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpLogic
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpLogicImpl
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepository
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepositoryImpl
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogic
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogicImpl
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepo
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepoImpl
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordModule {

    /**
     * Built directly here, unlike the other bindings, so the helper needs no injectable
     * constructor of its own; a new one is made for each request.
     */
    @Provides
    fun provideInputTypeDetector() : ForgotPasswordInputHelper = ForgotPasswordInputHelper()

    @Provides
    fun provideForgotOtpLogic(
            logic: ForgotPasswordOtpLogicImpl
    ) : ForgotPasswordOtpLogic = logic

    @Provides
    fun provideForgotOtpRepository(
            repo : ForgotPasswordOtpRepositoryImpl
    ) : ForgotPasswordOtpRepository = repo

    @Provides
    fun provideForgotPreOtpLogic(
            logic: PreOtpLogicImpl
    ) : PreOtpLogic = logic

    @Provides
    fun provideForgotPreOtpRepository(
            repo : PreOtpRepositoryImpl
    ) : PreOtpRepository = repo

    @Provides
    fun provideResetPasswordLogic(
            logic: ResetPasswordLogicImpl
    ) : ResetPasswordLogic = logic

    @Provides
    fun provideResetPasswordRepository(
            repo : ResetPasswordRepoImpl
    ) : ResetPasswordRepo = repo
}

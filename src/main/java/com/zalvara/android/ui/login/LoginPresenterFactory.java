/*
 * Builds a new LoginInteractor on each get() call from four providers: a LoginResultHandler, an
 * EmailValidator, a MobileNoValidator and a ForgotPasswordInputHelper. The factory holds only the
 * providers, and each dependency is fetched at the moment get() is invoked, so the interactor
 * receives whatever instance its provider returns at that time.
 */
package com.zalvara.android.ui.login;

import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.MobileNoValidator;
import com.zalvara.android.ui.setting.email.EmailValidator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginInteractor> {
    private final Provider<LoginResultHandler> routerProvider;
    private final Provider<EmailValidator> emailProvider;
    private final Provider<MobileNoValidator> forgotPreOtpHelperProvider;
    private final Provider<ForgotPasswordInputHelper> forgotPreOtpRouterProvider;

    public LoginPresenterFactory(Provider<LoginResultHandler> routerProvider, Provider<EmailValidator> emailProvider, Provider<MobileNoValidator> forgotPreOtpHelperProvider, Provider<ForgotPasswordInputHelper> forgotPreOtpRouterProvider) {
        this.routerProvider = routerProvider;
        this.emailProvider = emailProvider;
        this.forgotPreOtpHelperProvider = forgotPreOtpHelperProvider;
        this.forgotPreOtpRouterProvider = forgotPreOtpRouterProvider;
    }

    public static LoginPresenterFactory create(Provider<LoginResultHandler> routerProvider, Provider<EmailValidator> emailProvider, Provider<MobileNoValidator> forgotPreOtpHelperProvider, Provider<ForgotPasswordInputHelper> forgotPreOtpRouterProvider) {
        return new LoginPresenterFactory(routerProvider, emailProvider, forgotPreOtpHelperProvider, forgotPreOtpRouterProvider);
    }

    @Override
    public LoginInteractor get() {
        // Argument order must match the LoginInteractor constructor: the result handler first,
        // then the email validator, the mobile-number validator and the input helper; each get()
        // creates a separate interactor.
        return new LoginInteractor(this.routerProvider.get(), this.emailProvider.get(), this.forgotPreOtpHelperProvider.get(), this.forgotPreOtpRouterProvider.get());
    }
}

/*
 * Supplies the LoginDataSource binding by taking a LoginInteractor from its provider, passing it
 * to the module's provideLoginLogic method, and returning that same interactor cast to
 * LoginDataSource.
 */
package com.zalvara.android.ui.login.module;

import com.zalvara.android.ui.login.LoginDataSource;
import com.zalvara.android.ui.login.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLoginPresenterFactory implements Factory<LoginDataSource> {
    private final LoginBindingModule loginBindingModule;
    private final Provider<LoginInteractor> presenterProvider;

    public ProvideLoginPresenterFactory(LoginBindingModule loginBindingModule, Provider<LoginInteractor> presenterProvider) {
        this.loginBindingModule = loginBindingModule;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideLoginPresenterFactory create(LoginBindingModule loginBindingModule, Provider<LoginInteractor> presenterProvider) {
        return new ProvideLoginPresenterFactory(loginBindingModule, presenterProvider);
    }

    public static LoginDataSource provideLoginPresenter(LoginBindingModule loginBindingModule, LoginInteractor loginInteractor) {
        // The module method's return value is discarded, and it runs before the null check below.
        loginBindingModule.provideLoginLogic(loginInteractor);
        Preconditions.checkNotNull(loginInteractor, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException at run time if the interactor object is not a
        // LoginDataSource.
        return (LoginDataSource) loginInteractor;
    }

    @Override
    public LoginDataSource get() {
        return provideLoginPresenter(this.loginBindingModule, this.presenterProvider.get());
    }
}

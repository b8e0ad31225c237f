/*
 * Supplies the LoginResultHandler binding from a LoginRepositoryImpl: get() resolves the
 * implementation, hands it to the module's provideLoginRepository method and returns the same
 * object cast to LoginResultHandler, so the handler returned is the very implementation object
 * fetched in that call.
 */
package com.zalvara.android.ui.login.module;

import com.zalvara.android.ui.login.LoginRepositoryImpl;
import com.zalvara.android.ui.login.LoginResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLoginRouterFactory implements Factory<LoginResultHandler> {
    private final LoginBindingModule loginBindingModule;
    private final Provider<LoginRepositoryImpl> viewModelProvider;

    public ProvideLoginRouterFactory(LoginBindingModule loginBindingModule, Provider<LoginRepositoryImpl> viewModelProvider) {
        this.loginBindingModule = loginBindingModule;
        this.viewModelProvider = viewModelProvider;
    }

    public static ProvideLoginRouterFactory create(LoginBindingModule loginBindingModule, Provider<LoginRepositoryImpl> viewModelProvider) {
        return new ProvideLoginRouterFactory(loginBindingModule, viewModelProvider);
    }

    public static LoginResultHandler provideLoginRouter(LoginBindingModule loginBindingModule, LoginRepositoryImpl loginRepositoryImpl) {
        loginBindingModule.provideLoginRepository(loginRepositoryImpl);
        // A null implementation fails here with a NullPointerException carrying this message, but
        // only after the module call above has already received it.
        Preconditions.checkNotNull(loginRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the object is not a LoginResultHandler.
        return (LoginResultHandler) loginRepositoryImpl;
    }

    @Override
    public LoginResultHandler get() {
        return provideLoginRouter(this.loginBindingModule, this.viewModelProvider.get());
    }
}

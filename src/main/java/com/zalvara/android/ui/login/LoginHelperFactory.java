/*
 * Builds a fresh LoginViewModel on every get() call by pulling one instance from each of four
 * stored providers: a LoginDataSource, a TrackingSender, AppExecutors and a LoginEventTracker.
 */
package com.zalvara.android.ui.login;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.service.tracking.TrackingSender;
import com.zalvara.android.ui.achivement_splash.LoginEventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginHelperFactory implements Factory<LoginViewModel> {
    private final Provider<LoginDataSource> loginHandlerProvider;
    private final Provider<TrackingSender> serviceProvider;
    private final Provider<AppExecutors> helperProvider;
    private final Provider<LoginEventTracker> splashPresenterProvider;

    public LoginHelperFactory(Provider<LoginDataSource> loginHandlerProvider, Provider<TrackingSender> serviceProvider, Provider<AppExecutors> helperProvider, Provider<LoginEventTracker> splashPresenterProvider) {
        this.loginHandlerProvider = loginHandlerProvider;
        this.serviceProvider = serviceProvider;
        this.helperProvider = helperProvider;
        this.splashPresenterProvider = splashPresenterProvider;
    }

    /**
     * Static creator that only forwards to the constructor, and nothing is resolved until get()
     * runs.
     */
    public static LoginHelperFactory create(Provider<LoginDataSource> loginHandlerProvider, Provider<TrackingSender> serviceProvider, Provider<AppExecutors> helperProvider, Provider<LoginEventTracker> splashPresenterProvider) {
        return new LoginHelperFactory(loginHandlerProvider, serviceProvider, helperProvider, splashPresenterProvider);
    }

    @Override
    public LoginViewModel get() {
        // Providers are resolved left to right in constructor-argument order at each call, and the
        // result is not cached here, so two calls always yield two distinct view models, while
        // whether their dependencies are shared depends on the providers.
        return new LoginViewModel(this.loginHandlerProvider.get(), this.serviceProvider.get(), this.helperProvider.get(), this.splashPresenterProvider.get());
    }
}

/*
 * Builds a LoginRepositoryImpl on each get() call from seven stored providers, resolving every one
 * of them at that moment and passing the results by position. The factory keeps no state beyond
 * the providers, and the static create() method only forwards to the constructor.
 */
package com.zalvara.android.ui.login;

import com.zalvara.android.authentication.repo.AuthSession;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.di.factory.interest.ProfileApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginRepositoryImpl> {
    private final Provider<AuthRepository> loginRepositoryProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    /**
     * Field names here do not follow the provided types: this one supplies a ProfileApi,
     * analyticsProvider supplies a MemberRepository2 and settingsProvider an ErrorLabelRepository,
     * so go by the type when changing the wiring.
     */
    private final Provider<ProfileApi> configProvider;
    private final Provider<MemberRepository2> analyticsProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;
    private final Provider<AuthSession> sessionProvider;
    private final Provider<ErrorLabelRepository> settingsProvider;

    public LoginViewModelFactory(Provider<AuthRepository> loginRepositoryProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ProfileApi> configProvider, Provider<MemberRepository2> analyticsProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<AuthSession> sessionProvider, Provider<ErrorLabelRepository> settingsProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    public static LoginViewModelFactory create(Provider<AuthRepository> loginRepositoryProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ProfileApi> configProvider, Provider<MemberRepository2> analyticsProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<AuthSession> sessionProvider, Provider<ErrorLabelRepository> settingsProvider) {
        return new LoginViewModelFactory(loginRepositoryProvider, preferenceHelperProvider, configProvider, analyticsProvider, preferenceUtilProvider, sessionProvider, settingsProvider);
    }

    @Override
    public LoginRepositoryImpl get() {
        // The seven values are fetched left to right and passed in the same order, from the
        // AuthRepository first to the ErrorLabelRepository last; a provider that throws stops the
        // call before the repository is constructed, leaving no partial object.
        return new LoginRepositoryImpl(this.loginRepositoryProvider.get(), this.preferenceHelperProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), this.preferenceUtilProvider.get(), this.sessionProvider.get(), this.settingsProvider.get());
    }
}

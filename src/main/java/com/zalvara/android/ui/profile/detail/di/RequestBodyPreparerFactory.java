/*
 * Builds the RequestBodyPreparer from an AppPreferenceHelper. get() resolves the helper, and the
 * module's provideRequestBodyPreparer constructs the preparer from it. Unlike the binding
 * factories around it, this one returns the module's result.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestBodyPreparerFactory implements dagger.internal.Factory<RequestBodyPreparer> {
    private final ProfileDetailModule module;
    private final Provider<AppPreferenceHelper> preferenceHelperProvider;

    public RequestBodyPreparerFactory(ProfileDetailModule profileDetailModule, Provider<AppPreferenceHelper> provider) {
        this.module = profileDetailModule;
        this.preferenceHelperProvider = provider;
    }

    public static RequestBodyPreparerFactory create(ProfileDetailModule profileDetailModule, Provider<AppPreferenceHelper> provider) {
        return new RequestBodyPreparerFactory(profileDetailModule, provider);
    }

    /**
     * The check applies to the module's result, not to the helper. A null helper reaches the
     * module unchecked, and a null preparer throws NullPointerException.
     */
    public static RequestBodyPreparer provideRequestBodyPreparer(ProfileDetailModule profileDetailModule, AppPreferenceHelper appPreferenceHelper) {
        return Preconditions.checkNotNull(profileDetailModule.provideRequestBodyPreparer(appPreferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public RequestBodyPreparer get() {
        return provideRequestBodyPreparer(this.module, this.preferenceHelperProvider.get());
    }
}

package com.zalvara.android.ui.profile.detail.di;

import androidx.lifecycle.d0;
import dagger.internal.Preconditions;

/**
 * Same d0<Boolean> type as BooleanLiveDataFactory, but it calls provideSecondBooleanLiveData, so
 * the two bindings must not be swapped.
 */
public final class SecondBooleanLiveDataFactory implements dagger.internal.Factory<d0<Boolean>> {
    private final ProfileDetailModule module;

    public SecondBooleanLiveDataFactory(ProfileDetailModule profileDetailModule) {
        this.module = profileDetailModule;
    }

    public static SecondBooleanLiveDataFactory create(ProfileDetailModule profileDetailModule) {
        return new SecondBooleanLiveDataFactory(profileDetailModule);
    }

    /**
     * Only the module call differs from the first factory, and this method keeps the same null
     * rule.
     */
    public static d0<Boolean> provideSecondBooleanLiveData(ProfileDetailModule profileDetailModule) {
        return (d0) Preconditions.checkNotNull(profileDetailModule.provideSecondBooleanLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public d0<Boolean> get() {
        return provideSecondBooleanLiveData(this.module);
    }
}

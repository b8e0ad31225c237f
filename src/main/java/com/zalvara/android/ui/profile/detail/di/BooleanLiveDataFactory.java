package com.zalvara.android.ui.profile.detail.di;

import androidx.lifecycle.d0;
import dagger.internal.Preconditions;

/**
 * Provides the module's "first" Boolean d0 on each get(). A second factory of the same type
 * exists, so they must be told apart by qualifier.
 */
public final class BooleanLiveDataFactory implements dagger.internal.Factory<d0<Boolean>> {
    private final ProfileDetailModule module;

    public BooleanLiveDataFactory(ProfileDetailModule profileDetailModule) {
        this.module = profileDetailModule;
    }

    public static BooleanLiveDataFactory create(ProfileDetailModule profileDetailModule) {
        return new BooleanLiveDataFactory(profileDetailModule);
    }

    public static d0<Boolean> provideBooleanLiveData(ProfileDetailModule profileDetailModule) {
        // The raw d0 cast discards the generic type, and a null from the module throws
        // NullPointerException.
        return (d0) Preconditions.checkNotNull(profileDetailModule.provideFirstBooleanLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public d0<Boolean> get() {
        return provideBooleanLiveData(this.module);
    }
}

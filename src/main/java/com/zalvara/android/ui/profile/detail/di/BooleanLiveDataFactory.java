package com.zalvara.android.ui.profile.detail.di;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Preconditions;

/**
 * Provides the module's "first" Boolean MutableLiveData on each get(). A second factory of the same type
 * exists, so they must be told apart by qualifier.
 */
public final class BooleanLiveDataFactory implements dagger.internal.Factory<MutableLiveData<Boolean>> {
    private final ProfileDetailModule module;

    public BooleanLiveDataFactory(ProfileDetailModule profileDetailModule) {
        this.module = profileDetailModule;
    }

    public static BooleanLiveDataFactory create(ProfileDetailModule profileDetailModule) {
        return new BooleanLiveDataFactory(profileDetailModule);
    }

    public static MutableLiveData<Boolean> provideBooleanLiveData(ProfileDetailModule profileDetailModule) {
        // The raw MutableLiveData cast discards the generic type, and a null from the module throws
        // NullPointerException.
        return (MutableLiveData) Preconditions.checkNotNull(profileDetailModule.provideFirstBooleanLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public MutableLiveData<Boolean> get() {
        return provideBooleanLiveData(this.module);
    }
}

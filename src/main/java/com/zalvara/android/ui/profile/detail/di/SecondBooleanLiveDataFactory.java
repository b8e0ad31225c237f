/*
 * Supplies a MutableLiveData<Boolean> straight from the module with no upstream dependencies. Each
 * get() calls the module again, so whether consumers share one LiveData depends on the module.
 */
package com.zalvara.android.ui.profile.detail.di;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Preconditions;

/**
 * Same MutableLiveData<Boolean> type as BooleanLiveDataFactory, but it calls provideSecondBooleanLiveData, so
 * the two bindings must not be swapped.
 */
public final class SecondBooleanLiveDataFactory implements dagger.internal.Factory<MutableLiveData<Boolean>> {
    private final ProfileDetailModule module;

    public SecondBooleanLiveDataFactory(ProfileDetailModule profileDetailModule) {
        this.module = profileDetailModule;
    }

    public static SecondBooleanLiveDataFactory create(ProfileDetailModule profileDetailModule) {
        return new SecondBooleanLiveDataFactory(profileDetailModule);
    }

    /**
     * The raw MutableLiveData cast drops the generic type. A null from the module throws
     * NullPointerException.
     */
    public static MutableLiveData<Boolean> provideSecondBooleanLiveData(ProfileDetailModule profileDetailModule) {
        return (MutableLiveData) Preconditions.checkNotNull(profileDetailModule.provideSecondBooleanLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public MutableLiveData<Boolean> get() {
        return provideSecondBooleanLiveData(this.module);
    }
}

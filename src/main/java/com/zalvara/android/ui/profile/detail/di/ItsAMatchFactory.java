/*
 * Each get() fetches an ItsAMatchUseCase2 from itsAMatchSource, passes it to the module's
 * provideItsAMatchUseCase, and hands back that same object as ItsAMatchUseCase. The constructor
 * and create() only store the module and the provider, so nothing is resolved until get() runs.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds ItsAMatchUseCase2 to the ItsAMatchUseCase interface.
 */
public final class ItsAMatchFactory implements dagger.internal.Factory<ItsAMatchUseCase> {
    private final ProfileDetailModule module;
    private final Provider<ItsAMatchUseCase2> itsAMatchSource;

    public ItsAMatchFactory(ProfileDetailModule profileDetailModule, Provider<ItsAMatchUseCase2> provider) {
        this.module = profileDetailModule;
        this.itsAMatchSource = provider;
    }

    public static ItsAMatchFactory create(ProfileDetailModule profileDetailModule, Provider<ItsAMatchUseCase2> provider) {
        return new ItsAMatchFactory(profileDetailModule, provider);
    }

    /**
     * Usable without a factory instance when an ItsAMatchUseCase2 is already at hand. The module's
     * result is discarded, and a null argument ends in NullPointerException after the module call.
     */
    public static ItsAMatchUseCase provideItsAMatch(ProfileDetailModule profileDetailModule, ItsAMatchUseCase2 itsAMatchUseCase2) {
        profileDetailModule.provideItsAMatchUseCase(itsAMatchUseCase2);
        return (ItsAMatchUseCase) Preconditions.checkNotNull(itsAMatchUseCase2, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ItsAMatchUseCase get() {
        return provideItsAMatch(this.module, this.itsAMatchSource.get());
    }
}

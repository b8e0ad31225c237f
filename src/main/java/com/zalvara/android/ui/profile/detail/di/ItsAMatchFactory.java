package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCaseImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds ItsAMatchUseCaseImpl to the ItsAMatchUseCase interface.
 */
public final class ItsAMatchFactory implements dagger.internal.Factory<ItsAMatchUseCase> {
    private final ProfileDetailModule module;
    private final Provider<ItsAMatchUseCaseImpl> itsAMatchSource;

    public ItsAMatchFactory(ProfileDetailModule profileDetailModule, Provider<ItsAMatchUseCaseImpl> provider) {
        this.module = profileDetailModule;
        this.itsAMatchSource = provider;
    }

    public static ItsAMatchFactory create(ProfileDetailModule profileDetailModule, Provider<ItsAMatchUseCaseImpl> provider) {
        return new ItsAMatchFactory(profileDetailModule, provider);
    }

    /**
     * The module's provideItsAMatchUseCase result is dropped, so this always hands back the same
     * object it received.
     */
    public static ItsAMatchUseCase provideItsAMatch(ProfileDetailModule profileDetailModule, ItsAMatchUseCaseImpl itsAMatchUseCaseImpl) {
        profileDetailModule.provideItsAMatchUseCase(itsAMatchUseCaseImpl);
        return (ItsAMatchUseCase) Preconditions.checkNotNull(itsAMatchUseCaseImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ItsAMatchUseCase get() {
        return provideItsAMatch(this.module, this.itsAMatchSource.get());
    }
}

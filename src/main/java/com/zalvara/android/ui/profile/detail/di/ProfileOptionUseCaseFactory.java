/*
 * Exposes a ProfileOptionsUseCase as the nested IProfileOption.UseCase. get() asks
 * profileOptionsUseCaseProvider for an instance, passes it through the module's
 * provideProfileOptionsUseCase, and returns that same instance as the interface.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileOptionUseCaseFactory implements dagger.internal.Factory<IProfileOption.UseCase> {
    private final ProfileDetailModule module;
    private final Provider<ProfileOptionsUseCase> profileOptionsUseCaseProvider;

    public ProfileOptionUseCaseFactory(ProfileDetailModule profileDetailModule, Provider<ProfileOptionsUseCase> provider) {
        this.module = profileDetailModule;
        this.profileOptionsUseCaseProvider = provider;
    }

    public static ProfileOptionUseCaseFactory create(ProfileDetailModule profileDetailModule, Provider<ProfileOptionsUseCase> provider) {
        return new ProfileOptionUseCaseFactory(profileDetailModule, provider);
    }

    /**
     * The module's return value plays no part in the result. A null use case is handed to the
     * module first and only then rejected by checkNotNull with NullPointerException. A use case
     * whose class does not fit IProfileOption.UseCase fails the cast with ClassCastException.
     */
    public static IProfileOption.UseCase provideProfileOptionUseCase(ProfileDetailModule profileDetailModule, ProfileOptionsUseCase profileOptionsUseCase) {
        profileDetailModule.provideProfileOptionsUseCase(profileOptionsUseCase);
        return (IProfileOption.UseCase) Preconditions.checkNotNull(profileOptionsUseCase, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IProfileOption.UseCase get() {
        return provideProfileOptionUseCase(this.module, this.profileOptionsUseCaseProvider.get());
    }
}

/*
 * Binds the nested IProfileOption.Repo interface to ProfileOptionRepoImpl. Each get() pulls an
 * implementation from repoSource, lets the module's provideProfileOptionsRepo see it, and returns
 * it unchanged under the interface type.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.di.factory.chat.ProfileOptionRepoImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileOptionRepoFactory implements dagger.internal.Factory<IProfileOption.Repo> {
    private final ProfileDetailModule module;
    private final Provider<ProfileOptionRepoImpl> repoSource;

    public ProfileOptionRepoFactory(ProfileDetailModule profileDetailModule, Provider<ProfileOptionRepoImpl> provider) {
        this.module = profileDetailModule;
        this.repoSource = provider;
    }

    public static ProfileOptionRepoFactory create(ProfileDetailModule profileDetailModule, Provider<ProfileOptionRepoImpl> provider) {
        return new ProfileOptionRepoFactory(profileDetailModule, provider);
    }

    /**
     * What provideProfileOptionsRepo returns is ignored. A null implementation goes through the
     * module call and only then triggers NullPointerException from the check, so the module is
     * called with whatever repoSource produced.
     */
    public static IProfileOption.Repo provideProfileOptionRepo(ProfileDetailModule profileDetailModule, ProfileOptionRepoImpl profileOptionRepoImpl) {
        profileDetailModule.provideProfileOptionsRepo(profileOptionRepoImpl);
        return (IProfileOption.Repo) Preconditions.checkNotNull(profileOptionRepoImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IProfileOption.Repo get() {
        return provideProfileOptionRepo(this.module, this.repoSource.get());
    }
}

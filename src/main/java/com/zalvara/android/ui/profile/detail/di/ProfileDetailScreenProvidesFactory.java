/*
 * Turns a ProfileDetailLogic from its provider into the ProfileDetailsRepository binding:
 * provideDetailScreen passes the object to the module's provideProfileDetailLogic, rejects null
 * through Dagger's Preconditions and returns it unchanged under the repository type.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.model.ProfileDetailLogic;
import com.zalvara.android.ui.profile.detail.ProfileDetailsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileDetailScreenProvidesFactory implements Factory<ProfileDetailsRepository> {
    private final Provider<ProfileDetailLogic> logicProvider;
    private final ProfileDetailModule module;

    public ProfileDetailScreenProvidesFactory(ProfileDetailModule profileDetailModule, Provider<ProfileDetailLogic> provider) {
        this.module = profileDetailModule;
        this.logicProvider = provider;
    }

    public static ProfileDetailScreenProvidesFactory create(ProfileDetailModule profileDetailModule, Provider<ProfileDetailLogic> provider) {
        return new ProfileDetailScreenProvidesFactory(profileDetailModule, provider);
    }

    public static ProfileDetailsRepository provideDetailScreen(ProfileDetailModule profileDetailModule, ProfileDetailLogic profileDetailLogic) {
        // Runs before the null check, so the module method receives whatever the provider yields;
        // its return value is unused.
        profileDetailModule.provideProfileDetailLogic(profileDetailLogic);
        Preconditions.checkNotNull(profileDetailLogic, "Cannot return null from a non-@Nullable @Provides method");
        return (ProfileDetailsRepository) profileDetailLogic;
    }

    @Override
    public ProfileDetailsRepository get() {
        // The module and provider are fixed at construction; only the provider lookup repeats per
        // call.
        return provideDetailScreen(this.module, this.logicProvider.get());
    }
}

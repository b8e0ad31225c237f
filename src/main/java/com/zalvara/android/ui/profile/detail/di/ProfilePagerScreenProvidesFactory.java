/*
 * Binds ProfilePagerLogic as ProfileListController: get() takes the logic object from its
 * provider, and providePagerScreen runs it through the module's provideProfilePagerLogic, checks
 * it for null and returns that same reference cast to the controller type.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.model.ProfilePagerLogic;
import com.zalvara.android.ui.profile.pager.ProfileListController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfilePagerScreenProvidesFactory implements Factory<ProfileListController> {
    private final Provider<ProfilePagerLogic> logicProvider;
    private final ProfileDetailModule module;

    public ProfilePagerScreenProvidesFactory(ProfileDetailModule profileDetailModule, Provider<ProfilePagerLogic> provider) {
        this.module = profileDetailModule;
        this.logicProvider = provider;
    }

    public static ProfilePagerScreenProvidesFactory create(ProfileDetailModule profileDetailModule, Provider<ProfilePagerLogic> provider) {
        // A plain wrapper around the constructor; neither argument is checked here.
        return new ProfilePagerScreenProvidesFactory(profileDetailModule, provider);
    }

    public static ProfileListController providePagerScreen(ProfileDetailModule profileDetailModule, ProfilePagerLogic profilePagerLogic) {
        profileDetailModule.provideProfilePagerLogic(profilePagerLogic);
        // A null from the provider ends here with a NullPointerException carrying this message,
        // after the module call has already seen it.
        Preconditions.checkNotNull(profilePagerLogic, "Cannot return null from a non-@Nullable @Provides method");
        return (ProfileListController) profilePagerLogic;
    }

    @Override
    public ProfileListController get() {
        return providePagerScreen(this.module, this.logicProvider.get());
    }
}

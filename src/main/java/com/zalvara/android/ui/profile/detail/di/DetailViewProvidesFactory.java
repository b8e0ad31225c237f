/*
 * Exposes a ProfileDetailRepo as ProfileDetailActions: get() pulls the repo from its provider, and
 * provideDetailView hands it to the module's provideProfileDetailRepo, checks it is non-null and
 * returns the same reference cast to the actions type.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.di.factory.ProfileDetailRepo;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailViewProvidesFactory implements Factory<ProfileDetailActions> {
    private final Provider<ProfileDetailRepo> dataProvider;
    private final ProfileDetailModule module;

    public DetailViewProvidesFactory(ProfileDetailModule profileDetailModule, Provider<ProfileDetailRepo> provider) {
        this.module = profileDetailModule;
        this.dataProvider = provider;
    }

    public static DetailViewProvidesFactory create(ProfileDetailModule profileDetailModule, Provider<ProfileDetailRepo> provider) {
        return new DetailViewProvidesFactory(profileDetailModule, provider);
    }

    public static ProfileDetailActions provideDetailView(ProfileDetailModule profileDetailModule, ProfileDetailRepo profileDetailRepo) {
        // The module's return value is dropped; only what the call does to its argument or module
        // matters.
        profileDetailModule.provideProfileDetailRepo(profileDetailRepo);
        Preconditions.checkNotNull(profileDetailRepo, "Cannot return null from a non-@Nullable @Provides method");
        // No new object is built; the caller receives the instance the provider supplied, so
        // holders of either type see one object.
        return (ProfileDetailActions) profileDetailRepo;
    }

    @Override
    public ProfileDetailActions get() {
        // The provider lookup happens on every call.
        return provideDetailView(this.module, this.dataProvider.get());
    }
}

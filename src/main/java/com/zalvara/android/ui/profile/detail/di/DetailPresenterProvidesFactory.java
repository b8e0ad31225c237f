/*
 * Supplies a ProfileApi by taking a ProfileListRepositoryImpl from its provider, running it
 * through the module's provideAlbumApi, null-checking it and returning the same object as a
 * ProfileApi; create and the static method let callers skip holding a factory instance.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.di.factory.interest.ProfileApi;
import com.zalvara.android.di.factory.interest.ProfileListRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPresenterProvidesFactory implements Factory<ProfileApi> {
    private final ProfileDetailModule module;
    private final Provider<ProfileListRepositoryImpl> provider;

    public DetailPresenterProvidesFactory(ProfileDetailModule profileDetailModule, Provider<ProfileListRepositoryImpl> provider2) {
        this.module = profileDetailModule;
        this.provider = provider2;
    }

    public static DetailPresenterProvidesFactory create(ProfileDetailModule profileDetailModule, Provider<ProfileListRepositoryImpl> provider2) {
        return new DetailPresenterProvidesFactory(profileDetailModule, provider2);
    }

    public static ProfileApi provideDetailPresenter(ProfileDetailModule profileDetailModule, ProfileListRepositoryImpl profileListRepositoryImpl) {
        profileDetailModule.provideAlbumApi(profileListRepositoryImpl);
        // Throws NullPointerException with this message if the provider gave null; the module call
        // above has already run by then.
        Preconditions.checkNotNull(profileListRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (ProfileApi) profileListRepositoryImpl;
    }

    @Override
    public ProfileApi get() {
        // No caching here: every get() pulls from the provider anew.
        return provideDetailPresenter(this.module, this.provider.get());
    }
}

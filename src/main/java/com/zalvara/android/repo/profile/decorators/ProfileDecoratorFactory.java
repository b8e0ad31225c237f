/*
 * Produces a new InboxDecorator for Dagger on each get call. It is built from a ProfileDao and a
 * ProfileDetailActions, both resolved from their providers at that moment.
 */
package com.zalvara.android.repo.profile.decorators;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDecoratorFactory implements Factory<InboxDecorator> {
    private final Provider<ProfileDao> profileProvider;
    private final Provider<ProfileDetailActions> detailProvider;

    public ProfileDecoratorFactory(Provider<ProfileDao> profileDao, Provider<ProfileDetailActions> actons) {
        this.profileProvider = profileDao;
        this.detailProvider = actons;
    }

    public static ProfileDecoratorFactory create(Provider<ProfileDao> profileDao, Provider<ProfileDetailActions> actons) {
        return new ProfileDecoratorFactory(profileDao, actons);
    }

    @Override
    public InboxDecorator get() {
        // Both providers are resolved again on every call, so two get calls give two separate
        // decorators. The DAO is passed first and the actions second.
        return new InboxDecorator(profileProvider.get(), detailProvider.get());
    }
}

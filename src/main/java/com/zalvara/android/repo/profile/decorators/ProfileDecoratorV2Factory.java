/*
 * Produces a new SearchDecorator for Dagger on each get call. It is built from a ProfileDao and a
 * ProfileDetailActions, both taken from their providers when get runs.
 */
package com.zalvara.android.repo.profile.decorators;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDecoratorV2Factory implements Factory<SearchDecorator> {
    private final Provider<ProfileDetailActions> detailProvider;
    private final Provider<ProfileDao> profileProvider;

    /**
     * The DAO provider comes first here, although the actions field is declared first. The create
     * method keeps this same parameter order.
     */
    public ProfileDecoratorV2Factory(Provider<ProfileDao> profileDao, Provider<ProfileDetailActions> actions) {
        this.profileProvider = profileDao;
        this.detailProvider = actions;
    }

    public static ProfileDecoratorV2Factory create(Provider<ProfileDao> profileDao, Provider<ProfileDetailActions> actions) {
        return new ProfileDecoratorV2Factory(profileDao, actions);
    }

    @Override
    public SearchDecorator get() {
        return new SearchDecorator(profileProvider.get(), detailProvider.get());
    }
}

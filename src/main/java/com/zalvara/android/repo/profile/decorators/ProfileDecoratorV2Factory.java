package com.zalvara.android.repo.profile.decorators;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;

import dagger.internal.Factory;

import m.a.a;

/**
 * Despite its name, this factory produces a SearchDecorator, built from the same two inputs as the
 * inbox decorator.
 */
public final class ProfileDecoratorV2Factory implements Factory<SearchDecorator> {
    private final a<ProfileDetailActions> detailProvider;
    private final a<ProfileDao> profileProvider;

    public ProfileDecoratorV2Factory(a<ProfileDao> profileDao, a<ProfileDetailActions> actions) {
        this.profileProvider = profileDao;
        this.detailProvider = actions;
    }

    public static ProfileDecoratorV2Factory create(a<ProfileDao> profileDao, a<ProfileDetailActions> actions) {
        return new ProfileDecoratorV2Factory(profileDao, actions);
    }

    @Override
    public SearchDecorator get() {
        return new SearchDecorator(profileProvider.get(), detailProvider.get());
    }
}

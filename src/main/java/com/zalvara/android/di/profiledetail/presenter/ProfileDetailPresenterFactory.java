/*
 * Builds a new MultiProfileListControllerImpl on every get() call, handing it the
 * ProfileDetailActions taken from the injected provider at that moment; no module method is
 * involved and nothing is cached here.
 */
package com.zalvara.android.di.profiledetail.presenter;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailPresenterFactory implements Factory<MultiProfileListControllerImpl> {
    private final Provider<ProfileDetailActions> detailProvider;

    public ProfileDetailPresenterFactory(Provider<ProfileDetailActions> provider) {
        this.detailProvider = provider;
    }

    public static ProfileDetailPresenterFactory create(Provider<ProfileDetailActions> provider) {
        return new ProfileDetailPresenterFactory(provider);
    }

    @Override
    public MultiProfileListControllerImpl get() {
        return new MultiProfileListControllerImpl(this.detailProvider.get());
    }
}

/*
 * Builds ProfileDetailService from an ErrorLabelRepository and a ProfileDao, both resolved from
 * their providers each time get is called.
 */
package com.zalvara.android.di.factory.withdeps;

import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAndViewModelFactory implements Factory<ProfileDetailService> {

    /**
     * Holds the ErrorLabelRepository, which is passed first to ProfileDetailService.
     */
    private final Provider<ErrorLabelRepository> serviceProvider;
    /**
     * Holds the ProfileDao, which is passed second.
     */
    private final Provider<ProfileDao> viewModelProvider;

    public ServiceAndViewModelFactory(Provider<ErrorLabelRepository> serviceProvider, Provider<ProfileDao> viewModelProvider) {
        this.serviceProvider = serviceProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static ServiceAndViewModelFactory create(Provider<ErrorLabelRepository> api, Provider<ProfileDao> dao) {
        return new ServiceAndViewModelFactory(api, dao);
    }

    /**
     * No instance is cached; each call creates a new ProfileDetailService.
     */
    @Override
    public ProfileDetailService get() {
        return new ProfileDetailService(serviceProvider.get(), viewModelProvider.get());
    }
}

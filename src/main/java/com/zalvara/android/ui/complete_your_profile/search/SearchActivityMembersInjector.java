/*
 * Fills SearchActivity's viewModelFactory field. injectMembers pulls a factory from the provider
 * and hands it to the static setter, which callers can also use with a factory they already hold.
 */
package com.zalvara.android.ui.complete_your_profile.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SearchActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // The provider is asked on each call, so each injection gets whatever instance it returns
        // at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SearchActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

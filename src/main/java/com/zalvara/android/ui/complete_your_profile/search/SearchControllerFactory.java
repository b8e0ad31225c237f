/*
 * Supplies CompleteProfileSearchView instances, each built around a presenter fetched from the
 * provider at call time.
 */
package com.zalvara.android.ui.complete_your_profile.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchControllerFactory implements Factory<CompleteProfileSearchView> {
    private final Provider<CompleteProfileSearchPresenter> searchViewModelProvider;

    public SearchControllerFactory(Provider<CompleteProfileSearchPresenter> searchViewModelProvider) {
        this.searchViewModelProvider = searchViewModelProvider;
    }

    public static SearchControllerFactory create(Provider<CompleteProfileSearchPresenter> searchViewModelProvider) {
        return new SearchControllerFactory(searchViewModelProvider);
    }

    @Override
    public CompleteProfileSearchView get() {
        // A new view and a new provider lookup happen on every call; nothing is cached here.
        return new CompleteProfileSearchView(searchViewModelProvider.get());
    }

}

package com.zalvara.android.ui.complete_your_profile.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Sets the view model factory field on a SearchActivity after it is created.
 */
public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    public static void injectViewModelFactory(SearchActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

package com.zalvara.android.ui.complete_your_profile.search;

import androidx.lifecycle.r0;

import dagger.MembersInjector;

/**
 * Sets the view model factory field on a SearchActivity after it is created.
 */
public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    public static void injectViewModelFactory(SearchActivity instance, r0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

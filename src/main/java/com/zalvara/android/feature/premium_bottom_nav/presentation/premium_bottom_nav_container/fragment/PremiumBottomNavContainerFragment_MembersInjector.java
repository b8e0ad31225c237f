/*
 * Static setters that give a PremiumBottomNavContainerFragment its AppPreferenceHelper and
 * ViewModelProvider.Factory by writing its fields directly.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;

public final class PremiumBottomNavContainerFragment_MembersInjector {
    public static void injectAppPreferenceHelper(PremiumBottomNavContainerFragment fragment, AppPreferenceHelper appPreferenceHelper) {
        fragment.appPreferenceHelper = appPreferenceHelper;
    }

    /**
     * Independent of the other setter; each call replaces only this field's previous value.
     */
    public static void injectViewModelFactory(PremiumBottomNavContainerFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

/*
 * Stores a Provider of Page1_2ViewModel, not a view model itself, into a
 * RegistrationPage1_2Fragment. When to call get is left to the fragment.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment;

import dagger.MembersInjector;

import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page1_2ViewModel;
import javax.inject.Provider;

public final class RegistrationPage1_2Fragment_MembersInjector {
    public static void injectViewModelProvider(RegistrationPage1_2Fragment fragment, Provider<Page1_2ViewModel> provider) {
        fragment.viewModelProvider = provider;
    }
}

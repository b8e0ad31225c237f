/*
 * Stores a Provider of Page1_1ViewModel, not a view model itself, into a
 * RegistrationPage1_1Fragment. When to call get is left to the fragment.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment;

import dagger.MembersInjector;

import com.zalvara.kmm.registration.fieldstate.Page1_1ViewModel;
import javax.inject.Provider;

public final class RegistrationPage1_1Fragment_MembersInjector {
    public static void injectViewModelProvider(RegistrationPage1_1Fragment fragment, Provider<Page1_1ViewModel> provider) {
        fragment.viewModelProvider = provider;
    }
}

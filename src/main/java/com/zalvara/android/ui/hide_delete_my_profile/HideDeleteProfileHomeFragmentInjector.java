/*
 * Assigns the given factory to the fragment's package-visible @Inject viewModelFactory field on
 * one instance.
 */
package com.zalvara.android.ui.hide_delete_my_profile;

import androidx.lifecycle.ViewModelProvider;

public final class HideDeleteProfileHomeFragmentInjector {
    public static void injectViewModelFactory(HideDeleteProfileHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

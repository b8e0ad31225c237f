/*
 * Sets the ViewModelProvider.Factory field of a PayToStayRegStoppageActivity by plain assignment,
 * with no null check.
 */
package com.zalvara.android.ui.main.pay2stay;

import androidx.lifecycle.ViewModelProvider;

public final class PayToStayRegStoppageActivityMembersInjector {


    public static void injectViewModelFactory(PayToStayRegStoppageActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

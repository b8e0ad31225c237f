/*
 * Assigns the ViewModelProvider.Factory to a PayToStayRegStoppageFrag's field directly; a null
 * factory is stored as given.
 */
package com.zalvara.android.ui.main.pay2stay;

import androidx.lifecycle.ViewModelProvider;

public final class PayToStayRegStoppageFragMembersInjector {


    public static void injectViewModelFactory(PayToStayRegStoppageFrag instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

/*
 * Stores the supplied ViewModelProvider.Factory in a PayToStayStoppageFrag's field by direct
 * assignment, without any checks.
 */
package com.zalvara.android.ui.main.pay2stay;

import androidx.lifecycle.ViewModelProvider;

public final class PayToStayStoppageFragMembersInjector {


    public static void injectViewModelFactory(PayToStayStoppageFrag instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

package com.zalvara.android.ui.main.pay2stay;

import androidx.lifecycle.r0;

public final class PayToStayStoppageFragMembersInjector implements k.a<PayToStayStoppageFrag> {


    /**
     * Writes the factory straight into the fragment's field with no null check.
     */
    public static void injectViewModelFactory(PayToStayStoppageFrag instance, r0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

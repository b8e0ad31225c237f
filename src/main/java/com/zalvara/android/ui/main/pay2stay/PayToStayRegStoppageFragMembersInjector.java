package com.zalvara.android.ui.main.pay2stay;

import androidx.lifecycle.r0;

public final class PayToStayRegStoppageFragMembersInjector implements k.a<PayToStayRegStoppageFrag> {


    /**
     * Sets the fragment's factory field; a null argument is stored unchanged.
     */
    public static void injectViewModelFactory(PayToStayRegStoppageFrag instance, r0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

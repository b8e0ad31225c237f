package com.zalvara.android.ui.main.pay2stay;

import androidx.lifecycle.r0;

public final class PayToStayRegStoppageActivityMembersInjector implements k.a<PayToStayRegStoppageActivity> {


    /**
     * Plain field write; the factory is stored as given and is not checked for null here.
     */
    public static void injectViewModelFactory(PayToStayRegStoppageActivity instance, r0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}

/*
 * Dagger factory that builds a new PayToStayRepositoryImpl on each get() call. Each call pulls a
 * preference helper, a preference utility and the PayToStayApi from their providers at that
 * moment. The class holds only the three providers and caches nothing, so any sharing of instances
 * depends on how those providers are scoped.
 */
package com.zalvara.android.ui.main.pay2stay;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayToStayPresenterFactory implements Factory<PayToStayRepositoryImpl> {
    private final Provider<IPreferenceHelper> preferenceHelper;
    private final Provider<PreferenceUtil> preferenceUtil;
    private final Provider<PayToStayApi> api;

    public PayToStayPresenterFactory(Provider<IPreferenceHelper> preferenceHelper, Provider<PreferenceUtil> preferenceUtil, Provider<PayToStayApi> api) {
        this.preferenceHelper = preferenceHelper;
        this.preferenceUtil = preferenceUtil;
        this.api = api;
    }

    public static PayToStayPresenterFactory create(Provider<IPreferenceHelper> preferenceHelper, Provider<PreferenceUtil> preferenceUtil, Provider<PayToStayApi> api) {
        return new PayToStayPresenterFactory(preferenceHelper, preferenceUtil, api);
    }

    @Override
    public PayToStayRepositoryImpl get() {
        // Arguments are passed in the constructor's order: helper, util, api.
        return new PayToStayRepositoryImpl(preferenceHelper.get(), preferenceUtil.get(), api.get());
    }
}

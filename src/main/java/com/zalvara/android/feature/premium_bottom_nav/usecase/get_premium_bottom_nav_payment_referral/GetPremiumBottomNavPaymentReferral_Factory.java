/*
 * Dagger factory for a use case built without arguments. A single shared factory instance serves
 * every caller, while each get call builds a fresh GetPremiumBottomNavPaymentReferral through
 * newInstance.
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral;

import dagger.internal.Factory;

public final class GetPremiumBottomNavPaymentReferral_Factory implements Factory<GetPremiumBottomNavPaymentReferral> {
    /**
     * The factory holds no state, so one eagerly created instance is reused.
     */
    private static final GetPremiumBottomNavPaymentReferral_Factory INSTANCE = new GetPremiumBottomNavPaymentReferral_Factory();

    public static GetPremiumBottomNavPaymentReferral_Factory create() {
        return INSTANCE;
    }

    public static GetPremiumBottomNavPaymentReferral newInstance() {
        return new GetPremiumBottomNavPaymentReferral();
    }

    @Override
    public GetPremiumBottomNavPaymentReferral get() {
        return newInstance();
    }
}

/*
 * Static setters that fill the dependency fields of any BasePremiumBottomNavContentChildFragment,
 * whatever its data-binding type. Each method declares its own Binding parameter, so one helper
 * class serves fragments bound to any ViewDataBinding subtype. Each setter assigns one field
 * directly and touches nothing else, so the calls can run in any order. A repeated call overwrites
 * the earlier value.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral;
import com.zalvara.android.tracking.AppCtaTracker;

/**
 * The class-level Binding parameter plays no part in the static methods, which shadow it with
 * their own.
 */
public final class BasePremiumBottomNavContentChildFragment_MembersInjector<Binding extends ViewDataBinding> {
    public static <Binding extends ViewDataBinding> void injectAppPreferenceHelper(BasePremiumBottomNavContentChildFragment<Binding> fragment, AppPreferenceHelper appPreferenceHelper) {
        fragment.appPreferenceHelper = appPreferenceHelper;
    }

    public static <Binding extends ViewDataBinding> void injectCtaTracking(BasePremiumBottomNavContentChildFragment<Binding> fragment, AppCtaTracker appCtaTracker) {
        fragment.ctaTracking = appCtaTracker;
    }

    public static <Binding extends ViewDataBinding> void injectViewModelFactory(BasePremiumBottomNavContentChildFragment<Binding> fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    /**
     * The referral use case is taken through its interface type, so any implementation of
     * IGetPremiumBottomNavPaymentReferral can be stored.
     */
    public static <Binding extends ViewDataBinding> void injectReferralUseCase(BasePremiumBottomNavContentChildFragment<Binding> fragment, IGetPremiumBottomNavPaymentReferral iGetPremiumBottomNavPaymentReferral) {
        fragment.referralUseCase = iGetPremiumBottomNavPaymentReferral;
    }
}

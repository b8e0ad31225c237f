/*
 * Static setters that write three dependencies into an OrderSummaryBottomSheetDialogFragment: an
 * AppCtaTracker into ctaTracking, a premium bottom nav payment referral use case, and a
 * ViewModelProvider.Factory into viewModelFactory. Each setter touches a distinct field, so the
 * calls do not depend on one another's order. Each call simply replaces the previous value of its
 * field.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral;
import com.zalvara.android.tracking.AppCtaTracker;

public final class OrderSummaryBottomSheetDialogFragmentMembersInjector {
  public static void injectTracker(OrderSummaryBottomSheetDialogFragment instance,
      AppCtaTracker tracker) {
    instance.ctaTracking = tracker;
  }

  public static void injectPaymentReferral(OrderSummaryBottomSheetDialogFragment instance,
      IGetPremiumBottomNavPaymentReferral paymentReferral) {
    // The payment referral use case is stored under a different field name, getReferralUseCase.
    instance.getReferralUseCase = paymentReferral;
  }

  public static void injectViewModelFactory(OrderSummaryBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

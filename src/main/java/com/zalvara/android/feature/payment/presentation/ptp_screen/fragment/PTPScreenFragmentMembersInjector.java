/*
 * Static setters that store a PaymentTrackingReporter in the paymentFlowTracker field of a
 * PTPScreenFragment and a ViewModelProvider.Factory in its viewModelFactory field. Each call
 * overwrites its field, and neither value is checked for null.
 */
package com.zalvara.android.feature.payment.presentation.ptp_screen.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingReporter;

public final class PTPScreenFragmentMembersInjector {
  public static void injectTracker(PTPScreenFragment instance,
      PaymentTrackingReporter tracker) {
    instance.paymentFlowTracker = tracker;
  }

  public static void injectViewModelFactory(PTPScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

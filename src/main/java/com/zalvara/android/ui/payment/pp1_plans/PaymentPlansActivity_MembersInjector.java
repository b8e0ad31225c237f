/*
 * Writes the given preference helper straight into the activity's field; the private constructor
 * means no instance of this class is made.
 */
package com.zalvara.android.ui.payment.pp1_plans;

import com.zalvara.android.data.preference.AppPreferenceHelper;

/** Sets PaymentPlansActivity's injected preference helper. */
public final class PaymentPlansActivity_MembersInjector {
  private PaymentPlansActivity_MembersInjector() {
  }

  public static void injectAppPreferenceHelper(PaymentPlansActivity instance, AppPreferenceHelper appPreferenceHelper) {
    instance.appPreferenceHelper = appPreferenceHelper;
  }
}

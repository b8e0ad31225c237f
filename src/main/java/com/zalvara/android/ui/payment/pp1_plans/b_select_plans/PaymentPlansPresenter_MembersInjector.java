/*
 * Writes each injected dependency straight into the presenter's field, one method per field; the
 * class holds no state and cannot be instantiated. The methods are independent, so a caller that
 * skips one leaves that field unset.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.ui.payment.pp1_plans.api.ProductDetailsApi;
import com.zalvara.android.ui.payment.pp1_plans.api.PtpApi;

/** Sets the fields of PaymentPlansPresenter that the component injects. */
public final class PaymentPlansPresenter_MembersInjector {
  private PaymentPlansPresenter_MembersInjector() {
  }

  public static void injectExecutors(PaymentPlansPresenter instance, AppExecutors executors) {
    instance.executors = executors;
  }

  public static void injectProductDetailsApi(PaymentPlansPresenter instance,
      ProductDetailsApi productDetailsApi) {
    instance.productDetailsApi = productDetailsApi;
  }

  public static void injectPtpApi(PaymentPlansPresenter instance, PtpApi ptpApi) {
    instance.ptpApi = ptpApi;
  }
}

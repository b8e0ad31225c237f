/*
 * Static setters that store a checkout token client, a downtime filter and two experiment buckets
 * into fields of a PaymentModesLayout; each setter writes exactly one field and does nothing else.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import com.zalvara.android.ui.payment.pp2_modes.token.CheckoutTokenClient;
import com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck.DowntimeMopFilter;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;


public final class ModesMembersInjector {

  public static void injectModeComponent(PaymentModesLayout instance, CheckoutTokenClient checkoutTokenClient) {
    instance.checkoutTokenClient = checkoutTokenClient;
  }

  public static void injectModeHandler(PaymentModesLayout instance, DowntimeMopFilter downtimeMopFilter) {
    instance.downtimeMopFilter = downtimeMopFilter;
  }

  /**
   * Field mapping: the first bucket goes to layoutBucket and the second to experimentBucket.
   */
  public static void injectFirstBucket(PaymentModesLayout instance, ExperimentBucket firstBucket) {
    instance.layoutBucket = firstBucket;
  }

  public static void injectSecondBucket(PaymentModesLayout instance, ExperimentBucket secondBucket) {
    instance.experimentBucket = secondBucket;
  }
}

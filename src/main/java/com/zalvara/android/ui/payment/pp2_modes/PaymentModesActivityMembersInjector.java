/*
 * Static setters that place two experiment buckets and a load-time tracker into fields of a
 * PaymentModesActivity, one field per call.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import com.zalvara.android.ui.payment.pptracking.Pp2LoadTimeTracker;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;


public final class PaymentModesActivityMembersInjector {

  /**
   * firstBucket fills experimentBucket, and secondBucket fills upiExperimentBucket.
   */
  public static void injectFirstBucket(PaymentModesActivity instance, ExperimentBucket firstBucket) {
    instance.experimentBucket = firstBucket;
  }

  public static void injectSecondBucket(PaymentModesActivity instance, ExperimentBucket secondBucket) {
    instance.upiExperimentBucket = secondBucket;
  }

  public static void injectTracker(PaymentModesActivity instance, Pp2LoadTimeTracker tracker) {
    instance.analyticsTracker = tracker;
  }
}

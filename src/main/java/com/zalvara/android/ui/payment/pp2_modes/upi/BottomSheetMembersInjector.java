/*
 * Sets the ExperimentBucket field on a BottomSheetInstalledUPIApps directly, during dependency
 * injection in that fragment's onCreate.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;


public final class BottomSheetMembersInjector {
    public static void injectBucket(BottomSheetInstalledUPIApps instance, ExperimentBucket bucket) {
        instance.bucket = bucket;
    }
}

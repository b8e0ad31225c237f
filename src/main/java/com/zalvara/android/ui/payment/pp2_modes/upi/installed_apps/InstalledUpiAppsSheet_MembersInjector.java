/*
 * Sets the experiment bucket on an InstalledUpiAppsSheet by writing straight into its
 * dortarixUpiExperiment field, so that field cannot be private.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi.installed_apps;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class InstalledUpiAppsSheet_MembersInjector {
    public static void injectExperimentBucket(InstalledUpiAppsSheet installedUpiAppsSheet, ExperimentBucket experimentBucket) {
        // The sheet keeps this reference as passed. A second call replaces the earlier bucket.
        installedUpiAppsSheet.dortarixUpiExperiment = experimentBucket;
    }
}

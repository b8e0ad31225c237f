package com.zalvara.android.ui.payment.thank_you;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/**
 * Sets the experiment bucket on a ThankYouActivity by writing its package-visible field directly.
 */
public final class ThankYouActivity_MembersInjector {
    public static void injectExperimentBucket(ThankYouActivity thankYouActivity, ExperimentBucket experimentBucket) {
        thankYouActivity.experimentBucket = experimentBucket;
    }
}

package com.zalvara.android.ui.payment.pptracking;

/**
 * Writes straight into the tracker's fields, so loadTimeProcessorDelegate and screenTimeProcessorDelegate must
 * stay non-private.
 */
public final class PPTracker_MembersInjector {
    public static void injectTrackerListener(PaymentEventTracker paymentEventTracker, PPTrackingListener pPTrackingListener) {
        paymentEventTracker.loadTimeProcessorDelegate = pPTrackingListener;
    }

    /**
     * The secondary listener ends up as the screen-time processor. The primary one, above, is the
     * load-time processor.
     */
    public static void injectSecondaryListener(PaymentEventTracker paymentEventTracker, PPTrackingListener pPTrackingListener) {
        paymentEventTracker.screenTimeProcessorDelegate = pPTrackingListener;
    }
}

/*
 * Holds one PaymentEventTracker supplied through a factory and hands back that same instance from
 * getTracker. The factory refuses a null tracker, and the private constructor means instances come
 * only from factory().create.
 */
package com.zalvara.android.ui.payment.pptracking;

public final class PPTrackingComponentImpl implements PPTrackingComponent {
    private final PaymentEventTracker tracker;

    private static final class Factory implements PPTrackingComponent.Factory {
        private Factory() {
        }

        @Override
        public PPTrackingComponent create(PaymentEventTracker paymentEventTracker) {
            // Dagger's checkNotNull throws NullPointerException on null, so a component never
            // holds a null tracker.
            dagger.internal.Preconditions.checkNotNull(paymentEventTracker);
            return new PPTrackingComponentImpl(paymentEventTracker);
        }
    }

    /**
     * Each call returns a new Factory. Each create call builds a separate component around the
     * tracker it is given.
     */
    public static PPTrackingComponent.Factory factory() {
        return new Factory();
    }

    @Override
    public PaymentEventTracker getTracker() {
        return this.tracker;
    }

    private PPTrackingComponentImpl(PaymentEventTracker paymentEventTracker) {
        this.tracker = paymentEventTracker;
    }
}

package in.dortarix.juspayppsafemode.c;

/**
 * Receives each payment status answer of a PaymentStatusPoller.
 */
public interface ResultListener {
    /**
     * @param response the status answer, or null when the request failed
     * @return true to ask again after the next interval, false to stop polling
     */
    boolean onPaymentStatus(HttpResponse2 response);
}

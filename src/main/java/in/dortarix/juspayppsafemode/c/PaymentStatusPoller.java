/*
 * Polls payment status on its own thread every five seconds. It stops when the listener returns
 * false, the listener is garbage collected, or stopped is set. Each round posts the order and
 * merchant ids to the payment-status path under the base URL. The result, which may be null, goes
 * to the listener on this same thread.
 */
package in.dortarix.juspayppsafemode.c;

import in.dortarix.juspayppsafemode.GlobalConstants;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PaymentStatusPoller extends Thread {

    public final WeakReference<ResultListener> listenerRef;
    public final String orderId;
    public final String merchantId;
    /**
     * Read only after a listener call, so setting it still lets one more request and callback
     * complete.
     */
    public boolean stopped = false;

    public PaymentStatusPoller(String orderId, String merchantId, ResultListener listener) {
        listenerRef = new WeakReference<ResultListener>(listener);
        this.orderId = orderId;
        this.merchantId = merchantId;
    }

    @Override
    public void run() {
        try {
            boolean shouldRetry;
            do {
                // The sleep comes first, so the first request goes out five seconds after start;
                // an interrupt ends polling silently.
                Thread.sleep(5000);
                HttpResponse2 res = fetchPaymentStatus(orderId, merchantId);
                ResultListener listener = listenerRef.get();
                if (listener == null) {
                    // Owner of the listener was garbage collected, so there's no point in continuing
                    stopped = true;
                    break;
                }
                boolean readMore = listener.onPaymentStatus(res);
                shouldRetry = readMore && !stopped;
            } while (shouldRetry);
        } catch (InterruptedException e) {
            // no action required
        }
    }

    /**
     * Expects the order id, then the merchant id. Returns null if the client or URL cannot be
     * built, while network failures come back from post as code -1.
     */
    public final HttpResponse2 fetchPaymentStatus(String... params) {
        try {
            ApiClient apiClient = new ApiClient();
            URL url = new URL(GlobalConstants.getBaseURL() + "/order/payment-status");
            Map<String, String> payload = new HashMap<String, String>();
            payload.put("order_id", params[0]);
            payload.put("merchant_id", params[1]);
            return apiClient.post(url, payload);
        } catch (Exception e) {
        }
        return null;
    }
}

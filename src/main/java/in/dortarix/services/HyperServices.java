// Stand-in for the payment gateway SDK (the SDK is not served for this build). Like every payment
// stand-in of this build it never charges: each payment it is asked to process comes back failed,
// and the gateway's server (the back end's /txns) records the refused transaction on its order.
package in.dortarix.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.data.DortarixResponseHandler;
import in.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter;
import in.dortarix.juspayppsafemode.GlobalConstants;
import in.dortarix.juspayppsafemode.c.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * One SDK session of a payment screen: initiate() once, then process() for each payment request;
 * results reach the callback given to initiate() as "initiate_result" and "process_result" events.
 */
public class HyperServices {

    private HyperPaymentsCallbackAdapter callback;
    private final DortarixResponseHandler responseHandler = new DortarixResponseHandler() { };

    public HyperServices(FragmentActivity activity) {
    }

    /**
     * Loads the SDK ahead of use; the stand-in has nothing to load.
     */
    public static void preFetch(Context context, JSONObject payload) {
    }

    public void initiate(FragmentActivity activity, JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
        send("initiate_result", payload, new JSONObject());
    }

    /**
     * Sends the request's transaction to the gateway's server, which refuses it (no payment is
     * ever charged), and answers it on the main thread as a failed authorization.
     */
    public void process(JSONObject payload) {
        JSONObject request = payload.optJSONObject("payload");
        Map<String, String> txn = new HashMap<>();
        txn.put("client_auth_token", request == null ? "" : request.optString("clientAuthToken"));
        txn.put("order_id", request == null ? "" : request.optString("orderId"));
        new Thread(() -> {
            try {
                new ApiClient().post(new URL(GlobalConstants.getBaseURL() + "/txns"), txn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    JSONObject result = new JSONObject()
                            .put("error", true)
                            .put("payload", new JSONObject().put("status", "AUTHORIZATION_FAILED"));
                    send("process_result", payload, result);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            });
        }).start();
    }

    /**
     * The stand-in shows no screen of its own, so it never handles the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void terminate() {
        callback = null;
    }

    private void send(String event, JSONObject request, JSONObject payload) {
        if (callback == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject()
                    .put("event", event)
                    .put("requestId", request.optString("requestId"))
                    .put("payload", payload);
            callback.onEvent(json, responseHandler);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

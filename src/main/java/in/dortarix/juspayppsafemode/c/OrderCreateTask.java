/*
 * Posts order details to a caller-given URL on a background thread, then hands the reply to the
 * safe-mode activity on the UI thread. doInBackground expects four strings in order: endpoint URL,
 * order details, signature and merchant key id. Any failure gives a null result, which is still
 * passed on to handleOrderResponse.
 */
package in.dortarix.juspayppsafemode.c;

import android.os.AsyncTask;
import android.view.View;

import in.dortarix.juspayppsafemode.DortarixSafeModeActivity;
import in.dortarix.juspayppsafemode.DortarixSafeModeActivityCallback;
import in.dortarix.juspayppsafemode.R;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OrderCreateTask extends AsyncTask {
    /**
     * Held weakly so a pending task does not keep the activity alive; once the listener is
     * collected, onPostExecute skips all UI work.
     */
    public WeakReference<SafeModeCallback> listener;

    public OrderCreateTask(SafeModeCallback listener) {
        super();
        this.listener = new WeakReference<SafeModeCallback>(listener);
    }

    @Override
    public Object doInBackground(Object[] params) {
        HttpResponse2 response = null;
        String[] arr = (String[]) params;

        try {
            ApiClient client = new ApiClient();
            URL url = new URL(arr[0]);

            Map<String, String> orderPayload = new HashMap<String, String>();
            orderPayload.put("order_details", arr[1]);
            orderPayload.put("signature", arr[2]);
            orderPayload.put("merchant_key_id", arr[3]);

            response = client.post(url, orderPayload);
            String resp = "OrderCreateAPI Response:: " + new JSONObject(response.toString()).toString(4);

        } catch (Exception e) {
            e.printStackTrace();
            // A missing array element, a bad URL or a client that cannot be built all end here
            // with a null result.
            response = null;
        }
        return response;
    }

    @Override
    public void onPostExecute(Object obj) {
        HttpResponse2 response = (HttpResponse2) obj;
        super.onPostExecute(response);

        if (this.listener == null || this.listener.get() == null) {
            // No listener/activity to update
            return;
        }

        // Assumes the listener is a DortarixSafeModeActivityCallback; another SafeModeCallback type
        // would throw here.
        DortarixSafeModeActivityCallback callback = (DortarixSafeModeActivityCallback) this.listener.get();
        // The loader is hidden before the response is handled, including when the response is
        // null.
        callback.activity.findViewById(R.id.loader_root).setVisibility(View.GONE);

        DortarixSafeModeActivity.handleOrderResponse(callback.activity, response);
    }
}

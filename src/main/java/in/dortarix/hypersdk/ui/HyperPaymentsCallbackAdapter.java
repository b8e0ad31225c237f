// Stand-in for the payment gateway SDK's callback (the SDK is not served for this build).
package in.dortarix.hypersdk.ui;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

import org.json.JSONObject;

/**
 * Receives the SDK's events; each event is a JSON object whose "event" names it.
 */
public abstract class HyperPaymentsCallbackAdapter {

    public abstract void onEvent(JSONObject json, DortarixResponseHandler responseHandler);
}

/*
 * An immutable holder for a status code, a header map and a raw body; the client uses code -1 to
 * mark a transport failure.
 */
package in.dortarix.juspayppsafemode.c;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpResponse2 {

    public final int responseCode;
    public final Map<String, List<String>> headers;
    public final byte[] payload;

    public HttpResponse2(int responseCode, Map<String, List<String>> headers, byte[] payload) {
        this.responseCode = responseCode;
        this.headers = headers;
        this.payload = payload;
    }

    /**
     * Decodes the body with the platform charset. A null body becomes "null" and null headers
     * become "{}", and any JSON error is swallowed, leaving a partial object.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("responseCode", responseCode)
                    .put("responsePayload", payload == null ? "null" : new String(payload))
                    .put("headers", headers == null ? "{}" : headers);
        } catch (Exception ignored) {
        }
        return jsonObject.toString();
    }
}

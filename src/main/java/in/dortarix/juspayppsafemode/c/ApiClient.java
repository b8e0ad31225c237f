/*
 * Sends form-encoded HTTP POST requests and gathers the whole reply into an HttpResponse2. post
 * builds the body and gets a configured connection from createConnection. It writes the bytes,
 * then hands the connection to readResponse, which connects, picks the success or error stream by
 * status code, inflates gzip bodies and disconnects. Once the body is encoded, post catches
 * anything thrown and returns code -1 with null headers and body. Timeouts and the socket factory
 * are per-instance fields, read each time a connection is created.
 */
package in.dortarix.juspayppsafemode.c;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class ApiClient {

    /**
     * Static, so it is shared by every client and set once when the class loads.
     */
    public static String userAgent;

    static {
        userAgent = System.getProperty("http.agent");

        // fall back to a fixed agent string when the system property is missing
        if (userAgent == null || userAgent.length() == 0) {
            userAgent = "Dortarix Safe Mode Android SDK";
        }
    }

    public int connectTimeout = 10000; // 10 Seconds
    public int readTimeout = 1000 * 10; // 10 seconds
    /**
     * Applied to every HTTPS connection this client opens; setting it to null skips the override
     * and leaves the connection's default factory.
     */
    public SSLSocketFactory sslSocketFactory = new TlsSocketFactory() {};

    /**
     * Opens but does not connect, so callers can still set the method and headers. The final cast
     * needs an http or https URL; any other scheme fails with ClassCastException.
     */
    public final HttpURLConnection createConnection(URL connectionURL) throws IOException {
        URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(connectionURL.openConnection());
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setReadTimeout(readTimeout);
        conn.setConnectTimeout(connectTimeout);
        if (conn instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketFactory);
        }

        // all requests needs the following headers
        conn.setRequestProperty("User-Agent", userAgent);
        conn.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
        conn.setRequestProperty("X-Powered-By", "Dortarix EC SDK for Android");

        return (HttpURLConnection) conn;
    }

    /**
     * Joins the pairs as key=value with '&' in the map's iteration order, e.g. {a: "1 2", b:
     * "x&y"} becomes a=1+2&b=x%26y. A null or empty map sends an empty body. Keys and values must
     * be non-null, and an encoding error is thrown before any connection is made.
     */
    public HttpResponse2 post(URL url, Map<String, String> payload) throws UnsupportedEncodingException {
        StringBuilder urlEncodedData = new StringBuilder();
        if (payload != null) {
            Iterator<Map.Entry<String, String>> it = payload.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pair = it.next();

                // Adds the separator only between pairs, never before the first one.
                if (urlEncodedData.length() > 0) {
                    urlEncodedData.append('&');
                }
                urlEncodedData.append(URLEncoder.encode(pair.getKey(), "UTF-8"));
                urlEncodedData.append('=');
                urlEncodedData.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }

        }

        // URLEncoder output is plain ASCII, so the default charset gives the same bytes as UTF-8.
        byte[] encPayload = urlEncodedData.toString().getBytes();
        HttpResponse2 response;
        HttpURLConnection conn = null;
        try {
            conn = createConnection(url);
            String v = "POST:: " + url.toString();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (conn instanceof HttpsURLConnection && sslSocketFactory != null) {
                ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketFactory);
            }
            if (encPayload != null) {
                // Getting the output stream connects and sends the request, so the later connect
                // in readResponse has nothing left to do.
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(encPayload);
                    out.flush();
                } finally {
                    out.close();
                }
            }

            v = "Payload:: " + new String(encPayload);
            response = readResponse(conn);
        } catch (Exception e) {
            // readResponse may not have reached its own disconnect, so the connection is released
            // here. Code -1 marks a failure with no usable HTTP reply.
            if (conn != null) {
                conn.disconnect();
            }
            response = new HttpResponse2(-1, null, null);
        }

        return response;
    }

    public ApiClient() throws KeyManagementException, NoSuchAlgorithmException {
    }

    /**
     * Buffers the entire body in memory in 1024-byte chunks. Headers are captured before the body
     * is read, so they can be present even when the code is later reset to -1.
     */
    public final HttpResponse2 readResponse(HttpURLConnection conn) throws IOException {
        BufferedInputStream inputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int responseCode = -1;
        byte[] byteArray = null;
        Map<String, List<String>> headers = null;
        try {
            conn.connect();

            responseCode = conn.getResponseCode();
            headers = conn.getHeaderFields();

            // Only 2xx and 302 read the normal stream. Any other status reads the error stream, so
            // the body of a 404 or 500 is still returned as the payload.
            if ((responseCode >= 200 && responseCode < 300) || responseCode == 302) {
                inputStream = new BufferedInputStream(conn.getInputStream());
            } else {
                inputStream = new BufferedInputStream(conn.getErrorStream());
            }
            String encoding = conn.getContentEncoding();
            // Only the exact lowercase value "gzip" is inflated; any other encoding is returned as
            // raw bytes.
            if (encoding != null && encoding.equals("gzip")) {
                GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
                byte[] buffer = new byte[1024];
                try {
                    while (true) {
                        int read = gzipInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    byteArray = outputStream.toByteArray();
                } finally {
                    // Closing the gzip stream also closes the buffered stream beneath it.
                    gzipInputStream.close();
                }
            } else {
                byte[] buffer = new byte[1024]; int read;
                while ((read = inputStream.read(buffer, 0, 1024)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                byteArray = outputStream.toByteArray();
            }
        } catch (IOException e) {
            // an I/O failure is reported as response code -1
            responseCode = -1;
        } finally {
            // Runs on both the success and the failure path, so the connection is disconnected
            // whatever happened while reading.
            if (inputStream != null) {
                inputStream.close();
            }
            outputStream.flush();
            outputStream.close();
            conn.disconnect();
        }

        // byteArray stays null if reading failed before it finished.
        return new HttpResponse2(responseCode, headers, byteArray);
    }

}

/*
 * Stand-in for the analytics collector that the app's Snowplow tracker (1.7.1) sends its events to,
 * a server that can't be had: SnowplowTrackerBuilder builds the emitter for "collector.example" over
 * HTTPS with GET, one event a request (GET /i?e=...&ue_px=<base64>...), so the library always asks
 * https://collector.example/i, port 443. This collector listens on a free port of this machine's
 * loopback instead, behind a front that the JVM's proxy setting names for that host while it runs
 * (as a device's proxy setting; every other address goes as before): the tracker's HTTP client
 * (OkHttp) opens a tunnel to it (CONNECT), over which the collector speaks TLS with its certificate
 * (stubs/backend/collector-server.p12, self-signed for collector.example, which the tests' trust
 * store stubs/backend/xmpp-trust.p12 holds) and answers the tracker's requests. Each event is decoded
 * (its type, the self-describing event's schema and data, a screen's name and id, the contexts, the
 * other fields) and kept in the back end's store, where tests and walks read it (events()). See
 * README, "The analytics collector".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLSocket;

public final class Collector implements Closeable {

    /** The collector's host that the app's tracker is built with. */
    public static final String HOST = "collector.example";
    /** The Snowplow tracker protocol's event types, by the code that an event's e field carries. */
    private static final Map<String, String> EVENT_TYPES = Map.of(
            "pv", "page_view", "pp", "page_ping", "se", "struct", "ue", "unstruct", "tr", "transaction", "ti", "transaction_item");
    private static final String SCREEN_VIEW = "iglu:com.snowplowanalytics.snowplow/screen_view/";

    private final MemberStore store;
    private final KeyManagerFactory keyManagers;
    /** The address that the proxy setting names for the collector's host. */
    private final ServerSocket front;
    private final ProxySelector others = ProxySelector.getDefault();
    private final ProxySelector selector = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            if (HOST.equalsIgnoreCase(uri.getHost()) && !front.isClosed()) return List.of(new Proxy(Proxy.Type.HTTP, front.getLocalSocketAddress()));
            return others != null ? others.select(uri) : List.of(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (others != null) others.connectFailed(uri, address, e);
        }
    };

    private Collector(MemberStore store) throws Exception {
        this.store = store;
        keyManagers = ChatServer.keyManagers("collector-server.p12");
        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "collector");
        accepting.setDaemon(true);
        accepting.start();
        ProxySelector.setDefault(selector);
    }

    /** The collector of this back end's store, named by the proxy setting for its host until closed. */
    public static Collector startFor(LocalBackend backend) throws Exception {
        return new Collector(backend.store);
    }

    /** The events kept so far, oldest first, each as {@link #decode} gives it. */
    public List<JsonObject> events() {
        List<JsonObject> events = new ArrayList<>();
        synchronized (store) {
            for (JsonObject e : store.trackedEvents) {
                if (e.has("kind") && "collector".equals(e.get("kind").getAsString())) events.add(e.deepCopy());
            }
        }
        return events;
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Thread tunnel = new Thread(() -> tunnel(client), "collector-connection");
                tunnel.setDaemon(true);
                tunnel.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** One tunnel that the tracker's client asks for (CONNECT collector.example:443), then its requests over TLS. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String connect = line(in);
            while (!line(in).isEmpty()) {
                // The tunnel request's headers.
            }
            OutputStream out = c.getOutputStream();
            if (!connect.startsWith("CONNECT " + HOST + ":")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            SSLSocket secure = ChatServer.serverSide(keyManagers, c);
            InputStream requests = secure.getInputStream();
            OutputStream answers = secure.getOutputStream();
            for (String request; !(request = line(requests)).isEmpty(); ) {
                int length = 0;
                for (String header; !(header = line(requests)).isEmpty(); ) {
                    if (header.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(header.substring(15).trim());
                }
                requests.readNBytes(length);
                String[] parts = request.split(" ");
                boolean taken = parts.length == 3 && parts[0].equals("GET") && parts[1].startsWith("/i?");
                if (taken) {
                    JsonObject event = decode(query(parts[1].substring(3)));
                    synchronized (store) {
                        store.collect(event);
                    }
                }
                answers.write((taken ? "HTTP/1.1 200 OK" : "HTTP/1.1 400 Bad Request").concat("\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                answers.flush();
            }
        } catch (Exception e) {
            // The tracker closed the connection.
        }
    }

    /**
     * One event's fields (the tracker protocol's), decoded: its type (event, from e), the
     * self-describing event's schema and data (ue_px in base64, or ue_pr), a screen view's name and
     * id (screen, screen_id) or the screen that the app's own screen event names, the contexts (cx
     * in base64, or co), the member that the subject names (uid), and the other fields as sent.
     */
    static JsonObject decode(Map<String, String> fields) {
        JsonObject event = new JsonObject();
        String type = fields.getOrDefault("e", "");
        event.addProperty("event", EVENT_TYPES.getOrDefault(type, type));
        JsonElement unstruct = json(fields.get("ue_px"), fields.get("ue_pr"));
        if (unstruct != null && unstruct.isJsonObject() && unstruct.getAsJsonObject().get("data").isJsonObject()) {
            JsonObject described = unstruct.getAsJsonObject().getAsJsonObject("data");
            String schema = described.get("schema").getAsString();
            JsonObject data = described.get("data").isJsonObject() ? described.getAsJsonObject("data") : new JsonObject();
            event.addProperty("schema", schema);
            event.add("data", data);
            if (schema.startsWith(SCREEN_VIEW)) {
                if (data.has("name")) event.add("screen", data.get("name"));
                if (data.has("id")) event.add("screen_id", data.get("id"));
            } else if (data.has("screen")) {
                event.add("screen", data.get("screen"));
            }
        }
        JsonElement contexts = json(fields.get("cx"), fields.get("co"));
        if (contexts != null && contexts.isJsonObject() && contexts.getAsJsonObject().get("data").isJsonArray()) {
            event.add("contexts", contexts.getAsJsonObject().getAsJsonArray("data"));
        } else {
            event.add("contexts", new JsonArray());
        }
        if (fields.containsKey("uid")) event.addProperty("member", fields.get("uid"));
        JsonObject rest = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!List.of("ue_px", "ue_pr", "cx", "co").contains(field.getKey())) rest.addProperty(field.getKey(), field.getValue());
        }
        event.add("fields", rest);
        return event;
    }

    /** JSON sent in base64 (the tracker's base64 setting), else as it is; null when neither is sent. */
    private static JsonElement json(String base64, String plain) {
        if (base64 != null) return JsonParser.parseString(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8));
        return plain != null ? JsonParser.parseString(plain) : null;
    }

    private static Map<String, String> query(String query) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** One line (CRLF or LF), without its end; empty at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) line.write(b);
        return line.toString(StandardCharsets.ISO_8859_1).trim();
    }

    @Override
    public void close() {
        try {
            front.close();
        } catch (IOException ignored) {
            // Closed already.
        }
        if (ProxySelector.getDefault() == selector) ProxySelector.setDefault(others);
    }
}

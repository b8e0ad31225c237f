/*
 * Stand-in for the app's chat server (XMPP), which can't be had: a small socket server on this
 * machine that speaks the part of XMPP that the app's Smack clients use. The app's code names the
 * hosts xmpp.example and xmpp.messaging.example and the port 5222; the tests' hosts file
 * (stubs/backend/hosts, surefire's jdk.net.hosts.file) maps both names to this machine's loopback,
 * and this server listens on that port. Its certificate (stubs/backend/xmpp-server.p12,
 * self-signed for both names) is trusted through stubs/backend/xmpp-trust.p12.
 *
 * A connection gets STARTTLS (the app requires it), SASL SCRAM-SHA-1 (the mechanism Smack's core
 * has), resource binding, and then its stanzas: a message is kept for the member it is addressed
 * to, stamped with the server's data (who sent it, to whom, when) and delivered to that member's
 * sessions that are online (now, or when the member next sends its presence); a text, and the
 * receipts that name it, go to the back end's archive of the chats (the history the app fetches); an iq to the server is answered with an empty result (the roster, the clock
 * synchronisation). Accounts: each member of the back end's store signs in with its login as user
 * name and password, as the app's AccountManager sends them, and names its resource after an access
 * token that the back end gave that member (token-device-advertising id); the receipt sender's
 * account (backgroundUser) signs in with its fixed password and a resource named after the access
 * token of a signed-in member.
 */
package backend;

import org.xmlpull.mxp1.MXParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class ChatServer implements Closeable {

    /** The port that the app's code connects to. */
    public static final int PORT = 5222;
    /** The receipt sender's account, with the password that DeliveryReportsSenderService sends. */
    static final String BACKGROUND_USER = "backgroundUser";
    static final String BACKGROUND_PASSWORD = "BACKGROUND_USER_PASSWORD";
    private static final String STREAMS = "http://etherx.jabber.org/streams";
    private static final String TLS = "urn:ietf:params:xml:ns:xmpp-tls";
    private static final String SASL = "urn:ietf:params:xml:ns:xmpp-sasl";
    private static final String BIND = "urn:ietf:params:xml:ns:xmpp-bind";
    private static final int ITERATIONS = 4096;

    /** One stanza as it was received: its name, attributes, text and child elements. */
    public static final class Element {
        public final String name;
        public final String namespace;
        final Map<String, String> attrs = new LinkedHashMap<>();
        final List<Element> children = new ArrayList<>();
        String text = "";

        Element(String name, String namespace) {
            this.name = name;
            this.namespace = namespace;
        }

        public String attr(String key) {
            return attrs.get(key);
        }

        /** The first child element of that name at any depth, or null. */
        public Element find(String childName) {
            for (Element c : children) {
                if (c.name.equals(childName)) return c;
                Element deeper = c.find(childName);
                if (deeper != null) return deeper;
            }
            return null;
        }

        /** The text of the first element of that name at any depth, or null. */
        public String text(String childName) {
            Element c = find(childName);
            return c == null ? null : c.text;
        }

        @Override
        public String toString() {
            return toXml("jabber:client");
        }

        String toXml(String parentNamespace) {
            StringBuilder xml = new StringBuilder("<").append(name);
            if (!namespace.isEmpty() && !namespace.equals(parentNamespace)) xml.append(" xmlns='").append(escape(namespace)).append('\'');
            attrs.forEach((k, v) -> xml.append(' ').append(k).append("='").append(escape(v)).append('\''));
            if (children.isEmpty() && text.isEmpty()) return xml.append("/>").toString();
            xml.append('>').append(escape(text));
            for (Element c : children) xml.append(c.toXml(namespace));
            return xml.append("</").append(name).append('>').toString();
        }
    }

    private final MemberStore store;
    private final ServerSocket listening;
    private final KeyManagerFactory keyManagers;
    private final List<Session> sessions = new ArrayList<>();
    /** Every message kept for a member (by login), oldest first; delivered ones stay listed. */
    private final Map<String, List<Element>> kept = new LinkedHashMap<>();
    private final Map<Element, Boolean> delivered = new LinkedHashMap<>();

    private ChatServer(MemberStore store) throws Exception {
        this.store = store;
        keyManagers = keyManagers("xmpp-server.p12");
        listening = bind();
        Thread accepting = new Thread(this::accept, "chat-server");
        accepting.setDaemon(true);
        accepting.start();
    }

    /** The key of a stand-in server's certificate, from its file in stubs/backend. */
    static KeyManagerFactory keyManagers(String file) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs", "backend", file))) {
            keys.load(in, "chatpass".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "chatpass".toCharArray());
        return keyManagers;
    }

    /**
     * The server's side of TLS over a connection already open, made now, from the security providers
     * that the test process has at this time (Robolectric puts Conscrypt first when a test starts).
     */
    static SSLSocket serverSide(KeyManagerFactory keyManagers, Socket socket) throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, new SecureRandom());
        SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), true);
        secure.setUseClientMode(false);
        return secure;
    }

    /** The chat server of this back end's members. */
    public static ChatServer startFor(LocalBackend backend) throws Exception {
        return new ChatServer(backend.store);
    }

    /** Another test process may hold the port for a while: wait for it. */
    private static ServerSocket bind() throws IOException, InterruptedException {
        for (int attempt = 0; ; attempt++) {
            ServerSocket socket = new ServerSocket();
            socket.setReuseAddress(true);
            try {
                socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
                return socket;
            } catch (IOException busy) {
                socket.close();
                if (attempt == 300) throw busy;
                Thread.sleep(200);
            }
        }
    }

    /** The messages kept for a member (its login), oldest first. */
    public synchronized List<Element> messagesTo(String login) {
        return new ArrayList<>(kept.getOrDefault(localPart(login), new ArrayList<>()));
    }

    /** Whether a kept message has reached one of its member's sessions. */
    public synchronized boolean isDelivered(Element message) {
        return delivered.getOrDefault(message, false);
    }

    /** The full addresses of the sessions signed in now. */
    public synchronized List<String> online() {
        List<String> jids = new ArrayList<>();
        for (Session s : sessions) if (s.jid != null) jids.add(s.jid);
        return jids;
    }

    @Override
    public void close() {
        try {
            listening.close();
        } catch (IOException ignored) {
            // Closed already.
        }
        List<Session> open;
        synchronized (this) {
            open = new ArrayList<>(sessions);
        }
        for (Session s : open) {
            s.send("</stream:stream>");
            s.drop();
        }
    }

    private void accept() {
        while (!listening.isClosed()) {
            try {
                Session session = new Session(listening.accept());
                synchronized (this) {
                    sessions.add(session);
                }
                Thread serving = new Thread(session::serve, "chat-session");
                serving.setDaemon(true);
                serving.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** An address's local part, in lower case as XMPP addresses compare (the member's login, in other case). */
    private static String localPart(String jid) {
        if (jid == null) return "";
        int at = jid.indexOf('@');
        int slash = jid.indexOf('/');
        return (at >= 0 ? jid.substring(0, at) : slash >= 0 ? jid.substring(0, slash) : jid).toLowerCase(Locale.ROOT);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    /** Keeps a message for its member and passes it to the member's sessions that are online. */
    private synchronized void route(Element message) {
        String to = localPart(message.attr("to"));
        kept.computeIfAbsent(to, k -> new ArrayList<>()).add(message);
        delivered.put(message, false);
        archive(message);
        for (Session s : sessions) if (s.available && to.equals(s.user)) s.deliver(message);
    }

    /**
     * The back end's archive of the chats, whose history the app fetches (GET /api/messages): each
     * text with its id and the time it passed, and the receipts (delivered, read) that name its id.
     */
    private void archive(Element message) {
        String id = message.attr("id");
        synchronized (store) {
            long now = store.serverTime();
            if (message.text("body") != null && message.find("chatCode") == null) {
                MemberStore.Message m = new MemberStore.Message(loginOf(localPart(message.attr("from"))), loginOf(localPart(message.attr("to"))), message.text("body"));
                m.id = id;
                m.sent = now;
                store.messages.add(m);
            } else if (id != null) {
                for (MemberStore.Message m : store.messages) {
                    if (!id.equals(m.id)) continue;
                    if (message.find("delivered") != null && m.delivered == 0) m.delivered = now;
                    if (message.find("read") != null && m.read == 0) m.read = now;
                }
            }
        }
    }

    /**
     * The server's data on a message it routes, as the app's ConnectionManager reads it
     * (serverData: senderID, receiverID and serverTS, the time it passed, in seconds): the app
     * keeps no message without it.
     */
    private void stamp(Element message, String sender) {
        Element data = new Element("serverData", "jabber:serverevent");
        String[][] fields = {{"senderID", loginOf(sender)}, {"receiverID", loginOf(localPart(message.attr("to")))},
                {"serverTS", String.valueOf(System.currentTimeMillis() / 1000)}};
        for (String[] field : fields) {
            Element child = new Element(field[0], data.namespace);
            child.text = field[1];
            data.children.add(child);
        }
        message.children.add(data);
    }

    /** A member's login as the back end spells it, from an address's local part (lower case). */
    private String loginOf(String local) {
        synchronized (store) {
            for (MemberStore.Member m : store.members.values()) if (localPart(m.login).equals(local)) return m.login;
        }
        return local;
    }

    /** The member's kept messages that no session has had yet, to a session that came online. */
    private synchronized void deliverKept(Session session) {
        for (Element m : kept.getOrDefault(session.user, new ArrayList<>())) if (!delivered.get(m)) session.deliver(m);
    }

    private final class Session {
        private Socket socket;
        private Reader in;
        private OutputStream out;
        private XmlPullParser parser;
        private String domain = "xmpp.example";
        /** The signed-in user's local part and full address, once known. */
        String user;
        String jid;
        boolean available;
        private boolean secured;
        private boolean authenticated;
        private String scramPassword;
        private String clientFirstBare;
        private String serverFirst;
        private String nonce;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8);
            out = socket.getOutputStream();
        }

        void serve() {
            try {
                openStream();
                for (Element e; (e = next()) != null; ) handle(e);
                send("</stream:stream>");
            } catch (Exception ended) {
                // The client went away or broke the protocol: the session ends.
            } finally {
                drop();
            }
        }

        void drop() {
            synchronized (ChatServer.this) {
                sessions.remove(this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // Closed already.
            }
        }

        /** Reads the client's stream header and answers with ours and the features of this stage. */
        private void openStream() throws IOException, XmlPullParserException {
            parser = new MXParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in);
            parser.nextTag();
            if (!"stream".equals(parser.getName()) || !STREAMS.equals(parser.getNamespace())) throw new IOException("not a stream");
            String to = parser.getAttributeValue(null, "to");
            if (to != null) domain = to;
            StringBuilder features = new StringBuilder("<stream:features>");
            if (!secured) features.append("<starttls xmlns='" + TLS + "'><required/></starttls>");
            else if (!authenticated) features.append("<mechanisms xmlns='" + SASL + "'><mechanism>SCRAM-SHA-1</mechanism></mechanisms>");
            else features.append("<bind xmlns='" + BIND + "'/>");
            send("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='" + STREAMS + "' id='"
                    + UUID.randomUUID() + "' from='" + escape(domain) + "' version='1.0' xml:lang='en'>" + features + "</stream:features>");
        }

        /** The next top-level element of the stream, or null when the client closes it. */
        private Element next() throws IOException, XmlPullParserException {
            int event = parser.next();
            while (event != XmlPullParser.START_TAG) {
                if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) return null;
                event = parser.next();
            }
            return read();
        }

        private Element read() throws IOException, XmlPullParserException {
            Element e = new Element(parser.getName(), parser.getNamespace());
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String prefix = parser.getAttributePrefix(i);
                e.attrs.put(prefix == null ? parser.getAttributeName(i) : prefix + ":" + parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) e.children.add(read());
                else if (event == XmlPullParser.TEXT) text.append(parser.getText());
            }
            e.text = text.toString();
            return e;
        }

        synchronized void send(String xml) {
            try {
                out.write(xml.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException gone) {
                // The reading side ends the session.
            }
        }

        void deliver(Element message) {
            send(message.toXml("jabber:client"));
            delivered.put(message, true);
        }

        private void handle(Element e) throws Exception {
            if (!secured) {
                if (!e.name.equals("starttls")) throw new IOException("TLS is required");
                send("<proceed xmlns='" + TLS + "'/>");
                SSLSocket secure = serverSide(keyManagers, socket);
                secure.startHandshake();
                socket = secure;
                in = new InputStreamReader(secure.getInputStream(), StandardCharsets.UTF_8);
                out = secure.getOutputStream();
                secured = true;
                openStream();
            } else if (!authenticated) {
                authenticate(e);
            } else if (e.name.equals("iq")) {
                answer(e);
            } else if (jid == null) {
                throw new IOException("no resource bound");
            } else if (e.name.equals("presence")) {
                if (e.attr("to") == null) {
                    available = !"unavailable".equals(e.attr("type"));
                    if (available) deliverKept(this);
                }
            } else if (e.name.equals("message")) {
                e.attrs.put("from", jid);
                stamp(e, user);
                route(e);
            }
        }

        /** SASL SCRAM-SHA-1 (RFC 5802), checked against the password the account has. */
        private void authenticate(Element e) throws Exception {
            if (e.name.equals("auth") && "SCRAM-SHA-1".equals(e.attr("mechanism"))) {
                String first = new String(Base64.getDecoder().decode(e.text.trim()), StandardCharsets.UTF_8);
                int gs2 = first.indexOf(',', first.indexOf(',') + 1);
                clientFirstBare = first.substring(gs2 + 1);
                String name = clientFirstBare.substring(2, clientFirstBare.indexOf(",r=")).replace("=2C", ",").replace("=3D", "=");
                user = localPart(name);
                scramPassword = passwordOf(user);
                nonce = clientFirstBare.substring(clientFirstBare.indexOf(",r=") + 3) + UUID.randomUUID();
                byte[] salt = user.getBytes(StandardCharsets.UTF_8);
                serverFirst = "r=" + nonce + ",s=" + Base64.getEncoder().encodeToString(salt) + ",i=" + ITERATIONS;
                send("<challenge xmlns='" + SASL + "'>" + base64(serverFirst) + "</challenge>");
            } else if (e.name.equals("response") && serverFirst != null) {
                String last = new String(Base64.getDecoder().decode(e.text.trim()), StandardCharsets.UTF_8);
                String withoutProof = last.substring(0, last.indexOf(",p="));
                byte[] proof = Base64.getDecoder().decode(last.substring(last.indexOf(",p=") + 3));
                String authMessage = clientFirstBare + "," + serverFirst + "," + withoutProof;
                byte[] salted = salted(scramPassword == null ? "" : scramPassword, user.getBytes(StandardCharsets.UTF_8));
                byte[] clientKey = hmac(salted, "Client Key");
                byte[] signature = hmac(MessageDigest.getInstance("SHA-1").digest(clientKey), authMessage);
                byte[] expected = new byte[clientKey.length];
                for (int i = 0; i < expected.length; i++) expected[i] = (byte) (clientKey[i] ^ signature[i]);
                if (scramPassword == null || !withoutProof.contains(",r=" + nonce) || !MessageDigest.isEqual(expected, proof)) {
                    send("<failure xmlns='" + SASL + "'><not-authorized/></failure>");
                    serverFirst = null;
                    return;
                }
                byte[] serverSignature = hmac(hmac(salted, "Server Key"), authMessage);
                send("<success xmlns='" + SASL + "'>" + base64("v=" + Base64.getEncoder().encodeToString(serverSignature)) + "</success>");
                authenticated = true;
                openStream();
            } else {
                send("<failure xmlns='" + SASL + "'><invalid-mechanism/></failure>");
            }
        }

        /** A member's password is its login (as AccountManager sends it); null for no such account. */
        private String passwordOf(String name) {
            if (BACKGROUND_USER.toLowerCase(Locale.ROOT).equals(name)) return BACKGROUND_PASSWORD;
            synchronized (store) {
                for (MemberStore.Member m : store.members.values()) if (localPart(m.login).equals(name) && !m.deleted) return m.login;
                return null;
            }
        }

        private void answer(Element iq) {
            String id = iq.attr("id") == null ? "" : iq.attr("id");
            String type = iq.attr("type");
            if (!"get".equals(type) && !"set".equals(type)) return;
            Element bind = iq.find("bind");
            if (bind != null && BIND.equals(bind.namespace)) {
                String resource = iq.text("resource") == null ? UUID.randomUUID().toString() : iq.text("resource");
                if (!mayUse(resource)) {
                    send("<iq type='error' id='" + escape(id) + "'><error type='auth'><not-authorized xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
                    return;
                }
                jid = user + "@" + domain + "/" + resource;
                send("<iq type='result' id='" + escape(id) + "'><bind xmlns='" + BIND + "'><jid>" + escape(jid) + "</jid></bind></iq>");
            } else if (jid != null && iq.find("query") != null && "jabber:iq:roster".equals(iq.find("query").namespace)) {
                // No contacts: the members' connections are the back end's (the chat's allow check).
                send("<iq type='result' id='" + escape(id) + "' to='" + escape(jid) + "'><query xmlns='jabber:iq:roster'/></iq>");
            } else if (jid != null) {
                String from = iq.attr("to") == null ? "" : " from='" + escape(iq.attr("to")) + "'";
                send("<iq type='result' id='" + escape(id) + "' to='" + escape(jid) + "'" + from + "/>");
            }
        }

        /**
         * The resource begins with an access token that the back end gave: the member's own, or
         * any signed-in member's for the receipt sender's account.
         */
        private boolean mayUse(String resource) {
            int device = resource.indexOf("-mobile_native-android-");
            if (device < 0) return false;
            synchronized (store) {
                try {
                    MemberStore.Member m = store.byToken(resource.substring(0, device));
                    return BACKGROUND_USER.toLowerCase(Locale.ROOT).equals(user) || localPart(m.login).equals(user);
                } catch (RuntimeException refused) {
                    return false;
                }
            }
        }
    }

    private static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] salted(String password, byte[] salt) throws Exception {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 160)).getEncoded();
    }
}

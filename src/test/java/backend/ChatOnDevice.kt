package backend

import javax.net.ssl.HttpsURLConnection
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Starts the chat server (stubs/backend/ChatServer.java) for this back end's members, with what a
 * device has for it: its certificate among the trusted ones (the trust store setting; Conscrypt,
 * which Robolectric puts first, keeps the default trust manager that it made first, so it makes it
 * again), and the platform's host name check (Android's is OkHttp's verifier; the JDK's default
 * refuses every host).
 */
fun LocalBackend.startChat(): ChatServer {
    trustStandIns()
    return ChatServer.startFor(this)
}

/** The stand-in servers' certificates (the chat server's and the collector's) among the trusted ones, and the platform's host name check. */
internal fun trustStandIns() {
    System.setProperty("javax.net.ssl.trustStore", "stubs/backend/xmpp-trust.p12")
    System.setProperty("javax.net.ssl.trustStorePassword", "chatpass")
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    runCatching {
        Class.forName("org.conscrypt.SSLParametersImpl").getDeclaredField("defaultX509TrustManager")
            .apply { isAccessible = true }.set(null, null)
    }
    HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier)
}

/**
 * Starts the analytics collector (stubs/backend/Collector.java) for this back end's store, with its
 * certificate among the trusted ones: the app's Snowplow tracker then sends its events to it.
 */
fun LocalBackend.startCollector(): Collector {
    trustStandIns()
    return Collector.startFor(this)
}

/**
 * The other member's phone sends one chat message to [to], as the app's ConnectionManager builds
 * it: a chat client of its own signed in to the chat server with the member's login and a token
 * the back end gave it; then [more] messages at once after it (ids [id]-2, [id]-3 ...).
 */
fun LocalBackend.chatFrom(username: String, password: String, login: String, to: String, text: String, id: String, vararg more: String) {
    val token = token(username, password)
    val connection = org.jivesoftware.smack.tcp.XMPPTCPConnection(org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration.builder()
        .setXmppDomain("xmpp.example").setHostAddress(java.net.InetAddress.getByName("xmpp.example")).setPort(ChatServer.PORT)
        .setUsernameAndPassword(login, login).setResource("$token-mobile_native-android-other-phone")
        .setSecurityMode(org.jivesoftware.smack.ConnectionConfiguration.SecurityMode.required)
        .setHostnameVerifier(OkHostnameVerifier).build())
    connection.connect().login()
    val client = org.jivesoftware.smack.packet.StandardExtensionElement.builder("clientData", "jabber:clientevent")
        .addElement("token", token).addElement("deviceId", "mobile_native-android").addElement("senderID", login)
        .addElement("receiverID", to).addElement("ver", "1.0")
    (listOf(id to text) + more.mapIndexed { i, t -> "$id-${i + 2}" to t }).forEach { (messageId, body) ->
        connection.sendStanza(org.jivesoftware.smack.packet.StanzaBuilder.buildMessage(messageId).setBody(body).addExtension(client.build())
            .to(org.jxmpp.jid.impl.JidCreate.from("$to@xmpp.example")).ofType(org.jivesoftware.smack.packet.Message.Type.chat).build())
    }
    connection.disconnect()
}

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
    System.setProperty("javax.net.ssl.trustStore", "stubs/backend/xmpp-trust.p12")
    System.setProperty("javax.net.ssl.trustStorePassword", "chatpass")
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    runCatching {
        Class.forName("org.conscrypt.SSLParametersImpl").getDeclaredField("defaultX509TrustManager")
            .apply { isAccessible = true }.set(null, null)
    }
    HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier)
    return ChatServer.startFor(this)
}

package backend

import javax.net.ssl.HttpsURLConnection
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Starts the chat server (stubs/backend/ChatServer.java) for this back end's members, with what a
 * device has for it: the platform's host name check (Android's is OkHttp's verifier; the JDK's
 * default refuses every host). Its certificate is among the trusted ones in every test process
 * (surefire's javax.net.ssl.trustStore).
 */
fun LocalBackend.startChat(): ChatServer {
    HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier)
    return ChatServer.startFor(this)
}

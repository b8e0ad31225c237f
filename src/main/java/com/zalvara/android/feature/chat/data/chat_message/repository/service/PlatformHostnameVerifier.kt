/*
 * Host name verifier that hands every check to the default verifier of HttpsURLConnection and
 * returns its answer.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

internal object PlatformHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession?): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}

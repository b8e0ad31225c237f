/*
 * Smack SSL context factory that returns the one SSLContext passed in, on every call.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service

import javax.net.ssl.SSLContext
import org.jivesoftware.smack.util.SslContextFactory

internal class FixedSslContextFactory(private val sslContext: SSLContext) : SslContextFactory {
    override fun createSslContext(): SSLContext = sslContext
}

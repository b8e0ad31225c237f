/*
 * Adapts an already-initialised SSLContext to Smack's SslContextFactory; createSslContext returns
 * that same instance on every call.
 */
package com.zalvara.android.ui.chat.chat.backgroundservice;

import javax.net.ssl.SSLContext;

import org.jivesoftware.smack.util.SslContextFactory;

public final class SslContextFactoryImpl implements SslContextFactory {

    public final SSLContext sslContext;

    public  SslContextFactoryImpl(
            SSLContext sslContext
    ) {
        this.sslContext = sslContext;
    }

    @Override public final SSLContext createSslContext(){

        return this.sslContext;

    }
}

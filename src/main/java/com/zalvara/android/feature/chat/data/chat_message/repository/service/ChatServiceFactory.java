/*
 * Singleton factory with no state: getInstance returns the one INSTANCE, while each get constructs
 * a fresh SmackConnection instead of reusing one.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service;

import dagger.internal.Factory;

public final class ChatServiceFactory implements Factory<SmackConnection> {
    private static final ChatServiceFactory INSTANCE = new ChatServiceFactory();

    public static ChatServiceFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public SmackConnection get() {
        return new SmackConnection();
    }
}

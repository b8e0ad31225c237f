/*
 * Supplies the chat code sender to the dependency graph: create wraps the preference helper
 * provider, and each get() asks that provider for a helper and passes it to a new sender, so
 * nothing made here is shared between senders.
 */
package com.zalvara.android.feature.chat.usecase.send_chat_code_packet;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ConnectionChatCodeSender on every get(), reading the preference helper then.
 */
public final class ConnectionChatCodeSenderFactory implements Factory<ConnectionChatCodeSender> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public ConnectionChatCodeSenderFactory(Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ConnectionChatCodeSenderFactory create(Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new ConnectionChatCodeSenderFactory(preferenceHelperProvider);
    }

    @Override
    public ConnectionChatCodeSender get() {
        return new ConnectionChatCodeSender(preferenceHelperProvider.get());
    }
}

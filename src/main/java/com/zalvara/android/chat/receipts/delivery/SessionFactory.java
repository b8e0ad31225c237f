/*
 * Builds DeliveryReceiptSender objects from a MemberRepository2 provider and a ChatMessageDao
 * provider, both left unresolved until get is called.
 */
package com.zalvara.android.chat.receipts.delivery;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.chat.dao.ChatMessageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<DeliveryReceiptSender> {

    private final Provider<MemberRepository2> sourceProvider;

    private final Provider<ChatMessageDao> bridgeProvider;

    /**
     * Stores the providers without calling them, so building this factory resolves neither
     * dependency.
     */
    public SessionFactory(Provider<MemberRepository2> sourceProvider, Provider<ChatMessageDao> bridgeProvider) {
        this.sourceProvider = sourceProvider;
        this.bridgeProvider = bridgeProvider;
    }

    public static SessionFactory create(Provider<MemberRepository2> origin, Provider<ChatMessageDao> bridge) {
        return new SessionFactory(origin, bridge);
    }

    /**
     * The repository is resolved before the DAO, and each call makes a new sender.
     */
    @Override
    public DeliveryReceiptSender get() {
        return new DeliveryReceiptSender(sourceProvider.get(), bridgeProvider.get());
    }
}

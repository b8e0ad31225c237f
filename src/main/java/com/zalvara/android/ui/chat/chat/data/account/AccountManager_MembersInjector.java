/*
 * Fills the service field of an AccountManager from a Dagger Provider. injectMembers asks the
 * provider for a value on each call and writes it through injectXmppConnection. Callers can also
 * use the static form directly with a ready service.
 */
package com.zalvara.android.ui.chat.chat.data.account;

import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountManager_MembersInjector implements MembersInjector<AccountManager> {
    private final Provider<ConnectionService> xmppConnectionProvider;

    public AccountManager_MembersInjector(Provider<ConnectionService> xmppConnectionProvider) {
        this.xmppConnectionProvider = xmppConnectionProvider;
    }

    public static MembersInjector<AccountManager> create(Provider<ConnectionService> xmppConnectionProvider) {
        return new AccountManager_MembersInjector(xmppConnectionProvider);
    }

    public static void injectXmppConnection(AccountManager instance, ConnectionService xmppConnection) {
        instance.xmppConnection = xmppConnection;
    }

    public void injectMembers(AccountManager instance) {
        injectXmppConnection(instance, this.xmppConnectionProvider.get());
    }
}

/*
 * Assembles MarkMessagesRead from four dependencies: a member repository, a chat message data
 * source, an app preference helper and a recent-chat store. The constructor and the static create
 * only capture the providers. Each get resolves all four in that order and passes them straight to
 * a new MarkMessagesRead.
 */
package com.zalvara.android.chat.usecase.read;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.chat.recent.repository.RecentChatStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceFactory implements Factory<MarkMessagesRead> {

    private final Provider<MemberRepository2> sourceProvider;

    /**
     * Holds the ChatMessageDataSource, which is passed as the second constructor argument.
     */
    private final Provider<ChatMessageDataSource> mapperProvider;

    private final Provider<AppPreferenceHelper> preferenceProvider;

    /**
     * Holds the RecentChatStore, which is passed last.
     */
    private final Provider<RecentChatStore> repoProvider;

    public PreferenceFactory(Provider<MemberRepository2> sourceProvider, Provider<ChatMessageDataSource> mapperProvider,
                             Provider<AppPreferenceHelper> preferenceProvider, Provider<RecentChatStore> repoProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
        this.preferenceProvider = preferenceProvider;
        this.repoProvider = repoProvider;
    }

    public static PreferenceFactory create(Provider<MemberRepository2> origin, Provider<ChatMessageDataSource> mapper,
                                           Provider<AppPreferenceHelper> preferences, Provider<RecentChatStore> repo) {
        return new PreferenceFactory(origin, mapper, preferences, repo);
    }

    /**
     * No instance is cached, so two calls give two distinct MarkMessagesRead objects.
     */
    @Override
    public MarkMessagesRead get() {
        return new MarkMessagesRead(sourceProvider.get(), mapperProvider.get(), preferenceProvider.get(), repoProvider.get());
    }
}

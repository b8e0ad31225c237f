/*
 * Supplies RecentChatViewModel instances for dependency injection. Each get() builds a fresh view
 * model from whatever ProfileDetailActions the stored provider yields at that moment, and nothing
 * is cached here.
 */
package com.zalvara.android.chat.recentchat.viewmodel;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import javax.inject.Provider;

public final class DetailLoaderFactory implements dagger.internal.Factory<RecentChatViewModel> {
    private final Provider<ProfileDetailActions> detailProvider;

    public DetailLoaderFactory(Provider<ProfileDetailActions> detailProvider) {
        this.detailProvider = detailProvider;
    }

    public static  DetailLoaderFactory create(Provider<ProfileDetailActions> detailProvider) {
        return new DetailLoaderFactory(detailProvider);
    }

    @Override
    public RecentChatViewModel get() {
        return new RecentChatViewModel(detailProvider.get());
    }
}

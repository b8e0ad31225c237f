/*
 * Supplies RecentChatUpdatedViewModel instances for dependency injection from five providers held
 * as fields. The constructor and the static create() only store the providers, and no dependency
 * is resolved until get(). Each get() asks every provider for a value and passes the five results
 * to a new view model. The factory keeps no instance of its own, so whether view models share a
 * dependency depends only on how each provider is scoped.
 */
package com.zalvara.android.chat.recentchat.viewmodel;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

public final class DetailPresenterFactory implements dagger.internal.Factory<RecentChatUpdatedViewModel> {
    private final Provider<ProfileDetailActions> detailProvider;
    private final Provider<ChatMessageDataSource> optionsProvider;
    private final Provider<AppPreferenceHelper> preferenceProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<ProfileLocalSource> dataSourceProvider;

    public DetailPresenterFactory(Provider<ProfileDetailActions> detailProvider,
                                  Provider<ChatMessageDataSource> optionsProvider,
                                  Provider<AppPreferenceHelper> preferenceProvider,
                                  Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<ProfileLocalSource>dataSourceProvider) {
        this.detailProvider = detailProvider;
        this.optionsProvider = optionsProvider;
        this.preferenceProvider = preferenceProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static  DetailPresenterFactory create(Provider<ProfileDetailActions> detailProvider, Provider<ChatMessageDataSource> optionsProvider, Provider<AppPreferenceHelper> preferenceProvider, Provider<AppCoroutineDispatchers> dispatchersProvider,Provider<ProfileLocalSource>dataSourceProvider) {
        return new DetailPresenterFactory(detailProvider, optionsProvider, preferenceProvider, dispatchersProvider,dataSourceProvider);
    }

    @Override
    public RecentChatUpdatedViewModel get() {
        // Java evaluates these arguments left to right, so the providers resolve in constructor
        // order. Each position must keep matching the RecentChatUpdatedViewModel constructor
        // parameter it feeds.
        return new RecentChatUpdatedViewModel(detailProvider.get(), optionsProvider.get(), preferenceProvider.get(), dispatchersProvider.get(),dataSourceProvider.get());
    }
}

/*
 * Builds SendNewChatMessage from six injected dependencies: an allow-chat checker, a chat packet
 * sender, a chat message data source, a relationship repository, an app rating launcher and a
 * request handler. The factory holds only providers. On every call, get resolves them in that
 * order and hands the results to a new SendNewChatMessage, so no instance is shared between calls.
 */
package com.zalvara.android.chat.usecase.send;

import com.zalvara.android.relationship.action.RelationshipRepository;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.injection.profile.menu.viewmodels.AllowChatChecker;
import com.zalvara.android.di.factory.profile.ChatPacketSender;
import com.zalvara.android.di.profiledetail.repository.RequestHandler;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFactory implements Factory<SendNewChatMessage>{

    /**
     * Holds the AllowChatChecker, which is resolved first in get.
     */
    private final Provider<AllowChatChecker> appProvider;
    private final Provider<ChatPacketSender> repoProvider;
    private final Provider<ChatMessageDataSource> mapperProvider;
    /**
     * Holds the RelationshipRepository, which is passed as the fourth argument.
     */
    private final Provider<RelationshipRepository> analyticsProvider;
    private final Provider<AppRatingLauncher> ratingProvider;
    /**
     * Holds the RequestHandler, which is passed last.
     */
    private final Provider<RequestHandler> dataSourceProvider;

    public RatingFactory(Provider<AllowChatChecker> appProvider, Provider<ChatPacketSender> repoProvider,
                         Provider<ChatMessageDataSource> mapperProvider, Provider<RelationshipRepository> analyticsProvider,
                         Provider<AppRatingLauncher> ratingProvider, Provider<RequestHandler> dataSourceProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.ratingProvider = ratingProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static RatingFactory create(Provider<AllowChatChecker> app, Provider<ChatPacketSender> repo,
                                       Provider<ChatMessageDataSource> mapper, Provider<RelationshipRepository> analytics,
                                       Provider<AppRatingLauncher> rating, Provider<RequestHandler> dataSource) {
        return new RatingFactory(app, repo, mapper, analytics, rating, dataSource);
    }

    /**
     * Every provider's get runs before the constructor, so a provider that throws stops
     * construction before any SendNewChatMessage exists.
     */
    @Override
    public SendNewChatMessage get() {
        return new SendNewChatMessage(
                appProvider.get(), repoProvider.get(), mapperProvider.get(), analyticsProvider.get(),
                ratingProvider.get(), dataSourceProvider.get());
    }
}

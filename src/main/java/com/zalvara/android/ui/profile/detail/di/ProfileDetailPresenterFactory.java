/*
 * Builds the RelationshipRepositoryImpl for the profile-detail graph from the module and eleven
 * injected providers. Unlike most sibling factories, the value comes from the module's
 * provideRelationshipRepository, and that return value is what gets null-checked and handed out.
 * The constructor and create() only store providers. get() resolves every provider in a fixed
 * order and forwards the results through the static provideProfileDetailPresenter to the module,
 * so a NullPointerException from the check means the module itself returned null.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter;
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCodeSender;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileDetailPresenterFactory implements dagger.internal.Factory<RelationshipRepositoryImpl> {
    /**
     * Module whose provideRelationshipRepository does the actual construction.
     */
    private final ProfileDetailModule module;
    /**
     * Field names do not match the types they supply, so go by each type parameter:
     * trackerProvider yields ErrorLabelRepository, cardProvider yields ProfileDao, and
     * helperProvider yields AppExecutors.
     */
    private final Provider<AppPreferenceHelper> preferenceHelperProvider;
    /**
     * Supplies the ProfilePagingCache, which is passed ninth to the module.
     */
    private final Provider<ProfilePagingCache> contactProvider;
    private final Provider<RequestAPI> requestApiProvider;
    /**
     * Supplies the RelationshipDao, which is passed second to the module.
     */
    private final Provider<RelationshipDao> profileProvider;
    private final Provider<AppExecutors> helperProvider;
    private final Provider<RequestBodyPreparer> preparerProvider;
    private final Provider<PremiumMessagePreferenceWriter> premiumMessageWriterProvider;
    private final Provider<ErrorLabelRepository> trackerProvider;
    private final Provider<ProfileDao> cardProvider;
    /**
     * Supplies the TrackerManager, which is passed tenth to the module, just before the
     * ChatCodeSender.
     */
    private final Provider<TrackerManager> trackingUseCaseProvider;
    private final Provider<ChatCodeSender> chatUseCaseProvider;

    /**
     * The parameter order differs from the field declaration order. Each argument is stored in the
     * field of the same name, so declaration order has no effect.
     */
    public ProfileDetailPresenterFactory(ProfileDetailModule profileDetailModule,
                                         Provider<RequestAPI> requestApiProvider,
                                         Provider<RelationshipDao> profileProvider,
                                         Provider<AppExecutors> helperProvider,
                                         Provider<AppPreferenceHelper> preferenceHelperProvider,
                                         Provider<RequestBodyPreparer> preparerProvider,
                                         Provider<PremiumMessagePreferenceWriter> premiumMessageWriterProvider,
                                         Provider<ErrorLabelRepository> trackerProvider,
                                         Provider<ProfileDao> cardProvider,
                                         Provider<ProfilePagingCache> contactProvider,
                                         Provider<TrackerManager> trackingUseCaseProvider,
                                         Provider<ChatCodeSender> chatUseCaseProvider) {
        // Only stores references; no provider is queried at construction, so dependencies are
        // resolved on each get().
        this.module = profileDetailModule;
        this.requestApiProvider = requestApiProvider;
        this.profileProvider = profileProvider;
        this.helperProvider = helperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.preparerProvider = preparerProvider;
        this.premiumMessageWriterProvider = premiumMessageWriterProvider;
        this.trackerProvider = trackerProvider;
        this.cardProvider = cardProvider;
        this.contactProvider = contactProvider;
        this.trackingUseCaseProvider = trackingUseCaseProvider;
        this.chatUseCaseProvider = chatUseCaseProvider;
    }

    /**
     * Takes the same argument order as the constructor; the last parameter, named provider, is the
     * ChatCodeSender source.
     */
    public static ProfileDetailPresenterFactory create(ProfileDetailModule profileDetailModule,
                                                       Provider<RequestAPI> requestApiProvider,
                                                       Provider<RelationshipDao> profileProvider,
                                                       Provider<AppExecutors> helperProvider,
                                                       Provider<AppPreferenceHelper> preferenceHelperProvider,
                                                       Provider<RequestBodyPreparer> preparerProvider,
                                                       Provider<PremiumMessagePreferenceWriter> premiumMessageWriterProvider,
                                                       Provider<ErrorLabelRepository> trackerProvider,
                                                       Provider<ProfileDao> cardProvider,
                                                       Provider<ProfilePagingCache> contactProvider,
                                                       Provider<TrackerManager> trackingUseCaseProvider,
                                                       Provider<ChatCodeSender> provider) {
        return new ProfileDetailPresenterFactory(profileDetailModule,
                requestApiProvider,
                profileProvider,
                helperProvider,
                preferenceHelperProvider,
                preparerProvider,
                premiumMessageWriterProvider,
                trackerProvider,
                cardProvider,
                contactProvider,
                trackingUseCaseProvider,
                provider);
    }

    /**
     * Arguments go to the module in exactly the order received. All eleven dependency types
     * differ, so a misordered call fails to compile instead of passing a wrong object. The
     * parameter named activationUtils is the RelationshipDao.
     */
    public static RelationshipRepositoryImpl provideProfileDetailPresenter(ProfileDetailModule profileDetailModule,
                                                                           RequestAPI requestAPI,
                                                                           RelationshipDao activationUtils,
                                                                           AppExecutors helper,
                                                                           AppPreferenceHelper appPreferenceHelper,
                                                                           RequestBodyPreparer preparer,
                                                                           PremiumMessagePreferenceWriter premiumMessageWriter,
                                                                           ErrorLabelRepository tracker,
                                                                           ProfileDao card,
                                                                           ProfilePagingCache contact,
                                                                           TrackerManager trackingUseCase,
                                                                           ChatCodeSender chatUseCase) {
        // Here the module's return is the result, so this check guards against the module
        // returning null, in which case NullPointerException with this message is thrown. Null
        // inputs are not checked before they reach the module.
        return Preconditions.checkNotNull(
                profileDetailModule.provideRelationshipRepository(requestAPI,
                        activationUtils,
                        helper,
                        appPreferenceHelper,
                        preparer,
                        premiumMessageWriter,
                        tracker,
                        card,
                        contact,
                        trackingUseCase,
                        chatUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    // javax.inject.Provider
    @Override
    public RelationshipRepositoryImpl get() {
        // Java evaluates these get() calls left to right before the static method runs, so
        // requestApiProvider is resolved first and chatUseCaseProvider last. If any provider
        // throws, the later ones are not called and the module is never reached. Each call to
        // get() resolves all eleven providers again.
        return provideProfileDetailPresenter(module,
                requestApiProvider.get(),
                profileProvider.get(),
                helperProvider.get(),
                preferenceHelperProvider.get(),
                preparerProvider.get(),
                premiumMessageWriterProvider.get(),
                trackerProvider.get(),
                cardProvider.get(),
                contactProvider.get(),
                trackingUseCaseProvider.get(),
                chatUseCaseProvider.get());
    }
}

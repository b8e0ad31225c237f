/*
 * Dagger factory that builds the JourneyResolver. It keeps the module plus twenty-nine providers
 * of metadata, handler and creator types. get() takes one instance from every provider and passes
 * them, with the module, to provideTrackingMetadata. That method delegates to
 * TrackingModule.createEventJourneyFactory and rejects a null result. The twenty-nine values keep
 * one fixed order through the fields, constructor, create, provideTrackingMetadata, the
 * createEventJourneyFactory call and get(). A change to one list must be repeated in the others,
 * or values land in the wrong parameters or the code fails to compile.
 */
package com.zalvara.android.tracking.injection;

import javax.inject.Provider;

import com.zalvara.android.tracking.metadata.BlockedProfileMetaData;
import com.zalvara.android.tracking.metadata.BroaderBannerMetaData;
import com.zalvara.android.tracking.metadata.BulkInterestMetaData;
import com.zalvara.android.tracking.metadata.ActiveChatMetaData;
import com.zalvara.android.tracking.metadata.ChatMetaData;
import com.zalvara.android.tracking.metadata.DailyRecommendationsMetaData;
import com.zalvara.android.tracking.metadata.DefaultEventMetaData;
import com.zalvara.android.tracking.metadata.ExpiringRequestsHandler;
import com.zalvara.android.tracking.metadata.IgnoredProfileHandler;
import com.zalvara.android.tracking.metadata.InboxMetaData;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.tracking.metadata.NearMeMetaData;
import com.zalvara.android.tracking.metadata.NewMatchesBannerHandler;
import com.zalvara.android.tracking.metadata.NewMatchesProfileMetaData;
import com.zalvara.android.tracking.metadata.NotificationListMetaData;
import com.zalvara.android.tracking.metadata.PhotoAlbumMetaData;
import com.zalvara.android.tracking.metadata.PremiumMatchesMetaData;
import com.zalvara.android.tracking.metadata.PremiumPlusCarouselMetaData;
import com.zalvara.android.tracking.metadata.PreferredBannerMetaData;
import com.zalvara.android.tracking.metadata.ProfileScreenMetaData;
import com.zalvara.android.tracking.metadata.RecentChatMetaData;
import com.zalvara.android.tracking.metadata.RecentVisitorsMetaData;
import com.zalvara.android.tracking.metadata.RecentlyJoinedMetaData;
import com.zalvara.android.tracking.metadata.RecentlyViewedHandler;
import com.zalvara.android.tracking.metadata.ReverseHandler;
import com.zalvara.android.tracking.metadata.SearchByIdMetaData;
import com.zalvara.android.tracking.metadata.SearchListingHandler;
import com.zalvara.android.tracking.metadata.ShortlistedMetaData;
import com.zalvara.android.ui.inbox.phonebook.PhonebookMetaDataCreator;
import com.zalvara.android.ui.chat.meet_tab.MeetsTabEventJourneyCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements Factory<JourneyResolver>, so the graph calls get() whenever a JourneyResolver is
 * injected. The class itself never caches the resolver, so each get() builds one through the
 * module.
 */
public final class ProvideTrackingMetadataFactory implements Factory<JourneyResolver> {
    /**
     * The module that actually assembles the resolver. It is supplied from outside and used
     * unchanged on every get().
     */
    private final TrackingModule module;
    /**
     * First in the fixed order, the ExpiringRequestsHandler. It is followed by bulk interest
     * metadata second and new-matches profile metadata third.
     */
    private final Provider<ExpiringRequestsHandler> expiringRequestsHandlerProvider;
    private final Provider<BulkInterestMetaData> bulkInterestMetaDataProvider;
    private final Provider<NewMatchesProfileMetaData> newMatchesProfileMetaDataProvider;
    /**
     * Preferred banner metadata is fourth, near-me metadata fifth and shortlisted metadata sixth.
     */
    private final Provider<PreferredBannerMetaData> preferredBannerMetaDataProvider;
    private final Provider<NearMeMetaData> nearMeMetaDataProvider;
    private final Provider<ShortlistedMetaData> shortlistedMetaDataProvider;
    /**
     * Profile screen metadata is seventh and photo album metadata eighth.
     */
    private final Provider<ProfileScreenMetaData> profileScreenMetaDataProvider;
    private final Provider<PhotoAlbumMetaData> photoAlbumMetaDataProvider;
    /**
     * The NewMatchesBannerHandler is ninth, followed by daily recommendations tenth and recent
     * visitors eleventh.
     */
    private final Provider<NewMatchesBannerHandler> newMatchesBannerHandlerProvider;
    private final Provider<DailyRecommendationsMetaData> dailyRecommendationsMetaDataProvider;
    private final Provider<RecentVisitorsMetaData> recentVisitorsMetaDataProvider;
    /**
     * Named eventProvider but typed for BroaderBannerMetaData. Its value is passed twelfth, in the
     * broaderBannerMetaData position.
     */
    private final Provider<BroaderBannerMetaData> eventProvider;
    /**
     * ReverseHandler is thirteenth, search-by-id metadata fourteenth and premium matches metadata
     * fifteenth.
     */
    private final Provider<ReverseHandler> reverseHandlerProvider;
    private final Provider<SearchByIdMetaData> searchByIdMetaDataProvider;
    private final Provider<PremiumMatchesMetaData> premiumMatchesMetaDataProvider;

    /**
     * Recently joined metadata is sixteenth. The blank line above does not mark any change in how
     * the later providers are used. Notification list metadata is seventeenth and the
     * SearchListingHandler eighteenth.
     */
    private final Provider<RecentlyJoinedMetaData> recentlyJoinedMetaDataProvider;
    private final Provider<NotificationListMetaData> notificationListMetaDataProvider;
    private final Provider<SearchListingHandler> searchListingHandlerProvider;
    /**
     * PhonebookMetaDataCreator comes from an inbox UI package, not the metadata package, and is
     * passed nineteenth, after the search listing handler.
     */
    private final Provider<PhonebookMetaDataCreator> phonebookMetaDataCreatorProvider;
    /**
     * Recent chat metadata is twentieth.
     */
    private final Provider<RecentChatMetaData> recentChatMetaDataProvider;
    /**
     * Named meetsTabJourneyCreatorProvider and typed for MeetsTabEventJourneyCreator from a chat
     * UI package. Its value is twenty-first, in the meetsTabEventJourneyCreator parameter.
     */
    private final Provider<MeetsTabEventJourneyCreator> meetsTabJourneyCreatorProvider;
    /**
     * Active chat metadata is twenty-second, chat metadata twenty-third and inbox metadata
     * twenty-fourth.
     */
    private final Provider<ActiveChatMetaData> activeChatMetaDataProvider;
    private final Provider<ChatMetaData> chatMetaDataProvider;
    private final Provider<InboxMetaData> inboxMetaDataProvider;
    /**
     * RecentlyViewedHandler is twenty-fifth, IgnoredProfileHandler twenty-sixth and blocked
     * profile metadata twenty-seventh.
     */
    private final Provider<RecentlyViewedHandler> recentlyViewedHandlerProvider;
    private final Provider<IgnoredProfileHandler> ignoredProfileHandlerProvider;
    private final Provider<BlockedProfileMetaData> blockedProfileMetaDataProvider;
    /**
     * Premium-plus carousel metadata is twenty-eighth, the last position before the default
     * metadata.
     */
    private final Provider<PremiumPlusCarouselMetaData> premiumPlusCarouselMetaDataProvider;
    /**
     * Twenty-ninth and last. A new provider added after it must be appended at the end of every
     * list that repeats this order.
     */
    private final Provider<DefaultEventMetaData> defaultEventMetaDataProvider;

    /**
     * Only stores the module and the twenty-nine providers. None is called, so no metadata object
     * is created until get() runs, and no argument is null-checked.
     */
    public ProvideTrackingMetadataFactory(TrackingModule trackingModule,
                                          Provider<ExpiringRequestsHandler> expiringRequestsHandlerProvider,
                                          Provider<BulkInterestMetaData> bulkInterestMetaDataProvider,
                                          Provider<NewMatchesProfileMetaData> newMatchesProfileMetaDataProvider,
                                          Provider<PreferredBannerMetaData> preferredBannerMetaDataProvider,
                                          Provider<NearMeMetaData> nearMeMetaDataProvider,
                                          Provider<ShortlistedMetaData> shortlistedMetaDataProvider,
                                          Provider<ProfileScreenMetaData> profileScreenMetaDataProvider,
                                          Provider<PhotoAlbumMetaData> photoAlbumMetaDataProvider,
                                          Provider<NewMatchesBannerHandler> newMatchesBannerHandlerProvider,
                                          Provider<DailyRecommendationsMetaData> dailyRecommendationsMetaDataProvider,
                                          Provider<RecentVisitorsMetaData> recentVisitorsMetaDataProvider,
                                          Provider<BroaderBannerMetaData> eventProvider,
                                          Provider<ReverseHandler> reverseHandlerProvider,
                                          Provider<SearchByIdMetaData> searchByIdMetaDataProvider,
                                          Provider<PremiumMatchesMetaData> premiumMatchesMetaDataProvider,
                                          Provider<RecentlyJoinedMetaData> recentlyJoinedMetaDataProvider,
                                          Provider<NotificationListMetaData> notificationListMetaDataProvider,
                                          Provider<SearchListingHandler> searchListingHandlerProvider,
                                          Provider<PhonebookMetaDataCreator> phonebookMetaDataCreatorProvider,
                                          Provider<RecentChatMetaData> recentChatMetaDataProvider,
                                          Provider<MeetsTabEventJourneyCreator> meetsTabJourneyCreatorProvider,
                                          Provider<ActiveChatMetaData> activeChatMetaDataProvider,
                                          Provider<ChatMetaData> chatMetaDataProvider,
                                          Provider<InboxMetaData> inboxMetaDataProvider,
                                          Provider<RecentlyViewedHandler> recentlyViewedHandlerProvider,
                                          Provider<IgnoredProfileHandler> ignoredProfileHandlerProvider,
                                          Provider<BlockedProfileMetaData> blockedProfileMetaDataProvider,
                                          Provider<PremiumPlusCarouselMetaData> premiumPlusCarouselMetaDataProvider,
                                          Provider<DefaultEventMetaData> defaultEventMetaDataProvider) {
        // Each assignment copies its argument into the field of the same name. The one exception
        // is eventProvider, which keeps its field name for the BroaderBannerMetaData provider.
        this.module = trackingModule;
        this.expiringRequestsHandlerProvider = expiringRequestsHandlerProvider;
        this.bulkInterestMetaDataProvider = bulkInterestMetaDataProvider;
        this.newMatchesProfileMetaDataProvider = newMatchesProfileMetaDataProvider;
        this.preferredBannerMetaDataProvider = preferredBannerMetaDataProvider;
        this.nearMeMetaDataProvider = nearMeMetaDataProvider;
        this.shortlistedMetaDataProvider = shortlistedMetaDataProvider;
        this.profileScreenMetaDataProvider = profileScreenMetaDataProvider;
        this.photoAlbumMetaDataProvider = photoAlbumMetaDataProvider;
        this.newMatchesBannerHandlerProvider = newMatchesBannerHandlerProvider;
        this.dailyRecommendationsMetaDataProvider = dailyRecommendationsMetaDataProvider;
        this.recentVisitorsMetaDataProvider = recentVisitorsMetaDataProvider;
        this.eventProvider = eventProvider;
        this.reverseHandlerProvider = reverseHandlerProvider;
        this.searchByIdMetaDataProvider = searchByIdMetaDataProvider;
        this.premiumMatchesMetaDataProvider = premiumMatchesMetaDataProvider;
        this.recentlyJoinedMetaDataProvider = recentlyJoinedMetaDataProvider;
        this.notificationListMetaDataProvider = notificationListMetaDataProvider;
        this.searchListingHandlerProvider = searchListingHandlerProvider;
        this.phonebookMetaDataCreatorProvider = phonebookMetaDataCreatorProvider;
        this.recentChatMetaDataProvider = recentChatMetaDataProvider;
        this.meetsTabJourneyCreatorProvider = meetsTabJourneyCreatorProvider;
        this.activeChatMetaDataProvider = activeChatMetaDataProvider;
        this.chatMetaDataProvider = chatMetaDataProvider;
        this.inboxMetaDataProvider = inboxMetaDataProvider;
        this.recentlyViewedHandlerProvider = recentlyViewedHandlerProvider;
        this.ignoredProfileHandlerProvider = ignoredProfileHandlerProvider;
        this.blockedProfileMetaDataProvider = blockedProfileMetaDataProvider;
        this.premiumPlusCarouselMetaDataProvider = premiumPlusCarouselMetaDataProvider;
        // The last assignment. After this the instance is fully set up and its fields never
        // change, since all are final.
        this.defaultEventMetaDataProvider = defaultEventMetaDataProvider;
    }

    /**
     * Static creation path that takes the module first and the twenty-nine providers in field
     * order, and passes all thirty arguments to the constructor.
     */
    public static ProvideTrackingMetadataFactory create(TrackingModule trackingModule,
                                                        Provider<ExpiringRequestsHandler> expiringRequestsHandlerProvider,
                                                        Provider<BulkInterestMetaData> bulkInterestMetaDataProvider,
                                                        Provider<NewMatchesProfileMetaData> newMatchesProfileMetaDataProvider,
                                                        Provider<PreferredBannerMetaData> preferredBannerMetaDataProvider,
                                                        Provider<NearMeMetaData> nearMeMetaDataProvider,
                                                        Provider<ShortlistedMetaData> shortlistedMetaDataProvider,
                                                        Provider<ProfileScreenMetaData> profileScreenMetaDataProvider,
                                                        Provider<PhotoAlbumMetaData> photoAlbumMetaDataProvider,
                                                        Provider<NewMatchesBannerHandler> newMatchesBannerHandlerProvider,
                                                        Provider<DailyRecommendationsMetaData> dailyRecommendationsMetaDataProvider,
                                                        Provider<RecentVisitorsMetaData> recentVisitorsMetaDataProvider,
                                                        Provider<BroaderBannerMetaData> eventProvider,
                                                        Provider<ReverseHandler> reverseHandlerProvider,
                                                        Provider<SearchByIdMetaData> searchByIdMetaDataProvider,
                                                        Provider<PremiumMatchesMetaData> premiumMatchesMetaDataProvider,
                                                        Provider<RecentlyJoinedMetaData> recentlyJoinedMetaDataProvider,
                                                        Provider<NotificationListMetaData> notificationListMetaDataProvider,
                                                        Provider<SearchListingHandler> searchListingHandlerProvider,
                                                        Provider<PhonebookMetaDataCreator> phonebookMetaDataCreatorProvider,
                                                        Provider<RecentChatMetaData> recentChatMetaDataProvider,
                                                        Provider<MeetsTabEventJourneyCreator> meetsTabJourneyCreatorProvider,
                                                        Provider<ActiveChatMetaData> activeChatMetaDataProvider,
                                                        Provider<ChatMetaData> chatMetaDataProvider,
                                                        Provider<InboxMetaData> inboxMetaDataProvider,
                                                        Provider<RecentlyViewedHandler> recentlyViewedHandlerProvider,
                                                        Provider<IgnoredProfileHandler> ignoredProfileHandlerProvider,
                                                        Provider<BlockedProfileMetaData> blockedProfileMetaDataProvider,
                                                        Provider<PremiumPlusCarouselMetaData> premiumPlusCarouselMetaDataProvider,
                                                        Provider<DefaultEventMetaData> defaultEventMetaDataProvider) {
        // The positional order here must match the constructor's parameter list exactly, because
        // types alone do not show which slot each provider fills.
        return new ProvideTrackingMetadataFactory(trackingModule, expiringRequestsHandlerProvider, bulkInterestMetaDataProvider, newMatchesProfileMetaDataProvider, preferredBannerMetaDataProvider, nearMeMetaDataProvider, shortlistedMetaDataProvider, profileScreenMetaDataProvider, photoAlbumMetaDataProvider, newMatchesBannerHandlerProvider, dailyRecommendationsMetaDataProvider, recentVisitorsMetaDataProvider, eventProvider, reverseHandlerProvider, searchByIdMetaDataProvider, premiumMatchesMetaDataProvider, recentlyJoinedMetaDataProvider, notificationListMetaDataProvider, searchListingHandlerProvider, phonebookMetaDataCreatorProvider, recentChatMetaDataProvider, meetsTabJourneyCreatorProvider, activeChatMetaDataProvider, chatMetaDataProvider, inboxMetaDataProvider, recentlyViewedHandlerProvider, ignoredProfileHandlerProvider, blockedProfileMetaDataProvider, premiumPlusCarouselMetaDataProvider, defaultEventMetaDataProvider);
    }

    /**
     * Can be called directly with ready-made instances, skipping the providers. It builds the
     * resolver from the twenty-nine values in the same order the fields hold them.
     */
    public static JourneyResolver provideTrackingMetadata(TrackingModule trackingModule,
                                                          ExpiringRequestsHandler expiringRequestsHandler,
                                                          BulkInterestMetaData bulkInterestMetaData,
                                                          NewMatchesProfileMetaData newMatchesProfileMetaData,
                                                          PreferredBannerMetaData preferredBannerMetaData,
                                                          NearMeMetaData nearMeMetaData,
                                                          ShortlistedMetaData shortlistedMetaData,
                                                          ProfileScreenMetaData profileScreenMetaData,
                                                          PhotoAlbumMetaData photoAlbumMetaData,
                                                          NewMatchesBannerHandler newMatchesBannerHandler,
                                                          DailyRecommendationsMetaData dailyRecommendationsMetaData,
                                                          RecentVisitorsMetaData recentVisitorsMetaData,
                                                          BroaderBannerMetaData broaderBannerMetaData,
                                                          ReverseHandler reverseHandler,
                                                          SearchByIdMetaData searchByIdMetaData,
                                                          PremiumMatchesMetaData premiumMatchesMetaData,
                                                          RecentlyJoinedMetaData recentlyJoinedMetaData,
                                                          NotificationListMetaData notificationListMetaData,
                                                          SearchListingHandler searchListingHandler,
                                                          PhonebookMetaDataCreator phonebookMetaDataCreator,
                                                          RecentChatMetaData recentChatMetaData,
                                                          MeetsTabEventJourneyCreator meetsTabEventJourneyCreator,
                                                          ActiveChatMetaData activeChatMetaData,
                                                          ChatMetaData chatMetaData,
                                                          InboxMetaData inboxMetaData,
                                                          RecentlyViewedHandler recentlyViewedHandler,
                                                          IgnoredProfileHandler ignoredProfileHandler,
                                                          BlockedProfileMetaData blockedProfileMetaData,
                                                          PremiumPlusCarouselMetaData premiumPlusCarouselMetaData,
                                                          DefaultEventMetaData defaultEventMetaData) {

        // createEventJourneyFactory on the module decides how the twenty-nine values become one
        // JourneyResolver. This method only passes them on by position.
        JourneyResolver createEventJourneyFactory =
                trackingModule.createEventJourneyFactory(expiringRequestsHandler, bulkInterestMetaData, newMatchesProfileMetaData,
                        preferredBannerMetaData, nearMeMetaData, shortlistedMetaData, profileScreenMetaData, photoAlbumMetaData,
                        newMatchesBannerHandler, dailyRecommendationsMetaData, recentVisitorsMetaData, broaderBannerMetaData,
                        reverseHandler, searchByIdMetaData, premiumMatchesMetaData, recentlyJoinedMetaData, notificationListMetaData,
                        searchListingHandler, phonebookMetaDataCreator, recentChatMetaData, meetsTabEventJourneyCreator,
                        activeChatMetaData, chatMetaData, inboxMetaData, recentlyViewedHandler, ignoredProfileHandler, blockedProfileMetaData,
                        premiumPlusCarouselMetaData, defaultEventMetaData);
        // A null from the module throws a NullPointerException with this message, so code that
        // depends on JourneyResolver never receives null from this factory.
        Preconditions.checkNotNull(createEventJourneyFactory, "Cannot return null from a non-@Nullable @Provides method");
        // Returns the module's result unchanged, with no wrapping or caching.
        return createEventJourneyFactory;
    }

    /**
     * Rebuilds the resolver on every call. The stored module is combined with one fresh get() from
     * each provider.
     */
    @Override
    public JourneyResolver get() {
        // Calls get() on all twenty-nine providers in argument order before the module runs. Each
        // dependency is resolved again per call, and an exception from any provider stops the
        // construction before createEventJourneyFactory is reached.
        return provideTrackingMetadata(this.module, this.expiringRequestsHandlerProvider.get(), this.bulkInterestMetaDataProvider.get(), this.newMatchesProfileMetaDataProvider.get(),
                this.preferredBannerMetaDataProvider.get(), this.nearMeMetaDataProvider.get(), this.shortlistedMetaDataProvider.get(), this.profileScreenMetaDataProvider.get(),
                this.photoAlbumMetaDataProvider.get(), this.newMatchesBannerHandlerProvider.get(), this.dailyRecommendationsMetaDataProvider.get(), this.recentVisitorsMetaDataProvider.get(),
                this.eventProvider.get(), this.reverseHandlerProvider.get(), this.searchByIdMetaDataProvider.get(), this.premiumMatchesMetaDataProvider.get(),
                this.recentlyJoinedMetaDataProvider.get(), this.notificationListMetaDataProvider.get(), this.searchListingHandlerProvider.get(), this.phonebookMetaDataCreatorProvider.get(),
                this.recentChatMetaDataProvider.get(), this.meetsTabJourneyCreatorProvider.get(), this.activeChatMetaDataProvider.get(),
                this.chatMetaDataProvider.get(), this.inboxMetaDataProvider.get(), this.recentlyViewedHandlerProvider.get(), this.ignoredProfileHandlerProvider.get(),
                this.blockedProfileMetaDataProvider.get(), this.premiumPlusCarouselMetaDataProvider.get(), this.defaultEventMetaDataProvider.get());
    }
}

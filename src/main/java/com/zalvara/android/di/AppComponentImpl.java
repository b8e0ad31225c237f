package com.zalvara.android.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.evvitix.helpers.viewmodel.LiveViewModel;
import com.melvozo.helpers.executors.AppExecutors;
import com.melvozo.helpers.di.ViewModelFactory;
import com.zalvara.kmm.helpers.dispatchers.DispatcherProvider;
import com.zalvara.android.accountdeletion.AccountDeletionModule;
import com.zalvara.android.authentication.repo.AuthRepositoryImpl;
import com.zalvara.android.brodcast.RelationshipActionReceiver;
import com.zalvara.android.cache.di.AndroidCacheModule;
import com.zalvara.android.cache.di.CacheModuleProvideUseCaseFactory;
import com.zalvara.android.cache.remote.repo.AndroidCacheRepository;
import com.zalvara.android.cache.remote.repo.AndroidCacheStore;
import com.zalvara.android.cache.remote.repo.ExpiringConnectProcessor;
import com.zalvara.android.chat.calltype.CallTypeMapperImpl;
import com.zalvara.android.chat.di.allowchat.ChatAllowApiSelector;
import com.zalvara.android.chat.di.allowchat.ChatDaoModule;
import com.zalvara.android.chat.meet.settings.ValidatorFactory;
import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource;
import com.zalvara.android.chat.repository.ChatMessageRepository;
import com.zalvara.android.common.arch.livedata.event.LiveEventData;
import com.zalvara.android.experiment.PreferenceStore;
import com.zalvara.android.matchpool.di.MatchPoolDatabaseFactory;
import com.zalvara.android.di.helper.IntentFactory;
import com.zalvara.android.connectedprofiles.db.ConnectedProfilesDaoProvider;
import com.zalvara.android.contactfilter.repo.ContactFilterRepoImpl;
import com.zalvara.android.contactfilter.repo.IncomeRangeResolver;
import com.zalvara.android.contactfilter.repo.PartnerPrefRepoImpl;
import com.zalvara.android.contactfilter.repo.SubValuesRepoImpl;
import com.zalvara.android.chat.message.api.ChatMessageApi;
import com.zalvara.android.data.network.soa_api.inbox.InboxApi;
import com.zalvara.android.matchpool.di.MatchPoolDaoFactory;
import com.zalvara.android.di.advancedsearch.LookupDatabaseFactory;
import com.zalvara.android.feature.recentlyjoined.RecentlyJoinedClicksTracker;
import com.zalvara.android.dailyrecommendation.upload.DrPhotoUploadUseCaseImpl;
import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.api.ErrorLabelApi;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.db.RoomModule_ProvideRvGatingDaoFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesErrorLabelMapperFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesInvitationDataDaoFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesNotificationDaoFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesPhonebookDaoFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesProfileDetailDaoFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesRelationshipDaoFactory;
import com.zalvara.android.data.network.selfie_verification.RetrofitSelfieVerificationClient;
import com.zalvara.android.data.network.selfie_verification.RetrofitSelfieVerificationClient_Factory;
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI;
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI_Factory;
import com.zalvara.android.data.network.soa_api.astro.AstroApi;
import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.network.soa_api.dr.DRApi_Factory;
import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI;
import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI_Factory;
import com.zalvara.android.data.network.soa_api.inbox.IExpiringInterestAPI;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.network.soa_api.request.RequestAPI_Factory;
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer;
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI;
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI_Factory;
import com.zalvara.android.data.network.soa_api.tracking.IApiHelper;
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl_Factory;
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI;
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI_Factory;
import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PrefSaverOld;
import com.zalvara.android.data.preference.PrefSaverOld_Factory;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter;
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter_Factory;
import com.zalvara.android.data.preference.PremiumMessageProvider;
import com.zalvara.android.data.preference.PremiumMessageProvider_Factory;
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor;
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor_MembersInjector;
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper;
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper_Factory;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.di.AppModule;
import com.zalvara.android.di.advancedsearch.AdvancedSearchModule;
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavViewModel;
import com.zalvara.android.di.cache.NotificationCenterRepositoryImpl;
import com.zalvara.android.di.cache.api.NotificationCenterRetrofitApi;
import com.zalvara.android.di.dailyrecommendation.DailyRecommendationModule;
import com.zalvara.android.di.database.PushNotificationDaoModule;
import com.zalvara.android.di.experiment.ExperimentRepository;
import com.zalvara.android.di.factory.ImagePrefetcher;
import com.zalvara.android.di.factory.ProfileDetailRepo;
import com.zalvara.android.di.factory.ProfileEmailRepository;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.di.factory.chat.ProfileOptionRepoImpl;
import com.zalvara.android.di.factory.deletion.UnhideMemberImpl;
import com.zalvara.android.di.factory.dispatch.HideStatusViewModel;
import com.zalvara.android.di.factory.interest.ProfileListRepositoryImpl;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepository;
import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveEventStatusRepository;
import com.zalvara.android.di.meet.call.MeetCallStore;
import com.zalvara.android.di.meet.session.VoipBannerRepository;
import com.zalvara.android.di.meet.session.VoipBannerRepositoryImpl;
import com.zalvara.android.di.profile.data.NotificationCenterViewModel;
import com.zalvara.android.di.registration.RegistrationModule;
import com.zalvara.android.di.registration.RegistrationNavigatorFactory;
import com.zalvara.android.di.repository.payment.PremiumAssistMapperImpl;
import com.zalvara.android.experiment.AppModule_ProvideExperimentBucketFactory;
import com.zalvara.android.experiment.ConfigBucketFactory;
import com.zalvara.android.experiment.ExperimentBucketFactory;
import com.zalvara.android.experiment.ExperimentBucketFromCache;
import com.zalvara.android.experiment.ExperimentBucketFromPrefs;
import com.zalvara.android.experiment.ExperimentBucketFromStore;
import com.zalvara.android.experiment.ExperimentBucketModule;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.experiment.ExperimentModuleProvideSecondaryBucketFactory;
import com.zalvara.android.experiment.ExperimentModuleProvideSessionBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_ChatBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_InboxBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_ProfileBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_ProvideSearchBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_WhatsappMigrationBucketFactory;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.experiment.FeatureBucketFactory;
import com.zalvara.android.experiment.FilteredOutBucketFactory;
import com.zalvara.android.experiment.FilteredOutCommunicationBucketFactory;
import com.zalvara.android.experiment.HomeExperimentBucketFactory;
import com.zalvara.android.experiment.InboxExperimentBucketFactory;
import com.zalvara.android.experiment.MatchesBucketFactory;
import com.zalvara.android.experiment.PreferenceBucketFactory;
import com.zalvara.android.experiment.ProfilePagerBucketFactory;
import com.zalvara.android.experiment.StackInboxBucketFactory;
import com.zalvara.android.experiment.UserBucketFactory18;
import com.zalvara.android.experiment.UserBucketFactory24;
import com.zalvara.android.experiment.UserBucketFactory26;
import com.zalvara.android.experiment.UserBucketFactory5;
import com.zalvara.android.experiment.UserBucketFactory6;
import com.zalvara.android.experiment.UserBucketFactory;
import com.zalvara.android.experiment.UserBucketProviderFactory29;
import com.zalvara.android.experiment.UserBucketProviderFactory9;
import com.zalvara.android.experiment.UserBucketProviderFactory;
import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheStoreFactory;
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment;
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView;
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment;
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2;
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView_MembersInjector;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel;
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment;
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragmentInjector;
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment;
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragmentInjector;
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionView;
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionViewMembersInjector;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselViewInjector;
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSender;
import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.DrPhotoUploadFragment;
import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.DrPhotoUploadFragment_MembersInjector;
import com.zalvara.android.feature.hq_profile.HQProfileTracker;
import com.zalvara.android.feature.hq_profile.presentation.ShowHQProfileActivity;
import com.zalvara.android.feature.hq_profile.presentation.ShowHQProfileActivityMembersInjector;
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileViewModel;
import com.zalvara.android.feature.location_capture.LocationStatusTracker;
import com.zalvara.android.feature.location_capture.domain.gate.LocationCaptureGate;
import com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingServiceMembersInjector;
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment;
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragmentMembersInjector;
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragment;
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPScreenFragment;
import com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.GetZalvaraCaresData_Factory;
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProductsDataProcessor_Factory;
import com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.ConnectedProfilesCounterView;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragmentMembersInjector;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragmentMembersInjector;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.DefaultPaGate;
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment;
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment_MembersInjector;
import com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment.BottomNavAboutLapsedContentFragment;
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment_MembersInjector;
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment_MembersInjector;
import com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment;
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferral;
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferral_Factory;
import com.zalvara.android.feature.push_notification.service.PushAmplifierService;
import com.zalvara.android.feature.push_notification.service.PushAmplifierService_MembersInjector;
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity;
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity_MembersInjector;
import com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment;
import com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment_MembersInjector;
import com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment;
import com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment_MembersInjector;
import com.zalvara.android.feature.view_config.data.ViewConfigRepositoryImpl;
import com.zalvara.android.feature.view_config.query.ViewConfigQueryHandlerImpl;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity.ZalvaraLiveEventWebViewActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.ZalvaraLiveOnboardingActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.ZalvaraLiveOnboardingActivity_MembersInjector;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.ZalvaraLiveWidgetView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.ZalvaraLiveWidgetView_MembersInjector;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet_MembersInjector;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerViewMembersInjector;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragmentMembersInjector;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment;
import com.zalvara.android.chat.list.viewmodel.ChatListViewModel;
import com.zalvara.android.ui.main.ChatScreenContainerFragment;
import com.zalvara.android.ui.main.ChatScreenMembersInjector;
import com.zalvara.android.matchpool.di.MatchPoolDatabaseModule;
import com.zalvara.android.meet.tracking.MeetVoipPayloadGenerator;
import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.model.PhotoRequestUseCase;
import com.zalvara.android.model.ProfileDetailLogic;
import com.zalvara.android.model.ProfileDetailLogic_Factory;
import com.zalvara.android.model.ProfilePagerLogic;
import com.zalvara.android.model.ProfilePagerLogic_Factory;
import com.zalvara.android.model.daily_recommendation.DRRepo;
import com.zalvara.android.model.daily_recommendation.DRRepo_Factory;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationUseCase;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationUseCase_Factory;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel_Factory;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationWork;
import com.zalvara.android.model.daily_recommendation.IDailyRecommendationRepo;
import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition;
import com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition_Factory;
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase;
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase_Factory;
import com.zalvara.android.model.relationship.DateProvider_Factory;
import com.zalvara.android.model.relationship.IDateProvider;
import com.zalvara.android.model.relationship.IPremiumMessageProvider;
import com.zalvara.android.model.relationship.MembershipTagEnum;
import com.zalvara.android.model.relationship.RelationshipAutoConnectMachine;
import com.zalvara.android.model.relationship.RelationshipAutoConnectMachine_Factory;
import com.zalvara.android.model.relationship.RelationshipModel;
import com.zalvara.android.model.relationship.RelationshipModel_Factory;
import com.zalvara.android.model.relationship.RelationshipStateMachine;
import com.zalvara.android.model.relationship.RelationshipStateMachine_Factory;
import com.zalvara.android.model.view_contact.ViewContactUseCase;
import com.zalvara.android.ui.view_contact.ViewContactUseCaseFactory;
import com.zalvara.android.modules.membership.di.MembershipModule;
import com.zalvara.android.network.service.ApiService;
import com.zalvara.android.notification.handler.InterestNotification;
import com.zalvara.android.notification.handler.NotificationCollectionFactory;
import com.zalvara.android.notification.handler.ReminderNotification;
import com.zalvara.android.photo.request.PhotoRequestRepositoryImpl;
import com.zalvara.android.push_notification.handler.PushAmplifierHandlerImpl;
import com.zalvara.android.registration.selection.RegistrationIntentFactory;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.repo.counts.CountRemoteDataProvider;
import com.zalvara.android.repo.counts.CountRepository;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa;
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa_Factory;
import com.zalvara.android.repo.profile.decorators.DecoratedProfileRepo;
import com.zalvara.android.repo.profile.decorators.InboxDecorator;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator;
import com.zalvara.android.repo.profile.decorators.SearchDecorator;
import com.zalvara.android.repository.notification.NotificationRepository;
import com.zalvara.android.service.DRInitializationIntentService;
import com.zalvara.android.service.DRInitializationIntentService_MembersInjector;
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver;
import com.zalvara.android.service.fcm.NotificationBroadcastReceiver;
import com.zalvara.android.service.fcm.NotificationBroadcastReceiver_MembersInjector;
import com.zalvara.android.service.fcm.NotificationPushWrapper;
import com.zalvara.android.service.fcm.NotificationPushWrapper_MembersInjector;
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService;
import com.zalvara.android.service.photo.UploadService;
import com.zalvara.android.service.photo.UploadService_MembersInjector;
import com.zalvara.android.service.photo.UploadingLogic;
import com.zalvara.android.service.tracking.FalconUsecases;
import com.zalvara.android.service.tracking.TrackingEventSender;
import com.zalvara.android.service.tracking.TrackingSender;
import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker;
import com.zalvara.android.di.itsamatch.repo.ItsAMatchViewModelFactory;
import com.zalvara.android.tracking.AppCtaTracker;
import com.zalvara.android.tracking.MostPreferredTracking;
import com.zalvara.android.tracking.events.FirebaseTracker;
import com.zalvara.android.tracking.events.ListingMonitoringTracker;
import com.zalvara.android.tracking.events.MatchesMBTracker;
import com.zalvara.android.tracking.events.ProfileMarkAsViewedTracker;
import com.zalvara.android.tracking.events.RatingTracker;
import com.zalvara.android.tracking.events.ScreenTracker;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.tracking.injection.TrackingModule;
import com.zalvara.android.tracking.journey.JourneyTrackerFactory;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.tracking.trackers.framework.TrackingTracker;
import com.zalvara.android.tracking2.NonMandatoryNotificationHandler;
import com.zalvara.android.ui.account_deletion.gallery.ContextGalleryFactory;
import com.zalvara.android.ui.account_deletion.gallery.GalleryModuleFactory;
import com.zalvara.android.ui.account_deletion.gallery.GalleryViewModelFactory;
import com.zalvara.android.ui.account_deletion.gallery.LocalGalleryActivity;
import com.zalvara.android.ui.account_deletion.gallery.RepositoryModule;
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepositoryImpl;
import com.zalvara.android.ui.account_deletion.repo.AccountLogoutRepository;
import com.zalvara.android.ui.account_deletion.views.AccountDeleteActivity;
import com.zalvara.android.ui.account_deletion.views.AccountDeleteActivity_MembersInjector;
import com.zalvara.android.ui.achivement_splash.AchievementSplashActivity;
import com.zalvara.android.ui.achivement_splash.AchievementSplashRepository;
import com.zalvara.android.ui.achivement_splash.AchievementSplashRepositoryImpl;
import com.zalvara.android.ui.achivement_splash.AchievementSplashUseCaseFactory;
import com.zalvara.android.ui.achivement_splash.AchievementSplashViewModel;
import com.zalvara.android.ui.achivement_splash.AchievementSplashViewModelFactory;
import com.zalvara.android.ui.achivement_splash.usecases.PresenterFactory;
import com.zalvara.android.ui.achivement_splash.usecases.UseCaseAdapter;
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDatabase;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp_Factory;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.IRemoteDataSource;
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment;
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment;
import com.zalvara.android.ui.app_rating.AppRatingLaunchUseCase;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.app_rating.AppRatingRepositoryImpl;
import com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialogV1_MembersInjector;
import com.zalvara.android.ui.app_rating.v2.AppRatingBottomSheetDialog;
import com.zalvara.android.ui.app_rating.v2.AppRatingBottomSheetDialogV2_MembersInjector;
import com.zalvara.android.ui.app_rating.v2.AppRatingViewModel;
import com.zalvara.android.ui.app_update.AppAttributesTrackRepo;
import com.zalvara.android.ui.app_update.AppAttributesTrackRepo_Factory;
import com.zalvara.android.ui.app_update.AppAttributesTrackViewModel;
import com.zalvara.android.ui.app_update.AppAttributesTrackViewModel_Factory;
import com.zalvara.android.ui.app_update.InAppUpdateTrackingSnowplow;
import com.zalvara.android.ui.base.BaseActivityMembersInjector;
import com.zalvara.android.ui.bulk_interest.OnBoardingKibanaTracking;
import com.zalvara.android.ui.bulk_interest.di.BulkInterestModule;
import com.zalvara.android.ui.bulk_interest.trigger.BulkInterestTrigger;
import com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestFragment;
import com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestViewModel;
import com.zalvara.android.ui.bulk_interest.ui.listing.profileitem.BulkProfileItemViewHolder;
import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar;
import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.calling_onboard.MeetStoppageNewUsersActivity;
import com.zalvara.android.ui.chat.calling_onboard.MeetStoppageNewUsersActivity_MembersInjector;
import com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService;
import com.zalvara.android.ui.chat.chat.data.account.AccountManager;
import com.zalvara.android.ui.chat.chat.data.account.AccountManager_MembersInjector;
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager;
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager_MembersInjector;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall_Factory;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.MeetNotificationService;
import com.zalvara.android.ui.chat.meet.MeetNotificationService_MembersInjector;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.MeetPermissionState_Factory;
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment;
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment_Factory;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetMissedNotification;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking_Factory;
import com.zalvara.android.ui.chat.meet.data.MeetSettingsAPI;
import com.zalvara.android.ui.chat.meet.data.MeetSettingsAPI_Factory;
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi;
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi_Factory;
import com.zalvara.android.ui.chat.meet.di.ZalvaraMeetModule_BindMeetSettingsRepoFactory;
import com.zalvara.android.ui.chat.meet.di.ZalvaraMeetModule_ProvidesZalvaraMeetManagerFactory;
import com.zalvara.android.ui.chat.meet.di.ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory;
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver;
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver_MembersInjector;
import com.zalvara.android.ui.chat.meet.receivers.VoxLoginElseWhereReceiver;
import com.zalvara.android.ui.chat.meet.receivers.VoxLoginElseWhereReceiver_MembersInjector;
import com.zalvara.android.ui.chat.meet.receivers.VoxMissedCallReceiver;
import com.zalvara.android.ui.chat.meet.receivers.VoxMissedCallReceiver_MembersInjector;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepoImpl;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepoImpl_Factory;
import com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo_Factory;
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity;
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity_MembersInjector;
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment;
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment_MembersInjector;
import com.zalvara.android.ui.chat.meet.ui.ZalvaraMeetRibbonView;
import com.zalvara.android.ui.chat.meet.ui.ZalvaraMeetRibbonView_MembersInjector;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetAvailabilityDialogFragment;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetAvailabilityDialogFragment_MembersInjector;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetPreferencesDialogFragment;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetPreferencesDialogFragment_MembersInjector;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsViewmodel;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsViewmodel_Factory;
import com.zalvara.android.ui.chat.meet.ui.settings.ZalvaraMeetSettingsActivity;
import com.zalvara.android.ui.chat.meet.ui.settings.ZalvaraMeetSettingsActivity_MembersInjector;
import com.zalvara.android.ui.chat.meet_tab.IMeets;
import com.zalvara.android.ui.chat.meet_tab.MeetLogsApi;
import com.zalvara.android.ui.chat.meet_tab.MeetLogsApi_Factory;
import com.zalvara.android.ui.chat.meet_tab.MeetOnlineMemberViewHolder;
import com.zalvara.android.ui.chat.meet_tab.MeetsDao;
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment;
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment_MembersInjector;
import com.zalvara.android.ui.chat.meet_tab.MeetsRepo;
import com.zalvara.android.ui.chat.meet_tab.MeetsRepo_Factory;
import com.zalvara.android.ui.chat.meet_tab.MeetsTabEventJourneyCreator_Factory;
import com.zalvara.android.ui.chat.meet_tab.MeetsTabModule_ProvidesMeetsApiFactory;
import com.zalvara.android.ui.chat.meet_tab.MeetsTabModule_ProvidesMeetsRepoFactory;
import com.zalvara.android.ui.chat.meet_tab.MeetsViewModel;
import com.zalvara.android.ui.chat.meet_tab.MeetsViewModel_Factory;
import com.zalvara.android.ui.chat.meet_tab.PremiumPitchLauncher;
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity;
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivityInjector;
import com.zalvara.android.ui.coach_mark.ZalvaraCoachMark;
import com.zalvara.android.ui.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.ui.complete_your_profile.search.CompleteProfileSearchPresenter;
import com.zalvara.android.ui.complete_your_profile.search.CompleteProfileSearchView;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoRepositoryImpl;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCase;
import com.zalvara.android.ui.contextual_photo.PhotoUploadDelegateActivity;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoBottomSheet;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoBottomSheetMembersInjector;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignInjector;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragmentInjector;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypePagerFragment;
import com.zalvara.android.ui.dashboard.EpoxyMenuFragment;
import com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel;
import com.zalvara.android.ui.family_detail.FamilyDetailActivity;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactBottomSheet;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactBottomSheet_MembersInjector;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet;
import com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule;
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity;
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepository;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpActivityMembersInjector;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModelFactory;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogic;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogicImpl;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModel;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPswdActivity;
import com.zalvara.android.ui.free2free.Free2FreeChooseDraftBottomSheet;
import com.zalvara.android.ui.free2free.Free2FreeChooseDraftBottomSheetMembersInjector;
import com.zalvara.android.ui.free2free.Free2FreeViewModel;
import com.zalvara.android.ui.free2free.Free2FreeViewModelFactory;
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileHomeFragment;
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileHomeFragmentInjector;
import com.zalvara.android.ui.inbox.base.actions.ExperimentBucketSetter;
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestProfileDetailUseCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestRepo;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestRepo_Factory;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestUseCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestUseCase_Factory;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel_Factory;
import com.zalvara.android.ui.inbox.expiring.ExpiringTagUseCase;
import com.zalvara.android.ui.inbox.expiring.IExpiringInterestRepo;
import com.zalvara.android.ui.inbox.expiring.LocalAutoConnectUsecase;
import com.zalvara.android.ui.inbox.expiring.LocalAutoConnectUsecase_Factory;
import com.zalvara.android.ui.inbox.expiring.listing.ExpiringListInboxActivity;
import com.zalvara.android.ui.inbox.expiring.listing.ExpiringListInboxActivity_MembersInjector;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListFragmentV2;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListFragmentV2_MembersInjector;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListViewModel;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListViewModel_Factory;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookSource;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookSourceImpl;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookViewModel;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsPresenter;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsPresenterAssistedFactory;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsView;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsViewMembersInjector;
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;
import com.zalvara.android.ui.inbox.phonebook.factory.PhoneBookModule;
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider;
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProviderFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxControllerFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxCountsPresenterFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxCountsUpdater;
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase;
import com.zalvara.android.ui.inbox.received.revamp.InboxFilterHelperFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxItemsBuilder;
import com.zalvara.android.ui.inbox.received.revamp.InboxPreferenceHelperFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileFilter;
import com.zalvara.android.ui.inbox.received.revamp.InboxTabTypeChecker;
import com.zalvara.android.ui.inbox.received.revamp.RevampFactory;
import com.zalvara.android.ui.inbox.received.revamp.ScreenTimerRecorder;
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking;
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment;
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel;
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragment;
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragmentMembersInjector;
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiListInboxViewModel;
import com.zalvara.android.ui.inbox.received.revamp.v1.ReceivedInboxFactory;
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2;
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2MembersInjector;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherKibanaTracking;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherListingStackFragment;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherListingStackFragment_MembersInjector;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionFactory;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionSingleton;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherTrackingFactory;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherBucketCheck;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherViewModel;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherViewModelFactory;
import com.zalvara.android.ui.inbox.request.RequestInboxFragment;
import com.zalvara.android.ui.inbox.stack.AcceptsBottomSheetViewManager;
import com.zalvara.android.ui.inbox.stack.AcceptsBottomSheetViewManager_MembersInjector;
import com.zalvara.android.ui.inbox.stack.ExpiringInboxContainerFragment;
import com.zalvara.android.ui.inbox.stack.ExpiringInboxContainerFragment_MembersInjector;
import com.zalvara.android.ui.inbox.stack.IStackInbox;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase_Factory;
import com.zalvara.android.ui.inbox.stack.QRActionApi;
import com.zalvara.android.ui.inbox.stack.QRActionApi_Factory;
import com.zalvara.android.ui.inbox.stack.StackInboxActivity;
import com.zalvara.android.ui.inbox.stack.StackInboxActivity_MembersInjector;
import com.zalvara.android.ui.inbox.stack.StackInboxFragment;
import com.zalvara.android.ui.inbox.stack.StackInboxFragment_MembersInjector;
import com.zalvara.android.ui.inbox.stack.StackInboxRepo;
import com.zalvara.android.ui.inbox.stack.StackInboxRepo_Factory;
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel;
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel_Factory;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptProfilesRepo;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptProfilesRepo_Factory;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptedProfileUseCase;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptedProfileUseCase_Factory;
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine;
import com.zalvara.android.ui.inbox.stack.accepts.IAcceptedProfiles;
import com.zalvara.android.ui.inbox.stack.adapter.StackProfileViewHolder;
import com.zalvara.android.ui.inbox.stack.adapter.StackProfileViewHolder_MembersInjector;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideAcceptRepoFactory;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideAcceptsUseCaseFactory;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideExpiringInterestAPIFactory;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideExpiringInterestRepoFactory;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideStackRepoV2Factory;
import com.zalvara.android.ui.inbox.trackings.InboxQROpenCloseTracking;
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking;
import com.zalvara.android.ui.login.LoginInteractor;
import com.zalvara.android.ui.login.NewLoginActivity;
import com.zalvara.android.ui.login.module.LoginBindingModule;
import com.zalvara.android.ui.main.MatchesTabPositionUseCase;
import com.zalvara.android.ui.main.pay2stay.PayToStayApi;
import com.zalvara.android.ui.main.pay2stay.PayToStayLastDayReceiver;
import com.zalvara.android.ui.main.pay2stay.PayToStayRegStoppageFrag;
import com.zalvara.android.ui.main.pay2stay.di.PayToStayModule;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.DietUseCaseRedesignImpl;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCaseFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreenFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsFragment_MembersInjector;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsPopupMenu;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSingleSelectionsDialogFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSingleSelectionsDialogFragment_MembersInjector;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.SuggestionVisibilityMembersInjector;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSelectionsViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferenceIncomeViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferencesViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.CurrencySelectionDelegate;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivity;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolIncomeSelectionFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolRangeSelectionFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolMultiSelectionsViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolSingleSelectionViewModel;
import com.zalvara.android.ui.matches.BaseFragment;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.matches.factories.MatchesInteractor;
import com.zalvara.android.ui.matches.more.MoreMatchViewModel;
import com.zalvara.android.ui.matches.more.MoreMatchesAdapter;
import com.zalvara.android.ui.matches.more.MoreMatchesFragment;
import com.zalvara.android.ui.matches.more.RvGatingPolicy;
import com.zalvara.android.ui.matches.more.delegates.ContextualDelegateMembersInjector;
import com.zalvara.android.ui.matches.more.delegates.DelegateMembersInjector;
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardDelegate;
import com.zalvara.android.ui.matches.more.delegates.MoreMatchesDelegate;
import com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper;
import com.zalvara.android.ui.matches.more.info.GenderProvider;
import com.zalvara.android.ui.matches.more.info.MatchPreferenceHelper;
import com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardView;
import com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardView_MembersInjector;
import com.zalvara.android.ui.matches.revamp.BaseActivity;
import com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector;
import com.zalvara.android.ui.matches.revamp.MatchesActivity2;
import com.zalvara.android.ui.matches.revamp.MatchesActivity2_MembersInjector;
import com.zalvara.android.ui.matches.revamp.MatchesFragment2;
import com.zalvara.android.ui.matches.revamp.MatchesFragment2_MembersInjector;
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment;
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment_MembersInjector;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapter;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileDelegate;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileDelegateInjector;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileV2Delegate;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileV2DelegateInjector;
import com.zalvara.android.ui.matches.revamp.data.BannerRepo;
import com.zalvara.android.ui.matches.revamp.data.BannerRepo_Factory;
import com.zalvara.android.ui.matches.revamp.data.BannerTracking;
import com.zalvara.android.ui.matches.revamp.data.BannerTracking_Factory;
import com.zalvara.android.ui.matches.revamp.nudge.NudgeExperiments;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2MembersInjector;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch3;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitchMembersInjector;
import com.zalvara.android.ui.matches.upgrade_to_premium.PitchTypeResolver;
import com.zalvara.android.ui.matches.upgrade_to_premium.PitchTypeState;
import com.zalvara.android.ui.notification.NotificationsFragment;
import com.zalvara.android.ui.notification.NotificationsFragmentInjector;
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity;
import com.zalvara.android.ui.number_verification.NewNumberVerificationMembersInjector;
import com.zalvara.android.ui.number_verification.NumberVerificationPresenter;
import com.zalvara.android.ui.number_verification.NumberVerificationRepository;
import com.zalvara.android.ui.number_verification.wiring.NumberVerificationFactory2;
import com.zalvara.android.ui.number_verification.wiring.NumberVerificationFactory;
import com.zalvara.android.ui.on_boarding.ExperimentBuckets;
import com.zalvara.android.ui.on_boarding.OnBoardingActivity;
import com.zalvara.android.ui.on_boarding.OnboardingApiClient;
import com.zalvara.android.ui.on_boarding.OnboardingRepo;
import com.zalvara.android.ui.on_boarding.OnboardingTrackerFactory;
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity;
import com.zalvara.android.ui.payment.pp1_plans.api.ProductDetailsApi;
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa;
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.UpgradePlansDelegate;
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager;
import com.zalvara.android.ui.payment.pp1_plans.navigation.PaymentPlansModule;
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity;
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesLayout;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsApi;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentRepository;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentSourceImpl;
import com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogicImpl;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepository;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepositoryImpl;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentOrderRepository;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmLogic;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmModeView;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmModeViewInjector;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationLogic;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationResolver;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks.PaytmVerificationProviders;
import com.zalvara.android.ui.payment.pp2_modes.upi.BottomSheetInstalledUPIApps;
import com.zalvara.android.ui.payment.pptracking.LoadTimeTracker;
import com.zalvara.android.ui.payment.pptracking.PPTracker_MembersInjector;
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker;
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity;
import com.zalvara.android.ui.photo.MyPhotosActivity;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.ui.photo.common.RetryPhotoUploadActivity;
import com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragment;
import com.zalvara.android.ui.photo.gallery.GalleryPhotoListFragment;
import com.zalvara.android.ui.photo.gallery.GalleryPhotoListMembersInjector;
import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment;
import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragmentInjector;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadActivity;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadActivityInjector;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadViewModel;
import com.zalvara.android.ui.photo.reg_upload.di.AddPhotoFragmentFactory;
import com.zalvara.android.ui.photo.reg_upload.di.RegUploadModule;
import com.zalvara.android.ui.profile.PendingAction;
import com.zalvara.android.ui.profile.card.MiniProfileCardView;
import com.zalvara.android.ui.profile.card.ProfileCardOptionsViewModel;
import com.zalvara.android.ui.profile.card.ProfileCardView;
import com.zalvara.android.ui.profile.card.ProfileCardViewModel;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2MembersInjector;
import com.zalvara.android.ui.profile.detail.BaseDRFragment2;
import com.zalvara.android.ui.profile.detail.BaseDRFragment2MembersInjector;
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2;
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2MembersInjector;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3;
import com.zalvara.android.ui.profile.detail.ProfileDetailFragment2;
import com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory;
import com.zalvara.android.ui.profile.detail.ProfileDetailViewModel;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.ui.profile.detail.di.ProfileDetailModule;
import com.zalvara.android.ui.profile.detail.di.ProfileDetailPresenterFactory;
import com.zalvara.android.ui.profile.detail.di.ViewContactFactory;
import com.zalvara.android.ui.profile.detail.injection.setters.FilteredOutCommunicationMembersInjector;
import com.zalvara.android.ui.profile.detail.injection.setters.PartnerPreferenceWithDetailsDelegate.PartnerPreferenceWithDetailsViewHolder;
import com.zalvara.android.ui.profile.detail.di.ProfileOptionRepoFactory;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase2;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase;
import com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector;
import com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2;
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2;
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2MembersInjector;
import com.zalvara.android.ui.profile.pager.message.MessageFragmentFactory;
import com.zalvara.android.ui.profile.photo_album.AlbumActivity2;
import com.zalvara.android.ui.profile.photo_album.AlbumActivity2MembersInjector;
import com.zalvara.android.ui.profile.photo_album.AlbumActivity;
import com.zalvara.android.ui.rate_us.RateusRateBarFragment;
import com.zalvara.android.ui.registration.RegistrationActivity;
import com.zalvara.android.ui.registration.RegistrationActivity_MembersInjector;
import com.zalvara.android.ui.relationship.connect.PremiumConnectLogic;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.ui.relationship.views.RelationshipViewManager;
import com.zalvara.android.ui.rog.ROGOverviewApi;
import com.zalvara.android.ui.rog.di.ROGRepository;
import com.zalvara.android.ui.rog.idproof.ROGFailedSelfieVerificationFragment;
import com.zalvara.android.ui.rog.idproof.RogIdProofActivity;
import com.zalvara.android.ui.rog.idproof.RogSelfieVerificationActivity;
import com.zalvara.android.ui.rog.multiple_profile.ROGMultiplePrflOptnFragment;
import com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment;
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity;
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity_MembersInjector;
import com.zalvara.android.ui.search.more_matches.MoreMatchesViewModel;
import com.zalvara.android.ui.search.more_matches.MoreMatchesViewModel_Factory;
import com.zalvara.android.ui.search.refine.RefineActivity;
import com.zalvara.android.ui.search.refine.RefineActivity_MembersInjector;
import com.zalvara.android.ui.setting.SettingsFragment;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionApi;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionApiFactory;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionRepoFactory;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionSettingsActivity;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase;
import com.zalvara.android.ui.setting.auto_subscription.state.AutoSubscriptionViewModel;
import com.zalvara.android.ui.setting.auto_subscription.state.AutoSubscriptionViewModelFactory;
import com.zalvara.android.ui.setting.di.DispatcherModule;
import com.zalvara.android.ui.setting.di.SettingModule;
import com.zalvara.android.ui.setting.draft.DraftListFragment;
import com.zalvara.android.ui.setting.draft.DraftListFragment_MembersInjector;
import com.zalvara.android.ui.setting.draft.DraftSettingsApi;
import com.zalvara.android.ui.setting.draft.DraftSettingsApi_Factory;
import com.zalvara.android.ui.setting.draft.DraftSettingsRepo;
import com.zalvara.android.ui.setting.draft.DraftSettingsRepo_Factory;
import com.zalvara.android.ui.setting.draft.DraftSettingsViewModel;
import com.zalvara.android.ui.setting.draft.DraftSettingsViewModel_Factory;
import com.zalvara.android.ui.setting.draft.EditDraftFragment;
import com.zalvara.android.ui.setting.draft.EditDraftFragment_MembersInjector;
import com.zalvara.android.ui.setting.draft.IDraftSettings;
import com.zalvara.android.ui.setting.email.EmailRepo;
import com.zalvara.android.ui.setting.email.EmailSettingsLogic;
import com.zalvara.android.ui.setting.email.EmailUpdateDialog;
import com.zalvara.android.ui.setting.email.EmailUpdateDialog_MembersInjector;
import com.zalvara.android.ui.setting.email.EmailValidator;
import com.zalvara.android.ui.setting.di.SettingModule_ProvideDraftSettingsRepoFactory;
import com.zalvara.android.ui.splitpage.SplitPageActivity;
import com.zalvara.android.ui.stoppage.PhotoUploadStoppageFragment;
import com.zalvara.android.ui.stoppage.PhotoUploadStoppageFragmentMembersInjector;
import com.zalvara.android.ui.stoppage.PremiumStopPageFrag;
import com.zalvara.android.ui.stoppage.StopPageAlertTracker;
import com.zalvara.android.ui.stoppage.csat.free.CustomerSatifactionFreeFragment;
import com.zalvara.android.ui.stoppage.csat.free.CustomerSatisfactionFreeFragment_MembersInjector;
import com.zalvara.android.ui.stoppage.meet_settings.ConfirmationBottomSheet;
import com.zalvara.android.ui.stoppage.meet_settings.MeetSettingsStoppageActivity;
import com.zalvara.android.ui.stoppage.meet_settings.MeetSettingsStoppageActivity_MembersInjector;
import com.zalvara.android.ui.stoppage.meet_settings.PermissionBottomSheet;
import com.zalvara.android.ui.stoppage.number_verification.NumberVerificationStoppageActivity;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingSnowplow_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationLayerViewModel;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationLayerViewModel_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationTrackingRepo;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationTrackingRepo_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizeLayerActivity;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizeLayerActivity_MembersInjector;
import com.zalvara.android.ui.stoppage.power_optimize.api.PowerOptimisationApi;
import com.zalvara.android.ui.stoppage.power_optimize.api.PowerOptimisationApi_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.di.PowerOptimisationSettingsModule;
import com.zalvara.android.ui.stoppage.power_optimize.di.PowerOptimisationSettingsModule_GetPowerOptimisationSettingsRepoFactory;
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment2;
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment2MembersInjector;
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment;
import com.zalvara.android.ui.view_contact.ViewContactRepository;
import com.zalvara.android.ui.view_contact.ViewContactViewModel;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase;
import com.zalvara.android.utils.tracking.IExitIntentTracker;
import com.zalvara.android.utils.tracking.IProjectTracking;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.ProjectTracking_Factory;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingClient;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingClient_Factory;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo_Factory;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking_Factory;
import com.zalvara.kmm.guest.repository.GuestRepository;
import com.zalvara.kmm.registration.api.RegistrationApi;
import com.zalvara.kmm.registration.cache.CountryStore;
import com.zalvara.kmm.registration.cache.MotherTongueStore;
import com.zalvara.kmm.registration.cache.ReligionStore;
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState;
import com.zalvara.kmm.registration.lookup.network.LookupApi;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds one javax.inject.Provider per binding that AppComponent exposes or that other bindings
 * depend on. Each field is the only handle to its binding here, so renaming or retyping a field
 * changes every place that reads it. Whether a provider's get() returns one shared instance or a
 * fresh one each call is set by how that provider is built, not by the field type. Callers should
 * not assume either.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<IDateProvider> dateProvider;

  /**
   * This is one of many Provider<ExperimentBucket> fields. The compiler cannot tell them apart, so
   * wiring the wrong bucket into a consumer still compiles and fails only at runtime as the wrong
   * experiment's behaviour. Keep each field paired with the consumer of the same feature name.
   */
  private Provider<ExperimentBucket> chatExperimentProvider;

  /**
   * This is the only final field and the only module held directly rather than behind a Provider.
   * It must be assigned in every constructor path before any provider that reads it is first asked
   * for a value. Otherwise that provider sees null.
   */

  private Provider<com.zalvara.android.tracking.metadata.JourneyResolver> trackingMetadata;

  /**
   * This field has the same type as chatExperimentProvider and the other ExperimentBucket fields,
   * so its name is the only thing that ties it to the inbox screens.
   */
  private Provider<ExperimentBucket> inboxExperimentProvider;

  private Provider<ExperimentBucket> matchesExperimentProvider;

    private Provider<PremiumMessageProvider> premiumMessageProvider;


  private Provider<ExperimentBucket> paymentExperimentProvider;

  private Provider<KafkaTrackingRepo> kafkaTrackingRepo;

  private Provider<WhatsappCtaExperimentTracking> whatsappCtaTracking;

  private Provider<IProjectTracking> projectTrackingProvider;

  private Provider<PreferenceUtil> preferenceUtil;

  /**
   * This field has the same MutableLiveData<Boolean> type as refreshLiveDataProvider. Swapping the two compiles
   * cleanly, but a dismiss signal would then reach listeners of the refresh signal.
   */
  private Provider<MutableLiveData<Boolean>> dismissLiveDataProvider;

  private Provider<IStringLoader> stringLoaderProvider;

  private Provider<CountRemoteDataProvider> countRemoteDataProvider;


  private Provider<com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel> profileChatListItemViewModelProvider;

  private Provider<ExitIntentTrackingUseCase> exitIntentTracking;

  /**
   * A bare Provider<String> gives no type-level guard. Any other String binding could be assigned
   * here without a compile error. The field name is the only marker of what the value means.
   */
  private Provider<String> deviceId;

  private Provider<InboxDataDao> inboxDataDaoProvider;

  private Provider<DailyRecommendationViewModel> dailyRecommendationViewModelProvider;

  private Provider<AccountDeleteAPI> accountDeleteApiProvider;

  private Provider<com.zalvara.android.ui.bulk_interest.data.BulkInterestRepo> bulkInterestRepoProvider;

  private Provider<com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase> createRegSessionUseCaseProvider;

  private Provider<IExitIntentTracker> exitIntentTrackerProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelper;

  private Provider<DraftSettingsApi> draftSettingsApiProvider;

  private Provider<ExperimentBucket> profileExperimentProvider;

  private Provider<OnboardingPostLoginApiSoa> onboardingPostLoginApiProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.CurrencySelectionDelegate> currencySelectionDelegateProvider;

  private Provider<ExperimentBucket> searchExperimentProvider;

  private Provider<TrueViewTracking> trueViewTracking;

  /**
   * The dispatchers bundle is shared through this one provider. Code that needs the same threading
   * as the rest of the graph should read it from here rather than create its own.
   */
  private Provider<AppCoroutineDispatchers> coroutineDispatchers;

  private Provider<com.zalvara.android.ui.on_boarding.OnboardingRepo> onboardingRepoProvider;

  private Provider<com.zalvara.android.chat.list.viewmodel.ChatListViewModel> chatListViewModelProvider;

  private Provider<com.zalvara.android.ui.matches.more.delegates.MoreMatchesDelegate> moreMatchesDelegateProvider;

  private Provider<com.zalvara.android.tracking.events.ProfileEventsTracker> profileEventsTrackerProvider;

  private Provider<com.zalvara.android.chat.dao.ChatsPaginationIndexDao> chatsPaginationIndexDaoProvider;

  private Provider<DraftSettingsRepo> draftSettingsRepo;

  private Provider<ExperimentBucket> onboardingExperimentProvider;

  private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayConfigSource> payToStayConfigSourceProvider;

  private Provider<com.zalvara.android.ui.achivement_splash.GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<ExperimentBucket> registrationExperimentProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.IncomeToSelectionDelegate> incomeToSelectionDelegateProvider;

  /**
   * This shares its type with dismissLiveDataProvider. See that field before reusing either one.
   */
  private Provider<MutableLiveData<Boolean>> refreshLiveDataProvider;

  private Provider<InAppUpdateTrackingSnowplow> appUpdateTracking;

  private Provider<ViewedUnviewedBatchTracking> viewedUnviewedBatchTracking;

  private Provider<com.zalvara.android.feature.chat.data.chat_message.repository.service.SmackConnection> smackConnectionProvider;

  /**
   * This field's type is IDraftSettings.Repo, while draftSettingsRepo holds the concrete
   * DraftSettingsRepo. Code that depends on the interface should use this field.
   */
  private Provider<IDraftSettings.Repo> draftSettingsRepoProvider;

  private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayViewModel> payToStayViewModelProvider;

  private Provider<ZalvaraMeetApi> zalvaraMeetApiProvider;

  private Provider<OnBoardingKibanaTracking> onBoardingKibanaTrackingProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.IncomeViewModel> incomeViewModelProvider;

  private Provider<com.zalvara.android.tracking.events.ProfileEventsBatchTracker> profileEventsBatchTrackerProvider;

  private Provider<RelationshipModel> relationshipModelProvider;

  private Provider<StackInboxViewModel> stackInboxViewModelProvider;

  private Provider<ViewContactAPI> viewContactApiProvider;

  /**
   * The concrete ZalvaraMeetRepo. Interface consumers go through iZalvaraMeetRepoProvider instead.
   */
  private Provider<ZalvaraMeetRepo> zalvaraMeetRepoProvider;

  private Provider<ExperimentBucket> premiumExperimentProvider;

  private Provider<com.zalvara.android.chat.repository.ChatMessageRepository> chatMessageRepositoryProvider;

  /**
   * One of two Map<String, String> header providers. The other is soaHeadersProvider. Requests
   * built on one Retrofit instance need the matching map. Because the types are identical, a
   * mix-up compiles and shows up only in request headers.
   */
  private Provider<Map<String, String>> headersProvider;

  private Provider<SendSMSAPI> sendSmsApiProvider;

  private Provider<IZalvaraMeetRepo> iZalvaraMeetRepoProvider;

  /**
   * The SOA counterpart of headersProvider. Keep it paired with soaRetrofitProvider rather than
   * retrofitProvider.
   */
  private Provider<Map<String, String>> soaHeadersProvider;

  private Provider<VoxSdkEnvironment> voxSdkEnvironmentProvider;

  private Provider<SwitcherKibanaTracking> switcherKibanaTracking;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepositoryImpl> preOtpRepositoryImplProvider;

  private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsImpl> contactDetailsImplProvider;

  /**
   * One of three Provider<Retrofit> fields, along with soaRetrofitProvider and
   * authRetrofitProvider. An API built from the wrong one still compiles but calls the wrong base
   * setup. When adding an API provider, pick the Retrofit field whose name matches the API family.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> quaternaryRetrofitProvider;

  private Provider<Retrofit> quinaryRetrofitProvider;

  private Provider<Retrofit> senaryRetrofitProvider;


  private Provider<ProfileMarkAsViewedTracker> profileMarkAsViewedTrackerProvider;

  private Provider<MeetsDao> meetsDaoProvider;

  private Provider<MatchPoolDatabase> matchPoolDatabaseProvider;

  /**
   * The type is named as a singleton. Whether get() really returns the same instance each time
   * depends on how this provider is built.
   */
  private Provider<SwitcherSessionSingleton> switcherSessionProvider;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepository> preOtpRepositoryProvider;

  private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsUseCase> contactDetailsUseCaseProvider;

  /**
   * The Retrofit used for SOA endpoints. It shares its type with retrofitProvider and
   * authRetrofitProvider, so only the name distinguishes it.
   */
  private Provider<Retrofit> soaRetrofitProvider;

  private Provider<SnowPlowBatchTracker> batchTracker;

  private Provider<com.zalvara.android.ui.on_boarding.OnboardingTracker> onboardingTrackerProvider;

  /**
   * This is the interface-typed repo for profile options, kept separate from
   * profileOptionsRepoProvider in the domain package. The two fields have different types, so they
   * are not interchangeable.
   */
  private Provider<IProfileOption.Repo> iProfileOptionRepoProvider;

  private Provider<ViewContactUseCase> viewContactUseCaseProvider;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel> preOtpViewModelProvider;

  private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsPresenter> contactDetailsPresenterProvider;

  private Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider;


  private Provider<ExperimentBucket> meetExperimentProvider;

  private Provider<PrefSaverOld> prefSaver;

  private Provider<com.zalvara.android.ui.view_contact.ViewContactViewModel> viewContactViewModelProvider;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpLogic> preOtpLogicProvider;

  private Provider<ExperimentBucket> bannerExperimentProvider;

  private Provider<ExperimentBucket> nudgeExperimentProvider;

  private Provider<com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase> autoSubscriptionUseCaseProvider;

  private Provider<CTAStateMachine> ctaStateMachineProvider;

  private Provider<ExperimentBucket> switcherExperimentProvider;

  private Provider<ExperimentBucket> stackExperimentProvider;

  private Provider<BannerTracking> bannerTracking;

  private Provider<com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionApi> autoSubscriptionApiProvider;

  private Provider<IRemoteDataSource> remoteDataSourceProvider;

  /**
   * The Retrofit for authenticated calls. It shares its type with the other two Retrofit
   * providers.
   */
  private Provider<Retrofit> authRetrofitProvider;

  private Provider<ExperimentBucket> contactExperimentProvider;

  private Provider<BannerRepo> bannerRepo;

  /**
   * Both the concrete ExpiringInterestAPI and the IExpiringInterestAPI interface have their own
   * provider. Consumers of the interface should read iExpiringInterestApiProvider, so that
   * substituting the implementation behind it touches only that one binding.
   */
  private Provider<ExpiringInterestAPI> expiringInterestApiProvider;

  private Provider<LookupDao> lookupDaoProvider;

  private Provider<SnowPlowKafkaTracker> snowPlowKafkaTrackerProvider;

  private Provider<SnowPlowKafkaTracker> kafkaTracker;

  private Provider<SnowPlowRealtimeTracker> realtimeTracker;

  private Provider<ExperimentBucket> recommendationExperimentProvider;

  private Provider<ProfileOptionsUseCase> profileOptionsUseCaseProvider;

  private Provider<com.zalvara.android.feature.view_config.command.ViewConfigCommandHandlerImpl> viewConfigCommandHandlerProvider;

  /**
   * This is the interface-typed view of the expiring-interest API. Changing what it supplies
   * affects every consumer that depends on IExpiringInterestAPI rather than on the concrete class.
   */
  private Provider<IExpiringInterestAPI> iExpiringInterestApiProvider;

  private Provider<ICacheDataSource> cacheDataSourceProvider;

  private Provider<ExperimentBucket> relationshipExperimentProvider;

  private Provider<ExperimentBucket> whatsappExperimentProvider;

  private Provider<IProfileOption.UseCase> iProfileOptionUseCaseProvider;

  private Provider<IProfileOption.UseCase> profileOptionUseCase;

  private Provider<ExperimentBucket> exitIntentExperimentProvider;

  /**
   * The concrete expiring-interest repository. iExpiringInterestRepoProvider exposes it through
   * IExpiringInterestRepo, so the concrete and interface fields must stay in step.
   */
  private Provider<ExpiringInterestRepo> expiringInterestRepoProvider;

  private Provider<AdvancedSearchRepoImp> advancedSearchRepoProvider;

  private Provider<ExperimentBucket> trueViewExperimentProvider;

  private Provider<ExperimentBucket> deletionExperimentProvider;

  private Provider<com.zalvara.android.ui.account_deletion.gallery.GalleryRepository> galleryRepositoryProvider;

  private Provider<IExpiringInterestRepo> iExpiringInterestRepoProvider;

  private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentApiClient> paymentApiProvider;


  /**
   * The coroutine scope supplied to consumers. Work launched in it lives as long as the scope the
   * provider supplies, not as long as the consumer that launched it.
   */
  private Provider<CoroutineScope> coroutineScope;

  private Provider<LocalAutoConnectUsecase> localAutoConnectUsecaseProvider;

  private Provider<com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel> searchByCriteriaViewModelProvider;

  private Provider<ExperimentBucket> galleryExperimentProvider;

  private Provider<com.zalvara.android.di.factory.ProfileDetailRepo> profileDetailRepoProvider;

  private Provider<com.zalvara.android.ui.profile.detail.ProfileDetailActions> profileDetailBinder;

  private Provider<com.zalvara.android.ui.profile.detail.ProfileDetailActions> profileRepositoryProvider;

  private Provider<com.zalvara.android.ui.account_deletion.gallery.LocalGalleryViewModel> localGalleryViewModelProvider;

  private Provider<com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase> cacheUseCaseProvider;

  private Provider<com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdViewModel> searchByIdViewModelProvider;

  private Provider<ExperimentBucket> advancedSearchExperimentProvider;


  private Provider<com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase> androidCacheUseCase;

  private Provider<ProfileDetailLogic> profileDetailLogicProvider;

  private Provider<com.zalvara.android.ui.matches.more.RvGatingPolicy> rvGatingPolicyProvider;

  /**
   * Hand-written component that builds object graphs and fills injected members. Fields typed as
   * Provider are resolved with get() at each use site, so whether a caller receives a shared or a
   * fresh instance depends on how each Provider is built, not on this class. Helpers named new...,
   * create... or provide... build a new object on every call.
   */
    private Provider<Context> contextProvider;
    private Provider<com.zalvara.android.authentication.repo.AuthDataHolder> authDataHolderProvider;
    private Provider<PersistablePreferencesHelper> persistablePreferencesHelper;
    private Provider<IPreferenceHelper> preferenceHelper;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepoImpl> emiCardDetailsFactory;
    private Provider<com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi> locationCaptureProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl> emiCardDetailsProvider;
    private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepo;
    private Provider<com.zalvara.android.di.premiumnav.api.PremiumBottomNavRepository> premiumBottomNavRepository;
    private Provider<PowerOptimisationTrackingSnowplow> powerOptimisationSnowplow;
    private Provider<PowerOptimizationLayerViewModel> powerOptimizationViewModel;
    private Provider<com.zalvara.android.ui.free2free.Free2FreeViewModel> free2FreeViewModel;
    private Provider<IZalvaraMeetManager> zalvaraMeetManager;
    private Provider<com.zalvara.android.matchpool.options.rules.LanguageCountryRule> languageCountryRule;
    private Provider<com.zalvara.android.di.meet.manager.VoiceCallViewModel> voiceCallViewModel;
    private Provider<com.zalvara.android.di.preferences.factory.ZalvaraLiveWidgetViewModel> zalvaraLiveWidgetViewModel;
    private Provider<com.melvozo.helpers.di.ViewModelFactory> viewModelFactory;
    private Provider<com.zalvara.android.di.matchpool.network.ContactFilterRepository> contactFilterRepository;
    private Provider<Handler> handlerProvider;
    private Provider<com.zalvara.kmm.helpers.logging.AppLogger> appLogger;
    private Provider<DailyRecommendationUseCase> dailyRecommendationUseCase;
    private Provider<com.zalvara.android.ui.relationship.connect.PremiumConnectLogic> connectPresenter;
    private Provider<IMeets.Api> meetsApi;
    private Provider<com.zalvara.android.di.matchpool.cache.ContactFilterConverter> contactFilterConverter;
    private Provider<com.zalvara.android.repo.profile.decorators.SearchDecorator> profileDecorator;
    private Provider<com.zalvara.android.di.factory.ProfilePagingCache> profilePagingCache;
    private Provider<com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository> paStatusRepository;
    private Provider<com.zalvara.android.ui.relationship.connect.PremiumConnectViewModel> connectInteractor;
    private Provider<MeetsRepo> meetsRepo;
    private Provider<com.zalvara.android.contactfilter.repo.ContactFilterRepoImpl> contactFilterRepo;
    private Provider<com.zalvara.android.repo.profile.decorators.InboxDecorator> inboxDecorator;
    private Provider<DraftSettingsViewModel> draftSettingsViewModel;
    private Provider<IMeets.Repo> meetsRepoInterface;
    private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel> contactFiltersViewModel;
    private Provider<MeetPermissionState> meetPermissionState;
    private Provider<com.zalvara.android.feature.chat.data.chat_message.repository.service.SmackConnection> chatMessageService;
    private Provider<com.zalvara.android.chat.repository.ChatMessageRepository> chatMessageRepository;
    private Provider<com.zalvara.android.di.profiledetail.repository.RelationshipRequestHandler> relationshipRequestHandler;
    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel> preOtpViewModel;
    private Provider<com.zalvara.android.ui.inbox.phonebook.PhoneBookSource> phonebookHelper;
    private Provider<ICacheDataSource> cacheDataSource;
    private Provider<com.zalvara.android.chat.calllist.CallMapperImpl> callMapper;
    private Provider<ExperimentBucket> experimentBucketProvider;
    private Provider<ExperimentBucket> profileOptionsExperimentBucket;
    private Provider<ExperimentBucket> filteredOutExperimentBucket;
    private Provider<ExperimentBucket> filteredOutCommunicationExperimentBucket;
    private Provider<ExperimentBucket> profilePagerExperimentBucket;
    private Provider<ExperimentBucket> bulkInterestBucket;
    private Provider<ExperimentBucket> sessionExperimentBucketProvider;
    private Provider<ExperimentBucket> secondaryExperimentBucketProvider;
    private Provider<ExperimentBucket> itsAMatchExperimentBucket;
    private Provider<ExperimentStore> experimentStore;
    private Provider<com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase> cacheUseCase;
    private Provider<com.zalvara.android.di.factory.deletion.UnhideMemberImpl> unhideMember;
    private Provider<AppAttributesTrackViewModel> appAttributesTrackViewModel;
    private Provider<MemberRepository2> memberRepository;
    private Provider<com.zalvara.android.di.experiment.ExperimentRepository> experimentRepository;
    private Provider<com.melvozo.helpers.executors.AppExecutors> executors;
    private Provider<com.zalvara.android.ui.matches.factories.MatchesInteractor> matchesInteractor;
    /**
     * The four modules are final and passed into the static factory helpers below, so each factory
     * runs against the module instance this component holds.
     */
    private final RoomModule roomModule;
    private final com.zalvara.android.ui.profile.detail.di.ProfileDetailModule profileDetailModule;
    private final AppModule appModule;

    /** Sends again the member's unsent messages through the chat packet sender. */
    private com.zalvara.android.modules.chat.domain.sync.UnsentMessageSyncUseCase syncUnsentChatMessages() {
        return new com.zalvara.android.modules.chat.domain.sync.UnsentMessageSyncUseCase(chatMessageRepository.get(), chatPacketSender());
    }

    /** A new send use case per chat window view model, since it keeps the last availability result. */
    private com.zalvara.android.chat.usecase.send.NewChatMessageUseCase newChatMessageUseCase() {
        return new com.zalvara.android.chat.usecase.send.SendNewChatMessage(allowChatChecker(), chatPacketSender(), chatMessageRepository.get(), relationshipRepository.get(), appRatingLauncher.get(), profileUpdatesViaChatCodes());
    }

    /** The allow-chat check the chat experiment bucket selects: the SOA one for bucket B. */
    private com.zalvara.android.injection.profile.menu.viewmodels.AllowChatChecker allowChatChecker() {
        return com.zalvara.android.chat.di.allowchat.ItsAMatchProviderFactory.provideChatAllowApi(new com.zalvara.android.chat.di.allowchat.ChatAllowApiSelector(), chatExperimentBucket(),
                new com.zalvara.android.injection.data.preferences.AllowChatApi(contextProvider.get(), preferenceUtil.get()),
                new com.zalvara.android.injection.data.preferences.AllowChatSoaApi(contextProvider.get(), preferenceUtil.get(), retrofitProvider.get(), headersProvider));
    }

    private com.zalvara.android.di.factory.profile.ChatPacketSender chatPacketSender() {
        return new com.zalvara.android.di.factory.profile.ConnectionChatPacketSender(appPreferenceHelperProvider.get());
    }

    /**
     * Fills every member the manager needs before it is used. Repository, connection service and
     * executors come from Providers; message saving, chat-code updates, unsent sync, the
     * unread-push builder and the pool are built fresh for each manager.
     */
    private ConnectionManager injectConnectionManager(ConnectionManager manager) {
        ConnectionManager_MembersInjector.injectSaveIncomingMessage(manager, saveIncomingMessage());
        ConnectionManager_MembersInjector.injectProfileUpdatesViaChatCodes(manager, profileUpdatesViaChatCodes());
        ConnectionManager_MembersInjector.injectChatMessageRepository(manager, chatMessageRepository.get());
        ConnectionManager_MembersInjector.injectXmppConnection(manager, chatMessageService.get());
        ConnectionManager_MembersInjector.injectSyncUnsentChatMessages(manager, syncUnsentChatMessages());
        ConnectionManager_MembersInjector.injectExecutors(manager, executors.get());
        ConnectionManager_MembersInjector.injectUnreadChatPushNotificationBuilder(manager, unreadChatPushNotificationBuilder());
        // The pool is injected last, after every collaborator has been set on the manager.
        ConnectionManager_MembersInjector.injectPool(manager, connectionPool());
        return manager;
    }

    /**
     * Saves the messages that reach the chat connection into the chat message repository.
     */
    private com.zalvara.android.modules.chat.domain.incoming.IncomingMessageDispatcher saveIncomingMessage() {
        return new com.zalvara.android.modules.chat.domain.incoming.IncomingMessageDispatcher(chatMessageRepository.get());
    }

    /**
     * Applies the relationship changes that chat codes carry to the relationship repository and
     * the profile detail actions.
     */
    private com.zalvara.android.di.profiledetail.repository.RelationshipRequestHandler profileUpdatesViaChatCodes() {
        return new com.zalvara.android.di.profiledetail.repository.RelationshipRequestHandler(relationshipRepository.get(), profileDetailActions());
    }

    private com.zalvara.android.modules.chat.domain.notification.UnreadChatNotificationBuilder unreadChatPushNotificationBuilder() {
        return new com.zalvara.android.modules.chat.domain.notification.UnreadChatNotificationBuilder(chatMessageRepository.get());
    }

    private com.zalvara.android.ui.inbox.request.RequestInboxFragment injectRequestInbox2(com.zalvara.android.ui.inbox.request.RequestInboxFragment fragment) {
        com.zalvara.android.ui.inbox.request.RequestInboxFragmentInjector.injectDetailIntentFactory(fragment, createProfileDetailsIntentHandler());
        return fragment;
    }

    private com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService injectDeliveryReportsSender(com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService service) {
        com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService_MembersInjector.injectZalvaraMissedNotification(service, createZalvaraMeetMissedNotification());
        com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService_MembersInjector.injectExecutors(service, executors.get());
        com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService_MembersInjector.injectSaveIncomingMessage(service, saveIncomingMessage());
        com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService_MembersInjector.injectChatMessageRepository(service, chatMessageRepository.get());
        return service;
    }

    private MatchPoolSelectionsFragment injectMatchPoolSelectionsFragment(MatchPoolSelectionsFragment fragment) {
        MatchPoolSelectionsFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        MatchPoolSelectionsFragment_MembersInjector.injectExperimentBucket(fragment, provideMatchesExperimentBucket());
        return fragment;
    }

    private PhoneVerifiedFragment injectPhoneVerifiedFragment(PhoneVerifiedFragment fragment) {
        PhoneVerifiedFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private ZalvaraLiveOnboardingActivity injectZalvaraLiveOnboardingActivity(ZalvaraLiveOnboardingActivity activity) {
        ZalvaraLiveOnboardingActivity_MembersInjector.injectPersistablePreferences(activity, persistablePreferencesHelper.get());
        ZalvaraLiveOnboardingActivity_MembersInjector.injectZalvaraLiveTracker(activity, createZalvaraLiveTracker());
        ZalvaraLiveOnboardingActivity_MembersInjector.injectPreferenceHelper(activity, appPreferenceHelper.get());
        return activity;
    }

    private PushAmplifierHandlerImpl newPushAmplifierHandler() {
        // The Provider itself is passed rather than its value, so the bucket is resolved only when
        // the handler asks for it. A later bucket value is therefore seen, not the one current at
        // construction.
        return new PushAmplifierHandlerImpl(experimentBucketProvider);
    }

    private IStringLoader newStringLoader() {
        // The context is read from its Provider on each call, so every loader is created against
        // the context current at that moment.
        return StringLoaderFactory.provideStringLoader(appModule, contextProvider.get());
    }

    /**
     * Bucket read through the preference helper. Compare with the cache, store and session
     * variants below, which reach a bucket through other sources via the same experiment module.
     */
    private ExperimentBucket provideExperimentBucketFromPrefs() {
        return ExperimentBucketFromPrefs.provideBucket(experimentBucketResolver, preferenceHelper.get());
    }

    private NotificationDao provideNotificationDao() {
        // Each call asks the Room module for a DAO against the database returned by
        // getAppDatabase().
        return RoomModule_ProvidesNotificationDaoFactory.providesNotificationDao(roomModule, getAppDatabase());
    }

    private RatingTracker newRatingTracker() {
        return new RatingTracker(executors.get(), memberRepository.get());
    }

    private com.zalvara.android.repository.viewcontact.ViewContactRepositoryImpl newInboxRepository() {
        // The argument order must match the ViewContactRepositoryImpl constructor. The view
        // contact, request and SMS APIs, the error labels, the DAOs and the tracking manager are
        // new objects per repository, while context, executors, paging cache and preference
        // helper come from Providers.
        return new com.zalvara.android.repository.viewcontact.ViewContactRepositoryImpl(contextProvider.get(), viewContactApi(), createRequestApi(), executors.get(), createViewContactHelper(), profilePagingCache.get(), provideProfileDetailDao(), providePhonebookDao(), appPreferenceHelper.get(), createSendSmsApi(),
                createTrackingManager());
    }

    private ContactDetailsView injectContactDetailsView(ContactDetailsView view) {
        // The view receives a presenter factory, not a presenter. The presenter is assembled later
        // by that factory from the bound collaborators.
        ContactDetailsViewMembersInjector.injectPresenter(view, newContactDetailsPresenterFactory());
        return view;
    }

    /**
     * The popup menu uses the SuggestionVisibility injector rather than one of its own, and gets
     * the same two members as the selections fragment above.
     */
    private MatchPoolSelectionsPopupMenu injectMatchPoolSelectionsPopupMenu(MatchPoolSelectionsPopupMenu menu) {
        SuggestionVisibilityMembersInjector.injectViewModelFactory(menu, viewModelFactory.get());
        SuggestionVisibilityMembersInjector.injectExperimentBucket(menu, provideMatchesExperimentBucket());
        return menu;
    }

    private PhoneVerifyGamificationFragment injectPhoneVerifyGamificationFragment(PhoneVerifyGamificationFragment fragment) {
        PhoneVerifyGamificationFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private ZalvaraLiveWidgetView injectZalvaraLiveWidgetView(ZalvaraLiveWidgetView view) {
        ZalvaraLiveWidgetView_MembersInjector.injectFactory(view, viewModelFactory.get());
        ZalvaraLiveWidgetView_MembersInjector.injectZalvaraLiveTracking(view, createZalvaraLiveTracker());
        return view;
    }

    private ViewContactRepository provideViewContactRepository() {
        // Every call builds a new ViewContactRepositoryImpl, and with it a new set of its helpers, before
        // wrapping it as a ViewContactRepository.
        return ViewContactFactory.provideViewContact(profileDetailModule, newInboxRepository());
    }

    private ExperimentBucket provideExperimentBucketFromCache() {
        // Same module and preference helper as the prefs variant, but a different factory, so the
        // two can return different buckets.
        return ExperimentBucketFromCache.provideBucket(experimentBucketResolver, preferenceHelper.get());
    }

    private NotificationRepository newNotificationRepository() {
        // A fresh DAO is built for every repository, so each repository has its own DAO obtained
        // from the same database.
        return new NotificationRepository(provideNotificationDao(), executors.get());
    }

    private ViewContactUseCase newViewContactUseCase() {
        // Chain: use case, then view-contact repository, then a new ViewContactRepositoryImpl. Each use case
        // therefore owns a separate inbox repository.
        return new ViewContactUseCase(provideViewContactRepository(), provideViewContactBucket(), preferenceHelper.get());
    }

    private ContextualPhotoBottomSheet injectContextualPhotoBottomSheet(ContextualPhotoBottomSheet sheet) {
        ContextualPhotoBottomSheetMembersInjector.injectViewModelFactory(sheet, viewModelFactory.get());
        // The launcher is created with new and needs no dependencies.
        ContextualPhotoBottomSheetMembersInjector.injectPhotoUploadLauncher(sheet, new com.zalvara.android.ui.contextual_photo.PhotoUploadLauncher());
        ContextualPhotoBottomSheetMembersInjector.injectKafkaTracker(sheet, createSnowPlowKafkaTracker());
        ContextualPhotoBottomSheetMembersInjector.injectPhotoUploadTracker(sheet, createPhotoViewModel());
        ContextualPhotoBottomSheetMembersInjector.injectTracker(sheet, createTrackingManager());
        return sheet;
    }

    private MatchPoolSingleSelectionsDialogFragment injectMatchPoolSingleSelectionsDialogFragment(MatchPoolSingleSelectionsDialogFragment fragment) {
        MatchPoolSingleSelectionsDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private PhotoUploadStoppageFragment injectPhotoUploadStoppageFragment(PhotoUploadStoppageFragment fragment) {
        PhotoUploadStoppageFragmentMembersInjector.injectTrackerManager(fragment, createTrackingManager());
        PhotoUploadStoppageFragmentMembersInjector.injectKafkaTracker(fragment, createSnowPlowKafkaTracker());
        PhotoUploadStoppageFragmentMembersInjector.injectPhotoUploadTracker(fragment, createPhotoViewModel());
        return fragment;
    }

    private ZalvaraMeetOptInBannerView injectZalvaraMeetOptInBannerView(ZalvaraMeetOptInBannerView view) {
        ZalvaraMeetOptInBannerViewMembersInjector.injectZalvaraMeetManager(view, zalvaraMeetManager.get());
        ZalvaraMeetOptInBannerViewMembersInjector.injectMeetPermissionState(view, meetPermissionState.get());
        ZalvaraMeetOptInBannerViewMembersInjector.injectPreferenceHelper(view, appPreferenceHelper.get());
        // The Meet manager and permission state come from Providers, while the VoIP tracker comes
        // from getMeetVoipTracker().
        ZalvaraMeetOptInBannerViewMembersInjector.injectViewModelFactory(view, getMeetVoipTracker());
        return view;
    }

    private ConnectedProfilesRepository newConnectedProfilesRepository() {
        // Each call builds a new HQ profile repository and new profile-detail actions for this
        // repository.
        return new ConnectedProfilesRepository(connectedProfilesDao.get(), profileDetailActions(), executors.get());
    }

    private ScreenTimerRecorder newScreenTimerRecorder() {
        return new ScreenTimerRecorder(preferenceUtil.get(), dateProvider.get());
    }

    private ExperimentBucket provideExperimentBucketFromStore() {
        // Store-backed bucket. It uses the same store Provider as the session variant below, but a
        // different factory.
        return ExperimentBucketFromStore.provideBucket(experimentBucketResolver, experimentStore.get());
    }

    private NudgeExperiments newMatchesNudgeUseCase() {
        // Argument order is experiment, layout, timing, HQ profile (show_hq_profile). Swapping two
        // of them would compile, because all four are buckets, but would mix up the experiments.
        return new NudgeExperiments(provideNudgeExperimentBucket(), provideNudgeLayoutBucket(), provideNudgeTimingBucket(), provideShowHqProfileBucket());
    }

    private RecentlyJoinedClicksTracker newRecentlyJoinedClicksTracker() {
        return new RecentlyJoinedClicksTracker(createSnowPlowKafkaTracker());
    }

    private ViewContactViewModel newViewContactViewModel() {
        // Each view model gets its own use case chain, down to a new ViewContactRepositoryImpl.
        return new ViewContactViewModel(newViewContactUseCase());
    }

    private CustomerSatifactionFreeFragment injectCustomerSatisfactionFragment(CustomerSatifactionFreeFragment fragment) {
        CustomerSatisfactionFreeFragment_MembersInjector.injectExperimentBucket(fragment, provideCsatExperimentBucket());
        CustomerSatisfactionFreeFragment_MembersInjector.injectPreferenceHelper(fragment, preferenceHelper.get());
        // StopPageAPI is created directly and not shared with other consumers.
        CustomerSatisfactionFreeFragment_MembersInjector.injectStopPageAPI(fragment, new StopPageAPI());
        return fragment;
    }

    private MatchesActivity2 injectMatchesActivity2(MatchesActivity2 activity) {
        // BaseActivity members are set before MatchesActivity2 members, so base-class fields are
        // in place when subclass fields are filled.
        BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
        BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        MatchesActivity2_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        MatchesActivity2_MembersInjector.injectAppRating(activity, appRatingLauncher.get());
        return activity;
    }

    private PowerOptimizeLayerActivity injectPowerOptimizeLayerActivity(PowerOptimizeLayerActivity activity) {
        // The base activity injector and the activity injector each receive a separately created
        // tracking manager.
        BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        PowerOptimizeLayerActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        PowerOptimizeLayerActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        return activity;
    }

    private ZalvaraMeetPermissionView injectZalvaraMeetPermissionView(ZalvaraMeetPermissionView view) {
        // This view gets the permission state before the manager, the reverse of the opt-in banner
        // above. The values come from the same Providers.
        ZalvaraMeetPermissionViewMembersInjector.injectMeetPermissionState(view, meetPermissionState.get());
        ZalvaraMeetPermissionViewMembersInjector.injectZalvaraMeetManager(view, zalvaraMeetManager.get());
        return view;
    }

    private ContactDetailsPresenterAssistedFactory newContactDetailsPresenterFactory() {
        // The binders, loader, state machine and option use case are passed as they are, not
        // resolved here, so the factory reads them when it creates a presenter.
        return new ContactDetailsPresenterAssistedFactory(contactDetailsUseCaseProvider, stringLoaderProvider, profileStringConstants, ctaStateMachineProvider, profileOptionUseCase);
    }

    private InboxDataDao provideInboxDataDao() {
        // The invitation-data DAO is built from the same database as the notification DAO.
        return RoomModule_ProvidesInvitationDataDaoFactory.providesInvitationDataDao(roomModule, getAppDatabase());
    }

    private ExperimentBucket provideExperimentBucketFromSession() {
        // Session bucket, built from the experiment store through the user-bucket factory.
        return UserBucketProviderFactory.provideBucket(experimentBucketResolver, experimentStore.get());
    }

    private RegistrationIntentFactory newRegistrationIntentFactory() {
        // The registration session is resolved at creation, so each navigator is bound to the
        // session current when it was built.
        return RegistrationNavigatorFactory.provideNavigator(registrationModule, regSessionProvider.get());
    }

    private ViewedUnviewedBatchTracking newViewedUnviewedBatchTracking() {
        // Each fragment gets its own batch tracker over the shared preference helper.
        return new ViewedUnviewedBatchTracking(appPreferenceHelper.get());
    }

    private DRInitializationIntentService injectDRInitializationIntentService(DRInitializationIntentService service) {
        DRInitializationIntentService_MembersInjector.injectRepo(service, dailyRecommendationRepo.get());
        return service;
    }

    private MatchesFragment2 injectMatchesFragment2(MatchesFragment2 fragment) {
        // Base-fragment members are injected before MatchesFragment2's own members, in the same
        // order as the activity above.
        BaseFragmentInjector.injectEventJourneyFactory(fragment, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(fragment, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(fragment, getMeetVoipTracker());
        MatchesFragment2_MembersInjector.injectBooleanProvider(fragment, booleanCacheStore.get());
        MatchesFragment2_MembersInjector.injectBooleanIntegerProvider(fragment, nudgeStateLiveData.get());
        MatchesFragment2_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        MatchesFragment2_MembersInjector.injectCompleteYourProfileHelper(fragment, completeYourProfileHelper());
        MatchesFragment2_MembersInjector.injectPagingRepo(fragment, profilePagingCache.get());
        // A new ViewContactRepository is built here, and with it a new ViewContactRepositoryImpl just for
        // this fragment.
        MatchesFragment2_MembersInjector.injectViewContactHelper(fragment, provideViewContactRepository());
        MatchesFragment2_MembersInjector.injectProfileSettingsHelper(fragment, profileActionRepository.get());
        MatchesFragment2_MembersInjector.injectBackgroundExecutor(fragment, executors.get());
        MatchesFragment2_MembersInjector.injectContextualPhotoHelper(fragment, newContextualPhotoUi());
        MatchesFragment2_MembersInjector.injectTrackingHelper(fragment, createTrackingManager());
        MatchesFragment2_MembersInjector.injectTrueViewTracking(fragment, trueViewTracking.get());
        MatchesFragment2_MembersInjector.injectViewedUnviewedBatchTracking(fragment, newViewedUnviewedBatchTracking());
        MatchesFragment2_MembersInjector.injectBannerRepo(fragment, bannerRepo.get());
        MatchesFragment2_MembersInjector.injectBannerInjector(fragment, new com.zalvara.android.ui.matches.revamp.MatchesBannerInjector(membershipTagProvider.get(), preferenceHelper.get()));
        MatchesFragment2_MembersInjector.injectRefineDataProvider(fragment, cardPresenter.get());
        MatchesFragment2_MembersInjector.injectProfileDetailNavigator(fragment, createProfileDetailsIntentHandler());
        // The nudge helper is built from four freshly resolved buckets on every injection.
        MatchesFragment2_MembersInjector.injectNudgeHelper(fragment, newMatchesNudgeUseCase());
        MatchesFragment2_MembersInjector.injectCrossPlatformTracking(fragment, createCrossPlatformTracking());
        MatchesFragment2_MembersInjector.injectPreferenceHelper(fragment, preferenceHelper.get());
        MatchesFragment2_MembersInjector.injectHqProfileTracker(fragment, createHqProfileTracker());
        return fragment;
    }

    private PremiumBottomNavContainerFragment injectPremiumBottomNavContainerFragment(PremiumBottomNavContainerFragment fragment) {
        PremiumBottomNavContainerFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        PremiumBottomNavContainerFragment_MembersInjector.injectAppPreferenceHelper(fragment, appPreferenceHelper.get());
        return fragment;
    }

    private ZalvaraMeetRibbonView injectZalvaraMeetRibbonView(ZalvaraMeetRibbonView view) {
        ZalvaraMeetRibbonView_MembersInjector.injectZalvaraMeetManager(view, zalvaraMeetManager.get());
        return view;
    }

  /**
   * Hand-written component that wires the app's object graph: fields hold one Provider per
   * dependency, and the inject* methods fill the fields of instances Android creates itself, such as
   * fragments, activities, adapters and holders.
   */


    private Provider<com.melvozo.helpers.executors.AppExecutors> appExecutorsProvider;


  private Provider<PreferenceUtil> preferenceUtilProvider;

  private Provider<KafkaTrackingRepo> kafkaTrackingRepoProvider;

  private Provider<PartnerPrefRepoImpl> partnerPrefRepoImplProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private Provider<RetrofitSelfieVerificationClient> retrofitSelfieVerificationClientProvider;

  private Provider<ContextualPhotoRepositoryImpl> contextualPhotoRepositoryImplProvider;

    private Provider<com.melvozo.helpers.di.ViewModelFactory> viewModelFactoryProvider;

  private Provider<PaStatusRepository> paStatusRepositoryProvider;

  private Provider<PremiumAssistMapperImpl>
      premiumAssistMapperImplProvider;

  private Provider<IPowerOptimisationTrackingRepo>
      iPowerOptimisationTrackingRepoProvider;

  private Provider<PowerOptimizationLayerViewModel>
      powerOptimizationLayerViewModelProvider;

  private Provider<MatchPoolMultiSelectionsViewModel>
      matchPoolMultiSelectionsViewModelProvider;

    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationRepository> numberVerificationRepositoryProvider;

  private Provider<ExperimentBucket> bindPhoneNumberProvider;

  private Provider<ExperimentStore> appConfigProvider;

  private Provider<ProfileOptionRepoImpl> profileOptionRepoImplProvider;

  private Provider<ZalvaraLiveEventStatusRepository>
      zalvaraLiveEventStatusRepositoryProvider;

  private Provider<ROGOverviewApi> bindROGProvider;

  private Provider<PhoneBookSource> phoneBookSourceProvider;

  private Provider<PhoneBookViewModel> phoneBookViewModelProvider;

  private Provider<DefaultPaGate> premiumAssistantProvider;

  private Provider<PremiumConnectLogic> premiumConnectLogicProvider;

  private Provider<CardDetailsLogicImpl> cardDetailsLogicImplProvider;

  private Provider<EmiPaymentRepository> emiPaymentRepositoryProvider;

  private Provider<PaymentVerificationResolver>
      paymentVerificationResolverProvider;

  private Provider<MeetPermissionState> meetPermissionStateProvider;


  /**
   * The BaseFragmentInjector steps come first and the fragment's own injector comes last, so every
   * level of the class hierarchy is filled before the instance is returned. Each call resolves its
   * provider at injection time, so the fragment gets whatever each provider hands out then.
   */
  private DRProfileDetailFragment2 injectDRProfileDetailFragment2(
      DRProfileDetailFragment2 instance) {
    // All these Provider fields are non-final and are read here without null checks. Calling an
    // inject method before the fields are assigned fails with a NullPointerException on the first
    // get().
    BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
    // The result of getChatComponent() goes into the Meet tracker slot. This is the same source
    // the settings activity uses for its tracker.
    BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
    BaseDRFragment2MembersInjector.injectTracker(instance, createProfileDetailHelper());
    BaseDRFragment2MembersInjector.injectRelationshipHelper(instance, relationshipViewModel());
    BaseDRFragment2MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
    BaseDRFragment2MembersInjector.injectPhoneVerifyUseCase(instance, paStatusRepositoryProvider.get());
    BaseDRFragment2MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    // The detail screen uses profileDetailExperimentBucket() here, not the shared
    // experimentBucketProvider. A change in one place does not move the other screens' buckets.
    BaseDRFragment2MembersInjector.injectExperimentBucket(instance, profileDetailExperimentBucket());
    BaseDRFragment2MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDRFragment2MembersInjector.injectTruVuTrackingCase(instance, createTruVuTrackingCase());
    BaseProfileDetailFragment2MembersInjector.injectMatchesMoreHelper(instance, createRvGatingPolicy());
    // Each injection builds a new ContextualPhotoLauncher, so no two fragment instances share a
    // handler.
    DRProfileDetailFragment2MembersInjector.injectContextualPhotoHandler(instance, newContextualPhotoUi());
    return instance;
  }

  /**
   * The Meet settings screen reads tracker, factory and permission state in this order. Each value
   * comes straight from its provider, and the tracker comes from the same source as the profile
   * fragment's.
   */
  private ZalvaraMeetSettingsActivity injectZalvaraMeetSettingsActivity(
      ZalvaraMeetSettingsActivity instance) {
    ZalvaraMeetSettingsActivity_MembersInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    ZalvaraMeetSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ZalvaraMeetSettingsActivity_MembersInjector.injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    return instance;
  }

  /**
   * This makes a new launcher on every call, around the contextual photo use case that its
   * provider hands out.
   */
  private ContextualPhotoLauncher newContextualPhotoUi() {
    return new ContextualPhotoLauncher(contextualPhotoUseCaseProvider.get());
  }

  /**
   * The inbox redesign takes its bucket from inboxDesignExperimentBucketProvider, which is separate
   * from provideExperimentBucket().
   */
  private InboxDesignCase newReceivedRevampPresenter() {
    return new InboxDesignCase(inboxDesignExperimentBucketProvider.get());
  }

  /**
   * The bucket comes from the module and the current ExperimentStore value. appConfigProvider is
   * resolved on every call, so the bucket tracks whatever store the provider returns at that
   * moment.
   */
  private ExperimentBucket provideExperimentBucket() {
    return ExperimentBucketFactory.provideExperimentBucket(experimentBucketResolver, appConfigProvider.get());
  }

  /**
   * The presenter is built through the factory with the final numberVerificationFactory as its
   * module argument. The argument order must match provideNumberVerification's parameters, because
   * several of them are providers of unrelated types.
   */
  private NumberVerificationPresenter newNumberVerificationPresenter() {
    return NumberVerificationFactory2.provideNumberVerification(numberVerificationFactory, numberVerificationRepositoryProvider.get(), bindROGProvider.get(), preferenceHelper.get(), appExecutorsProvider.get(), createViewContactHelper());
  }

  /**
   * The constructor takes its arguments by position, so any reordering here must match
   * RelationshipModel's parameter list. Both state machines are created new for each model, so no
   * two models share relationship or auto-connect state.
   */
  private RelationshipModel newRelationshipModel() {
    // createTrackingManager() is also used by the matches adapter. Each call makes its own
    // instance, and this model does not share one with any adapter.
    return new RelationshipModel(relationshipRepository.get(), createItsAMatchPresenter(), premiumAssistantProvider.get(), paStatusRepositoryProvider.get(), newConnectedProfilesRepository(), new RelationshipStateMachine(), createPremiumMessageProvider(), dateProvider.get(), new RelationshipAutoConnectMachine(), profileDetailActions(), preferenceUtilProvider.get(), newStringLoader(), ProfileCardFactory.provideProfileCard(appModule), createTrackingManager(), createDraftSettingsRepo(), appExecutorsProvider.get());
  }

  /**
   * Dependency graph for the app: each field holds a Provider, and consumers receive these Provider
   * objects rather than built instances. Several interfaces are bound to an implementation by
   * wrapping the implementation's Provider in a module factory (for example, relationshipRepository
   * wraps relationshipRepositoryImpl).
   */

    private Provider<ProjectTracking> projectTracking;

    private Provider<com.zalvara.android.ui.matches.factories.MatchesPresenter> matchesScreenPresenter;

    private Provider<ExperimentBucket> experimentBucket;

    private Provider<com.zalvara.android.ui.forgot_password.ForgotPasswordService> forgotPasswordService;

    private Provider<com.zalvara.android.ui.app_rating.AppRatingRepositoryImpl> appRatingRepository;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepositoryImpl> forgotPasswordOtpRepositoryImpl;

    private Provider<AppRatingLaunchUseCase> appRatingLaunchUseCase;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepository> forgotPasswordOtpRepository;

    private Provider<Retrofit> retrofit;

    private Provider<com.zalvara.android.ui.app_rating.AppRatingLauncher> appRatingLauncher;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper> forgotPasswordInputHelper;

    private Provider<TrackerManager> profileTracking;

    private Provider<ProfileDetailViewModel> profileDetailViewModel;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogicImpl> forgotPasswordOtpLogicImpl;

    private Provider<com.zalvara.android.repo.counts.ProfileListCountRepo> countsRepo;

    private Provider<ProfilePagerLogic> profilePagerLogic;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogic> forgotPasswordOtpLogic;

    private Provider<com.zalvara.android.di.factory.ProfileEmailRepository> profileEmailRepository;

    private Provider<com.zalvara.android.ui.profile.pager.ProfileListController> profileListController;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel> forgotPasswordOtpViewModel;

    private Provider<RequestAPI> requestApi;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepoImpl> resetPasswordRepoImpl;

    private Provider<RoomAppDatabase> database;

    private Provider<com.zalvara.android.ui.profile.detail.dao.RelationshipDao> relationshipDao;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepo> resetPasswordRepo;

    private Provider<RequestBodyPreparer> requestBodyPreparer;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogicImpl> resetPasswordLogicImpl;

    private Provider<com.zalvara.android.data.api.ErrorLabelRepository> errorLabelRepository;

    /**
     * Three ExperimentBucket providers share this type (rvGating, stackInbox, card), so they are
     * told apart only by field name. Swapping them compiles without error but feeds the wrong
     * bucket to a consumer.
     */
    private Provider<ExperimentBucket> rvGatingExperimentBucket;

    private Provider<PremiumMessagePreferenceWriter> premiumMessagePreferenceWriter;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogic> resetPasswordLogic;

    private Provider<com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSender> connectionChatCodeSender;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModel> resetPasswordViewModel;

    private Provider<com.zalvara.android.relationship.action.RelationshipRepositoryImpl> relationshipRepositoryImpl;

    private Provider<ExperimentBucket> stackInboxExperimentBucket;

    private Provider<com.zalvara.android.relationship.action.RelationshipRepository> relationshipRepository;

    private Provider<AcceptProfilesRepo> acceptProfilesRepo;

    private Provider<com.zalvara.android.feature.view_config.data.ViewConfigRepositoryImpl> viewConfigRepository;

    private Provider<IAcceptedProfiles.Repo> acceptedProfilesRepo;

    private Provider<com.zalvara.android.ui.profile.detail.dao.ProfileDao> profileDao;

    private Provider<com.zalvara.android.feature.view_config.query.ViewConfigQueryHandlerImpl> viewConfigQueryHandler;

    private Provider<AcceptedProfileUseCase> acceptedProfileUseCase;

    private Provider<com.zalvara.android.feature.phone_verify_gamification.usecase.gate.DefaultPaGate> paGate;

    private Provider<IAcceptedProfiles.UseCase> acceptedProfilesUseCase;

    private Provider<QRActionApi> qrActionApi;

    private Provider<com.zalvara.android.di.factory.ProfileTypeRepository> profileTypeRepository;

    private Provider<com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase> inboxDesignCase;

    private Provider<com.zalvara.android.di.gamification.connected.dao.ConnectedProfilesDao> connectedProfilesDao;

    private Provider<StackInboxRepo> stackInboxRepo;

    /**
     * Passed together with retrofit to every API factory in this class (RequestAPI,
     * DraftSettingsApi, ChatApi, MobileBannerApi), so those APIs all receive the same header
     * provider.
     */
    private Provider<Map<String, String>> headersMap;

    private Provider<com.zalvara.android.di.gamification.connected.ConnectedProfilesRepository> connectedProfilesRepository;

    private Provider<IStackInbox.Repo> stackInboxRepoContract;

    private Provider<InboxEmptyNavigationUseCase> inboxEmptyNavigationUseCase;

    private Provider<ExperimentBucket> cardExperimentBucket;
    private Provider<ProfileDetailLogic> profileDetailLogic;
    private Provider<com.zalvara.android.ui.profile.detail.ProfileDetailsRepository> profileDetailProvider;
    private Provider<com.zalvara.android.ui.main.chatstatus.ProfileTypeLabelMapper> cardPresenter;

    private Provider<IPremiumMessageProvider> premiumMessageProviderContract;

    private Provider<com.zalvara.android.repo.counts.CountRepository> countRepository;

    private Provider<WhatsappCtaExperimentTracking> whatsappCtaExperimentTracking;

    private Provider<IStringLoader> stringLoader;

    private Provider<com.zalvara.android.ui.profile.card.ProfileStringConstants> profileStringConstants;

    private Provider<com.zalvara.android.repo.counts.CountRepo> countRepo;

    private Provider<DraftSettingsApi> draftSettingsApi;

  // Providers that the initialize steps assign and later steps read.
  private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayRepositoryImpl> pay2StayRepositoryImplProvider;
  private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayViewModel> pay2StayViewModelProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsViewModel> emiViewModelProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentSource> emiRepositoryProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentSourceImpl> emiRepositoryImplProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentRepository> emiDataSourceProvider;
  private Provider<com.zalvara.android.ui.login.LoginResultHandler> achievementDataProvider;
  private Provider<com.zalvara.android.ui.rog.idproof.RogIdProofTracker> idProofRepositoryProvider;
  private Provider<com.zalvara.android.ui.rog.idproof.RogIdProofViewModel> idProofViewModelProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsApi> emiApiProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogic> emiPlansLogicProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogicImpl> emiPlansLogicImplProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepositoryImpl> emiPlansRepositoryImplProvider;
  private Provider<com.zalvara.android.cache.remote.repo.ExpiringConnectProcessor> cachePreferenceDataSourceProvider;
  private Provider<com.zalvara.android.cache.remote.repo.AndroidCacheRepository> cacheRepositoryImplProvider;
  private Provider<AutoSubscriptionApi> autoSubscriptionApi;
  private Provider<AutoSubscriptionUseCase> autoSubscriptionRepo;
  private Provider<com.zalvara.android.di.factory.ProfileSettingsViewModel> profileActionRepository;
  private Provider<IProfileOption.UseCase> profileOptionsUseCaseContract;
  private Provider<ItsAMatchUseCase2> itsAMatchProvider;
  private Provider<ItsAMatchUseCase> itsAMatchContract;
  private Provider<com.zalvara.android.model.relationship.MembershipTagEnum> membershipTagProvider;
  private Provider<ExperimentBucket> preferenceExperimentBucket;
  private Provider<com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao> matchPoolDao;
  private Provider<com.zalvara.android.repo.profile.decorators.DecoratedProfileRepo> decoratedProfileRepositoryProvider;
  private Provider<com.zalvara.android.ui.inbox.expiring.IExpiringInterestRepo> providedExpiringInterestRepo;
  private Provider<com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider> inboxRefineTitleProvider;
  private Provider<com.zalvara.android.ui.inbox.expiring.ExpiringInterestUseCase> expiringInterestUseCase;
  private Provider<com.zalvara.android.chat.profile.ChatProfileDecorator> chatProfileDecoratorProvider;
  private Provider<com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI> viewContactApi;
  private Provider<com.zalvara.android.ui.inbox.received.switcher.SwitcherKibanaTracking> switcherTracking;
  private Provider<com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase> searchDatabase;
  private Provider<com.zalvara.android.ui.matches.more.RvGatingPolicy> rvGatingPolicy;
  private Provider<com.zalvara.android.ui.matches.more.ProfileTypeFilter> rvGatingPolicyContract;
  private Provider<com.zalvara.android.factory.GlobalBroadcast> sharedState;
  private Provider<com.zalvara.android.ui.matches.more.RvGatingDao> rvGatingDao;
  private Provider<com.zalvara.android.model.relationship.RelationshipModel> relationshipModel;
  private Provider<com.zalvara.android.model.profile.menu.ProfileOptionsUseCase> profileOptionsUseCase;
  private Provider<com.zalvara.android.ui.on_boarding.OnboardingTracker> onboardingTracker;
  private Provider<com.zalvara.android.repo.profile.decorators.InboxDecorator> interestStatusDecoratorProvider;
  private Provider<com.zalvara.android.ui.inbox.received.revamp.ScreenTimerRecorder> inboxPreferenceHelper;
  private Provider<com.zalvara.android.ui.inbox.received.revamp.InboxItemsBuilder> inboxHelper;
  private Provider<com.zalvara.android.ui.inbox.received.revamp.CoachMarkPreferences> inboxController;
  private Provider<com.zalvara.android.ui.account_deletion.gallery.MediaStoreGalleryRepository> galleryLoader;
  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel> forgotPasswordPreOtpViewModelProvider;
  private Provider<Map<String, String>> contextMap;
  private Provider<com.zalvara.android.chat.presentation.event.ChatWindowViewModel> chatWindowViewModelProvider;
  private Provider<com.zalvara.android.repo.profile.decorators.SearchDecorator> chatStatusDecoratorProvider;
  private Provider<com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCaseImpl> androidCacheStore;
  private Provider<com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo> advancedSearchRepositoryProvider;
  private Provider<com.zalvara.android.ui.advanced_search.dataLayer.repository.IRemoteDataSource> advancedSearchRemoteSourceProvider;
  private Provider<com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao> advancedSearchDaoProvider;
  private Provider<com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo> zalvaraMeetRepoImplProvider;
  private Provider<com.zalvara.android.ui.inbox.received.switcher.SwitcherViewModel> switcherViewModel;
  private Provider<com.zalvara.android.ui.inbox.stack.StackInboxViewModel> stackInboxViewModel;
  private Provider<com.zalvara.android.ui.profile.pager.ProfilePagerViewModel2> profilePagerPresenter;
  private Provider<com.zalvara.android.ui.matches.revamp.MatchesListViewModel> matchesListViewModel;
  private Provider<com.zalvara.android.ui.login.AuthRepository> loginRepository;
  private Provider<com.zalvara.android.feature.view_config.command.ViewConfigCommandHandlerImpl> gamificationViewConfig;
  private Provider<com.zalvara.android.ui.account_deletion.gallery.LocalGalleryViewModel> galleryViewModel;
  private Provider<com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel> expiringInterestViewModel;
  private Provider<com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListViewModel> expiringInboxListViewModel;
  private Provider<com.zalvara.android.ui.main.chatstatus.TabCountViewModel> countsPresenter;
  private Provider<com.zalvara.android.cache.remote.repo.AndroidCacheStore> cacheRepositoryProvider;
  private Provider<com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp> advancedSearchRepoImpProvider;
  private Provider<com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource> advancedSearchLocalSourceProvider;

    private final NetworkProvider networkProvider;

    // Creates one group of the component's providers; each is built after the providers it depends on.
    private void initialize(AppModule appModule, com.melvozo.helpers.di.HelperComponent helper, RoomModule roomModule, NetworkProvider networkProvider, com.melvozo.helpers.di.HelperService helperHolder, SettingModule settingModule, NotificationCollectionFactory notificationCollectionFactory, StackInboxModule stackInboxModule, ForgotPasswordModule forgotPasswordModule, AdvancedSearchModule advancedSearchModule, LoginBindingModule loginBindingModule, NumberVerificationFactory numberVerificationFactory, ProfileDetailModule profileDetailModule, TrackingModule trackingModule, ExperimentBucketResolver experimentBucketResolver, com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule, DailyRecommendationModule dailyRecommendationModule, MatchPreferenceHelper matchPreferenceHelper, PayToStayModule payToStayModule, EmiModule emiModule, PaytmVerificationProviders paytmVerificationProviders, com.zalvara.android.ui.payment.pp2_modes.order_logic.EmiModule orderLogicEmiModule, PhoneBookModule phoneBookModule, RegUploadModule regUploadModule, AccountDeletionModule accountDeletionModule, PowerOptimisationSettingsModule powerOptimisationSettingsModule, DispatcherModule dispatcherModule, RepositoryModule repositoryModule, PitchTypeResolver pitchTypeResolver, MembershipModule membershipModule, UseCaseAdapter useCaseAdapter, PaymentPlansModule paymentPlansModule, ChatDaoModule chatDaoModule, BulkInterestModule bulkInterestModule, ChatAllowApiSelector chatAllowApiSelector, MatchPoolDatabaseModule matchPoolDatabaseModule, PushNotificationDaoModule pushNotificationDaoModule, RegistrationModule registrationModule, AndroidCacheModule androidCacheModule) {
        // Every create call reads the field's current value when it runs. A dependency field must
        // therefore be assigned before the line that passes it, or the consumer captures whatever
        // the field held at that moment. profileDetailBinder, profileTracking and other fields read
        // here are never assigned in this method, so they must be set before it runs.
        // The app module's, helpers' and Room module's bindings come first: the lines and steps
        // below hand these providers on, and a provider passed before it is assigned stays null.
        // Each binding is one provider, kept under every name the component reads it by.
        this.preferenceHelper = PreferenceHelperFactory.create(appModule, this.contextProvider);
        this.appPreferenceHelper = DoubleCheck.provider(com.zalvara.android.data.preference.AppPreferenceHelper_Factory.create(this.contextProvider));
        this.appPreferenceHelperProvider = this.appPreferenceHelper;
        // One store of the listings' counts for the whole component: the listings write it and
        // the inbox, chat and option use cases read it.
        this.countsRepo = DoubleCheck.provider(com.zalvara.android.repo.counts.ProfileListCountRepo::new);
        this.profileTypeMapper = this.profileTypeMapperProvider = ProfileTypeMapper::new;
        // The DR repository is built in initialize4; readers before it go through this lambda.
        this.dailyRecommendationRepo = () -> drRepoProvider.get();
        // One photo upload cache: the upload service tracks and the uploading logic records its
        // pending photos in the same one.
        this.photoUploadRepositoryProvider = DoubleCheck.provider(com.zalvara.android.photo.request.PreferenceHelperFactory.create(this.preferenceHelper));
        // The menu bucket is read from the experiment store at each lookup.
        this.menuExperimentBucketProvider = () -> {
            ExperimentBucket bucket = experimentStoreProvider.get().getBucket("menu");
            return bucket != null ? bucket : ExperimentBucket.A;
        };
        // The device id the listings send is read from the app constants at each request.
        this.deviceId = () -> com.zalvara.android.utils.constants.AppConstants.DEVICE_ID;
        // One bulk interest trigger for the app: the main screen and the profile repository share it.
        this.bulkInterestTrigger = DoubleCheck.provider(BulkInterestTrigger::new);
        this.imagePrefetcher = com.zalvara.android.di.factory.ContextFactory.create(this.contextProvider);
        // Error labels: the API over the default Retrofit, and the repository the component builds
        // in createViewContactHelper, under both names it is read by.
        this.errorLabelApiProvider = com.zalvara.android.data.api.ApiFactory.create(this.retrofit);
        this.errorLabelRepositoryProvider = this.errorLabelRepository = this::createViewContactHelper;
        this.preferenceUtil = PreferenceUtilFactory.create(appModule, this.contextProvider);
        // A new store per get(): each reader sets its own file key before first use.
        this.preferenceStore = () -> new PreferenceStore(this.contextProvider.get());
        // The member store, also read under the name analyticsRepo by the trackers and view models.
        this.analyticsRepo = this.memberRepository = this.provideMemberRepoProvider = this.memberRepository2Provider = com.zalvara.android.data.prefs.PrefsFactory.create(preferenceUtil, preferenceHelper, preferenceStore);
        this.preferenceUtilProvider = this.preferenceUtil;
        this.toastHelper = DoubleCheck.provider(com.melvozo.helpers.executors.AppExecutors_Factory.create());
        this.toastHelperProvider = this.toastHelper;
        this.executors = this.toastHelper;
        this.appExecutorsProvider = this.toastHelper;
        this.database = DoubleCheck.provider(com.zalvara.android.data.db.RoomModule_ProvideRoomDatabaseFactory.create(roomModule, this.contextProvider));
        this.roomAppDatabaseProvider = this.database;
        this.pitchTypeStateProvider = DoubleCheck.provider(com.zalvara.android.ui.matches.upgrade_to_premium.NoArgsFactory.create());
        // The snowplow trackers, each built anew on every get(), under each name they are read by.
        this.batchTracker = this::snowPlowTracker;
        this.snowPlowRealtimeTrackerProvider = this::createSnowPlowRealtimeTracker;
        this.realtimeTracker = this.snowPlowRealtimeTrackerProvider;
        this.snowPlowKafkaTrackerProvider = this::createSnowPlowKafkaTracker;
        // Most-preferred tracking reads the listings' counts and reports through the profile
        // detail module's snowplow dispatcher.
        this.mostPreferredTracking = com.zalvara.android.tracking.MostPreferredTracking_Factory.create(this.preferenceHelper, this.countsRepo,
                com.zalvara.android.ui.profile.detail.di.TrackerFactory.create(profileDetailModule, this.appPreferenceHelper, this.batchTracker, this.realtimeTracker));
        this.kafkaTracker = this.snowPlowKafkaTrackerProvider;
        this.headersMapProvider = HeaderMapFactory.create(networkProvider, this.preferenceHelper);
        this.headersProvider = this.headersMapProvider;
        this.headersMap = this.headersMapProvider;
        // The profile detail module's activity-scoped channels: one instance each, which the screens
        // and the profile detail repository observe and post to.
        this.booleanCacheStore = DoubleCheck.provider(com.zalvara.android.ui.profile.detail.di.LoadingStateFactory.create(profileDetailModule));
        this.nudgeStateLiveData = DoubleCheck.provider(com.zalvara.android.ui.profile.detail.di.PairStateFactory.create(profileDetailModule));
        this.booleanLiveData = DoubleCheck.provider(com.zalvara.android.ui.profile.detail.di.BooleanLiveDataFactory.create(profileDetailModule));
        this.dismissBinder = DoubleCheck.provider(com.zalvara.android.ui.profile.detail.di.SecondBooleanLiveDataFactory.create(profileDetailModule));
        // The profile detail actions are the profile detail repository itself (a new one each get()).
        this.profileDetailRepoProvider = this::createProfileDetailRepo;
        this.profileDetailBinder = com.zalvara.android.ui.profile.detail.di.DetailViewProvidesFactory.create(profileDetailModule, this.profileDetailRepoProvider);
        this.profileRepositoryProvider = this.profileDetailBinder;
        this.profileDao = this.profileDaoProvider = this::provideProfileDetailDao;
        this.profileTracking = this::createTrackingManager;
        this.profileOptionUseCase = this::profileOptionUseCase;
        this.iProfileOptionUseCaseProvider = this.profileOptionUseCase;
        this.profileDetailLogic = ProfileDetailLogic_Factory.create(this.profileDetailBinder, this.profileTracking);
        this.profileDetailProvider = com.zalvara.android.ui.profile.detail.di.ProfileDetailScreenProvidesFactory.create(profileDetailModule, this.profileDetailLogic);
        this.dateProvider = com.zalvara.android.ui.profile.detail.di.DateProviderFactory.create(profileDetailModule, DateProvider_Factory.create());
        this.membershipTagProvider = com.zalvara.android.ui.matches.more.di.MembershipTagProviderFactory.create(matchPreferenceHelper, this.preferenceUtil);
        this.preferenceExperimentBucket = com.zalvara.android.experiment.PreferenceBucketProviderFactory.create(experimentBucketResolver, this.preferenceHelper);
        // The provider is kept in a local so that itsAMatchProvider below gets the very same
        // object that is stored in coroutineScopeProvider.
        com.zalvara.android.accountdeletion.CoroutineScopeFactory coroutineScopeFactory = com.zalvara.android.accountdeletion.CoroutineScopeFactory.create(accountDeletionModule, this.toastHelper);
        this.coroutineScopeProvider = coroutineScopeFactory;
        // Depends on dateProvider, membershipTagProvider and preferenceExperimentBucket, which are
        // all assigned just above. Moving this line earlier would capture unassigned fields.
        this.itsAMatchProvider = com.zalvara.android.ui.profile.itsamatch.ItsAMatchFactory.create(this.preferenceHelper, this.dateProvider, this.membershipTagProvider, this.preferenceExperimentBucket, this.preferenceUtil, this.profileDetailBinder, this::networkDispatcher);
        this.itsAMatchContract = com.zalvara.android.ui.profile.detail.di.ItsAMatchFactory.create(profileDetailModule, this.itsAMatchProvider);
        this.projectTracking = ProjectTracking_Factory.create(this.preferenceHelper);
        // The same provider instance is stored as experimentBucket and also passed to the app
        // rating repository, so both draw from one source.
        com.zalvara.android.experiment.AppRatingBucketFactory appRatingBucketFactory = com.zalvara.android.experiment.AppRatingBucketFactory.create(experimentBucketResolver, this.experimentStore);
        this.experimentBucket = appRatingBucketFactory;
        // Requires projectTracking, which is assigned on the line before this one.
        this.appRatingProvider = this.appRatingRepository = DoubleCheck.provider(com.zalvara.android.ui.app_rating.AppRatingTracker_Factory.create(this.preferenceHelper, this.toastHelper, this.trueViewTracking, this.projectTracking, this.kafkaTracker, appRatingBucketFactory));
        this.appRatingLaunchUseCase = com.zalvara.android.ui.app_rating.AppRatingLaunchUseCase_Factory.create(this.appRatingRepository::get);
        // The wrapped provider is held in a local so that the field and profileDetailViewModel
        // share one instance.
        Provider appRatingLauncherProvider = DoubleCheck.provider(com.zalvara.android.ui.app_rating.AppRatingLauncherFactory.create(this.appRatingLaunchUseCase, this.experimentBucket));
        this.appRatingLauncher = appRatingLauncherProvider;
        this.profileDetailViewModel = com.zalvara.android.ui.profile.detail.ProfileDetailViewModelFactory.create(this.profileDetailProvider, this.itsAMatchContract, this.profileTracking, appRatingLauncherProvider);
        this.profilePagerLogic = ProfilePagerLogic_Factory.create(this.profileDetailBinder);
        this.profileListController = com.zalvara.android.ui.profile.detail.di.ProfilePagerScreenProvidesFactory.create(profileDetailModule, this.profilePagerLogic);
        // retrofit and headersMap are read here but never assigned in this method, so they must be
        // set before this point.
        this.requestApi = RequestAPI_Factory.create(this.retrofit, this.headersMap);
        // One paging cache for the component: the pager, the repositories and the matches list share it.
        this.appSettings = this.profilePagingCache = DoubleCheck.provider(com.zalvara.android.di.factory.SingletonFactory.getInstance());
        this.relationshipDao = RoomModule_ProvidesRelationshipDaoFactory.create(roomModule, this.database);
        this.requestBodyPreparer = com.zalvara.android.ui.profile.detail.di.RequestBodyPreparerFactory.create(profileDetailModule, this.appPreferenceHelper);
        this.premiumMessagePreferenceWriter = PremiumMessagePreferenceWriter_Factory.create(this.preferenceHelper);
        com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSenderFactory connectionChatCodeSenderFactory = com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSenderFactory.create(this.preferenceHelper);
        this.connectionChatCodeSender = connectionChatCodeSenderFactory;
        // This repository needs relationshipDao, requestBodyPreparer,
        // premiumMessagePreferenceWriter and the chat code sender, and all of them must be
        // assigned above this line. The cast is needed only to pass the concrete factory where a
        // raw Provider is expected.
        this.relationshipRepositoryImpl = com.zalvara.android.ui.profile.detail.di.ProfileDetailPresenterFactory.create(profileDetailModule, this.requestApi, this.relationshipDao, this.toastHelper, this.appPreferenceHelper, this.requestBodyPreparer, this.premiumMessagePreferenceWriter, this.errorLabelRepository, this.profileDao, this.profilePagingCache, this.profileTracking, (Provider) connectionChatCodeSenderFactory);
        // The interface binding must come after the Impl, because the module factory wraps the
        // Impl provider.
        this.relationshipRepository = com.zalvara.android.ui.profile.detail.di.ProfileDetailFactory.create(profileDetailModule, this.relationshipRepositoryImpl);
        this.viewConfigRepository = com.zalvara.android.feature.view_config.data.repository.ViewConfigRepositoryImplFactory.create(this.preferenceHelper);
        com.zalvara.android.feature.view_config.domain.query.ViewConfigQueryHandlerImplFactory viewConfigQueryHandlerFactory = com.zalvara.android.feature.view_config.domain.query.ViewConfigQueryHandlerImplFactory.create(this.viewConfigRepository);
        this.viewConfigQueryHandler = viewConfigQueryHandlerFactory;
        // Gate and status must be built in this order: paStatusRepository receives paGate.
        this.premiumAssistantProvider = this.paGate = DoubleCheck.provider(com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PhoneVerifyUseCaseFactory.create(this.preferenceUtil, this.preferenceHelper, (Provider) viewConfigQueryHandlerFactory));
        this.paStatusRepositoryProvider = this.phoneVerifyRepo = this.paStatusRepository = DoubleCheck.provider(com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository_Factory.create((Provider) this.paGate, this.preferenceHelper));
        this.connectedProfilesDao = com.zalvara.android.connectedprofiles.db.DaoFactory.create(new com.zalvara.android.connectedprofiles.db.ConnectedProfilesDaoProvider(), this.database);
        this.connectedProfilesRepository = com.zalvara.android.di.gamification.connected.ConnectedProfilesFactory.create(this.connectedProfilesDao, this.profileDetailBinder, this.toastHelper);
        this.premiumMessageProvider = PremiumMessageProvider_Factory.create(this.preferenceHelper);
        this.premiumMessageProviderContract = com.zalvara.android.ui.profile.detail.di.PremiumMessageProviderFactory.create(profileDetailModule, this.premiumMessageProvider);
        this.stringLoaderProvider = this.stringLoader = StringLoaderFactory.create(appModule, this.contextProvider);
        this.profileStringConstants = ProfileCardFactory.create(appModule);
        this.draftSettingsApi = DraftSettingsApi_Factory.create(this.retrofit, this.headersMap);
        Provider dispatchers = DoubleCheck.provider(DispatchersFactory.create(appModule, this.toastHelper));
        this.coroutineDispatchers = dispatchers;
        this.draftSettingsRepo = DraftSettingsRepo_Factory.create(this.draftSettingsApi, this.preferenceHelper, this.premiumMessagePreferenceWriter);
        this.draftSettingsRepoProvider = SettingModule_ProvideDraftSettingsRepoFactory.create(settingModule, this.draftSettingsRepo);
        // This is the widest dependency point in this method. It needs relationshipRepository,
        // paGate, paStatusRepository, connectedProfilesRepository, premiumMessageProviderContract,
        // stringLoader, profileStringConstants and draftSettingsRepoProvider, all assigned above.
        // The two state machine factories are created fresh here rather than taken from fields.
        this.relationshipModel = RelationshipModel_Factory.create(this.relationshipRepository, this.itsAMatchProvider, (Provider) this.paGate, (Provider) this.paStatusRepository, (Provider) this.connectedProfilesRepository, RelationshipStateMachine_Factory.create(), this.premiumMessageProviderContract, this.dateProvider, RelationshipAutoConnectMachine_Factory.create(), this.profileDetailBinder, this.preferenceUtil, this.stringLoader, this.profileStringConstants, this.profileTracking, this.draftSettingsRepoProvider, this.toastHelper);
        this.chatApi = com.zalvara.android.di.factory.chat.PreferenceRetrofitFactory.create(this.retrofit, this.headersMap, this.preferenceHelper);
        com.zalvara.android.ui.profile.detail.di.DataLogicProvidesFactory chatApiModuleFactory = com.zalvara.android.ui.profile.detail.di.DataLogicProvidesFactory.create(profileDetailModule, this.chatApi);
        this.chatApiContract = chatApiModuleFactory;
        // Reads connectionDao, profileTypeRepository and profilePagingCache, which are not
        // assigned in this method. Also reuses the connectionChatCodeSender that was passed to the
        // relationship repository, so both share one sender provider.
        this.chatRepository = com.zalvara.android.di.factory.chat.ChatFactory.create(this.profileTypeRepository, chatApiModuleFactory, this.toastHelper, this.preferenceHelper, this.profileDetailRepoProvider, this.relationshipDao, (Provider) this.connectionChatCodeSender, this.errorLabelRepository, this.profileDao, this.profilePagingCache);
        this.chatRepositoryContract = com.zalvara.android.ui.profile.detail.di.ProfileOptionRepoFactory.create(profileDetailModule, this.chatRepository);
        this.profileOptionsExperimentBucket = com.zalvara.android.experiment.ProfileOptionsBucketFactory.create(experimentBucketResolver, this.experimentStore);
        this.filteredOutExperimentBucket = FilteredOutBucketFactory.create(experimentBucketResolver, this.experimentStore);
        FilteredOutCommunicationBucketFactory filteredOutCommunicationBucketFactory = FilteredOutCommunicationBucketFactory.create(experimentBucketResolver, this.experimentStore);
        this.filteredOutCommunicationExperimentBucket = filteredOutCommunicationBucketFactory;
        // Takes relationshipRepositoryImpl directly rather than the relationshipRepository
        // binding; a new use case on each get().
        this.filteredOutCommunication = () -> new FilteredOutCommunicationUseCase(this.filteredOutExperimentBucket.get(), filteredOutCommunicationBucketFactory.get(), this.preferenceHelper.get(),
                this.relationshipRepositoryImpl.get(), this.kafkaTracker.get(), this.projectTracking.get());
        // relationshipModel and chatRepositoryContract must already exist;
        // filteredOutCommunication is assigned on the previous line.
        // The inbox design bucket and case come before the option use case and the inbox use
        // cases below, which all capture them.
        this.inboxDesignExperimentBucketProvider = com.zalvara.android.experiment.InboxDesignBucketFactory.create(experimentBucketResolver, this.experimentStore);
        this.inboxDesignCase = com.zalvara.android.ui.inbox.received.revamp.InboxExperimentFactory.create(this.inboxDesignExperimentBucketProvider);
        // The profile card bucket, read by the option use case and the card presenter.
        this.cardExperimentBucket = this::provideCardExperimentBucket;
        this.profileOptionsUseCase = ProfileOptionsUseCase_Factory.create(this.relationshipModel, this.profileDetailBinder, this.chatRepositoryContract, this.preferenceUtil, this.profileTracking, this.cardExperimentBucket, this.profileOptionsExperimentBucket, this.countsRepo, OptionBasedProfileRemovalCondition_Factory.create(), this.filteredOutCommunication, this.inboxDesignCase);
        this.profileOptionsUseCaseContract = com.zalvara.android.ui.profile.detail.di.ProfileOptionUseCaseFactory.create(profileDetailModule, this.profileOptionsUseCase);
        this.profilePagerExperimentBucket = ProfilePagerBucketFactory.create(experimentBucketResolver, this.experimentStore);
        // sharedState is one provider instance handed to both profilePagerPresenter and
        // matchesListViewModel. Replacing it with separate providers would give those two
        // consumers separate instances.
        this.sharedState = DoubleCheck.provider(com.zalvara.android.common.SharedStateFactory.getInstance());
        // coroutineDispatchers is read from the field, which is set above together with
        // draftSettingsRepo.
        this.profilePagerPresenter = com.zalvara.android.ui.profile.pager.ProfilePagerPresenterFactory.create(this.profileListController, com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory.getInstance(), this.profileOptionsUseCaseContract, this.membershipTagProvider, com.zalvara.android.ui.profile.pager.message.MessageFragmentFactory.getInstance(), this.profileDetailBinder, this.profilePagingCache, this.profileTracking, this.profilePagerExperimentBucket, this.coroutineDispatchers, (Provider) this.sharedState);
        this.profileActionRepository = com.zalvara.android.di.factory.PreferenceFactory.create(this.profileEmailRepository, this.toastHelper, this.preferenceHelper, this.errorLabelRepository);
        this.rvGatingDao = RoomModule_ProvideRvGatingDaoFactory.create(roomModule, this.database);
        // The RV gating bucket is read from the preferences each time the policy asks for it.
        this.rvGatingExperimentBucket = () -> experimentBucketResolver.getRvGatingBucket(this.preferenceHelper.get());
        this.rvGatingPolicy = com.zalvara.android.ui.matches.more.RvGatingPolicyFactory.create(this.rvGatingExperimentBucket);
        // The matches list filters profile types through the RV gating carousel banner helper (DAO,
        // preferences, RV gating bucket, dispatchers), one per component as the module binds it.
        this.rvGatingPolicyContract = DoubleCheck.provider(com.zalvara.android.ui.profile.detail.di.MatchesMoreFactory.create(profileDetailModule,
                com.zalvara.android.ui.matches.more.RvGatingCarouselBannerHelperFactory.create(this.rvGatingDao, this.preferenceHelper, this.rvGatingExperimentBucket, this.coroutineDispatchers)));
        this.matchesListViewModel = com.zalvara.android.ui.matches.revamp.MatchesListViewModelFactory.create(this.profileListController, com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory.getInstance(), this.itsAMatchContract, this.profileOptionsUseCaseContract, com.zalvara.android.ui.profile.pager.message.MessageFragmentFactory.getInstance(), this.appRatingLauncher, this.preferenceHelper, this.profileActionRepository, this.rvGatingPolicyContract, this.coroutineDispatchers, (Provider) this.sharedState);
        com.zalvara.android.ui.main.chatstatus.CardPresenterFactory cardPresenterFactory = com.zalvara.android.ui.main.chatstatus.CardPresenterFactory.create(this.stringLoader, this.profileStringConstants, this.cardExperimentBucket);
        this.cardPresenter = cardPresenterFactory;
        // countsPresenter receives the same card presenter provider that is stored in
        // cardPresenter.
        this.countsPresenter = com.zalvara.android.ui.main.chatstatus.CountsPresenterFactory.create(this.countsRepo, cardPresenterFactory);
        // The more-matches presenter: the matches list's filter, the tab counts and the bucket of
        // the actual match pool count that the matches container reads (provideBucketB).
        this.matchesMoreBinder = com.zalvara.android.ui.matches.more.PresenterFactory.create(this::profileDetailActions, com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker::new,
                this.countsPresenter, this.rvGatingPolicyContract, this::createTrackingCallbackHelper, this::provideBucketB, () -> trueViewTracking.get());
        MatchesBucketFactory matchesBucketFactory = MatchesBucketFactory.create(experimentBucketResolver, this.experimentStore);
        this.matchesExperimentBucketProvider = matchesBucketFactory;
        this.matchesInteractor = com.zalvara.android.ui.matches.factories.MatchesInteractorFactory.create(this.profileDetailBinder, this.membershipTagProvider, matchesBucketFactory);
        this.matchesScreenPresenter = com.zalvara.android.ui.matches.factories.MatchesScreenPresenterFactory.create(this.matchesInteractor);
        // The same forgotPasswordService provider is shared by the OTP repository and the reset
        // password repository below.
        this.forgotPasswordService = DoubleCheck.provider(com.zalvara.android.ui.forgot_password.ForgotPasswordServiceFactory.create(this.retrofit));
        this.forgotPasswordOtpRepositoryImpl = com.zalvara.android.ui.forgot_password.forgot_password_otp.OtpPresenterFactory.create(this.forgotPasswordService, this.preferenceHelper, this.errorLabelRepository);
        this.forgotPasswordOtpRepository = com.zalvara.android.ui.forgot_password.di.ForgotPasswordOtpRepositoryModuleFactory.create(forgotPasswordModule, this.forgotPasswordOtpRepositoryImpl);
        // The input helper factory takes only the module, with no other dependencies.
        com.zalvara.android.ui.forgot_password.di.ForgotPasswordInputHelperModuleFactory inputHelperFactory = com.zalvara.android.ui.forgot_password.di.ForgotPasswordInputHelperModuleFactory.create(forgotPasswordModule);
        this.forgotPasswordInputHelper = inputHelperFactory;
        this.forgotPasswordOtpLogicImpl = com.zalvara.android.ui.forgot_password.forgot_password_otp.OtpViewModelFactory.create(this.forgotPasswordOtpRepository, inputHelperFactory);
        this.forgotPasswordOtpLogic = com.zalvara.android.ui.forgot_password.di.ForgotPasswordOtpLogicModuleFactory.create(forgotPasswordModule, this.forgotPasswordOtpLogicImpl);
        this.forgotPasswordOtpViewModel = com.zalvara.android.ui.forgot_password.forgot_password_otp.OtpInteractorFactory.create(this.forgotPasswordOtpLogic, this.forgotPasswordOtpRepository, this.toastHelper);
        this.resetPasswordRepoImpl = com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModelFactory.create(this.forgotPasswordService, this.preferenceHelper, this.errorLabelRepository);
        this.resetPasswordRepo = com.zalvara.android.ui.forgot_password.di.ResetPasswordRepoModuleFactory.create(forgotPasswordModule, this.resetPasswordRepoImpl);
        this.resetPasswordLogicImpl = com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordPresenterFactory.create(this.resetPasswordRepo);
        this.resetPasswordLogic = com.zalvara.android.ui.forgot_password.di.ResetPasswordLogicModuleFactory.create(forgotPasswordModule, this.resetPasswordLogicImpl);
        this.resetPasswordViewModel = com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordInteractorFactory.create(this.resetPasswordLogic, this.resetPasswordRepo, this.toastHelper);
        this.stackInboxExperimentBucket = StackInboxBucketFactory.create(experimentBucketResolver, this.preferenceHelper);
        // stackInboxExperimentBucket on the line above is resolved from preferenceHelper, while
        // most buckets in this method are resolved from experimentStore.
        this.acceptProfilesRepo = AcceptProfilesRepo_Factory.create(this.preferenceHelper, this.toastHelper, this.preferenceUtil, this.profileDetailBinder);
        this.acceptedProfilesRepo = StackInboxModule_ProvideAcceptRepoFactory.create(stackInboxModule, this.acceptProfilesRepo);
        this.acceptedProfileUseCase = AcceptedProfileUseCase_Factory.create(this.acceptedProfilesRepo);
        this.acceptedProfilesUseCase = StackInboxModule_ProvideAcceptsUseCaseFactory.create(stackInboxModule, this.acceptedProfileUseCase);
        QRActionApi_Factory qrActionApiFactory = QRActionApi_Factory.create(this.preferenceUtil);
        this.qrActionApi = qrActionApiFactory;
        // Needs profileActionRepository, assigned earlier in this method, and the QR action API
        // from the local just above.
        this.stackInboxRepo = StackInboxRepo_Factory.create(this.preferenceHelper, this.profileDetailRepoProvider, this.profileActionRepository, qrActionApiFactory, this.countsRepo, dispatcherModule::provideDispatcher);
        this.stackInboxRepoContract = StackInboxModule_ProvideStackRepoV2Factory.create(stackInboxModule, this.stackInboxRepo);
        this.inboxEmptyNavigationProvider = this.inboxEmptyNavigationUseCase = InboxEmptyNavigationUseCase_Factory.create(this.countsRepo);
        com.zalvara.android.repo.counts.CountRepositoryFactory countRepositoryFactory = com.zalvara.android.repo.counts.CountRepositoryFactory.create(this.countsRepo);
        this.countRepository = countRepositoryFactory;
        // countRepositoryFactory is passed both here and through the countRepository field, so one
        // provider backs both. The counts are fetched through the component's batch remote source.
        this.countRemoteDataProvider = com.zalvara.android.repo.counts.CountRemoteDataProviderFactory.create(this::createBatchRemoteSource, this.preferenceHelper, this.countsRepo, countRepositoryFactory, com.zalvara.android.repo.counts.CountItemIdentifierFactory.create(), this::networkDispatcher);
        this.countRepo = com.zalvara.android.repo.counts.CountRepoFactory.create(this.countRemoteDataProvider, this.countsRepo);
        this.inboxDesignUseCase = com.zalvara.android.di.itsamatch.ItsAMatchPresenterFactory.create(this.inboxDesignExperimentBucketProvider, this.inboxDesignCase);
        this.inboxExperimentBucketProvider = com.zalvara.android.experiment.InboxBucketFactory.create(experimentBucketResolver, this.experimentStore);
        this.inboxExperimentUseCase = com.zalvara.android.di.itsamatch.ItsAMatchDetailsFactory.create(this.inboxExperimentBucketProvider);
        // This step must come after inboxDesignUseCase, inboxExperimentUseCase and countRepo,
        // because it receives all three.
        this.stackInboxViewModel = StackInboxViewModel_Factory.create(this.stackInboxExperimentBucket, this.acceptedProfilesUseCase, com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory.getInstance(), this.stackInboxRepoContract, this.inboxEmptyNavigationUseCase, this.countRepo, this.itsAMatchProvider, this.preferenceHelper, this.inboxDesignUseCase, this.inboxExperimentUseCase);
        // contextMap and settingsMap are both built from networkProvider using the same
        // preferenceHelper and context inputs.
        this.contextMap = ContextMapFactory.create(networkProvider, this.preferenceHelper, this.contextProvider);
        SettingsMapFactory settingsMapFactory = SettingsMapFactory.create(networkProvider, this.preferenceHelper, this.contextProvider);
        this.loginRepository = com.zalvara.android.ui.login.LoginRepositoryFactory.create(this.retrofit, this.contextMap, settingsMapFactory);
        // The experiment filter (the mapper) is given the experiment defaults singleton factory as
        // its only input.
        com.zalvara.android.g.q.mapper.MapperFactory preferenceMapperFactory = com.zalvara.android.g.q.mapper.MapperFactory.create((Provider) com.zalvara.android.g.q.defaults.DefaultsFactory.getInstance());
        this.prefSaver = DoubleCheck.provider(PrefSaverOld_Factory.create(this.preferenceUtil, this.preferenceStore, this.experimentStore, this.preferenceHelper, (Provider) preferenceMapperFactory));
        com.zalvara.android.repository.banner.RetrofitHeadersFactory mobileBannerApi = com.zalvara.android.repository.banner.RetrofitHeadersFactory.create(this.retrofit, this.headersMap);
        BannerTracking_Factory bannerTrackingFactory = BannerTracking_Factory.create(this.profileTracking);
        this.bannerTracking = bannerTrackingFactory;
        // The banner API and tracking must be assigned first; both are passed into the repo.
        this.bannerRepo = DoubleCheck.provider(BannerRepo_Factory.create(this.preferenceUtil, (Provider) mobileBannerApi, this.toastHelper, bannerTrackingFactory));
        // Reuses viewConfigRepository and paStatusRepository from the phone verification
        // gamification section above, so gamificationViewConfig shares those providers.
        this.gamificationViewConfig = com.zalvara.android.feature.view_config.command.ViewConfigGamificationFactory.create((Provider) this.viewConfigRepository, (Provider) this.paStatusRepository);
        this.featureExperimentBucket = FeatureBucketFactory.create(experimentBucketResolver, this.experimentStore);
        // Registration: one input holder and one session creator for the whole flow; the guest
        // repository calls the back end with the SOA headers built from the app's header map.
        this.registerProfileStateProvider = DoubleCheck.provider(com.zalvara.android.di.registration.RegisterProfileUseCaseFactory.create(registrationModule));
        this.regSessionProvider = DoubleCheck.provider(com.zalvara.android.di.registration.CreateRegSessionUseCaseFactory.create(registrationModule));
        this.guestRepositoryProvider = DoubleCheck.provider(com.zalvara.android.di.registration.GuestRepositoryFactory.create(registrationModule,
                com.zalvara.android.di.registration.GuestApiFactory.create(registrationModule,
                        com.zalvara.android.di.registration.SoaHeadersFactory.create(registrationModule, com.zalvara.android.di.registration.CoreConfigFactory.create(registrationModule), this.headersMapProvider),
                        com.zalvara.android.di.registration.CoreConfigFactory2.create(registrationModule))));
        // Registration page 1_1 and 1_2 view models, from the registration module's master data,
        // validators, sign-up, logging and tracking; the database is one per component.
        Provider regDeviceConstants = com.zalvara.android.di.registration.CoreConfigFactory.create(registrationModule);
        Provider regDispatchers = com.zalvara.android.di.registration.HelperConfigFactory.create(registrationModule);
        Provider regLogger = com.zalvara.android.di.registration.RegistrationHelperFactory.create(registrationModule);
        Provider regDateProvider = com.zalvara.android.di.registration.HelpersFactory.create(registrationModule);
        Provider regLocalStorage = com.zalvara.android.di.registration.HelperSettingsFactory.create(registrationModule, contextProvider);
        Provider regJsonLoader = com.zalvara.android.di.registration.HelperStorageFactory.create(registrationModule, contextProvider);
        Provider regDatabase = DoubleCheck.provider(com.zalvara.android.di.registration.RegistrationEngineFactory.create(registrationModule, contextProvider));
        Provider regLookupRepository = com.zalvara.android.di.registration.RegistrationPresenterFactory.create(registrationModule, com.zalvara.android.di.registration.RegistrationMapperFactory.create(registrationModule, regJsonLoader), regLocalStorage,
                com.zalvara.android.di.registration.RegistrationDataSourceFactory.create(registrationModule, regDatabase), com.zalvara.android.di.registration.RegistrationValidatorFactory.create(registrationModule, regDatabase), com.zalvara.android.di.registration.RegistrationFormFactory.create(registrationModule, regDatabase));
        Provider regPhoneCodeRepository = com.zalvara.android.di.registration.RegistrationUseCaseFactory.create(registrationModule, regLocalStorage, com.zalvara.android.di.registration.RegistrationRepositoryFactory2.create(registrationModule, regDatabase),
                com.zalvara.android.di.registration.RegistrationPreferencesFactory.create(registrationModule, regJsonLoader));
        Provider regCountryApi = com.zalvara.android.di.registration.RegistrationContextHelperFactory.create(registrationModule, contextProvider);
        Provider regTracker = com.zalvara.android.di.registration.RegistrationViewModelFactory.create(registrationModule, regDeviceConstants, regLogger, this.registerProfileStateProvider, com.zalvara.android.di.registration.RegistrationStoreFactory.create(registrationModule));
        Provider regSoaHeaders = com.zalvara.android.di.registration.SoaHeadersFactory.create(registrationModule, regDeviceConstants, this.headersMapProvider);
        Provider regRegisterProfile = com.zalvara.android.di.registration.RegisterProfileInteractorFactory.create(registrationModule,
                com.zalvara.android.di.registration.RegistrationRemoteFactory.create(registrationModule, com.zalvara.android.di.registration.RegistrationApiFactory.create(registrationModule, regSoaHeaders, com.zalvara.android.di.registration.CoreConfigFactory2.create(registrationModule))),
                regCountryApi, this.guestRepositoryProvider, regDeviceConstants);
        this.registrationPage1_1Provider = com.zalvara.android.di.registration.RegistrationFlowFactory.create(registrationModule, regDispatchers, regLookupRepository, this.registerProfileStateProvider, regTracker, regCountryApi);
        this.registrationPage1_2Provider = com.zalvara.android.di.registration.RegistrationStepFactory.create(registrationModule, regDispatchers, regLookupRepository, regPhoneCodeRepository,
                com.zalvara.android.di.registration.RegistrationDataStoreFactory.create(registrationModule, regPhoneCodeRepository), com.zalvara.android.di.registration.RegistrationConfigFactory.create(registrationModule),
                com.zalvara.android.di.registration.RegistrationRepositoryFactory.create(registrationModule, regDateProvider), regRegisterProfile, this.registerProfileStateProvider, regCountryApi, regTracker, regLogger,
                regDeviceConstants, regDateProvider);
    }

  /**
   * Hand-assembled component: each inject method fills one injection target field by field through
   * its members-injector helpers, and each create/provide method builds one object from the held
   * providers. Adding a dependency to a target means adding a matching inject call here.
   */

  private Provider<DRRepo> dailyRecommendationRepo;

    private Provider<com.zalvara.android.di.factory.ProfilePagingCache> appSettings;


  private Provider<com.zalvara.android.ui.bulk_interest.data.BulkInterestRepo> bulkInterestRepository;

  private Provider<ProfileChatListItemViewModel> profileChatListItemViewModel;

  private Provider<OnboardingPostLoginApiSoa> onboardingPostLoginApi;

  private Provider<ProfileOptionRepoImpl> chatRepository;

  private Provider<com.zalvara.android.di.factory.chat.ProfileIntentRepoImpl> chatApi;

  private Provider<com.zalvara.android.di.factory.chat.ProfileIntentRepo> chatApiContract;

  private Provider<IProfileOption.Repo> chatRepositoryContract;

  private Provider<PhoneBookSource> providePhoneBookUtility;

    private Provider<com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo> advancedSearchRepo;

  private Provider<ExperimentStore> appConfig;

  private Provider<AppExecutors> toastHelper;

  /**
   * Fills a DRRedesignFragment in two layers: first the fields shared by every
   * BaseFragmentInjector target, then the ones specific to this screen. The same instance is
   * returned so the call can be chained where the fragment is attached.
   */
  private DRRedesignFragment injectDRRedesignFragment(DRRedesignFragment instance) {
    BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
    // A new MatchesTabPositionUseCase is built on every injection, so each fragment instance gets
    // its own, unlike the provider-backed fields beside it.
    DRRedesignInjector.injectMatchesTabPositionUseCase(instance, new MatchesTabPositionUseCase());
    DRRedesignInjector.injectProfileListCountRepo(instance, countsRepo.get());
    DRRedesignInjector.injectViewModelFactory(instance, viewModelFactory.get());
    DRRedesignInjector.injectDailyRecommendationRepo(instance, dailyRecommendationRepo.get());
    DRRedesignInjector.injectToastHelper(instance, toastHelper.get());
    // The tracking manager is created fresh per injection rather than taken from a provider, so it
    // is not shared between fragments.
    DRRedesignInjector.injectTrackingManager(instance, createTrackingManager());
    return instance;
  }

  /**
   * Only the view model factory is set; everything else this dialog uses must come through that
   * factory.
   */
  private MeetAvailabilityDialogFragment injectMeetAvailabilityDialog(
      MeetAvailabilityDialogFragment instance) {
    MeetAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  /**
   * Injects nine collaborators into the card view. Most are built per call by the create/provide
   * helpers, so two cards never share those instances; only the preference helper comes from a
   * provider.
   */
  private PremiumCarouselCardView injectPremiumCarouselCardView(
      PremiumCarouselCardView instance) {
    // Two separate experiment buckets are injected; keep the pairing with injectExperimentBucket
    // and injectSecondExperimentBucket when changing either.
    PremiumCarouselCardView_MembersInjector.injectFirstExperimentBucket(instance, provideExperimentBucket());
    PremiumCarouselCardView_MembersInjector.injectSecondExperimentBucket(instance, provideSecondExperimentBucket());
    PremiumCarouselCardView_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
    PremiumCarouselCardView_MembersInjector.injectSnowPlowTracker(instance, snowPlowTracker());
    PremiumCarouselCardView_MembersInjector.injectTrueViewTracking(instance, trueViewTracking.get());
    PremiumCarouselCardView_MembersInjector.injectViewModel(instance, createPremiumMatchCardPresenter());
    PremiumCarouselCardView_MembersInjector.injectActionHelper(instance, createProfileDetailHelper());
    PremiumCarouselCardView_MembersInjector.injectRelationshipManager(instance, relationshipViewModel());
    PremiumCarouselCardView_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
    return instance;
  }

  /**
   * The two view-model-factory setters on this fragment receive different objects:
   * injectViewModelFactory gets the value of getMeetVoipTracker(), while
   * injectSavedStateViewModelFactory gets the shared viewModelFactory.
   */
  private ZalvaraMeetSettingsBottomSheetFragment injectZalvaraMeetSettingsBottomSheetFragment(
      ZalvaraMeetSettingsBottomSheetFragment instance) {
    ZalvaraMeetSettingsBottomSheetFragmentMembersInjector.injectZalvaraMeetManager(instance, zalvaraMeetManager.get());
    ZalvaraMeetSettingsBottomSheetFragmentMembersInjector.injectMeetPermissionState(instance, meetPermissionState.get());
    ZalvaraMeetSettingsBottomSheetFragmentMembersInjector.injectViewModelFactory(instance, getMeetVoipTracker());
    ZalvaraMeetSettingsBottomSheetFragmentMembersInjector.injectSavedStateViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  /**
   * The use case only reads profile list counts, so it needs just countsRepo.
   */
  private InboxEmptyNavigationUseCase createInboxEmptyNavigationUseCase() {
    return new InboxEmptyNavigationUseCase(countsRepo.get());
  }

  /**
   * The bucket is resolved from appModule (an ExperimentBucketResolver) together with the current
   * ExperimentStore, so each call reflects whatever that store holds when it is made.
   */
  private ExperimentBucket provideStoreExperimentBucket() {
    return ExperimentBucketFactory.provideExperimentBucket(experimentBucketResolver, appConfig.get());
  }

  /**
   * The header map is passed as a Provider rather than a resolved map, so the client can read it
   * at the time of each request instead of capturing it once here.
   */
  private OnboardingApiClient createOnBoardingViewModel() {
    return new OnboardingApiClient(retrofit.get(), headersMap);
  }

  /**
   * Delegates to ProfileDetailPresenterFactory, using profileDetailModule and twelve
   * collaborators. Several of these (DAO, request body preparer, tracking manager, chat code use
   * case) are built anew on each call, and the argument order must match the factory's signature.
   */
  private RelationshipRepositoryImpl createProfileDetailHelper() {
    return ProfileDetailPresenterFactory.provideProfileDetailPresenter(profileDetailModule, createRequestApi(), relationshipDao.get(), toastHelper.get(), appPreferenceHelper.get(), requestBodyPreparer(), createPremiumMessagePreferenceWriter(), createViewContactHelper(), provideProfileDetailDao(), appSettings.get(), createTrackingManager(), createSendChatCodeUseCase());
  }

  /**
   * Holds a Provider per dependency and builds app objects on request; a dependency that needs fresh
   * state is created per call rather than cached in a field.
   */
    private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepoProvider;
    private Provider<com.zalvara.android.ui.relationship.RelationshipTracking> relationshipTrackingProvider;
    private Provider<PendingAction> pendingActionProvider;
    private Provider<Map<String, String>> stringMapProvider;
    private Provider<AccountDeleteAPI> accountDeleteAPIProvider;
    private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayConfigSource> pay2StayRepositoryProvider;
    private Provider<ExperimentStore> experimentStoreProvider;
    private Provider<DispatcherProvider> schedulerProviderProvider;

    /**
     * Sets the fragment's tracker members and returns the same instance, so the caller can inject
     * and use it in one expression.
     */
    private MeetFeedbackFragment injectMeetFeedbackFragment(MeetFeedbackFragment fragment) {
        MeetFeedbackFragment_MembersInjector.injectFeedbackTracker(fragment, getChatComponent());
        MeetFeedbackFragment_MembersInjector.injectMeetTrackerVOIP(fragment, getMeetVoipTracker());
        return fragment;
    }

    /**
     * The three BaseFragment members are set before the stop-page member, which matches the order
     * in which the fragment's class hierarchy declares them.
     */
    private PremiumStopPageFrag injectPremiumStopPageFrag(PremiumStopPageFrag frag) {
        // The metadata tracker and preference helper come from their providers at call time, so
        // each injection gets whatever instance those providers hand out then.
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectEventJourneyFactory(frag, trackingMetadata.get());
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectZalvaraMeetTracker(frag, getChatComponent());
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectMeetTrackerVOIP(frag, getMeetVoipTracker());
        com.zalvara.android.ui.stoppage.PremiumStopPageFragInjector.injectAppPreferenceHelper(frag, appPreferenceHelperProvider.get());
        return frag;
    }

    /**
     * The settings activity gets its view model factory, chat tracker and permission state here;
     * each call on a new activity resolves them again.
     */
    private ZalvaraVOIPSettingsActivity injectZalvaraVOIPSettingsActivity(ZalvaraVOIPSettingsActivity activity) {
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivityMembersInjector.injectChatHelper(activity, getChatComponent());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivityMembersInjector.injectMeetPermissionState(activity, meetPermissionStateProvider.get());
        return activity;
    }

    private InboxFilterAndSortKibanaTracking inboxFilterAndSortKibanaTracking() {
        return new InboxFilterAndSortKibanaTracking(createCrossPlatformTracking());
    }

    /**
     * The bucket is resolved from the store as it stands at call time, so a store update is
     * reflected on the next call.
     */
    private ExperimentBucket experimentBucketFromStore() {
        return ExperimentBucketFactory.provideExperimentBucket(experimentBucketResolver, experimentStoreProvider.get());
    }

    /**
     * Each call assembles a fresh view model from freshly built collaborators plus
     * provider-resolved tracking, pending action and schedulers.
     */
    private com.zalvara.android.ui.relationship.RelationshipViewModel relationshipViewModel() {
        // Arguments must stay in the constructor's declared order, since several share no type
        // that would catch a swap.
        return new com.zalvara.android.ui.relationship.RelationshipViewModel(newRelationshipModel(), profileOptionUseCase(), profileDetailActions(), relationshipRepository.get(), relationshipTrackingProvider.get(), getExperimentBucket(), membershipTag(), pendingActionProvider.get(),
                schedulerProviderProvider.get());
    }

  /**
   * Wires the app's object graph. Each field holds a Provider, not an instance. Consumers receive
   * the Provider and call get() later, so nothing here builds a dependency eagerly.
   */
    private Provider<InboxCountsUpdater> inboxCountsPresenterProvider;
    private Provider<InboxProfileFilter> inboxProfileFilterProvider;
    private Provider<MultiListInboxViewModel> inboxCardViewModelProvider;
    private Provider<PowerOptimisationApi> powerOptimisationApi;
    private Provider<TrackingSender> trackingSender;
    private Provider<PowerOptimizationTrackingRepo> powerOptimizationTrackingRepo;
    private Provider<TrackerManager> trackerManager;
    private Provider<com.zalvara.android.ui.achivement_splash.LoginEventTracker> achievementSplashRepo;
    private Provider<AchievementSplashRepositoryImpl> achievementSplashUseCase;
    private Provider<AchievementSplashRepository> achievementSplashPresenter;
    private Provider<AchievementSplashViewModel> achievementSplashViewModel;
    private Provider<MeetSettingsAPI> meetSettingsApi;
    private Provider<MeetingSettingsRepoImpl> meetingSettingsRepo;
    private Provider<PreferenceStore> preferenceStore;
    private Provider<MeetingSettingsRepo> meetSettingsRepo;
    private Provider<MeetSettingsViewmodel> meetSettingsViewModel;
    private Provider<MeetLogsApi> meetLogsApi;
    private Provider<ExpiringInterestCase> expiringInterestCaseProvider;
    private Provider<ZalvaraMeetPermissionTracking> meetPermissionTracking;
    private Provider<InboxEmptyNavigationUseCase> inboxEmptyNavigationProvider;
    private Provider<MeetsViewModel> meetsViewModel;
    /**
     * Final, so it must be assigned in the constructor. Only the Provider fields are filled in by
     * the initialize methods.
     */

    /**
     * Statements run in dependency order. Each create call takes the current value of the fields
     * and locals it is given, so a provider must be assigned before any line that passes it on. A
     * field read before its assignment would be handed over as null, and the consumer would only
     * fail when it calls get().
     */
    private void initialize2(AppModule appModule, com.melvozo.helpers.di.HelperComponent helper, RoomModule roomModule, NetworkProvider networkProvider, com.melvozo.helpers.di.HelperService helperHolder, SettingModule settingModule, NotificationCollectionFactory notificationCollectionFactory, StackInboxModule stackInboxModule, ForgotPasswordModule forgotPasswordModule, AdvancedSearchModule advancedSearchModule, LoginBindingModule loginBindingModule, NumberVerificationFactory numberVerificationFactory, ProfileDetailModule profileDetailModule, TrackingModule trackingModule, ExperimentBucketResolver experimentBucketResolver, com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule, DailyRecommendationModule dailyRecommendationModule, MatchPreferenceHelper matchPreferenceHelper, PayToStayModule payToStayModule, EmiModule emiModule, PaytmVerificationProviders paytmVerificationProviders, com.zalvara.android.ui.payment.pp2_modes.order_logic.EmiModule orderLogicEmiModule, PhoneBookModule phoneBookModule, RegUploadModule regUploadModule, AccountDeletionModule accountDeletionModule, PowerOptimisationSettingsModule powerOptimisationSettingsModule, DispatcherModule dispatcherModule, RepositoryModule repositoryModule, PitchTypeResolver pitchTypeResolver, MembershipModule membershipModule, UseCaseAdapter useCaseAdapter, PaymentPlansModule paymentPlansModule, ChatDaoModule chatDaoModule, BulkInterestModule bulkInterestModule, ChatAllowApiSelector chatAllowApiSelector, MatchPoolDatabaseModule matchPoolDatabaseModule, PushNotificationDaoModule pushNotificationDaoModule, RegistrationModule registrationModule, AndroidCacheModule androidCacheModule) {
        // The wrapped provider, not the bare factory, is kept in the local and the field, so every
        // consumer shares one wrapper instance.
        itsAMatchExperimentBucket = () -> experimentBucketResolver.getItsAMatchBucket(experimentStoreProvider.get());
        Provider itsAMatchProvider = DoubleCheck.provider(ItsAMatchViewModelFactory.create((Provider) com.zalvara.android.di.itsamatch.api.ApiServiceFactory.create(retrofit, headersMap, appPreferenceHelper), this.coroutineDispatchers, (Provider) com.zalvara.android.di.config.ExperimentConfigFactory.getInstance(), itsAMatchExperimentBucket));
        this.zalvaraLiveEventStatusRepositoryProvider = itsAMatchProvider;
        this.galleryLoader = ContextGalleryFactory.create(contextProvider);
        // galleryLoader must already be set on the line above. Otherwise this factory would
        // capture null.
        this.galleryRepository = GalleryModuleFactory.create(repositoryModule, galleryLoader);
        // The gallery view model runs on the dispatcher module's settings dispatcher.
        Provider<kotlinx.coroutines.CoroutineDispatcher> settingsHelperFactory = dispatcherModule::provideDispatcher;
        this.galleryViewModel = GalleryViewModelFactory.create(galleryRepository, settingsHelperFactory);
        this.appAttributesTrackRepoProvider = AppAttributesTrackRepo_Factory.create(com.zalvara.android.network.service.RetrofitServiceFactory.create(retrofit));
        this.appAttributesTrackViewModel = AppAttributesTrackViewModel_Factory.create(appAttributesTrackRepoProvider);
        this.moreMatchesProvider = MoreMatchesViewModel_Factory.create(profileDetailBinder, appSettings, this::newMatchesNudgeUseCase);
        // The GenderProvider object is passed to the refine title provider.
        GenderProvider genderProvider = GenderProvider.create(matchPreferenceHelper, preferenceHelper);
        this.inboxRefineTitleProvider = InboxRefineTitleProviderFactory.create(contextProvider, genderProvider);
        // Needs inboxRefineTitleProvider, assigned on the previous line.
        this.inboxHelper = RevampFactory.create(inboxRefineTitleProvider, this.inboxExperimentUseCase, this.inboxDesignUseCase);
        this.inboxPreferenceHelper = InboxPreferenceHelperFactory.create(preferenceUtil, dateProvider);
        this.inboxController = InboxControllerFactory.create(contextProvider);
        // Must come before ReceivedInboxFactory.create below, which reads this field.
        this.inboxCountsPresenterProvider = InboxCountsPresenterFactory.create(countsRepo);
        // Also has to precede the received inbox wiring. The raw Provider cast at that call means
        // a type mismatch only shows up as a ClassCastException when get() runs.
        this.inboxProfileFilterProvider = InboxFilterHelperFactory.create(this.profileDao, preferenceHelper);
        // Reads inboxHelper, inboxPreferenceHelper, inboxController, inboxCountsPresenterProvider
        // and inboxProfileFilterProvider. All of them are assigned on the lines just above.
        // ProfileDetailStateFactory and MessageFragmentFactory are created inline, so this view
        // model gets its own factory objects rather than shared fields.
        this.multiListInboxViewModel = this.inboxCardViewModelProvider = ReceivedInboxFactory.create(profileDetailBinder, ProfileDetailStateFactory.getInstance(), inboxHelper, (Provider) inboxPreferenceHelper, inboxController, inboxCountsPresenterProvider, (Provider) inboxProfileFilterProvider, profileOptionUseCase, this.coroutineDispatchers, MessageFragmentFactory.getInstance(), countsRepo, this.sharedState, this.inboxDesignUseCase, inboxEmptyNavigationProvider, inboxRefineTitleProvider, this.inboxExperimentUseCase);
        this.powerOptimisationApi = PowerOptimisationApi_Factory.create(retrofit);
        // The wrapped provider is stored. The settings repo on the next line is built on top of
        // this wrapper, not on the bare factory.
        this.powerOptimizationTrackingRepo = DoubleCheck.provider(PowerOptimizationTrackingRepo_Factory.create(powerOptimisationApi));
        // Needs powerOptimizationTrackingRepo from the previous line. Moving it above that line
        // would pass null.
        this.powerOptimisationTrackingRepo = PowerOptimisationSettingsModule_GetPowerOptimisationSettingsRepoFactory.create(powerOptimisationSettingsModule, powerOptimizationTrackingRepo);
        // One wrapper is stored in the field and handed to the layer view model through the local,
        // so both refer to the same provider.
        Provider snowplowProvider = DoubleCheck.provider(PowerOptimisationTrackingSnowplow_Factory.create(batchTracker, realtimeTracker, kafkaTracker));
        this.powerOptimisationSnowplow = snowplowProvider;
        // Depends on powerOptimisationTrackingRepo and the snowplow provider from the two lines
        // above.
        this.powerOptimizationViewModel = PowerOptimizationLayerViewModel_Factory.create(powerOptimisationTrackingRepo, preferenceHelper, snowplowProvider);
        this.free2FreeViewModel = Free2FreeViewModelFactory.create(this.draftSettingsRepoProvider, (Provider) analyticsRepo, this.coroutineDispatchers);
        // Use case, then presenter, then view model. Each step captures the field set by the step
        // before it, so this order must hold.
        this.achievementSplashUseCase = AchievementSplashUseCaseFactory.create(() -> achievementDataProvider.get(), dailyRecommendationRepo);
        this.achievementSplashRepo = com.zalvara.android.ui.achivement_splash.LoginEventTracker_Factory.create(kafkaTracker);
        this.achievementSplashPresenter = PresenterFactory.create(useCaseAdapter, achievementSplashUseCase);
        this.achievementSplashViewModel = AchievementSplashViewModelFactory.create(achievementSplashPresenter, achievementSplashRepo, trackerManager, trackingSender, toastHelper);
        this.meetSettingsApi = MeetSettingsAPI_Factory.create(retrofit, preferenceHelper);
        // meetSettingsApi was assigned just above. The repo impl is then bound to the
        // MeetingSettingsRepo interface on the next line.
        this.meetingSettingsRepo = MeetingSettingsRepoImpl_Factory.create(meetSettingsApi, appPreferenceHelper);
        // The wrapped binding is what the settings view model receives.
        this.meetSettingsRepo = DoubleCheck.provider(ZalvaraMeetModule_BindMeetSettingsRepoFactory.create(meetingSettingsRepo));
        // ValidatorFactory is created inline and cast to raw Provider, so its element type is not
        // checked at this call.
        this.meetSettingsViewModel = MeetSettingsViewmodel_Factory.create(meetSettingsRepo, (Provider) ValidatorFactory.getInstance());
        this.meetCallStore = com.zalvara.android.di.meet.call.MeetCallFactory.create(meetSettingsRepo, appPreferenceHelper, (Provider) com.zalvara.android.g.p.d.config.ConfigFactory.getInstance(), (Provider) com.zalvara.android.g.p.d.resolver.ResolverFactory.getInstance());
        this.meetLogsApi = MeetLogsApi_Factory.create(retrofit, headersMap, preferenceHelper);
        // The api factory is both stored in meetsApi and passed straight into MeetsRepo, so both
        // refer to one object.
        MeetsTabModule_ProvidesMeetsApiFactory meetsApiFactory = MeetsTabModule_ProvidesMeetsApiFactory.create(meetLogsApi);
        this.meetsApi = meetsApiFactory;
        // ConfigFactory_Factory is created fresh here rather than read from a field.
        this.meetsDaoProvider = () -> getAppDatabase().meetsDao();
        this.meetsRepo = MeetsRepo_Factory.create(profileDetailBinder, meetsApiFactory, meetsDaoProvider, toastHelper, this.coroutineDispatchers, preferenceHelper, (Provider) com.zalvara.android.chat.calltype.ConfigFactory.getInstance());
        // The interface binding wraps meetsRepo, so it must follow the line that assigns
        // meetsRepo.
        this.meetsRepoInterface = MeetsTabModule_ProvidesMeetsRepoFactory.create(meetsRepo);
        this.meetPermissionTracking = ZalvaraMeetPermissionTracking_Factory.create(contextProvider, toastHelper, trackingSender, appPreferenceHelper);
        // The wrapped permission state is stored and passed to MeetsViewModel through the same
        // local. The tracking provider it captures is set on the line above.
        Provider permissionStateProvider = DoubleCheck.provider(MeetPermissionState_Factory.create(meetPermissionTracking, contextProvider));
        this.meetPermissionStateProvider = this.meetPermissionState = permissionStateProvider;
        this.meetsViewModel = MeetsViewModel_Factory.create(meetsRepoInterface, permissionStateProvider);
        this.bulkInterestRepository = this.bulkInterestRepoProvider = () -> new com.zalvara.android.ui.bulk_interest.data.BulkInterestRepo(profileDetailRepoProvider.get(), profilePagingCache.get(), requestApi.get(), preferenceHelper.get(), networkDispatcher());
        this.onboardingPostLoginApi = OnboardingPostLoginApiSoa_Factory.create(retrofit, headersMap);
        this.onboardingTrackerProvider = this.onboardingTracker = OnboardingTrackerFactory.create(batchTracker, realtimeTracker, appPreferenceHelper);
        // The bulk interest listing: its profiles through the pager logic, the onboarding API and
        // trackers, and the bulk connects built on the relationship machines and repository.
        this.bulkInterestViewModelProvider = () -> new BulkInterestViewModel(profilePagerLogic.get(), new com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker(), preferenceHelper.get(),
                bulkInterestRepoProvider.get(), networkDispatcher(), onboardingPostLoginApi.get(), onboardingTracker.get(), trueViewTracking.get(),
                new com.zalvara.android.ui.bulk_interest.OnBoardingKibanaTracking(kafkaTracker.get(), projectTracking.get()), createPremiumMessageProvider(),
                new com.zalvara.android.ui.bulk_interest.ui.listing.relationship.LocalBulkConnectsUsecase(new com.zalvara.android.model.relationship.RelationshipAutoConnectMachine(),
                        new com.zalvara.android.model.relationship.RelationshipStateMachine(), profileDetailActions(), relationshipRepository.get()));

        this.switcherTracking = SwitcherTrackingFactory.create(kafkaTracker, projectTrackingProvider);
        // Only the wrapped session provider is stored and passed to the switcher view model. Both
        // see the same wrapper.
        Provider switcherSessionProvider = DoubleCheck.provider(SwitcherSessionFactory.create());
        this.switcherSessionSingletonProvider = this.switcherSessionProvider = switcherSessionProvider;
        this.switcherViewModel = SwitcherViewModelFactory.create(switcherTracking, switcherSessionProvider);
        // The api factory is shared, through the local, between the autoSubscriptionApi field and
        // the repo.
        AutoSubscriptionApiFactory autoSubscriptionApiFactory = AutoSubscriptionApiFactory.create(retrofit, headersMap, preferenceHelper);
        this.autoSubscriptionApi = autoSubscriptionApiFactory;
        this.autoSubscriptionRepo = AutoSubscriptionRepoFactory.create(preferenceHelper, autoSubscriptionApiFactory);
        this.autoSubscriptionViewModel = AutoSubscriptionViewModelFactory.create(autoSubscriptionRepo, this.coroutineDispatchers);
        this.expiringInterestApi = ExpiringInterestAPI_Factory.create(retrofit, headersMap, preferenceHelper);
        // Wraps the plain expiring interest api through the stack inbox module. The repo below
        // receives this module-provided version, not the raw api field.
        StackInboxModule_ProvideExpiringInterestAPIFactory expiringInterestApiFactory = StackInboxModule_ProvideExpiringInterestAPIFactory.create(stackInboxModule, expiringInterestApi);
        this.iExpiringInterestApiProvider = expiringInterestApiFactory;
        this.expiringInterestRepo = ExpiringInterestRepo_Factory.create(this::createProfileDetailRepo, requestApi, appPreferenceHelper, expiringInterestApiFactory, appSettings, this::createServiceLocationTracker, this::networkDispatcher);
        // The expiring interest use case and the list view model both read this module-provided
        // repo rather than expiringInterestRepo directly.
        this.iExpiringInterestRepoProvider = this.providedExpiringInterestRepo = StackInboxModule_ProvideExpiringInterestRepoFactory.create(stackInboxModule, expiringInterestRepo);
        // Creates separate relationship machine factory objects from the ones given to the bulk
        // interest relationship.
        this.localAutoConnectUseCase = LocalAutoConnectUsecase_Factory.create(RelationshipAutoConnectMachine_Factory.create(), RelationshipStateMachine_Factory.create(), profileDetailBinder, relationshipRepository, this::networkDispatcher);
        // The cache repository is assigned in a later step, so the store reads it when it is asked.
        this.androidCacheStore = CacheStoreFactory.create(() -> cacheRepositoryProvider.get());
        // The cache use case is built on the store created just above and is shared, through the
        // local, with the expiring interest use case.
        CacheModuleProvideUseCaseFactory cacheUseCaseFactory = CacheModuleProvideUseCaseFactory.create(androidCacheModule, androidCacheStore);
        this.androidCacheUseCase = cacheUseCaseFactory;
        // Needs providedExpiringInterestRepo, localAutoConnectUseCase and the cache use case, all
        // assigned above.
        this.expiringInterestUseCase = ExpiringInterestUseCase_Factory.create(providedExpiringInterestRepo, preferenceHelper, localAutoConnectUseCase, cacheUseCaseFactory);
        this.expiringInterestViewModel = ExpiringInterestViewModel_Factory.create(expiringInterestUseCase, expiringInterestCaseProvider, appPreferenceHelper);
        // Shares expiringInterestUseCase with the view model on the previous line, so the field
        // must be set before both.
        this.expiringInboxListViewModel = ExpiringInboxListViewModel_Factory.create(expiringInterestUseCase, expiringInterestCaseProvider, premiumMessageProvider, providedExpiringInterestRepo);
        this.searchDatabase = com.zalvara.android.matchpool.di.MatchPoolDatabaseFactory.create(matchPoolDatabaseModule, contextProvider);
        // The match pool DAO comes from the search database created on the line above, through the
        // match pool database module. Everything below that takes matchPoolDao depends on this
        // order.
        this.matchPoolDao = MatchPoolDaoFactory.create(matchPoolDatabaseModule, searchDatabase);
    }

  /**
   * Wires app-wide dependencies into activities, fragments and services. Fields hold providers for
   * objects that are reused, while the create and provide methods build a fresh object on every
   * call, so two injections never share those.
   */

    /**
     * Each provider is read with get() at the moment of injection, so what is handed out depends
     * on that provider's own scoping, not on this class.
     */


    private Provider<PremiumAssistMapperImpl> premiumAssistMapperProvider;

    private Provider<PremiumBottomNavViewModel> premiumBottomNavViewModelProvider;

    private Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

    private Provider<com.melvozo.helpers.di.ViewModelFactory> helperToolsProvider;

    private Provider<MeetSettingsViewmodel> meetSettingsViewModelProvider;

    private Provider<ContactFilterRepoImpl> contactFilterRepoProvider;

    private Provider<ZalvaraMeetPermissionTracking> provideZalvaraMeetPermissionTrackingProvider;

    private Provider<DrPhotoUploadUseCaseImpl> drPhotoUploadUseCaseProvider;

    private Provider<PayToStayApi> pay2StayApiProvider;

    private Provider<AccountDeleteRepositoryImpl> accountDeleteRepositoryProvider;
    private Provider<com.zalvara.android.ui.account_deletion.logic.AccountDeletionViewModel> accountDeletionViewModelProvider;

    private Provider<OnboardingPostLoginApiSoa> onboardingPostLoginApiSoaProvider;

    private Provider<BulkInterestViewModel> bulkInterestViewModelProvider;

    private Provider<SwitcherKibanaTracking> switcherKibanaTrackingProvider;

    private Provider<ProfileOptionRepoImpl> profileOptionRepoProvider;

    private Provider<SwitcherSessionSingleton> provideSwitcherSessionSingletonProvider;

    private Provider<SwitcherViewModel> provideSwitcherViewModelProvider;

    private Provider<ExperimentStore> providesAppConfigProvider;

    private Provider<HQProfileViewModel> hqProfileViewModelProvider;

    private Provider<EmiPlansLogicImpl> pPPrePlansPresenterProvider;

    /**
     * Final and used only as an argument when the configuration experiment bucket is built, so
     * every bucket from this component comes from the same module.
     */

    /**
     * Members are set base class first, then the pager base, then this fragment, so fields
     * declared higher in the hierarchy are filled before the subclass's own. Returns the same
     * instance it was given, for chaining.
     */
    private DRRedesignPagerFragment injectDRRedesignPagerFragment(
            DRRedesignPagerFragment instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        // Chat component and subcomponent come from methods, not providers, so each injected
        // fragment gets whatever those methods return at this call.
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        BaseDRPagerFragmentMembersInjector.injectPreferences(instance, this.appPreferenceHelperProvider.get());
        // A new bucket is built here on every injection, so a fragment sees the experiment state
        // current when it is injected.
        BaseDRPagerFragmentMembersInjector.injectExperimentBucket(instance, provideProfilePagerExperimentBucket());
        BaseDRPagerFragmentMembersInjector.injectTrueView(instance, trueViewTracking.get());
        BaseDRPagerFragmentMembersInjector.injectTruVuTracking(instance, createTruVuTrackingCase());
        BaseDRPagerFragmentMembersInjector.injectAppRating(instance, appRatingLauncher.get());
        BaseDRPagerFragmentMembersInjector.injectTracking(instance, createTrackingManager());
        DRRedesignPagerFragmentInjector.injectViewModelFactory(instance, this.helperToolsProvider.get());
        return instance;
    }

    /**
     * Only two members are set; the missed notification helper is newly created for each service
     * instance while the meet manager comes from its provider.
     */
    private MeetNotificationService injectMeetNotificationService(
            MeetNotificationService instance) {
        MeetNotificationService_MembersInjector.injectZalvaraMeetManager(instance, this.zalvaraMeetManagerProvider.get());
        MeetNotificationService_MembersInjector.injectZalvaraMeetMissedNotification(instance, createZalvaraMeetMissedNotification());
        return instance;
    }

    /**
     * Activity base members go in before the chat activity's own, matching the class hierarchy.
     * The match and chat buckets are separate objects, each built per injection.
     */
    private PrivateChatActivity injectPrivateChatActivity(
            PrivateChatActivity instance) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        // A new notification repository is built per activity, not taken from a provider.
        BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        PrivateChatActivityInjector.injectMatchExperimentBucket(instance, provideMatchExperimentBucket());
        PrivateChatActivityInjector.injectChatExperimentBucket(instance, chatExperimentBucket());
        PrivateChatActivityInjector.injectAppRatingManager(instance, appRatingLauncher.get());
        return instance;
    }

    /**
     * The MVP base tracking manager is set first, then the screen's own members. The preference
     * helper here is the interface binding, not the concrete helper used by the pager fragment.
     */
    private ShowHQProfileActivity injectShowHQProfileActivity(
            ShowHQProfileActivity instance) {
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        ShowHQProfileActivityMembersInjector.injectPreferenceHelper(instance,
                this.preferenceHelper.get());
        ShowHQProfileActivityMembersInjector.injectViewModelFactory(instance, this.helperToolsProvider.get());
        // The member named presenter receives the object from createHqProfileHelper, built new for
        // each activity.
        ShowHQProfileActivityMembersInjector.injectHqProfilePresenter(instance,
                createHqProfileTracker());
        return instance;
    }

    /**
     * Both repositories are created fresh, so each use case owns its own pair.
     */
    private ContextualPhotoUseCase createContextualPhotoUseCase() {
        return new ContextualPhotoUseCase(contextualPhotoRepositoryProvider.get(), createDraftSettingsRepo());
    }

    /**
     * Despite the method name, this returns an InboxDesignVisibility built from the meet settings
     * bucket and a new received presenter.
     */
    private InboxDesignVisibility createMeetSettingsController() {
        return new InboxDesignVisibility(provideMeetSettingsExperimentBucket(), newReceivedRevampPresenter());
    }

    /**
     * Reads the experiment store at call time, so a bucket reflects the store's contents when this
     * runs, not when the component was made.
     */
    private ExperimentBucket provideConfigExperimentBucket() {
        return AppModule_ProvideExperimentBucketFactory.provideExperimentBucket(appModule, providesAppConfigProvider.get());
    }

    /**
     * Argument order is onboarding, onboarding flow, switcher, inbox; the constructor takes them
     * positionally, so swapping two buckets of the same type would go unnoticed by the compiler.
     */
    private ExperimentBuckets createOnboardingPresenter() {
        return new ExperimentBuckets(provideOnboardingExperimentBucket(), provideOnboardingFlowExperimentBucket(), provideSwitcherExperimentBucket(), provideInboxExperimentBucket());
    }

    /**
     * Returns a ReminderNotification built from the shared preference utility and a new
     * notification repository on each call.
     */
    private ReminderNotification createPhotoUploadPresenter() {
        return new ReminderNotification(preferenceUtilProvider.get(), newNotificationRepository());
    }
    private Provider<PersistablePreferencesHelper> persistablePreferencesHelperProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel> emiPlansViewModelProvider;
    private Provider<com.zalvara.android.ui.inbox.received.revamp.v1.MultiListInboxViewModel> receivedInboxViewModelProvider;
    private Provider<AppRatingRepositoryImpl> appRatingProvider;
    private Provider<com.zalvara.android.feature.location_capture.viewmodel.LocationCaptureViewModel> locationCaptureViewModelProvider;
    private Provider<Retrofit> secondaryRetrofitProvider;
    private Provider<ProfileDetailViewModel> profileDetailViewModelProvider;
    private Provider<com.zalvara.android.ui.login.LoginViewModel> loginViewModelProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.PlaceOrderViewModel> emiCardDetailsViewModelProvider;
    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel> forgotPasswordOtpViewModelProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.zalvara.android.ui.free2free.Free2FreeViewModel> free2FreeViewModelProvider;
    private Provider<GetProfilesForCall> getProfilesForCallProvider;
    private Provider<RoomAppDatabase> roomAppDatabaseProvider;
    private Provider<com.zalvara.android.ui.achivement_splash.AchievementSplashViewModel> achievementSplashViewModelProvider;
    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModel> resetPasswordViewModelProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationViewModelImpl> paymentVerificationViewModelProvider;
    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationViewModel> numberVerificationViewModelProvider;
    private Provider<com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoViewModel> contextualPhotoViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;
    private Provider<MeetingSettingsRepo> meetingSettingsRepoProvider;

    /**
     * Wires every provider field once, in dependency order. Each `create` call keeps the provider
     * reference it is handed at that moment. A field passed before it has been assigned is kept as
     * null, and the failure only shows when `get()` runs later. Any new line must therefore come
     * after the lines that assign the providers it reads.
     */
    private void initialize3(AppModule appModule, com.melvozo.helpers.di.HelperComponent helper, RoomModule roomModule, NetworkProvider networkProvider, com.melvozo.helpers.di.HelperService helperHolder, SettingModule settingModule, NotificationCollectionFactory notificationCollectionFactory, StackInboxModule stackInboxModule, ForgotPasswordModule forgotPasswordModule, AdvancedSearchModule advancedSearchModule, LoginBindingModule loginBindingModule, NumberVerificationFactory numberVerificationFactory, ProfileDetailModule profileDetailModule, TrackingModule trackingModule, ExperimentBucketResolver experimentBucketResolver, com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule, DailyRecommendationModule dailyRecommendationModule, MatchPreferenceHelper matchPreferenceHelper, PayToStayModule payToStayModule, EmiModule emiModule, PaytmVerificationProviders paytmVerificationProviders, com.zalvara.android.ui.payment.pp2_modes.order_logic.EmiModule orderLogicEmiModule, PhoneBookModule phoneBookModule, RegUploadModule regUploadModule, AccountDeletionModule accountDeletionModule, PowerOptimisationSettingsModule powerOptimisationSettingsModule, DispatcherModule dispatcherModule, RepositoryModule repositoryModule, PitchTypeResolver pitchTypeResolver, MembershipModule membershipModule, UseCaseAdapter useCaseAdapter, PaymentPlansModule paymentPlansModule, ChatDaoModule chatDaoModule, BulkInterestModule bulkInterestModule, ChatAllowApiSelector chatAllowApiSelector, MatchPoolDatabaseModule matchPoolDatabaseModule, PushNotificationDaoModule pushNotificationDaoModule, RegistrationModule registrationModule, AndroidCacheModule androidCacheModule) {
        // The nested assignments store the API, repository and tracking providers in their fields
        // while they are built. Later lines such as the view-model map can then reuse those same
        // provider objects.
        preOtpRepositoryImplProvider = com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModelFactory.create(this.forgotPasswordService, this.toastHelper, this.preferenceHelper, this.errorLabelRepository);
        preOtpRepositoryProvider = com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule_ProvideForgotPreOtpRepositoryFactory.create(forgotPasswordModule, preOtpRepositoryImplProvider);
        emailValidatorProvider = settingModule::provideEmailValidator;
        // The email settings: the profile API's email calls over the member's preferences, checked on the device first.
        emailRepoProvider = () -> settingModule.provideEmailRepo(profileEmailRepository.get(), toastHelper.get(), preferenceHelper.get(), errorLabelRepository.get());
        emailSettingsLogicProvider = () -> settingModule.provideEmailViewModel(emailRepoProvider.get(), emailValidatorProvider.get());
        preOtpLogicProvider = com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule_ProvideForgotPreOtpLogicFactory.create(forgotPasswordModule,
                com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpPresenterFactory.create(preOtpRepositoryProvider, emailValidatorProvider, com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpModuleFactory.create(), this.forgotPasswordInputHelper));
        forgotPasswordPreOtpViewModelProvider = com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpInteractorFactory.create(preOtpLogicProvider, this.toastHelper);
        // The search remote source takes both the primary and the secondary Retrofit providers.
        // Both fields must already be set when this line runs.
        advancedSearchRemoteSourceProvider = com.zalvara.android.di.advancedsearch.RemoteDataSourceFactory.create(advancedSearchModule, contextProvider, retrofitProvider, secondaryRetrofitProvider, preferenceHelper);
        // The cast keeps a typed handle to the local-source factory just stored in the field. It
        // is passed straight into the repository implementation below.
        com.zalvara.android.di.advancedsearch.CacheDataSourceFactory localSourceFactory = (com.zalvara.android.di.advancedsearch.CacheDataSourceFactory) (advancedSearchLocalSourceProvider = com.zalvara.android.di.advancedsearch.CacheDataSourceFactory.create(advancedSearchModule,
                advancedSearchDaoProvider = com.zalvara.android.di.advancedsearch.LookupDaoFactory.create(advancedSearchModule, this::provideLookupDatabase)));
        // The repository provider is assigned inside this call. The by-ID search view model on the
        // next statement depends on that, because it reads the field.
        searchByCriteriaViewModelProvider = com.zalvara.android.di.advancedsearch.SearchByCriteriaPresenterFactory.create(advancedSearchModule,
                advancedSearchRepositoryProvider = com.zalvara.android.di.advancedsearch.AdvancedSearchRepoFactory.create(advancedSearchModule, advancedSearchRepoImpProvider = AdvancedSearchRepoImp_Factory.create(advancedSearchRemoteSourceProvider, localSourceFactory, profileRepositoryProvider, errorLabelRepositoryProvider)),
                toastHelper, preferenceHelper);
        // This reuses the DAO provider assigned with the local source above. It is not created a
        // second time.
        searchByIdViewModelProvider = com.zalvara.android.di.advancedsearch.SearchByIdPresenterFactory.create(advancedSearchModule, advancedSearchRepositoryProvider, toastHelper, preferenceHelper, advancedSearchDaoProvider);
        // `DoubleCheck` memoizes, so the whole component shares one preferences helper, created
        // lazily on first `get()`. The same provider is handed to the meet repository and to later
        // view models.
        Provider persistablePreferences = persistablePreferencesHelper = persistablePreferencesHelperProvider = dagger.internal.DoubleCheck.provider(PersistablePreferencesHelper_Factory.create(contextProvider));
        // The application is the app module's context (AppModule is built on the application); it
        // must be assigned before the meet manager below, which takes it.
        applicationProvider = () -> (Application) contextProvider.get();
        getProfilesForCallProvider = GetProfilesForCall_Factory.create(profileRepositoryProvider, () -> memberRepository2Provider.get(), this.coroutineDispatchers);
        // Logging out clears the database, the preferences, the Google sign-in, the meet SDK, the
        // match pool screens, the chats and the live event status.
        googleSignInHelperProvider = () -> new com.zalvara.android.ui.achivement_splash.GoogleSignInHelper(contextProvider.get());
        this.accountLogoutRepository = () -> new AccountLogoutRepository(toastHelper.get(), getAppDatabase(), appPreferenceHelper.get(), contextProvider.get(), googleSignInHelperProvider.get(),
                voxSdkEnvironmentProvider.get(), matchPoolDao.get(), chatMessageRepository.get(), zalvaraLiveEventStatusRepositoryProvider.get());
        // The meet manager is memoized, so every screen that takes it gets the same manager
        // instance. The meet SDK environment and meet repository are assigned in initialize4, so
        // they are read through lambdas.
        zalvaraMeetManager = zalvaraMeetManagerProvider = dagger.internal.DoubleCheck.provider(ZalvaraMeetModule_ProvidesZalvaraMeetManagerFactory.create(applicationProvider,
                () -> voxSdkEnvironmentProvider.get(), this.coroutineDispatchers, () -> iZalvaraMeetRepoProvider.get(), getProfilesForCallProvider, this.accountLogoutRepository, this::getChatComponent, meetsRepoInterface));
        // These three decorators all read the profile DAO and the profile repository. They must be
        // assigned before the set below is built, because the builder keeps whatever reference
        // each field holds at that moment.
        interestStatusDecoratorProvider = com.zalvara.android.repo.profile.decorators.ProfileDecoratorFactory.create(profileDaoProvider, profileRepositoryProvider);
        chatStatusDecoratorProvider = com.zalvara.android.repo.profile.decorators.ProfileDecoratorV2Factory.create(profileDaoProvider, profileRepositoryProvider);
        chatProfileDecoratorProvider = com.zalvara.android.chat.profile.ChatProfileDecorator_Factory.create(() -> getAppDatabase().chatProfileDao(), profileRepositoryProvider);
        // Decorators applied by the decorated profile repository
        dagger.internal.SetFactory.Builder decoratorsBuilder = dagger.internal.SetFactory.builder(3, 0);
        decoratorsBuilder.addProvider(interestStatusDecoratorProvider);
        decoratorsBuilder.addProvider(chatStatusDecoratorProvider);
        decoratorsBuilder.addProvider(chatProfileDecoratorProvider);
        // The finished set provider is stored in its field and kept as a local for the decorated
        // repository.
        dagger.internal.SetFactory decoratorsFactory = (dagger.internal.SetFactory) (profileDecoratorsProvider = decoratorsBuilder.build());
        // The decorated repository receives the whole decorator set. List views that take it
        // therefore see profiles after all three decorators have run.
        decoratedProfileRepositoryProvider = com.zalvara.android.repo.profile.decorators.PreferenceDecoratorFactory.create(preferenceHelper, preferenceUtil, decoratorsFactory);
        // The chat list item view model is built as getProfileChatListItemViewModel builds it.
        profileChatListItemViewModelProvider = this::getProfileChatListItemViewModel;
        chatWindowViewModelProvider = com.zalvara.android.chat.presentation.event.ProfileDetailFactory.create(this::createProfileDecorator2, this.coroutineDispatchers,
                com.zalvara.android.injection.profile.relationship.DefaultHelper::new, com.zalvara.android.di.factory.simple.SimpleService::new, this::newChatMessageUseCase,
                () -> new com.zalvara.android.di.factory.prefs.SendTypingStatusUseCase(memberRepository2Provider.get(), appPreferenceHelperProvider.get()), chatProfileDecoratorProvider, memberRepository2Provider,
                () -> new com.zalvara.android.injection.profile.options.BlockProfileUseCase(createProfileOptionRepo(), createTrackingManager(), profileDetailActions(), countsRepo.get(), new com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition()),
                () -> new com.zalvara.android.di.factory.withdeps.ProfileDetailService(errorLabelRepository.get(), profileDao.get()), () -> chatMessageRepository.get(), profileRepositoryProvider, (Provider) persistablePreferencesHelper);
        // The chat list reads decorated profiles, the chat messages, a call mapper on the meet bucket,
        // list formatting, the read marker and the member store; the message and member providers
        // are assigned further down, so they are read through lambdas.
        chatListViewModelProvider = com.zalvara.android.chat.list.viewmodel.ProfileViewModelFactory.create(this::createProfileDecorator2, () -> chatMessageRepository.get(), this.coroutineDispatchers,
                (Provider) com.zalvara.android.chat.calllist.ExperimentBucketFactory.create(() -> experimentBucketResolver.getZalvaraMeetBucket(experimentStoreProvider.get()), CallTypeMapperImpl::new), com.zalvara.android.di.factory.simple.alt.NoArgSingletonFactory3.getInstance(),
                (Provider) com.zalvara.android.chat.usecase.read.PreferenceFactory.create(() -> memberRepository2Provider.get(), () -> chatMessageRepository.get(), appPreferenceHelper, () -> new com.zalvara.android.chat.recent.repository.RecentChatStoreImpl(chatDataDao.get(), appPreferenceHelper.get())), () -> memberRepository2Provider.get());
        // The HQ profile view model saves through the profile settings repository.
        hqProfileViewModelProvider = com.zalvara.android.feature.hq_profile.presentation.HqProfileViewModel_Factory.create(com.zalvara.android.di.factory.PreferenceFactory.create(this::createDetailRemoteSource, this.executors, this.preferenceHelper, this::createViewContactHelper));
        // The location repository is built over the location capture API (default Retrofit, app
        // preferences and the SOA headers). The capture view model takes the repository as a typed
        // local.
        com.zalvara.android.feature.location_capture.repository.LocationRepositoryFactory locationRepositoryFactory = com.zalvara.android.feature.location_capture.repository.LocationRepositoryFactory.create(
                com.zalvara.android.feature.location_capture.repository.network.LocationApiServiceFactory.create(retrofitProvider, appPreferenceHelper, headersProvider), preferenceHelper);
        locationCaptureViewModelProvider = com.zalvara.android.feature.location_capture.viewmodel.LocationCaptureViewModel_Factory.create(this.coroutineDispatchers, (Provider) locationRepositoryFactory);
        // The chat message repository over the room DAOs, the chat API, the member store and one
        // shared XMPP connection; RecentChatUpdatedViewModel in the map below reads it.
        this.chatMessageApiProvider = com.zalvara.android.chat.message.api.NetworkServiceFactory.create(retrofitProvider, headersMap, preferenceUtil);
        this.chatDataDao = this.chatDataDaoProvider = () -> getAppDatabase().chatDataDao();
        this.chatsPaginationIndexDaoProvider = () -> getAppDatabase().chatsPaginationIndexDao();
        this.chatMessageService = this.smackConnectionProvider = DoubleCheck.provider(com.zalvara.android.feature.chat.data.chat_message.repository.service.SmackConnection::new);
        this.chatMessageRepository = this.chatMessageRepositoryProvider = DoubleCheck.provider(com.zalvara.android.chat.repository.ChatDataRepositoryFactory.create(chatMessageApiProvider, () -> getAppDatabase().chatMessageDao(), chatDataDao, chatsPaginationIndexDaoProvider, memberRepository2Provider, (Provider) chatMessageService,
                () -> new com.zalvara.android.chat.receipts.delivery.DeliveryReceiptSender(memberRepository2Provider.get(), getAppDatabase().chatMessageDao())));
        // ViewModel providers keyed by ViewModel class, consumed by the shared ViewModel factory
        // Providers that a later initialize step assigns are put as lambdas that read them when asked.
        // The account deletion screen: the delete repository over the account delete API, the
        // logout repository, the exit reasons, the settings' email validator and the app-wide
        // broadcast; the API and logout providers are read when the view model is built.
        accountDeleteRepositoryProvider = () -> new AccountDeleteRepositoryImpl(createTrackingManager(), new com.zalvara.android.di.tracking.payload.TrackPayloadGenerator(), appPreferenceHelper.get(), accountDeleteApiProvider.get());
        accountDeletionViewModelProvider = () -> new com.zalvara.android.ui.account_deletion.logic.AccountDeletionViewModel(
                com.zalvara.android.accountdeletion.AccountDeletionRepositoryFactory.provideAccountDeletionRepository(accountDeletionModule, accountDeleteRepositoryProvider.get()),
                networkDispatcher(), accountLogoutRepository.get(), new com.zalvara.android.ui.account_deletion.logic.ExitReasonMapper(), emailValidatorProvider.get(), sharedState.get());
        // The hide screen's status view model unhides through the account delete repository.
        dataProvider = com.zalvara.android.di.factory.deletion.DeletionFactory.create((Provider) accountDeleteRepositoryProvider, preferenceUtil, sharedState);
        locationApiProvider = com.zalvara.android.di.factory.dispatch.DispatchFactory.create(this.coroutineDispatchers, (Provider) dataProvider);
        dagger.internal.MapProviderFactory.Builder viewModelsBuilder = dagger.internal.MapProviderFactory.builder(88);
        viewModelsBuilder.put(HideStatusViewModel.class, locationApiProvider);
        viewModelsBuilder.put(ProfileDetailViewModel.class, profileDetailViewModel);
        viewModelsBuilder.put(com.zalvara.android.chat.recentchat.viewmodel.RecentChatUpdatedViewModel.class, com.zalvara.android.chat.recentchat.viewmodel.DetailPresenterFactory.create(this::profileDetailActions, (Provider) chatMessageRepository, appPreferenceHelper, this.coroutineDispatchers, () -> getAppDatabase().chatProfileDao()));
        viewModelsBuilder.put(com.zalvara.android.ui.profile.pager.ProfilePagerViewModel2.class, profilePagerPresenter);
        viewModelsBuilder.put(com.zalvara.android.chat.recentchat.viewmodel.RecentChatViewModel.class, (Provider) () -> new com.zalvara.android.chat.recentchat.viewmodel.RecentChatViewModel(profileDetailActions()));
        viewModelsBuilder.put(com.zalvara.android.ui.matches.revamp.MatchesListViewModel.class, (Provider) () -> matchesListViewModel.get());
        viewModelsBuilder.put(com.zalvara.android.ui.matches.factories.MatchesPresenter.class, (Provider) () -> matchesScreenPresenter.get());
        viewModelsBuilder.put(com.zalvara.android.ui.main.chatstatus.TabCountViewModel.class, countsPresenter);
        viewModelsBuilder.put(com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel.class, forgotPasswordOtpViewModel);
        viewModelsBuilder.put(com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModel.class, resetPasswordViewModel);
        viewModelsBuilder.put(StackInboxViewModel.class, stackInboxViewModel);
        viewModelsBuilder.put(com.zalvara.android.ui.login.LoginViewModel.class, (Provider) () -> loginViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.number_verification.NumberVerificationViewModel.class, (Provider) () -> numberVerificationViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.number_verification.NumberVerificationViewModelImpl.class, (Provider) () -> numberVerificationViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.di.settings.factory.ZalvaraLiveCoachMarkViewModel.class, (Provider) com.zalvara.android.di.settings.factory.SettingsFactory.create((Provider) () -> zalvaraLiveEventStatusRepositoryProvider.get(), (Provider) () -> persistablePreferencesHelper.get()));
        viewModelsBuilder.put(DailyRecommendationViewModel.class, (Provider) () -> dailyRecommendationViewModelProvider.get());
        // The my-zalvara tab's menu (EpoxyMenuFragment) asks the factory for its view model.
        // The premium tab (PremiumBottomNavContainerFragment and its pages) asks the factory for its view model.
        premiumAssistMapperProvider = () -> new PremiumAssistMapperImpl(appPreferenceHelper.get());
        premiumBottomNavViewModelProvider = new com.zalvara.android.di.bottomnav.viewmodel.BottomNavViewModelFactory(
                (Provider) com.zalvara.android.di.premiumnav.PremiumNavFactory.create(() -> appPreferenceHelper.get(), () -> preferenceUtil.get(), com.zalvara.android.di.config.payment.UserTypeMapper::new,
                        () -> new com.zalvara.android.di.premiumnav.api.PremiumBottomNavRepository(contextProvider.get(), retrofitProvider.get(), () -> headersProvider.get(), appPreferenceHelper.get()),
                        () -> new com.zalvara.android.di.payment.source.api.ZalvaraCaresBoosterRepository(appPreferenceHelper.get(), retrofitProvider.get(), () -> headersProvider.get()),
                        com.zalvara.android.di.premiumnav.mapper.PremiumNavMapperFactory.create(com.zalvara.android.di.config.nav.OfferMapperImpl::new)),
                (Provider) premiumAssistMapperProvider, com.zalvara.android.di.state.payment.MembershipStateMapperImpl::new, com.zalvara.android.di.state.reward.FutureMembershipMapperImpl::new,
                com.zalvara.android.di.state.referral.ContactsMapperImpl::new, com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferral::new,
                () -> coroutineDispatchers.get(), () -> appPreferenceHelper.get());
        viewModelsBuilder.put(PremiumBottomNavViewModel.class, (Provider) premiumBottomNavViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.di.preferences.factory.ZalvaraLiveWidgetViewModel.class, (Provider) com.zalvara.android.di.preferences.factory.PreferencesFactory.create((Provider) () -> zalvaraLiveEventStatusRepositoryProvider.get(), (Provider) () -> persistablePreferencesHelper.get(), () -> appPreferenceHelper.get()));
        viewModelsBuilder.put(com.zalvara.android.di.factory.dispatch.data.MyZalvaraViewModel.class, (Provider) com.zalvara.android.di.factory.dispatch.data.DispatchDataFactory.create(() -> coroutineDispatchers.get(), () -> sharedState.get()));
        viewModelsBuilder.put(com.zalvara.android.ui.main.pay2stay.PayToStayViewModel.class, (Provider<com.zalvara.android.ui.main.pay2stay.PayToStayViewModel>) () -> this.pay2StayViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.view_contact.ViewContactViewModel.class, (Provider) () -> viewContactViewModelProvider.get());
        // The phone book view model is built in a later step, so the map reads its provider when asked.
        viewModelsBuilder.put(PhoneBookViewModel.class, (Provider<PhoneBookViewModel>) () -> phoneBookViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel.class, (Provider) () -> emiPlansViewModelProvider.get());
        // The payment modes' EMI and Paytm sections (EmiPaymentView, PaytmModeView) ask the factory for these.
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsViewModel.class, (Provider) () -> emiViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentViewModel.class, (Provider) () -> new com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentViewModel(
                new com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmLogicImpl(new PaymentOrderRepository(paymentApiProvider.get(), preferenceHelper.get())), executors.get()));
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.PlaceOrderViewModel.class, (Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.PlaceOrderViewModel>) () -> emiCardDetailsViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationViewModelImpl.class, (Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationViewModelImpl>) () -> paymentVerificationViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoViewModel.class, (Provider) () -> contextualPhotoViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.di.factory.contextual.DrPhotoUploadPresenter.class, (Provider) () -> com.zalvara.android.di.factory.contextual.ContextualFactory.create((Provider) drPhotoUploadUseCaseProvider).get());
        viewModelsBuilder.put(com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadViewModel.class, (Provider<com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadViewModel>) () -> regUploadViewModelProvider.get());
        viewModelsBuilder.put(DraftSettingsViewModel.class, (Provider) () -> draftSettingsViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.setting.email.EmailUpdateViewModel.class, (Provider) () -> new com.zalvara.android.ui.setting.email.EmailUpdateViewModel(emailSettingsLogicProvider.get()));
        viewModelsBuilder.put(com.zalvara.android.ui.rog.multiple_profile.MultiplePrflOptnViewModel.class, (Provider<com.zalvara.android.ui.rog.multiple_profile.MultiplePrflOptnViewModel>) () -> multipleProfileViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.rog.idproof.RogIdProofViewModel.class, (Provider<com.zalvara.android.ui.rog.idproof.RogIdProofViewModel>) () -> idProofViewModelProvider.get());
        viewModelsBuilder.put(com.zalvara.android.ui.account_deletion.logic.AccountDeletionViewModel.class, accountDeletionViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.account_deletion.gallery.LocalGalleryViewModel.class, galleryViewModel);
        viewModelsBuilder.put(AppAttributesTrackViewModel.class, appAttributesTrackViewModel);
        viewModelsBuilder.put(BulkInterestViewModel.class, bulkInterestViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.search.more_matches.MoreMatchesViewModel.class, moreMatchesProvider);
        // The complete-your-profile search: lookups through the default Retrofit, with the member's token.
        completeProfileSearchPresenterProvider = () -> new CompleteProfileSearchPresenter(new com.zalvara.android.ui.complete_your_profile.search.LookupRepository(retrofitProvider.get()), executors.get(), preferenceHelper.get());
        completeProfileSearchViewProvider = () -> new CompleteProfileSearchView(completeProfileSearchPresenterProvider.get());
        viewModelsBuilder.put(CompleteProfileSearchView.class, completeProfileSearchViewProvider);
        // The daily recommendations' redesign state (whether the chip shows), which the main screen holds.
        viewModelsBuilder.put(com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.RedesignViewModel.class, com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.RedesignViewModel::new);
        // The main screen's Zalvara Live coach mark, from the live event status and the persisted flags.
        viewModelsBuilder.put(com.zalvara.android.di.settings.factory.ZalvaraLiveCoachMarkViewModel.class, com.zalvara.android.di.settings.factory.SettingsFactory.create(() -> zalvaraLiveEventStatusRepositoryProvider.get(), () -> persistablePreferencesHelper.get()));
        viewModelsBuilder.put(com.zalvara.android.ui.inbox.received.revamp.v1.MultiListInboxViewModel.class, inboxCardViewModelProvider);
        viewModelsBuilder.put(PowerOptimizationLayerViewModel.class, powerOptimizationViewModel);
        viewModelsBuilder.put(com.zalvara.android.ui.free2free.Free2FreeViewModel.class, free2FreeViewModel);
        viewModelsBuilder.put(com.zalvara.android.ui.achivement_splash.AchievementSplashViewModel.class, achievementSplashViewModel);
        viewModelsBuilder.put(MeetSettingsViewmodel.class, meetSettingsViewModel);
        viewModelsBuilder.put(MeetCallStore.class, meetCallStore);
        viewModelsBuilder.put(MeetsViewModel.class, meetsViewModel);
        // The notification centre (NotificationCenterFragment, opened from the my-zalvara tab's bell): its list from the notification API, with the parameters every request carries.
        viewModelsBuilder.put(NotificationCenterViewModel.class, (Provider) com.zalvara.android.di.profile.data.PreferenceStoreFactory.create(com.zalvara.android.di.cache.CacheFactory.create(
                com.zalvara.android.di.cache.api.ApiServiceFactory.create(() -> retrofitProvider.get(), () -> com.zalvara.android.utils.ZalvaraUtils.addDefaultParameter(contextProvider.get(), null))::get)::get, () -> appPreferenceHelper.get()));
        // View models with no dependencies get a fresh inline factory, with no field.
        viewModelsBuilder.put(com.zalvara.android.ui.profile.photo_album.AlbumViewModel.class, com.zalvara.android.ui.profile.photo_album.PhotoAlbumFactory.getInstance());
        viewModelsBuilder.put(com.zalvara.android.ui.inbox.received.switcher.SwitcherViewModel.class, switcherViewModel);
        viewModelsBuilder.put(com.zalvara.android.ui.setting.auto_subscription.state.AutoSubscriptionViewModel.class, autoSubscriptionViewModel);
        viewModelsBuilder.put(ExpiringInterestViewModel.class, expiringInterestViewModel);
        viewModelsBuilder.put(ExpiringInboxListViewModel.class, expiringInboxListViewModel);
        viewModelsBuilder.put(InboxReceivedRefineSortingViewModel.class, com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel_Factory.getInstance());
        // The provider entries from here on were all assigned earlier in this method. Moving any
        // of those earlier assignments below this block would place a null provider in the map.
        viewModelsBuilder.put(com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel.class, forgotPasswordPreOtpViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel.class, searchByCriteriaViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdViewModel.class, searchByIdViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel.class, profileChatListItemViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.chat.presentation.event.ChatWindowViewModel.class, chatWindowViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.chat.list.viewmodel.ChatListViewModel.class, chatListViewModelProvider);
        // The chat window's toolbar: the profile's picture, name and presence, and the actions its menu offers.
        viewModelsBuilder.put(com.zalvara.android.chat.toolbar.viewmodel.ChatToolbarViewModel.class, (Provider) com.zalvara.android.chat.toolbar.viewmodel.ProfileStoreFactory.create(
                this::createProfileDecorator2, () -> memberRepository2Provider.get(), this.coroutineDispatchers, () -> chatMessageRepository.get(),
                com.zalvara.android.feature.chat.domain.usecase.CanViewContact::new, () -> persistablePreferencesHelper.get()));
        viewModelsBuilder.put(HQProfileViewModel.class, hqProfileViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.chat.activechat.presentation.viewmodel.ActiveChatViewModel.class, com.zalvara.android.modules.chat.activechat.presentation.viewmodel.ActiveChatViewModel_Factory.create(coroutineDispatchers, com.zalvara.android.di.profiledetail.presenter.ProfileDetailPresenterFactory.create(this::profileDetailActions)));
        viewModelsBuilder.put(com.zalvara.android.feature.location_capture.viewmodel.LocationCaptureViewModel.class, locationCaptureViewModelProvider);
        // The voice call screen's and the VOIP settings screen's view models, which they ask the factory for.
        viewModelsBuilder.put(com.zalvara.android.di.meet.manager.VoiceCallViewModel.class, com.zalvara.android.di.meet.manager.MeetManagerFactory.create(() -> zalvaraMeetManager.get()));
        viewModelsBuilder.put(com.zalvara.android.di.meet.room.VoipSettingsViewModel.class, (Provider) () -> new com.zalvara.android.di.meet.room.VoipSettingsViewModel(meetSettingsRepo.get(),
                new com.zalvara.android.chat.meet.settings.VideoSettingsProcessorImpl(), createVoipBannerRepository()));
        // The VOIP settings screen's availability and preferences dialogs.
        viewModelsBuilder.put(com.zalvara.android.di.meet.room.AudioVideoSettingsViewModel.class, com.zalvara.android.di.meet.room.MeetRoomFactory.create(meetSettingsRepo, com.zalvara.android.chat.meet.settings.VideoSettingsProcessorImpl::new));
        // The voice and video calling opt-in banner of the chat and meets tabs.
        viewModelsBuilder.put(com.zalvara.android.di.meet.permission.OptInBannerViewModel.class, com.zalvara.android.di.meet.permission.MeetPermissionFactory.create(meetSettingsRepo,
                () -> new com.zalvara.android.g.p.d.presenter.BannerStateProvider(createVoipBannerRepository()), this::createVoipBannerRepository,
                () -> meetPermissionStateProvider.get(), () -> provideVoipActivatedBucketProvider.get()));
        // The match pool screens (partner preferences, contact filters and their redesign): the
        // repositories over the preferences API, the options kept in the match pool table and the
        // sub values from the lookup tables; the lookup database is opened once.
        Provider<LookupDatabase> matchPoolLookupDatabase = DoubleCheck.provider(this::provideLookupDatabase);
        Provider<com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2> lookupDao2 = () -> matchPoolDatabaseModule.provideLookupDao(matchPoolLookupDatabase.get());
        Provider<com.zalvara.android.ui.match_pool_screens_soa.data.db.local.DaoAccess> matchPoolDaoAccess = () -> new com.zalvara.android.ui.match_pool_screens_soa.data.db.local.DaoAccess(lookupDao2.get(), matchPoolDao.get());
        Provider matchPoolSelectionsRepo = com.zalvara.android.contactfilter.repo.DaoFactory.create(matchPoolDaoAccess);
        Provider<com.zalvara.android.contactfilter.repo.IncomeRangeResolver> incomeRangeResolver = com.zalvara.android.contactfilter.repo.PreferenceRepositoryFactory.create(lookupDao2, () -> appPreferenceHelper.get());
        Provider matchPoolItemProcessor = com.zalvara.android.matchpool.options.rules.ViewModelFactory.create((Provider) com.zalvara.android.matchpool.options.rules.MatchPoolHelperFactory.getInstance(), (Provider) com.zalvara.android.matchpool.options.rules.ConfigFactory.getInstance());
        partnerPrefRepoImplProvider = com.zalvara.android.contactfilter.repo.PartnerRepositoryFactory.create(contextProvider,
                com.zalvara.android.di.matchpool.network.ApiClientFactory.create(() -> retrofitProvider.get(), () -> preferenceHelper.get()), () -> matchPoolDao.get(), () -> preferenceHelper.get(), lookupDao2,
                com.zalvara.android.di.matchpool.cache.HelperFactory.create(matchPoolSelectionsRepo), com.zalvara.android.di.matchpool.mapper.ItemMapperFactory.create(matchPoolSelectionsRepo), incomeRangeResolver, () -> roomAppDatabaseProvider.get(),
                (Provider) com.zalvara.android.di.matchpool.cache.DataSourceFactory.create(incomeRangeResolver, lookupDao2, matchPoolItemProcessor),
                (Provider) com.zalvara.android.di.matchpool.mapper.MapperFactory.create(incomeRangeResolver, lookupDao2, matchPoolItemProcessor,
                        () -> new DietUseCaseRedesignImpl(new SubValuesRepoImpl(matchPoolDaoAccess.get(), new com.zalvara.android.di.matchpool.mapper.SubValueMapper())), this::provideMatchesExperimentBucket),
                com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolSelectionCleaner::new, this::provideMatchesExperimentBucket);
        contactFilterRepoProvider = com.zalvara.android.contactfilter.repo.ContactFilterRepositoryFactory.create(contextProvider,
                com.zalvara.android.di.matchpool.network.ApiServiceFactory.create(() -> retrofitProvider.get(), () -> preferenceHelper.get()), () -> matchPoolDao.get(), () -> roomAppDatabaseProvider.get(), lookupDao2,
                com.zalvara.android.di.matchpool.cache.HelperFactory.create(matchPoolSelectionsRepo), (Provider) com.zalvara.android.di.matchpool.cache.PreferenceCacheFactory.create(() -> appPreferenceHelper.get()));
        viewModelsBuilder.put(ContactFiltersViewModel.class, com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.SelectionsViewModelFactory.create((Provider) contactFilterRepoProvider));
        viewModelsBuilder.put(PartnerPreferencesViewModel.class, com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PoolSortViewModelFactory.create((Provider) partnerPrefRepoImplProvider));
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferencesRedesignViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.SuggestionCountFactory.create((Provider) partnerPrefRepoImplProvider, this::provideMatchesExperimentBucket, com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolRangeClamper::new));
        // Their selection screens: the option's values, single choices, income, suggestions and
        // working with, from the same repositories and the lookup tables' sub values.
        Provider matchPoolSubValues = com.zalvara.android.contactfilter.repo.DaoRepositoryFactory.create(matchPoolDaoAccess, com.zalvara.android.di.matchpool.mapper.EmptyMapperFactory.getInstance());
        Provider languageCountryRule = com.zalvara.android.matchpool.options.rules.PoolRepositoryFactory.create(() -> matchPoolDao.get(), () -> appPreferenceHelper.get());
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSelectionsViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolViewModelFactory.create((Provider) partnerPrefRepoImplProvider, matchPoolSelectionsRepo, matchPoolItemProcessor, languageCountryRule, this::provideMatchesExperimentBucket));
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSingleSelectionViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PoolFilterViewModelFactory.create(matchPoolSelectionsRepo, matchPoolItemProcessor, this::provideMatchesExperimentBucket));
        viewModelsBuilder.put(PartnerPreferenceIncomeViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PoolSearchViewModelFactory.create(matchPoolSelectionsRepo, incomeRangeResolver));
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.PartnerPreferenceSuggestionsViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PoolActionViewModelFactory.getInstance());
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolSelectionsViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.SuggestionListViewModelFactory.create((Provider) partnerPrefRepoImplProvider, matchPoolSelectionsRepo, languageCountryRule, this::provideMatchesExperimentBucket,
                        com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCaseFactory.getInstance()));
        viewModelsBuilder.put(MatchPoolSingleSelectionViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.SuggestionStateFactory.create(matchPoolSubValues, matchPoolItemProcessor,
                        (Provider) com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SelectionsUseCaseFactory.create(matchPoolSubValues), (Provider) partnerPrefRepoImplProvider));
        viewModelsBuilder.put(MatchPoolMultiSelectionsViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.SuggestionViewModelFactory.create((Provider) partnerPrefRepoImplProvider, matchPoolSubValues, this::provideMatchesExperimentBucket,
                        com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCaseFactory.getInstance()));
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferenceWorkingWithViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.SuggestionBucketFactory.create((Provider) partnerPrefRepoImplProvider,
                        com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionUseCaseFactory.create(matchPoolSubValues), this::provideMatchesExperimentBucket));
        // The income screen's delegates in the view model's order: currency, from, to.
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.IncomeViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolDataSourceFactory.create(
                        (Provider) com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.PoolDataFactory.create(matchPoolSelectionsRepo, incomeRangeResolver),
                        (Provider) com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.PoolPresenterFactory.create(matchPoolSelectionsRepo),
                        (Provider) com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.PoolInteractorFactory.create(matchPoolSelectionsRepo)));
        // The view-model factory is memoized over the finished map. The map provider is also
        // stored in its field so the map can be reached without going through the factory.
        viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(com.melvozo.helpers.di.ViewModelFactory_Factory.create(viewModelProvidersMapProvider = viewModelsBuilder.build()));
        // The one view model factory, under the other names that the injectors read it by.
        viewModelFactory = viewModelFactoryProvider;
        bindVmFactoryProvider = viewModelFactoryProvider;
        helperToolsProvider = viewModelFactoryProvider;
        // The journey resolver over the metadata handlers is memoized, so it is built once on first
        // access. Only the preferred banner metadata has a dependency, the preference helper. The
        // others come from their shared factories with no arguments.
        trackingMetadata = dagger.internal.DoubleCheck.provider(com.zalvara.android.tracking.injection.ProvideTrackingMetadataFactory.create(trackingModule,
                com.zalvara.android.tracking.metadata.ExpiringRequestsHandlerFactory.getInstance(), com.zalvara.android.tracking.metadata.BulkInterestMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.NewMatchesProfileMetaDataFactory.getInstance(),
                com.zalvara.android.tracking.metadata.PreferenceMetadataFactory.create(preferenceHelper), com.zalvara.android.tracking.metadata.NearMeMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.ShortlistedMetaDataFactory.getInstance(),
                com.zalvara.android.tracking.metadata.ProfileScreenMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.PhotoAlbumMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.NewMatchesBannerHandlerFactory.getInstance(),
                com.zalvara.android.tracking.metadata.DailyRecommendationsMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.RecentVisitorsMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.BroaderBannerMetaDataFactory.getInstance(),
                com.zalvara.android.tracking.metadata.ReverseHandlerFactory.getInstance(), com.zalvara.android.tracking.metadata.SearchByIdMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.PremiumMatchesMetaDataFactory.getInstance(),
                com.zalvara.android.tracking.metadata.RecentlyJoinedMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.NotificationListMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.SearchListingHandlerFactory.getInstance(),
                com.zalvara.android.ui.inbox.phonebook.PhonebookMetaDataCreator::new, com.zalvara.android.tracking.metadata.RecentChatMetaDataFactory.getInstance(), MeetsTabEventJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.ActiveChatMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.ChatMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.InboxMetaDataFactory.getInstance(),
                com.zalvara.android.tracking.metadata.RecentlyViewedHandlerFactory.getInstance(), com.zalvara.android.tracking.metadata.IgnoredProfileHandlerFactory.getInstance(), com.zalvara.android.tracking.metadata.BlockedProfileMetaDataFactory.getInstance(),
                com.zalvara.android.tracking.metadata.PremiumPlusCarouselMetaDataFactory.getInstance(), com.zalvara.android.tracking.metadata.DefaultEventMetaDataFactory.getInstance()));
        // The WhatsApp CTA tracking is memoized. It reads the realtime tracker, the preferences and
        // the batch tracker, which must already be set.
        whatsappCtaExperimentTrackingProvider = dagger.internal.DoubleCheck.provider(WhatsappCtaExperimentTracking_Factory.create(realtimeTracker, appPreferenceHelper, batchTracker));
    }

  // Part of AppComponentImpl: the helpers that inject members into screens and the factory methods
  // that build their dependencies (chat, inbox, matches, profile detail, settings and stoppage).
  /**
   * Every field below holds a Provider, not an instance, so each get() call is made at injection
   * time; whether the same object comes back on each call depends on how the provider was built,
   * which this class alone does not show.
   */

  private Provider<com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi> locationCaptureApiProvider;




  private Provider<MeetSettingsAPI> meetSettingsApiProvider;

  private Provider<MeetingSettingsRepoImpl> meetingSettingsRepoImplProvider;

  /**
   * The headers map is handed on as the Provider itself rather than its current value (see
   * createRequestApi and createOnboardingPostLoginApiSoa), so those classes can read the headers
   * each time they need them instead of fixing them at construction.
   */
  private Provider<Map<String, String>> headersMapProvider;

  private Provider<InAppUpdateTrackingSnowplow> inAppUpdateTrackingProvider;

  private Provider<GenderEnum> genderProvider;

  private Provider<AppExecutors> toastHelperProvider;

  /**
   * The three module instances are final and used directly by the static provide methods below;
   * they must be set before any of the experiment, profile option or draft settings factories run.
   */

  private final SettingModule settingModule;

  /**
   * Fills the fragment's injected fields after the platform has created it. Each call builds a
   * fresh tracking manager, Kafka tracker and photo view model, so two fragments never share those
   * three objects through this method.
   */
  private DrPhotoUploadFragment injectDrPhotoUploadFragment(DrPhotoUploadFragment instance) {
    DrPhotoUploadFragment_MembersInjector.injectDrPhotoTracker(instance, createTrackingManager());
    DrPhotoUploadFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    DrPhotoUploadFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DrPhotoUploadFragment_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
    DrPhotoUploadFragment_MembersInjector.injectPhotoViewModel(instance, createPhotoViewModel());
    return instance;
  }

  private MeetPreferencesDialogFragment injectMeetPreferencesDialog(
      MeetPreferencesDialogFragment instance) {
    MeetPreferencesDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The view holder only needs the profile detail repo; a new repo is built for every holder
   * passed in, so a long list creates one per holder.
   */
  private MiniProfileCardDelegate.ProfileViewHolder injectMatchesMoreDelegate(
      MiniProfileCardDelegate.ProfileViewHolder instance) {
    DelegateMembersInjector.injectDetailTarget(instance, createProfileDetailRepo());
    return instance;
  }

  /**
   * Order matters only where one call depends on another's side effects; here each value is built
   * independently, so reordering these calls does not change what the activity receives.
   */
  private StackInboxActivity injectStackInboxActivity(StackInboxActivity instance) {
    StackInboxActivity_MembersInjector.injectCtaStateMachine(instance, ctaStateMachineProvider.get());
    StackInboxActivity_MembersInjector.injectPremiumPitchType(instance, createPremiumPitchType());
    StackInboxActivity_MembersInjector.injectWhatsappCtaExperiment(instance, whatsappMigrationBucket());
    StackInboxActivity_MembersInjector.injectProjectTracking(instance, projectTracking());
    StackInboxActivity_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
    StackInboxActivity_MembersInjector.injectInboxQROpenCloseTracking(instance, createInboxQROpenCloseTracking());
    StackInboxActivity_MembersInjector.injectProfileDetailsIntentHandler(instance, createProfileDetailsIntentHandler());
    return instance;
  }

  /**
   * The listing config reads its experiment bucket once, at construction, so a later bucket change
   * is not seen by a config already handed out.
   */
  private SwitcherBucketCheck createSwitcherListingConfig() {
    return new SwitcherBucketCheck(switcherListingBucket());
  }

  /**
   * The four ExperimentModule bucket methods in this class differ only in the factory used; each
   * asks the experiment store for its current value on every call.
   */
  private ExperimentBucket chatExperimentBucket() {
    return ExperimentModule_ChatBucketFactory.provideBucket(experimentBucketResolver, experimentStoreProvider.get());
  }

  private OnboardingPostLoginApiSoa createOnboardingPostLoginApiSoa() {
    return new OnboardingPostLoginApiSoa(retrofitProvider.get(), headersMapProvider);
  }

  /**
   * The module decides which repo the draft settings screens see; the implementation is always
   * built first and passed in, even if the module returns something else.
   */
  private IDraftSettings.Repo createDraftSettingsRepo() {
    return SettingModule_ProvideDraftSettingsRepoFactory.provideDraftSettingsRepo(settingModule, draftSettingsRepo.get());
  }

  private AcceptsBottomSheetViewManager injectAcceptsBottomSheetViewManager(
      AcceptsBottomSheetViewManager instance) {
    AcceptsBottomSheetViewManager_MembersInjector.injectExperimentBucketForWriteMessage(instance, writeMessageExperimentBucket());
    return instance;
  }

  /**
   * The BaseFragment members are set before the fragment's own members, in the same order used for
   * EditDraftFragment and StackInboxFragment, so base and subclass fields are filled in one pass.
   */
  private DraftListFragment injectDraftListFragment(DraftListFragment instance) {
    BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
    DraftListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DraftListFragment_MembersInjector.injectWhatsappCtaExperiment(instance, whatsappMigrationBucket());
    return instance;
  }

  private MeetSettingsConfirmationBottomSheet injectMeetSettingsConfirmationBottomSheet(
      MeetSettingsConfirmationBottomSheet instance) {
    MeetSettingsConfirmationBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private MatchesProfileDelegate.ProfileViewHolder injectMatchesRevampAdapter(
      MatchesProfileDelegate.ProfileViewHolder instance) {
    MatchesProfileDelegateInjector.injectRepo(instance, createProfileDetailRepo());
    return instance;
  }

  /**
   * createExpiringInterestCase is called twice and createFilterInInboxCase twice, so the fragment
   * receives two separate instances in each pair of fields rather than one shared object.
   */
  private StackInboxFragment injectStackInboxFragment2(StackInboxFragment instance) {
    BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
    StackInboxFragment_MembersInjector.injectPremiumPitchType(instance, createPremiumPitchType());
    StackInboxFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    StackInboxFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    StackInboxFragment_MembersInjector.injectViewContactViewModel(instance, newViewContactViewModel());
    StackInboxFragment_MembersInjector.injectAppRatingLauncher(instance, appRatingLauncher.get());
    StackInboxFragment_MembersInjector.injectSortScreenTracking(instance, inboxFilterAndSortKibanaTracking());
    StackInboxFragment_MembersInjector.injectQuickResponseExperiment(instance, quickResponseExperimentBucket());
    // The inbox repo is injected into the field for the tab position use case; the repo type must
    // keep satisfying that field's declared type.
    StackInboxFragment_MembersInjector.injectInboxTabPositionUseCase(instance, createInboxSubTabPolicy());
    StackInboxFragment_MembersInjector.injectProjectTracking(instance, projectTracking());
    StackInboxFragment_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
    StackInboxFragment_MembersInjector.injectExpiringUICase(instance, createExpiringInterestCase());
    StackInboxFragment_MembersInjector.injectProfileDetailsIntentHandler(instance, createProfileDetailsIntentHandler());
    StackInboxFragment_MembersInjector.injectFilterInInboxCase(instance, createMeetSettingsController());
    StackInboxFragment_MembersInjector.injectFilterTracking(instance, createInboxReceivedFiltersTracking());
    StackInboxFragment_MembersInjector.injectInboxFiltersCase(instance, createMeetSettingsController());
    StackInboxFragment_MembersInjector.injectDeclineButtonTitleBucket(instance, declineButtonTitleBucket());
    StackInboxFragment_MembersInjector.injectQuickResponseMessageStateWithWhiteUIBucket(instance, quickResponseWhiteUiBucket());
    StackInboxFragment_MembersInjector.injectProfileDecorator(instance, createProfileDecorator2());
    StackInboxFragment_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
    return instance;
  }

  /** The inbox response mode experiment, read from the member's experiment info. */
  private ExperimentBucket quickResponseExperimentBucket() {
    return experimentBucketResolver.getInboxResponseModeBucket(preferenceHelper.get());
  }

  /** The inbox decline button name experiment, read from the member's experiment info. */
  private ExperimentBucket declineButtonTitleBucket() {
    return experimentBucketResolver.getInboxDeclineButtonNameBucket(preferenceHelper.get());
  }

  /** The quick response message state experiment, read from the member's experiment info. */
  private ExperimentBucket quickResponseWhiteUiBucket() {
    return experimentBucketResolver.getQrMessageStateBucket(preferenceHelper.get());
  }

  /**
   * Both inbox tracking helpers receive their own new project tracker and Kafka tracker, so events
   * go to both channels through separate instances.
   */
  private InboxQROpenCloseTracking createInboxQROpenCloseTracking() {
    return new InboxQROpenCloseTracking(projectTracking(), createSnowPlowKafkaTracker());
  }

  private ExperimentBucket profileExperimentBucket() {
    return ExperimentModule_ProfileBucketFactory.provideBucket(experimentBucketResolver, experimentStoreProvider.get());
  }

  /**
   * The onboarding repo gets the application context from the context provider, not an activity,
   * so it can outlive a single screen.
   */
  /**
   * The onboarding screen's members: the connected profiles repo, the trackers, the onboarding
   * repo and post-login API, the PA status store and gate, the view model factory and the
   * onboarding experiment buckets.
   */
  private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectPresenter(instance, newConnectedProfilesRepository());
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectTracker(instance, createTrackingManager());
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectRepo(instance, getOnboardingRepo());
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectPostLoginApi(instance, onboardingPostLoginApi.get());
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectTrackerHelper(instance, onboardingTracker.get());
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectCounterUseCase(instance, paStatusRepository.get());
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectKibanaTracking(instance, new com.zalvara.android.ui.bulk_interest.OnBoardingKibanaTracking(kafkaTracker.get(), projectTracking.get()));
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectInterestHandler(instance, createOnboardingPresenter());
    com.zalvara.android.ui.on_boarding.OnBoardingActivityMembersInjector.injectGamificationStatus(instance, paGate.get());
    return instance;
  }

  private OnboardingRepo getOnboardingRepo() {
    return new OnboardingRepo(createRequestApi(), appPreferenceHelperProvider.get(), toastHelperProvider.get(), createOnboardingDataSource(), contextProvider.get());
  }

  /**
   * The profile detail module chooses the option repo; the option source is always built first and
   * passed in.
   */
  private IProfileOption.Repo createProfileOptionRepo() {
    return ProfileOptionRepoFactory.provideProfileOptionRepo(profileDetailModule, chatRepository.get());
  }

  /**
   * Reports a profile through the profile option repository, as the profile menu's report option
   * does. A new use case is created on each call.
   */
  private com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase createProfileRemovalUseCase() {
    return new com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase(createProfileOptionRepo());
  }

  private com.zalvara.android.ui.profile.detail.ProfileDetailActions profileDetailActions() {
    return com.zalvara.android.ui.profile.detail.di.DetailViewProvidesFactory.provideDetailView(profileDetailModule, createProfileDetailRepo());
  }

  private SnowPlowKafkaTracker createSnowPlowKafkaTracker() {
    return new SnowPlowKafkaTracker(preferenceHelper.get());
  }

  private MeetVoipPayloadGenerator createMeetVoipPayloadGenerator() {
    return new MeetVoipPayloadGenerator(appPreferenceHelper.get());
  }

  private com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking createCrossPlatformTracking() {
    return new com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking(preferenceHelper.get(), createSnowPlowKafkaTracker());
  }

  private ZalvaraLiveTracker createZalvaraLiveTracker() {
    return new ZalvaraLiveTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get());
  }

  private com.zalvara.android.di.itsamatch.InboxSubTabPolicy createInboxSubTabPolicy() {
    return new com.zalvara.android.di.itsamatch.InboxSubTabPolicy(preferenceHelper.get(), preferenceUtil.get());
  }

  /** The dispatcher that network and database work is moved to. */
  private kotlinx.coroutines.CoroutineDispatcher networkDispatcher() {
    return coroutineDispatchers.get().getNetworkIO();
  }

  private com.zalvara.android.tracking.listing.ChatListingTracker chatListingTracking() {
    return new com.zalvara.android.tracking.listing.ChatListingTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get());
  }

  private AccountDeleteActivity injectAccountDeleteActivity(AccountDeleteActivity instance) {
    AccountDeleteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AccountDeleteActivity_MembersInjector.injectToastHelper(instance, toastHelperProvider.get());
    return instance;
  }

  private EditDraftFragment injectEditDraftFragment(EditDraftFragment instance) {
    BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
    EditDraftFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The BaseRevampActivity members are injected before the stoppage activity's own, including the
   * notification repository and tracker that the base class uses.
   */
  private MeetSettingsStoppageActivity injectMeetSettingsStoppageActivity(
      MeetSettingsStoppageActivity instance) {
    com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
    com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
    com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
    MeetSettingsStoppageActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MeetSettingsStoppageActivity_MembersInjector.injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    MeetSettingsStoppageActivity_MembersInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    MeetSettingsStoppageActivity_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    MeetSettingsStoppageActivity_MembersInjector.injectCtaTracking(instance, createAppCtaTracker());
    return instance;
  }

  private MatchesProfileV2Delegate.ProfileV2ViewHolder injectMatchesRevampAdapterU(
      MatchesProfileV2Delegate.ProfileV2ViewHolder instance) {
    MatchesProfileV2DelegateInjector.injectRepo(instance, createProfileDetailRepo());
    return instance;
  }

  /**
   * This holder's preference helper comes from appPreferenceHelper, while most injectors here use
   * appPreferenceHelperProvider; the two are separate providers and may not return the same
   * object.
   */
  private StackProfileViewHolder injectStackProfileViewHolder(StackProfileViewHolder instance) {
    StackProfileViewHolder_MembersInjector.injectAppRatingLauncher(instance, appRatingLauncher.get());
    StackProfileViewHolder_MembersInjector.injectRepo(instance, createProfileDetailRepo());
    StackProfileViewHolder_MembersInjector.injectFocUsecase(instance, createFilteredOutCommunicationPresenter());
    StackProfileViewHolder_MembersInjector.injectRelationshipViewModel(instance, relationshipViewModel());
    StackProfileViewHolder_MembersInjector.injectExpiringTagUseCase(instance, createExpiringTagUseCase());
    StackProfileViewHolder_MembersInjector.injectPrefHelper(instance, appPreferenceHelper.get());
    return instance;
  }

  private InboxReceivedFiltersTracking createInboxReceivedFiltersTracking() {
    return new InboxReceivedFiltersTracking(projectTracking(), createSnowPlowKafkaTracker());
  }

  private ExperimentBucket whatsappMigrationBucket() {
    return ExperimentModule_WhatsappMigrationBucketFactory.provideBucket(experimentBucketResolver, experimentStoreProvider.get());
  }

  /**
   * The chat message service supplies the XMPP connection; the account manager reads whatever
   * instance that provider returns at injection time.
   */
  private AccountManager injectAccountManager2(AccountManager instance) {
    AccountManager_MembersInjector.injectXmppConnection(instance, chatMessageService.get());
    return instance;
  }

  private EmailUpdateDialog injectEmailUpdateDialog(EmailUpdateDialog instance) {
    EmailUpdateDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Only the tracker from BaseActivity is injected before this activity's own members; the other
   * members come straight from providers or fresh factory calls.
   */
  private MeetStoppageNewUsersActivity injectMeetStoppageNewUsersActivity(
      MeetStoppageNewUsersActivity instance) {
    BaseActivityMembersInjector.injectTracker(instance, createTrackingManager());
    MeetStoppageNewUsersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MeetStoppageNewUsersActivity_MembersInjector.injectTrackingHelper(instance, createAppCtaTracker());
    MeetStoppageNewUsersActivity_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    MeetStoppageNewUsersActivity_MembersInjector.injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
    MeetStoppageNewUsersActivity_MembersInjector.injectChatComponent(instance, getChatComponent());
    MeetStoppageNewUsersActivity_MembersInjector.injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    return instance;
  }

  /**
   * A new call type mapper is created for each item view; it takes no dependencies.
   */
  private ProfileChatListVOIPItemView injectProfileChatListVOIPItemView2(
      ProfileChatListVOIPItemView instance) {
    ProfileChatListVOIPItemView_MembersInjector.injectCallTypeMapper(instance, new CallTypeMapperImpl());
    return instance;
  }

  /**
   * The inbox repo is passed where a tab position use case is expected, as in StackInboxFragment,
   * so both screens read tab position through the same repo type.
   */
  private SwitcherListingStackFragment injectSwitcherListingStackFragment(
      SwitcherListingStackFragment instance) {
    SwitcherListingStackFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SwitcherListingStackFragment_MembersInjector.injectInboxDesignCase(instance, newReceivedRevampPresenter());
    SwitcherListingStackFragment_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
    SwitcherListingStackFragment_MembersInjector.injectInboxTabPositionUseCase(instance, createInboxSubTabPolicy());
    SwitcherListingStackFragment_MembersInjector.injectFilterInInboxCase(instance, createMeetSettingsController());
    return instance;
  }

  /**
   * The builder receives its own filter use case, separate from any the fragments hold, so filter
   * state kept inside one instance is not shared with the other.
   */
  private InboxItemsBuilder createInboxItemsBuilder() {
    return new InboxItemsBuilder(inboxRefineTitleProvider(), inboxExperimentUseCase.get(), createMeetSettingsController());
  }

  private ExperimentBucket inboxExperimentBucket() {
    return ExperimentModule_InboxBucketFactory.provideBucket(experimentBucketResolver, experimentStoreProvider.get());
  }

  /**
   * Shares the main retrofit client; the secondary client is not used here.
   */
  private RequestAPI createRequestApi() {
    return new RequestAPI(retrofitProvider.get(), headersMapProvider);
  }

  /**
   * Holds a Provider per binding and a factory method per unscoped dependency. Each inject method
   * sets the fields of one Android component or view, then returns the same instance it was given so
   * the caller can chain the result.
   */
    private Provider<ExperimentBucket> provideVoipActivatedBucketProvider;
    /**
     * There are three Retrofit providers here: primary, secondary and tertiary. They are separate
     * bindings, so the one chosen at each site decides which client an API is built on.
     */
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<com.zalvara.android.ui.rog.ROGOverviewApi> rOGOverviewApiProvider;
    private Provider<ExperimentBucket> provideApplicantBucketM2Provider;
    /**
     * This map is keyed by ViewModel class, and each entry holds a Provider. A factory can
     * therefore build a ViewModel on demand without creating every ViewModel up front.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private Provider<com.melvozo.helpers.di.ViewModelFactory> bindVmFactoryProvider;
    private Provider<com.zalvara.android.photo.request.PhotoUploadCache> photoUploadRepositoryProvider;
    private Provider<PendingAction> providePendingActionProvider;
    private Provider<Map<String, String>> provideHeadersMapProvider;
    private Provider<Set<com.zalvara.android.repo.profile.decorators.ProfileDecorator>> profileDecoratorsProvider;
    private Provider<ExperimentBucket> provideApplicantBucketB2Provider;
    private Provider<com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel> provideRepositoryProvider;
    private Provider<com.zalvara.android.ui.view_contact.ViewContactRepository> viewContactRepositoryProvider;
    private Provider<SwitcherSessionSingleton> switcherSessionSingletonProvider;
    private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsViewModel> contactDetailsViewModelProvider;
    private Provider<Retrofit> tertiaryRetrofitProvider;
    private Provider<ExperimentBucket> menuExperimentBucketProvider;
    private Provider<ExpiringInterestAPI> provideExpiringInterestApiProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentRepository> provideEmiPaymentRepositoryProvider;
    private Provider<MemberRepository2> provideMemberRepoProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepository> emiPlansRepositoryProvider;
    /**
     * Module instances are kept as final fields because the experiment and profile-detail factory
     * methods take the module object as their first argument.
     */

    /**
     * The splash screen's injected members are its view model factory and the registration pages' intent factory.
     */
    private AchievementSplashActivity injectAchievementSplashActivity(AchievementSplashActivity instance) {
        com.zalvara.android.ui.achivement_splash.AchievementSplashActivity_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.achivement_splash.AchievementSplashActivity_MembersInjector.injectRegPageIntentSelector(instance, newRegistrationIntentFactory());
        return instance;
    }

    private EmiPlansActivity injectEmiPlansActivity(EmiPlansActivity instance) {
        com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        return instance;
    }

    private MeetsFragment injectMeetsFragment(MeetsFragment instance) {
        // Fields declared on BaseFragment are set before the MeetsFragment-specific ones. Keep
        // this order so subclass members are injected after the base members, as the other
        // fragment injectors here do.
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        MeetsFragment_MembersInjector.injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
        MeetsFragment_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        MeetsFragment_MembersInjector.injectProfileDetailsIntentHandler(instance, createProfileDetailsIntentHandler());
        MeetsFragment_MembersInjector.injectGetProfilesForCall(instance, createGetProfilesForCall());
        MeetsFragment_MembersInjector.injectZalvaraMeetRepo(instance, zalvaraMeetRepo());
        MeetsFragment_MembersInjector.injectPremiumPitchLauncher(instance, createPremiumPitchLauncher());
        MeetsFragment_MembersInjector.injectMeetPermissionState(instance, meetPermissionStateProvider.get());
        MeetsFragment_MembersInjector.injectNotificationRepo(instance, newNotificationRepository());
        // The bucket is passed as a Provider, not a resolved value, so the fragment decides when
        // to read it and gets whatever the provider returns at that moment rather than a value
        // fixed at injection time.
        MeetsFragment_MembersInjector.injectVoiceCallingExperiment(instance, provideVoipActivatedBucketProvider);
        MeetsFragment_MembersInjector.injectChatListingTracking(instance, chatListingTracking());
        return instance;
    }

    private ProfileDetailActivity3 injectProfileDetailActivity3(ProfileDetailActivity3 instance) {
        // The BaseRevampActivity members come first, then the ProfileDetailActivity3 members.
        // AlbumActivity follows the same sequence.
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        com.zalvara.android.ui.profile.detail.ProfileDetailActivity3MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.profile.detail.ProfileDetailActivity3MembersInjector.injectPendingAction(instance, providePendingActionProvider.get());
        com.zalvara.android.ui.profile.detail.ProfileDetailActivity3MembersInjector.injectAppRatingHelper(instance, appRatingLauncher.get());
        return instance;
    }

    private ThankYouActivity injectThankYouActivity(ThankYouActivity instance) {
        com.zalvara.android.ui.base.BaseActivityMembersInjector.injectTracker(instance, createTrackingManager());
        com.zalvara.android.ui.payment.thank_you.ThankYouActivity_MembersInjector.injectExperimentBucket(instance, provideExperimentBucketC());
        return instance;
    }

    /**
     * Creates a new DraftSettingsApi on every call. Nothing here caches it.
     */
    private DraftSettingsApi draftSettingsApi() {
        // The headers map goes in as a Provider while Retrofit is resolved now, so the API can
        // read the headers on each request instead of copying them once at construction.
        return new DraftSettingsApi(provideRetrofitProvider.get(), provideHeadersMapProvider);
    }

    /**
     * Combines the application context with the refine-title bucket. Both are resolved whenever a
     * provider is built.
     */
    private InboxRefineTitleProvider inboxRefineTitleProvider() {
        return new InboxRefineTitleProvider(contextProvider.get(), gender());
    }

    /**
     * Returns a bucket derived from the ExperimentStore. It is resolved on every call, so each
     * caller gets a fresh lookup.
     */
    private ExperimentBucket provideStoreBucket() {
        return com.zalvara.android.experiment.ExperimentModule_ProvideStoreBucketFactory.provideStoreBucket(experimentBucketResolver, experimentStoreProvider.get());
    }

    private RequestBodyPreparer requestBodyPreparer() {
        // Builds the request body preparer through ProfileDetailModule using the app preferences.
        // A new preparer is created on every call.
        return com.zalvara.android.ui.profile.detail.di.RequestBodyPreparerFactory.provideRequestBodyPreparer(profileDetailModule, appPreferenceHelperProvider.get());
    }

    private ActiveChatFragment injectActiveChatFragment(ActiveChatFragment instance) {
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragmentMembersInjector.injectChatRepository(instance, chatListingTracking());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragmentMembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        // Like MeetsFragment, this fragment receives the VoIP bucket Provider itself, so reading
        // the experiment is deferred until the fragment calls get().
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragmentMembersInjector.injectExperimentBucket(instance, provideVoipActivatedBucketProvider);
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragmentMembersInjector.injectCountsRepository(instance, countsRepo.get());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragmentMembersInjector.injectNavigator(instance, cardPresenter.get());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragmentMembersInjector.injectProfileDetailRouter(instance, createProfileDetailsIntentHandler());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragmentMembersInjector.injectMeetUseCase(instance, createProfileRemovalUseCase());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragmentMembersInjector.injectDispatchers(instance, coroutineDispatchers.get());
        return instance;
    }

    private EpoxyMenuFragment injectEpoxyMenuFragment(EpoxyMenuFragment instance) {
        com.zalvara.android.ui.dashboard.EpoxyMenuFragmentMembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        // The menu bucket is handed over as a Provider, so the experiment lookup happens when the
        // fragment asks for it, not when the fragment is injected.
        com.zalvara.android.ui.dashboard.EpoxyMenuFragmentMembersInjector.injectExperimentBucketProvider(instance, menuExperimentBucketProvider);
        com.zalvara.android.ui.dashboard.EpoxyMenuFragmentMembersInjector.injectExperimentBucket(instance, menuExperimentBucketProvider.get());
        com.zalvara.android.ui.dashboard.EpoxyMenuFragmentMembersInjector.injectPhoneVerifyUseCase(instance, paStatusRepository.get());
        com.zalvara.android.ui.dashboard.EpoxyMenuFragmentMembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.dashboard.EpoxyMenuFragmentMembersInjector.injectRepository(instance, dashboardTracking.get());
        return instance;
    }

    /**
     * Each mini card gets new delegate, helper and presenter instances, because every call below
     * builds a new object.
     */
    private MiniProfileCardView injectMiniProfileCardView(MiniProfileCardView instance) {
        com.zalvara.android.ui.profile.card.MiniProfileCardViewMembersInjector.injectVariantBucket(instance, provideBucketS());
        com.zalvara.android.ui.profile.card.MiniProfileCardViewMembersInjector.injectExperimentBucket(instance, provideCardExperimentBucket());
        com.zalvara.android.ui.profile.card.MiniProfileCardViewMembersInjector.injectCardDelegate(instance, createProfileCardPresenter());
        com.zalvara.android.ui.profile.card.MiniProfileCardViewMembersInjector.injectTracker(instance, createProfileDetailHelper());
        com.zalvara.android.ui.profile.card.MiniProfileCardViewMembersInjector.injectRelationshipHelper(instance, relationshipViewModel());
        com.zalvara.android.ui.profile.card.MiniProfileCardViewMembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.card.MiniProfileCardViewMembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    private ProfileDetailFragment2 injectProfileDetailFragment2(ProfileDetailFragment2 instance) {
        // Injection runs in three layers: BaseFragment, then BaseProfileDetailFragment, then
        // ProfileDetailFragment2. Each layer fills only its own fields.
        injectBaseProfileDetailFragment2(instance);
        com.zalvara.android.ui.profile.detail.ProfileDetailFragment2MembersInjector.injectContextualPhotoHelper(instance, newContextualPhotoUi());
        return instance;
    }

    /**
     * The upload service receives the shared photo upload cache from its provider and newly built
     * uploading logic over the same cache.
     */
    private UploadService injectUploadService(UploadService instance) {
        UploadService_MembersInjector.injectTracker(instance, photoUploadRepositoryProvider.get());
        UploadService_MembersInjector.injectUploader(instance, uploadingLogic());
        return instance;
    }

    /**
     * Each repo built here gets its own new DraftSettingsApi from draftSettingsApi().
     */
    private DraftSettingsRepo draftSettingsRepo() {
        return new DraftSettingsRepo(draftSettingsApi(), preferenceHelper.get(), premiumMessagePreferenceWriter.get());
    }

    /**
     * Unlike the store-based buckets, this bucket is derived from preferences.
     */
    private ExperimentBucket providePreferenceBucket() {
        return com.zalvara.android.experiment.ExperimentModule_ProvidePreferenceBucketFactory.providePreferenceBucket(experimentBucketResolver, preferenceHelper.get());
    }

    /**
     * The photo upload callback is a newly created photo ViewModel on every injection. It is not
     * taken from the ViewModel map.
     */
    private AddPhotoBottomDialogFragment injectAddPhotoBottomDialogFragment(AddPhotoBottomDialogFragment instance) {
        AddPhotoBottomDialogFragmentInjector.injectPhotoTracking(instance, createTrackingManager());
        AddPhotoBottomDialogFragmentInjector.injectTracker(instance, createSnowPlowKafkaTracker());
        AddPhotoBottomDialogFragmentInjector.injectPhotoUploadCallback(instance, createPhotoViewModel());
        return instance;
    }

    private ProfileDetailPagerFragment2 injectProfileDetailPagerFragment2(ProfileDetailPagerFragment2 instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectAppPreferences(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectPhoneVerify(instance, paStatusRepository.get());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectAppRating(instance, appRatingLauncher.get());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectTracking(instance, createTrackingManager());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectExperimentBucket(instance, provideProfilePagerExperimentBucket());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectMatchesMore(instance, createRvGatingPolicy());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectTrueView(instance, trueViewTracking.get());
        com.zalvara.android.ui.profile.pager.BaseProfilePagerFragmentMembersInjector.injectTruVuTracking(instance, createTruVuTrackingCase());
        return instance;
    }

    /**
     * Only the member repository is set here. Any other fields of the extractor stay as the caller
     * left them.
     */
    private UserDataExtractor injectUserDataExtractor(UserDataExtractor instance) {
        UserDataExtractor_MembersInjector.injectMemberRepo(instance, provideMemberRepoProvider.get());
        return instance;
    }

    /**
     * Uses the same module and store as provideStoreBucket but a different factory, so the two
     * return separate buckets.
     */
    private ExperimentBucket provideStoreVariantBucket() {
        return com.zalvara.android.experiment.ExperimentModule_ProvideStoreVariantBucketFactory.provideStoreVariantBucket(experimentBucketResolver, experimentStoreProvider.get());
    }

    private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        com.zalvara.android.ui.profile.photo_album.AlbumActivityMembersInjector.injectRelationshipActionHandler(instance, relationshipViewModel());
        com.zalvara.android.ui.profile.photo_album.AlbumActivityMembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.photo_album.AlbumActivityMembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.profile.photo_album.AlbumActivityMembersInjector.injectContextualPhotoHandler(instance, newContextualPhotoUi());
        com.zalvara.android.ui.profile.photo_album.AlbumActivityMembersInjector.injectFilteredOutCommunicator(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    /**
     * Base fragment members are set first, then the expiring-inbox tracking, use cases, factory
     * and preferences.
     */
    private ExpiringInboxContainerFragment injectExpiringInboxContainerFragment(ExpiringInboxContainerFragment instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        ExpiringInboxContainerFragment_MembersInjector.injectProjectTracking(instance, projectTracking());
        ExpiringInboxContainerFragment_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
        ExpiringInboxContainerFragment_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
        ExpiringInboxContainerFragment_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        ExpiringInboxContainerFragment_MembersInjector.injectInboxFiltersCase(instance, createMeetSettingsController());
        ExpiringInboxContainerFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        return instance;
    }

    /**
     * The BaseFragment members come first. The remaining fields mix shared providers with new
     * per-call helpers.
     */
    private MoreMatchesFragment injectMoreMatchesFragment(MoreMatchesFragment instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setDetailTarget(instance, profileDetailActions());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setDispatchers(instance, coroutineDispatchers.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setTracking(instance, createTrackingCallbackHelper());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setAppRating(instance, appRatingLauncher.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setBroadcaster(instance, sharedState.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setPreferences(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setProfileDetail(instance, createProfileDetailsIntentHandler());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setTrueViewTracking(instance, trueViewTracking.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragmentInjector.setDelegate(instance, profileTypeMapper.get());
        return instance;
    }

    /**
     * This card view is injected after construction. Its helpers are created afresh for every
     * card.
     */
    private ProfileDetailsCardView2 injectProfileDetailsCardView2(ProfileDetailsCardView2 instance) {
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2MembersInjector.injectCardDelegate(instance, createProfileCardPresenter22());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2MembersInjector.injectTracker(instance, createProfileDetailHelper());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2MembersInjector.injectExperimentBucket(instance, provideBucketS());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2MembersInjector.injectExpiringInterestUseCase(instance, createExpiringInterestProfileDetailUseCase());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2MembersInjector.injectRelationshipHelper(instance, relationshipViewModel());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    private ViewContactDialogFragment injectViewContactDialogFragment(ViewContactDialogFragment instance) {
        com.zalvara.android.ui.view_contact.ViewContactDialogFragmentMembersInjector.injectTrackingHelper(instance, createTrackingManager());
        com.zalvara.android.ui.view_contact.ViewContactDialogFragmentMembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        return instance;
    }

    /**
     * The DAO is obtained from the database module through getAppDatabase(), so it follows whatever
     * database instance that method returns.
     */
    private ErrorLabelMappingDao errorLabelMappingDao() {
        return RoomModule_ProvidesErrorLabelMapperFactory.providesErrorLabelMapper(roomModule, getAppDatabase());
    }

  /*
   * Provider fields, helper builders and member injectors for the inbox, chat,
   * matches, profile and payment screens.
   */
    /**
     * Two preference providers are kept side by side: this one hands out the IPreferenceHelper
     * interface, and appPreferenceHelper hands out the concrete AppPreferenceHelper. Each injector
     * asks for one type or the other, so they cannot be swapped.
     */
    private Provider<MultiListInboxViewModel> multiListInboxViewModel;
    private Provider<com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi> locationCaptureApi;
    private Provider<CardDetailsLogicImpl> cardDetailsLogic;
    private Provider<PowerOptimizationTrackingRepo> powerOptimizationTrackingRepoImpl;
    private Provider<DietUseCaseRedesignImpl> dietUseCaseRedesign;
    private Provider<Application> application;
    private Provider<AchievementSplashRepositoryImpl> achievementSplashRepository;
    private Provider<PartnerPreferenceIncomeViewModel> partnerPreferenceIncomeViewModel;
    private Provider<PaStatusRepository> phoneVerifyRepo;
    /**
     * Three providers share the ExperimentBucket type: experimentBucket, featureExperimentBucket
     * and rolloutExperimentBucket. Only the field name tells them apart, so use the field named
     * for the bucket a screen expects.
     */
    /**
     * booleanLiveData and dismissBinder have the same generic type. They are told apart only by
     * name, and MoreMatchesToggleActivity takes both in a fixed pairing.
     */
    private Provider<MutableLiveData<Boolean>> booleanLiveData;
    private Provider<ChatListViewModel> chatListViewModel;
    private Provider<com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper> profileTypeMapper;
    private Provider<MutableLiveData<Boolean>> dismissBinder;
    private Provider<ZalvaraMeetApi> zalvaraMeetApi;
    private Provider<MoreMatchViewModel> matchesMoreBinder;
    private Provider<ViewContactViewModel> viewContactViewModel;
    private Provider<PhoneBookViewModel> phoneBookViewModel;
    private Provider<ExperimentBucket> featureExperimentBucket;
    private Provider<AutoSubscriptionUseCase> autoSubscriptionUseCase;
    private Provider<CTAStateMachine> ctaStateMachine;
    private Provider<PhoneBookSource> phoneBookSource;
    private Provider<AutoSubscriptionViewModel> autoSubscriptionViewModel;
    private Provider<IRemoteDataSource> remoteDataSource;
    private Provider<Retrofit> retrofitClient;
    private Provider<PhoneBookSourceImpl> phoneBookSourceImpl;
    private Provider<AccountLogoutRepository> accountLogoutRepository;
    private Provider<ExpiringInterestAPI> expiringInterestApi;
    private Provider<LookupDao> lookupDao;
    private Provider<ZalvaraCaresApiStateManager> zalvaraCaresApiStateManager;
    private Provider<PaymentOrderRepository> paymentOrderRepository;
    private Provider<EmiPaymentRepository> emiPaymentRepository;
    private Provider<ExperimentBucket> rolloutExperimentBucket;
    private Provider<MemberRepository2> analyticsRepo;
    /**
     * Both modules are final and fixed for the component's lifetime. Every bucket helper and the
     * phonebook DAO read them on each call rather than caching the result.
     */

    /**
     * Builds a new InterestNotification on every call. It gets a fresh notification repository,
     * but preferenceUtil is shared through its provider.
     */
    private InterestNotification createDeviceHelper() {
        return new InterestNotification(preferenceUtil.get(), newNotificationRepository());
    }

    /**
     * Each provideExperimentBucket* helper passes the same appModule and AppConfig to a different
     * factory class. The factory alone decides which experiment the bucket belongs to, so
     * replacing one helper with another silently moves a screen into a different experiment.
     */
    private ExperimentBucket provideExperimentBucketA2() {
        return UserBucketFactory.provideBucket(appModule, appConfig.get());
    }

    /**
     * The DAO comes from the app database on each call. The room module supplies the method, and
     * the component supplies the database.
     */
    private PhonebookDao providePhonebookDao() {
        return RoomModule_ProvidesPhonebookDaoFactory.providesPhonebookDao(roomModule, getAppDatabase());
    }

    private ScreenTracker createTrackingHelper2() {
        return new ScreenTracker(toastHelper.get(), analyticsRepo.get());
    }

    /**
     * Base-activity members are set first, then the members declared on AlbumActivity2, so
     * superclass fields are in place before subclass ones. The instance is returned so the caller
     * can chain on it.
     */
    private AlbumActivity2 injectAlbumActivity22(AlbumActivity2 instance) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        // relationshipViewModel, newContextualPhotoUi and createFilteredOutCommunicationPresenter
        // are method calls, not provider lookups. Each injection may get its own object rather
        // than one shared with other screens.
        AlbumActivity2MembersInjector.injectRelationshipActionHandler(instance, relationshipViewModel());
        AlbumActivity2MembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
        AlbumActivity2MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        AlbumActivity2MembersInjector.injectContextualPhotoHandler(instance, newContextualPhotoUi());
        AlbumActivity2MembersInjector.injectFilteredOutCommunicator(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    /**
     * Fragment base members (journey factory and the two meet trackers) go in before the
     * fragment's own fields. This matches the order used by every fragment injector in this class.
     */
    private ExpiringInboxListFragmentV2 injectExpiringInboxListFragment2(ExpiringInboxListFragmentV2 instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        ExpiringInboxListFragmentV2_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        ExpiringInboxListFragmentV2_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
        ExpiringInboxListFragmentV2_MembersInjector.injectProjectTracking(instance, projectTracking());
        ExpiringInboxListFragmentV2_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
        // This fragment takes the interface-typed preference helper, unlike the activity
        // injectors, which use appPreferenceHelper.
        ExpiringInboxListFragmentV2_MembersInjector.injectPreferenceHelper(instance, preferenceHelper.get());
        return instance;
    }

    /**
     * The presenter is handed over as the Provider itself, not as a single instance. The delegate
     * calls get() whenever it needs a MoreMatchViewModel, so it is created lazily and may be
     * created more than once depending on the binding's scope. Passing matchesMoreBinder.get()
     * here instead would fix one instance at injection time.
     */
    private MoreMatchesDelegate injectMoreMatchesDelegate(MoreMatchesDelegate instance) {
        ContextualDelegateMembersInjector.setPresenterProvider(instance, matchesMoreBinder);
        ContextualDelegateMembersInjector.setContextualPhoto(instance, newContextualPhotoUi());
        ContextualDelegateMembersInjector.setDelegateHelper(instance, profileTypeMapper.get());
        ContextualDelegateMembersInjector.setTracking(instance, createTrackingCallbackHelper());
        return instance;
    }

    /**
     * Only member injectors are used here, with no base class. The card view receives its
     * experiment bucket from provideBucketS, which is separate from the numbered bucket helpers in
     * this class.
     */
    private ProfileDetailsDrCardView2 injectProfileDetailsCard(ProfileDetailsDrCardView2 instance) {
        ProfileDetailsDrCardView2MembersInjector.injectCardDelegate(instance, createProfileCardPresenter22());
        ProfileDetailsDrCardView2MembersInjector.injectTracker(instance, createProfileDetailHelper());
        ProfileDetailsDrCardView2MembersInjector.injectExperimentBucket(instance, provideBucketS());
        ProfileDetailsDrCardView2MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        ProfileDetailsDrCardView2MembersInjector.injectRelationshipHelper(instance, relationshipViewModel());
        ProfileDetailsDrCardView2MembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
        return instance;
    }

    private ViewContactDialogFragment2 injectViewContactDialog2(ViewContactDialogFragment2 instance) {
        ViewContactDialogFragment2MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        ViewContactDialogFragment2MembersInjector.injectTrackingHelper(instance, createTrackingManager());
        return instance;
    }

    /**
     * Builds an ErrorLabelRepository from a profile-details API and the error-label DAO. Each call
     * yields a new repository, and createProfileDetailHelper2 builds one inline.
     */
    private ErrorLabelRepository createViewContactHelper() {
        return new ErrorLabelRepository(errorLabelApiProvider.get(), errorLabelMappingDao());
    }

    /**
     * Argument order follows the ItsAMatchUseCase2 constructor. Two arguments come from providers,
     * and the rest, including the coroutine scope, come from helper calls made on each creation.
     */
    private ItsAMatchUseCase2 createItsAMatchPresenter() {
        return new ItsAMatchUseCase2(preferenceHelper.get(), dateProvider.get(), membershipTag(), provideExperimentBucketA(), preferenceUtil.get(), profileDetailActions(), networkDispatcher());
    }

    private ExperimentBucket provideExperimentBucketB() {
        return UserBucketFactory6.provideBucket(appModule, appConfig.get());
    }

    /**
     * Creates a new photo-request repository on each call, along with its own ErrorLabelRepository
     * from createViewContactHelper.
     */
    private PhotoRequestRepositoryImpl createProfileDetailHelper2() {
        return new PhotoRequestRepositoryImpl(providePhotoStatusDao(), createRequestApi(), toastHelper.get(), preferenceHelper.get(), createViewContactHelper(), profilePagingCache.get(), provideProfileDetailDao());
    }

    private com.zalvara.android.photo.request.PhotoDetailsDataSource providePhotoStatusDao() {
        return roomModule.providesPhotoStatusDao(database.get());
    }

    private InboxCountsUpdater createCountsHelper() {
        return new InboxCountsUpdater(countsRepo.get());
    }

    /**
     * ContextualPhotoLauncher is built directly with new and no dependencies. Each fragment
     * instance gets its own launcher.
     */
    private AlbumGamificationFragment injectAlbumGamificationFragment(AlbumGamificationFragment instance) {
        AlbumGamificationFragment_MembersInjector.injectPhotoUploadLauncher(instance, new com.zalvara.android.ui.contextual_photo.PhotoUploadLauncher());
        // The photo helper's bucket comes from provideExperimentBucketB, that is, the
        // UserBucketFactory6 path.
        AlbumGamificationFragment_MembersInjector.injectPhotoUploadTracker(instance, createPhotoViewModel());
        AlbumGamificationFragment_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
        AlbumGamificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
    }

    /**
     * Same base-activity order as the other activities. The expiring-interest use case is created
     * per injection, not shared.
     */
    private ExpiringListInboxActivity injectExpiringListInboxActivity2(ExpiringListInboxActivity instance) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        ExpiringListInboxActivity_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
        ExpiringListInboxActivity_MembersInjector.injectProjectTracking(instance, projectTracking());
        ExpiringListInboxActivity_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
        return instance;
    }

    /**
     * Toggle and status live data come from two distinct providers of the same type. Swapping them
     * would cross the toggle and status signals. The view model slot receives AppSettings, not a
     * factory-built view model.
     */
    private MoreMatchesToggleActivity injectMoreMatchesToggleActivity2(MoreMatchesToggleActivity instance) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        MoreMatchesToggleActivity_MembersInjector.injectToggleLiveData(instance, dismissBinder.get());
        MoreMatchesToggleActivity_MembersInjector.injectStatusLiveData(instance, booleanLiveData.get());
        MoreMatchesToggleActivity_MembersInjector.injectViewModel(instance, appSettings.get());
        MoreMatchesToggleActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
    }

    /**
     * The tab list of the matches container: tab titles, preferences, the inbox switcher, the
     * inbox design and filter cases and the DR photo upload bucket; a new one per injection.
     */
    private com.zalvara.android.ui.matches.revamp.adapters.MatchesTabFactory createMatchesAdapter() {
        return new com.zalvara.android.ui.matches.revamp.adapters.MatchesTabFactory(cardPresenter.get(), appPreferenceHelper.get(), preferenceUtil.get(),
                createSwitcherListingConfig(), newReceivedRevampPresenter(), createMeetSettingsController(), provideDrPhotoUploadExperimentBucket());
    }

    private ExperimentBucket provideDrPhotoUploadExperimentBucket() {
        ExperimentBucket bucket = experimentStoreProvider.get().getBucket("dr_photo_upload");
        return bucket != null ? bucket : ExperimentBucket.A;
    }

    /**
     * The adapter is created per injection through createMatchesAdapter, so each container
     * fragment holds its own adapter. The bucket comes from provideBucketB.
     */
    private ProfileListContainerFragment injectProfileListContainerFragment(ProfileListContainerFragment instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        ProfileListContainerFragment_MembersInjector.injectAdapter(instance, createMatchesAdapter());
        ProfileListContainerFragment_MembersInjector.injectPhoneVerifyUseCase(instance, phoneVerifyRepo.get());
        ProfileListContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        ProfileListContainerFragment_MembersInjector.injectExperimentBucket(instance, provideBucketB());
        return instance;
    }

    /**
     * Only the filtered-out communication members are set for this view holder, using the
     * interface-typed preference helper.
     */
    private PartnerPreferenceWithDetailsViewHolder injectProfileDetailTabs(PartnerPreferenceWithDetailsViewHolder instance) {
        FilteredOutCommunicationMembersInjector.injectCommunicationFilter(instance, createFilteredOutCommunicationPresenter());
        FilteredOutCommunicationMembersInjector.injectPreferenceHelper(instance, preferenceHelper.get());
        return instance;
    }

    /**
     * Creates a new JourneyTrackerFactory around the shared journey resolver on each call.
     */
    private JourneyTrackerFactory createTrackingCallbackHelper() {
        return new JourneyTrackerFactory(trackingMetadata.get());
    }

    private MatchesAdapter injectMatchesAdapter(MatchesAdapter adapter) {
        adapter.loaderPlaceHolderDelegate = new com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate();
        return adapter;
    }

    private MoreMatchesAdapter injectMoreMatchesFragmentImpl(MoreMatchesAdapter adapter) {
        com.zalvara.android.ui.matches.more.MatchItemMembersInjector.setTrackingEvents(adapter, createTrackingCallbackHelper());
        com.zalvara.android.ui.matches.more.MatchItemMembersInjector.setActionHandler(adapter, new com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate());
        com.zalvara.android.ui.matches.more.MatchItemMembersInjector.setTrackingListener(adapter, createTrackingManager());
        return adapter;
    }

    private ListingMonitoringTracker createTrackingHelperTwo() {
        return new ListingMonitoringTracker(toastHelper.get(), appSettings.get());
    }

    private ExperimentBucket provideExperimentBucketC() {
        return UserBucketFactory18.provideBucket(appModule, appConfig.get());
    }

    private PhotoRequestUseCase createPhotoRequestUseCase() {
        return new PhotoRequestUseCase(createProfileDetailHelper2(), toastHelper.get());
    }

    private SearchDecorator createProfileRepoDecorator() {
        return new SearchDecorator(provideProfileDetailDao(), profileDetailActions());
    }

    /**
     * The v2 dialog is imported by simple name. The v1 dialog in injectAppRatingV1 has the same
     * simple name, so it has to be written fully qualified.
     */
    private AppRatingBottomSheetDialog injectAppRatingV2(AppRatingBottomSheetDialog instance) {
        AppRatingBottomSheetDialogV2_MembersInjector.injectViewModel(instance, createAppRatingV2Presenter());
        return instance;
    }

    /**
     * The FOC view-contact sheets are injected identically here and in injectFocConnectUpdated. A
     * change to one usually needs the same change in the other.
     */
    private FOCViewContactBottomSheet injectFocViewContact(FOCViewContactBottomSheet instance) {
        FOCViewContactBottomSheet_MembersInjector.injectPreferenceHelper(instance, preferenceHelper.get());
        FOCViewContactBottomSheet_MembersInjector.injectProfileDetailRepo(instance, createProfileDetailRepo());
        FOCViewContactBottomSheet_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    /**
     * InboxTabTypeChecker is constructed directly with no arguments. Every other collaborator here
     * comes from a helper or provider, and most are rebuilt on each injection.
     */
    private MultiInboxListingFragment injectMultiInboxListingFragment(MultiInboxListingFragment instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        MultiInboxListingFragmentMembersInjector.injectProfileDetailRouter(instance, createProfileDetailsIntentHandler());
        MultiInboxListingFragmentMembersInjector.injectReceivedFiltersTracking(instance, createInboxReceivedFiltersTracking());
        MultiInboxListingFragmentMembersInjector.injectQrOpenCloseTracking(instance, createInboxQROpenCloseTracking());
        MultiInboxListingFragmentMembersInjector.injectSwitcher(instance, createSwitcherListingConfig());
        MultiInboxListingFragmentMembersInjector.injectInboxSource(instance, new InboxTabTypeChecker());
        MultiInboxListingFragmentMembersInjector.injectTracking(instance, createTrackingManager());
        MultiInboxListingFragmentMembersInjector.injectContextualPhoto(instance, newContextualPhotoUi());
        MultiInboxListingFragmentMembersInjector.injectPresenter(instance, multiListInboxViewModel.get());
        MultiInboxListingFragmentMembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
        MultiInboxListingFragmentMembersInjector.injectInboxHelper(instance, newReceivedRevampPresenter());
        MultiInboxListingFragmentMembersInjector.injectDataLoader(instance, createInboxSubTabPolicy());
        return instance;
    }

    /**
     * The notification helper and tracker are built fresh for each service instance.
     */
    private PushAmplifierService injectPushAmplifierService(PushAmplifierService instance) {
        PushAmplifierService_MembersInjector.injectNotificationRepository(instance, pushNotificationRepository());
        PushAmplifierService_MembersInjector.injectTracker(instance, pushNotificationHandler());
        return instance;
    }

    /**
     * The API is assembled from the Retrofit client, the header map and the interface-typed
     * preference helper. A new wrapper is created on each call.
     */
    private ExpiringInterestAPI createExpiringInterestApi() {
        return new ExpiringInterestAPI(retrofit.get(), headersMap, preferenceHelper.get());
    }

    /**
     * Builds a LoadTimeTracker with its own Kafka tracker and payment-plans tracking each time.
     * Only the preference helper is shared.
     */
    private LoadTimeTracker createPaymentTracking2() {
        return new LoadTimeTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get(), createPaymentPayloadGenerator());
    }

    private com.zalvara.android.ui.payment.pptracking.PaymentPayloadGenerator createPaymentPayloadGenerator() {
        return new com.zalvara.android.ui.payment.pptracking.PaymentPayloadGenerator(contextProvider.get(), appPreferenceHelper.get());
    }

    /** The screen-time processor of the payment event tracker, beside the load-time one above. */
    private com.zalvara.android.ui.payment.pptracking.ScreenTimeTracker createPaymentTrackingListener() {
        return new com.zalvara.android.ui.payment.pptracking.ScreenTimeTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get(), createPaymentPayloadGenerator());
    }

    private com.zalvara.android.ui.on_boarding.search.OnboardingSearchRemote createOnboardingDataSource() {
        return new com.zalvara.android.ui.on_boarding.search.OnboardingSearchRemote(retrofitProvider.get(), headersMapProvider);
    }

    /**
     * This helper uses the provider-style factory UserBucketProviderFactory9. The other bucket
     * helpers call UserBucketFactory variants.
     */
    private ExperimentBucket provideExperimentBucketD() {
        return UserBucketProviderFactory9.provideBucket(appModule, appConfig.get());
    }

    private PhotoAnalyticsTracker createPhotoViewModel() {
        return new PhotoAnalyticsTracker(preferenceHelper.get(), provideExperimentBucketB());
    }

    /**
     * The chat-code sender depends only on the interface-typed preference helper.
     */
    private ConnectionChatCodeSender createSendChatCodeUseCase() {
        return new ConnectionChatCodeSender(preferenceHelper.get());
    }

    /**
     * Fully qualified to avoid a clash with the imported v2 AppRatingBottomSheetDialog. It gets
     * the v1 presenter.
     */
    private com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialog injectAppRatingV1(com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialog instance) {
        AppRatingBottomSheetDialogV1_MembersInjector.injectViewModel(instance, createAppRatingV1Presenter());
        return instance;
    }

    private FOCViewContactConnectUpdatedCommBottomSheet injectFocConnectUpdated(FOCViewContactConnectUpdatedCommBottomSheet instance) {
        FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector.injectPreferenceHelper(instance, preferenceHelper.get());
        FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector.injectProfileDetailRepo(instance, createProfileDetailRepo());
        FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    /**
     * The first block repeats injectMultiInboxListingFragment call for call, using the v1 member
     * injector because V2 shares those members. Only the last two calls are specific to V2. Keep
     * the shared block in step with the v1 method.
     */
    private MultiInboxListingFragmentV2 injectMultiInboxListingV2(MultiInboxListingFragmentV2 instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        MultiInboxListingFragmentMembersInjector.injectProfileDetailRouter(instance, createProfileDetailsIntentHandler());
        MultiInboxListingFragmentMembersInjector.injectReceivedFiltersTracking(instance, createInboxReceivedFiltersTracking());
        MultiInboxListingFragmentMembersInjector.injectQrOpenCloseTracking(instance, createInboxQROpenCloseTracking());
        MultiInboxListingFragmentMembersInjector.injectSwitcher(instance, createSwitcherListingConfig());
        MultiInboxListingFragmentMembersInjector.injectInboxSource(instance, new InboxTabTypeChecker());
        MultiInboxListingFragmentMembersInjector.injectTracking(instance, createTrackingManager());
        MultiInboxListingFragmentMembersInjector.injectContextualPhoto(instance, newContextualPhotoUi());
        MultiInboxListingFragmentMembersInjector.injectPresenter(instance, multiListInboxViewModel.get());
        MultiInboxListingFragmentMembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
        MultiInboxListingFragmentMembersInjector.injectInboxHelper(instance, newReceivedRevampPresenter());
        MultiInboxListingFragmentMembersInjector.injectDataLoader(instance, createInboxSubTabPolicy());
        MultiInboxListingFragmentV2MembersInjector.injectTrackingHelper(instance, createMeetSettingsController());
        MultiInboxListingFragmentV2MembersInjector.injectKibanaTracking(instance, inboxFilterAndSortKibanaTracking());
        MultiInboxListingFragmentV2MembersInjector.injectExpiringPaddingExperiment(instance, createExpiringInterestCase());
        return instance;
    }

    /**
     * The service gets a notification tracker built for it at injection time.
     */
    private PushNotificationTrackingService injectPushNotificationTracking(PushNotificationTrackingService instance) {
        PushNotificationTrackingServiceMembersInjector.injectTracker(instance, createNotificationTracker());
        return instance;
    }

  /*
   * Generated dependency-injection component: creates helpers and injects members into
   * activities, fragments, receivers and views.
   */

    /**
     * Each Provider field is read with get() at injection time. Whether repeated get() calls
     * return one shared instance depends on how the provider was bound, not on this class.
     */

    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel> emiPlansViewModel;

    private Provider<com.zalvara.android.feature.location_capture.repository.LocationCaptureRepositoryImpl> locationCaptureRepository;


    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.PlaceOrderViewModel> placeOrderViewModel;


    private Provider<ExperimentBucket> dashboardBucket;

    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationPresenter> numberVerificationPresenter;

    private Provider<ExperimentBucket> chatBucket;

    private Provider<com.zalvara.android.contactfilter.repo.ContactFilterRepoImpl> connectionStore;

    private Provider<KafkaTrackingClient> kafkaTrackingClient;

    private Provider<ExperimentBucket> paymentBucket;


    private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayConfigSource> payToStayConfigSource;

    private Provider<ExperimentBucket> onboardingBucket;

    private Provider<ExperimentBucket> notificationBucket;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmViewModel> paytmViewModel;

    private Provider<com.zalvara.android.ui.account_deletion.gallery.MediaStoreGalleryRepository> mediaStoreGalleryRepository;

    private Provider<ExpiringInterestRepo> expiringInterestRepo;

    private Provider<AdvancedSearchRepoImp> advancedSearchRepoImp;

    private Provider<com.zalvara.android.ui.payment.pptracking.s.ProductSwipeTracker> productSwipeTracker;

    private Provider<ExperimentBucket> photoBucket;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmLogicImpl> paytmLogic;

    private Provider<com.zalvara.android.ui.account_deletion.gallery.GalleryRepository> galleryRepository;

    private Provider<IExpiringInterestRepo> expiringInterestRepoInterface;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.cartrepo.CartSubmitRepository> cartSubmitRepository;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmRepo> paytmRepo;

    private Provider<LocalAutoConnectUsecase> localAutoConnectUseCase;

    private Provider<com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel> searchByCriteriaViewModel;

    private Provider<ExperimentBucket> meetBucket;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsApi> emiDetailsApi;

    private Provider<com.zalvara.android.data.network.soa_api.inbox.InboxApi> inboxApi;

    /**
     * Final, so it is fixed for the component's lifetime. It is passed to every experiment bucket
     * factory below.
     */

    /**
     * Final; handed to ProfileCardFactory when premium match cards are built.
     */

    /**
     * Fills the fields inherited from BaseActivity first, then the ones VoiceCallActivity declares
     * itself. Keep that order when adding members so the base-class setup is never overwritten by
     * a subclass injector. The same instance is returned so callers can chain it.
     */
    private VoiceCallActivity injectVoiceCallActivity(VoiceCallActivity activity) {
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivityMembersInjector.injectViewModelFactory(activity, getMeetVoipTracker());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivityMembersInjector.injectChatHelper(activity, getChatComponent());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivityMembersInjector.injectZalvaraMeetManager(activity, zalvaraMeetManager.get());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivityMembersInjector.injectPermissionState(activity, meetPermissionState.get());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivityMembersInjector.injectSavedStateViewModelFactory(activity, viewModelFactoryProvider.get());
        return activity;
    }

    /**
     * Entry point for configuring and creating the component.
     */
    public static Builder builder() {
        return new Builder();
    }

    private ExpiringInterestCase createExpiringInterestCase() {
        // A new ExpiringInterestCase is made per call, so every ExpiringTagUseCase built by
        // createExpiringTagUseCase gets its own case and presenter.
        return new ExpiringInterestCase(provideExpiringInterestBucket(), newReceivedRevampPresenter());
    }

    private ExperimentBucket provideHomeExperimentBucket() {
        // The bucket is resolved again on every call from the current appConfig.get() value, so it
        // reflects whatever the ExperimentStore holds at that moment rather than a value cached
        // here.
        return HomeExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardViewModel createPremiumMatchCardPresenter() {
        // Created per call, so each card gets its own view model.
        return new com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardViewModel(profileDetailActions(), newStringLoader());
    }

    private SendSMSAPI createSendSmsApi() {
        // Passes the headersMap provider itself rather than a resolved map. The map is therefore
        // fetched each time SendSMSAPI calls get(), not once when the API object is built.
        return new SendSMSAPI(retrofit.get(), headersMap);
    }

    private FOCViewContactUpdatedCommBottomSheet injectFOCViewContactUpdatedCommBottomSheet(FOCViewContactUpdatedCommBottomSheet sheet) {
        com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet_MembersInjector.injectPreferenceHelper(sheet, preferenceHelper.get());
        com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet_MembersInjector.injectInboxHelper(sheet, createProfileDetailRepo());
        com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet_MembersInjector.injectFilteredOutCommunicationPresenter(sheet, createFilteredOutCommunicationPresenter());
        return sheet;
    }

    /**
     * Three members are injected: the profile detail actions, the preferences and the profile type
     * mapper.
     */
    private MultiMoreMatchesModel injectMultiMoreMatchesModel(MultiMoreMatchesModel model) {
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectProfileDetailActions(model, profileDetailActions());
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectAppPreferenceHelper(model, appPreferenceHelper.get());
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectProfileTypeMapper(model, profileTypeMapper.get());
        return model;
    }

    private ROGFailedSelfieVerificationFragment injectROGFailedSelfieVerificationFragment(ROGFailedSelfieVerificationFragment fragment) {
        com.zalvara.android.ui.rog.idproof.ROGFailedSelfieVerificationFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private VoxIncomingCallReceiver injectVoxIncomingCallReceiver(VoxIncomingCallReceiver receiver) {
        VoxIncomingCallReceiver_MembersInjector.injectZalvaraMeetManager(receiver, zalvaraMeetManager.get());
        return receiver;
    }

    private com.zalvara.android.notification.handler.AcceptsNotification createInterestDataSource() {
        return new com.zalvara.android.notification.handler.AcceptsNotification(preferenceUtil.get(), newNotificationRepository());
    }

    private ExpiringInterestProfileDetailUseCase createExpiringInterestProfileDetailUseCase() {
        return new ExpiringInterestProfileDetailUseCase(createExpiringInterestRepo());
    }

    private com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi createLocationCaptureApi() {
        // Like the SMS API, this receives the headersMap provider rather than a resolved map.
        return new com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi(retrofit.get(), appPreferenceHelper.get(), headersMap);
    }

    private ExperimentBucket provideInboxExperimentBucket() {
        // Same per-call resolution as the home bucket, using the inbox factory.
        return InboxExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private PremiumMessagePreferenceWriter createPremiumMessagePreferenceWriter() {
        return new PremiumMessagePreferenceWriter(preferenceHelper.get());
    }

    private Set<com.melvozo.notificationcreator.NotificationCreator<?>> createNotificationCreators() {
        // Uses Guava's ImmutableSet.of overload that takes six elements plus varargs. The empty
        // trailing array means the set holds exactly these six creators. Creators that are equal
        // collapse into one entry, and a null creator makes of() throw instead of building the
        // set.
        return com.google.common.collect.ImmutableSet.of(new com.zalvara.android.notification.handler.UrlNotification(preferenceUtil.get()), createDeviceHelper(), createPhotoUploadPresenter(), createInterestDataSource(), new com.zalvara.android.notification.handler.CustomDrNotification(preferenceUtil.get()), createInterestLocalSource(),
                new com.melvozo.notificationcreator.NotificationCreator[0]);
    }

    private FOCWriteMessageBottomSheet injectFOCWriteMessageBottomSheet(FOCWriteMessageBottomSheet sheet) {
        com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet_MembersInjector.injectPreferenceHelper(sheet, preferenceHelper.get());
        com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet_MembersInjector.injectInboxHelper(sheet, createProfileDetailRepo());
        com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet_MembersInjector.injectFilteredOutCommunicationPresenter(sheet, createFilteredOutCommunicationPresenter());
        return sheet;
    }

    private MyPhotosActivity injectMyPhotosActivity(MyPhotosActivity activity) {
        // The base activity member is set before the MyPhotosActivity members, following the
        // base-first order.
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.ui.photo.MyPhotosActivity_MembersInjector.injectKafkaTracker(activity, createSnowPlowKafkaTracker());
        com.zalvara.android.ui.photo.MyPhotosActivity_MembersInjector.injectPhotoViewModel(activity, createPhotoViewModel());
        return activity;
    }

    private ROGMultiplePrflOptnFragment injectROGMultiplePrflOptnFragment(ROGMultiplePrflOptnFragment fragment) {
        com.zalvara.android.ui.rog.multiple_profile.ROGMultiplePrflOptnFragmentInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private VoxLoginElseWhereReceiver injectVoxLoginElseWhereReceiver(VoxLoginElseWhereReceiver receiver) {
        VoxLoginElseWhereReceiver_MembersInjector.injectZalvaraMeetManager(receiver, zalvaraMeetManager.get());
        return receiver;
    }

    private com.zalvara.android.di.tracking.ProfileDeleteTracker createProfileDeleteTracker() {
        // A new CacheStore is created per tracker, so separate ProfileDeleteTracker instances do
        // not share one store through this method.
        return new com.zalvara.android.di.tracking.ProfileDeleteTracker(new com.zalvara.android.di.tracking.CacheStore(), snowPlowTracker(), createSnowPlowRealtimeTracker());
    }

    private ExpiringInterestRepo createExpiringInterestRepo() {
        // Builds a fresh repository on every call, including fresh inbox helper, request API and
        // location tracker instances. Two callers of this method never share one
        // ExpiringInterestRepo through it.
        return new ExpiringInterestRepo(createProfileDetailRepo(), createRequestApi(), appPreferenceHelper.get(), createExpiringInterestApi(), appSettings.get(), createServiceLocationTracker(), networkDispatcher());
    }

    private com.zalvara.android.feature.location_capture.repository.LocationCaptureRepositoryImpl createLocationCaptureRepository() {
        return new com.zalvara.android.feature.location_capture.repository.LocationCaptureRepositoryImpl(createLocationCaptureApi(), preferenceHelper.get());
    }

    private ExperimentBucket provideSearchExperimentBucket() {
        // Same per-call resolution, using the search factory.
        return com.zalvara.android.experiment.SearchExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private PremiumMessageProvider createPremiumMessageProvider() {
        return new PremiumMessageProvider(preferenceHelper.get());
    }

    /**
     * The inbox copy of a profile, read from the profile DAO.
     */
    private com.zalvara.android.repo.profile.decorators.InboxDecorator createProfileDecorator() {
        return new com.zalvara.android.repo.profile.decorators.InboxDecorator(provideProfileDetailDao(), profileDetailActions());
    }

    /**
     * The chat copy of a profile, read from the chat profile DAO of the app database.
     */
    private com.zalvara.android.chat.profile.ChatProfileDecorator createAcceptRequestUseCase() {
        return new com.zalvara.android.chat.profile.ChatProfileDecorator(getAppDatabase().chatProfileDao(), profileDetailActions());
    }

    private Set<com.zalvara.android.repo.profile.decorators.ProfileDecorator> createRepoDecorators() {
        // Three decorators in a fixed set; ImmutableSet keeps insertion order when iterated. A
        // null decorator makes of() throw.
        return com.google.common.collect.ImmutableSet.of(createProfileRepoDecorator(), createProfileDecorator(), createAcceptRequestUseCase());
    }

    private AudioVideoAvailabilityDialogFragment injectAudioVideoAvailabilityDialogFragment(AudioVideoAvailabilityDialogFragment fragment) {
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private FacebookPhotoListFragment injectFacebookPhotoListFragment(FacebookPhotoListFragment fragment) {
        // Mirrors MyPhotosActivity injection. Each call builds its own tracking manager, Kafka
        // tracker and photo view model.
        com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragmentInjector.injectTrackerManager(fragment, createTrackingManager());
        com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragmentInjector.injectSnowPlowKafkaTracker(fragment, createSnowPlowKafkaTracker());
        com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragmentInjector.injectPhotoAnalyticsTracker(fragment, createPhotoViewModel());
        return fragment;
    }

    private com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView injectEmiPaymentView(com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView view) {
        com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView_MembersInjector.injectViewModelFactory(view, viewModelFactory.get());
        return view;
    }

    private ROGProfileScreeningFragment injectROGProfileScreeningFragment(ROGProfileScreeningFragment fragment) {
        com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragmentInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private VoxMissedCallReceiver injectVoxMissedCallReceiver(VoxMissedCallReceiver receiver) {
        VoxMissedCallReceiver_MembersInjector.injectZalvaraMeetManager(receiver, zalvaraMeetManager.get());
        return receiver;
    }

    private com.zalvara.android.ui.profile.card.ProfileCardView3 createProfileCardPresenter() {
        // A new MoreProfileCardViewModel is passed on every call, so presenters never share one
        // through this method.
        return profileDetailModule.provideProfileCardViewModel(new com.zalvara.android.ui.profile.card.MoreProfileCardViewModel());
    }

    private ExpiringTagUseCase createExpiringTagUseCase() {
        return new ExpiringTagUseCase(createExpiringInterestCase());
    }

    private com.zalvara.android.ui.login.AuthRepository createAuthRepository() {
        return loginRepository.get();
    }

    private ExperimentBucket provideProfileExperimentBucket() {
        // Same per-call resolution, using the profile factory.
        return com.zalvara.android.experiment.ProfileExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private PremiumPitchLauncher createPremiumPitchLauncher() {
        // Each launcher gets a freshly resolved PremiumPitchType.
        return new PremiumPitchLauncher(createPremiumPitchType());
    }

  /** Ends every session in the set that createResettables builds. */
  @Override
  public com.zalvara.android.ui.login.module.LogoutManager getLoginComponent() {
    return new com.zalvara.android.ui.login.module.LogoutManager(createResettables());
  }

    private Set<com.evvitix.helpers.session.Session> createResettables() {
        // Six leading elements plus the five in the varargs array give eleven Sessions. Each
        // store is taken from its provider at the moment the set is built. Guava's of() drops
        // equal entries and throws on a null element, so a provider returning null fails the whole
        // set.
        return com.google.common.collect.ImmutableSet.of(dashboardTracking.get(), chatMessageRepository.get(), paStatusRepository.get(), appSettings.get(), prefSaver.get(), paGate.get(),
                new com.evvitix.helpers.session.Session[]{appConfig.get(), pitchTypeStateProvider.get(), zalvaraMeetManager.get(), com.zalvara.android.tracking.AppSession.INSTANCE,
                com.zalvara.android.authentication.repo.LoginSessionTracker.INSTANCE});
    }

    private AudioVideoPreferencesDialogFragment injectAudioVideoPreferencesDialogFragment(AudioVideoPreferencesDialogFragment fragment) {
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private FamilyDetailActivity injectFamilyDetailActivity(FamilyDetailActivity activity) {
        // Base-class members are injected first, then FamilyDetailActivity's own profile detail
        // actions.
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.ui.family_detail.FamilyDetailActivity_MembersInjector.injectProfileDetailActions(activity, profileDetailActions());
        return activity;
    }

    private NewLoginActivity injectNewLoginActivity(NewLoginActivity activity) {
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectAnalytics(activity, createTrackingManager());
        // The executors, Google sign-in helper and DR repository come from providers. The auth
        // repository is constructed fresh for each activity.
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectHelper(activity, toastHelper.get());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectSplashHelper(activity, googleSignInHelperProvider.get());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectPresenter(activity, createAuthRepository());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectRepo(activity, drRepoProvider.get());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectRegPageIntentSelector(activity, newRegistrationIntentFactory());
        return activity;
    }

    private RateusRateBarFragment injectRateusRateBarFragment(RateusRateBarFragment fragment) {
        com.zalvara.android.ui.rate_us.RateusRateBarFragmentMembersInjector.injectTracker(fragment, createTrackingManager());
        return fragment;
    }

    private WidgetAvatar injectWidgetAvatar(WidgetAvatar avatar) {
        com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar_MembersInjector.injectPreferenceHelper(avatar, preferenceHelper.get());
        return avatar;
    }

    private com.zalvara.android.service.tracking.TrackingSender createTrackingSender() {
        return new com.zalvara.android.service.tracking.FalconUsecases(new com.zalvara.android.service.tracking.TrackingEventSender(preferenceHelper.get(), apiHelperProvider.get()));
    }

    private ExperimentBucket provideMatchesExperimentBucket() {
        // Same per-call resolution, using the matches factory.
        return com.zalvara.android.experiment.MatchesExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private PremiumPitchType createPremiumPitchType() {
        // Combines the WhatsApp CTA bucket with the session's pitch type state from its provider on
        // every call.
        return com.zalvara.android.ui.matches.upgrade_to_premium.PremiumPitchTypeFactory.provide(pitchTypeResolver, whatsappMigrationBucket(), pitchTypeStateProvider.get());
    }

    private com.zalvara.android.notification.handler.ZalvaraNotificationCreator createInterestLocalSource() {
        return new com.zalvara.android.notification.handler.ZalvaraNotificationCreator(preferenceUtil.get());
    }

    private AutoSubscriptionSettingsActivity injectAutoSubscriptionSettingsActivity(AutoSubscriptionSettingsActivity activity) {
        // Base-class members are injected first, then this activity's view model factory.
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionSettingsActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        return activity;
    }

    private ForgotPasswordOtpActivity injectForgotPasswordOtpActivity(ForgotPasswordOtpActivity activity) {
        com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        return activity;
    }

    private NewNotificationBroadcastReceiver injectNewNotificationBroadcastReceiver(NewNotificationBroadcastReceiver receiver) {
        // The notification repository and tracker are built per call; the preference helper comes
        // from its provider.
        com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver_MembersInjector.injectFeatureTracker(receiver, newNotificationRepository());
        com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver_MembersInjector.injectEventTracker(receiver, createNotificationTracker());
        com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver_MembersInjector.injectPreferenceHelper(receiver, preferenceHelper.get());
        return receiver;
    }
    /**
     * Provider fields are read lazily through get() at injection time. They must be assigned
     * before any inject* or create* method runs, or the first get() fails with a
     * NullPointerException.
     */
    private Provider<IncomeRangeResolver> cacheRepo;
    private Provider<ExperimentBucket> experimentBucket2;
    private Provider<Retrofit> retrofitSecond;
    private Provider<ROGOverviewApi> rogPresenter;
    private Provider<AchievementSplashRepository> achievementSplashCProvider;
    private Provider<AchievementSplashViewModel> achievementSplashGProvider;
    private Provider<MatchPoolSelectionsViewModel> matchPoolCard;
    private Provider<ROGRepository> rogDProvider;
    private Provider<RelationshipModel> relationshipProvider;
    private Provider<RegPhotoUploadViewModel> meetRepoProvider;
    private Provider<InboxDecorator> profileDecoratorFactory;
    private Provider<PartnerPreferencesViewModel> matchPoolComponents;
    private Provider<Set<ProfileDecorator>> decoratorSetProvider;
    private Provider<PaytmLogic> expiringTagUseCase;
    private Provider<ExpiringConnectProcessor> binderR3;
    private Provider<NotificationCenterRetrofitApi> binderR7;
    private Provider<AndroidCacheRepository> inboxProvider;
    private Provider<EmiDetailsApi> paymentModesPresenter;
    private Provider<AppAttributesTrackRepo> appAttributesTrackRepoProvider;
    private Provider<ExpiringInterestUseCase> expiringInterestUseCaseProvider;
    private Provider<NotificationCenterRepositoryImpl> chatRepoProvider2;
    private Provider<UnhideMemberImpl> dataProvider;
    private Provider<LookupApi> registrationProvider2;
    private Provider<AndroidCacheStore> appRatingProvider2;
    private Provider<FilteredOutCommunicationUseCase> filteredOutCommunication;
    private Provider<ExpiringInterestViewModel> expiringInterestViewModelProvider;
    private Provider<NotificationCenterViewModel> chatListRepoProvider;
    private Provider<HideStatusViewModel> locationApiProvider;
    private Provider<LiveViewModel> helperCacheProvider;
    private Provider<AuthRepositoryImpl> dashboardTracking;
    private Provider<EmiPaymentSourceImpl> paymentJ0fProvider;
    private Provider<MoreMatchesViewModel> moreMatchesProvider;
    private Provider<ExpiringInboxListViewModel> expiringInboxViewModelProvider;
    private Provider<ExperimentBucket> experimentBucketSecondaryProvider;
    private Provider<EmiPlansRepositoryImpl> emiPlansDProvider;
    /**
     * Module instances are final and passed to the static factory helpers. Their state is the only
     * input those factories get besides the provider values.
     */
    private final StackInboxModule stackInboxModule;

    /**
     * Fields are set in a fixed sequence on an already constructed fragment. Each create* call
     * builds its own object, so two fragments never share a notification repository or a meet repo
     * through this method.
     */
    private RecentChatFragment injectRecentChatFragment2(RecentChatFragment recentChatFragment) {
        // The ViewModelFactory comes from a Provider. The fragment gets whatever instance that
        // provider hands out, which may be shared.
        RecentChatFragmentInjector.injectViewModelFactory(recentChatFragment, viewModelFactory.get());

        // A fresh repository per injection. The same call also feeds BaseActivity and the call
        // screen, and each of them gets a separate instance.
        RecentChatFragmentInjector.injectNotificationRepository(recentChatFragment, newNotificationRepository());

        RecentChatFragmentInjector.injectProfilesForCall(recentChatFragment, createGetProfilesForCall());

        RecentChatFragmentInjector.injectZalvaraMeetRepo(recentChatFragment, createZalvaraMeetRepo());

        RecentChatFragmentInjector.injectAdapter(recentChatFragment, createProfileDetailsIntentHandler());

        RecentChatFragmentInjector.injectMeetPermissionState(recentChatFragment, meetPermissionState.get());

        RecentChatFragmentInjector.injectPremiumPitchType(recentChatFragment, createPremiumPitchType());

        RecentChatFragmentInjector.injectReportProfile(recentChatFragment, createProfileRemovalUseCase());

        // The dispatchers are passed under the name "connector". The injector decides where they
        // land, and this method only supplies the value.
        RecentChatFragmentInjector.injectConnector(recentChatFragment, coroutineDispatchers.get());
        return recentChatFragment;
    }

    /**
     * Built on the match bucket and the preference helper. LocationStatusTracker below uses the
     * same two inputs in the reverse argument order.
     */
    private LocationCaptureGate createLocationCaptureRepo2() {
        return new LocationCaptureGate(provideMatchBucket(), preferenceHelper.get());
    }

    private FalconUsecases createServiceLocationTracker() {
        return new FalconUsecases(new com.zalvara.android.service.tracking.TrackingEventSender(preferenceHelper.get(), apiHelperProvider.get()));
    }

    private LookupDatabase provideLookupDatabase() {
        return LookupDatabaseFactory.provideLookupDatabase(advancedSearchModule, contextProvider.get());
    }

    /**
     * Each provideExperimentBucket* helper pairs one bucket factory with the same module and
     * ExperimentStore. Swapping the factory changes which bucket the consumer sees, while the
     * inputs stay the same.
     */
    private ExperimentBucket provideExperimentBucketJ1() {
        return UserBucketFactory26.provideBucket(appModule, appConfig.get());
    }

    private ProfileEmailRepository createDetailRemoteSource() {
        // Both Retrofit instances are passed. The repository needs the primary one and the
        // secondary one together, so both providers must be bound.
        return new ProfileEmailRepository(retrofit.get(), retrofitSecond.get(), headersMapProvider.get());
    }

    private ZalvaraLiveTracker createLocationSyncService() {
        return new ZalvaraLiveTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get());
    }

    /**
     * Base members for the revamp BaseActivity. Subclasses such as NewNumberVerificationActivity
     * repeat these three calls before their own, so the base fields are set first.
     */
    private BaseActivity injectMatchesBaseActivity(BaseActivity baseActivity) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(baseActivity, trackingMetadata.get());

        BaseActivity_MembersInjector.injectRepository(baseActivity, newNotificationRepository());

        BaseActivity_MembersInjector.injectTrackerManager(baseActivity, createTrackingManager());
        return baseActivity;
    }

    private ForgotPasswordPreOtpActivity injectForgotPasswordPreOtpActivity(ForgotPasswordPreOtpActivity forgotPasswordPreOtpActivity) {
        PreOtpActivityMembersInjector.injectViewModelFactory(forgotPasswordPreOtpActivity, viewModelFactory.get());

        PreOtpActivityMembersInjector.injectAnalytics(forgotPasswordPreOtpActivity, newRegistrationIntentFactory());
        return forgotPasswordPreOtpActivity;
    }

    /**
     * Order matters for subclasses: the BaseActivity members go in first, then the fields this
     * screen adds. Keep the same order when adding a new subclass injector.
     */
    private NewNumberVerificationActivity injectNewNumberVerificationActivity(NewNumberVerificationActivity newNumberVerificationActivity) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(newNumberVerificationActivity, trackingMetadata.get());

        BaseActivity_MembersInjector.injectRepository(newNumberVerificationActivity, newNotificationRepository());

        BaseActivity_MembersInjector.injectTrackerManager(newNumberVerificationActivity, createTrackingManager());

        NewNumberVerificationMembersInjector.injectViewModelFactory(newNumberVerificationActivity, viewModelFactory.get());

        NewNumberVerificationMembersInjector.injectExperimentRepository(newNumberVerificationActivity, createProfileDetailHelper3());

        NewNumberVerificationMembersInjector.injectNumberVerificationDialogs(newNumberVerificationActivity, new com.zalvara.android.ui.number_verification.NumberVerificationDialogs());
        return newNumberVerificationActivity;
    }

    /**
     * Follows RecentChatFragment's pattern, adding chat-listing tracking, the preference helper
     * and a voice-call banner source.
     */
    private RecentChatUpdatedFragment injectRecentChatUpdatedFragment2(
            RecentChatUpdatedFragment recentChatUpdatedFragment2) {
        RecentChatUpdatedFragmentInjector.injectChatListingTracking(recentChatUpdatedFragment2, chatListingTracking());

        RecentChatUpdatedFragmentInjector.injectViewModelFactory(recentChatUpdatedFragment2, viewModelFactory.get());

        RecentChatUpdatedFragmentInjector.injectNotificationRepo(recentChatUpdatedFragment2, newNotificationRepository());

        RecentChatUpdatedFragmentInjector.injectGetProfilesForCall(recentChatUpdatedFragment2, createGetProfilesForCall());

        RecentChatUpdatedFragmentInjector.injectZalvaraMeetRepo(recentChatUpdatedFragment2, createZalvaraMeetRepo());

        RecentChatUpdatedFragmentInjector.injectAppPreferenceHelper(recentChatUpdatedFragment2, appPreferenceHelper.get());

        // The Provider itself is passed here instead of its value. The fragment resolves the
        // bucket when it reads it, not at injection time.
        RecentChatUpdatedFragmentInjector.injectVoiceCallBannerListener(recentChatUpdatedFragment2, experimentBucket2);

        RecentChatUpdatedFragmentInjector.injectChatViewModel(recentChatUpdatedFragment2, createProfileDetailsIntentHandler());

        RecentChatUpdatedFragmentInjector.injectMeetPermissionState(recentChatUpdatedFragment2, meetPermissionState.get());

        RecentChatUpdatedFragmentInjector.injectPremiumPitchType(recentChatUpdatedFragment2, createPremiumPitchType());

        RecentChatUpdatedFragmentInjector.injectPendingReportEvent(recentChatUpdatedFragment2, createProfileRemovalUseCase());

        RecentChatUpdatedFragmentInjector.injectTabListener(recentChatUpdatedFragment2, coroutineDispatchers.get());
        return recentChatUpdatedFragment2;
    }

    private AppRatingViewModel createAppRatingV2Presenter() {
        return new AppRatingViewModel(appRatingProvider.get(), createTrackingManager());
    }

    /**
     * Takes two separate experiment buckets, the filtered-out bucket and bucket L, plus a fresh
     * tracker and a fresh source. Every call builds a full new chain.
     */
    private FilteredOutCommunicationUseCase createFilteredOutCommunicationPresenter() {
        return new FilteredOutCommunicationUseCase(provideFilteredOutExperimentBucket(), provideExperimentBucketL(), preferenceHelper.get(), createProfileDetailHelper(), createSnowPlowKafkaTracker(), projectTracking());
    }

    private ExperimentRepository createProfileDetailHelper3() {
        return new ExperimentRepository(preferenceHelper.get(), provideVerificationHelper());
    }

    /**
     * The male PA phone verification bucket that the PA tracker reports with, read from the
     * experiment store at each call.
     */
    private ExperimentBucket provideVerificationHelper() {
        ExperimentBucket bucket = experimentStoreProvider.get().getBucket("male_pa_phone_verify");
        return bucket != null ? bucket : ExperimentBucket.A;
    }

    private ExperimentBucket provideExperimentBucketK1() {
        return UserBucketProviderFactory29.provideBucket(appModule, appConfig.get());
    }

    /**
     * Eight collaborators, each built anew per call; the string constants come from the component's
     * profileStringConstants provider.
     */
    private ProfileCardViewModel createProfileCardPresenter2() {
        return new ProfileCardViewModel(createPhotoRequestUseCase(), profileOptionUseCase(), newStringLoader(), profileStringConstants.get(), createTrackingManager(), preferenceUtil.get(), new com.zalvara.android.album.gamification.domain.AlbumGamificationUseCase(provideProfileExperimentBucket()), createExpiringTagUseCase());
    }

    private LocationStatusTracker createLocationCaptureUseCase2() {
        return new LocationStatusTracker(preferenceHelper.get(), provideMatchBucket());
    }

    private Free2FreeChooseDraftBottomSheet injectFree2FreeDraftSheet(
            Free2FreeChooseDraftBottomSheet f2fBottomSheet) {
        Free2FreeChooseDraftBottomSheetMembersInjector.injectViewModelFactory(f2fBottomSheet, viewModelFactory.get());
        return f2fBottomSheet;
    }

    private PaytmModeView injectPaymentModesView(PaytmModeView paymentModesView) {
        PaytmModeViewInjector.injectViewModelFactory(paymentModesView, viewModelFactory.get());
        return paymentModesView;
    }

    private RecentMyMatchesCarouselView injectRecentMyMatchesCarouselView2(
            RecentMyMatchesCarouselView recentMyMatchesCarouselView) {
        RecentMyMatchesCarouselViewInjector.injectProfileDetailUseCase(recentMyMatchesCarouselView, profileDetailActions());
        return recentMyMatchesCarouselView;
    }

    private com.zalvara.android.ui.app_rating.v1.AppRatingViewModel createAppRatingV1Presenter() {
        return new com.zalvara.android.ui.app_rating.v1.AppRatingViewModel(appRatingProvider.get(), createTrackingManager());
    }

    private FirebaseTracker createTrackingHelper3() {
        return new FirebaseTracker(toastHelper.get());
    }

    private MatchPoolDatabase provideMatchPoolDatabase() {
        return MatchPoolDatabaseFactory.provideMatchPoolDatabase(matchPoolDatabaseModule, contextProvider.get());
    }

    private ExperimentBucket provideExperimentBucketI2() {
        return UserBucketFactory24.provideBucket(appModule, appConfig.get());
    }

    /**
     * Takes the same arguments in the same order as createProfileCardPresenter2. If one
     * constructor changes, the other usually needs the same change.
     */
    private ProfileCardOptionsViewModel createProfileCardPresenter22() {
        return new ProfileCardOptionsViewModel(createPhotoRequestUseCase(), profileOptionUseCase(), newStringLoader(), profileStringConstants.get(), createTrackingManager(), preferenceUtil.get(), new com.zalvara.android.album.gamification.domain.AlbumGamificationUseCase(provideProfileExperimentBucket()), createExpiringTagUseCase());
    }

    private ZalvaraMeetApi createZalvaraMeetApi() {
        // headersMap is passed as a Provider, not resolved. The API can read current header values
        // per request instead of a snapshot taken at construction.
        return new ZalvaraMeetApi(retrofit.get(), headersMap, coroutineDispatchers.get());
    }

    /**
     * The base-package BaseActivity only receives a tracker. It is a different class from the
     * revamp BaseActivity.
     */
    private com.zalvara.android.ui.base.BaseActivity injectBaseActivity2(
            com.zalvara.android.ui.base.BaseActivity baseActivity2) {
        BaseActivityMembersInjector.injectTracker(baseActivity2, createTrackingManager());
        return baseActivity2;
    }

    /**
     * The BaseActivity members go first, then the call-specific members. The meet manager and the
     * permission state come from Providers and may be shared with other screens.
     */
    private FullScreenCallActivity injectFullScreenCallActivity(FullScreenCallActivity fullScreenCallActivity) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(fullScreenCallActivity, trackingMetadata.get());

        BaseActivity_MembersInjector.injectRepository(fullScreenCallActivity, newNotificationRepository());

        BaseActivity_MembersInjector.injectTrackerManager(fullScreenCallActivity, createTrackingManager());

        FullScreenCallActivity_MembersInjector.injectZalvaraMeetTracker(fullScreenCallActivity, getChatComponent());

        FullScreenCallActivity_MembersInjector.injectZalvaraMeetManager(fullScreenCallActivity, zalvaraMeetManager.get());

        FullScreenCallActivity_MembersInjector.injectMeetTrackerVOIP(fullScreenCallActivity, getMeetVoipTracker());

        FullScreenCallActivity_MembersInjector.injectZalvaraMeetPermissionState(fullScreenCallActivity, meetPermissionState.get());
        return fullScreenCallActivity;
    }

    private NewPremiumPitch injectNewPremiumPitch(NewPremiumPitch newPremiumPitch) {
        // NewPremiumPitch and NewPremiumPitch2 both get their pitch type from
        // getMeetVoipTracker. Each injection builds its own instance.
        NewPremiumPitchMembersInjector.injectPitchType(newPremiumPitch, getMeetVoipTracker());
        return newPremiumPitch;
    }

    private RefineActivity injectRefineActivity2(RefineActivity refineActivity) {
        // Refine uses the base-package BaseActivity injector, so it gets only a tracker and none
        // of the revamp BaseActivity members.
        com.zalvara.android.ui.base.BaseActivityMembersInjector.injectTracker(refineActivity, createTrackingManager());

        RefineActivity_MembersInjector.injectMoreMatchesOffState(refineActivity, dismissBinder.get());

        RefineActivity_MembersInjector.injectMoreMatchesOnState(refineActivity, booleanLiveData.get());

        RefineActivity_MembersInjector.injectViewModel(refineActivity, appSettings.get());
        return refineActivity;
    }

    private AstroApi createAstroApi() {
        // Like the other Retrofit-backed APIs, it takes the headersMap Provider lazily and
        // resolves preferences at construction.
        return new AstroApi(retrofit.get(), headersMap, preferenceHelper.get());
    }

    private Free2FreeViewModel createFree2FreeViewModel() {
        return new Free2FreeViewModel(createDraftSettingsRepo(), analyticsRepo.get(), coroutineDispatchers.get());
    }

    private ExperimentBucket provideExperimentBucketZ() {
        // Fully qualified because the unnumbered UserBucketFactory is not imported next to the
        // numbered variants.
        return com.zalvara.android.experiment.UserBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private ProfileDao provideProfileDetailDao() {
        return RoomModule_ProvidesProfileDetailDaoFactory.providesProfileDetailDao(roomModule, getAppDatabase());
    }

    private ZalvaraMeetMissedNotification createZalvaraMeetMissedNotification() {
        return new ZalvaraMeetMissedNotification(newNotificationRepository());
    }

    /**
     * Fragment base members (journey, meet tracker, VOIP tracker) are set before the
     * detail-specific fields. This mirrors injectBaseFragment2.
     */
    private BaseDRFragment2 injectBaseDRFragment2(BaseDRFragment2 baseDRFragment2) {
        BaseFragmentInjector.injectEventJourneyFactory(baseDRFragment2, trackingMetadata.get());

        BaseFragmentInjector.injectZalvaraMeetTracker(baseDRFragment2, getChatComponent());

        BaseFragmentInjector.injectMeetTrackerVOIP(baseDRFragment2, getMeetVoipTracker());

        BaseDRFragment2MembersInjector.injectTracker(baseDRFragment2, createProfileDetailHelper());

        BaseDRFragment2MembersInjector.injectRelationshipHelper(baseDRFragment2, relationshipViewModel());

        // Builds the whole filtered-out communication chain anew for each fragment instance.
        BaseDRFragment2MembersInjector.injectFilteredOutCommunication(baseDRFragment2, createFilteredOutCommunicationPresenter());

        BaseDRFragment2MembersInjector.injectPhoneVerifyUseCase(baseDRFragment2, phoneVerifyRepo.get());

        BaseDRFragment2MembersInjector.injectPreferenceHelper(baseDRFragment2, appPreferenceHelper.get());

        BaseDRFragment2MembersInjector.injectExperimentBucket(baseDRFragment2, provideProfileDetailBucket());

        BaseDRFragment2MembersInjector.injectViewModelFactory(baseDRFragment2, viewModelFactory.get());

        BaseDRFragment2MembersInjector.injectTruVuTrackingCase(baseDRFragment2, createTruVuTrackingCase());
        return baseDRFragment2;
    }

    private NewPremiumPitch2 injectNewPremiumPitch2(NewPremiumPitch2 newPremiumPitch2) {
        NewPremiumPitch2MembersInjector.injectPitchType(newPremiumPitch2, getMeetVoipTracker());
        return newPremiumPitch2;
    }

    /**
     * The mvp base tracker goes in first. The photo-tracking and tracker fields then get new
     * instances of their own.
     */
    private RegPhotoUploadActivity injectRegPhotoUploadActivity(RegPhotoUploadActivity regPhotoUploadActivity) {
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(regPhotoUploadActivity, createTrackingManager());

        RegPhotoUploadActivityInjector.injectViewModelFactory(regPhotoUploadActivity, viewModelFactory.get());

        // The add-photo fragment comes from a module factory at injection time, so each activity
        // injection receives its own fragment object.
        RegPhotoUploadActivityInjector.injectAddPhotoFragment(regPhotoUploadActivity, AddPhotoFragmentFactory.provideAddPhotoFragment(regUploadModule));

        RegPhotoUploadActivityInjector.injectPhotoTracking(regPhotoUploadActivity, createTrackingManager());

        RegPhotoUploadActivityInjector.injectTracker(regPhotoUploadActivity, createSnowPlowKafkaTracker());

        RegPhotoUploadActivityInjector.injectPhotoUploadCallback(regPhotoUploadActivity, createPhotoViewModel());
        return regPhotoUploadActivity;
    }

    private AutoSubscriptionApi createAutoSubscriptionViewModel() {
        return new AutoSubscriptionApi(retrofit.get(), headersMap, preferenceHelper.get());
    }

    private ProductDetailsApi createPaymentPlansPresenter() {
        // The only Retrofit API here without the preference helper. Only Retrofit and the lazy
        // header provider are supplied.
        return new ProductDetailsApi(retrofit.get(), headersMap);
    }

    private IntentFactory createMatchPoolRepository() {
        // Wired to bucket J1 (UserBucketFactory26). Changing that bucket changes intent creation
        // for match-pool screens.
        return new IntentFactory(contextProvider.get(), provideExperimentBucketJ1());
    }

    private ExperimentBucket provideExperimentBucketC0() {
        return UserBucketFactory5.provideBucket(appModule, appConfig.get());
    }

    private DecoratedProfileRepo createProfileDecorator2() {
        return new DecoratedProfileRepo(preferenceHelper.get(), preferenceUtil.get(), createRepoDecorators());
    }

    private ZalvaraMeetPermissionTracking createZalvaraMeetPermissionTracking() {
        // Mixes the Context provider with a fresh service helper. The AppExecutors instance comes
        // from the provider named toastHelper.
        return new ZalvaraMeetPermissionTracking(contextProvider.get(), toastHelper.get(), createTrackingSender(), appPreferenceHelper.get());
    }

    /**
     * The plain BaseFragment receives only the three fragment base members.
     */
    private BaseFragment injectBaseFragment2(BaseFragment baseFragment) {
        BaseFragmentInjector.injectEventJourneyFactory(baseFragment, trackingMetadata.get());

        BaseFragmentInjector.injectZalvaraMeetTracker(baseFragment, getChatComponent());

        BaseFragmentInjector.injectMeetTrackerVOIP(baseFragment, getMeetVoipTracker());
        return baseFragment;
    }

    /**
     * Two listeners are attached: the primary tracker listener and the secondary listener. Each
     * comes from its own new instance.
     */
    private PaymentEventTracker injectPaymentTracking2(PaymentEventTracker paymentEventTracker) {
        PPTracker_MembersInjector.injectTrackerListener(paymentEventTracker, createPaymentTracking2());

        PPTracker_MembersInjector.injectSecondaryListener(paymentEventTracker, createPaymentTrackingListener());
        return paymentEventTracker;
    }

    private NotificationBroadcastReceiver injectNotificationReceiver2(
            NotificationBroadcastReceiver notificationBroadcastReceiver2) {
        // The receiver gets a notification tracker built for each broadcast injection.
        NotificationBroadcastReceiver_MembersInjector.injectEventTracker(notificationBroadcastReceiver2, createNotificationTracker());

        NotificationBroadcastReceiver_MembersInjector.injectPreferenceHelper(notificationBroadcastReceiver2, preferenceHelper.get());
        return notificationBroadcastReceiver2;
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity registrationActivity) {
        // Registration only receives the auth repository, taken from the provider named
        // dashboardTracking.
        RegistrationActivity_MembersInjector.injectRegistrationDependency(registrationActivity, dashboardTracking.get());
        return registrationActivity;
    }

    private AutoSubscriptionUseCase createAutoSubscriptionManager() {
        // Builds the subscription API first and wraps it with the preference helper. Each use case
        // owns its own API instance.
        return new AutoSubscriptionUseCase(preferenceHelper.get(), createAutoSubscriptionViewModel());
    }

    private GetProfilesForCall createGetProfilesForCall() {
        // A new chat message repo per call. Both recent chat fragments call this, so they never
        // share the repo through this path.
        return new GetProfilesForCall(profileDetailActions(), analyticsRepo.get(), coroutineDispatchers.get());
    }

  /** Dagger application component: binding providers and members-injection helpers. */
  /**
   * Each Provider field yields a dependency on demand. Every get() call goes back to the provider,
   * so whether two callers share one instance depends on how that provider is bound, not on this
   * class.
   */
  private Provider<TrackingEventSender> trackingEventSender;
  private Provider<InboxProfileFilter> inboxProfileFilter;
  private Provider<MostPreferredTracking> mostPreferredTracking;
  private Provider<MeetEventTracker> meetEventTracker;
  private Provider<PaymentVerificationLogic> paymentVerificationLogic;
  private Provider<ChatDataDao> chatDataDao;
  private Provider<LiveEventData<Boolean>> booleanCacheStore;

  private Provider<LiveEventData<kotlin.Pair<Boolean, Integer>>> nudgeStateLiveData;
  private Provider<MatchPoolSingleSelectionViewModel> matchPoolSingleSelectionViewModel;
  private Provider<ImagePrefetcher> imagePrefetcher;
  private Provider<BulkInterestTrigger> bulkInterestTrigger;
  private Provider<ApiService> apiService;
  private Provider<MoreMatchesViewModel> moreMatchesViewModel;
  private Provider<InboxItemsBuilder> inboxItemsBuilder;
  private Provider<MotherTongueStore> motherTongueStore;
  private Provider<LoginInteractor> loginInteractor;
  private Provider<EmiPlansRepository> emiPlansRepository;
  private Provider<ScreenTimerRecorder> screenTimerRecorder;
  private Provider<MeetCallStore> meetCallStore;
  private Provider<com.zalvara.kmm.registration.fieldstate.Page1_1ViewModel> registrationPage1_1Provider;
  private Provider<com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page1_2ViewModel> registrationPage1_2Provider;
  /**
   * The two module fields are final and used directly rather than through a Provider. The bucket
   * factories and the screens-DAO provider take them as their first argument.
   */
  private final MatchPoolDatabaseModule matchPoolDatabaseModule;

  /**
   * This bucket is resolved from the experiment store, as is the user bucket. The preference
   * bucket below reads the preference helper instead.
   */
  private ExperimentBucket getConfigExperimentBucket() {
    return ConfigBucketFactory.provideBucket(experimentBucketResolver, experimentStore.get());
  }

  /**
   * Makes a new ZalvaraMeetRepo per call. The two preference objects come from their providers;
   * createZalvaraMeetApi() is resolved at call time.
   */
  private ZalvaraMeetRepo createZalvaraMeetRepo() {
    return new ZalvaraMeetRepo(appPreferenceHelper.get(), createZalvaraMeetApi(), prefSaver.get());
  }

  /**
   * Fills the fields of an already-built fragment and returns the same instance. The three
   * BaseFragmentInjector calls set fields declared on the shared base fragment type. The rest set
   * fields of BaseProfileDetailFragment2. All fields are assigned before the method returns, so
   * the fragment must not read them earlier.
   */
  private BaseProfileDetailFragment2 injectBaseProfileDetailFragment2(BaseProfileDetailFragment2 fragment) {
    BaseFragmentInjector.injectEventJourneyFactory(fragment, trackingMetadata.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(fragment, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(fragment, getMeetVoipTracker());
    BaseProfileDetailFragment2MembersInjector.injectTracker(fragment, createProfileDetailHelper());
    BaseProfileDetailFragment2MembersInjector.injectRelationshipHelper(fragment, relationshipViewModel());
    BaseProfileDetailFragment2MembersInjector.injectPreferenceHelper(fragment, appPreferenceHelper.get());
    BaseProfileDetailFragment2MembersInjector.injectExperimentBucket(fragment, profileDetailExperimentBucket());
    // The matches-more helper slot receives a brand-new RvGatingPolicy on every injection.
    BaseProfileDetailFragment2MembersInjector.injectMatchesMoreHelper(fragment, createRvGatingPolicy());
    BaseProfileDetailFragment2MembersInjector.injectPhoneVerifyUseCase(fragment, paStatusRepository.get());
    BaseProfileDetailFragment2MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    // The filtered-out-communication presenter is built at injection time, so each injected
    // fragment gets whatever createFilteredOutCommunicationPresenter() returns for that call.
    BaseProfileDetailFragment2MembersInjector.injectFilteredOutCommunication(fragment,
        createFilteredOutCommunicationPresenter());
    return fragment;
  }

  /**
   * Injects the analytics tracker, the Kafka tracker and the photo view model into the gallery
   * fragment, then returns the same fragment.
   */
  private GalleryPhotoListFragment injectGalleryPhotoListFragment(GalleryPhotoListFragment fragment) {
    GalleryPhotoListMembersInjector.injectAnalyticsTracker(fragment, createTrackingManager());
    GalleryPhotoListMembersInjector.injectSnowPlowKafkaTracker(fragment, createSnowPlowKafkaTracker());
    GalleryPhotoListMembersInjector.injectPhotoViewModel(fragment, createPhotoViewModel());
    return fragment;
  }

  /**
   * The presenter slot receives a ProfileDetailsIntentHandler. A new handler is created for every
   * injection, bound to the context from the context provider.
   */
  private NotificationCenterFragment injectNotificationCenterFragment(NotificationCenterFragment fragment) {
    NotificationCenterFragmentMembersInjector.injectPresenter(fragment, createProfileDetailsIntentHandler());
    NotificationCenterFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  /**
   * Sets the registration use case and guest repository on the activity. Both come from providers,
   * so the activity gets whatever instances those bindings hand out.
   */
  private RegistrationPage1Activity injectRegistrationPage1Activity(RegistrationPage1Activity activity) {
    RegistrationPage1Activity_MembersInjector.injectRegInputDataHolder(activity, registerProfileStateProvider.get());
    RegistrationPage1Activity_MembersInjector.injectGuestRepository(activity, guestRepositoryProvider.get());
    return activity;
  }

  /**
   * The preference bucket is resolved from the preference helper, unlike the config and user
   * buckets, which read the experiment store.
   */
  private ExperimentBucket getPreferenceExperimentBucket() {
    return PreferenceBucketFactory.provideBucket(experimentBucketResolver, preferenceHelper.get());
  }

  /**
   * Builds a new repository with all collaborators resolved at this moment. Helpers built by
   * create*() methods, such as the data source, view-contact helper and onboarding view model, are
   * new for every repository.
   */
  /**
   * Makes a new profile list repository on every call. headersMap and deviceId are passed as
   * Providers, so the repository reads the current headers and device id whenever it asks.
   */
  private ProfileListRepositoryImpl createProfileListRepository() {
    return new ProfileListRepositoryImpl(retrofit.get(), headersMap, booleanCacheStore.get(), provideListingExperimentBucket(),
        deviceId, createTrackingManager(), preferenceUtil.get(), profilePagingCache.get(), mostPreferredTracking.get(),
        provideMatchesExperimentBucket(), getConfigExperimentBucket(), createRvGatingPolicy(),
        new com.zalvara.android.chat.recent.repository.RecentChatStoreImpl(chatDataDao.get(), appPreferenceHelper.get()), createExpiringInterestCase());
  }

  private ExperimentBucket provideListingExperimentBucket() {
    ExperimentBucket bucket = experimentStoreProvider.get().getBucket("listing");
    return bucket != null ? bucket : ExperimentBucket.A;
  }

  private ProfileDetailRepo createProfileDetailRepo() {
    return new ProfileDetailRepo(toastHelper.get(), preferenceHelper.get(), provideProfileDetailDao(),
        providePhonebookDao(), profilePagingCache.get(), provideProfileTypeDetailDao(), createProfileListRepository(),
        booleanLiveData.get(), countsRepo.get(), preferenceUtil.get(), createViewContactHelper(), provideInboxDataDao(),
        chatDataDao.get(), chatMessageRepository.get(), mostPreferredTracking.get(), imagePrefetcher.get(),
        provideMeetsDao(), createOnBoardingViewModel(), bulkInterestTrigger.get(), createBatchRemoteSource(),
        newMatchesNudgeUseCase(), booleanCacheStore.get(), nudgeStateLiveData.get());
  }

  private com.zalvara.android.di.factory.ProfileTypeRepository provideProfileTypeDetailDao() {
    return database.get().profileTypeDao();
  }

  private com.zalvara.android.network.service.ProfileApi createProfileDetailDataSource() {
    return new com.zalvara.android.network.service.ProfileApi(retrofitProvider.get(), headersMapProvider);
  }

  private com.zalvara.android.ui.chat.meet_tab.MeetsDao provideMeetsDao() {
    return roomModule.providesMeetsDao(database.get());
  }

  private com.zalvara.android.authentication.repo.BatchRemoteSource createBatchRemoteSource() {
    return new com.zalvara.android.authentication.repo.BatchRemoteSource(retrofitProvider.get(), headersMapProvider);
  }

  /**
   * A new implementation is created on each call. getVoipBannerRepository() therefore does not
   * hand out a shared instance.
   */
  private VoipBannerRepositoryImpl createVoipBannerRepository() {
    return new VoipBannerRepositoryImpl(contextProvider.get(), appPreferenceHelper.get(), persistablePreferencesHelper.get(),
        meetingSettingsRepo.get());
  }

  /**
   * The lapsed and about-lapsed fragments receive the same four dependencies through the shared
   * base-class injector. Each injection constructs its own GetPremiumBottomNavPaymentReferral.
   */
  private BottomNavAboutLapsedContentFragment injectBottomNavAboutLapsedContentFragment(
      BottomNavAboutLapsedContentFragment fragment) {
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectCtaTracking(fragment, createAppCtaTracker());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectReferralUseCase(fragment,
        new GetPremiumBottomNavPaymentReferral());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectAppPreferenceHelper(fragment, appPreferenceHelper.get());
    return fragment;
  }

  private HideDeleteProfileHomeFragment injectHideDeleteProfileHomeFragment(HideDeleteProfileHomeFragment fragment) {
    HideDeleteProfileHomeFragmentInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  /**
   * Only the notification creator is injected here. The wrapper is returned so callers can chain.
   */
  private NotificationPushWrapper injectNotificationPushWrapper(NotificationPushWrapper wrapper) {
    NotificationPushWrapper_MembersInjector.injectNotificationCreator(wrapper, connectionPool());
    return wrapper;
  }

  /**
   * The registration provider is passed as a Provider, not resolved. The fragment decides when to
   * obtain an instance, and may obtain more than one.
   */
  private RegistrationPage1_1Fragment injectRegistrationPage1_1Fragment(RegistrationPage1_1Fragment fragment) {
    RegistrationPage1_1Fragment_MembersInjector.injectViewModelProvider(fragment, registrationPage1_1Provider);
    return fragment;
  }

  /**
   * New tracker per call over the shared analytics repo and event tracker providers.
   */
  private SnowPlowBatchTracker snowPlowTracker() {
    return new SnowPlowBatchTracker(preferenceHelper.get());
  }

  private SnowPlowRealtimeTracker createSnowPlowRealtimeTracker() {
    return new SnowPlowRealtimeTracker(preferenceHelper.get());
  }

  private com.zalvara.android.tracking2.NotificationTracker createNotificationTracker() {
    return new com.zalvara.android.tracking2.NotificationTracker(createSnowPlowKafkaTracker());
  }

  /**
   * The tracker manager over every tracker that TrackingModule.createTrackers collects. Like the
   * other create methods, each call builds its trackers anew; only provider-backed members are
   * shared.
   */
  private TrackerManager createTrackingManager() {
    return trackingModule.createTrackers(
        new com.zalvara.android.tracking.events.ProfileEventsTracker(trueViewTracking.get(), appExecutorsProvider.get()),
        new com.zalvara.android.tracking.events.ProfileEventsBatchTracker(newViewedUnviewedBatchTracking(), preferenceUtil.get(), appExecutorsProvider.get()),
        createTrackingHelper3(),
        profileMarkAsViewedTracker(),
        createProfileDeleteTracker(),
        createTrackingHelperTwo(),
        new com.zalvara.android.tracking.events.NCTracker(authDataHolderProvider.get(), appExecutorsProvider.get(), appPreferenceHelperProvider.get(), createNotificationTracker(), contextProvider.get()),
        new com.zalvara.android.tracking.events.CTAActionTracker(appExecutorsProvider.get(), getExperimentBucket()),
        new com.zalvara.android.tracking.events.ImageEmptyTracker(appExecutorsProvider.get(), getExperimentBucket()),
        new com.zalvara.android.ui.rog.idproof.RogIdProofTracker(snowPlowTracker(), createSnowPlowRealtimeTracker()),
        createMatchesMBTracker(),
        new com.zalvara.android.tracking.events.ProfileViewRedesignMBTracker(appExecutorsProvider.get(), memberRepository2Provider.get()),
        new com.zalvara.android.tracking.events.BannerStoppageTracker(appExecutorsProvider.get(), memberRepository2Provider.get()),
        newRecentlyJoinedClicksTracker(),
        createTrackingHelper2(),
        new com.zalvara.android.tracking.events.AppLaunchToDestinationTracker(appExecutorsProvider.get(), memberRepository2Provider.get()),
        newRatingTracker(),
        new com.zalvara.android.tracking.events.MyZalvaraTapTracker(appExecutorsProvider.get(), memberRepository2Provider.get()),
        new com.zalvara.android.di.helper.PartnerPrefsSuggestionTracker(appExecutorsProvider.get(), memberRepository2Provider.get()));
  }

  private AppCtaTracker createAppCtaTracker() {
    return new AppCtaTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get());
  }

  private HQProfileTracker createHqProfileTracker() {
    return new HQProfileTracker(preferenceHelper.get(), createSnowPlowKafkaTracker());
  }

  /**
   * Unlike AppCtaTracker, this tracker also takes the matches experiment bucket, which is resolved
   * when the tracker is created.
   */
  private MatchesMBTracker createMatchesMBTracker() {
    return new MatchesMBTracker(toastHelper.get(), analyticsRepo.get(), matchesMbExperimentBucket());
  }

  /**
   * Uses the same experiment store as the config bucket but a different factory, so the two
   * buckets may differ.
   */
  private ExperimentBucket getUserExperimentBucket() {
    return UserBucketFactory.provideBucket(experimentBucketResolver, experimentStore.get());
  }

  /**
   * Needs only a context. A new handler is made each time it is requested.
   */
  private ProfileDetailsIntentHandler createProfileDetailsIntentHandler() {
    return new ProfileDetailsIntentHandler(contextProvider.get());
  }

  /**
   * Wraps the shared rvGatingConfig. The policy object is new per call, but every policy reads the
   * same config.
   */
  private RvGatingPolicy createRvGatingPolicy() {
    return new RvGatingPolicy(rvGatingExperimentBucket);
  }

  private BottomNavLapsedContentFragment injectBottomNavLapsedContentFragment(BottomNavLapsedContentFragment fragment) {
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectCtaTracking(fragment, createAppCtaTracker());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectReferralUseCase(fragment,
        new GetPremiumBottomNavPaymentReferral());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectAppPreferenceHelper(fragment, appPreferenceHelper.get());
    return fragment;
  }

  /**
   * The bucket is set through ExperimentBucketSetter rather than a members injector, and is
   * resolved anew for each component.
   */
  private InboxBaseComponent injectInboxBaseComponent(InboxBaseComponent component) {
    ExperimentBucketSetter.setBucket(component, inboxExperimentBucket());
    return component;
  }

  /**
   * Sets the same three base fields as the profile detail fragment, then the intent provider,
   * which is a new ProfileDetailsIntentHandler per injection.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment fragment) {
    BaseFragmentInjector.injectEventJourneyFactory(fragment, trackingMetadata.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(fragment, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(fragment, getMeetVoipTracker());
    NotificationsFragmentInjector.injectIntentProvider(fragment, createProfileDetailsIntentHandler());
    return fragment;
  }

  /**
   * As with page 1_1, the provider itself is injected, so instances are created lazily by the
   * fragment.
   */
  private RegistrationPage1_2Fragment injectRegistrationPage1_2Fragment(RegistrationPage1_2Fragment fragment) {
    RegistrationPage1_2Fragment_MembersInjector.injectViewModelProvider(fragment, registrationPage1_2Provider);
    return fragment;
  }

  /**
   * Each public inject(...) delegates to a private inject method of the same type. The return
   * value is dropped because the argument is filled in place.
   */
  @Override
  public void inject(FOCWriteMessageBottomSheet sheet) {
    injectFOCWriteMessageBottomSheet(sheet);
  }

  @Override
  public void inject(DraftListFragment fragment) {
    injectDraftListFragment(fragment);
  }

  @Override
  public void inject(UserDataExtractor extractor) {
    injectUserDataExtractor(extractor);
  }

  /**
   * Returns a fresh repository on every call.
   */
  @Override
  public VoipBannerRepository getVoipBannerRepository() {
    return createVoipBannerRepository();
  }

  @Override
  public void inject(MatchesAdapter adapter) {
    injectMatchesAdapter(adapter);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  @Override
  public void inject(UpgradePlansDelegate delegate) {
    injectUpgradePlansDelegate(delegate);
  }

  @Override
  public void inject(NewNumberVerificationActivity activity) {
    injectNewNumberVerificationActivity(activity);
  }

  @Override
  public void inject(NewNotificationBroadcastReceiver receiver) {
    injectNewNotificationBroadcastReceiver(receiver);
  }

  @Override
  public void inject(MatchPoolIncomeSelectionFragment fragment) {
    injectMatchPoolIncomeSelectionFragment(fragment);
  }

  @Override
  public void inject(RegistrationPage1Activity activity) {
    injectRegistrationPage1Activity(activity);
  }

  /**
   * Returns the journey resolver that the fragment injectors hand out as their event journey
   * factory.
   */
  @Override
  public com.zalvara.android.tracking.metadata.JourneyResolver getEventJourneyFactory() {
    return trackingMetadata.get();
  }

  @Override
  public void inject(OrderSummaryBottomSheetDialogFragment fragment) {
    injectOrderSummaryBottomSheetDialogFragment(fragment);
  }

  @Override
  public void inject(ConnectionManager manager) {
    injectConnectionManager(manager);
  }

  /**
   * Builds a new view model on each call. Callers that need one instance across calls must keep
   * the result themselves.
   */
  @Override
  public ProfileChatListItemViewModel getProfileChatListItemViewModel() {
    return new ProfileChatListItemViewModel(createProfileDecorator2(), chatMessageRepository.get(),
        coroutineDispatchers.get(), memberRepository2Provider.get(), new com.zalvara.android.injection.profile.options.BlockProfileUseCase(createProfileOptionRepo(),
        createTrackingManager(), profileDetailActions(), countsRepo.get(), new com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition()));
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    injectOnBoardingActivity(activity);
  }

  @Override
  public void inject(ProfileChatListVOIPItemView view) {
    injectProfileChatListVOIPItemView2(view);
  }

  @Override
  public void inject(EditDraftFragment fragment) {
    injectEditDraftFragment(fragment);
  }

  @Override
  public void inject(DRProfileDetailFragment2 fragment) {
    injectDRProfileDetailFragment2(fragment);
  }

  @Override
  public void inject(PTPScreenFragment fragment) {
    injectPTPScreenFragment(fragment);
  }

  @Override
  public void inject(PaymentModesActivity activity) {
    injectPaymentModesActivity(activity);
  }

  @Override
  public void inject(BottomSheetInstalledUPIApps apps) {
    injectBottomSheetInstalledUPIApps(apps);
  }

  @Override
  public void inject(com.zalvara.android.ui.payment.pp2_modes.upi.installed_apps.InstalledUpiAppsSheet sheet) {
    com.zalvara.android.ui.payment.pp2_modes.upi.installed_apps.InstalledUpiAppsSheet_MembersInjector.injectExperimentBucket(sheet, paymentExperimentBucket());
  }

  @Override
  public void inject(MatchPoolSelectionsFragment fragment) {
    injectMatchPoolSelectionsFragment(fragment);
  }

  @Override
  public void inject(BulkProfileItemViewHolder viewHolder) {
    injectBulkProfileItemViewHolder(viewHolder);
  }

  @Override
  public void inject(MultiInboxListingFragment fragment) {
    injectMultiInboxListingFragment(fragment);
  }

  @Override
  public void inject(PayToStayRegStoppageFrag frag) {
    injectPayToStayRegStoppageFrag(frag);
  }

  @Override
  public void inject(SearchByCriteriaFragment fragment) {
    injectSearchByCriteriaFragment(fragment);
  }

  @Override
  public void inject(ZalvaraVOIPSettingsActivity activity) {
    injectZalvaraVOIPSettingsActivity(activity);
  }

  @Override
  public void inject(ZalvaraMeetSettingsBottomSheetFragment fragment) {
    injectZalvaraMeetSettingsBottomSheetFragment(fragment);
  }

  @Override
  public void inject(AchievementSplashActivity activity) {
    injectAchievementSplashActivity(activity);
  }

  @Override
  public void inject(com.zalvara.android.ui.horoscope.AddHoroscopeDetailActivity activity) {
    activity.astroRepository = settingModule.provideHoroscopeRepo(createAstroApi());
  }

  @Override
  public void inject(PaymentPlansActivity activity) {
    injectPaymentPlansActivity(activity);
  }

  @Override
  public void inject(MatchPoolRedesignScreensActivity activity) {
    injectMatchPoolRedesignScreensActivity(activity);
  }

  @Override
  public void inject(MatchesActivity2 activity) {
    injectMatchesActivity2(activity);
  }

  @Override
  public void inject(RecentMyMatchesCarouselView view) {
    injectRecentMyMatchesCarouselView2(view);
  }

  @Override
  public void inject(CustomerSatifactionFreeFragment fragment) {
    injectCustomerSatisfactionFragment(fragment);
  }

  @Override
  public void inject(InboxReceivedRefineDialogFragment fragment) {
    injectInboxReceivedRefineDialogFragment(fragment);
  }

  /**
   * Returns the instance from authRetrofit, not from the retrofit field used by the profile list
   * repository.
   */
  @Override
  public Retrofit getRetrofit() {
    return authRetrofitProvider.get();
  }

  @Override
  public void inject(MoreMatchesFragment fragment) {
    injectMoreMatchesFragment(fragment);
  }

  /**
   * Component that wires the app's object graph. Every inject overload hands its target to one
   * matching members-injection routine, and each accessor exposes a single binding. Call one of
   * these only after the component's providers are assigned: every accessor and injector
   * dereferences a provider field, so calling earlier throws a NullPointerException.
   */
    /**
     * One provider per binding. Several fields share a type, such as ExperimentBucket, Retrofit,
     * ValueStore<Boolean> and String, so they are told apart only by field. Swapping two
     * same-typed providers still compiles but feeds the wrong instance to every consumer.
     */
    private Provider<RegistrationApi> registrationApiProvider;
    private Provider<LookupApi> lookupApiProvider;
    private Provider<ResetPasswordLogicImpl> resetPasswordLogicImplProvider;
    /**
     * The ExperimentBucket fields below (matches, accepts, chat, inbox, inbox design, preference,
     * registration) each carry a separately configured bucket of the same type. Keep each consumer
     * pointed at its own field.
     */
    private Provider<ExperimentBucket> matchesExperimentBucketProvider;
    private Provider<PremiumMessagePreferenceWriter> premiumMessagePreferenceWriterProvider;
    private Provider<ResetPasswordLogic> resetPasswordLogicProvider;
    private Provider<EmailSettingsLogic> emailSettingsLogicProvider;
    private Provider<EmailRepo> emailRepoProvider;
    private Provider<ChatDataDao> chatDataDaoProvider;
    private Provider<ExperimentBucket> acceptsExperimentBucketProvider;
    private Provider<GuestRepository> guestRepositoryProvider;
    private Provider<EmailValidator> emailValidatorProvider;
    private Provider<ChatMessageApi> chatMessageApiProvider;
    private Provider<AcceptProfilesRepo> acceptProfilesRepoProvider;
    private Provider<ExperimentBucket> chatExperimentBucketProvider;
    private Provider<ViewConfigRepositoryImpl> viewConfigRepositoryProvider;
    private Provider<IAcceptedProfiles.Repo> acceptedProfilesRepoProvider;
    private Provider<RegisterProfileState> registerProfileStateProvider;
    private Provider<com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase> regSessionProvider;
    private Provider<ProfileDao> profileDaoProvider;
    private Provider<ViewConfigQueryHandlerImpl> viewConfigQueryHandlerProvider;
    private Provider<AcceptedProfileUseCase> acceptedProfileUseCaseProvider;
    private Provider<PhonebookDao> phonebookDaoProvider;
    private Provider<ExperimentBucket> inboxExperimentBucketProvider;
    private Provider<com.zalvara.android.di.itsamatch.InboxDesignVisibility> inboxDesignUseCase;
    private Provider<com.zalvara.android.di.itsamatch.ExperimentBucketChecker> inboxExperimentUseCase;
    private Provider<DefaultPaGate> defaultPaGateProvider;
    private Provider<IAcceptedProfiles.UseCase> acceptedProfilesUseCaseProvider;
    private Provider<ExperimentBucket> inboxDesignExperimentBucketProvider;
    private Provider<QRActionApi> qrActionApiProvider;
    private Provider<InboxApi> inboxApiProvider;
    private Provider<InboxDesignCase> inboxDesignCaseProvider;
    private Provider<StackInboxRepo> stackInboxRepoProvider;
    private Provider<IStackInbox.Repo> stackInboxRepoInterfaceProvider;
    private Provider<PremiumMessageProvider> premiumMessageProviderProvider;
    private Provider<InboxEmptyNavigationUseCase> inboxEmptyNavigationUseCaseProvider;
    private Provider<ExperimentBucket> preferenceExperimentBucketProvider;
    private Provider<IPremiumMessageProvider> premiumMessageProviderInterfaceProvider;
    private Provider<CountRepository> countRepositoryProvider;
    private Provider<MutableLiveData<Boolean>> booleanLiveDataProvider;
    private Provider<CountRemoteDataProvider> countRemoteDataProviderProvider;
    private Provider<String> stringValueProvider;
    private Provider<TrackingTracker> trackingTrackerProvider;
    private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsUseCase> contactDetails2Provider;
    private Provider<ZalvaraCaresApiStateManager> zalvaraCaresApiStateManagerProvider;
    private Provider<ExperimentBucket> registrationExperimentBucketProvider;
    private Provider<CountryStore> countryStoreProvider;
    private Provider<ReligionStore> religionStoreProvider;

    /**
     * Each inject overload is chosen at compile time by the argument's static type, not its
     * runtime class. A subclass passed through a variable typed as its parent gets only the
     * parent's injection.
     */
    @Override
    public void inject(AlbumActivity activity) {
        injectAlbumActivity(activity);
    }

    @Override
    public void inject(PaytmPaymentVerificationActivity activity) {
        injectPaytmPaymentVerificationActivity(activity);
    }

    @Override
    public void inject(MatchPoolSelectionsPopupMenu popupMenu) {
        injectMatchPoolSelectionsPopupMenu(popupMenu);
    }

    @Override
    public void inject(PhotoUploadStoppageFragment fragment) {
        injectPhotoUploadStoppageFragment(fragment);
    }

    @Override
    public void inject(NewLoginActivity activity) {
        injectNewLoginActivity(activity);
    }

    @Override
    public void inject(MiniProfileCardDelegate.ProfileViewHolder holder) {
        injectMatchesMoreDelegate(holder);
    }

    @Override
    public void inject(ViewContactDialogFragment fragment) {
        injectViewContactDialogFragment(fragment);
    }

    @Override
    public void inject(RelationshipViewManager manager) {
        injectRelationshipView(manager);
    }

    @Override
    public void inject(com.zalvara.android.ui.relationship.views.ProfileRelationshipViewManager manager) {
        injectRelationshipView(manager);
    }

    @Override
    public void inject(com.zalvara.android.ui.relationship.scene.RelationshipCtaHandler handler) {
        injectRelationshipView(handler);
    }

    /**
     * The relationship CTA view manager's members, set through the injector that writes its
     * fields; the profile and CTA-handler subclasses get the same members.
     */
    private RelationshipViewManager injectRelationshipView(RelationshipViewManager instance) {
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectTracker(instance, createTrackingManager());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectProfileDao(instance, provideProfileDetailDao());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectViewContactViewModel(instance, newViewContactViewModel());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectPremiumPitchType(instance, createPremiumPitchType());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectMalePaTracker(instance, createProfileDetailHelper3());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectAllowMalePa(instance, paGate.get());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectWhatsappCtaExperiment(instance, whatsappMigrationBucket());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectWhatsappCtaExperimentTracking(instance, whatsappCtaExperimentTrackingProvider.get());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectExperimentBucketForWriteMessage(instance, writeMessageExperimentBucket());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectPremiumConnectViewManager(instance,
                new com.zalvara.android.ui.relationship.connect.PremiumConnectViewManager(connectInteractor.get(), coroutineDispatchers.get()));
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectSnowPlowBatchTracker(instance, snowPlowTracker());
        com.zalvara.android.ui.relationship.views.RelationshipViewFragment_MembersInjector.injectShouldLauncherFree2FreeLayer(instance,
                com.zalvara.android.ui.profile.detail.di.Free2FreeFactory.provideFree2FreeDraftViewModel(profileDetailModule, new com.zalvara.android.ui.free2free.Free2FreeDraftViewModel(draftSettingsRepoProvider.get())));
        return instance;
    }

    @Override
    public void inject(ProfileDetailsCardView2 view) {
        injectProfileDetailsCardView2(view);
    }

    @Override
    public void inject(ActiveChatFragment fragment) {
        injectActiveChatFragment(fragment);
    }

    @Override
    public void inject(RequestInboxFragment fragment) {
        injectRequestInbox2(fragment);
    }

    @Override
    public void inject(ResetPswdActivity activity) {
        injectResetPassword(activity);
    }

    @Override
    public void inject(MyPhotosActivity activity) {
        injectMyPhotosActivity(activity);
    }

    /**
     * This overload takes the matches revamp BaseActivity. The MVP BaseActivity further down is a
     * different class with its own overload, and its parameter type is fully qualified to keep the
     * two apart.
     */
    @Override
    public void inject(BaseActivity activity) {
        injectMatchesBaseActivity(activity);
    }

    @Override
    public void inject(ZalvaraLiveWidgetView view) {
        injectZalvaraLiveWidgetView(view);
    }

    @Override
    public void inject(ZalvaraLiveOnboardingActivity activity) {
        injectZalvaraLiveOnboardingActivity(activity);
    }

    @Override
    public void inject(ZalvaraLiveEventWebViewActivity activity) {
        injectZalvaraLiveEventWebViewActivity(activity);
    }

    @Override
    public void inject(MultiMoreMatchesModel model) {
        injectMultiMoreMatchesModel(model);
    }

    @Override
    public void inject(RefineActivity activity) {
        injectRefineActivity2(activity);
    }

    /**
     * Returns whatever the provider yields. Whether callers share one session depends on how that
     * provider is scoped, not on this method.
     */
    @Override
    public SwitcherSessionSingleton switcherSessionSingleton() {
        return switcherSessionSingletonProvider.get();
    }

    @Override
    public void inject(DailyRecommendationWork work) {
        injectDailyRecommendationWork(work);
    }

    @Override
    public void inject(NotificationCenterFragment fragment) {
        injectNotificationCenterFragment(fragment);
    }

    @Override
    public void inject(AudioVideoAvailabilityDialogFragment fragment) {
        injectAudioVideoAvailabilityDialogFragment(fragment);
    }

    @Override
    public void inject(ProfileListContainerFragment fragment) {
        injectProfileListContainerFragment(fragment);
    }

    @Override
    public void inject(VoiceCallActivity activity) {
        injectVoiceCallActivity(activity);
    }

    @Override
    public void inject(NumberVerificationStoppageActivity activity) {
        injectStoppageActivity(activity);
    }

    /**
     * The target's declared type selects this overload. A fragment held as a plain Fragment will
     * not reach it.
     */
    @Override
    public void inject(ExpiringInboxListFragmentV2 v2) {
        injectExpiringInboxListFragment2(v2);
    }

    @Override
    public void inject(BulkInterestFragment fragment) {
        injectBulkInterestFragment(fragment);
    }

    @Override
    public void inject(PaymentModesLayout layout) {
        injectPaymentModesFragment(layout);
    }

    @Override
    public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    @Override
    public void inject(CardDetailsActivity activity) {
        injectCardDetailsActivity(activity);
    }

    @Override
    public void inject(ProfileDetailsDrCardView2 view) {
        injectProfileDetailsCard(view);
    }

    @Override
    public void inject(ProfileDetailActivity3 activity) {
        injectProfileDetailActivity3(activity);
    }

    @Override
    public void inject(com.zalvara.android.ui.main.MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * Fills the fields inherited from BaseActivity first, then the ones MainActivity declares
     * itself. The same instance is returned so callers can chain it.
     */
    private com.zalvara.android.ui.main.MainActivity injectMainActivity(com.zalvara.android.ui.main.MainActivity activity) {
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectPowerOptimisationTracking(activity, powerOptimisationSnowplow.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectZalvaraMeetPermissionTracking(activity, meetPermissionTracking.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketTertiary(activity, whatsappMigrationBucket());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectBulkInterestHelper(activity, bulkInterestTrigger.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectChatDataDao(activity, chatDataDao.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectHelperProvider(activity, executors.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExitIntentTracker(activity, exitIntentTrackerProvider.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectInAppUpdateTracking(activity, inAppUpdateTrackingProvider.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectOnboardingHelper(activity, onboardingTrackerProvider.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectOnboardingRepo(activity, getOnboardingRepo());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketProviderPrimary(activity, () -> storeBucket("premium_tab"));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectCatalogueHelper(activity, profilePagingCache.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectProfileDetailNavigator(activity, profileDetailActions());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectProfileDetailTracker(activity, createProfileDetailsIntentHandler());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectCountsRepo(activity, countsRepo.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketPrimary(activity, storeBucket("promo_page"));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketSecondary(activity, storeBucket("chat_count"));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectAppSessionHelper(activity, newNotificationRepository());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectLocationCaptureHelper(activity, createLocationCaptureUseCase2());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectZalvaraMeetManager(activity, zalvaraMeetManager.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectStoppageHelper(activity, new com.zalvara.android.ui.stoppage.StopPageAlertTracker(createSnowPlowKafkaTracker()));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectTrackingHelper(activity, createTrackingManager());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectLocationCaptureViewModelFactory(activity, new com.zalvara.android.feature.location_capture.domain.capture.LocationCaptureHandler(createLocationCaptureRepository()));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectBucketProvider(activity, provideVoipActivatedBucketProvider);
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketQuaternary(activity, storeBucket("secondary"));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectLocationCaptureListener(activity, createLocationCaptureRepo2());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectPhoneVerifyGamificationUseCase(activity, paGate.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectAppRatingHelper(activity, appRatingLauncher.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectSessionHelper(activity, bannerRepo.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectBulkInterestListingHelper(activity, new com.zalvara.android.ui.bulk_interest.ui.listing.ExperimentGate(storeBucket("bulk_interest")));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketQuinary(activity, storeBucket("additional"));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectServiceHelper(activity, createServiceLocationTracker());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectPermissionHelper(activity, createInboxSubTabPolicy());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketSenary(activity, storeBucket("server_landing"));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectPhoneVerifyUseCase(activity, paStatusRepository.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectAnalyticsHelper(activity, memberRepository.get());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketSeptenary(activity, storeBucket("notification_promo"));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectExperimentBucketOctonary(activity, storeBucket("notification_center"));
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectRemoteConfigHelper(activity, createNotificationTracker());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectNumberVerificationHelper(activity, new com.zalvara.android.ui.number_verification.NumberVerificationHelper());
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectOnboardingPostLoginApi(activity, onboardingPostLoginApi.get());
        // The auth session whose refresh the splash started: the home screen observes its result.
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectSplashDataRepository(activity, dashboardTracking.get());
        // The tasks that follow a login: the DR photo upload card shows again in the new session;
        // the daily recommendations are fetched and their workers scheduled.
        com.zalvara.android.ui.main.MainActivityMembersInjector.injectPostLoginTaskRunner(activity, new com.zalvara.android.features.common.task.postlogin.PostLoginTaskRunner(
                java.util.Arrays.asList(() -> drPhotoUploadUseCaseProvider.get().markShownInSession(),
                        () -> com.zalvara.android.model.daily_recommendation.DRWorkScheduler.INSTANCE.smartSchedule(activity, activity))));
        return activity;
    }

    /** The bucket that the experiment store holds under the key, A while it holds none. */
    private ExperimentBucket storeBucket(String key) {
        ExperimentBucket bucket = experimentStoreProvider.get().getBucket(key);
        return bucket != null ? bucket : ExperimentBucket.A;
    }

    @Override
    public void inject(BaseDRFragment2 fragment) {
        injectBaseDRFragment2(fragment);
    }

    @Override
    public void inject(ConnectedProfilesCounterView view) {
        injectConnectedProfilesCounterView(view);
    }

    @Override
    public void inject(SplitPageActivity activity) {
        injectSplitPageActivity(activity);
    }

    @Override
    public void inject(RogSelfieVerificationActivity activity) {
        injectSelfieVerification(activity);
    }

    @Override
    public void inject(MiniProfileCardView view) {
        injectMiniProfileCardView(view);
    }

    @Override
    public void inject(SearchByIdFragment fragment) {
        injectSearchByIdFragment(fragment);
    }

    @Override
    public void inject(MatchPoolScreensActivity activity) {
        injectMatchPoolScreensActivity(activity);
    }

    @Override
    public void inject(MatchesProfileV2Delegate.ProfileV2ViewHolder holder) {
        injectMatchesRevampAdapterU(holder);
    }

    @Override
    public void inject(MatchesProfileDelegate.ProfileViewHolder holder) {
        injectMatchesRevampAdapter(holder);
    }

    @Override
    public void inject(UploadService service) {
        injectUploadService(service);
    }

    @Override
    public void inject(RegistrationActivity activity) {
        injectRegistrationActivity(activity);
    }

    @Override
    public void inject(MatchPoolRangeSelectionFragment fragment) {
        injectMatchPoolRangeSelectionFragment(fragment);
    }

    @Override
    public void inject(RetryPhotoUploadActivity activity) {
        injectRetryPhotoUpload(activity);
    }

    @Override
    public void inject(MatchPoolSearchSelectionsFragment fragment) {
        injectMatchPoolSearchSelectionsFragment(fragment);
    }

    @Override
    public void inject(EmailUpdateDialog dialog) {
        injectEmailUpdateDialog(dialog);
    }

    /**
     * Matches BaseFragment takes its own injection path. Fragments that extend it but have their
     * own overload here get that more specific one when passed by their concrete type.
     */
    @Override
    public void inject(BaseFragment fragment) {
        injectBaseFragment2(fragment);
    }

    @Override
    public void inject(ProfileDetailFragment2 fragment) {
        injectProfileDetailFragment2(fragment);
    }

    @Override
    public void inject(InboxBaseComponent component) {
        injectInboxBaseComponent(component);
    }

    @Override
    public void inject(ChatWindowFragmentV2 v2) {
        injectChatWindowFragmentV2(v2);
    }

    /**
     * The v2 rating dialog. The v1 dialog of the same simple name has its own overload further
     * down, with a fully qualified parameter type.
     */
    @Override
    public void inject(AppRatingBottomSheetDialog dialog) {
        injectAppRatingV2(dialog);
    }

    @Override
    public void inject(FOCViewContactBottomSheet sheet) {
        injectFocViewContact(sheet);
    }

    @Override
    public void inject(ExpiringListInboxActivity activity) {
        injectExpiringListInboxActivity2(activity);
    }

    /**
     * Fully qualified because the v2 AppRatingBottomSheetDialog is the imported one. Dropping the
     * qualifier would bind this overload to v2 and clash with the one above.
     */
    @Override
    public void inject(com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialog dialog) {
        injectAppRatingV1(dialog);
    }

    @Override
    public void inject(RateusRateBarFragment fragment) {
        injectRateusRateBarFragment(fragment);
    }

    /**
     * Primary Retrofit. The secondary and tertiary accessors come from separate providers, so each
     * can point at a different endpoint or client. Callers must pick the accessor for the service
     * they call.
     */
    @Override
    public Retrofit retrofit() {
        return retrofitProvider.get();
    }

    @Override
    public void inject(MatchPoolSingleSelectionsDialogFragment fragment) {
        injectMatchPoolSingleSelectionsDialogFragment(fragment);
    }

    @Override
    public void inject(AcceptsBottomSheetViewManager manager) {
        injectAcceptsBottomSheetViewManager(manager);
    }

    @Override
    public void inject(BottomNavAboutLapsedContentFragment fragment) {
        injectBottomNavAboutLapsedContentFragment(fragment);
    }

    @Override
    public void inject(ChatListView view) {
        injectChatListView2(view);
    }

    @Override
    public void inject(DRRedesignPagerFragment fragment) {
        injectDRRedesignPagerFragment(fragment);
    }

    /**
     * The adapter is routed to a routine named for the more-matches fragment. Injection still
     * targets the adapter instance passed in.
     */
    @Override
    public void inject(MoreMatchesAdapter adapter) {
        injectMoreMatchesFragmentImpl(adapter);
    }

    @Override
    public void inject(NotificationPushWrapper wrapper) {
        injectNotificationPushWrapper(wrapper);
    }

    /**
     * The base-package BaseActivity, distinct from the matches revamp BaseActivity. An activity
     * typed as this class gets only the base injection.
     */
    @Override
    public void inject(com.zalvara.android.ui.base.BaseActivity activity) {
        injectBaseActivity2(activity);
    }

    @Override
    public void inject(BottomNavPremiumContentFragment fragment) {
        injectPremiumBottomNav(fragment);
    }

    @Override
    public void inject(ProfileCardView view) {
        injectProfileCardView(view);
    }

    /**
     * Secondary Retrofit from its own provider. It is not interchangeable with the primary
     * instance.
     */
    @Override
    public Retrofit secondaryRetrofit() {
        return secondaryRetrofitProvider.get();
    }

    /**
     * Unlike the other accessors, this does not go through a stored provider. It calls the module
     * factory directly with the current app config, so every call builds a fresh bucket from the
     * config as it stands at that moment. Cache the result if a stable value across calls is
     * needed.
     */
    @Override
    public ExperimentBucket getExperimentBucket() {
        return ExperimentBucketModule.provideExperimentBucket(appModule, appConfigProvider.get());
    }

    @Override
    public void inject(EpoxyMenuFragment fragment) {
        injectEpoxyMenuFragment(fragment);
    }

    @Override
    public void inject(PushAmplifierService service) {
        injectPushAmplifierService(service);
    }

    @Override
    public void inject(ThankYouActivity activity) {
        injectThankYouActivity(activity);
    }

    @Override
    public void inject(CMainUpgradePlansFragmentSoa soa) {
        injectUpgradePlans(soa);
    }

    @Override
    public void inject(PushNotificationTrackingService service) {
        injectPushNotificationTracking(service);
    }

    @Override
    public void inject(HideDeleteProfileHomeFragment fragment) {
        injectHideDeleteProfileHomeFragment(fragment);
    }

    @Override
    public void inject(RegistrationPage1_2Fragment fragment) {
        injectRegistrationPage1_2Fragment(fragment);
    }

    @Override
    public void inject(RelationshipActionReceiver receiver) {
        injectRelationshipReceiver(receiver);
    }

    @Override
    public void inject(PhoneVerifyGamificationFragment fragment) {
        injectPhoneVerifyGamificationFragment(fragment);
    }

    @Override
    public void inject(BottomNavVIPContentFragment fragment) {
        injectVipBottomNav(fragment);
    }

    @Override
    public void inject(ContactDetailsView view) {
        injectContactDetailsView(view);
    }

    /**
     * This delegate's injection is separate from the MiniProfileCardDelegate view holder overload
     * above, even though both serve the more-matches list.
     */
    @Override
    public void inject(MoreMatchesDelegate delegate) {
        injectMoreMatchesDelegate(delegate);
    }

    @Override
    public void inject(LocalGalleryActivity activity) {
        injectLocalGallery(activity);
    }

    @Override
    public void inject(PowerOptimizeLayerActivity activity) {
        injectPowerOptimizeLayerActivity(activity);
    }

    @Override
    public void inject(ROGFailedSelfieVerificationFragment fragment) {
        injectROGFailedSelfieVerificationFragment(fragment);
    }

    @Override
    public void inject(BaseProfileDetailFragment2 fragment) {
        injectBaseProfileDetailFragment2(fragment);
    }

    @Override
    public void inject(RegPhotoUploadActivity activity) {
        injectRegPhotoUploadActivity(activity);
    }

    @Override
    public void inject(AudioVideoPreferencesDialogFragment fragment) {
        injectAudioVideoPreferencesDialogFragment(fragment);
    }

    /**
     * Tertiary Retrofit from its own provider. It is kept separate from the primary and secondary
     * instances.
     */
    @Override
    public Retrofit tertiaryRetrofit() {
        return tertiaryRetrofitProvider.get();
    }

    @Override
    public void inject(AutoSubscriptionSettingsActivity activity) {
        injectAutoSubscriptionSettingsActivity(activity);
    }
  /**
   * Provider fields are not final so the initialize steps can assign them after the constructor
   * has set the final module fields. Until those steps have run, each of these fields is null.
   */

  private Provider<InboxCountsUpdater> inboxCountsUpdaterProvider;

  private Provider<CompleteProfileSearchPresenter> completeProfileSearchPresenterProvider;

  private Provider<CompleteProfileSearchView> completeProfileSearchViewProvider;

  private Provider<ForgotPasswordOtpRepository> forgotPasswordOtpRepositoryProvider;

  /**
   * There are two Retrofit providers. Which one a dependency receives depends on the provider it
   * is wired to, not on the type alone.
   */

  private Provider<Retrofit> secondRetrofitProvider;

  /**
   * Holds a header map keyed and valued by String. Its contents are decided by whatever provider
   * is assigned during initialization.
   */

  private Provider<ErrorLabelApi> errorLabelApiProvider;

  private Provider<ErrorLabelMappingDao> errorLabelMappingDaoProvider;

  private Provider<ErrorLabelRepository> errorLabelRepositoryProvider;

  private Provider<WhatsappCtaExperimentTracking> whatsappCtaExperimentTrackingProvider;

  private Provider<PitchTypeState> pitchTypeStateProvider;

  private Provider<NonMandatoryNotificationHandler> nonMandatoryNotificationHandlerProvider;

  private Provider<ProfileTypeMapper> profileTypeMapperProvider;

  private Provider<StopPageAlertTracker> stopPageAlertTrackerProvider;

  private Provider<MemberRepository2> memberRepository2Provider;

  private Provider<ItsAMatchUseCase> itsAMatchUseCaseProvider;

  /**
   * The final fields below keep the modules that are still needed after construction. Each is
   * assigned exactly once in the constructor.
   */
  private final ExperimentBucketResolver experimentBucketResolver;

  private final TrackingModule trackingModule;

  private final MatchPreferenceHelper matchPreferenceHelper;

  private final AccountDeletionModule accountDeletionModule;

  private final RegistrationModule registrationModule;

  private final PitchTypeResolver pitchTypeResolver;

  private final PushNotificationDaoModule pushNotificationDaoModule;

  /**
   * This is the service-level TrackingModule, a different class from the TrackingModule imported
   * above. It is written with its full name so the two do not clash.
   */
  private final com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule;

  private final NumberVerificationFactory numberVerificationFactory;

  private final DailyRecommendationModule dailyRecommendationModule;

  private final PaymentPlansModule paymentPlansModule;

  private final AdvancedSearchModule advancedSearchModule;

  private final MembershipModule membershipModule;

  private final NotificationCollectionFactory notificationCollectionFactory;

  private final RegUploadModule regUploadModule;

  @Override
  public void inject(RogIdProofActivity rogIdProofActivity) {
    injectIdProof(rogIdProofActivity);
  }

  @Override
  public void inject(PayToStayLastDayReceiver payToStayLastDayReceiver) {
    injectPayToStayReceiver(payToStayLastDayReceiver);
  }

  /**
   * Builds a new MeetVoipTracker on every call rather than reusing one.
   * memberRepository2Provider.get() is called at that moment, so whatever that provider returns at
   * call time is what the tracker receives.
   */
  @Override
  public MeetVoipTracker getMeetVoipTracker() {
    // The three dependencies are evaluated left to right before the constructor runs. If any one
    // of them throws, no tracker is returned.
    return new MeetVoipTracker(createSnowPlowKafkaTracker(), createMeetVoipPayloadGenerator(), memberRepository2Provider.get());
  }

  /**
   * Takes every module as an argument, even ones not kept as fields. Modules such as
   * forgotPasswordModule, loginBindingModule, payToStayModule or chatDaoModule are only passed on
   * to the initialize steps and are not stored on the instance.
   */
  private AppComponentImpl(AppModule appModule, com.melvozo.helpers.di.HelperComponent helper,
      RoomModule roomModule, NetworkProvider networkProvider,
      com.melvozo.helpers.di.HelperService helperHolder, SettingModule settingModule,
      NotificationCollectionFactory notificationCollectionFactory,
      StackInboxModule stackInboxModule, ForgotPasswordModule forgotPasswordModule,
      AdvancedSearchModule advancedSearchModule, LoginBindingModule loginBindingModule,
      NumberVerificationFactory numberVerificationFactory,
      ProfileDetailModule profileDetailModule, TrackingModule trackingModule,
      ExperimentBucketResolver experimentBucketResolver,
      com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule,
      DailyRecommendationModule dailyRecommendationModule, MatchPreferenceHelper matchPreferenceHelper,
      PayToStayModule payToStayModule, EmiModule emiModule,
      PaytmVerificationProviders paytmVerificationProviders,
      com.zalvara.android.ui.payment.pp2_modes.order_logic.EmiModule orderLogicEmiModule,
      PhoneBookModule phoneBookModule, RegUploadModule regUploadModule,
      AccountDeletionModule accountDeletionModule,
      PowerOptimisationSettingsModule powerOptimisationSettingsModule, DispatcherModule dispatcherModule,
      RepositoryModule repositoryModule, PitchTypeResolver pitchTypeResolver,
      MembershipModule membershipModule, UseCaseAdapter useCaseAdapter,
      PaymentPlansModule paymentPlansModule, ChatDaoModule chatDaoModule,
      BulkInterestModule bulkInterestModule, ChatAllowApiSelector chatAllowApiSelector,
      MatchPoolDatabaseModule matchPoolDatabaseModule, PushNotificationDaoModule pushNotificationDaoModule,
      RegistrationModule registrationModule, AndroidCacheModule androidCacheModule) {
    // The final fields are assigned before any initialize step runs. Any step that reads these
    // fields, rather than its parameters, therefore sees them already set.
    this.experimentBucketResolver = experimentBucketResolver;

    this.roomModule = roomModule;

    this.trackingModule = trackingModule;

    this.profileDetailModule = profileDetailModule;

    this.appModule = appModule;
    this.contextProvider = dagger.internal.InstanceFactory.create(appModule.provideContext());
    // One experiment store for the component, read by every bucket provider under each of its names.
    this.experimentStoreProvider = DoubleCheck.provider(() -> new ExperimentStore(new com.zalvara.android.experiment.PreferenceStore(contextProvider.get())));
    this.experimentStore = this.appConfig = this.appConfigProvider = this.providesAppConfigProvider = this.experimentStoreProvider;
    // Tracking providers that read the helpers below when asked; the true view tracker is shared.
    this.trackerManager = this::createTrackingManager;
    this.trackingSender = this::createTrackingSender;
    this.trueViewTracking = DoubleCheck.provider(() -> new TrueViewTracking(appPreferenceHelper.get()));
    // The voice calling bucket the recent chat screen reads when it shows the call banner.
    this.experimentBucket2 = this.provideVoipActivatedBucketProvider = () -> experimentBucketResolver.getZalvaraMeetVoiceBucket(experimentStoreProvider.get());
    // One login state holder for the component: the auth repository fills it, NCTracker reads it.
    this.authDataHolderProvider = DoubleCheck.provider(com.zalvara.android.authentication.repo.CacheFactory.getInstance());
    // Bindings that the initialize steps, the injectors and the getters read, each resolved from
    // the component's other bindings when asked. The lifecycle tracker and the meet tracker are shared.
    this.trackingTrackerProvider = DoubleCheck.provider(com.zalvara.android.tracking.trackers.framework.FrameworkTrackerFactory.create(trackerManager));
    this.meetEventTracker = DoubleCheck.provider(() -> new MeetEventTracker(preferenceHelper.get()));
    this.projectTrackingProvider = () -> projectTracking.get();
    this.exitIntentTrackerProvider = () -> new ExitIntentTrackingUseCase(projectTracking.get(), kafkaTracker.get());
    this.inAppUpdateTrackingProvider = () -> new InAppUpdateTrackingSnowplow(batchTracker.get(), realtimeTracker.get(), kafkaTracker.get());
    this.relationshipTrackingProvider = () -> new com.zalvara.android.ui.relationship.RelationshipTracking(trackerManager.get());
    this.ctaStateMachineProvider = () -> new CTAStateMachine(preferenceHelper.get());
    this.expiringInterestCaseProvider = this::createExpiringInterestCase;
    this.pendingActionProvider = this.providePendingActionProvider = com.zalvara.android.ui.profile.PendingActionFactory.getInstance();
    this.schedulerProviderProvider = com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers::new;
    this.coroutineDispatchersProvider = () -> coroutineDispatchers.get();
    this.profileTypeRepository = this::provideProfileTypeDetailDao;
    this.profileEmailRepository = this::createDetailRemoteSource;
    // The secured service's Retrofit for authenticated calls; the upload service's as the second one.
    this.authRetrofitProvider = () -> tertiaryRetrofitProvider.get();
    this.retrofitSecond = () -> secondaryRetrofitProvider.get();
    this.provideRetrofitProvider = () -> retrofitProvider.get();
    this.provideHeadersMapProvider = this.extraHeadersProvider = () -> headersMapProvider.get();
    // The SOA calls send the logged-in member's headers.
    this.soaHeadersProvider = () -> networkProvider.buildLoggedInHeaders(preferenceHelper.get(), contextProvider.get());
    this.contactDetailsUseCaseProvider = () -> new com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsImpl(
        new com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsHelper(providePhonebookDao(), executors.get(), preferenceHelper.get(), soaHeadersProvider, viewContactApi()));

    this.matchPreferenceHelper = matchPreferenceHelper;
    this.moreMatchesModule = matchPreferenceHelper;

    this.accountDeletionModule = accountDeletionModule;

    this.registrationModule = registrationModule;

    this.settingModule = settingModule;

    this.pitchTypeResolver = pitchTypeResolver;

    this.pushNotificationDaoModule = pushNotificationDaoModule;

    this.stackInboxModule = stackInboxModule;

    this.serviceTrackingModule = serviceTrackingModule;

    this.numberVerificationFactory = numberVerificationFactory;

    this.dailyRecommendationModule = dailyRecommendationModule;

    this.networkProvider = networkProvider;

    this.paymentPlansModule = paymentPlansModule;

    this.advancedSearchModule = advancedSearchModule;

    this.membershipModule = membershipModule;

    this.notificationCollectionFactory = notificationCollectionFactory;

    this.matchPoolDatabaseModule = matchPoolDatabaseModule;

    this.regUploadModule = regUploadModule;

    // Provider setup is done in several steps, each getting all modules.
    initializeNetwork(networkProvider);
    initialize(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    // The steps run in a fixed order. If a later step uses a provider assigned by an earlier one,
    // reordering these calls would leave that provider null when it is read.
    initialize2(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    initialize3(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    // Once this last step returns, construction is finished. Methods that call get() on the
    // provider fields rely on those fields having been filled in during these steps.
    initialize4(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
  }

  @Override
  public void inject(SwitcherListingStackFragment fragment) {
    injectSwitcherListingStackFragment(fragment);
  }

  @Override
  public void inject(StackProfileViewHolder holder) {
    injectStackProfileViewHolder(holder);
  }

  @Override
  public void inject(ExpiringInboxContainerFragment fragment) {
    injectExpiringInboxContainerFragment(fragment);
  }

  @Override
  public void inject(VoxIncomingCallReceiver voxIncomingCallReceiver) {
    injectVoxIncomingCallReceiver(voxIncomingCallReceiver);
  }

  @Override
  public void inject(VoxMissedCallReceiver voxMissedCallReceiver) {
    injectVoxMissedCallReceiver(voxMissedCallReceiver);
  }

  @Override
  public void inject(VoxLoginElseWhereReceiver voxLoginElseWhereReceiver) {
    injectVoxLoginElseWhereReceiver(voxLoginElseWhereReceiver);
  }

  @Override
  public void inject(FullScreenCallActivity fullScreenCallActivity) {
    injectFullScreenCallActivity(fullScreenCallActivity);
  }

  @Override
  public void inject(MeetNotificationService meetNotificationService) {
    injectMeetNotificationService(meetNotificationService);
  }

  @Override
  public void inject(MeetAvailabilityDialogFragment meetAvailabilityDialogFragment) {
    injectMeetAvailabilityDialog(meetAvailabilityDialogFragment);
  }

  @Override
  public void inject(ZalvaraMeetSettingsActivity zalvaraMeetSettingsActivity) {
    injectZalvaraMeetSettingsActivity(zalvaraMeetSettingsActivity);
  }

  @Override
  public void inject(MeetSettingsStoppageActivity activity) {
    injectMeetSettingsStoppageActivity(activity);
  }

  @Override
  public void inject(MeetPreferencesDialogFragment meetPreferencesDialogFragment) {
    injectMeetPreferencesDialog(meetPreferencesDialogFragment);
  }

  @Override
  public void inject(MeetStoppageNewUsersActivity activity) {
    injectMeetStoppageNewUsersActivity(activity);
  }

  @Override
  public void inject(MeetFeedbackFragment meetFeedbackFragment) {
    injectMeetFeedbackFragment(meetFeedbackFragment);
  }

  @Override
  public void inject(DeliveryReportsSenderService deliveryReportsSenderService) {
    injectDeliveryReportsSender(deliveryReportsSenderService);
  }

  @Override
  public void inject(ZalvaraMeetRibbonView zalvaraMeetRibbonView) {
    injectZalvaraMeetRibbonView(zalvaraMeetRibbonView);
  }

  @Override
  public void inject(NewPremiumPitch2 newPremiumPitch2) {
    injectNewPremiumPitch2(newPremiumPitch2);
  }

  @Override
  public void inject(NewPremiumPitch newPremiumPitch) {
    injectNewPremiumPitch(newPremiumPitch);
  }

  @Override
  public void inject(MeetsFragment fragment) {
    injectMeetsFragment(fragment);
  }

  @Override
  public void inject(MeetOnlineMemberViewHolder holder) {
    injectMeetOnlineMemberViewHolder(holder);
  }

  @Override
  public void inject(com.zalvara.android.ui.complete_your_profile.search.SearchActivity activity) {
    com.zalvara.android.ui.complete_your_profile.search.SearchActivityMembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.relationship.connect.SendSmsBottomSheet bottomSheet) {
    com.zalvara.android.ui.relationship.connect.SendSmsBottomSheet_MembersInjector.injectViewModelFactory(bottomSheet, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.main.pay2stay.PayToStayStoppageFrag fragment) {
    com.zalvara.android.ui.main.pay2stay.PayToStayStoppageFragMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.main.pay2stay.PayToStayRegStoppageActivity activity) {
    com.zalvara.android.ui.main.pay2stay.PayToStayRegStoppageActivityMembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.dashboard.MyZalvaraPreferenceDataExtractor extractor) {
    com.zalvara.android.ui.dashboard.MyZalvaraPreferenceDataExtractorMembersInjector.injectHelper(extractor, memberRepository2Provider.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreenFragment fragment) {
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreenFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.main.MainNavigator navigator) {
    com.zalvara.android.ui.main.MainNavigatorMembersInjector.injectEventTracker(navigator, createTrackingManager());
    com.zalvara.android.ui.main.MainNavigatorMembersInjector.injectIntentFactory(navigator, createMatchPoolRepository());
  }

  @Override
  public void inject(com.zalvara.android.ui.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment fragment) {
    com.zalvara.android.ui.inbox.request.accepted_request.request_accepted.AcceptedRequestFragmentMembersInjector.injectDependency(fragment, createProfileDetailsIntentHandler());
  }

  @Override
  public void inject(com.zalvara.android.ui.stoppage.LayerBannerActivity activity) {
    com.zalvara.android.ui.stoppage.LayerBannerActivity_MembersInjector.injectBannerTracking(activity, bannerTracking.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardView view) {
    com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardViewMembersInjector.injectFilteredOutCommunication(view, createFilteredOutCommunicationPresenter());
    com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardViewMembersInjector.injectPreferenceHelper(view, appPreferenceHelper.get());
    com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardViewMembersInjector.injectRelationshipHelper(view, relationshipViewModel());
    com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardViewMembersInjector.injectCommunicationHelper(view, new com.zalvara.android.ui.inbox.received.revamp.v1.InboxListViewModel(profileDetailActions(), createPhotoRequestUseCase(),
        newStringLoader(), profileStringConstants.get(), profileOptionUseCase(), createProfileDecorator2(), quickResponseWhiteUiBucket()));
    com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardViewMembersInjector.injectExperimentBucket(view, whatsappMigrationBucket());
  }

  @Override
  public void inject(com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2 view) {
    com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2MembersInjector.injectRatingDialog(view, appRatingLauncher.get());
    com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2MembersInjector.injectExpiringInterestCase(view, createExpiringInterestCase());
    com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2MembersInjector.injectFilteredOutCommunication(view, createFilteredOutCommunicationPresenter());
    com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2MembersInjector.injectPreferenceHelper(view, appPreferenceHelper.get());
    com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2MembersInjector.injectRelationshipHelper(view, relationshipViewModel());
    com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2MembersInjector.injectListCardViewModel(view, new com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewModelV2(profileDetailActions(), createPhotoRequestUseCase(),
        newStringLoader(), profileStringConstants.get(), profileOptionUseCase(), createProfileDecorator2(), quickResponseWhiteUiBucket()));
    com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2MembersInjector.injectExperimentBucket(view, whatsappMigrationBucket());
  }

  @Override
  public void inject(com.zalvara.android.meet.delegates.OnlineMeetViewHolder holder) {
    com.zalvara.android.meet.delegates.OnlineMeetViewHolder_MembersInjector.injectRelationshipModel(holder, newRelationshipModel());
  }

  @Override
  public void inject(com.zalvara.android.ui.payment.pp1_plans.b_select_plans.PaymentPlansPresenter presenter) {
    com.zalvara.android.ui.payment.pp1_plans.b_select_plans.PaymentPlansPresenter_MembersInjector.injectProductDetailsApi(presenter, createPaymentPlansPresenter());
    com.zalvara.android.ui.payment.pp1_plans.b_select_plans.PaymentPlansPresenter_MembersInjector.injectExecutors(presenter, toastHelper.get());
    com.zalvara.android.ui.payment.pp1_plans.b_select_plans.PaymentPlansPresenter_MembersInjector.injectPtpApi(presenter, new com.zalvara.android.ui.payment.pp1_plans.api.PtpApi(retrofit.get(), headersMap));
  }

  @Override
  public void inject(ChatScreenContainerFragment fragment) {
    injectChatScreen(fragment);
  }

  /** The chat screen's container fragment: its view model factory and recent chat UI bucket. */
  private ChatScreenContainerFragment injectChatScreen(ChatScreenContainerFragment instance) {
    ChatScreenMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    ChatScreenMembersInjector.injectExperimentBucket(instance, chatExperimentBucket());
    return instance;
  }

  @Override
  public void injectZalvaraCoachMark(ZalvaraCoachMark dialog) {

  }

  @Override
  public void inject(NewPremiumPitch3 newPremiumPitch3) {

  }

  @Override
  public void inject(ConfirmationBottomSheet bottomSheetDialogFragment) {

  }

  @Override
  public void inject(PermissionBottomSheet bottomSheetDialogFragment) {

  }

  @Override
  public void inject(ProfileChatListItemView view) {

  }

  @Override
  public void injectDelegateActivity(
      PhotoUploadDelegateActivity photoUploadDelegateActivity) {

  }

  @Override
  public void inject(com.zalvara.android.ui.photo.gallery.GalleryPhotoListFragment galleryPhotoListFragment) {
    injectGalleryPhotoListFragment(galleryPhotoListFragment);
  }

  @Override
  public void inject(com.zalvara.android.service.fcm.NotificationBroadcastReceiver notificationBroadcastReceiver) {
    injectNotificationReceiver2(notificationBroadcastReceiver);
  }

  @Override
  public void inject(com.zalvara.android.ui.rog.multiple_profile.ROGMultiplePrflOptnFragment rOGMultiplePrflOptnFragment) {
    injectROGMultiplePrflOptnFragment(rOGMultiplePrflOptnFragment);
  }

  @Override
  public void inject(com.zalvara.android.ui.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet fOCViewContactConnectUpdatedCommBottomSheet) {
    injectFocConnectUpdated(fOCViewContactConnectUpdatedCommBottomSheet);
  }

  @Override
  public void inject(com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar widgetAvatar) {
    injectWidgetAvatar(widgetAvatar);
  }

  @Override
  public void inject(com.zalvara.android.service.fcm.ZalvaraFcmListenerService zalvaraFcmListenerService) {
    injectZalvaraFcmListenerService(zalvaraFcmListenerService);
  }

  @Override
  public void inject(com.zalvara.android.ui.account_deletion.views.AccountDeleteActivity accountDeleteActivity) {
    injectAccountDeleteActivity(accountDeleteActivity);
  }

  @Override
  public void inject(com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment addPhotoBottomDialogFragment) {
    injectAddPhotoBottomDialogFragment(addPhotoBottomDialogFragment);
  }

  @Override
  public void inject(com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet fOCViewContactUpdatedCommBottomSheet) {
    injectFOCViewContactUpdatedCommBottomSheet(fOCViewContactUpdatedCommBottomSheet);
  }

  @Override
  public void inject(com.zalvara.android.ui.payment.pptracking.PaymentEventTracker paymentEventTracker) {
    injectPaymentTracking2(paymentEventTracker);
  }

  @Override
  public void inject(com.zalvara.android.ui.stoppage.PremiumStopPageFrag premiumStopPageFrag) {
    injectPremiumStopPageFrag(premiumStopPageFrag);
  }

  @Override
  public void inject(com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragment facebookPhotoListFragment) {
    injectFacebookPhotoListFragment(facebookPhotoListFragment);
  }

  @Override
  public void inject(com.zalvara.android.ui.profile.detail.injection.setters.PartnerPreferenceWithDetailsDelegate.PartnerPreferenceWithDetailsViewHolder partnerPreferenceWithDetailsViewHolder) {
    injectProfileDetailTabs(partnerPreferenceWithDetailsViewHolder);
  }

  @Override
  public void inject(com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment albumGamificationFragment) {
    injectAlbumGamificationFragment(albumGamificationFragment);
  }

  @Override
  public void inject(com.zalvara.android.service.DRInitializationIntentService dRInitializationIntentService) {
    injectDRInitializationIntentService(dRInitializationIntentService);
  }

  @Override
  public void inject(com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment dRRedesignFragment) {
    injectDRRedesignFragment(dRRedesignFragment);
  }

  @Override
  public void inject(com.zalvara.android.ui.inbox.stack.StackInboxActivity stackInboxActivity) {
    injectStackInboxActivity(stackInboxActivity);
  }

  @Override
  public void inject(com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity forgotPasswordOtpActivity) {
    injectForgotPasswordOtpActivity(forgotPasswordOtpActivity);
  }

  @Override
  public void inject(com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity forgotPasswordPreOtpActivity) {
    injectForgotPasswordPreOtpActivity(forgotPasswordPreOtpActivity);
  }

  @Override
  public void inject(com.zalvara.android.ui.matches.revamp.MatchesFragment2 matchesFragment2) {
    injectMatchesFragment2(matchesFragment2);
  }

  @Override
  public void inject(com.zalvara.android.ui.profile.photo_album.AlbumActivity2 albumActivity2) {
    injectAlbumActivity22(albumActivity2);
  }

  @Override
  public void inject(com.zalvara.android.ui.view_contact.ViewContactDialogFragment2 viewContactDialogFragment2) {
    injectViewContactDialog2(viewContactDialogFragment2);
  }

  @Override
  public void inject(com.zalvara.android.ui.inbox.stack.StackInboxFragment stackInboxFragment) {
    injectStackInboxFragment2(stackInboxFragment);
  }

  @Override
  public void inject(com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2 profileDetailPagerFragment2) {
    injectProfileDetailPagerFragment2(profileDetailPagerFragment2);
  }

  @Override
  public void inject(com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypePagerFragment dRRedesignMultiTypePagerFragment) {
    injectDRRedesignMultiTypePagerFragment(dRRedesignMultiTypePagerFragment);
  }

  @Override
  public void inject(com.zalvara.android.ui.family_detail.FamilyDetailActivity familyDetailActivity) {
    injectFamilyDetailActivity(familyDetailActivity);
  }

  @Override
  public void inject(com.zalvara.android.ui.free2free.Free2FreeChooseDraftBottomSheet free2FreeChooseDraftBottomSheet) {
    injectFree2FreeDraftSheet(free2FreeChooseDraftBottomSheet);
  }

  @Override
  public void inject(com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity moreMatchesToggleActivity) {
    injectMoreMatchesToggleActivity2(moreMatchesToggleActivity);
  }

  @Override
  public void inject(com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardView premiumCarouselCardView) {
    injectPremiumCarouselCardView(premiumCarouselCardView);
  }

  @Override
  public void inject(com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment phoneBookFragment) {
    injectPhoneBookFragment(phoneBookFragment);
  }

  @Override
  public void inject(com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmModeView paytmModeView) {
    injectPaymentModesView(paytmModeView);
  }

  @Override
  public void inject(com.zalvara.android.ui.chat.member_chat.PrivateChatActivity privateChatActivity) {
    injectPrivateChatActivity(privateChatActivity);
  }

  @Override
  public void injectBottomSheet(com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoBottomSheet contextualPhotoBottomSheet) {
    injectContextualPhotoBottomSheet(contextualPhotoBottomSheet);
  }

  @Override
  public void inject(com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity emiPlansActivity) {
    injectEmiPlansActivity(emiPlansActivity);
  }

  @Override
  public void inject(com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView emiPaymentView) {
    injectEmiPaymentView(emiPaymentView);
  }

  @Override
  public void inject(com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment rOGProfileScreeningFragment) {
    injectROGProfileScreeningFragment(rOGProfileScreeningFragment);
  }

  @Override
  public void inject(com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreenFragment matchPoolScreenFragment) {
    injectMatchPoolScreenFragment(matchPoolScreenFragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment phoneVerifiedFragment) {
    injectPhoneVerifiedFragment(phoneVerifiedFragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment chatWindowFragment) {
    injectChatWindowFragment(chatWindowFragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3 chatWindowFragmentV3) {
    injectChatWindowFragmentV3(chatWindowFragmentV3);
  }

  @Override
  public void inject(com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment recentChatFragment) {
    injectRecentChatFragment2(recentChatFragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment recentChatUpdatedFragment) {
    injectRecentChatUpdatedFragment2(recentChatUpdatedFragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionView zalvaraMeetPermissionView) {
    injectZalvaraMeetPermissionView(zalvaraMeetPermissionView);
  }

  @Override
  public void inject(com.zalvara.android.ui.chat.chat.data.account.AccountManager accountManager) {
    injectAccountManager2(accountManager);
  }

  @Override
  public void inject(com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.DrPhotoUploadFragment drPhotoUploadFragment) {
    injectDrPhotoUploadFragment(drPhotoUploadFragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.hq_profile.presentation.ShowHQProfileActivity showHQProfileActivity) {
    injectShowHQProfileActivity(showHQProfileActivity);
  }

  @Override
  public void inject(com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2 multiInboxListingFragmentV2) {
    injectMultiInboxListingV2(multiInboxListingFragmentV2);
  }

  @Override
  public void inject(com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment bottomNavLapsedContentFragment) {
    injectBottomNavLapsedContentFragment(bottomNavLapsedContentFragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment premiumBottomNavContainerFragment) {
    injectPremiumBottomNavContainerFragment(premiumBottomNavContainerFragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment registrationPage1_1Fragment) {
    injectRegistrationPage1_1Fragment(registrationPage1_1Fragment);
  }

  @Override
  public void inject(com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet meetSettingsConfirmationBottomSheet) {
    injectMeetSettingsConfirmationBottomSheet(meetSettingsConfirmationBottomSheet);
  }

  @Override
  public void inject(com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView zalvaraMeetOptInBannerView) {
    injectZalvaraMeetOptInBannerView(zalvaraMeetOptInBannerView);
  }

  @Override
  public void inject(com.zalvara.android.ui.splash.SplashScreenActivity activity) {
    injectSplashScreenActivity(activity);
  }

  /**
   * The launcher's members: its view model factory, the meet manager and permission tracking, the
   * component's experiment bucket and the auth session that drives the session refresh.
   */
  private com.zalvara.android.ui.splash.SplashScreenActivity injectSplashScreenActivity(com.zalvara.android.ui.splash.SplashScreenActivity activity) {
    com.zalvara.android.ui.splash.SplashScreenActivityMembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    com.zalvara.android.ui.splash.SplashScreenActivityMembersInjector.injectZalvaraMeetManager(activity, zalvaraMeetManager.get());
    com.zalvara.android.ui.splash.SplashScreenActivityMembersInjector.injectZalvaraMeetPermissionTracking(activity, createZalvaraMeetPermissionTracking());
    com.zalvara.android.ui.splash.SplashScreenActivityMembersInjector.injectExperimentBucket(activity, getExperimentBucket());
    com.zalvara.android.ui.splash.SplashScreenActivityMembersInjector.injectAppTracker(activity, dashboardTracking.get());
    return activity;
  }

  @Override
  public com.zalvara.android.data.db.RoomAppDatabase getAppDatabase() {
    return database.get();
  }

  @Override
  public com.zalvara.android.tracking.metadata.JourneyResolver getTrackingMetadata() {
    return trackingMetadata.get();
  }

  @Override
  public com.zalvara.android.ui.chat.MeetEventTracker getChatComponent() {
    return meetEventTracker.get();
  }

  @Override
  public com.zalvara.android.tracking.trackers.framework.TrackingTracker getTrackingTracker() {
    return trackingTrackerProvider.get();
  }

  @Override
  public com.zalvara.android.push_notification.handler.PushAmplifierHandler pushAmplifierHandler() {
    return newPushAmplifierHandler();
  }

  /**
   * One OkHttp client for the app, and one Retrofit per back-end service, each built once by its
   * NetworkProvider factory and then shared.
   */
  private void initializeNetwork(NetworkProvider networkProvider) {
    okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkProvider));
    retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkProvider, okHttpClientProvider));
    secondaryRetrofitProvider = DoubleCheck.provider(RetrofitSecondaryFactory.create(networkProvider, okHttpClientProvider));
    tertiaryRetrofitProvider = DoubleCheck.provider(RetrofitTertiaryFactory.create(networkProvider, okHttpClientProvider));
    quaternaryRetrofitProvider = DoubleCheck.provider(RetrofitQuaternaryFactory.create(networkProvider, okHttpClientProvider));
    quinaryRetrofitProvider = DoubleCheck.provider(RetrofitQuinaryFactory.create(networkProvider, okHttpClientProvider));
    senaryRetrofitProvider = DoubleCheck.provider(RetrofitSenaryFactory.create(networkProvider, okHttpClientProvider));
    // The default Retrofit, under the other name that the API builders read it by.
    retrofit = retrofitProvider;
  }

  @Override
  public Retrofit getRetrofitQuaternary() {
    return quaternaryRetrofitProvider.get();
  }

  @Override
  public Retrofit getRetrofitQuinary() {
    return quinaryRetrofitProvider.get();
  }

  @Override
  public Retrofit getRetrofitSenary() {
    return senaryRetrofitProvider.get();
  }

  /**
   * Collects modules for the component. Set values are used as given, and unset ones are created
   * with no-argument constructors in build().
   */
  public static final class Builder {
    private DispatcherModule dispatcherModule;

    private RepositoryModule repositoryModule;

    private PitchTypeResolver pitchTypeResolver;

    private MembershipModule membershipModule;

    private UseCaseAdapter useCaseAdapter;

    private PaymentPlansModule paymentPlansModule;

    private ChatDaoModule chatDaoModule;

    private BulkInterestModule bulkInterestModule;

    private ChatAllowApiSelector chatAllowApiSelector;

    private MatchPoolDatabaseModule matchPoolDatabaseModule;

    private PushNotificationDaoModule pushNotificationDaoModule;

    private RegistrationModule registrationModule;

    private AndroidCacheModule androidCacheModule;

    private AppModule appModule;

    private com.melvozo.helpers.di.HelperComponent helper;

    private RoomModule roomModule;

    private NetworkProvider networkProvider;

    private com.melvozo.helpers.di.HelperService helperHolder;

    private SettingModule settingModule;

    private NotificationCollectionFactory notificationCollectionFactory;

    private StackInboxModule stackInboxModule;

    private ForgotPasswordModule forgotPasswordModule;

    private AdvancedSearchModule advancedSearchModule;

    private LoginBindingModule loginBindingModule;

    private NumberVerificationFactory numberVerificationFactory;

    private ProfileDetailModule profileDetailModule;

    private TrackingModule trackingModule;

    private ExperimentBucketResolver experimentBucketResolver;

    private com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule;

    private DailyRecommendationModule dailyRecommendationModule;

    private MatchPreferenceHelper matchPreferenceHelper;

    private PayToStayModule payToStayModule;

    private EmiModule emiModule;

    private PaytmVerificationProviders paytmVerificationProviders;

    /**
     * The order_logic EmiModule is a different type from the pp2_modes EmiModule imported above.
     * Both are kept and both are passed on to the component.
     */
    private com.zalvara.android.ui.payment.pp2_modes.order_logic.EmiModule orderLogicEmiModule;

    private PhoneBookModule phoneBookModule;

    private RegUploadModule regUploadModule;

    private AccountDeletionModule accountDeletionModule;

    private PowerOptimisationSettingsModule powerOptimisationSettingsModule;

    public Builder helper(com.melvozo.helpers.di.HelperComponent helper) {
      // Rejects null right away with NullPointerException. A bad argument then fails at the call
      // site instead of later inside build(), and a non-null value stored here always passes the
      // build() requirement.
      this.helper = Preconditions.checkNotNull(helper);
      return this;
    }

    /**
     * Returns a fully wired component. Only appModule, helper and helperHolder are required: if either was
     * never set, checkBuilderRequirement throws IllegalStateException naming the missing class,
     * and no component is created. Every other module left null is replaced by a fresh default
     * instance, so a module set on this builder always takes precedence over the default.
     */
    public AppComponent build() {
      // The app module carries the Application, so it has no default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // This check comes after the appModule check but before any module is defaulted. A missing
      // helper therefore fails the build before the remaining defaults are created.
      Preconditions.checkBuilderRequirement(helper, com.melvozo.helpers.di.HelperComponent.class);
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (networkProvider == null) {
        this.networkProvider = new NetworkProvider();
      }
      // helperHolder is the second required input. It has no default, unlike the modules around
      // it, so the builder cannot invent one.
      Preconditions.checkBuilderRequirement(helperHolder, com.melvozo.helpers.di.HelperService.class);
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      if (notificationCollectionFactory == null) {
        this.notificationCollectionFactory = new NotificationCollectionFactory();
      }
      if (stackInboxModule == null) {
        this.stackInboxModule = new StackInboxModule();
      }
      if (forgotPasswordModule == null) {
        this.forgotPasswordModule = new ForgotPasswordModule();
      }
      if (advancedSearchModule == null) {
        this.advancedSearchModule = new AdvancedSearchModule();
      }
      if (loginBindingModule == null) {
        this.loginBindingModule = new LoginBindingModule();
      }
      if (numberVerificationFactory == null) {
        this.numberVerificationFactory = new NumberVerificationFactory();
      }
      if (profileDetailModule == null) {
        this.profileDetailModule = new ProfileDetailModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (experimentBucketResolver == null) {
        this.experimentBucketResolver = new ExperimentBucketResolver();
      }
      if (serviceTrackingModule == null) {
        this.serviceTrackingModule = new com.zalvara.android.service.tracking.di.TrackingModule();
      }
      if (dailyRecommendationModule == null) {
        this.dailyRecommendationModule = new DailyRecommendationModule();
      }
      if (matchPreferenceHelper == null) {
        this.matchPreferenceHelper = new MatchPreferenceHelper();
      }
      if (payToStayModule == null) {
        this.payToStayModule = new PayToStayModule();
      }
      if (emiModule == null) {
        this.emiModule = new EmiModule();
      }
      if (paytmVerificationProviders == null) {
        this.paytmVerificationProviders = new PaytmVerificationProviders();
      }
      if (orderLogicEmiModule == null) {
        // Created with its full name for the same reason the field is written that way: its simple
        // name clashes with the imported EmiModule.
        this.orderLogicEmiModule = new com.zalvara.android.ui.payment.pp2_modes.order_logic.EmiModule();
      }
      if (phoneBookModule == null) {
        this.phoneBookModule = new PhoneBookModule();
      }
      if (regUploadModule == null) {
        this.regUploadModule = new RegUploadModule();
      }
      if (accountDeletionModule == null) {
        this.accountDeletionModule = new AccountDeletionModule();
      }
      if (powerOptimisationSettingsModule == null) {
        this.powerOptimisationSettingsModule = new PowerOptimisationSettingsModule();
      }
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (pitchTypeResolver == null) {
        this.pitchTypeResolver = new PitchTypeResolver();
      }
      if (membershipModule == null) {
        this.membershipModule = new MembershipModule();
      }
      if (useCaseAdapter == null) {
        this.useCaseAdapter = new UseCaseAdapter();
      }
      if (paymentPlansModule == null) {
        this.paymentPlansModule = new PaymentPlansModule();
      }
      if (chatDaoModule == null) {
        this.chatDaoModule = new ChatDaoModule();
      }
      if (bulkInterestModule == null) {
        this.bulkInterestModule = new BulkInterestModule();
      }
      if (chatAllowApiSelector == null) {
        this.chatAllowApiSelector = new ChatAllowApiSelector();
      }
      if (matchPoolDatabaseModule == null) {
        this.matchPoolDatabaseModule = new MatchPoolDatabaseModule();
      }
      if (pushNotificationDaoModule == null) {
        this.pushNotificationDaoModule = new PushNotificationDaoModule();
      }
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      if (androidCacheModule == null) {
        // This is the last default. After it, every module argument passed to the constructor is
        // non-null.
        this.androidCacheModule = new AndroidCacheModule();
      }
      // The argument order must match the constructor's parameter list exactly. Several parameters
      // share a type, for example the two EmiModule classes and the two TrackingModule classes, so
      // swapping two of them could still compile.
      return new AppComponentImpl(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule, powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder helperHolder(com.melvozo.helpers.di.HelperService helperHolder) {
      // Same rule as helper(): null is rejected here, so build() only fails for helperHolder when
      // this setter was never called.
      this.helperHolder = Preconditions.checkNotNull(helperHolder);
      return this;
    }

    /**
     * Private, so a Builder cannot be created from outside this class.
     */
    private Builder() {
    }
  }

  // Dagger component: holds the providers and builds repositories, trackers and
  // experiment buckets, and injects fragments, activities, views and services.
  /**
   * Providers hand out dependencies on demand. Whether a get() call returns a shared instance or a
   * new one depends on how each binding was set up, not on this class.
   */
  private Provider<Retrofit> alternateRetrofitProvider;
  private Provider<com.zalvara.kmm.guest.auth.network.GuestApi> guestApiProvider;
  private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoRepositoryImpl> contextualPhotoRepositoryProvider;
  private Provider<DRApi> drApiProvider;
  private Provider<RetrofitSelfieVerificationClient> selfieVerificationClientProvider;
  private Provider<AppCoroutineDispatchers> coroutineDispatchersProvider;
  private Provider<Retrofit> paymentRetrofitProvider;
  private Provider<CoroutineScope> coroutineScopeProvider;
  /**
   * Module instances are fixed at construction. The factory calls below pass them in so that
   * module methods run on the same configured object every time.
   */
  private final MatchPreferenceHelper moreMatchesModule;

  /**
   * The gender is resolved from preferences each time this is called, so a change stored in
   * preferences shows up on the next call.
   */
  private GenderEnum gender() {
    return com.zalvara.android.ui.matches.more.info.GenderProvider.provideGender(moreMatchesModule, preferenceHelper.get());
  }

  private com.zalvara.android.tracking.events.ProfileMarkAsViewedTracker profileMarkAsViewedTracker() {
    return new com.zalvara.android.tracking.events.ProfileMarkAsViewedTracker(provideProfileDetailDao(), appExecutorsProvider.get(), createProfileDetailDataSource(), preferenceHelper.get());
  }

  /**
   * Each chat-window injection builds fresh trackers, a relationship presenter, a meet repo and a
   * profile-detail view model. Nothing built here is shared with other injected screens. Only
   * provider-backed members may be shared.
   */
  private ChatWindowFragment injectChatWindowFragment(ChatWindowFragment fragment) {
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectRelationshipRouter(fragment, relationshipViewModel());
    // A new tracking helper is made for this fragment instead of being taken from a provider.
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectTracker(fragment, createAppCtaTracker());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectChatUseCase(fragment, chatEventTracker());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectRatingManager(fragment, appRatingLauncher.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectPreferenceHelper(fragment, appPreferenceHelperProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectMeetManager(fragment, zalvaraMeetManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectGetProfilesForCall(fragment, createGetProfilesForCall());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectMeetRepo(fragment, zalvaraMeetRepo());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectMeetPermissionState(fragment, meetPermissionStateProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectPremiumPitchType(fragment, createPremiumPitchType());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectProfileDetailRouter(fragment, createProfileDetailsIntentHandler());
    // This variant gets only the match bucket. V2 also receives the secondary bucket.
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectExperimentBucket(fragment, provideMatchExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectMeetUseCase(fragment, createProfileRemovalUseCase());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentMembersInjector.injectDispatchers(fragment, coroutineDispatchersProvider.get());
    return fragment;
  }

  /**
   * The BaseActivity members are injected before the subclass members. This follows the class
   * hierarchy, so superclass fields are already set when subclass members are assigned.
   */
  private MatchPoolRedesignScreensActivity injectMatchPoolRedesignScreensActivity(MatchPoolRedesignScreensActivity activity) {
    BaseActivityMembersInjector.injectTracker(activity, createTrackingManager());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    // The redesigned and original match-pool activities both take the inbox bucket, so the two
    // screens read the same experiment.
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivityInjector.injectExperimentBucket(activity, provideInboxExperimentBucket());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivityInjector.injectOnboardingRepo(activity, getOnboardingRepo());
    return activity;
  }

  /**
   * The three BaseRevampActivity members are injected first, then the member declared on
   * PaymentPlansActivity.
   */
  private PaymentPlansActivity injectPaymentPlansActivity(PaymentPlansActivity activity) {
    com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
    com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
    com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
    com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity_MembersInjector.injectAppPreferenceHelper(activity, appPreferenceHelperProvider.get());
    return activity;
  }

  /**
   * The settings screen's one injected member is its view model factory.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
    com.zalvara.android.ui.setting.SettingsFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.ui.setting.SettingsFragment_MembersInjector.injectLogoutRepository(fragment, accountLogoutRepository.get());
    return fragment;
  }

  /**
   * A new Kafka tracker is created for every ChatEventTracker, so each chat window gets its own
   * tracker pair.
   */
  private com.zalvara.android.chat.tracking.ChatWindowTracker chatEventTracker() {
    return new com.zalvara.android.chat.tracking.ChatWindowTracker(createSnowPlowKafkaTracker(), appPreferenceHelperProvider.get());
  }

  /**
   * The DAO is built fresh and wrapped by the module's local-source factory on each call.
   */
  private com.zalvara.android.di.pushnotification.dao.PushNotificationDao createPushNotificationDao() {
    return com.zalvara.android.di.database.PushNotificationDaoFactory.provideDao(pushNotificationDaoModule, database.get());
  }

  /**
   * This bucket is derived from the ExperimentStore provider, not from preferences.
   */
  private ExperimentBucket searchExperimentBucket() {
    return ExperimentModule_ProvideSearchBucketFactory.provide(experimentBucketResolver, experimentStoreProvider.get());
  }

  private ProjectTracking projectTracking() {
    return new ProjectTracking(preferenceHelper.get());
  }

  /**
   * Each call creates a new photo upload config alongside the provider-supplied executors and
   * repository.
   */
  /**
   * The photo upload bucket (B uploads through the file service), read from the experiment store
   * at each call.
   */
  private ExperimentBucket createPhotoUploadConfig() {
    ExperimentBucket bucket = experimentStoreProvider.get().getBucket("photo_upload");
    return bucket != null ? bucket : ExperimentBucket.A;
  }

  private UploadingLogic uploadingLogic() {
    return new UploadingLogic(appExecutorsProvider.get(), photoUploadRepositoryProvider.get(), createPhotoUploadConfig());
  }

  /**
   * This is the only chat-window variant that receives both the match bucket and the secondary
   * bucket.
   */
  private ChatWindowFragmentV2 injectChatWindowFragmentV2(ChatWindowFragmentV2 fragment) {
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectPrimaryExperimentBucket(fragment, provideMatchExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectSecondaryExperimentBucket(fragment, provideSecondaryExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectRelationshipRouter(fragment, relationshipViewModel());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectTracker(fragment, createAppCtaTracker());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectChatUseCase(fragment, chatEventTracker());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectRatingManager(fragment, appRatingLauncher.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectPreferenceHelper(fragment, appPreferenceHelperProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectMeetManager(fragment, zalvaraMeetManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectGetProfilesForCall(fragment, createGetProfilesForCall());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectMeetRepo(fragment, zalvaraMeetRepo());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectMeetPermissionState(fragment, meetPermissionStateProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectPremiumPitchType(fragment, createPremiumPitchType());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectProfileDetailRouter(fragment, createProfileDetailsIntentHandler());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectMeetUseCase(fragment, createProfileRemovalUseCase());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2MembersInjector.injectDispatchers(fragment, coroutineDispatchersProvider.get());
    return fragment;
  }

  private MatchPoolScreenFragment injectMatchPoolScreenFragment(MatchPoolScreenFragment fragment) {
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreenFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    // The option list's delegates read the partner preference bucket (the one the match pool's
    // other screens take).
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreenMembersInjector.injectExperimentBucket(fragment, provideMatchesExperimentBucket());
    return fragment;
  }

  /**
   * The payment modes layout gets a checkout token client over the default Retrofit, a downtime
   * filter for the modes, and the payment bucket for its layout and experiment.
   */
  private PaymentModesLayout injectPaymentModesFragment(PaymentModesLayout layout) {
    com.zalvara.android.ui.payment.pp2_modes.ModesMembersInjector.injectModeComponent(layout, new com.zalvara.android.ui.payment.pp2_modes.token.CheckoutTokenClient(retrofitProvider.get()));
    com.zalvara.android.ui.payment.pp2_modes.ModesMembersInjector.injectModeHandler(layout, new com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck.DowntimeMopFilter());
    com.zalvara.android.ui.payment.pp2_modes.ModesMembersInjector.injectFirstBucket(layout, paymentExperimentBucket());
    com.zalvara.android.ui.payment.pp2_modes.ModesMembersInjector.injectSecondBucket(layout, paymentExperimentBucket());
    return layout;
  }

  /**
   * connectionPool() runs here and again inside pushNotificationHandler(). The service and its
   * processor therefore hold two distinct notification pools.
   */
  private ZalvaraFcmListenerService injectZalvaraFcmListenerService(ZalvaraFcmListenerService service) {
    com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectNotificationCreator(service, connectionPool());
    com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectFalconUsecases(service, createServiceLocationTracker());
    com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectVoxSdkEnvironment(service, voxSdkEnvironmentProvider.get());
    com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectPushNotificationHandler(service, pushNotificationHandler());
    return service;
  }

  private ExperimentBucket discoveryExperimentBucket() {
    return com.zalvara.android.experiment.ExperimentModule_ProvideDiscoveryBucketFactory.provide(experimentBucketResolver, experimentStoreProvider.get());
  }

  /**
   * The tag is derived from the membership status at the moment this is called.
   */
  private MembershipTagEnum membershipTag() {
    return com.zalvara.android.ui.matches.more.di.MembershipTagProviderFactory.provideMembershipTag(moreMatchesModule, preferenceUtil.get());
  }

  /**
   * The headers provider is handed over itself, not its value. The source can therefore read the
   * header map whenever it needs it, rather than once at construction.
   */
  private com.zalvara.android.pushnotification.repository.network.PushNotificationApi pushNotificationRemoteSource() {
    return new com.zalvara.android.pushnotification.repository.network.PushNotificationApi(retrofitProvider.get(), headersMapProvider);
  }

  /**
   * This matches the V1 injection set in content, but the match bucket is injected first here.
   */
  private ChatWindowFragmentV3 injectChatWindowFragmentV3(ChatWindowFragmentV3 fragment) {
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectExperimentBucket(fragment, provideMatchExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectRelationshipRouter(fragment, relationshipViewModel());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectTracker(fragment, createAppCtaTracker());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectChatUseCase(fragment, chatEventTracker());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectRatingManager(fragment, appRatingLauncher.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectPreferenceHelper(fragment, appPreferenceHelperProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectMeetManager(fragment, zalvaraMeetManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectGetProfilesForCall(fragment, createGetProfilesForCall());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectMeetRepo(fragment, zalvaraMeetRepo());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectMeetPermissionState(fragment, meetPermissionStateProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectPremiumPitchType(fragment, createPremiumPitchType());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectProfileDetailRouter(fragment, createProfileDetailsIntentHandler());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectMeetUseCase(fragment, createProfileRemovalUseCase());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3MembersInjector.injectDispatchers(fragment, coroutineDispatchersProvider.get());
    return fragment;
  }

  /**
   * The injection order matches the redesigned activity: base tracker first, then factory, inbox
   * bucket and onboarding repo.
   */
  private MatchPoolScreensActivity injectMatchPoolScreensActivity(MatchPoolScreensActivity activity) {
    BaseActivityMembersInjector.injectTracker(activity, createTrackingManager());
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivityMembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivityMembersInjector.injectExperimentBucket(activity, provideInboxExperimentBucket());
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivityMembersInjector.injectOnboardingRepo(activity, getOnboardingRepo());
    return activity;
  }

  /**
   * Only the view model factory is injected. Everything else this activity needs must come through
   * view models from that factory.
   */
  private PaytmPaymentVerificationActivity injectPaytmPaymentVerificationActivity(PaytmPaymentVerificationActivity activity) {
    com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    return activity;
  }

  private ExperimentBucket visibilityExperimentBucket() {
    return com.zalvara.android.experiment.ExperimentModule_ProvideVisibilityBucketFactory.provide(experimentBucketResolver, experimentStoreProvider.get());
  }

  /**
   * Each processor gets its own repository and notification pool, created fresh in this call,
   * and the push notification bucket.
   */
  private com.zalvara.android.feature.push_notification.service.PushNotificationProcessor pushNotificationHandler() {
    return new com.zalvara.android.feature.push_notification.service.PushNotificationProcessor(pushNotificationRepository(), providePushNotificationBucket(), connectionPool(), preferenceHelper.get());
  }

  private ExperimentBucket providePushNotificationBucket() {
    ExperimentBucket bucket = experimentStoreProvider.get().getBucket("push_notification");
    return bucket != null ? bucket : ExperimentBucket.A;
  }

  private IProfileOption.UseCase profileOptionUseCase() {
    return com.zalvara.android.ui.profile.detail.di.ProfileOptionUseCaseFactory.provideProfileOptionUseCase(profileDetailModule, profileOptionsUseCase.get());
  }

  /**
   * The counter use case is created per view, so two counter views never share one instance.
   */
  private ConnectedProfilesCounterView injectConnectedProfilesCounterView(ConnectedProfilesCounterView view) {
    com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.ConnectedProfilesCounterViewMembersInjector.injectPresenter(view,
        createConnectedProfilesCounterUseCase());
    return view;
  }

  private com.zalvara.android.di.gamification.ConnectedProfilesCounterPresenter createConnectedProfilesCounterUseCase() {
    return new com.zalvara.android.di.gamification.ConnectedProfilesCounterPresenter(createProfileDetailHelper3(), paStatusRepository.get(), newConnectedProfilesRepository(), coroutineDispatchers.get());
  }

  private MatchPoolSearchSelectionsFragment injectMatchPoolSearchSelectionsFragment(MatchPoolSearchSelectionsFragment fragment) {
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragmentInjector.injectEventTracker(fragment, createTrackingManager());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragmentInjector.injectExperimentBucket(fragment, provideMatchesExperimentBucket());
    return fragment;
  }

  /**
   * The BaseFragment members (journey metadata and meet trackers) are set before the
   * PhoneBookFragment members.
   */
  private PhoneBookFragment injectPhoneBookFragment(PhoneBookFragment fragment) {
    BaseFragmentInjector.injectEventJourneyFactory(fragment, trackingMetadata.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(fragment, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(fragment, getMeetVoipTracker());
    com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment_MembersInjector.injectProfileDetailViewModel(fragment, createProfileDetailsIntentHandler());
    return fragment;
  }

  private ZalvaraLiveEventWebViewActivity injectZalvaraLiveEventWebViewActivity(ZalvaraLiveEventWebViewActivity activity) {
    com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity.ZalvaraLiveEventWebViewActivity_MembersInjector.injectZalvaraLiveTracker(activity, createLocationSyncService());
    return activity;
  }

  private CompleteYourProfileHelper completeYourProfileHelper() {
    return new CompleteYourProfileHelper(preferenceHelper.get());
  }

  /**
   * The concrete repo is created fresh and passed through the module method, which returns it as
   * IZalvaraMeetRepo.
   */
  private IZalvaraMeetRepo zalvaraMeetRepo() {
    return ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory.providesZalvaraMeetRepo(createZalvaraMeetRepo());
  }

  /**
   * Like the profile bucket, this one is read from preferences and not from the ExperimentStore.
   */
  /**
   * The payment modes screen takes the payment bucket for both of its experiments and a load time
   * tracker built for it.
   */
  private com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity injectPaymentModesActivity(com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity instance) {
    com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivityMembersInjector.injectFirstBucket(instance, paymentExperimentBucket());
    com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivityMembersInjector.injectSecondBucket(instance, paymentExperimentBucket());
    com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivityMembersInjector.injectTracker(instance,
        new com.zalvara.android.ui.payment.pptracking.Pp2LoadTimeTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get(), contextProvider.get()));
    return instance;
  }

  private com.zalvara.android.ui.payment.pp2_modes.upi.BottomSheetInstalledUPIApps injectBottomSheetInstalledUPIApps(com.zalvara.android.ui.payment.pp2_modes.upi.BottomSheetInstalledUPIApps instance) {
    com.zalvara.android.ui.payment.pp2_modes.upi.BottomSheetMembersInjector.injectBucket(instance, paymentExperimentBucket());
    return instance;
  }

  private ExperimentBucket paymentExperimentBucket() {
    return com.zalvara.android.experiment.ExperimentModule_ProvidePaymentBucketFactory.provide(experimentBucketResolver, preferenceHelper.get());
  }

  /**
   * The pool of the app's notification creators, a new one each call, over the creators' set.
   */
  private com.melvozo.notificationcreator.NotificationPool connectionPool() {
    return notificationCollectionFactory.createCollection(createNotificationCreators());
  }


  /**
   * This pairs a new local source with a new remote source on every call.
   */
  private com.zalvara.android.pushnotification.repository.PushNotificationRepository pushNotificationRepository() {
    return new com.zalvara.android.pushnotification.repository.PushNotificationRepositoryImpl(createPushNotificationDao(), pushNotificationRemoteSource());
  }

  /**
   * The headers provider is passed unresolved, as in the push remote source, so the header map is
   * read when the API uses it.
   */
  private ViewContactAPI viewContactApi() {
    return new ViewContactAPI(retrofitProvider.get(), appPreferenceHelperProvider.get(), headersMapProvider);
  }

  /**
   * Holds the providers of the application graph. Each field is filled once while the component is
   * built, and later factories keep the reference they were handed. A field that is read before it
   * is assigned is therefore captured as null.
   */
    private Provider<IApiHelper> apiHelperProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepoImpl> emiCardDetailsDataSourceImplProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepo> emiCardDetailsDataSourceProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl> emiCardDetailsRepositoryImplProvider;
    private Provider<TrackerManager> trackerManagerProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogic> emiCardDetailsRepositoryProvider;
    private Provider<Map<String, String>> extraHeadersProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentApi> paymentVerificationApiProvider;
    private Provider<RequestAPI> requestApiProvider;
    private Provider<Retrofit> rogRetrofitProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepositoryImpl> paymentVerificationDataSourceImplProvider;
    private Provider<com.zalvara.android.ui.rog.ROGOverviewApi> rogApiProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepository> paymentVerificationDataSourceProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationResolver> paymentVerificationRepositoryImplProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationLogic> paymentVerificationRepositoryProvider;
    private Provider<DRRepo> drRepoProvider;
    private Provider<com.zalvara.android.ui.rog.di.ROGRepository> rogRepositoryProvider;
    private Provider<IDailyRecommendationRepo> dailyRecommendationRepoProvider;
    private Provider<com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadViewModel> regUploadViewModelProvider;
    private Provider<DailyRecommendationUseCase> dailyRecommendationUseCaseProvider;
    private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoApi> contextualPhotoApiProvider;
    private Provider<DraftSettingsViewModel> draftSettingsViewModelProvider;
    private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCase> contextualPhotoUseCaseProvider;
    private Provider<com.zalvara.android.ui.rog.multiple_profile.MultiplePrflOptnViewModel> multipleProfileViewModelProvider;
    private Provider<KafkaTrackingClient> kafkaTrackingClientProvider;

    // Wires the providers for login, number verification, daily recommendations, payments and related screens.
    private void initialize4(AppModule appModule, com.melvozo.helpers.di.HelperComponent helper, RoomModule roomModule, NetworkProvider networkProvider, com.melvozo.helpers.di.HelperService helperHolder, SettingModule settingModule, NotificationCollectionFactory notificationCollectionFactory, StackInboxModule stackInboxModule, ForgotPasswordModule forgotPasswordModule, AdvancedSearchModule advancedSearchModule, LoginBindingModule loginBindingModule, NumberVerificationFactory numberVerificationFactory, ProfileDetailModule profileDetailModule, TrackingModule trackingModule, ExperimentBucketResolver experimentBucketResolver, com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule, DailyRecommendationModule dailyRecommendationModule, MatchPreferenceHelper matchPreferenceHelper, PayToStayModule payToStayModule, EmiModule emiModule, PaytmVerificationProviders paytmVerificationProviders, com.zalvara.android.ui.payment.pp2_modes.order_logic.EmiModule orderLogicEmiModule, PhoneBookModule phoneBookModule, RegUploadModule regUploadModule, AccountDeletionModule accountDeletionModule, PowerOptimisationSettingsModule powerOptimisationSettingsModule, DispatcherModule dispatcherModule, RepositoryModule repositoryModule, PitchTypeResolver pitchTypeResolver, MembershipModule membershipModule, UseCaseAdapter useCaseAdapter, PaymentPlansModule paymentPlansModule, ChatDaoModule chatDaoModule, BulkInterestModule bulkInterestModule, ChatAllowApiSelector chatAllowApiSelector, MatchPoolDatabaseModule matchPoolDatabaseModule, PushNotificationDaoModule pushNotificationDaoModule, RegistrationModule registrationModule, AndroidCacheModule androidCacheModule) {
        // The session bucket provider is assigned inside the call, so it is set before the renew
        // flag updater receives it. The updater is not wrapped in DoubleCheck, so every get()
        // builds a new instance.
        com.zalvara.android.authentication.repo.ExperimentFactory renewFlagUpdaterFactory = com.zalvara.android.authentication.repo.ExperimentFactory.create(sessionExperimentBucketProvider = ExperimentModuleProvideSessionBucketFactory.create(experimentBucketResolver, appConfig), preferenceUtilProvider);
        // The cache repository must be assigned here, before the session repository factory below
        // captures it.
        // The cast keeps the concrete factory type. The field also receives the same object, so
        // the field and the local refer to one provider.
        com.zalvara.android.cache.di.CacheModuleProvideRepositoryFactory cacheRepositoryFactory = (com.zalvara.android.cache.di.CacheModuleProvideRepositoryFactory) (cacheRepositoryProvider = com.zalvara.android.cache.di.CacheModuleProvideRepositoryFactory.create(androidCacheModule,
                cacheRepositoryImplProvider = com.zalvara.android.cache.remote.repo.CacheRepositoryFactory.create(cachePreferenceDataSourceProvider = com.zalvara.android.cache.remote.repo.PreferenceDataSourceFactory.create(preferenceHelper), preferenceHelper)));
        // DoubleCheck makes the session repository (AuthRepositoryImpl) a single lazily created
        // instance for this component; the splash and registration screens read it as
        // dashboardTracking, so they see the same session state. It reads the member store, the
        // batch source, the login API, the banner repository, the view config handler, the renew
        // flag updater, the auth data holder, the remote experiments and the cache store.
        Provider sessionRepository = dashboardTracking = DoubleCheck.provider(com.zalvara.android.authentication.repo.ComponentFactory.create(analyticsRepo, prefSaver,
                this::createBatchRemoteSource, loginRepository, toastHelper, preferenceHelper,
                preferenceStore, (Provider) bannerRepo, this.draftSettingsRepoProvider, (Provider) gamificationViewConfig, preferenceUtilProvider, sessionExperimentBucketProvider, renewFlagUpdaterFactory, authDataHolderProvider,
                () -> new com.zalvara.android.authentication.repo.config.ExperimentsRemoteSource(retrofitProvider.get(), headersProvider), cacheRepositoryFactory));
        // The login data source: a LoginRepositoryImpl over the login API, the profile list API,
        // the member store, the shared session repository and the error labels (each login gets a
        // new one), then the interactor with the email and mobile number validators and the input
        // helper.
        com.zalvara.android.ui.login.LoginViewModelFactory loginResultHandlerFactory = com.zalvara.android.ui.login.LoginViewModelFactory.create(loginRepository, preferenceHelper, this::createProfileListRepository, analyticsRepo,
                preferenceUtilProvider, sessionRepository, errorLabelRepositoryProvider);
        this.achievementDataProvider = com.zalvara.android.ui.login.module.ProvideLoginRouterFactory.create(loginBindingModule, loginResultHandlerFactory);
        loginInteractor = () -> new LoginInteractor(loginResultHandlerFactory.get(), settingModule.provideEmailValidator(),
                new com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.MobileNoValidator(), forgotPasswordInputHelper.get());
        // The API helper provider is created before the tracking repository, because the
        // repository factory captures it by reference.
        com.zalvara.android.service.tracking.di.TrackingModule_ProvideApiHelperFactory apiHelperFactory = (com.zalvara.android.service.tracking.di.TrackingModule_ProvideApiHelperFactory) (apiHelperProvider = com.zalvara.android.service.tracking.di.TrackingModule_ProvideApiHelperFactory.create(serviceTrackingModule,
                RetrofitApiHelperImpl_Factory.create()));
        // The login view model: the login data source, the tracking sender over the API helper
        // above, the executors and the login event tracker.
        loginViewModelProvider = () -> new com.zalvara.android.ui.login.LoginViewModel(loginInteractor.get(), createTrackingSender(), toastHelper.get(), achievementSplashRepo.get());
        // The ROG Retrofit is built from okHttpClientProvider through the network module,
        // separately from retrofitProvider. Both it and the ROG API are cached. The same rogApi is
        // later handed to the ROG repository, so the number verification and ROG repository flows
        // share one API object.
        Provider rogApi = bindROGProvider = rogApiProvider = DoubleCheck.provider(com.zalvara.android.ui.rog.RogApiFactory.create(rogRetrofitProvider = DoubleCheck.provider(RetrofitQuinaryFactory.create(networkProvider, okHttpClientProvider)), extraHeadersProvider));
        // The number verification repository is unscoped: each presenter gets a new one over the
        // default Retrofit. The view model is built over the presenter that newNumberVerificationPresenter
        // makes with the ROG API above.
        numberVerificationRepositoryProvider = () -> new com.zalvara.android.ui.number_verification.NumberVerificationRepository(retrofitProvider.get(), preferenceHelper.get());
        numberVerificationViewModelProvider = () -> new com.zalvara.android.ui.number_verification.NumberVerificationViewModelImpl(newNumberVerificationPresenter(), preferenceHelper.get());
        // The DR API factory is unscoped. Only DRRepo, which wraps it, is cached.
        DRApi_Factory drApiFactory = (DRApi_Factory) (drApiProvider = DRApi_Factory.create(retrofitProvider, headersProvider));
        // DRRepo is cached, so every daily recommendation use case reads the same repository. The
        // use case itself and the module's repo binding are rebuilt on each get().
        // The paging cache, error labels, profile DAO and counts providers must already be set.
        dailyRecommendationUseCaseProvider = DailyRecommendationUseCase_Factory.create(dailyRecommendationRepoProvider = com.zalvara.android.di.dailyrecommendation.DailyRecommendationRepoFactory.create(dailyRecommendationModule,
                drRepoProvider = DoubleCheck.provider(DRRepo_Factory.create(profileRepositoryProvider, preferenceHelper, toastHelper, drApiFactory, appSettings, errorLabelRepositoryProvider, profileDao, countsRepo))), profileRepositoryProvider);
        // The contextual photo API, repository and use case come from the factories named for the
        // repository, view model and presenter. API and repository are unscoped, so each use case
        // gets its own instances.
        com.zalvara.android.ui.contextual_photo.ContextualPhotoRepositoryFactory contextualPhotoApiFactory = (com.zalvara.android.ui.contextual_photo.ContextualPhotoRepositoryFactory) (contextualPhotoApiProvider = com.zalvara.android.ui.contextual_photo.ContextualPhotoRepositoryFactory.create(retrofitProvider,
                headersProvider, preferenceHelper));
        contextualPhotoUseCaseProvider = com.zalvara.android.ui.contextual_photo.ContextualPhotoPresenterFactory.create((Provider) (contextualPhotoRepositoryProvider = com.zalvara.android.ui.contextual_photo.ContextualPhotoViewModelFactory.create(preferenceHelper, contextualPhotoApiFactory, toastHelper)),
                this.draftSettingsRepoProvider);
        // The DR photo upload preferences store.
        com.zalvara.android.di.factory.prefs.repo.PrefsRepoFactory drPhotoUploadStoreFactory = com.zalvara.android.di.factory.prefs.repo.PrefsRepoFactory.create(preferenceHelper);
        // The experiment bucket provider must be assigned before the prompt use case and the daily
        // recommendation view model capture it.
        com.zalvara.android.experiment.ExperimentModuleProvideExperimentBucketFactory experimentBucketFactory = (com.zalvara.android.experiment.ExperimentModuleProvideExperimentBucketFactory) (experimentBucketProvider = com.zalvara.android.experiment.ExperimentModuleProvideExperimentBucketFactory.create(experimentBucketResolver, appConfig));
        // The DR photo upload use case is unscoped. The contextual photo view model below reads the
        // same local, so it must be set before that line.
        com.zalvara.android.dailyrecommendation.upload.ContextualMatchFactory contextualPhotoPromptUseCaseFactory = com.zalvara.android.dailyrecommendation.upload.ContextualMatchFactory.create(appPreferenceHelper,
                contextualPhotoUseCaseProvider, (Provider) drPhotoUploadStoreFactory, experimentBucketFactory);
        drPhotoUploadUseCaseProvider = contextualPhotoPromptUseCaseFactory;
        // The view model receives both the prompt use case factory and the experiment bucket
        // provider. This means it depends on the two assignments just above.
        dailyRecommendationViewModelProvider = DailyRecommendationViewModel_Factory.create(dailyRecommendationUseCaseProvider, contextualPhotoPromptUseCaseFactory, experimentBucketProvider);
        com.zalvara.android.ui.main.pay2stay.di.PayToStayApiFactory pay2StayApiFactory = (com.zalvara.android.ui.main.pay2stay.di.PayToStayApiFactory) (pay2StayApiProvider = com.zalvara.android.ui.main.pay2stay.di.PayToStayApiFactory.create(payToStayModule,
                retrofitProvider));
        // The Pay2Stay repository implementation is cached while the view model and the module
        // binding are not. All Pay2Stay view models therefore share one repository.
        this.pay2StayViewModelProvider = com.zalvara.android.ui.main.pay2stay.PayToStayUseCaseFactory.create(this.pay2StayRepositoryProvider = com.zalvara.android.ui.main.pay2stay.di.PayToStayPresenterModuleFactory.create(payToStayModule,
                this.pay2StayRepositoryImplProvider = DoubleCheck.provider(com.zalvara.android.ui.main.pay2stay.PayToStayPresenterFactory.create(preferenceHelper, preferenceUtilProvider, pay2StayApiFactory))));
        // The view contact API and the SMS API are created before the view contact repository,
        // which captures both.
        this.viewContactApi = ViewContactAPI_Factory.create(retrofitProvider, appPreferenceHelper, headersProvider);
        SendSMSAPI_Factory sendSmsApiFactory = (SendSMSAPI_Factory) (sendSmsApiProvider = SendSMSAPI_Factory.create(retrofitProvider, headersProvider));
        // The view contact view model is built as newViewContactViewModel builds it, over its own
        // use case and view contact repository.
        viewContactViewModelProvider = this::newViewContactViewModel;
        phoneBookViewModelProvider = com.zalvara.android.ui.inbox.phonebook.PhoneBookViewModel_Factory.create(phoneBookSourceProvider = com.zalvara.android.ui.inbox.phonebook.factory.PhonebookFactory.create(phoneBookModule,
                phoneBookSourceImpl = com.zalvara.android.ui.inbox.phonebook.PhoneBookSourceImpl_Factory.create(profileRepositoryProvider, preferenceHelper)), profileOptionUseCase,
                com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory.getInstance());
        // paymentApiProvider is cached. The EMI card details chain further down reads it, so this
        // statement must run first.
        paymentApiProvider = DoubleCheck.provider(com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentApiClient_Factory.create(retrofitProvider));
        // emiApiProvider is unscoped and is assigned here. The EMI plans data source below reads
        // the same field, so it must stay after this line.
        emiViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.emi.EmiViewModelFactory.create(emiRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModuleProvideRepositoryFactory.create(emiModule,
                emiRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.emi.EmiRepositoryImplFactory.create(emiDataSourceProvider = com.zalvara.android.ui.payment.pp2_modes.emi.EmiDataSourceFactory.create(emiApiProvider = com.zalvara.android.ui.payment.pp2_modes.emi.EmiApiFactory.create(retrofitProvider),
                preferenceHelper))), toastHelper);
        // EMI plans use their own repository and data source bindings, but they go through the
        // same EMI API provider as the EMI view model.
        emiPlansViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel_Factory.create(emiPlansLogicProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule_ProvideEmiPlansLogicFactory.create(emiModule,
                emiPlansLogicImplProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogicImpl_Factory.create(emiPlansRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule_ProvideEmiPlansRepoFactory.create(emiModule,
                emiPlansRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepositoryImpl_Factory.create(emiApiProvider, preferenceHelper)))), toastHelper);
        // Card details go through paymentApiProvider, not emiApiProvider. They therefore share the
        // cached payment API with checkout.
        emiCardDetailsViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.PlaceOrderViewModel_Factory.create(emiCardDetailsRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule_ProvideCardDetailsLogicFactory.create(emiModule,
                emiCardDetailsRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl_Factory.create(emiCardDetailsDataSourceProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule_ProvideCardDetailsRepoFactory.create(emiModule,
                emiCardDetailsDataSourceImplProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepoImpl_Factory.create(paymentApiProvider, preferenceHelper)))), toastHelper);
        // Only the payment verification API is cached. The data source, repository and view model
        // are built fresh on each get().
        paymentVerificationViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.TrackerFactory.create(paymentVerificationRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks.PaytmVerificationProviders_ProvideLogicCasesFactory.create(paytmVerificationProviders,
                paymentVerificationRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PresenterFactory.create(paymentVerificationDataSourceProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks.PaytmVerificationProviders_ProvideRepositoryFactory.create(paytmVerificationProviders,
                paymentVerificationDataSourceImplProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPrefsFactory.create(paymentVerificationApiProvider = DoubleCheck.provider(com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.RetrofitApiFactory.create(retrofitProvider)),
                preferenceHelper)))), toastHelper);
        // This reads the DR photo upload use case factory and contextualPhotoUseCaseProvider, both
        // assigned earlier in this method.
        contextualPhotoViewModelProvider = () -> new com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoViewModel(createProfileDetailRepo(), preferenceHelper.get(), contextualPhotoUseCaseProvider.get(), contextualPhotoPromptUseCaseFactory.get());
        // The selfie verification client is cached and handed to the ROG repository.
        Provider selfieVerificationClient = selfieVerificationClientProvider = DoubleCheck.provider(RetrofitSelfieVerificationClient_Factory.create(retrofitProvider));
        // rogRepositoryProvider is assigned and cached here. The multiple profile and ID proof
        // view models below read the same field, so all three share one ROG repository.
        regUploadViewModelProvider = com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadViewModel_Factory.create(rogRepositoryProvider = DoubleCheck.provider(com.zalvara.android.ui.rog.di.RogIdProofRepositoryFactory.create(preferenceHelper, selfieVerificationClient,
                rogApiProvider)), this.coroutineDispatchers);
        // The premium connect logic is unscoped and depends only on the draft settings repository;
        // the draft settings view model and the relationship view's connect manager read it.
        com.zalvara.android.ui.profile.detail.di.ConnectFactory connectRepositoryFactory = com.zalvara.android.ui.profile.detail.di.ConnectFactory.create(profileDetailModule,
                com.zalvara.android.ui.relationship.connect.ConnectDraftViewModel_Factory.create(this.draftSettingsRepoProvider));
        this.connectInteractor = connectRepositoryFactory;
        draftSettingsViewModelProvider = DraftSettingsViewModel_Factory.create(this.draftSettingsRepoProvider, connectRepositoryFactory, this.coroutineDispatchers);
        multipleProfileViewModelProvider = com.zalvara.android.ui.rog.multiple_profile.MultiplePrflOptnViewModel_Factory.create(rogRepositoryProvider, this.coroutineDispatchers);
        // The Kafka tracking client and repo are unscoped, so every ID proof view model gets its
        // own pair.
        KafkaTrackingRepo_Factory kafkaTrackingRepoFactory = (KafkaTrackingRepo_Factory) (kafkaTrackingRepoProvider = KafkaTrackingRepo_Factory.create(kafkaTrackingClientProvider = KafkaTrackingClient_Factory.create(retrofitProvider)));
        idProofRepositoryProvider = () -> new com.zalvara.android.ui.rog.idproof.RogIdProofTracker(snowPlowTracker(), createSnowPlowRealtimeTracker());
        idProofViewModelProvider = com.zalvara.android.ui.rog.idproof.RogIdProofViewModel_Factory.create(rogRepositoryProvider, this.coroutineDispatchers, idProofRepositoryProvider, kafkaTrackingRepoFactory);
        // The account delete API, which the account delete repository reads.
        accountDeleteApiProvider = AccountDeleteAPI_Factory.create(retrofitProvider, appPreferenceHelper, headersProvider);
        ZalvaraMeetApi_Factory zalvaraMeetApiFactory = (ZalvaraMeetApi_Factory) (zalvaraMeetApiProvider = ZalvaraMeetApi_Factory.create(retrofitProvider, headersProvider, this.coroutineDispatchers));
        // The VoxSdkEnvironment is cached, so it holds on to the first ZalvaraMeet repository it
        // receives. The repository and API factories themselves are unscoped.
        voxSdkEnvironmentProvider = DoubleCheck.provider(VoxSdkEnvironment_Factory.create(iZalvaraMeetRepoProvider = ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory.create(zalvaraMeetRepoImplProvider = ZalvaraMeetRepo_Factory.create(appPreferenceHelper,
                zalvaraMeetApiFactory, prefSaver)), appPreferenceHelper, preferenceUtilProvider));
        // The secondary bucket comes from the same experiment module and app config as the session
        // and main buckets. It is a separate binding, however.
        secondaryExperimentBucketProvider = ExperimentModuleProvideSecondaryBucketFactory.create(experimentBucketResolver, appConfig);
    }

    /**
     * Fields are injected from the base fragment first, then the DR pager base class, then this
     * fragment's own factory. Each value is resolved with get() at injection time, so scoped
     * dependencies are created here if they do not exist yet.
     */
    private DRRedesignMultiTypePagerFragment injectDRRedesignMultiTypePagerFragment(DRRedesignMultiTypePagerFragment fragment) {
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectEventJourneyFactory(fragment, trackingMetadata.get());
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectZalvaraMeetTracker(fragment, getChatComponent());
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectMeetTrackerVOIP(fragment, getMeetVoipTracker());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectPreferences(fragment, appPreferenceHelper.get());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectExperimentBucket(fragment, provideExperimentBucketFromSession());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectTrueView(fragment, trueViewTracking.get());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectTruVuTracking(fragment, createTruVuTrackingCase());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectAppRating(fragment, appRatingLauncher.get());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectTracking(fragment, createTrackingManager());
        com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypePagerFragmentInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

  private ExperimentBucket drCacheExperimentBucket() {
    return experimentBucketResolver.getDrCacheBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket matchesAdapterExperimentBucket() {
    return experimentBucketResolver.getMatchesAdapterBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket matchesMbExperimentBucket() {
    return experimentBucketResolver.getMatchesMbBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket profileDetailExperimentBucket() {
    return experimentBucketResolver.getProfileDetailBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideBucketB() {
    return experimentBucketResolver.getBucketB(experimentStoreProvider.get());
  }

  private ExperimentBucket provideBucketS() {
    return experimentBucketResolver.getBucketS(experimentStoreProvider.get());
  }

  private ExperimentBucket provideCardExperimentBucket() {
    return experimentBucketResolver.getCardBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideCsatExperimentBucket() {
    return experimentBucketResolver.getCsatBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideExperimentBucketA() {
    return experimentBucketResolver.getExperimentBucketA(experimentStoreProvider.get());
  }

  private ExperimentBucket provideExperimentBucketL() {
    return experimentBucketResolver.getExperimentBucketL(experimentStoreProvider.get());
  }

  private ExperimentBucket provideExpiringInterestBucket() {
    return experimentBucketResolver.getExpiringInterestBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideFilteredOutExperimentBucket() {
    return experimentBucketResolver.getFilteredOutBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideMatchBucket() {
    return experimentBucketResolver.getMatchBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideMatchExperimentBucket() {
    return experimentBucketResolver.getMatchBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideMeetSettingsExperimentBucket() {
    return experimentBucketResolver.getMeetSettingsBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideShowHqProfileBucket() {
    return experimentBucketResolver.getShowHqProfileBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideNudgeExperimentBucket() {
    return experimentBucketResolver.getNudgeBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideNudgeLayoutBucket() {
    return experimentBucketResolver.getNudgeLayoutBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideNudgeTimingBucket() {
    return experimentBucketResolver.getNudgeTimingBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideOnboardingExperimentBucket() {
    return experimentBucketResolver.getOnboardingBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideOnboardingFlowExperimentBucket() {
    return experimentBucketResolver.getOnboardingFlowBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideProfileDetailBucket() {
    return experimentBucketResolver.getProfileDetailBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideProfilePagerExperimentBucket() {
    return experimentBucketResolver.getProfilePagerBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideSecondExperimentBucket() {
    return experimentBucketResolver.getSecondBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideSecondaryExperimentBucket() {
    return experimentBucketResolver.getSecondaryBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideSwitcherExperimentBucket() {
    return experimentBucketResolver.getSwitcherBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket provideViewContactBucket() {
    return experimentBucketResolver.getViewContactBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket relationshipExperimentBucket() {
    return experimentBucketResolver.getRelationshipBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket switcherListingBucket() {
    return experimentBucketResolver.getSwitcherListingBucket(experimentStoreProvider.get());
  }

  private ExperimentBucket writeMessageExperimentBucket() {
    return experimentBucketResolver.getWriteMessageBucket(experimentStoreProvider.get());
  }

  private com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase createTruVuTrackingCase() {
    return new com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase(experimentBucketResolver.getTruVuBucket(experimentStoreProvider.get()));
  }

  private PayToStayRegStoppageFrag injectPayToStayRegStoppageFrag(PayToStayRegStoppageFrag frag) {
    com.zalvara.android.ui.main.pay2stay.PayToStayRegStoppageFragMembersInjector.injectViewModelFactory(frag, viewModelFactory.get());
    return frag;
  }

  private SearchByCriteriaFragment injectSearchByCriteriaFragment(SearchByCriteriaFragment fragment) {
    com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  private SearchByIdFragment injectSearchByIdFragment(SearchByIdFragment fragment) {
    com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment_MembersInjector.injectIntentHandler(fragment, createProfileDetailsIntentHandler());
    return fragment;
  }

  private InboxReceivedRefineDialogFragment injectInboxReceivedRefineDialogFragment(InboxReceivedRefineDialogFragment fragment) {
    com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  private ResetPswdActivity injectResetPassword(ResetPswdActivity activity) {
    com.zalvara.android.ui.forgot_password.reset_password.ResetPswdActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
    return activity;
  }

  private NumberVerificationStoppageActivity injectStoppageActivity(NumberVerificationStoppageActivity activity) {
    com.zalvara.android.ui.stoppage.number_verification.NumberVerificationStoppageActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
    com.zalvara.android.ui.stoppage.number_verification.NumberVerificationStoppageActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
    return activity;
  }

  private DailyRecommendationWork injectDailyRecommendationWork(DailyRecommendationWork work) {
    com.zalvara.android.model.daily_recommendation.DailyRecommendationWork_MembersInjector.injectRepo(work, dailyRecommendationRepoProvider.get());
    return work;
  }

  private PayToStayLastDayReceiver injectPayToStayReceiver(PayToStayLastDayReceiver receiver) {
    com.zalvara.android.ui.main.pay2stay.PayToStayLastDayReceiverMembersInjector.injectPreferenceHelper(receiver, preferenceHelper.get());
    return receiver;
  }

  private MatchPoolIncomeSelectionFragment injectMatchPoolIncomeSelectionFragment(MatchPoolIncomeSelectionFragment fragment) {
    fragment.setViewModelFactory(viewModelFactory.get());
    return fragment;
  }

  private MatchPoolRangeSelectionFragment injectMatchPoolRangeSelectionFragment(MatchPoolRangeSelectionFragment fragment) {
    fragment.setViewModelFactory(viewModelFactory.get());
    fragment.setPreferenceHelper(appPreferenceHelper.get());
    return fragment;
  }

  private RogSelfieVerificationActivity injectSelfieVerification(RogSelfieVerificationActivity activity) {
    activity.setViewModelFactory(viewModelFactory.get());
    return activity;
  }

  private RogIdProofActivity injectIdProof(RogIdProofActivity activity) {
    activity.setViewModelFactory(viewModelFactory.get());
    return activity;
  }

  private LocalGalleryActivity injectLocalGallery(LocalGalleryActivity activity) {
    activity.setViewModelFactory(viewModelFactory.get());
    return activity;
  }

  private RelationshipActionReceiver injectRelationshipReceiver(RelationshipActionReceiver receiver) {
    receiver.setRelationshipModel(newRelationshipModel());
    return receiver;
  }

  private MeetOnlineMemberViewHolder injectMeetOnlineMemberViewHolder(MeetOnlineMemberViewHolder holder) {
    holder.setRelationshipModel(newRelationshipModel());
    return holder;
  }

  private OrderSummaryBottomSheetDialogFragment injectOrderSummaryBottomSheetDialogFragment(OrderSummaryBottomSheetDialogFragment fragment) {
    com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragmentMembersInjector.injectTracker(fragment, createAppCtaTracker());
    com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragmentMembersInjector.injectPaymentReferral(fragment, new GetPremiumBottomNavPaymentReferral());
    com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  private PTPScreenFragment injectPTPScreenFragment(PTPScreenFragment fragment) {
    com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPScreenFragmentMembersInjector.injectTracker(fragment,
        new com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingReporter(createSnowPlowKafkaTracker(), new com.zalvara.android.ui.payment.pptracking.r.PayloadGenerator(appPreferenceHelper.get())));
    com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPScreenFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  private BottomNavPremiumContentFragment injectPremiumBottomNav(BottomNavPremiumContentFragment fragment) {
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectCtaTracking(fragment, createAppCtaTracker());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectReferralUseCase(fragment,
        new GetPremiumBottomNavPaymentReferral());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectAppPreferenceHelper(fragment, appPreferenceHelper.get());
    return fragment;
  }

  private BottomNavVIPContentFragment injectVipBottomNav(BottomNavVIPContentFragment fragment) {
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectCtaTracking(fragment, createAppCtaTracker());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectReferralUseCase(fragment,
        new GetPremiumBottomNavPaymentReferral());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectAppPreferenceHelper(fragment, appPreferenceHelper.get());
    return fragment;
  }

  private ChatListView injectChatListView2(ChatListView view) {
    com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListViewMembersInjector.injectPrimaryExperimentBucket(view, provideMatchExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListViewMembersInjector.injectSecondaryExperimentBucket(view, provideSecondaryExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListViewMembersInjector.injectChatListPresenter(view, getMeetVoipTracker());
    return view;
  }

  private ProfileCardView injectProfileCardView(ProfileCardView view) {
    com.zalvara.android.ui.profile.card.ProfileCardViewMembersInjector.injectCardDelegate(view, createProfileCardPresenter2());
    com.zalvara.android.ui.profile.card.ProfileCardViewMembersInjector.injectRelationshipHelper(view, relationshipViewModel());
    com.zalvara.android.ui.profile.card.ProfileCardViewMembersInjector.injectTracker(view, createProfileDetailHelper());
    com.zalvara.android.ui.profile.card.ProfileCardViewMembersInjector.injectExpiringInterestUseCase(view, createExpiringInterestProfileDetailUseCase());
    com.zalvara.android.ui.profile.card.ProfileCardViewMembersInjector.injectFilteredOutCommunication(view, createFilteredOutCommunicationPresenter());
    com.zalvara.android.ui.profile.card.ProfileCardViewMembersInjector.injectPreferenceHelper(view, appPreferenceHelperProvider.get());
    com.zalvara.android.ui.profile.card.ProfileCardViewMembersInjector.injectExperimentBucket(view, whatsappMigrationBucket());
    com.zalvara.android.ui.profile.card.ProfileCardViewMembersInjector.injectCaseATwoCtaPremium(view, provideCardExperimentBucket());
    return view;
  }

  private BulkProfileItemViewHolder injectBulkProfileItemViewHolder(BulkProfileItemViewHolder viewHolder) {
    viewHolder.setRelationshipViewModel(relationshipViewModel());
    viewHolder.setPreferenceHelper(preferenceHelper.get());
    viewHolder.setRepo(profileDetailActions());
    viewHolder.setFilteredOutCommunicationHelper(createFilteredOutCommunicationPresenter());
    return viewHolder;
  }

  private BulkInterestFragment injectBulkInterestFragment(BulkInterestFragment fragment) {
    fragment.setViewModelFactory(viewModelFactory.get());
    fragment.setBulkInterestTriggerProvider(bulkInterestTrigger.get());
    fragment.setPreferenceHelper(preferenceHelper.get());
    return fragment;
  }

  private RetryPhotoUploadActivity injectRetryPhotoUpload(RetryPhotoUploadActivity activity) {
    activity.setRepoPhoto(photoUploadRepositoryProvider.get());
    activity.setKafkaTracker(createSnowPlowKafkaTracker());
    activity.setProjectTracking(createPhotoViewModel());
    return activity;
  }

  private CardDetailsActivity injectCardDetailsActivity(CardDetailsActivity activity) {
    activity.setViewModelFactory(viewModelFactory.get());
    activity.setDortarixAutoOtpExperiment(paymentExperimentBucket());
    return activity;
  }

  private com.zalvara.android.ui.payment.pptracking.s.ProductSwipeTracker createProductSwipeTracker() {
    return new com.zalvara.android.ui.payment.pptracking.s.ProductSwipeTracker(createSnowPlowKafkaTracker(), createPaymentPayloadGenerator());
  }

  private UpgradePlansDelegate injectUpgradePlansDelegate(UpgradePlansDelegate delegate) {
    delegate.setPaymentProductTracking(createProductSwipeTracker());
    delegate.setExperimentImprovePP1Performance(paymentExperimentBucket());
    delegate.setZalvaraCaresAPIStateManager(paymentPlansModule.provideSelectPlansHelper());
    return delegate;
  }

  private CMainUpgradePlansFragmentSoa injectUpgradePlans(CMainUpgradePlansFragmentSoa fragment) {
    fragment.setExperimentProductTracking(paymentExperimentBucket());
    fragment.setExperimentImprovePP1Performance(paymentExperimentBucket());
    fragment.setDortarixOtpExperiment(paymentExperimentBucket());
    fragment.setZalvaraCaresAPIStateManager(paymentPlansModule.provideSelectPlansHelper());
    fragment.setPaymentProductTracking(createProductSwipeTracker());
    return fragment;
  }

  /**
   * The split page declares no injected member; the component's entry for it hands the activity
   * back as it came.
   */
  private SplitPageActivity injectSplitPageActivity(SplitPageActivity activity) {
    return activity;
  }

  @Override
  public void inject(com.zalvara.android.ui.profile.detail.injection.preferences.ProfileDetailComponentB horoscopeLinks) {
    com.zalvara.android.ui.profile.detail.injection.preferences.PreferenceHelperMembersInjector.injectPreferenceHelper(horoscopeLinks, preferenceHelper.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.payment.pp2_modes.PaymentCartPresenter paymentCartPresenter) {
    com.zalvara.android.ui.payment.pp2_modes.PaymentCartPresenterMembersInjector.injectCartRepository(paymentCartPresenter,
        new com.zalvara.android.ui.payment.pp2_modes.cartrepo.CartSubmitRepository(retrofitProvider.get(), headersMapProvider));
    com.zalvara.android.ui.payment.pp2_modes.PaymentCartPresenterMembersInjector.injectCityRepository(paymentCartPresenter,
        new com.zalvara.android.ui.payment.pp2_modes.downtime.repository.messaging.MopDowntimeRepository(retrofitProvider.get(), headersMapProvider, appPreferenceHelper.get(), appExecutorsProvider.get()));
    com.zalvara.android.ui.payment.pp2_modes.PaymentCartPresenterMembersInjector.injectExecutors(paymentCartPresenter, appExecutorsProvider.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.profile.card.v2.ProfileCardView2 view) {
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectCardDelegate(view, createProfileCardPresenter22());
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectRelationshipHelper(view, relationshipViewModel());
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectTracker(view, createProfileDetailHelper());
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectFilteredOutCommunication(view, createFilteredOutCommunicationPresenter());
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectPhoneVerifyUseCase(view, paStatusRepository.get());
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectPreferenceHelper(view, appPreferenceHelperProvider.get());
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectWhatsappCtaExperiment(view, whatsappMigrationBucket());
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectPhotoLoaderExperiment(view, provideCardExperimentBucket());
    com.zalvara.android.ui.profile.card.v2.ProfileCardView2MembersInjector.injectRelationshipView(view,
        new com.zalvara.android.ui.relationship.views.ExperimentPremiumFemaleGate(provideCardExperimentBucket(), preferenceHelper.get()));
  }

  /**
   * The primary bucket is the inbox listing behaviour the fragment reports on creation, the
   * secondary the WhatsApp pitch bucket its premium pitch reads, the tertiary the inbox bucket.
   */
  @Override
  public void inject(com.zalvara.android.ui.inbox.base.InboxFragment fragment) {
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectHelper(fragment, appExecutorsProvider.get());
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectRatingDispatcher(fragment, appRatingLauncher.get());
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectContextualPhoto(fragment, newContextualPhotoUi());
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectTracker(fragment,
        new com.zalvara.android.di.itsamatch.GlobalBroadcastBackport(sharedState.get(), coroutineDispatchers.get()));
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectPrimaryBucket(fragment, experimentBucketResolver.getInboxListingBehaviourBucket(preferenceHelper.get()));
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectSecondaryBucket(fragment, whatsappMigrationBucket());
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectTertiaryBucket(fragment, inboxExperimentBucket());
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectPitchType(fragment, createPremiumPitchType());
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectViewedTracking(fragment, newViewedUnviewedBatchTracking());
    com.zalvara.android.ui.inbox.base.InboxFragmentInjector.injectWhatsappTracking(fragment, whatsappCtaExperimentTrackingProvider.get());
  }

  @Override
  public void inject(com.zalvara.android.ui.payment.pp1_plans.b_select_plans.SelectPlansDelegate delegate) {
    delegate.experimentImprovePP1Performance = paymentExperimentBucket();
    delegate.zalvaraCaresAPIStateManager = paymentPlansModule.provideSelectPlansHelper();
  }

  @Override
  public void inject(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolListSelectionFragment fragment) {
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolListSelectionFragmentInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolListSelectionFragmentInjector.injectEventTracker(fragment, createTrackingManager());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolListSelectionFragmentInjector.injectMatchPoolListUseCase(fragment,
        new DietUseCaseRedesignImpl(new SubValuesRepoImpl(new com.zalvara.android.ui.match_pool_screens_soa.data.db.local.DaoAccess(
            matchPoolDatabaseModule.provideLookupDao(provideLookupDatabase()), matchPoolDao.get()), new com.zalvara.android.di.matchpool.mapper.SubValueMapper())));
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolListSelectionFragmentInjector.injectExperimentBucket(fragment, provideMatchesExperimentBucket());
  }

  /**
   * The alerts page declares no injected member, so its entry has nothing to set.
   */
  @Override
  public void inject(com.zalvara.android.ui.setting.SettingsAlertsFragment settingsAlertsFragment) {
  }
}

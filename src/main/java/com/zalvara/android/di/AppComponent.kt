/*
 * Gathers the app's injection entry points into one interface. It extends over forty feature
 * interfaces and adds inject overloads and parameterless getters. Code that already holds an
 * object passes it to the matching inject overload. Code that needs a dependency but is not a
 * target calls a getter instead. Both kinds of call go through the single AppComponent that
 * InjectorHolder stores, so it must be assigned there before any of them runs.
 */
package com.zalvara.android.di

import com.zalvara.android.brodcast.RelationshipActionReceiver
import com.zalvara.android.core.advancedsearch.di.component.AdvancedSearchComponent
import com.zalvara.android.core.dailyrecommendation.di.DailyRecommendationComponent
import com.zalvara.android.matchpool.di.MatchPoolComponent
import com.zalvara.android.core.prevalidation.data.PreValidationRepo
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.chat.di.views.ChatViewInjector
import com.zalvara.android.connectedprofiles.counter.ConnectedProfilesCounterCallback
import com.zalvara.android.drphotoupload.di.DrPhotoUploadComponent
import com.zalvara.android.hidedelete.callback.HideDeleteProfileListener
import com.zalvara.android.inbox.listeners.InboxInjector
import com.zalvara.android.notification.tracking.PushNotificationTracker
import com.zalvara.android.notification_center.presentation.NotificationCenterFragmentListener
import com.zalvara.android.premium.callback.PremiumBottomNavNavigator
import com.zalvara.android.payment.ptp.navigation.PtpNavigator
import com.zalvara.android.push_notification.di.PushAmplifierComponent
import com.zalvara.android.registration.di.component.RegistrationComponent
import com.zalvara.android.settings.navigation.SettingsNavigator
import com.zalvara.android.shaadilive.navigation.ZalvaraLiveNavigation
import com.zalvara.android.di.meet.session.VoipBannerRepository
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.meet.voip.ui.VoipInjector
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver
import com.zalvara.android.service.fcm.NotificationBroadcastReceiver
import com.zalvara.android.service.fcm.NotificationPushWrapper
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.ui.account_deletion.gallery.LocalGalleryInjector
import com.zalvara.android.ui.account_deletion.views.AccountDeleteActivity
import com.zalvara.android.ui.achivement_splash.AchievementSplashActivity
import com.zalvara.android.ui.app_rating.AppRatingDisplayTarget
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.bulk_interest.di.BulkInterestComponent
import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.di.ZalvaraMeetComponent
import com.zalvara.android.ui.complete_your_profile.di.CompleteProfileComponent
import com.zalvara.android.ui.contextual_photo.delegate.PhotoUploadInjector
import com.zalvara.android.ui.dashboard.EpoxyMenuFragment
import com.zalvara.android.ui.dashboard.MyZalvaraPreferenceDataExtractor
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactBottomSheet
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet
import com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet
import com.zalvara.android.ui.forgot_password.di.ForgotPasswordNavigator
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent
import com.zalvara.android.ui.inbox.phonebook.factory.PhoneBookInjector
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionSingleton
import com.zalvara.android.ui.inbox.stack.AcceptsBottomSheetViewManager
import com.zalvara.android.ui.inbox.stack.di.StackInboxComponent
import com.zalvara.android.ui.login.module.LoginActivityInjector
import com.zalvara.android.ui.login.module.LogoutManager
import com.zalvara.android.ui.main.ChatScreenContainerFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.matches.injection.FlowInjector
import com.zalvara.android.ui.matches.injection.MatchesInjector
import com.zalvara.android.ui.matches.more.info.MoreMatchesActionListener
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.number_verification.wiring.NumberVerificationAttacher
import com.zalvara.android.ui.payment.pp1_plans.navigation.PlansNavigationListener
import com.zalvara.android.ui.payment.pp2_modes.emi.di.ViewInjector
import com.zalvara.android.ui.payment.pp2_modes.order_logic.BankSelectListener
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks.PaytmVerificationCallback
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity
import com.zalvara.android.ui.photo.MyPhotosActivity
import com.zalvara.android.ui.photo.common.RetryPhotoUploadActivity
import com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragment
import com.zalvara.android.ui.photo.gallery.GalleryPhotoListFragment
import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadActivity
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3
import com.zalvara.android.ui.profile.detail.injection.preferences.ProfileDetailComponentB
import com.zalvara.android.ui.profile.detail.di.ProfileDetailInjector
import com.zalvara.android.ui.rate_us.RateusRateBarFragment
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.ui.rog.component.RogComponent
import com.zalvara.android.ui.rog.multiple_profile.ROGMultiplePrflOptnFragment
import com.zalvara.android.ui.rog.multiple_profile.screening.ROGProfileScreeningCallback
import com.zalvara.android.ui.splash.SplashScreenActivity
import com.zalvara.android.ui.stoppage.LayerBannerActivity
import com.zalvara.android.ui.stoppage.PremiumStopPageFrag
import com.zalvara.android.ui.stoppage.csat.free.CustomerSatifactionFreeFragment
import com.zalvara.android.ui.stoppage.navigation.StoppageNavigator
import com.zalvara.android.ui.setting.di.SettingInjector
import com.zalvara.android.tracking.trackers.framework.TrackingTracker
import com.zalvara.android.tracking.metadata.JourneyResolver
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel
import com.zalvara.android.feature.hq_profile.di.component.HqProfileComponent
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardDelegate
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileV2Delegate
import retrofit2.Retrofit

/**
 * Extending these interfaces makes their abstract methods members of AppComponent;
 * getExperimentBucket from ExperimentBucketProvider is one example. A feature that asks only for
 * its own narrow interface can therefore be handed the AppComponent itself.
 */
interface AppComponent :
    CompleteProfileComponent,
    DailyRecommendationComponent,
    StackInboxComponent,
    SettingInjector,
    ForgotPasswordNavigator,
    AdvancedSearchComponent,
    LoginActivityInjector,
    ProfileDetailInjector,
    NumberVerificationAttacher,
    PreValidationRepo,
    MatchesInjector,
    MoreMatchesActionListener,
    PhoneBookInjector,
    FlowInjector,
    BankSelectListener,
    PaytmVerificationCallback,
    AppRatingDisplayTarget,
    PhotoUploadInjector,
    ViewInjector,
    StoppageNavigator,
    ROGProfileScreeningCallback,
    RogComponent,
    LocalGalleryInjector,
    PlansNavigationListener,
    ExperimentBucketProvider,
    MatchPoolComponent,
    ZalvaraMeetComponent,
    ChatViewInjector,
    ConnectedProfilesCounterCallback,
    BulkInterestComponent,
    DrPhotoUploadComponent,
    HqProfileComponent,
    HideDeleteProfileListener,
    InboxInjector,
    PushNotificationTracker,
    NotificationCenterFragmentListener,
    PtpNavigator,
    PremiumBottomNavNavigator,
    PushAmplifierComponent,
    RegistrationComponent,
    VoipInjector,
    SettingsNavigator,
    ZalvaraLiveNavigation {

    /**
     * Every overload is named inject, so Kotlin picks one at compile time from the argument's
     * static type. A subclass without its own overload goes to the most specific overload whose
     * parameter type it extends. A type that matches none fails to compile.
     */
    fun inject(bottomSheet: FOCWriteMessageBottomSheet)
    /**
     * Non-screen classes such as UserDataExtractor also get their members through inject, so they
     * must already exist when the call is made.
     */
    fun inject(extractor: UserDataExtractor)
    fun inject(receiver: NewNotificationBroadcastReceiver)
    fun inject(horoscopeLinks: ProfileDetailComponentB)
    fun inject(fragment: MultiInboxListingFragment)
    fun inject(activity: AchievementSplashActivity)
    /**
     * This overload is written fully qualified rather than imported. No imported type here shares
     * the simple name AddHoroscopeDetailActivity, so unlike the BaseActivity case this is not a
     * clash.
     */
    fun inject(activity: com.zalvara.android.ui.horoscope.AddHoroscopeDetailActivity)
    fun inject(fragment: CustomerSatifactionFreeFragment)
    fun inject(manager: RelationshipViewManager)
    fun inject(activity: MyPhotosActivity)
    fun inject(fragment: ProfileListContainerFragment)
    fun inject(activity: ProfileDetailActivity3)
    fun inject(service: UploadService)
    fun inject(activity: RetryPhotoUploadActivity)
    /**
     * InboxBaseComponent is passed in as a target rather than listed among the supertypes.
     * AppComponent therefore does not carry its methods; that type only receives members through
     * this call.
     */
    fun inject(component: InboxBaseComponent)
    fun inject(bottomSheet: FOCViewContactBottomSheet)
    fun inject(fragment: RateusRateBarFragment)
    fun inject(manager: AcceptsBottomSheetViewManager)
    /**
     * Each inject returns Unit, so an overload can set up the object it is given but cannot hand
     * back a replacement; callers keep using their own reference.
     */
    fun inject(wrapper: NotificationPushWrapper)
    /**
     * This BaseActivity is the matches revamp one, which ProfileDetailInjector declares too; a
     * second overload for the other BaseActivity class takes a fully qualified name because the
     * simple names clash.
     */
    override fun inject(activity: BaseActivity)
    fun inject(fragment: EpoxyMenuFragment)
    fun inject(activity: ThankYouActivity)
    fun inject(receiver: RelationshipActionReceiver)
    fun inject(activity: RegPhotoUploadActivity)
    fun inject(extractor: MyZalvaraPreferenceDataExtractor)
    fun inject(fragment: GalleryPhotoListFragment)
    fun inject(activity: MainActivity)
    fun inject(receiver: NotificationBroadcastReceiver)
    fun inject(fragment: ROGMultiplePrflOptnFragment)
    fun inject(fragment: ChatScreenContainerFragment)
    fun inject(bottomSheet: FOCViewContactConnectUpdatedCommBottomSheet)
    fun inject(widget: WidgetAvatar)
    fun inject(service: ZalvaraFcmListenerService)
    fun inject(activity: AccountDeleteActivity)
    fun inject(activity: SplashScreenActivity)
    fun inject(fragment: AddPhotoBottomDialogFragment)
    fun inject(bottomSheet: FOCViewContactUpdatedCommBottomSheet)
    /**
     * Separate overload from the revamp BaseActivity above; a subclass of either gets only the
     * members declared on the overload type it resolves to.
     */
    fun inject(activity: com.zalvara.android.ui.base.BaseActivity)
    /**
     * PaymentEventTracker reaches the graph as an inject target, while PushNotificationTracker is
     * one of the supertypes, so the two trackers are wired in opposite ways.
     */
    fun inject(tracker: PaymentEventTracker)
    fun inject(fragment: PremiumStopPageFrag)
    fun inject(activity: LayerBannerActivity)
    fun inject(fragment: FacebookPhotoListFragment)
    /**
     * The override modifier shows that an inherited interface already declares this signature.
     * AppComponent restates it rather than adding a second method, so one implementation answers
     * callers of either interface.
     */
    override fun inject(holder: MiniProfileCardDelegate.ProfileViewHolder)
    override fun inject(holder: MatchesProfileV2Delegate.ProfileV2ViewHolder)
    override fun inject(holder: com.zalvara.android.ui.profile.detail.injection.setters.PartnerPreferenceWithDetailsDelegate.PartnerPreferenceWithDetailsViewHolder)
    /**
     * ProfileRelationshipViewManager is a separate type from the RelationshipViewManager overload
     * above. An instance of one reaches the other overload only if it extends that type.
     */
    fun inject(manager: com.zalvara.android.ui.relationship.views.ProfileRelationshipViewManager)
    fun inject(handler: com.zalvara.android.ui.relationship.scene.RelationshipCtaHandler)
    /**
     * This overload takes MatchesProfileDelegate.ProfileViewHolder, and an earlier one takes
     * MiniProfileCardDelegate.ProfileViewHolder. The outer class tells the two nested types apart,
     * so both overloads can coexist.
     */
    override fun inject(holder: com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileDelegate.ProfileViewHolder)
    fun inject(fragment: com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment)

    /**
     * Getters from here on return shared objects without needing a target instance. A caller that
     * is not an inject target can only reach a dependency if a getter for it is declared here.
     */
    fun getTrackingTracker(): TrackingTracker
    fun getTrackingMetadata(): JourneyResolver
    /**
     * Exposes the RoomAppDatabase, so any caller holding only the AppComponent can reach it.
     */
    fun getAppDatabase(): RoomAppDatabase
    /**
     * The Retrofit getters share one return type, so each must map to its own binding; otherwise
     * the graph could not tell them apart.
     */
    fun getRetrofit(): Retrofit

    /**
     * This is one of seven getters returning Retrofit. Callers choose a client only by which
     * method they call, since the type is the same for every one.
     */
    fun secondaryRetrofit(): Retrofit

    fun tertiaryRetrofit(): Retrofit

    fun getRetrofitQuaternary(): Retrofit

    fun getRetrofitQuinary(): Retrofit

    fun getRetrofitSenary(): Retrofit

    /**
     * The Retrofit of the component's retrofitProvider; getRetrofit returns another binding.
     */
    fun retrofit(): Retrofit

    /**
     * Returns the same JourneyResolver type as getTrackingMetadata. As with the Retrofit getters,
     * the interface alone does not say whether the two return the same object.
     */
    fun getEventJourneyFactory(): JourneyResolver
    /**
     * Despite its name, this returns a MeetEventTracker, not a component.
     */
    fun getChatComponent(): MeetEventTracker
    /**
     * The interface alone does not say whether repeated calls yield the same
     * SwitcherSessionSingleton instance.
     */
    fun switcherSessionSingleton(): SwitcherSessionSingleton
    fun getProfileChatListItemViewModel(): ProfileChatListItemViewModel
    fun getVoipBannerRepository(): VoipBannerRepository
    fun getMeetVoipTracker(): MeetVoipTracker
    /**
     * Likewise returns a LogoutManager, not a component.
     */
    fun getLoginComponent(): LogoutManager
}

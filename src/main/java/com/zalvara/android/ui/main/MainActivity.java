/*
 * Hosts the main five-tab screen (my-zalvara, matches, invites, chat, premium) and the launch flow
 * that fills it. Startup runs as a chain: initialize waits for AppInitializer, handleSplashData
 * either reuses fresh splash data or fetches the dashboard, and onLaunchDataReady then routes the
 * launch through handleLaunch and starts the post-launch work, whose count fetches feed the bottom
 * bar badges. Landing panels from intents, local broadcasts and activity results all funnel into
 * handleLandingPanel, selectSubtab and selectBottomTab, which keep the current tab, current subtab
 * and per-tab stale flags. The promotional response triggers an onboarding check, and that result,
 * together with flags set along the way, decides whether a promo layer or resurfaced onboarding
 * appears.
 */
package com.zalvara.android.ui.main;

import javax.inject.Provider;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.appbar.AppBarLayout;
import com.melvozo.helpers.arch.Status;
import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.ErrorLabelMapping;
import com.zalvara.android.data.Dao.MatchesTableModelDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.ZalvaraDbHandler;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.RetrofitSOAClient;
import com.zalvara.android.data.network.SOAAppLaunchHandler;
import com.zalvara.android.data.network.SOARequestHandler;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.BannerData;
import com.zalvara.android.data.network.models.CommonResponseModel;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;
import com.zalvara.android.data.network.models.createShortListId.CreateListData;
import com.zalvara.android.data.network.models.createShortListId.CreateShortListData;
import com.zalvara.android.data.network.models.dashboard.model.RequestGenerator;
import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;
import com.zalvara.android.data.network.models.dashboard.response.Photo;
import com.zalvara.android.data.network.models.prompt.OfferDetail;
import com.zalvara.android.data.network.models.prompt.PromptResponse;
import com.zalvara.android.data.network.models.prompt.PromptResponseData;
import com.zalvara.android.data.network.models.request.count.CountModel;
import com.zalvara.android.data.network.models.request.count.CountRequestBaseModel;
import com.zalvara.android.data.network.models.request.count.CountRequestBodyModel;
import com.zalvara.android.data.network.models.request.count.CountRequestBodyQueryModel;
import com.zalvara.android.data.network.models.response.count.CountResponseInboxKeysModel;
import com.zalvara.android.data.network.models.response.count.CountResponseModel;
import com.zalvara.android.data.network.models.response.count.CountResponseSubInboxModel;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListlist;
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel;
import com.zalvara.android.data.network.models.soaError.MessageFeed;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.lookup.LookupAPI;
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper;
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponse;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponseData;
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.TrackLogin;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper;
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor;
import com.zalvara.android.data.preference.monetization_of_accept.accept_recieved.BannerPreference;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.feature.location_capture.LocationCaptureCallback;
import com.zalvara.android.feature.location_capture.LocationStatusTracker;
import com.zalvara.android.feature.location_capture.ZalvaraLocationCaptureHandler;
import com.zalvara.android.feature.location_capture.domain.gate.ILocationCaptureGate;
import com.zalvara.android.feature.location_capture.domain.capture.LocationRequestHandler;
import com.zalvara.android.feature.location_capture.viewmodel.LocationCaptureViewModel;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment;
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.CounterRequest;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.UpdateStatus;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.zalvara.android.features.backpress.handler.BackPressHandler;
import com.zalvara.android.features.common.task.postlogin.PostLoginTaskRunner;
import com.zalvara.android.features.phoneverify.counter.view.PhoneVerifyCounterBinder;
import com.zalvara.android.di.config.payment.RequestDTO;
import com.zalvara.android.di.config.payment.UserTypeMapper;
import com.zalvara.android.features.shaadilive.ui.coachmark.view.CoachMarkListener;
import com.zalvara.android.di.settings.injection.ZalvaraLiveCoachMark;
import com.zalvara.android.di.settings.factory.ZalvaraLiveCoachMarkState;
import com.zalvara.android.di.settings.factory.ZalvaraLiveCoachMarkViewModel;
import com.zalvara.android.shaadilive.launcher.ZalvaraLiveLaunchers;
import com.zalvara.android.monetization.accept.banner.AcceptedBannerManager;
import com.zalvara.android.di.itsamatch.InboxSubTabPolicy;
import com.zalvara.android.cache.disk.DiskImageCachingHelper;
import com.zalvara.android.tracking2.NotificationTracker;
import com.zalvara.android.tracking2.NotificationTrackingPayload;
import com.zalvara.android.repo.counts.CountSummary;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;
import com.zalvara.android.repo.onboarding.ResponseData;
import com.zalvara.android.banner.repo.PromotionalData;
import com.zalvara.android.banner.repo.PromotionalDataSource;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.repository.notification.NotificationRepo;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.repository.profile.query.ProfileListConfig;
import com.zalvara.android.authentication.repo.AuthSession;
import com.zalvara.android.service.appCaptureListing.AppListingCaptureService;
import com.zalvara.android.service.fcm.FcmIntentService;
import com.zalvara.android.service.fcm.FcmTokenRegistrar;
import com.zalvara.android.service.fcm.ResetTokenService;
import com.zalvara.android.service.notificationSettings.NotificationStateChangeIntentService;
import com.zalvara.android.service.photo.ConnectivityReceiverPhotos;
import com.zalvara.android.service.photo.PhotoUploadNotifier;
import com.zalvara.android.service.tracking.AppInitializer;
import com.zalvara.android.service.tracking.AppLaunchEvent;
import com.zalvara.android.service.tracking.FalconUsecases;
import com.zalvara.android.service.tracking.TokenGeneratedEvent;
import com.zalvara.android.snowplowforked.tracker.session.SnowplowTracker;
import com.zalvara.android.tracking.EventTrackingData;
import com.zalvara.android.tracking.InAppUpdateFirebaseEvent;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.tracking.metadata.TAB;
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookUpDataBaseHelper;
import com.zalvara.android.ui.app_rating.AppRatingEvent;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.app_update.AppAttributesData;
import com.zalvara.android.ui.app_update.AppAttributesTrackViewModel;
import com.zalvara.android.ui.app_update.InAppUpdateHelper;
import com.zalvara.android.ui.app_update.InAppUpdateTrackingPayload;
import com.zalvara.android.ui.app_update.InAppUpdateTrackingSnowplow;
import com.zalvara.android.ui.matches.revamp.BaseActivity;
import com.zalvara.android.ui.bulk_interest.BulkInterestActivity;
import com.zalvara.android.ui.bulk_interest.trigger.BulkInterestTrigger;
import com.zalvara.android.ui.bulk_interest.ui.listing.ExperimentGate;
import com.zalvara.android.ui.chat.chat.data.account.AccountManager;
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.ui.chat.meet.ui.OnMeetRibbonVisibilityChangeListener;
import com.zalvara.android.ui.chat.meet.ui.ZalvaraMeetRibbonView;
import com.zalvara.android.ui.chat.meet.utils.MeetPermissionsCheckerKt;
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.RedesignViewModel;
import com.zalvara.android.ui.dashboard.DashboardPresenter;
import com.zalvara.android.ui.dashboard.DashboardView;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment;
import com.zalvara.android.ui.main.clevertap.CleverTapHelper;
import com.zalvara.android.ui.main.chatstatus.TabCountSource;
import com.zalvara.android.ui.main.chatstatus.TabCountViewModel;
import com.zalvara.android.ui.main.chatstatus.TabInfo;
import com.zalvara.android.ui.matches.MatchesCacheStore;
import com.zalvara.android.ui.matches.revamp.MatchesFragment2;
import com.zalvara.android.ui.number_verification.NumberVerificationHelper;
import com.zalvara.android.ui.on_boarding.OnBoardingTrackingEvent;
import com.zalvara.android.ui.on_boarding.OnboardingRepo;
import com.zalvara.android.ui.on_boarding.OnboardingTracker;
import com.zalvara.android.ui.photo.facebook.FacebookLoginManager;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDaoModel;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.rate_us.RateUsLaunchedVia;
import com.zalvara.android.ui.rate_us.RateusDialogActivity;
import com.zalvara.android.ui.stoppage.StopPageAlertTracker;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.utils.DeepLinkHelper;
import com.zalvara.android.utils.ImageUtils;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.SoundUtils;
import com.zalvara.android.utils.UserManager;
import com.zalvara.android.utils.builder.NotificationTrackerBuilder;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton;
import com.zalvara.android.utils.tracking.ExitIntentEvents;
import com.zalvara.android.utils.tracking.FabricEventTracker;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.utils.tracking.IExitIntentTracker;
import com.zalvara.android.utils.tracking.IExitIntentTrackerKt;
import com.zalvara.android.utils.tracking.Sections;
import com.zalvara.android.utils.tracking.TrackingHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the five bottom tab layouts, the DashboardView that receives
 * the my-zalvara response, the meet ribbon's visibility listener, the photo connectivity listener
 * and the location-capture callback; each role has its own callback method further down.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
        FacebookLoginManager.NoAlbumsListener, DashboardView, OnMeetRibbonVisibilityChangeListener,
        ConnectivityReceiverPhotos.ConnectivityListener, LocationCaptureCallback {
    public static boolean launchFlag;
    /**
     * Static, so every instance of this activity shares it. initialize resets it to false,
     * handleNotificationIntent sets it true, and in notification promo bucket B onCreate reads it
     * from the launch intent. While it is true, onOnboardingChecked skips choosing and showing the
     * promo layer.
     */
    static boolean fromNotification;
    /**
     * Static record of the last tab view clicked, replayed by onRetryClick once a launch has
     * completed. It stays null until the first click, and onClick treats a null view as a request
     * for the daily matches.
     */
    private static View lastClickedView;
    IOnboardingPostLoginApi onboardingPostLoginApi;
    /**
     * True only when setupPremiumTab found bucket B and showed the premium tab; both chat bubble
     * variants then set their end margin from a share of the premium tab's measured width.
     */
    private boolean premiumTabVisible;
    InboxSubTabPolicy requestTabsHelper;
    /**
     * Built lazily by showChatBubble or showChatBubbleV2. Both return at once when it is already
     * set, so the bubble animates in at most once per activity instance, however often the recent
     * chats reload.
     */
    View chatCountBubble;
    PostLoginTaskRunner postLoginTaskRunner;
    OnboardingRepo onboardingRepo;
    ExperimentBucket notificationPromoBucket;
    private ExperimentBucket newMatchesTitleBucket;
    ExperimentBucket chatCountBucket;
    IZalvaraMeetManager zalvaraMeetManager;
    ProfileListCountRepo profileListCountRepo;
    ZalvaraMeetPermissionTracking meetPermissionTracking;
    /**
     * Last subtab passed to selectSubtab, null until the first selection. updateNotificationMark
     * hides the unread mark while it is MYSHAADI, the invite badge observer hides the badge while
     * it is INBOX, and the verified-phone result passes its name on.
     */
    AppConstants.SUBTAB currentSubtab;
    IExitIntentTracker exitIntentTracker;
    NotificationRepo notificationRepo;
    ExperimentGate bulkInterestGate;
    NumberVerificationHelper numberVerificationHelper;
    Provider<ExperimentBucket> experimentBucketProvider;
    ProfileListConfig profileListConfig;
    ExperimentBucket serverLandingBucket;
    OnboardingTracker onboardingTracker;
    ExperimentBucket notificationCenterBucket;
    private RelativeLayout chatLayout;
    LocationStatusTracker locationCaptureSettings;
    private RelativeLayout premiumLayout;
    NotificationTracker notificationTracker;
    ILocationCaptureGate locationDataSource;
    private RelativeLayout myZalvaraLayout;
    ProfileDetailActions profileDetailActions;
    LocationRequestHandler locationUseCase;
    private TextView inviteCountView;
    ChatDataDao chatDataDao;
    PaStatusStore paStatusStore;
    private TextView chatCountView;
    PaGate paGate;
    private TextView matchesCountView;
    ZalvaraLocationCaptureHandler locationFlowController;
    private TextView myZalvaraTextView;
    private ZalvaraMeetRibbonView meetRibbonView;
    public AppExecutors appExecutors;
    private TabsAndBottomHelperSingleton tabsAndBottomHelperSingleton;
    public BulkInterestTrigger triggerTypeStore;
    private ImageView matchesDotView;
    StopPageAlertTracker stopPageAlertTracker;
    private ImageView invitesDotView;
    ProfilePagingCache profileListRepository;
    private ImageView chatDotView;
    ProfileDetailsIntentHandler profileDetailsIntentHandler;
    private ImageView premiumDotView;
    PowerOptimisationTrackingSnowplow powerOptimisationTracking;
    private ConnectivityReceiverPhotos connectivityReceiver;
    private ImageView notificationMarkView;
    InAppUpdateTrackingSnowplow inAppUpdateTracking;
    private ImageView myZalvaraDotView;
    /**
     * Filled by trackNotificationSetting: the system notification switch as read now, and beside
     * it the value stored under checkNotificationSetting when one exists.
     */
    public Boolean notificationsEnabled;
    /**
     * Counts back presses not consumed by BackPressHandler. A second press within four seconds
     * exits; a delayed task posted on each first press sets it back to zero.
     */
    private int backPressCount;
    public Boolean storedNotificationSetting;
    /**
     * Created in initViews after the bottom bar is bound. Most navigation in this activity goes
     * through it, so nothing that navigates may run before initViews.
     */
    private TabController tabController;
    /**
     * Set by onRetryClick and cleared in onDestroy, which removes the pending retry so it cannot
     * run after the activity is gone.
     */
    Handler retryHandler;
    /**
     * Created in onOnboardingChecked when the launch is not a deep link, so it is null until then;
     * the receiver, back-landing routing and result handling check for null before using it.
     */
    private PromoPageController promoPageController;
    Runnable retryRunnable;
    private ProgressBar dashboardLoader;
    SoundUtils soundUtils;
    /**
     * Kept so the prompt and banner requests can be added to pendingCalls and cancelled together
     * in onDestroy.
     */
    private Call promptCall;
    Call bannerCall;
    private AcceptedBannerManager acceptBannerController;
    private boolean pendingTabSwitch;
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Created lazily by fetchCounts and reused for every 20-minute refresh; onDestroy drops it.
     */
    private RetrofitSOAClient.RetroApiInterface retroApi;
    FrameLayout frameContainer;
    /**
     * Created in startPostLaunchTasks. countRefreshRunnable reposts itself only while this is
     * non-null, so nulling it in onDestroy ends the refresh loop.
     */
    private Handler countRefreshHandler;
    TabCountSource tabCountSource;
    /**
     * The LiveData currently driving the invite badge. updateInviteTabCount removes this
     * activity's observers from the old instance before replacing it, so only one observer updates
     * the badge at a time.
     */
    private LiveData<TabInfo> inviteTabInfo;
    private FacebookLoginManager facebookLoginManager;
    ZalvaraLiveCoachMarkViewModel coachMarkViewModel;
    /**
     * Launch extras (or, after an offline start, the saved state) that handleLaunch and
     * readLandingScreen read once launch data is ready; initialize stores it before anything
     * deferred runs.
     */
    private Bundle pendingLaunchBundle;
    /**
     * True only after an offline onCreate skipped initialize; onRetryClick then calls initialize
     * instead of replaying a click, and initialize sets it back to false.
     */
    private boolean launchPending;
    /**
     * Root content view; the chat bubble is looked up inside it and the coach mark is shown
     * against it.
     */
    private View mainContentView;
    FalconUsecases falconUsecases;
    private LocationCaptureViewModel locationViewModel;
    ExperimentBucket secondaryBucket;
    Provider<ExperimentBucket> premiumTabBucketProvider;
    ExperimentBucket additionalBucket;
    /**
     * Pending delayed rating prompt from scheduleAppRating. A new tab click cancels and replaces
     * it, and onDestroy cancels it.
     */
    private CountDownTimer tabTrackingTimer;
    ExperimentBucket whatsappCtaBucket;
    private InAppUpdateHelper inAppUpdateHelper;
    ExperimentBucket promoPageBucket;
    private AppAttributesTrackViewModel appAttributesViewModel;
    AppRatingLauncher appRatingLauncher;
    private RedesignViewModel redesignViewModel;
    MemberRepository2 memberRepository;
    PromotionalDataSource promotionalDataSource;
    AuthSession splashDataRepository;
    TrackerManager firebaseEventTracker;
    /**
     * When set, the next onResume opens the accepted requests sub tab and clears the flag.
     */
    public boolean refreshAcceptedPending = false;
    /**
     * Network calls cancelled together by cancelPendingCalls in onDestroy.
     * callNotiSelectionTypeApi removes its own call when it completes.
     */
    List<Call> pendingCalls = new ArrayList<>();
    /**
     * 24 hours in milliseconds (24 × 60 × 60 × 1000 = 86,400,000). Banner profiles are refetched
     * only when the time saved under apiCalledTime by the last successful fetch is older than
     * this.
     */
    long recommendationsRefreshInterval = 86400000L;
    /**
     * Initialised while the activity is constructed, with the activity as context, before onCreate
     * and before any injected field is set.
     */
    AppPreferenceHelper appPreferences = AppPreferenceHelper.getInstance(this);
    /**
     * Started on the first back press and cancelled on the second. If it runs its full four
     * seconds, the same window after which backPressCount resets, only the single-press
     * exit-intent event is recorded.
     */
    private final CountDownTimer singleBackPressTimer = new CountDownTimer(4000L, 1000L) {
        @Override
        public void onFinish() {
            MainActivity.this.exitIntentTracker.trackEvent(ExitIntentEvents.SingleBackPress.INSTANCE);
        }

        @Override
        public void onTick(long millisUntilFinished) {}
    };
    /**
     * Screen opened through PromoPageController by openLandingOrSubtab. It defaults to
     * daily_recommendations and is replaced by the LANDING_SCREEN extra or by the landing page
     * from the my-zalvara response. While it is non-empty, openLandingOrSubtab ignores its subtab
     * argument.
     */
    private String landingScreen = "daily_recommendations";
    /**
     * Icon and id arrays are indexed by tab position: 0 my-zalvara, 1 matches, 2 invites, 3 chat,
     * 4 premium. They must keep this order and length, because selectBottomTab, refreshTabCount
     * and the stale flags all use the same indices.
     */
    private final int[] unselectedTabIcons = {com.sikhshaadi.android.R.drawable.ic_bottom_tab_myshaadi_unselected,
            com.sikhshaadi.android.R.drawable.ic_bottom_tab_matches_unselected,
            com.sikhshaadi.android.R.drawable.ic_bottom_tab_requests_unselected,
            com.sikhshaadi.android.R.drawable.ic_bottom_tab_converrsation_unselected,
            com.sikhshaadi.android.R.drawable.ic_bottom_tab_premium_unselected};
    /**
     * Selected icons in the same order; selectBottomTab swaps each tab between this array and the
     * unselected one.
     */
    private final int[] selectedTabIcons = {com.sikhshaadi.android.R.drawable.ic_bottom_tab_myshaadi_selected,
            com.sikhshaadi.android.R.drawable.ic_bottom_tab_matches_selected,
            com.sikhshaadi.android.R.drawable.ic_bottom_tab_requests_selected,
            com.sikhshaadi.android.R.drawable.ic_bottom_tab_converrsation_selected,
            com.sikhshaadi.android.R.drawable.ic_bottom_tab_premium_selected_wrapped};
    private final int[] tabTextIds = {com.sikhshaadi.android.R.id.tvMyZalvara, com.sikhshaadi.android.R.id.tvMatches,
            com.sikhshaadi.android.R.id.tvInvites, com.sikhshaadi.android.R.id.tvChat,
            com.sikhshaadi.android.R.id.tvPremium};
    /**
     * The views found from these ids are TextViews that draw the tab icon as a bottom compound
     * drawable, which is why the icon arrays are applied with
     * setCompoundDrawablesWithIntrinsicBounds.
     */
    private final int[] tabImageIds = {com.sikhshaadi.android.R.id.imgMyZalvara, com.sikhshaadi.android.R.id.imgMatches,
            com.sikhshaadi.android.R.id.imgInvites, com.sikhshaadi.android.R.id.imgChat,
            com.sikhshaadi.android.R.id.imgPremium};
    private final TextView[] bottomTabIconViews = new TextView[tabImageIds.length];
    private final TextView[] bottomTabTextViews = new TextView[tabTextIds.length];
    /**
     * True for each tab that is not currently selected. Count refreshes from the network or
     * EventBus only update badges of stale tabs, so the selected tab keeps its badge hidden.
     * onCreate marks every tab stale before the first selection.
     */
    private final boolean[] bottomTabStale = new boolean[tabTextIds.length];
    /**
     * True while a promo layer is showing. The search broadcast and onActivityResult re-evaluate
     * it through selectPromoLayer, and onOnboardingChecked sets it first.
     */
    private boolean promoPageVisible = false;
    /**
     * Registered in initialize for both the launch_panel and local_index_update local broadcasts,
     * but only a launch_panel action is acted on. Unregistering it once in onDestroy removes both
     * registrations.
     */
    private final BroadcastReceiver launchPanelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("launch_panel".equalsIgnoreCase(intent.getAction())) {
                // The tab extra must be a valid PANEL_ITEMS ordinal; a missing extra means
                // MY_MATCHES. Panel items without a case below are ignored.
                AppConstants.PANEL_ITEMS items = AppConstants.PANEL_ITEMS.values()[intent.getIntExtra("tab",
                        AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal())];
                switch (items) {
                    case BROADER:
                        MainActivity.this.selectSubtab(AppConstants.SUBTAB.BROADER);
                        break;
                    case PARTNER_PREFFERENCE:
                        MainActivity.this.tabController.openPartnerPreferences(false);
                        break;
                    case SEARCH:
                        // While a promo layer shows, a search request does not switch tabs: the
                        // promo layer is re-selected and pendingTabSwitch records the deferred
                        // switch.
                        if (MainActivity.this.promoPageVisible && MainActivity.this.promoPageController != null) {
                            MainActivity activity = MainActivity.this;
                            activity.promoPageVisible = activity.promoPageController.selectPromoLayer();
                            MainActivity.this.pendingTabSwitch = true;
                            break;
                        }
                        MainActivity.this.selectSubtab(AppConstants.SUBTAB.SEARCH);
                        break;
                    case MY_MATCHES:
                        MainActivity.this.selectSubtab(AppConstants.SUBTAB.MY_MATCHES);
                        break;
                    case DAILY10:
                        MainActivity.this.selectSubtab(AppConstants.SUBTAB.DAILY10);
                        break;
                    case RECENT_CHATS:
                        MainActivity.this.selectSubtab(AppConstants.SUBTAB.RECENT);
                        break;
                    case INBOX:
                        MainActivity.this.selectSubtab(AppConstants.SUBTAB.INBOX);
                        break;
                    case DISCOVER:
                        MainActivity.this.selectSubtab(AppConstants.SUBTAB.MORE_MATCHES);
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * True only until the first count response, letting ProfileListCountUpdater tell the initial
     * load from later refreshes.
     */
    private boolean firstCountLoad = true;
    // Refreshes the bottom tab counts every 20 minutes.
    Runnable countRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Fetches immediately on every run; startPostLaunchTasks posts the first run with no
            // delay, so the first counts arrive right after launch.
            MainActivity.this.fetchCounts();
            // onDestroy nulls the handler, so a run already in progress stops here instead of
            // scheduling another.
            if (MainActivity.this.countRefreshHandler != null) {
                MainActivity.this.countRefreshHandler.postDelayed(this, 1200000L);
            }
        }
    };
    public int pageIndex = 0;
    /**
     * Copied from onboardingSuppressed when a profile details screen returns; when true, the next
     * DAILY10 selection lets the FOR_DEEPLINK check start onboarding.
     */
    private boolean deepLinkLanding = false;
    /**
     * True when the launch came from a chat notification. It blocks the promo-related onboarding
     * checks and is what the matches tab tap checks before starting onboarding.
     */
    private Boolean chatNotificationLanding;
    /**
     * Index last passed to selectBottomTab, 0 to 4. Chat badges and the chat bubble are not shown
     * while it is 3, the coach mark needs it to be non-zero, and the ribbon's status bar colour
     * depends on it.
     */
    private int currentTabIndex;
    /**
     * 20 seconds: splash data downloaded longer ago than this is observed again instead of reused.
     */
    long splashTimeoutMillis;
    MutableLiveData<TabInfo> tabInfoLiveData;
    /**
     * Three states: null until onOnboardingChecked makes its promo decision, then true or false
     * for whether a promo layer was selected. FOR_NO_PROMO_PAGE needs false; AFTER_PROMO_PAGE only
     * needs the decision to exist.
     */
    Boolean promoPageShown;
    /**
     * Set when the session was entered from a notification, a deep link, a web view panel or a
     * back-landing route, so onboarding does not cover that destination. onCreate and onNewIntent
     * reset it.
     */
    Boolean onboardingSuppressed;
    /**
     * Set from the onboarding check on a worker thread; startOnboarding clears it, so each
     * positive check starts resurfaced onboarding at most once.
     */
    boolean loginOnboardingRequired;
    /**
     * Stays at reg when the server's trigger type is missing or not a TriggerType name.
     */
    private OnboardingRepo.TriggerType onboardingTriggerType;

    /**
     * Sets defaults before onCreate; promoPageShown starts null to mean the promo decision has not
     * been made yet.
     */
    public MainActivity() {
        chatNotificationLanding = Boolean.FALSE;
        currentTabIndex = 0;
        splashTimeoutMillis = 20000L;
        tabInfoLiveData = new MutableLiveData<>();
        promoPageShown = null;
        onboardingSuppressed = Boolean.FALSE;
        loginOnboardingRequired = false;
        onboardingTriggerType = OnboardingRepo.TriggerType.reg;
    }

    /**
     * Maps the landing_panel int to PANEL_ITEMS by ordinal, with a missing key meaning ordinal 0.
     * The caller must make sure the value is in range, as handleLandingPanel checks before
     * calling.
     */
    private AppConstants.PANEL_ITEMS getLandingPanel(Bundle bundle) {
        return AppConstants.PANEL_ITEMS.values()[bundle.getInt("landing_panel", 0)];
    }

    /**
     * The recommendation count query asks for daily_recommendations with the mini_profile
     * fieldset, unlike the other count queries, which ask only for counts.
     */
    private CountRequestBodyModel buildRecommendationCountRequest(String relativeUrl) {
        CountRequestBodyModel model = new CountRequestBodyModel();
        CountRequestBodyQueryModel query = new CountRequestBodyQueryModel();
        query.setType("daily_recommendations");
        query.setResult_options("{\"fieldset\":[\"mini_profile\"]}");
        model.setRelativeUrl(relativeUrl);
        model.setMethod("get");
        model.setQuery(query);
        return model;
    }

    private void openProfileDetails(Bundle bundle, String backLanding, int landingPanel, String action) {
        launchProfileDetails(bundle, backLanding, landingPanel, action);
    }

    /**
     * Builds the profile details intent from a landing bundle. pid may hold several ids separated
     * by a pipe, e.g. "A1|B2" becomes the list [A1, B2]; with no pid nothing is launched. evt_ref
     * is base64-decoded here, whereas getEventRef returns it raw. The result comes back under
     * request code 209, which onActivityResult routes through handleProfileDetailsBack.
     */
    private void launchProfileDetails(Bundle bundle, String backLanding, int landingPanel, String action) {
        try {
            Intent intent = profileDetailsIntentHandler.createIntent();
            Bundle extras = new Bundle();
            extras.putString("set_profiles_back", backLanding);
            extras.putString("set_profiles", bundle.getString("pid"));
            ArrayList<String> list = null;
            if (bundle.getString("pid") != null) {
                // split takes a regular expression, so the pipe is escaped; unescaped it would
                // split between every character.
                list = new ArrayList<>(Arrays.asList(bundle.getString("pid").split("\\|")));
            }
            if (list == null || list.isEmpty()) {
                return;
            }
            if (action != null) {
                extras.putString("action", action);
            }
            extras.putStringArrayList("profiles", list);
            extras.putString("evt_ref", ZalvaraUtils.getBase64Decode(bundle.getString("evt_ref")));
            extras.putString("profile_type", bundle.getString("profile_type"));
            extras.putInt("landing_panel", landingPanel);
            extras.putInt("ENTRY_SOURCE", bundle.getInt("ENTRY_SOURCE", -1));
            intent.putExtras(extras);
            startActivityForResult(intent, 209);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for the shortlist query: it sets the fieldset field to count instead of the
     * result_options JSON the search queries use.
     */
    private CountRequestBodyModel buildFieldsetCountRequest(String type, String relativeUrl) {
        CountRequestBodyModel model = new CountRequestBodyModel();
        CountRequestBodyQueryModel query = new CountRequestBodyQueryModel();
        query.setType(type);
        query.setFieldset("count");
        model.setRelativeUrl(relativeUrl);
        model.setMethod("get");
        model.setQuery(query);
        return model;
    }

    /**
     * Reports the push token through SOAAppLaunchHandler; the listener here only records success
     * or failure with FabricEventTracker and changes no flag itself.
     */
    private void sendTokenToServer() {
        new SOAAppLaunchHandler(getApplicationContext(), new SOAAppLaunchHandler.RetrofitResponseListener() {
            @Override
            public void onFailure(Throwable e) {
                FabricEventTracker.track("sent_on_server_failed", null, MainActivity.this.getApplicationContext());
            }

            @Override
            public void onResponse(Response response) {
                FabricEventTracker.track("sent_on_server_success", null, MainActivity.this.getApplicationContext());
            }
        }).sendTokenToServer();
    }

    private boolean isPayToStayPromo(PromotionalData data) {
        if (data != null && data.getPromotionalStopPage() != null) {
            // A special promo with a null name is not the pay-to-stay promo.
            return "paytostay-paymentpage".equalsIgnoreCase(data.getPromotionalStopPage().getSpecialpromoname());
        }
        return false;
    }

    /**
     * Routes the launch once launch data is ready. It returns without routing only when the
     * promotional data is the pay-to-stay promo; null data or any other promo proceeds. A VIEW
     * intent goes to deep link handling with onboarding suppressed; any other intent goes through
     * handleLandingPanel.
     */
    private void handleLaunch(Bundle bundle) {
        if (!(promotionalDataSource.getPromotionalData() != null
                && !isPayToStayPromo(promotionalDataSource.getPromotionalData())
                || promotionalDataSource.getPromotionalData() == null)) {
            return;
        }
        // A base screen is opened before DeepLinkHelper handles the deep link, and the suppression
        // is set in between.
        if (isDeepLinkIntent(getIntent())) {
            openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
            onboardingSuppressed = Boolean.TRUE;
            DeepLinkHelper.handleDeepLinking(getIntent(), false, this, tabController, promoPageController);
        } else {
            // Sets chatNotificationLanding before routing, so the later onboarding checks and the
            // matches tab tap see where the launch came from.
            updateChatNotificationLanding(bundle);
            AppConstants.RECOMMENDATION_IS_FIRST_TIME = true;
            handleLandingPanel(bundle, getIntentAction(getIntent()));
        }
    }

    /**
     * Watches the recent chat list status and the chat table. The one-shot refresh reacts only to
     * a SUCCESS that follows a LOADING, so a cached success delivered on subscription is ignored.
     * Each such success reads all chat rows on the disk executor, then updates the counts and the
     * bubble on the main thread.
     */
    private void observeRecentChats() {
        // A one-element array because the anonymous observer can only capture effectively final
        // locals, yet it must remember that LOADING was seen.
        boolean[] loadingSeen = {false};
        ProfileTypeConstants recentChat = ProfileTypeConstants.recent_chat;
        profileListRepository.getLiveData(recentChat).observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> resource) {
                String message = "onChanged: subscribeProfileListPageStatus" + resource.getStatus();
                if (resource.getStatus() == Status.LOADING) {
                    loadingSeen[0] = true;
                }
                if (loadingSeen[0] && resource.getStatus() == Status.SUCCESS) {
                    MainActivity.this.appExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            List<ChatDataDaoModel> list = MainActivity.this.chatDataDao.allSync();
                            MainActivity.this.appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    MainActivity.this.updateChatCounts(list);
                                    MainActivity.this.updateChatBubble();
                                }
                            });
                        }
                    });
                }
            }
        });
        // Starts the refresh whose LOADING and then SUCCESS the observer above waits for.
        profileDetailActions.refresh(recentChat, null, new HashMap<>());
        // Every change to the chat table recomputes the tab counts, without touching the bubble.
        chatDataDao.all().observe(this, new Observer<List<ChatDataDaoModel>>() {
            @Override
            public void onChanged(List<ChatDataDaoModel> list) {
                MainActivity.this.updateChatCounts(list);
            }
        });
    }

    /**
     * Rule 2 is RelativeLayout.ABOVE: the frame container sits above the phone verification
     * counter when the counter gate is open, otherwise above the bottom menu. Runs on every bottom
     * tab click and through updateFrameAnchor.
     */
    private void updateFrameContainerAnchor() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
        if (paGate.evaluate(CounterRequest.INSTANCE) == GateOpen.INSTANCE) {
            layoutParams.addRule(2, com.sikhshaadi.android.R.id.ll_phone_verify_counter);
        } else {
            layoutParams.addRule(2, com.sikhshaadi.android.R.id.bottom_menu_container);
        }
    }

    /**
     * Shared continuation for the launch paths that have launch data: the fresh-splash path, the
     * dashboard landing callback and the dashboard failure. It tracks the app launch, routes with
     * handleLaunch and then starts the post-launch work, in that order.
     */
    private void onLaunchDataReady() {
        AppLaunchEvent event = new AppLaunchEvent("");
        falconUsecases.track(event, null);
        handleLaunch(pendingLaunchBundle);
        startPostLaunchTasks();
    }

    private void updateNotificationMark() {
        // The unread mark applies only in bucket B and is always hidden while my-zalvara is the
        // current subtab.
        if (notificationCenterBucket == ExperimentBucket.B) {
            if (appPreferences.getNotificationCenterUnreadCount() > 0) {
                notificationMarkView.setVisibility(View.VISIBLE);
            } else {
                notificationMarkView.setVisibility(View.GONE);
            }
            if (currentSubtab == AppConstants.SUBTAB.MYSHAADI) {
                notificationMarkView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prunes locally cached profiles on every tab selection. Contacted and accepted mini profiles
     * are deleted unless already contacted profiles are to be shown, and rows with NO_ACTION N
     * unless ignored profiles are shown. Match tables are then trimmed per type id: some keep
     * their five most recent rows, some their first five, and some are emptied. An exception is
     * printed and skips the deletes after it.
     */
    private void cleanUpCachedProfiles() {
        try {
            MatchesTableModelDao matchesDao = new MatchesTableModelDao(DatabaseManager.getInstance().getDB(),
                    MatchesTableModelDao.class);
            AbstractDao<MiniProfileData, String> miniProfileDao = new MiniProfileDataDao(
                    DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            // The preference reads false when unset, so by default contacted and accepted profiles
            // are removed.
            if (!PreferenceUtil.getInstance(this).getBooleanPreference("show_already_contacted_profiles")) {
                miniProfileDao.deleteByKey(new AbstractDao.ColumnPair<>("CONTACTS_STATUS", "member_contacted"));
                miniProfileDao.deleteByKey(new AbstractDao.ColumnPair<>("CONTACTS_STATUS", "member_accepted"));
                miniProfileDao.deleteByKey(new AbstractDao.ColumnPair<>("CONTACTS_STATUS", "member_contacted_today"));
            }
            if (!PreferenceUtil.getInstance(this).getBooleanPreference("show_ignored_profiles")) {
                miniProfileDao.deleteByKey(new AbstractDao.ColumnPair<>("NO_ACTION", "N"));
            }
            // Orphan inbox rows are removed before the per-type trimming.
            matchesDao.deleteMInboxProfileWithNoProfilesTable();
            matchesDao.deleteAllExceptRecent5ById(1);
            matchesDao.deleteAllExceptRecent5ById(2);
            matchesDao.deleteAllExceptRecent5ById(3);
            matchesDao.deleteAllExceptRecent5ById(4);
            matchesDao.deleteAllExceptRecent5ById(5);
            matchesDao.deleteAllExceptRecent5ById(9);
            matchesDao.deleteAllExceptFirst5ById(133);
            matchesDao.deleteAllExceptFirst5ById(135);
            matchesDao.deleteAllExceptFirst5ById(134);
            matchesDao.deleteByKey(new AbstractDao.ColumnPair<>("MATCHES_TYPE", 136));
            matchesDao.deleteByKey(new AbstractDao.ColumnPair<>("MATCHES_TYPE", 138));
            matchesDao.deleteByKey(new AbstractDao.ColumnPair<>("MATCHES_TYPE", 137));
            matchesDao.deleteByKey(new AbstractDao.ColumnPair<>("MATCHES_TYPE", 6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes onPromotionalResponse to the promotional stream; onPromotionalResponse resets the
     * stream to null after the first settled result.
     */
    private void observePromotionalResponse() {
        MutableLiveData responseStream = promotionalDataSource.getResponseStream();
        responseStream.observe(this, (Observer<Resource>) resource -> onPromotionalResponse(responseStream, resource));
    }

    /**
     * Cancelling before starting restarts the four-second window instead of leaving an older run
     * to finish first.
     */
    private void startSingleBackPressTimer() {
        singleBackPressTimer.cancel();
        singleBackPressTimer.start();
    }

    /**
     * Handles a notification delivered to a running activity: it suppresses onboarding, records
     * the entry source and notification tracking, clears the shown notification, replaces
     * landingScreen with the LANDING_SCREEN extra and routes the landing panel. A missing extra
     * sets landingScreen to null, so openLandingOrSubtab then falls back to its subtab.
     */
    private void handleNotificationIntent(Intent intent) {
        onboardingSuppressed = Boolean.TRUE;
        handleEntrySource(intent);
        trackNotificationOnServer(intent);
        fromNotification = true;
        clearEntryNotification(intent);
        landingScreen = intent.getExtras() != null ? intent.getExtras().getString("LANDING_SCREEN") : landingScreen;
        handleLandingPanel(intent.getExtras(), getIntentAction(intent));
    }

    /**
     * Drops the ABOVE rule, so the frame container is no longer pinned above either bar.
     */
    private void clearFrameContainerAnchor() {
        ((RelativeLayout.LayoutParams) frameContainer.getLayoutParams()).removeRule(2);
    }

    /**
     * Scales and fades the bubble out over 500 ms with an overshoot, then onChatBubbleHidden sets
     * it GONE. Does nothing if no bubble was ever built.
     */
    private void hideChatBubble() {
        View bubble = chatCountBubble;
        if (bubble != null) {
            com.github.florent37.viewanimator.AnimationBuilder animation = com.github.florent37.viewanimator.ViewAnimator.animate(bubble);
            animation.scale(1.0F, 0.0F);
            animation.alpha(1.0F, 0.0F);
            animation.interpolator(new OvershootInterpolator());
            animation.duration(500L);
            animation.onStop(() -> onChatBubbleHidden());
            animation.start();
        }
    }

    private void runPostLoginTasks() {
        postLoginTaskRunner.run();
    }

    /**
     * Every call added here is cancelled by cancelPendingCalls in onDestroy.
     */
    private void addPendingCall(Call call) {
        pendingCalls.add(call);
    }

    /**
     * Reports the system notification setting (type and state in the params); nothing in the
     * answer is used, and the call is cancelled with the other pending ones.
     */
    private void callNotiSelectionTypeApi(Map<String, String> params) {
        Call<CommonResponseModel> call = RetroFitRestClient.getClient().trackNotificationState(params);
        addPendingCall(call);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // Finished calls are removed so repeated reports do not keep growing the list.
                pendingCalls.remove(call);
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                pendingCalls.remove(call);
            }
        });
    }

    /**
     * Starts the launch chain: opens the local databases, registers the panel and connectivity
     * receivers, and defers handleSplashData until AppInitializer reports ready. Called from
     * onCreate when online, or from onRetryClick after an offline start. pendingLaunchBundle and
     * fromNotification are set before the deferred step so it reads this attempt's values.
     */
    private void initialize(Bundle bundle) {
        AppConstants.ISLAST = true;
        trackScreen();
        backPressCount = 0;
        ZalvaraDbHandler.getDB(getApplicationContext());
        try {
            // A failure to create the lookup database is printed and the launch continues.
            new LookUpDataBaseHelper(this).createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fromNotification = false;
        this.pendingLaunchBundle = bundle;
        launchPending = false;
        // The bundle is handled only once AppInitializer reports ready, through onAppInitialized.
        new AppInitializer().runWhenReady(this, () -> onAppInitialized(bundle));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(launchPanelReceiver, new IntentFilter("launch_panel"));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(launchPanelReceiver, new IntentFilter("local_index_update"));
        // The null check keeps a retried initialize from registering the connectivity receiver a
        // second time.
        if (connectivityReceiver == null) {
            (connectivityReceiver = new ConnectivityReceiverPhotos()).setListener(this);
            registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * checkOnboarding makes a blocking request, so it runs on an AsyncTask worker and posts its
     * result back to the UI thread.
     */
    private void checkOnboardingAsync() {
        AsyncTask.execute(() -> checkOnboarding());
    }

    /**
     * Runs before super.onCreate and before injection, so it reads PreferenceUtil directly. The
     * CleverTap lifecycle callback is registered only when isCTEnabled is true, and any error is
     * printed and ignored.
     */
    private void initCleverTap() {
        try {
            if (PreferenceUtil.getInstance(this).getBooleanPreference("isCTEnabled", false)) {
                CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF);
                ActivityLifecycleCallback.register(getApplication());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveDefaultShortlistId(String shortlistId) {
        PreferenceUtil.getInstance(this).setPreference("default_shortlist_id", shortlistId);
    }

    private void startAppListingCapture() {
        Intent intent = new Intent(this, AppListingCaptureService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * The handler observes this activity's lifecycle and reports captures through
     * onLocationCaptured. onActivityResult, onRequestPermissionsResult and onResume all forward to
     * it, so onCreate builds it before any of those can run.
     */
    private void setupLocationCapture() {
        locationFlowController = new ZalvaraLocationCaptureHandler(this, locationCaptureSettings, locationDataSource,
                locationUseCase, this);
        getLifecycle().addObserver(locationFlowController);
    }

    /**
     * Updates the per-list counts, then the notification mark, then the matches badge only if the
     * matches tab is not selected. firstCountLoad becomes false after the first call.
     */
    private void updateCounts(CountResponseModel model) {
        new ProfileListCountUpdater(profileListCountRepo).updateCounts(model, firstCountLoad);
        firstCountLoad = false;
        updateNotificationMark();
        if (bottomTabStale[1]) {
            updateMatchesTabCount();
        }
    }

    /**
     * A null bundle keeps the previous value. The flag is true only when the source is
     * notification and the landing panel is CHAT.
     */
    private void updateChatNotificationLanding(Bundle bundle) {
        if (bundle != null) {
            chatNotificationLanding = "notification".equals(bundle.getString("source"))
                    && AppConstants.PANEL_ITEMS.CHAT == getLandingPanel(bundle);
        }
    }

    /**
     * The toolbar and bottom bar views are bound first, since TabController and the badge updates
     * use them.
     */
    private void initViews() {
        initToolbar();
        initLoader();
        initBottomBar();
        tabController = new TabController(this);
    }

    private void saveShortCodeVersion(String version) {
        PreferenceUtil.getInstance(this).setPreference("shortCode_version", version);
    }

    private void trackScreen() {
        ZalvaraUtils.gaTracker(this, "Main Activity Page");
    }

    /**
     * Applies a count response: per-list counts, then invitation counts with notification, then
     * the shared count model is posted on EventBus, which onEvent receives while this activity is
     * resumed. One or more new accepted requests also feeds the app rating launcher.
     */
    private void onCountsLoaded(CountResponseModel model) {
        if (model != null) {
            updateCounts(model);
            updateInvitationCounts(model.getInvitations(), true);
            EventBus.getDefault().post(MyApplication.getCountModel());
            if (MyApplication.getCountModel().getConnect_accepted_new() >= 1) {
                appRatingLauncher.handleEvent(AppRatingEvent.AcceptReceived);
            }
        }
    }

    /**
     * Fetches one page of banner profiles for non-premium members; premium members get an empty
     * banner cache and no request. A success stores apiCalledTime, which limits fetches to one per
     * 24 hours. Failures are ignored, so the cache keeps its previous content.
     */
    private void fetchBannerProfiles() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("profile_options",
                "{\"fieldset\":[\"basic\",\"lifestyle\",\"health_info\",\"appearance\",\"family\",\"trait\",\"origin\",\"doctrine\",\"account\",\"location\",\"profession\",\"education\",\"mini_profile\"]}");
        params.put("derived_text",
                "{\"fieldset\":[\"matching_data\",\"family_details\",\"horoscope_details\",\"income\",\"education\",\"career\",\"annualincome\"],\"match_count\":3}");
        params.put("derived_options",
                "{\"fieldset\":[\"relationship_actions\",\"profile_fields\",\"chat_details\",\"preferences\",\"chat_presence\",\"intents\",\"profile_views\",\"horoscope_score\",\"match_tag\"]}");
        params.put("photo_options",
                "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[\"medium\",  \"750X1004\",\"450X600\" ]}");
        params.put("astro_options", "{\"fieldset\":[\"details\", \"chart\"]}");
        params.put("limit_per_page", "5");
        params.put("limit", "10");
        ZalvaraNetworkManager manager = new ZalvaraNetworkManager(PreferenceUtil.getInstance(this),
                new ZalvaraNetworkManager.RetrofitResponseListener<PagesResponse>() {
            @Override
            public void onSuccessResponse(PagesResponse response) {
                PreferenceUtil.getInstance(MainActivity.this.getApplicationContext())
                        .setPreference("apiCalledTime", System.currentTimeMillis());
                List<PagesResponseData> data = response.getData();
                // The banners are shuffled before caching, so each fetch shows them in a new
                // order. Items without a photo are left out.
                Collections.shuffle(data);
                List<BannerProfileData> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    PagesResponseData item = data.get(i);
                    String bannerType = item.getBannerDetails().getBannerType();
                    String actionDateUts = item.getBannerDetails().getActionDateUts();
                    String contactPartial = item.getBannerDetails().getContactPartial();
                    String memberlogin = item.getAccount().getMemberlogin();
                    String username = item.getBasic().getUsername();
                    String displayName = item.getBasic().getDisplayName();
                    String firstName = item.getBasic().getFirstName();
                    String lastName = item.getBasic().getLastName();
                    String gender = item.getBasic().getGender();
                    String status = item.getPhotoDetails().getStatus();
                    // A profile without photos cannot build a photo URL, so it is left out.
                    if (item.getPhotoDetails().getPhotos().isEmpty()) {
                        continue;
                    }
                    // The URL is the first photo's domain name followed by its medium path.
                    String photoUrl = item.getPhotoDetails().getPhotos().get(0).getDomainName()
                            + item.getPhotoDetails().getPhotos().get(0).getMedium();
                    list.add(
                            new BannerProfileData(bannerType, actionDateUts, contactPartial, memberlogin, username,
                            displayName, firstName, lastName, gender, status, photoUrl));
                }
                new MatchesCacheStore().cacheBannerProfiles(list);
            }

            @Override
            public void onApiFailed(Throwable e) {}

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {}
        });
        // The request is kept in bannerCall and pendingCalls so onDestroy can cancel it.
        if (!AppConstants.isPremium(this)) {
            addPendingCall(bannerCall = manager.getBannerListingProfiles(params));
        } else {
            new MatchesCacheStore().cacheBannerProfiles(new ArrayList<>());
        }
    }

    /**
     * Chooses between reusing splash data and observing it again. With splash_download set, the
     * landing screen is read and the download time checked: e.g. downloaded at t and now t +
     * 25,000 ms exceeds the 20,000 ms timeout, so splash data is observed again; within the
     * timeout the promotional stream is observed and the launch continues at once. Without the
     * flag, splash data is observed.
     */
    private void handleSplashData(Bundle bundle) {
        if (bundle != null && bundle.getBoolean("splash_download")) {
            // readLandingScreen reads pendingLaunchBundle, which initialize set to this same
            // bundle.
            readLandingScreen();
            if (isSplashDataExpired(bundle.getLong("splash_download_time", 0L), System.currentTimeMillis())) {
                FirebaseTracking.INSTANCE.trackEvent("splash_invalidation");
                observeSplashData();
            } else {
                observePromotionalResponse();
                onLaunchDataReady();
            }
        } else {
            observeSplashData();
        }
    }

    /**
     * Maps inbox count fields onto four request lists: received, accepted, photo requests and
     * filtered out.
     */
    private void updateInboxCounts(CountResponseInboxKeysModel model) {
        profileListCountRepo.updateCount(ProfileTypeConstants.received_inbox,
                new CountSummary(model.getConnect_pending_total(), model.getConnect_pending_new()));
        profileListCountRepo.updateCount(ProfileTypeConstants.accepted_inbox,
                new CountSummary(model.getConnect_accepted_total(), model.getConnect_accepted_new()));
        profileListCountRepo.updateCount(ProfileTypeConstants.request_inbox,
                new CountSummary(model.getPhoto_pending_total(), model.getPhoto_pending_new()));
        profileListCountRepo.updateCount(ProfileTypeConstants.received_filtered_out,
                new CountSummary(model.getConnect_filtered_total(), model.getConnect_filtered_total()));
    }

    /**
     * Sends one batched request holding twelve count queries keyed by list, all for the logged-in
     * member. A 200 with a body goes to onCountsLoaded, a 401 logs the member out, and other codes
     * or network failures change nothing. Errors while building the request are printed.
     */
    private void fetchCounts() {
        String memberLogin = PreferenceUtil.getInstance(this).getMemberLogin();
        String searchesUrl = "/searches/" + memberLogin;
        String recommendationsUrl = "/recommendations/" + memberLogin;
        String requestsUrl = "/profiles/" + memberLogin + "/requests/count";
        String intentsUrl = "/intents/" + memberLogin;
        try {
            CountRequestBaseModel model = new CountRequestBaseModel();
            model.setPreferred(buildTypedCountRequest("preferred", searchesUrl));
            model.setBroader_viewed(buildViewedCountRequest("broader", true, searchesUrl));
            model.setBroader_unviewed(buildViewedCountRequest("broader", false, searchesUrl));
            model.setRecently_joined(buildRecentlyJoinedCountRequest(searchesUrl));
            // near_me is asked only for unviewed profiles, while broader and the two discovery
            // lists get separate viewed and unviewed queries.
            model.setNear_me(buildViewedCountRequest("near_me", false, searchesUrl));
            model.setDiscovery_newly_joined_viewed(buildViewedCountRequest("discovery_newly_joined", true, searchesUrl));
            model.setDiscovery_newly_joined_unviewed(buildViewedCountRequest("discovery_newly_joined", false,
                    searchesUrl));
            model.setDiscovery_recent_visitors_viewed(buildViewedCountRequest("discovery_recent_visitors", true,
                    searchesUrl));
            model.setDiscovery_recent_visitors_unviewed(buildViewedCountRequest("discovery_recent_visitors", false,
                    searchesUrl));
            model.setShortlist(buildFieldsetCountRequest("shortlisted", intentsUrl));
            model.setRecommendation(buildRecommendationCountRequest(recommendationsUrl));
            model.setInvitations(buildInvitationCountRequest(requestsUrl));
            // Created once and reused by every later refresh until onDestroy drops it.
            if (retroApi == null) {
                retroApi = RetrofitSOAClient.getClient();
            }
            retroApi.loadCountBatchResults(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("abc"),
                    "application/json", memberLogin, model).enqueue(new Callback<CountResponseModel>() {
                @Override
                public void onResponse(Call<CountResponseModel> call, Response<CountResponseModel> response) {
                    // Only exactly 200 counts as success here; other 2xx codes are treated like
                    // unhandled errors.
                    if (response.code() == 200) {
                        CountResponseModel counts = response.body();
                        if (counts != null) {
                            MainActivity.this.onCountsLoaded(counts);
                        }
                    } else if (response.code() == 401) {
                        ZalvaraUtils.logout(MainActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<CountResponseModel> call, Throwable e) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isPromoPageBucketB() {
        return ExperimentBucket.B == promoPageBucket;
    }

    /**
     * Creates a list named My 1st List and saves its id as the default shortlist; fetchShortlistId
     * calls it only when no list exists. A success without an id saves nothing.
     */
    private void createShortlist() {
        try {
            CreateListData listData = new CreateListData();
            CreateShortListData shortListData = new CreateShortListData();
            shortListData.setListName("My 1st List");
            listData.setData(shortListData);
            new SOARequestHandler(this, "", null, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        CreateListData data = (CreateListData) response.body();
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getId())) {
                            String id = data.getData().getId();
                            MainActivity.this.saveDefaultShortlistId(id);
                        }
                    } else {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response), MainActivity.this,
                                null);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable e) {}
            }).createShortListId(listData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread. On success it reads whether login onboarding is needed and the
     * trigger type, then sets the logged-in gender and posts onOnboardingChecked to the UI thread.
     */
    private void checkOnboarding() {
        Resource<ResponseData> resource = onboardingPostLoginApi.checkIfWeShowOnboarding(
                PreferenceUtil.getInstance(getApplicationContext()).getMemberLogin());
        if (resource.getStatus() == Status.SUCCESS) {
            loginOnboardingRequired = resource.getData().getData().getLogin();
            try {
                String triggerType = resource.getData().getData().getTriggerType();
                // valueOf runs before the null check, so a null or unknown trigger type throws
                // into the empty catch, leaving onboardingTriggerType unchanged and the trigger
                // store unset.
                onboardingTriggerType = OnboardingRepo.TriggerType.valueOf(triggerType);
                if (triggerType != null) {
                    triggerTypeStore.setTriggerType(triggerType);
                }
            } catch (Exception e) {}
        }
        ZalvaraUtils.setLoggedinUserGender();
        runOnUiThread(() -> onOnboardingChecked());
    }

    /**
     * Acts only for a member with an id or an abc token: it starts the notification state service,
     * then tracks a token event when the token is not yet marked as sent and both an FCM token and
     * a GAID exist.
     */
    private void syncNotificationSettings() {
        if (!TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getMemberId())
                || !TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getAbcToken())) {
            Intent intent = new Intent(this, NotificationStateChangeIntentService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            // onTokenEventTracked sets the sent flag only on a positive response, so this check
            // repeats on later launches until one succeeds.
            if (!AppPreferenceHelper.getInstance(getApplicationContext()).isTokenSendOnServer()
                    && !TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getFcmToken())
                    && !TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getGAID())) {
                TokenGeneratedEvent event = new TokenGeneratedEvent("");
                falconUsecases.track(event, data -> onTokenEventTracked(event, data));
            }
        }
    }

    /**
     * Syncs error short codes. It sends the saved version, or "0" when none. When the response
     * carries a non-empty message feed, it clears stored messages if the version changed, saves
     * the new version and stores each feed entry as code, header and message in both the
     * SoaErrorMessageModelDao table and the Room errorLabels table. An empty feed leaves version
     * and tables unchanged.
     */
    private void fetchErrorShortCodes() {
        try {
            HashMap<String, String> params = new HashMap<>();
            String savedVersion = PreferenceUtil.getInstance(this).getPreference("shortCode_version");
            if (!TextUtils.isEmpty(savedVersion)) {
                params.put("version", savedVersion);
            } else {
                params.put("version", "0");
            }
            new SOARequestHandler(this, "", params, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        ErrorShortCodeModel model = (ErrorShortCodeModel) response.body();
                        if (model != null && model.get_data() != null && model.get_data().get_messageFeed() != null
                                && model.get_data().get_messageFeed().size() > 0) {
                            String version = model.get_data().get_version();
                            // On a first sync savedVersion is null, equalsIgnoreCase returns
                            // false, and the old table is cleared.
                            if (!version.equalsIgnoreCase(savedVersion)) {
                                try {
                                    new SoaErrorMessageModelDao(DatabaseManager.getInstance().getDB(),
                                            SoaErrorMessageModelDao.class).deleteAll();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            MainActivity.this.saveShortCodeVersion(version);
                            HashMap<String, MessageFeed> feeds = model.get_data().get_messageFeed();
                            ArrayList<SoaErrorMessageTableModel> list = new ArrayList<>();
                            for (Map.Entry<String, MessageFeed> entry : feeds.entrySet()) {
                                String key = entry.getKey();
                                MessageFeed value = entry.getValue();
                                list.add(new SoaErrorMessageTableModel(key, value.get_default().get_header(),
                                        value.get_default().get_message()));
                            }
                            try {
                                new SoaErrorMessageModelDao(DatabaseManager.getInstance().getDB(),
                                        SoaErrorMessageModelDao.class).insertInTx(list, true);
                                List labels = new ArrayList<>();
                                for (SoaErrorMessageTableModel errorModel : list) {
                                    labels.add(new ErrorLabelMapping(errorModel.getError_code(),
                                            errorModel.getError_header(), errorModel.getError_msg_val()));
                                }
                                // Room rejects queries on the main thread by default, so the
                                // insert runs on its own thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        RoomAppDatabase.getDatabase(MainActivity.this.getApplicationContext())
                                                .errorLabels().insertAll(labels);
                                    }
                                }).start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response), MainActivity.this,
                                null);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable e) {}
            }).getErrorShortCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a non-empty landingScreen the subtab is ignored and a new PromoPageController without
     * promotional data navigates to that screen. Only an empty or null landingScreen selects the
     * subtab, and a null subtab then does nothing. Since landingScreen defaults to
     * daily_recommendations, the subtab is used only after launch data has replaced it with an
     * empty or null value.
     */
    private void openLandingOrSubtab(AppConstants.SUBTAB subtab) {
        if (!TextUtils.isEmpty(landingScreen)) {
            new PromoPageController(null, tabController.getNavigator(), this, onboardingRepo, isPromoPageBucketB())
                    .navigateToScreen(landingScreen, "app_others", null);
        } else if (subtab != null) {
            selectSubtab(subtab);
        }
    }

    /**
     * Loads the member's shortlists and saves the first list's id as the default; with none,
     * createShortlist makes one. Error responses go to the shared error handler, network failures
     * are ignored.
     */
    private void fetchShortlistId() {
        try {
            new SOARequestHandler(this, "", null, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        ShortListIdModel model = (ShortListIdModel) response.body();
                        if (model != null && model.getData() != null && model.getData().getLists().size() > 0) {
                            String listid = model.getData().getLists().get(0).getListid();
                            MainActivity.this.saveDefaultShortlistId(listid);
                        } else {
                            MainActivity.this.createShortlist();
                        }
                    } else {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response), MainActivity.this,
                                null);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable e) {}
            }).callShortListId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result of the splash refresh. Success continues through fetchMyZalvara and refreshes
     * experiments; UNSUCCESSFUL or ERROR routes the launch directly with handleLaunch, without
     * post-launch work or the promotional observer. LOADING and null are ignored.
     */
    private void onSplashDataResource(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    fetchMyZalvara();
                    splashDataRepository.refreshExperiments();
                    break;
                case UNSUCCESSFUL:
                case ERROR:
                    handleLaunch(pendingLaunchBundle);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The dashboard request is built without counts. A failure continues the launch through
     * onMyZalvaraFailed; a success reaches onMyZalvaraLoaded, whose landingPage callback continues
     * it.
     */
    private void fetchMyZalvara() {
        String memberId = AppPreferenceHelper.getInstance(this).getMemberId();
        String abcToken = AppPreferenceHelper.getInstance(this).getAbcToken();
        new DashboardPresenter(this)
                .fetchMyZalvara(abcToken, memberId, RequestGenerator.generateMyZalvaraRequestWithoutCount(memberId));
    }

    /**
     * Binds the bottom bar and header views, so it must run after setContentView. It makes this
     * activity the click listener for the five tab layouts and fills the tab text and icon view
     * arrays from the id arrays in tab order.
     */
    private void initBottomBar() {
        tabsAndBottomHelperSingleton.setmHeaderView((AppBarLayout) findViewById(com.sikhshaadi.android.R.id.header));
        dashboardLoader = (ProgressBar) findViewById(com.sikhshaadi.android.R.id.dashboard_loader);
        inviteCountView = (TextView) findViewById(com.sikhshaadi.android.R.id.tvInviteCount);
        chatCountView = (TextView) findViewById(com.sikhshaadi.android.R.id.tvChatCount);
        matchesCountView = (TextView) findViewById(com.sikhshaadi.android.R.id.lblMatchesCount);
        RelativeLayout matchesLayout = (RelativeLayout) findViewById(com.sikhshaadi.android.R.id.rlMatches);
        RelativeLayout inviteLayout = (RelativeLayout) findViewById(com.sikhshaadi.android.R.id.rlInvite);
        chatLayout = (RelativeLayout) findViewById(com.sikhshaadi.android.R.id.rlChat);
        premiumLayout = (RelativeLayout) findViewById(com.sikhshaadi.android.R.id.rlPremium);
        premiumDotView = (ImageView) findViewById(com.sikhshaadi.android.R.id.lblPremiumDot);
        myZalvaraDotView = (ImageView) findViewById(com.sikhshaadi.android.R.id.lblmyZalvaraDot);
        notificationMarkView = (ImageView) findViewById(com.sikhshaadi.android.R.id.imageViewNotificationMark);
        myZalvaraLayout = (RelativeLayout) findViewById(com.sikhshaadi.android.R.id.rlMyZalvara);
        myZalvaraTextView = (TextView) findViewById(com.sikhshaadi.android.R.id.imgMyZalvara);
        // setupPremiumTab uses premiumLayout and premiumDotView, which are bound just above.
        setupPremiumTab();
        matchesLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        myZalvaraLayout.setOnClickListener(this);
        premiumLayout.setOnClickListener(this);
        matchesDotView = (ImageView) findViewById(com.sikhshaadi.android.R.id.lblMatchesDot);
        invitesDotView = (ImageView) findViewById(com.sikhshaadi.android.R.id.lblInvitesDot);
        chatDotView = (ImageView) findViewById(com.sikhshaadi.android.R.id.lblChatDot);
        tabsAndBottomHelperSingleton.setLl_bottom_menu(findViewById(com.sikhshaadi.android.R.id.bottom_menu_container));
        tabsAndBottomHelperSingleton.setLl_bottom_menu_shadow(findViewById(com.sikhshaadi.android.R.id.iv_bottom_shadow));
        PhoneVerifyCounterBinder.bind(findViewById(com.sikhshaadi.android.R.id.ll_phone_verify_counter));
        // Both loops rely on the id arrays having the same length as the view arrays they fill.
        for (int i = 0; i < tabTextIds.length; i++) {
            bottomTabTextViews[i] = (TextView) findViewById(tabTextIds[i]);
        }
        for (int i = 0; i < tabImageIds.length; i++) {
            bottomTabIconViews[i] = (TextView) findViewById(tabImageIds[i]);
        }
    }

    /**
     * Post-launch work, run from onLaunchDataReady: banners, token and notification sync,
     * shortlist and error codes, prompt data, attributes, recent chats, lookups, update checks and
     * post-login tasks. Unnumbered in this method, the count refresh handler is created here and
     * its first fetch posted at once, so tab counts start loading only after launch data is ready.
     */
    private void startPostLaunchTasks() {
        initAcceptBanner();
        // The token is sent only when a registration id exists and send_token_to_server is not yet
        // true.
        if (!TextUtils.isEmpty(PreferenceUtil.getInstance(getApplicationContext()).getPreference("gcm_registration_id"))
                && !PreferenceUtil.getInstance(getApplicationContext())
                .getBooleanPreference("send_token_to_server", false)) {
            sendTokenToServer();
        }
        syncNotificationSettings();
        fetchShortlistId();
        fetchErrorShortCodes();
        trackNotificationOnServer(getIntent());
        clearEntryNotification(getIntent());
        // e.g. a last fetch 30 hours ago gives 108,000,000 ms, above the 86,400,000 ms interval,
        // so banners are refetched; a missing timestamp reads as 0 and always refetches.
        long lastApiCallTime = PreferenceUtil.getInstance(this).getPreference().getLong("apiCalledTime", 0L);
        if (System.currentTimeMillis() - lastApiCallTime > recommendationsRefreshInterval) {
            fetchBannerProfiles();
        }
        fetchPromptData();
        trackAppAttributes();
        (this.countRefreshHandler = new Handler()).postDelayed(countRefreshRunnable, 0L);
        trackNotificationSetting();
        observeRecentChats();
        // Reconnects chat when the connection manager reports it is down.
        if (!ConnectionManager.getInstance().isConnected()) {
            ZalvaraUtils.showLog("mainActivity", "Chat not connected. trying to connect.");
            AccountManager.getInstance().addAccount();
        }
        updateLookupData();
        startAppListingCapture();
        checkForAppUpdate();
        updatePremiumTabLabel();
        runPostLoginTasks();
    }

    private void onCoachMarkState(ZalvaraLiveCoachMarkState state) {
        // The coach mark is shown only when the user is away from my-zalvara (tab 0), since it
        // points to that tab.
        if (state instanceof ZalvaraLiveCoachMarkState.Visible && currentTabIndex != 0) {
            ZalvaraLiveCoachMark.show(this, myZalvaraTextView, mainContentView, new CoachMarkListener() {
                @Override
                public void onActionClick() {
                    // The tap is simulated, so it takes the normal tab click path, including
                    // sound, accept banner refresh and rating scheduling.
                    MainActivity.this.myZalvaraLayout.performClick();
                    MainActivity.this.coachMarkViewModel.onCoachMarkHandled();
                }

                @Override
                public void onDismiss() {
                    // Dismissing the coach mark while still away from my-zalvara leaves a dot on
                    // that tab.
                    if (MainActivity.this.currentTabIndex != 0) {
                        MainActivity.this.showMyZalvaraDot();
                        MainActivity.this.coachMarkViewModel.onCoachMarkHandled();
                    }
                }
            });
        }
    }

    private void initLoader() {
        dashboardLoader = (ProgressBar) findViewById(com.sikhshaadi.android.R.id.dashboard_loader);
    }

    /**
     * Fetches the current prompt offer. Only when offer details exist are the offer code and the
     * first detail's type and value saved under the Banner preferences, so an empty offer keeps
     * the old values.
     */
    private void fetchPromptData() {
        addPendingCall(promptCall = new ZalvaraNetworkManager(PreferenceUtil.getInstance(this),
                new ZalvaraNetworkManager.RetrofitResponseListener<PromptResponse>() {
            @Override
            public void onSuccessResponse(PromptResponse response) {
                PromptResponseData data = response.getData();
                if (data.getOfferDetails() != null && !data.getOfferDetails().isEmpty()) {
                    String offerCode = data.getOfferCode();
                    PreferenceUtil.getInstance(MainActivity.this).setPreference("BannerPromptCode", offerCode);
                    String type = data.getOfferDetails().get(0).getType();
                    PreferenceUtil.getInstance(MainActivity.this).setPreference("BannerOfferType", type);
                    int value = data.getOfferDetails().get(0).getValue();
                    PreferenceUtil.getInstance(MainActivity.this).setPreference("BannerOfferValue", value);
                }
            }

            @Override
            public void onApiFailed(Throwable e) {}

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {}
        }).getPromptData());
    }

    /**
     * The renew label shows for ABOUT_TO_LAPSE and LAPSED users, the premium label for every other
     * type mapped from the premium status and the is_renew_membership preference.
     */
    private void updatePremiumTabLabel() {
        TextView view = (TextView) findViewById(com.sikhshaadi.android.R.id.tvPremium);
        if (view != null) {
            boolean isPremium = "true".equalsIgnoreCase(appPreferences.getMemberInfo().getPremiumStatus());
            boolean isRenewMembership = PreferenceUtil.getInstance(MyApplication.getAppContext())
                    .getBooleanPreference("is_renew_membership");
            UserType type = new UserTypeMapper().toUserType(new RequestDTO(isPremium, isRenewMembership));
            if (type != UserType.ABOUT_TO_LAPSE && type != UserType.LAPSED) {
                view.setText(com.sikhshaadi.android.R.string.bottomnav_premium);
            } else {
                view.setText(com.sikhshaadi.android.R.string.bottomnav_renew);
            }
        }
    }

    /**
     * Runs when the show animation starts: the bubble becomes visible at zero alpha, so the
     * scale-in reveals it instead of it appearing at full size.
     */
    private void prepareChatBubble() {
        chatCountBubble.setAlpha(0.0F);
        chatCountBubble.setVisibility(View.VISIBLE);
    }

    private void readLandingScreen() {
        // A bundle without LANDING_SCREEN sets landingScreen to null, so openLandingOrSubtab later
        // falls back to its subtab.
        landingScreen = pendingLaunchBundle.getString("LANDING_SCREEN");
    }

    /**
     * True from onStart until onStop, so a rating prompt is never launched while the activity is
     * stopped.
     */
    private boolean isActivityVisible() {
        return getLifecycle().getCurrentState() == Lifecycle.State.STARTED
                || getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Reports the system notification switch. With a stored value it reports only when the switch
     * changed; without one it always reports once. State 1 means enabled and 2 disabled, e.g.
     * stored true and now false sends state 2 and writes false to the editor.
     */
    private void trackNotificationSetting() {
        this.notificationsEnabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        boolean hasStoredSetting = PreferenceUtil.getInstance(getApplicationContext())
                .hasContainedPreferenceKey("checkNotificationSetting");
        int disabledState = 2;
        if (hasStoredSetting) {
            Boolean storedSetting = storedNotificationSetting = PreferenceUtil.getInstance(getApplicationContext())
                    .getPreference().getBoolean("checkNotificationSetting", true);
            Boolean enabled = this.notificationsEnabled;
            if (storedSetting != enabled) {
                int state = enabled.booleanValue() ? 1 : disabledState;
                callNotiSelectionTypeApi(new NotificationTrackerBuilder(this).setType("system_settings")
                        .setState("" + state).build());
                PreferenceUtil.getInstance(getApplicationContext()).getEditor()
                        .putBoolean("checkNotificationSetting", this.notificationsEnabled);
            }
        } else {
            int state = this.notificationsEnabled.booleanValue() ? 1 : disabledState;
            Map<String, String> params = new NotificationTrackerBuilder(this).setType("system_settings")
                    .setState("" + state).build();
            PreferenceUtil.getInstance(getApplicationContext()).getEditor()
                    .putBoolean("checkNotificationSetting", this.notificationsEnabled);
            callNotiSelectionTypeApi(params);
        }
    }

    /**
     * Asks the location handler to try capture again; used after number verification results and,
     * in server landing bucket B, on resume.
     */
    private void startLocationCapture() {
        locationFlowController.retryCapture();
    }

    /**
     * Keeps the bubble on screen for three seconds after the show animation ends.
     */
    private void scheduleChatBubbleHide() {
        chatCountBubble.postDelayed(() -> hideChatBubble(), 3000L);
    }

    /**
     * Runs only when app_update_available is set. A member never asked (stored time 0) gets the
     * update flow at once; otherwise the whole days since the last ask must exceed
     * app_update_duration, which is 0 when unset. e.g. asked 3 days and some hours ago with
     * duration 2: toDays gives 3, 3 > 2, so the flow starts; with duration 3 it does not.
     */
    private void checkForAppUpdate() {
        if (PreferenceUtil.getInstance(this).getBooleanPreference("app_update_available")) {
            if (appPreferences.getAppUpdateAskedLastTime().longValue() == 0L) {
                inAppUpdateHelper.initInAppUpdate();
            } else {
                try {
                    Date now = new Date(System.currentTimeMillis());
                    Date lastAsked = new Date(appPreferences.getAppUpdateAskedLastTime().longValue());
                    long elapsed = now.getTime() - lastAsked.getTime();
                    int durationDays = PreferenceUtil.getInstance(this).hasContainedPreferenceKey("app_update_duration")
                            ? PreferenceUtil.getInstance(this).getPreferenceInt("app_update_duration") : 0;
                    if (TimeUnit.MILLISECONDS.toDays(elapsed) > durationDays) {
                        inAppUpdateHelper.initInAppUpdate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * "power" is the value of Context.POWER_SERVICE. From Android M the app counts as optimised
     * unless it is ignoring battery optimisations; earlier versions always report false.
     */
    private Boolean isBatteryOptimized() {
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService("power");
        String packageName = getApplicationContext().getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return !powerManager.isIgnoringBatteryOptimizations(packageName);
        }
        return Boolean.FALSE;
    }

    /**
     * Only matches (1), invites (2) and chat (3) carry counts; my-zalvara and premium have no
     * badge to refresh.
     */
    private void refreshTabCount(int tabIndex) {
        if (tabIndex == 1) {
            updateMatchesTabCount();
        } else if (tabIndex == 2) {
            updateInviteTabCount();
        } else if (tabIndex == 3) {
            updateChatTabCount();
        }
    }

    /**
     * True only in server landing bucket B, for an intent with a landing_panel of
     * SERVER_DEFINED_LANDING or DAILY10. The panel value is read from getIntent(), which is the
     * same intent as the argument when onResume calls it.
     */
    private boolean shouldStartLocationCapture(Intent intent) {
        return serverLandingBucket == ExperimentBucket.B && intent != null && intent.hasExtra("landing_panel")
                && (getIntent().getExtras().getInt("landing_panel")
                == AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal()
                || getIntent().getExtras().getInt("landing_panel") == AppConstants.PANEL_ITEMS.DAILY10.ordinal());
    }

    private void onChatBubbleClick(View view) {
        // Tapping the bubble acts exactly like tapping the chat tab.
        chatLayout.performClick();
    }

    /**
     * Re-shows the last fetched accept banner on tab clicks; before initAcceptBanner has run there
     * is nothing to show.
     */
    private void refreshAcceptBanner() {
        AcceptedBannerManager controller = this.acceptBannerController;
        if (controller != null) {
            controller.showCachedBanner();
        }
    }

    /**
     * Deep links are recognised only by the VIEW action; extras and data are not checked.
     */
    private boolean isDeepLinkIntent(Intent intent) {
        return intent != null && intent.getAction() != null
                && intent.getAction().equalsIgnoreCase("android.intent.action.VIEW");
    }

    /**
     * Clears loginOnboardingRequired first so it cannot start twice. In bulk interest experiment B
     * with a stored trigger type, the bulk interest screen replaces onboarding and no onboarding
     * event is tracked. Otherwise the promo controller shows onboarding and the tracked event
     * names the weekly trigger or the login trigger.
     */
    private void startOnboarding() {
        loginOnboardingRequired = false;
        if (bulkInterestGate.isExperimentB() && triggerTypeStore.getTriggerType() != null) {
            startActivity(new Intent(this, BulkInterestActivity.class));
            return;
        }
        promoPageController.showOnboarding(true, onboardingTriggerType);
        if (onboardingTriggerType == OnboardingRepo.TriggerType.weeklyTrigger) {
            onboardingTracker.trackOnboardingEvent(OnBoardingTrackingEvent.resurface_post7_triggered, "resurface_post7",
                    new ArrayList<>());
        } else {
            onboardingTracker.trackOnboardingEvent(OnBoardingTrackingEvent.resurface_login_triggered, "resurface_login",
                    new ArrayList<>());
        }
    }

    /**
     * Shows a non-cancellable update prompt only when the abc preference exists and
     * update_available is "true". YES opens the store listing through a market URI; NO only closes
     * the dialog.
     */
    private void showUpdateDialog() {
        if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("abc") == null) {
            return;
        }
        if ("true"
                .equalsIgnoreCase(PreferenceUtil.getInstance(getApplicationContext()).getPreference("update_available"))) {
            new AlertDialog.Builder(this).setCancelable(false).setTitle("Update Available")
                    .setMessage("We\u2019ve launched a new version of our app with exciting new features. Check it out now?\u201d")
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Uri uri = Uri.parse("market://details?id=com.sikhshaadi.android");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    MainActivity.this.startActivity(intent);
                }
            }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            }).show();
        }
    }

    private void onChatBubbleV2Click(View view) {
        chatLayout.performClick();
    }

    /**
     * The premium tab is shown only in bucket B; its dot stays until the member first taps the
     * tab, which sets the one-touch indicator flag.
     */
    private void setupPremiumTab() {
        if (premiumTabBucketProvider.get() == ExperimentBucket.B) {
            premiumLayout.setVisibility(View.VISIBLE);
            if (!appPreferences.getHasShownOneTouchPremiumIndicator()) {
                premiumDotView.setVisibility(View.VISIBLE);
            }
            premiumTabVisible = true;
        }
    }

    /**
     * Strictly greater: data exactly 20,000 ms old still counts as fresh.
     */
    private boolean isSplashDataExpired(long downloadTime, long now) {
        return now - downloadTime > splashTimeoutMillis;
    }

    /**
     * Decides whether resurfaced onboarding starts now; nothing happens unless the onboarding
     * check asked for it. Each constant names one moment: a DAILY10 selection after a deep-linked
     * profile, a resume once the promo decision exists, the moment no promo was chosen, and a
     * matches tap after a chat notification launch. The two promo-related checks also need no chat
     * notification launch and no suppressing entry.
     */
    private void checkResurfaceOnboarding(EnumResurfaceOnboardingChecks checks) {
        if (!loginOnboardingRequired) {
            return;
        }
        switch (checks) {
            case FOR_DEEPLINK:
                if (deepLinkLanding) {
                    startOnboarding();
                    FirebaseTracking.INSTANCE.trackEvent("onbording_post_login_deeplink");
                }
                break;
            case AFTER_PROMO_PAGE:
                // promoPageShown is non-null once onOnboardingChecked has made its promo decision,
                // whichever way it went.
                if (promoPageShown != null && !chatNotificationLanding && !onboardingSuppressed) {
                    startOnboarding();
                    FirebaseTracking.INSTANCE.trackEvent("onbording_post_login_after_promo");
                }
                break;
            case FOR_NO_PROMO_PAGE:
                {
                    Boolean shown = promoPageShown;
                    if (shown != null && !shown && !chatNotificationLanding && !onboardingSuppressed) {
                        startOnboarding();
                        FirebaseTracking.INSTANCE.trackEvent("onbording_post_login");
                    }
                    break;
                }
            case AFTER_RETURNING_CHAT_NOTIFICATION:
                if (chatNotificationLanding) {
                    startOnboarding();
                    FirebaseTracking.INSTANCE.trackEvent("onbording_post_login_chat_notification");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The coach mark is not loaded for notification or deep link launches. updateChatBubble calls
     * this, so it runs each time the recent chats finish a refresh.
     */
    private void observeCoachMark() {
        Intent intent = getIntent();
        if (!isEntrySourceNotification(intent) && !isDeepLinkIntent(intent)) {
            coachMarkViewModel.getCoachMarkState().observe(this, state -> onCoachMarkState(state));
            coachMarkViewModel.loadCoachMark();
        }
    }

    private void prepareChatBubbleV2() {
        chatCountBubble.setAlpha(0.0F);
        chatCountBubble.setVisibility(View.VISIBLE);
    }

    /**
     * Besides the dot, the my-zalvara icon is reset to its unselected drawable.
     */
    private void showMyZalvaraDot() {
        myZalvaraDotView.setVisibility(View.VISIBLE);
        myZalvaraTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                com.sikhshaadi.android.R.drawable.ic_bottom_tab_myshaadi_unselected);
    }

    /**
     * Sends a logged-out member back to the splash screen; onCreate calls it before any view is
     * built.
     */
    private void redirectIfLoggedOut() {
        UserManager.redirectToSplashScreenIfLoggedOut(this);
    }

    /**
     * Keeps the banner manager for refreshAcceptBanner and onDestroy, and fetches its banner right
     * away.
     */
    private void initAcceptBanner() {
        (acceptBannerController = new AcceptedBannerManager(this, new BannerPreference(this))).fetchBanner();
    }

    /**
     * Tracks top_nav_b on every creation and makes this activity the meet ribbon's visibility
     * listener, so onVisibilityChanged can set the status bar colour.
     */
    private void initToolbar() {
        FirebaseTracking.INSTANCE.trackEvent("top_nav_b");
        meetRibbonView = (ZalvaraMeetRibbonView) findViewById(com.sikhshaadi.android.R.id.meet_ribbon_view);
        AppBarLayout layout = (AppBarLayout) findViewById(com.sikhshaadi.android.R.id.header);
        meetRibbonView.setVisibilityChangeListener(this);
    }

    private void scheduleChatBubbleV2Hide() {
        chatCountBubble.postDelayed(() -> hideChatBubble(), 3000L);
    }

    /**
     * Reports device attributes each time the update check emits a non-null value: device id,
     * manufacturer, model, OS and app version, with whether an update is available and whether
     * battery optimisation applies. The device id is URL-encoded only when it equals the "--|--"
     * literal; any other value is sent unencoded.
     */
    private void trackAppAttributes() {
        String deviceId = "--|--";
        try {
            deviceId = AppConstants.DEVICE_ID.equals("--|--") ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
                    : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AppAttributesData.Attributes attributes = new AppAttributesData.Attributes(deviceId, AppConstants.MANUFACTURER,
                AppConstants.MODEL, AppConstants.OS, "9.1.2");
        inAppUpdateHelper.checkIfUpdateAvailable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean updateAvailable) {
                if (updateAvailable != null) {
                    AppAttributesData.Settings settings = new AppAttributesData.Settings(updateAvailable,
                            MainActivity.this.isBatteryOptimized());
                    MainActivity.this.appAttributesViewModel.trackAttributes(MainActivity.this.appPreferences.getAbcToken(),
                            "YOUR_APP_ATTRIBUTES_KEY",
                            MainActivity.this.appPreferences.getMemberInfo().getMemberLogin(),
                            new AppAttributesData(attributes, settings));
                }
            }
        });
    }

    /**
     * Only for notification launches: cancels the system notification by its id, -1 when absent,
     * and deletes stored notifications of the same type.
     */
    private void clearEntryNotification(Intent intent) {
        if (isEntrySourceNotification(intent)) {
            clearNotification(intent.getIntExtra("notification_id", -1));
            deleteNotifications(intent.getStringExtra("type"));
        }
    }

    /**
     * Sends an in_app_update event with the update event's name as its action to the Firebase
     * tracker.
     */
    private void trackInAppUpdateFirebase(InAppUpdateFirebaseEvent event) {
        HashMap map = new HashMap<>();
        map.put("event_type", TrackableEvent.in_app_update.name());
        map.put("action", event.name());
        firebaseEventTracker.dispatch(map);
    }

    private void resetProfileCount() {
        AppConstants.totalProfileCount = 0;
    }

    /**
     * The first settled result, success or failure, starts the onboarding check. Posting null
     * afterwards means a redelivery, e.g. to a new observer, hits the null check and is skipped.
     */
    private void onPromotionalResponse(MutableLiveData responseStream, Resource resource) {
        if (resource != null && resource.getStatus() != Status.LOADING) {
            checkOnboardingAsync();
            responseStream.postValue(null);
        }
    }

    private void trackInAppUpdateSnowplow(InAppUpdateFirebaseEvent event) {
        Map<String, Object> map = new InAppUpdateTrackingPayload(appPreferences.getMemberInfo().getMemberLogin(), event)
                .toMap();
        map.put("event_type", TrackableEvent.battery_optimization.name());
        inAppUpdateTracking.invoke(map);
    }

    /**
     * Builds and animates the bubble once; later calls return at once. It shows unreadCount in
     * chat count bucket B and the shared new chat count otherwise. With the premium tab visible,
     * the end margin is two thirds of its width, e.g. 120 px gives 80 px. It animates in after 2 s
     * over 300 ms and hides 3 s after that.
     */
    private void showChatBubble(int unreadCount) {
        if (chatCountBubble == null) {
            View bubble = chatCountBubble = mainContentView.findViewById(
                    com.sikhshaadi.android.R.id.layout_chat_count_bubble);
            if (premiumTabVisible) {
                ((RelativeLayout.LayoutParams) bubble.getLayoutParams())
                        .setMarginEnd(premiumLayout.getMeasuredWidth() * 2 / 3);
            }
            TextView missedMeetCountView = (TextView) chatCountBubble
                    .findViewById(com.sikhshaadi.android.R.id.tv_meet_missed_count);
            TextView bubbleChatCountView = (TextView) chatCountBubble
                    .findViewById(com.sikhshaadi.android.R.id.tv_chat_count);
            chatCountBubble.setOnClickListener(view -> onChatBubbleClick(view));
            missedMeetCountView.setText(String.valueOf(MyApplication.getCountModel().getMissed_zalvara_meet()));
            if (chatCountBucket == ExperimentBucket.B) {
                bubbleChatCountView.setText(String.valueOf(unreadCount));
            } else {
                bubbleChatCountView.setText(String.valueOf(MyApplication.getCountModel().getChat_new_count()));
            }
            com.github.florent37.viewanimator.AnimationBuilder animation = com.github.florent37.viewanimator.ViewAnimator.animate(chatCountBubble);
            animation.scale(0.0F, 1.0F);
            animation.alpha(1.0F);
            animation.interpolator(new OvershootInterpolator());
            animation.startDelay(2000L);
            animation.duration(300L);
            animation.onStart(() -> prepareChatBubble());
            animation.onStop(() -> scheduleChatBubbleHide());
            animation.start();
        }
    }

    private void trackNotificationOpen(Intent intent) {
        try {
            String type = intent.getStringExtra("type");
            String tid = intent.getStringExtra("tid");
            String eventRef = intent.getStringExtra("evt_ref");
            boolean amplified = intent.getBooleanExtra("amplified", false);
            NotificationTrackingPayload payload = new NotificationTrackingPayload(
                    PreferenceUtil.getInstance(this).getMemberLogin(), String.valueOf(2), type, eventRef, tid, "",
                    amplified);
            String payloadText = "" + payload;
            notificationTracker.track(payload, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant that also shows missed voice meets. The margin divisor is 3 with missed meets and 2
     * without, plus 1 with missed voice meets: e.g. 2 missed meets and 1 missed voice meet give 4,
     * so a 120 px premium tab yields 120 * 2 / 4 = 60 px. A zero missed meet count is hidden; the
     * voice icon and count appear only when voice meets were missed.
     */
    private void showChatBubbleV2(int unreadCount) {
        if (chatCountBubble == null) {
            chatCountBubble = mainContentView.findViewById(com.sikhshaadi.android.R.id.layout_chat_count_bubbleV2);
            int divisor;
            if (MyApplication.getCountModel().getMissed_zalvara_meet() > 0) {
                divisor = 3;
            } else {
                divisor = 2;
            }
            if (MyApplication.getCountModel().getMissed_zalvara_meet_voice() > 0) {
                divisor++;
            }
            if (premiumTabVisible) {
                ((RelativeLayout.LayoutParams) chatCountBubble.getLayoutParams())
                        .setMarginEnd(premiumLayout.getMeasuredWidth() * 2 / divisor);
            }
            TextView missedMeetCountView = (TextView) chatCountBubble
                    .findViewById(com.sikhshaadi.android.R.id.tv_meet_missed_count);
            TextView bubbleChatCountView = (TextView) chatCountBubble
                    .findViewById(com.sikhshaadi.android.R.id.tv_chat_count);
            chatCountBubble.setOnClickListener(view -> onChatBubbleV2Click(view));
            if (MyApplication.getCountModel().getMissed_zalvara_meet() > 0) {
                missedMeetCountView.setText(String.valueOf(MyApplication.getCountModel().getMissed_zalvara_meet()));
            } else {
                missedMeetCountView.setVisibility(View.GONE);
            }
            if (MyApplication.getCountModel().getMissed_zalvara_meet_voice() > 0) {
                chatCountBubble.findViewById(com.sikhshaadi.android.R.id.iv_meet_voice_missed).setVisibility(View.VISIBLE);
                TextView missedVoiceCountView = (TextView) chatCountBubble
                        .findViewById(com.sikhshaadi.android.R.id.tv_meet_voice_missed_count);
                missedVoiceCountView.setVisibility(View.VISIBLE);
                missedVoiceCountView.setText(String.valueOf(MyApplication.getCountModel().getMissed_zalvara_meet_voice()));
            }
            if (chatCountBucket == ExperimentBucket.B) {
                bubbleChatCountView.setText(String.valueOf(unreadCount));
            } else {
                bubbleChatCountView.setText(String.valueOf(MyApplication.getCountModel().getChat_new_count()));
            }
            com.github.florent37.viewanimator.AnimationBuilder animation = com.github.florent37.viewanimator.ViewAnimator.animate(chatCountBubble);
            animation.scale(0.0F, 1.0F);
            animation.alpha(1.0F);
            animation.interpolator(new OvershootInterpolator());
            animation.startDelay(2000L);
            animation.duration(300L);
            animation.onStart(() -> prepareChatBubbleV2());
            animation.onStop(() -> scheduleChatBubbleV2Hide());
            animation.start();
        }
    }

    /**
     * End of the hide animation: GONE removes the bubble from layout and from touch handling.
     */
    private void onChatBubbleHidden() {
        chatCountBubble.setVisibility(View.GONE);
    }

    private void cancelSingleBackPressTimer() {
        singleBackPressTimer.cancel();
    }

    /**
     * Chat count bucket B counts only new chats; otherwise missed meets are added, e.g. 4 new
     * chats and 2 missed meets show 6. A single digit uses the narrow background. This method only
     * shows the badge; selectBottomTab hides it when the chat tab is selected, and it is not shown
     * while that tab is current.
     */
    private void updateChatTabCount() {
        int chatNewCount;
        if (chatCountBucket == ExperimentBucket.B) {
            chatNewCount = MyApplication.getCountModel().getChat_new_count();
        } else {
            chatNewCount = MyApplication.getCountModel().getChat_new_count()
                    + MyApplication.getCountModel().getMissed_zalvara_meet();
        }
        if (chatNewCount > 0 && currentTabIndex != 3) {
            chatCountView.setText(formatCount(chatNewCount));
            if (String.valueOf(chatNewCount).length() == 1) {
                chatCountView.setBackgroundResource(
                        com.sikhshaadi.android.R.drawable.bottom_notification_count_selected_onedigit);
            } else {
                chatCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_selected);
            }
            chatCountView.setTextColor(getResources().getColor(android.R.color.white));
            chatCountView.setVisibility(View.VISIBLE);
        }
    }

    private void onAppInitialized(Bundle bundle) {
        handleSplashData(bundle);
    }

    /**
     * Counts for the bubble from the shared count model. With the provided bucket and the chat
     * count bucket both B: new chats minus missed meets minus missed voice meets, e.g. 10 - 3 - 2
     * = 5. With only the chat count bucket B: 10 - 3 = 7. With the chat count bucket not B: 10 + 3
     * = 13. The bubble shows only for a positive count away from the chat tab.
     */
    private void updateChatBubble() {
        Object bubbleBucket = experimentBucketProvider.get();
        ExperimentBucket bucketB = ExperimentBucket.B;
        int unreadCount;
        if (bubbleBucket == bucketB && chatCountBucket == bucketB) {
            int chatCount = MyApplication.getCountModel().getChat_new_count()
                    - MyApplication.getCountModel().getMissed_zalvara_meet();
            unreadCount = chatCount - MyApplication.getCountModel().getMissed_zalvara_meet_voice();
        } else if (chatCountBucket != bucketB) {
            unreadCount = MyApplication.getCountModel().getChat_new_count()
                    + MyApplication.getCountModel().getMissed_zalvara_meet();
        } else {
            unreadCount = MyApplication.getCountModel().getChat_new_count()
                    - MyApplication.getCountModel().getMissed_zalvara_meet();
        }
        if (unreadCount > 0 && currentTabIndex != 3) {
            if (experimentBucketProvider.get() == bucketB) {
                showChatBubbleV2(unreadCount);
            } else {
                showChatBubble(unreadCount);
            }
        }
        // Runs whether or not a bubble was shown, so the coach mark state is loaded after each
        // recent chat refresh.
        observeCoachMark();
    }

    private void cancelPendingCalls() {
        for (Call call : pendingCalls) {
            if (call != null) {
                call.cancel();
            }
        }
    }

    /**
     * In chat count bucket B the counts come from unread totals stored in preferences; otherwise
     * they are derived from the rows, counting conversations with any unread message, not
     * messages: unread counts 5, 0 and 2 give 2. The row count is sent last with true, the other
     * updates with false. The chat badge then refreshes.
     */
    private void updateChatCounts(List<ChatDataDaoModel> list) {
        if (chatCountBucket == ExperimentBucket.B) {
            AppConstants.COUNT_TYPE type = AppConstants.COUNT_TYPE.SPECIFICVALUE;
            ZalvaraUtils.countUpdateAndFireEvent(31, type, appPreferences.getUnreadTotalRecentChatCount(), false);
            ZalvaraUtils.countUpdateAndFireEvent(35, type, appPreferences.getUnreadVideoCallProfilesCount(), false);
            ZalvaraUtils.countUpdateAndFireEvent(36, type, appPreferences.getUnreadVoiceCallProfilesCount(), false);
            ZalvaraUtils.countUpdateAndFireEvent(32, type, list.size(), true);
        } else {
            int unreadChats = 0;
            int unreadVideoCalls = 0;
            for (ChatDataDaoModel model : list) {
                unreadChats += model.getChat().getUnreadChatCount() > 0 ? 1 : 0;
                unreadVideoCalls += model.getChat().getUnreadVideoCallCount() > 0 ? 1 : 0;
            }
            AppConstants.COUNT_TYPE type = AppConstants.COUNT_TYPE.SPECIFICVALUE;
            ZalvaraUtils.countUpdateAndFireEvent(31, type, unreadChats, false);
            ZalvaraUtils.countUpdateAndFireEvent(35, type, unreadVideoCalls, false);
            ZalvaraUtils.countUpdateAndFireEvent(32, type, list.size(), true);
            String message = "onChanged: updateChatBottomBarCountWithLatestValues" + unreadChats + "/"
                    + unreadVideoCalls + "/" + list.size();
        }
        updateChatTabCount();
    }

    private String getIntentAction(Intent intent) {
        return intent != null ? intent.getAction() : null;
    }

    /**
     * Runs on the UI thread after the onboarding check. If the promotional data asks for mobile
     * verification and logger_mobile is stored, number verification opens with 1003 and nothing
     * else happens. Otherwise, except for deep links, a promo controller is built; outside
     * notification launches it records whether a promo layer was chosen, gives onboarding its
     * no-promo chance, then shows the promo or the update dialog.
     */
    private void onOnboardingChecked() {
        if (promotionalDataSource.getPromotionalData() != null
                && promotionalDataSource.getPromotionalData().getMobileVerificationStoppage() != null
                && promotionalDataSource.getPromotionalData().getMobileVerificationStoppage().equalsIgnoreCase("Y")
                && PreferenceUtil.getInstance(this).getPreference("logger_mobile") != null) {
            tabController.openNumberVerification(1003, null, getIntent());
        } else if (!isDeepLinkIntent(getIntent())) {
            PromoPageController controller = promoPageController = new PromoPageController(
                    promotionalDataSource.getPromotionalData(), tabController.getNavigator(), this, onboardingRepo,
                    isPromoPageBucketB());
            // In this bucket the promo choice is made even for notification launches, so
            // promoPageVisible can become true without the promo being shown here.
            if (notificationPromoBucket == ExperimentBucket.B) {
                promoPageVisible = controller.selectPromoLayer();
            }
            if (!fromNotification) {
                promoPageShown = promoPageVisible = promoPageController.selectPromoLayer();
                checkResurfaceOnboarding(EnumResurfaceOnboardingChecks.FOR_NO_PROMO_PAGE);
                if (promoPageVisible) {
                    promoPageController.showPromoLayer();
                    AppConstants.landingVisible = true;
                    if (isEntrySourceNotification(getIntent())) {
                        promoPageController.setStoppageEventSender(stopPageAlertTracker);
                        promoPageController.trackExperimentBucket(notificationPromoBucket);
                    }
                } else {
                    showUpdateDialog();
                }
            }
        }
    }

    /**
     * Rebinds the invite badge to the received inbox counts. New requests give a white count on
     * the selected style; none new but some in total give a grey count on the unselected style;
     * neither hides the badge. 9 or less uses the narrow background, e.g. 12 in total with nothing
     * new shows grey 12 on the wide one. While the inbox subtab is current the badge stays hidden.
     */
    private void updateInviteTabCount() {
        List profileTypes = new ArrayList<>(2);
        profileTypes.add(ProfileTypeConstants.received_inbox);
        if (inviteTabInfo != null) {
            inviteTabInfo.removeObservers(this);
        }
        inviteTabInfo = tabCountSource.getTabInfoForTypes(profileTypes, 2, false);
        inviteTabInfo.observe(this, new Observer<TabInfo>() {
            @Override
            public void onChanged(TabInfo info) {
                if (info.getNewCount() > 0) {
                    if (info.getNewCount() <= 9) {
                        MainActivity.this.inviteCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_selected_onedigit);
                    } else {
                        MainActivity.this.inviteCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_selected);
                    }
                    MainActivity.this.inviteCountView.setTextColor(
                            MainActivity.this.getResources().getColor(android.R.color.white));
                    MainActivity.this.inviteCountView.setText(MainActivity.this.formatCount(info.getNewCount()));
                    MainActivity.this.inviteCountView.setVisibility(View.VISIBLE);
                } else if (info.getTotalCount() > 0) {
                    if (info.getTotalCount() <= 9) {
                        MainActivity.this.inviteCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_unselected_onedigit);
                    } else {
                        MainActivity.this.inviteCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_unselected);
                    }
                    MainActivity.this.inviteCountView.setTextColor(MainActivity.this.getResources()
                            .getColor(in.dortarix.hypersdk.R.color.colorTextSecondary));
                    MainActivity.this.inviteCountView.setText(MainActivity.this.formatCount(info.getTotalCount()));
                    MainActivity.this.inviteCountView.setVisibility(View.VISIBLE);
                    MainActivity.this.invitesDotView.setVisibility(View.GONE);
                } else {
                    MainActivity.this.inviteCountView.setVisibility(View.GONE);
                    MainActivity.this.invitesDotView.setVisibility(View.GONE);
                }
                MainActivity activity = MainActivity.this;
                if (activity.currentSubtab == AppConstants.SUBTAB.INBOX) {
                    activity.inviteCountView.setVisibility(View.GONE);
                    MainActivity.this.invitesDotView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches lookup data newer than the stored version and saves it on its own thread; failures
     * and non-success responses leave stored lookups unchanged.
     */
    private void updateLookupData() {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(this);
        LookupAPI api = new LookupAPI();
        String message = "updateLookupData: Time Hit Lookup API: " + Calendar.getInstance().toString();
        api.getLookupApiDetails("" + LookupAPI.getVersion(this), BaseAPI.getHeader(preferenceUtil))
                .enqueue(new Callback<GenericData<LookupContainerModel>>() {
            @Override
            public void onResponse(Call<GenericData<LookupContainerModel>> call,
                    Response<GenericData<LookupContainerModel>> response) {
                String responseMessage = "onResponse: Lookup Response" + response.code();
                if (response.isSuccessful()) {
                    LookupContainerModel lookupData = response.body().getData();
                    LookupPersistenceHelper helper = new LookupPersistenceHelper(MainActivity.this);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            helper.save(lookupData);
                        }
                    }).start();
                }
            }

            @Override
            public void onFailure(Call<GenericData<LookupContainerModel>> call, Throwable e) {}
        });
    }

    /**
     * Caps badge text at two digits: 100 becomes "99+", 99 stays "99".
     */
    private String formatCount(int count) {
        if (count > 99) {
            return "99+";
        }
        return "" + count;
    }

    /**
     * Runs once AppInitializer is ready. A notification entry wins over a deep link. A deep link
     * replaces the activity intent before handleLaunch, because handleLaunch reads getIntent();
     * offline it shows the no-internet screen instead. Any other intent opens DAILY10.
     */
    private void handleNewIntent(Intent intent) {
        if (isEntrySourceNotification(intent)) {
            handleNotificationIntent(intent);
        } else if (isDeepLinkIntent(intent)) {
            if (ZalvaraUtils.checkInternetAvailable(getApplicationContext())) {
                setIntent(intent);
                handleLaunch(intent.getExtras());
            } else {
                tabController.showNoInternet();
            }
        } else {
            selectSubtab(AppConstants.SUBTAB.DAILY10);
        }
    }

    /**
     * When the stored lookup version is -1, the local JSON lookups are saved on a background
     * thread; any other version leaves stored lookups alone.
     */
    private void loadLocalLookupData() {
        if (LookupAPI.getVersion(this) == -1.0F) {
            LookupPersistenceHelper helper = new LookupPersistenceHelper(this);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    helper.saveFromLocalJSon();
                }
            }).start();
        }
    }

    /**
     * Plain count query: a type plus result_options asking only for the count fieldset.
     */
    private CountRequestBodyModel buildTypedCountRequest(String type, String relativeUrl) {
        CountRequestBodyModel model = new CountRequestBodyModel();
        CountRequestBodyQueryModel query = new CountRequestBodyQueryModel();
        query.setType(type);
        query.setResult_options("{\"fieldset\":[\"count\"]}");
        model.setRelativeUrl(relativeUrl);
        model.setMethod("get");
        model.setQuery(query);
        return model;
    }

    /**
     * Daily recommendations win: if any exist, they show in white on the selected style; else a
     * preferred count shows grey on the unselected style; else the badge hides. e.g. 0 daily and
     * 120 preferred shows grey "99+". The matches dot always hides, and a null count model leaves
     * the badge as it was.
     */
    private void updateMatchesTabCount() {
        matchesDotView.setVisibility(View.GONE);
        updateNotificationMark();
        if (MyApplication.getCountModel() != null) {
            String preferredCount = null;
            if (MyApplication.getCountModel().getDailyReccomendations() > 0) {
                String dailyCount = String.valueOf(MyApplication.getCountModel().getDailyReccomendations());
                matchesCountView.setVisibility(View.VISIBLE);
                matchesCountView.setTextColor(getResources().getColor(android.R.color.white));
                matchesCountView.setText("" + formatCount(Integer.parseInt(dailyCount)));
                // Background width follows the raw digit count, not the capped text: 150 has three
                // digits and takes the wide background behind "99+".
                if (dailyCount.trim().length() == 1) {
                    matchesCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_selected_onedigit);
                } else {
                    matchesCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_selected);
                }
            } else {
                if (MyApplication.getCountModel().getPreferred_count() > 0) {
                    preferredCount = String.valueOf(MyApplication.getCountModel().getPreferred_count());
                }
                if (preferredCount != null) {
                    matchesCountView.setVisibility(View.VISIBLE);
                    matchesCountView.setText("" + formatCount(Integer.parseInt(preferredCount)));
                    matchesCountView.setTextColor(getResources().getColor(in.dortarix.hypersdk.R.color.colorTextSecondary));
                    if (preferredCount.trim().length() == 1) {
                        matchesCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_unselected_onedigit);
                    } else {
                        matchesCountView.setBackgroundResource(com.sikhshaadi.android.R.drawable.bottom_notification_count_unselected);
                    }
                } else {
                    matchesCountView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Count query split by viewed state: true sends Y and false sends N.
     */
    private CountRequestBodyModel buildViewedCountRequest(String type, boolean viewed, String relativeUrl) {
        CountRequestBodyModel model = new CountRequestBodyModel();
        CountRequestBodyQueryModel query = new CountRequestBodyQueryModel();
        query.setType(type);
        query.setResult_options("{\"fieldset\":[\"count\"]}");
        query.setViewed(viewed ? "Y" : "N");
        model.setRelativeUrl(relativeUrl);
        model.setMethod("get");
        model.setQuery(query);
        return model;
    }

    /**
     * Marks the token as sent only when the response has an entry for this event's name whose
     * action status is true; anything else leaves it unsent, so syncNotificationSettings tracks it
     * again on a later launch.
     */
    private void onTokenEventTracked(TokenGeneratedEvent event,
            com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData data) {
        if (data != null && !data.getData().isEmpty() && data.getData().get(event.getEventName()) != null
                && data.getData().get(event.getEventName()).getAction_status()) {
            AppPreferenceHelper.getInstance(getApplicationContext()).setTokenSendOnServer(true);
        }
    }

    /**
     * Only with isCTEnabled: logs the CleverTap login with is_photo_added, which is true when the
     * photo status is add_photo, photo_request or none. Errors are printed and ignored.
     */
    private void trackCleverTapLogin() {
        try {
            PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(this);
            if (preferenceUtil.getBooleanPreference("isCTEnabled", false)) {
                String photoGraphStatus = appPreferences.getMemberInfo().getPhotoGraphStatus();
                Boolean isPhotoAdded = "add_photo".equals(photoGraphStatus) || "photo_request".equals(photoGraphStatus)
                        || "none".equals(photoGraphStatus);
                HashMap<String, Object> map = new HashMap<>();
                map.put("is_photo_added", isPhotoAdded);
                CleverTapHelper.getInstance(this).onUserLogin(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the 17 invitation fields that updateInvitationCounts copies into the shared count
     * model.
     */
    private CountRequestBodyModel buildInvitationCountRequest(String relativeUrl) {
        CountRequestBodyModel model = new CountRequestBodyModel();
        CountRequestBodyQueryModel query = new CountRequestBodyQueryModel();
        query.setFieldset("connect_pending_new,connect_pending_total,photo_pending_new,photo_pending_total,photoaccess_pending_new,photoaccess_pending_total,contact_pending_new,contact_pending_total,connect_accepted_new,connect_accepted_total,connect_filtered_total,photo_accepted_new,photo_accepted_total,photoaccess_accepted_new,photoaccess_accepted_total,contact_accepted_new,contact_accepted_total");
        model.setRelativeUrl(relativeUrl);
        model.setMethod("get");
        model.setQuery(query);
        return model;
    }

    /**
     * Schedules the rating prompt for a tab click. Any earlier timer is cancelled, so only the
     * latest click can prompt. Without delay the launcher runs at once; with delay it runs after 3
     * s. Either way it runs only while the activity is at least started.
     */
    private void scheduleAppRating(TAB tab, AppConstants.SUBTAB subtab, Boolean delayed) {
        CountDownTimer timer = this.tabTrackingTimer;
        if (timer != null) {
            timer.cancel();
        }
        EventTrackingData trackingData = new EventTrackingData(tab.getValue().toLowerCase(),
                subtab.name().toLowerCase(), "", tab.getValue().toLowerCase(), "", "", null, tab);
        if (!delayed) {
            if (isActivityVisible()) {
                appRatingLauncher.launch(getSupportFragmentManager(), trackingData);
            }
            return;
        }
        (this.tabTrackingTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onFinish() {
                if (MainActivity.this.isActivityVisible()) {
                    MainActivity activity = MainActivity.this;
                    activity.appRatingLauncher.launch(activity.getSupportFragmentManager(), trackingData);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {}
        }).start();
    }

    /**
     * Recently joined count: sorted by recorddate and filtered by preferred_selection setting.
     */
    private CountRequestBodyModel buildRecentlyJoinedCountRequest(String relativeUrl) {
        CountRequestBodyModel model = new CountRequestBodyModel();
        CountRequestBodyQueryModel query = new CountRequestBodyQueryModel();
        query.setType("recently-joined");
        query.setSort("recorddate");
        query.setResult_options("{\"fieldset\":[\"count\"]}");
        query.setPreferred_selection("setting");
        model.setRelativeUrl(relativeUrl);
        model.setMethod("get");
        model.setQuery(query);
        return model;
    }

    /**
     * A failed dashboard fetch still continues the launch, but the promotional stream is not
     * observed on this path, so no onboarding check starts from it.
     */
    @Override
    public void onMyZalvaraFailed() {
        onLaunchDataReady();
    }

    /**
     * Routes a landing bundle to a screen. A non-empty action sets the global actionBtn flag. An
     * in-range landing_panel picks a case below, after an unhide dialog for a hidden profile whose
     * isFirstDaily10Visit is False. Without a panel, a back_landing_page (with a promo controller)
     * opens a custom tab or promo screen; otherwise DAILY10 opens. The return value varies per
     * panel, e.g. DAILY10 returns true and MY_ZALVARA false.
     */
    public boolean handleLandingPanel(Bundle bundle, String action) {
        if (!TextUtils.isEmpty(action)) {
            AppConstants.actionBtn = true;
        }
        // The dashboard loader is hidden as soon as any routing starts.
        this.dashboardLoader.setVisibility(View.GONE);
        // The bound check keeps getLandingPanel's ordinal lookup in range; an out-of-range panel
        // falls through to the later branches.
        if (bundle != null && bundle.containsKey("landing_panel")
                && bundle.getInt("landing_panel", 0) < AppConstants.PANEL_ITEMS.values().length) {
            AppConstants.PANEL_ITEMS items = getLandingPanel(bundle);
            if (memberRepository.getMember() != null && memberRepository.getMember().getAccount().getHidden()
                    && PreferenceUtil.getInstance(getApplicationContext()).hasContainedPreferenceKey("isFirstDaily10Visit")
                    && PreferenceUtil.getInstance(getApplicationContext()).getPreference("isFirstDaily10Visit")
                    .equalsIgnoreCase("False")) {
                ZalvaraUtils.unHideProfileDialog(this, AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING);
            }
            switch (items) {
                case BROADER:
                    selectSubtab(AppConstants.SUBTAB.BROADER);
                    return true;
                // Partner preferences open first and DAILY10 is then selected beneath them.
                case PARTNER_PREFFERENCE:
                    {
                        tabController.openPartnerPreferences(false);
                        selectSubtab(AppConstants.SUBTAB.DAILY10);
                        return false;
                    }
                case SEARCH:
                    {
                        AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                        tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 0, null);
                        selectBottomTab(1);
                        return true;
                    }
                case MY_MATCHES:
                    selectSubtab(AppConstants.SUBTAB.MY_MATCHES);
                    return true;
                case DAILY10:
                    selectSubtab(AppConstants.SUBTAB.DAILY10);
                    return true;
                case INBOX:
                    // Without a pid the inbox list opens; with one, the profile opens directly,
                    // and for a notification launch (ENTRY_SOURCE 0) the interest or remind
                    // counter and stored member are cleared first, by notification id.
                    if (bundle.getString("pid") == null) {
                        tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                AppConstants.REQUEST_SUB_TABS.INBOX.ordinal(), null);
                        selectBottomTab(2);
                    } else {
                        if (bundle.containsKey("ENTRY_SOURCE") && bundle.getInt("ENTRY_SOURCE", -1) == 0) {
                            if (bundle.getInt("notification_id") == FcmIntentService.notifyType.INTEREST.ordinal()) {
                                AppPreferenceHelper.getInstance(this).setInterestCount(0);
                                AppPreferenceHelper.getInstance(this).setInterestMemberId("");
                                AppPreferenceHelper.getInstance(this).setInterestMemberImg("");
                            } else if (bundle.getInt("notification_id") == FcmIntentService.notifyType.REMIND.ordinal()) {
                                AppPreferenceHelper.getInstance(this).setRemindCount(0);
                                AppPreferenceHelper.getInstance(this).setRemindMemberId("");
                                AppPreferenceHelper.getInstance(this).setRemindMemberImg("");
                            }
                        }
                        openProfileDetails(bundle, "mailer-interest_free", AppConstants.PANEL_ITEMS.INBOX.ordinal(),
                                action);
                    }
                    return true;
                case DISCOVER:
                    {
                        tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal(), null);
                        selectBottomTab(1);
                        return true;
                    }
                case NOTIFICATION:
                    if (bundle.getString("pid") == null) {
                        tabController.openNotifications();
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                        selectBottomTab(1);
                    } else {
                        openProfileDetails(bundle, "invite", AppConstants.PANEL_ITEMS.INBOX.ordinal(), action);
                    }
                    return true;
                case RATE_APP:
                    TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.RATEUS);
                    startActivity(RateusDialogActivity.createIntent(this, RateUsLaunchedVia.NOTIFICATION));
                    selectSubtab(AppConstants.SUBTAB.DAILY10);
                    return false;
                case OPPOSITE_SHORTLIST:
                    if (bundle.getString("pid") == null) {
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                    } else {
                        openProfileDetails(bundle, "dr", AppConstants.PANEL_ITEMS.OPPOSITE_SHORTLIST.ordinal(), action);
                    }
                    selectBottomTab(1);
                    return true;
                case FAMILY_DETAIL:
                    // Family details open when fd is unset, empty or "1"; any other value opens
                    // neither the screen nor the landing, leaving the current tab.
                    if (TextUtils.isEmpty(PreferenceUtil.getInstance(getApplicationContext()).getPreference("fd"))
                            || PreferenceUtil.getInstance(getApplicationContext()).getPreference("fd")
                            .equalsIgnoreCase("1")) {
                        getTabController().openFamilyDetails(214);
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                    }
                    return true;
                case PAYMENT:
                    {
                        // Both event point fields carry the decoded EVTPTVAL extra.
                        EventTrackingData trackingData = new EventTrackingData(getEventPointValue(bundle),
                                getEventPointValue(bundle), "", "", "", "app_my_zalvara", null, null);
                        ZalvaraUtils.showPaymentActivityGCM(this, "app_notification", null,
                                PaymentUtils.Companion.getPaymentReferralModel(trackingData));
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                        return true;
                    }
                // The chat tab is selected only when openChat reports that it opened.
                case CHAT:
                    if (tabController.openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal(), bundle)) {
                        selectBottomTab(3);
                    }
                    return true;
                case PHOTO_UPLOAD:
                    {
                        tabController.openPhotoUpload();
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                        return true;
                    }
                case ADD_PHOTOS:
                    {
                        tabController.openAddPhotos(false, getEventRef(bundle), null, true);
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                        return true;
                    }
                case INBOX_REQUEST:
                    {
                        // e.g. a premium elapsed member gets the REQUEST position as is; any other
                        // member gets the position before it.
                        int requestTab = ZalvaraUtils.isPremiumElapsedMember(this)
                                ? AppConstants.REQUEST_SUB_TABS.REQUEST.ordinal()
                                : AppConstants.REQUEST_SUB_TABS.REQUEST.ordinal() - 1;
                        tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(), requestTab, null);
                        selectBottomTab(2);
                        return true;
                    }
                case VIEWED_PROFILES:
                    selectSubtab(AppConstants.SUBTAB.PROFILE_I_VIEWED);
                    return true;
                case NEW_MATCHES:
                    if (bundle.getString("pid") == null) {
                        selectSubtab(AppConstants.SUBTAB.NEW_MATCHES);
                    } else {
                        openProfileDetails(bundle, "newmatches", AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal(), action);
                    }
                    openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                    selectBottomTab(1);
                    return true;
                case NEAR_ME:
                    if (bundle.getString("pid") == null) {
                        selectSubtab(AppConstants.SUBTAB.NEAR_ME);
                    } else {
                        openProfileDetails(bundle, "near_me_matches", AppConstants.PANEL_ITEMS.NEAR_ME.ordinal(),
                                action);
                    }
                    openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                    selectBottomTab(1);
                    return true;
                case SIMILAR_PROFILE:
                    if (bundle.getString("pid") == null) {
                        selectSubtab(AppConstants.SUBTAB.DAILY10);
                    } else {
                        openProfileDetails(bundle, "dr", AppConstants.PANEL_ITEMS.NEAR_ME.ordinal(), action);
                    }
                    openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                    selectBottomTab(1);
                    return true;
                case ACCEPTED:
                    if (bundle.containsKey("ENTRY_SOURCE") && bundle.getInt("ENTRY_SOURCE", -1) == 0) {
                        AppPreferenceHelper.getInstance(this).setAcceptCount(0);
                        AppPreferenceHelper.getInstance(this).setAcceptMemberId("");
                        AppPreferenceHelper.getInstance(this).setAcceptMemberImg("");
                    }
                    if (bundle.getString("pid") == null) {
                        tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                AppConstants.REQUEST_SUB_TABS.ACCEPTED.ordinal(), null);
                    } else {
                        openProfileDetails(bundle, "show_daily10", AppConstants.PANEL_ITEMS.ACCEPTED.ordinal(), action);
                    }
                    selectBottomTab(2);
                    return true;
                // These profile-list panels return without the DAILY10 fallback, so the list opens
                // over whatever tab is current.
                case RECENT_VISITOR:
                    if (bundle.getString("pid") == null) {
                        getTabController().openProfileList(ProfileTypeConstants.recent_visitors);
                        return false;
                    }
                    openProfileDetails(bundle, "recent_visitor_daily", AppConstants.PANEL_ITEMS.RECENT_VISITOR.ordinal(),
                            action);
                    return false;
                case MATCH_MAILER_KEY:
                    if (bundle.getString("pid") == null) {
                        selectSubtab(AppConstants.SUBTAB.MY_MATCHES);
                        return false;
                    }
                    openProfileDetails(bundle, bundle.getString("set_profiles_back"),
                            AppConstants.PANEL_ITEMS.MATCH_MAILER_KEY.ordinal(), action);
                    return false;
                case PREMIUM_MATCHES:
                    if (bundle.getString("pid") == null) {
                        getTabController().openProfileList(ProfileTypeConstants.discovery_premium_unviewed);
                        return false;
                    }
                    openProfileDetails(bundle, "premiummatches", AppConstants.PANEL_ITEMS.PREMIUM_MATCHES.ordinal(),
                            action);
                    return false;
                case MY_ZALVARA:
                    selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    return false;
                // Opens the server landing screen, or my-zalvara when landingScreen is empty.
                case SERVER_DEFINED_LANDING:
                    openLandingOrSubtab(AppConstants.SUBTAB.MYSHAADI);
                    return false;
                // Offline, only a toast appears and no tab changes. Online, a non-empty url opens
                // in a custom tab, suppressing onboarding, over the landing screen.
                case WEBVIEW:
                    if (ZalvaraUtils.checkInternetAvailable(this)) {
                        if (!TextUtils.isEmpty(bundle.getString("url"))) {
                            ZalvaraUtils.openInCustomChromeTab(this, bundle.getString("url"));
                            onboardingSuppressed = Boolean.TRUE;
                        }
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                        return false;
                    }
                    Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    return false;
                case CHAT_LIST:
                    if (tabController.openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal(), bundle)) {
                        selectBottomTab(3);
                    }
                    return false;
                case MEETS_LOG:
                    if (tabController.openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal(), bundle)) {
                        selectBottomTab(3);
                    }
                    return false;
                case ASTRO_DETAILS:
                    {
                        tabController.openAstroDetails(bundle);
                        selectSubtab(AppConstants.SUBTAB.DAILY10);
                        return false;
                    }
                case EDIT_PROFILE:
                    tabController.openEditProfile(bundle);
                    selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    return false;
                case PREMIUM_ACCESS:
                    selectSubtab(AppConstants.SUBTAB.PREMIUM_ACCESS);
                    return false;
                case ZALVARA_LIVE_EVENT:
                    ZalvaraLiveLaunchers.launch(this, bundle);
                    selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    return false;
                // Breaks instead of returning, so DAILY10 is selected after the switch, as for any
                // panel without a case.
                case NUMBER_VERIFICATION:
                    {
                        tabController.openNumberVerification(1002, null, getIntent());
                        break;
                    }
                default:
                    break;
            }
            selectSubtab(AppConstants.SUBTAB.DAILY10);
        } else if (bundle != null && bundle.containsKey("back_landing_page") && this.promoPageController != null) {
            onboardingSuppressed = Boolean.TRUE;
            String backLandingPage = bundle.getString("back_landing_page");
            // isLandingScreen is checked first, so valueOf is never called with an unknown name.
            if (PromoPageController.isLandingScreen(backLandingPage)
                    && PromoPageController.LANDING_SCREEN.valueOf(backLandingPage)
                    == PromoPageController.LANDING_SCREEN.chrome_view) {
                ZalvaraUtils.openInCustomChromeTab(this, bundle.getString("url"));
                selectSubtab(AppConstants.SUBTAB.DAILY10);
            } else {
                new PromoPageController(null, tabController.getNavigator(), this, onboardingRepo, isPromoPageBucketB())
                        .navigateToScreen(backLandingPage, "app_others", null);
            }
        } else {
            selectSubtab(AppConstants.SUBTAB.DAILY10);
        }
        return false;
    }

    /**
     * Returns the base64-decoded EVTPTVAL extra, or an empty string when the bundle, key or value
     * is missing.
     */
    public String getEventPointValue(Bundle bundle) {
        return bundle != null && bundle.containsKey(AppConstants.EVTPTVAL)
                && bundle.getString(AppConstants.EVTPTVAL) != null
                ? ZalvaraUtils.getBase64Decode(bundle.getString(AppConstants.EVTPTVAL)) : "";
    }

    /**
     * Handles a bottom tab by view id. The frame anchor is refreshed first so content sits above
     * the right bar. Chat, invites, matches and my-zalvara play the click sound, refresh the
     * accept banner and schedule a rating prompt; premium instead clears its dot for good, and the
     * privacy policy link only opens the policy.
     */
    public void onBottomTabClick(int viewId, int extra) {
        updateFrameContainerAnchor();
        switch (viewId) {
            case com.sikhshaadi.android.R.id.rlChat:
                {
                    soundUtils.playSound();
                    // Chat opens Recent when the count model shows any new or total chats and
                    // Online otherwise; with no count model, a hidden chat badge means Online.
                    boolean chatCountHidden = chatCountView.getVisibility() != View.VISIBLE;
                    boolean showOnline = true;
                    if (MyApplication.getCountModel() != null) {
                        if (MyApplication.getCountModel().getChat_new_count() > 0
                                || MyApplication.getCountModel().getChat_total_count() > 0) {
                            showOnline = false;
                        }
                    } else {
                        showOnline = chatCountHidden;
                    }
                    AppConstants.SUBTAB subtab;
                    if (!showOnline) {
                        subtab = AppConstants.SUBTAB.RECENT;
                    } else {
                        subtab = AppConstants.SUBTAB.ONLINE;
                    }
                    selectSubtab(subtab);
                    refreshAcceptBanner();
                    scheduleAppRating(TAB.CONVERSATIONS, subtab, Boolean.TRUE);
                    break;
                }
            case com.sikhshaadi.android.R.id.rlInvite:
                {
                    soundUtils.playSound();
                    AppConstants.SUBTAB subtab = AppConstants.SUBTAB.INBOX;
                    // e.g. no new pending requests and 2 new accepted ones open Accepted instead
                    // of the inbox.
                    if (MyApplication.getCountModel().getConnect_pending_new() <= 0
                            && MyApplication.getCountModel().getConnect_accepted_new() > 0) {
                        subtab = AppConstants.SUBTAB.ACCEPTED;
                    }
                    selectSubtab(subtab);
                    refreshAcceptBanner();
                    scheduleAppRating(TAB.INVITATIONS, subtab, Boolean.TRUE);
                    break;
                }
            case com.sikhshaadi.android.R.id.rlMatches:
                {
                    AppConstants.SUBTAB subtab = AppConstants.SUBTAB.DAILY10;
                    selectSubtab(subtab);
                    soundUtils.playSound();
                    refreshAcceptBanner();
                    // This tap is the only moment that lets onboarding start after a chat
                    // notification launch.
                    checkResurfaceOnboarding(EnumResurfaceOnboardingChecks.AFTER_RETURNING_CHAT_NOTIFICATION);
                    scheduleAppRating(TAB.MATCHES, subtab, Boolean.TRUE);
                    break;
                }
            case com.sikhshaadi.android.R.id.rlMyZalvara:
                {
                    soundUtils.playSound();
                    AppConstants.SUBTAB subtab = AppConstants.SUBTAB.MYSHAADI;
                    selectSubtab(subtab);
                    myZalvaraDotView.setVisibility(View.GONE);
                    refreshAcceptBanner();
                    scheduleAppRating(TAB.MYSHAADI, subtab, Boolean.FALSE);
                    break;
                }
            case com.sikhshaadi.android.R.id.rlPremium:
                selectSubtab(AppConstants.SUBTAB.PREMIUM_ACCESS);
                appPreferences.setHasShownOneTouchPremiumIndicator(true);
                premiumDotView.setVisibility(View.GONE);
                soundUtils.playSound();
                break;
            case com.sikhshaadi.android.R.id.textpolicy:
                {
                    tabController.openPrivacyPolicy();
                    break;
                }
            default:
                break;
        }
    }

    public PowerOptimisationTrackingSnowplow getPowerOptimisationTracking() {
        return powerOptimisationTracking;
    }

    public TabController getTabController() {
        return tabController;
    }

    /**
     * Copies each of the 17 invitation fields into the shared count model and updates the inbox
     * lists. notify is passed only to the second count event. The invite badge refreshes only when
     * the invites tab is not selected, and a null model or data changes nothing.
     */
    public void updateInvitationCounts(CountResponseSubInboxModel model, boolean notify) {
        if (model != null && model.getData() != null) {
            CountResponseInboxKeysModel data = model.getData();
            updateInboxCounts(model.getData());
            MyApplication.getCountModel().setConnect_pending_new(data.getConnect_pending_new());
            MyApplication.getCountModel().setConnect_pending_total(data.getConnect_pending_total());
            MyApplication.getCountModel().setPhoto_pending_new(data.getPhoto_pending_new());
            MyApplication.getCountModel().setPhoto_pending_total(data.getPhoto_pending_total());
            MyApplication.getCountModel().setPhotoaccess_pending_new(data.getPhotoaccess_pending_new());
            MyApplication.getCountModel().setPhotoaccess_pending_total(data.getPhotoaccess_pending_total());
            MyApplication.getCountModel().setContact_pending_new(data.getContact_pending_new());
            MyApplication.getCountModel().setContact_pending_total(data.getContact_pending_total());
            MyApplication.getCountModel().setConnect_accepted_new(data.getConnect_accepted_new());
            MyApplication.getCountModel().setConnect_accepted_total(data.getConnect_accepted_total());
            MyApplication.getCountModel().setConnect_filtered_total(data.getConnect_filtered_total());
            MyApplication.getCountModel().setPhoto_accepted_new(data.getPhoto_accepted_new());
            MyApplication.getCountModel().setPhoto_accepted_total(data.getPhoto_accepted_total());
            MyApplication.getCountModel().setPhotoaccess_accepted_new(data.getPhotoaccess_accepted_new());
            MyApplication.getCountModel().setPhotoaccess_accepted_total(data.getPhotoaccess_accepted_total());
            MyApplication.getCountModel().setContact_accepted_new(data.getContact_accepted_new());
            MyApplication.getCountModel().setContact_accepted_total(data.getContact_accepted_total());
            AppConstants.COUNT_TYPE type = AppConstants.COUNT_TYPE.SPECIFICVALUE;
            ZalvaraUtils.countUpdateAndFireEvent(28, type, 0, false);
            ZalvaraUtils.countUpdateAndFireEvent(29, type, 0, notify);
            if (bottomTabStale[2]) {
                updateInviteTabCount();
            }
        }
    }

    @Override
    public void onLocationCaptured(Location location) {
        locationViewModel.sendCapturedLocation(location);
    }

    /**
     * Maps the back target from a profile details screen to a subtab. A mailer event point value
     * sends any target except contact, reminder and awaiting to the inbox. Match targets such as
     * partnermatches go to My Matches with the sort key, list targets such as broadermatches open
     * that list over DAILY10, decline or cancel open deleted requests filtered byher, and a known
     * promo landing screen is navigated to.
     */
    public void handleProfileDetailsBack(String backLanding, String deepLinkingShortKey) {
        String eventPointValue = EncodedValueStore.INSTANCE.getDecodedValue();
        if (TextUtils.isEmpty(backLanding)) {
            selectSubtab(AppConstants.SUBTAB.INBOX);
        } else if (!backLanding.equalsIgnoreCase("contact") && !backLanding.equalsIgnoreCase("reminder")
                && !backLanding.equalsIgnoreCase("awaiting")) {
            // The event point value comes from EncodedValueStore, which handleEntrySource filled
            // from the launch intent.
            if (eventPointValue != null && (eventPointValue.equalsIgnoreCase("mailer-pending_interests")
                    || eventPointValue.equalsIgnoreCase("mailer-interest_digestv4")
                    || eventPointValue.equalsIgnoreCase("mailer-interest_free"))) {
                selectSubtab(AppConstants.SUBTAB.INBOX);
            } else if (backLanding.equalsIgnoreCase("accept")) {
                selectSubtab(AppConstants.SUBTAB.ACCEPTED);
            } else if (!backLanding.equalsIgnoreCase("partnermatches") && !backLanding.equalsIgnoreCase("photomatches")
                    && !backLanding.equalsIgnoreCase("premium_partnermatches")
                    && !backLanding.equalsIgnoreCase("similar-profiles")
                    && !backLanding.equalsIgnoreCase("shortlist_notify")) {
                if (backLanding.equalsIgnoreCase("broadermatches")) {
                    getTabController().openProfileList(ProfileTypeConstants.broader);
                    selectSubtab(AppConstants.SUBTAB.DAILY10);
                } else if (!backLanding.equalsIgnoreCase("recent_visitor")
                        && !backLanding.equalsIgnoreCase("recent_visitor_daily")) {
                    if (backLanding.equalsIgnoreCase("viewedprofile")) {
                        getTabController().openProfileList(ProfileTypeConstants.recently_viewed);
                        selectSubtab(AppConstants.SUBTAB.DAILY10);
                    } else if (backLanding.equalsIgnoreCase("near_me_matches")) {
                        selectSubtab(AppConstants.SUBTAB.NEAR_ME);
                    } else if (!backLanding.equalsIgnoreCase("decline") && !backLanding.equalsIgnoreCase("cancel")) {
                        if (backLanding.equalsIgnoreCase("dr")) {
                            selectSubtab(AppConstants.SUBTAB.DAILY10);
                        } else if (!backLanding.equalsIgnoreCase("nm") && !backLanding.equalsIgnoreCase("newmatches")) {
                            if (backLanding.equalsIgnoreCase("premiummatches")) {
                                getTabController().openProfileList(ProfileTypeConstants.discovery_premium_unviewed);
                                selectSubtab(AppConstants.SUBTAB.DAILY10);
                            } else if (!backLanding.equalsIgnoreCase("daily_recommendations_matchmail")
                                    && !backLanding.contains("saved_search")) {
                                if (backLanding.equalsIgnoreCase("show_daily10")) {
                                    selectSubtab(AppConstants.SUBTAB.DAILY10);
                                } else if (backLanding.equalsIgnoreCase("discover")) {
                                    selectSubtab(AppConstants.SUBTAB.MORE_MATCHES);
                                } else if (promoPageController != null
                                        && PromoPageController.isLandingScreen(backLanding)) {
                                    promoPageController.navigateToScreen(backLanding, null, null);
                                } else {
                                    // Unmatched targets land on the inbox, as do empty targets and
                                    // targets such as deadend unless PromoPageController
                                    // recognises them as landing screens.
                                    selectSubtab(AppConstants.SUBTAB.INBOX);
                                }
                            } else {
                                // Any target containing saved_search, not only an exact name,
                                // returns to DAILY10, as does daily_recommendations_matchmail.
                                selectSubtab(AppConstants.SUBTAB.DAILY10);
                            }
                        } else {
                            selectSubtab(AppConstants.SUBTAB.NEW_MATCHES);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("filter", "byher");
                        tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                AppConstants.REQUEST_SUB_TABS.DELETED.ordinal(), bundle);
                    }
                } else {
                    getTabController().openProfileList(ProfileTypeConstants.recent_visitors);
                    selectSubtab(AppConstants.SUBTAB.DAILY10);
                }
            } else {
                // The sort key is stored globally; selecting MORE_MATCHES later passes it as
                // sort_type.
                AppConstants.deepLinkingShortKey = deepLinkingShortKey;
                selectSubtab(AppConstants.SUBTAB.MY_MATCHES);
            }
        } else {
            selectSubtab(AppConstants.SUBTAB.INBOX);
        }
    }

    /**
     * Records the subtab, then opens its screen and bottom tab. Most matches subtabs clear
     * RECOMMENDATION_IS_FIRST_TIME, while DAILY10 sets it. Request subtabs other than inbox and
     * sent items open only if InboxSubTabPolicy says they exist, at its adjusted position; chat
     * subtabs select the chat tab only when openChat succeeds. Unlisted subtabs change
     * currentSubtab but open nothing.
     */
    public void selectSubtab(AppConstants.SUBTAB subtab) {
        currentSubtab = subtab;
        switch (subtab) {
            case MYSHAADI:
                {
                    tabController.openMyZalvara(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 0);
                    selectBottomTab(0);
                    break;
                }
            case SEARCH:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.SEARCH.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            case DAILY10:
                {
                    // DAILY10 also refreshes the notification mark and gives onboarding its
                    // deep-link chance before the screen opens.
                    updateNotificationMark();
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = true;
                    checkResurfaceOnboarding(EnumResurfaceOnboardingChecks.FOR_DEEPLINK);
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            case MY_MATCHES:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.MY_MATCHES.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            case NEAR_ME:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.NEAR_ME.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            case MORE_MATCHES:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    Bundle bundle = new Bundle();
                    // Carries the sort key stored by handleProfileDetailsBack.
                    bundle.putString("sort_type", AppConstants.deepLinkingShortKey);
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal(), bundle);
                    selectBottomTab(1);
                    break;
                }
            case RECENTLY_VIEWED:
            case SHORTLIST:
                {
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.RECENTLY_VIEWED.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            case NEW_MATCHES:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.NEW_MATCHES.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            // Broader opens the new matches sub tab and leaves RECOMMENDATION_IS_FIRST_TIME as it
            // was.
            case BROADER:
                {
                    selectBottomTab(1);
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.NEW_MATCHES.ordinal(), null);
                    break;
                }
            case REVERSE:
            case TWO_WAY:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.MORE_MATCHES.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            case PROFILE_I_VIEWED:
            case BLOCKED_MEMBERS:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.RECENTLY_VIEWED.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            case IGNORED_MEMBERS:
                {
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false;
                    tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.MATCHES_SUB_TABS.RECENTLY_VIEWED.ordinal(), null);
                    selectBottomTab(1);
                    break;
                }
            case INBOX:
                {
                    selectBottomTab(2);
                    tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.REQUEST_SUB_TABS.INBOX.ordinal(), null);
                    break;
                }
            case ACCEPTED:
                {
                    AppConstants.REQUEST_SUB_TABS tabs = AppConstants.REQUEST_SUB_TABS.ACCEPTED;
                    // When the policy says the tab does not exist, nothing opens and the bottom
                    // tab stays, though currentSubtab has already changed.
                    if (requestTabsHelper.exist(tabs)) {
                        selectBottomTab(2);
                        tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                requestTabsHelper.getAdjustedTabPosition(tabs), null);
                    }
                    break;
                }
            case FILTERED_OUT:
                {
                    AppConstants.REQUEST_SUB_TABS tabs = AppConstants.REQUEST_SUB_TABS.FILTERED_OUT;
                    if (requestTabsHelper.exist(tabs)) {
                        selectBottomTab(2);
                        tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                requestTabsHelper.getAdjustedTabPosition(tabs), null);
                    }
                    break;
                }
            case SENT_ITEMS:
                {
                    selectBottomTab(2);
                    tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                            AppConstants.REQUEST_SUB_TABS.SENT_ITEMS.ordinal(), null);
                    break;
                }
            case INBOX_REQUEST:
                {
                    AppConstants.REQUEST_SUB_TABS tabs = AppConstants.REQUEST_SUB_TABS.REQUEST;
                    if (requestTabsHelper.exist(tabs)) {
                        selectBottomTab(2);
                        tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                requestTabsHelper.getAdjustedTabPosition(tabs), null);
                    }
                    break;
                }
            case DELETED:
                {
                    AppConstants.REQUEST_SUB_TABS tabs = AppConstants.REQUEST_SUB_TABS.DELETED;
                    if (requestTabsHelper.exist(tabs)) {
                        selectBottomTab(2);
                        tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                                requestTabsHelper.getAdjustedTabPosition(tabs), null);
                    }
                    break;
                }
            case RECENT:
                if (tabController.openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal(), null)) {
                    selectBottomTab(3);
                }
                break;
            case ONLINE:
                if (tabController.openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal(), null)) {
                    selectBottomTab(3);
                }
                break;
            case MEETS_LOG:
                if (tabController.openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                        AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal(), null)) {
                    selectBottomTab(3);
                }
                break;
            case PREMIUM_ACCESS:
                {
                    tabController.openPremium(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 4);
                    selectBottomTab(4);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Dashboard fetched: the meet manager starts only if every meet permission is granted, then
     * the response is cached through PreferenceCachingHelper. Its landingPage callback stores the
     * landing screen, subscribes to the promotional stream and continues the launch; onSaved
     * prefetches the small and medium member images to disk. A token refresh reported while
     * caching starts ResetTokenService.
     */
    @Override
    public void onMyZalvaraLoaded(MyZalvaraResponse response) {
        if (MeetPermissionsCheckerKt.checkAllMeetPermissionsGranted(this)) {
            zalvaraMeetManager.initialize();
        }
        UserDataExtractor extractor = new UserDataExtractor() {
            @Override
            public void onTokenRefreshed() {
                Intent intent = new Intent(MainActivity.this, ResetTokenService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    MainActivity.this.startForegroundService(intent);
                } else {
                    MainActivity.this.startService(intent);
                }
            }
        };
        new PreferenceCachingHelper(AppPreferenceHelper.getInstance(this), null, extractor) {
            @Override
            public void landingPage(String landingPage) {
                MainActivity.this.landingScreen = landingPage;
                MainActivity.this.observePromotionalResponse();
                MainActivity.this.onLaunchDataReady();
            }

            @Override
            public void onSaved() {
                DiskImageCachingHelper prefetcher = new DiskImageCachingHelper(
                        AppPreferenceHelper.getInstance(MainActivity.this).getMemberInfo());
                try {
                    prefetcher.fetch(MainActivity.this.getApplicationContext(), prefetcher.getSmall());
                    prefetcher.fetch(MainActivity.this.getApplicationContext(), prefetcher.getMedium());
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }.save();
        FcmTokenRegistrar.refreshTokenIfNeeded(this);
        meetPermissionTracking.track();
    }

    /**
     * Marks one tab selected and every other tab stale. The selected tab gets the theme colour and
     * selected icon, has its badge and dot hidden, sets the exit-intent section and status bar
     * style, and prunes cached profiles; each other tab gets the secondary colour and unselected
     * icon and refreshes its count.
     */
    public void selectBottomTab(int tabIndex) {
        this.currentTabIndex = tabIndex;
        if (dashboardLoader.getVisibility() == View.VISIBLE) {
            dashboardLoader.setVisibility(View.GONE);
        }
        for (int i = 0; i < tabTextIds.length; i++) {
            if (i == tabIndex) {
                bottomTabTextViews[i].setTextColor(getResources().getColor(com.sikhshaadi.android.R.color.app_theme_color));
                bottomTabIconViews[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, selectedTabIcons[i]);
                bottomTabStale[i] = false;
                // Pruning runs on every selection, including reselecting the current tab.
                cleanUpCachedProfiles();
                if (i == 1) {
                    ZalvaraUtils.setLightStatusBarStyle(this);
                    matchesCountView.setVisibility(View.GONE);
                    matchesDotView.setVisibility(View.GONE);
                    exitIntentTracker.setSection(Sections.matches);
                } else if (i == 2) {
                    ZalvaraUtils.setLightStatusBarStyle(this);
                    inviteCountView.setVisibility(View.GONE);
                    invitesDotView.setVisibility(View.GONE);
                    exitIntentTracker.setSection(Sections.inbox);
                } else if (i == 3) {
                    ZalvaraUtils.setLightStatusBarStyle(this);
                    chatCountView.setVisibility(View.GONE);
                    chatDotView.setVisibility(View.GONE);
                    exitIntentTracker.setSection(Sections.chat);
                } else if (i == 0) {
                    ZalvaraUtils.setDefaultStatusBarStyle(this);
                    exitIntentTracker.setSection(Sections.my_zalvara);
                } else if (i == 4) {
                    ZalvaraUtils.setLightStatusBarStyle(this);
                    exitIntentTracker.setSection(Sections.premium);
                }
            } else {
                bottomTabTextViews[i].setTextColor(getResources().getColor(in.dortarix.hypersdk.R.color.colorTextSecondary));
                bottomTabIconViews[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, unselectedTabIcons[i]);
                bottomTabStale[i] = true;
                refreshTabCount(i);
            }
        }
        // A visible meet ribbon re-applies its green status bar, replacing the per-tab style set
        // above.
        if (meetRibbonView.getVisibility() == View.VISIBLE) {
            onVisibilityChanged(meetRibbonView.getVisibility());
        }
    }

    /**
     * Every emission of the splash repository's result stream goes to onSplashDataResource.
     */
    void observeSplashData() {
        splashDataRepository.observeLogoutResult().observe(this, resource -> onSplashDataResource(resource));
    }

    public void clearIntent() {
        setIntent(null);
    }

    public void deleteNotifications(String type) {
        if (!TextUtils.isEmpty(type)) {
            notificationRepo.deleteNotifications(type);
        }
    }

    /**
     * Forwards shared-element re-entry to the matches, phone book and meets fragments; other
     * fragments are skipped.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        String message = "onActivityReenter: " + resultCode + "/" + data.getExtras().toString();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchesFragment2) {
                ((MatchesFragment2) fragment).onActivityReenter(resultCode, data);
                continue;
            }
            if (fragment instanceof PhoneBookFragment) {
                ((PhoneBookFragment) fragment).onActivityReenter(resultCode, data);
                continue;
            }
            if (fragment instanceof MeetsFragment) {
                ((MeetsFragment) fragment).onActivityReenter(resultCode, data);
            }
        }
    }

    /**
     * Dispatches results by request code in stages: early returns for a few codes, code-specific
     * handling, a promo re-check that can stop further routing, general routing, a profile-details
     * fallback, follow-up flows for 207 and 213, horoscope results, and finally forwarding to the
     * Facebook callback manager and location handler, which see every result not returned early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_CANCELED && data == null) {
            return;
        }
        // A landing result routes only when OK with extras; either way handling ends here.
        if (requestCode == 206) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                handleLandingPanel(data.getExtras(), getIntentAction(data));
            }
            return;
        }
        if (requestCode == 20000) {
            selectSubtab(AppConstants.SUBTAB.MORE_MATCHES);
            return;
        }
        // Result 1006 finishes the activity; any other 1005 result continues to the promo
        // re-check.
        if (requestCode == 1005) {
            if (resultCode == 1006) {
                finish();
                return;
            }
        } else if (requestCode == InAppUpdateHelper.APP_UPDATE_REQUEST_CODE) {
            InAppUpdateFirebaseEvent viewedEvent = InAppUpdateFirebaseEvent.inapp_update_viewed;
            trackInAppUpdateFirebase(viewedEvent);
            trackInAppUpdateSnowplow(viewedEvent);
            if (resultCode == Activity.RESULT_OK) {
                InAppUpdateFirebaseEvent allowEvent = InAppUpdateFirebaseEvent.inapp_update_allow;
                trackInAppUpdateFirebase(allowEvent);
                trackInAppUpdateSnowplow(allowEvent);
            } else {
                InAppUpdateFirebaseEvent notNowEvent = InAppUpdateFirebaseEvent.inapp_update_not_now;
                trackInAppUpdateFirebase(notNowEvent);
                trackInAppUpdateSnowplow(notNowEvent);
            }
        } else if (requestCode != 201 && requestCode != 2008 || data == null) {
            if (requestCode == 210) {
                if (resultCode == Activity.RESULT_OK) {
                    // The saved partner preferences cleared the cached matches: the matches list's
                    // own rows go too, so the list selected loads the new matches.
                    profileDetailActions.startProfileList(ProfileTypeConstants.matches);
                    selectSubtab(AppConstants.SUBTAB.MY_MATCHES);
                }
            } else if (requestCode != 212 && requestCode != 211) {
                // A successful 257 marks the PA status complete and shows the verified screen for
                // the current subtab.
                if (requestCode == 257 && resultCode == Activity.RESULT_OK) {
                    paStatusStore.handle(new UpdateStatus(MalePaStatus.COMPLETE));
                    PhoneVerifiedFragment.show(getSupportFragmentManager(), currentSubtab.name(), null);
                }
            } else if (data != null && data.getExtras() != null
                    && data.getExtras().get("move_to_fout_folder") != null
                    && !data.getExtras().getString("move_to_fout_folder").equalsIgnoreCase("")) {
                // Reached for 211 and 212: a non-empty move_to_fout_folder extra switches to the
                // inbox.
                selectSubtab(AppConstants.SUBTAB.INBOX);
            }
        } else {
            // Registration type 1004 skips the exit check and keeps landingVisible. Otherwise a
            // non-OK result with EXIT_APP finishes the app. Location capture is retried after
            // either branch.
            int registrationType = data.getIntExtra("number_verification_reg_type", 0);
            if (resultCode != Activity.RESULT_OK && registrationType != 1004 && data.getBooleanExtra("EXIT_APP", false)) {
                finish();
                return;
            }
            if (isDeepLinkIntent(data)) {
                DeepLinkHelper.handleDeepLinking(getIntent(), true, this, tabController, this.promoPageController);
            } else if (registrationType != 1004) {
                AppConstants.landingVisible = false;
            }
            startLocationCapture();
        }
        boolean continueHandling;
        // If a promo was visible it is re-selected: when one still shows it is displayed and
        // routing stops; result 89 with data opens the returned banner and stops; otherwise
        // routing continues, with 89 and no data also clearing landingVisible.
        if (this.promoPageVisible) {
            PromoPageController controller = this.promoPageController;
            if (controller != null) {
                if (this.promoPageVisible = controller.selectPromoLayer()) {
                    this.promoPageController.showPromoLayer();
                    if (fromNotification && notificationPromoBucket == ExperimentBucket.B) {
                        this.promoPageController.setStoppageEventSender(stopPageAlertTracker);
                        this.promoPageController.trackExperimentBucket(notificationPromoBucket);
                    }
                    continueHandling = false;
                } else if (89 != resultCode) {
                    continueHandling = true;
                } else if (data == null) {
                    AppConstants.landingVisible = false;
                    continueHandling = true;
                } else {
                    this.promoPageController.openLanding((BannerData) data.getSerializableExtra("data_model"),
                            "app_layer");
                    continueHandling = false;
                }
            } else {
                continueHandling = true;
            }
        } else {
            continueHandling = true;
        }
        boolean profileBackHandled;
        if (continueHandling) {
            // Codes 200 and 2007 forward to the current fragment (2007 only) and open number
            // verification or the landing screen as needed; 203 is ignored here.
            if (requestCode != 200 && requestCode != 2007) {
                if (requestCode != 203) {
                    // Result 123 goes to the current fragment whatever the request code; for 204
                    // or 209 the profile-details fallback below still runs afterwards.
                    if (resultCode == 123) {
                        if (tabController.getCurrentFragment() != null) {
                            tabController.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                        }
                        profileBackHandled = false;
                    } else if (requestCode == 204 || requestCode == 209) {
                        deepLinkLanding = onboardingSuppressed;
                        if (data != null && data.getExtras() != null
                                && data.getExtras().containsKey("set_profiles_back")) {
                            if (resultCode == 205) {
                                handleProfileDetailsBack("deadend", data.getExtras().getString("sort_type"));
                            } else {
                                handleProfileDetailsBack(data.getExtras().getString("set_profiles_back"),
                                        data.getExtras().getString("sort_type"));
                            }
                            if (resultCode == 210) {
                                tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 1, null);
                                selectBottomTab(1);
                            }
                        }
                        // Marked handled even without extras, so the fallback below does not run.
                        profileBackHandled = true;
                    } else {
                        // Other codes go to the current fragment except 2008; the fragment's
                        // exceptions are swallowed.
                        if (tabController.getCurrentFragment() != null && requestCode != 2008) {
                            try {
                                tabController.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                            } catch (Exception e) {}
                        }
                        profileBackHandled = false;
                    }
                } else {
                    profileBackHandled = false;
                }
            } else {
                if (data != null) {
                    if (tabController.getCurrentFragment() != null && requestCode == 2007) {
                        try {
                            tabController.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                        } catch (Exception e) {}
                    }
                    if (data.getBooleanExtra("is_first_time_reg", false)) {
                        tabController.openNumberVerification(1001, null, null);
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                    } else if (tabController.getCurrentFragment() == null) {
                        openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                    }
                } else if (tabController.getCurrentFragment() == null) {
                    openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
                }
                profileBackHandled = false;
            }
        } else {
            profileBackHandled = false;
        }
        // Profile-details fallback for when the promo stage or result 123 skipped the normal path:
        // routes by set_profiles_back, or opens matches sub tab 1 when there is none.
        if (!profileBackHandled && (requestCode == 204 || requestCode == 209)) {
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("set_profiles_back")) {
                if (resultCode == 205) {
                    handleProfileDetailsBack("deadend", data.getExtras().getString("sort_type"));
                } else {
                    handleProfileDetailsBack(data.getExtras().getString("set_profiles_back"),
                            data.getExtras().getString("sort_type"));
                }
            } else {
                tabController.openMatches(AppConstants.PARENT_SOURCE.MAIN.ordinal(), 1, null);
                selectBottomTab(1);
            }
        }
        // A cancelled 207 opens family details (213) when fd is "1", otherwise number verification
        // 1001; a missing fd also means verification.
        if (requestCode == 207) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("fd") != null) {
                    if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("fd").equalsIgnoreCase("1")) {
                        getTabController().openFamilyDetails(213);
                    } else {
                        tabController.openNumberVerification(1001, null, null);
                    }
                } else {
                    tabController.openNumberVerification(1001, null, null);
                }
            }
        } else if (requestCode == 213 && resultCode == Activity.RESULT_CANCELED
                && PreferenceUtil.getInstance(this).getPreference("is_mobile_varified") != null
                && PreferenceUtil.getInstance(this).getPreference("is_mobile_varified").equalsIgnoreCase("N")) {
            // A cancelled family details screen with is_mobile_varified N leads to number
            // verification over the landing screen.
            getTabController().openNumberVerification(1001, null, null);
            openLandingOrSubtab(AppConstants.SUBTAB.DAILY10);
        }
        // Horoscope results: 1210 is also forwarded to the current fragment, and a just-added
        // horoscope for an eligible religion clears add_horoscope.
        if ((requestCode == 121 || requestCode == 1210) && data != null && data.getExtras() != null) {
            if (tabController.getCurrentFragment() != null && requestCode == 1210) {
                try {
                    tabController.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {}
            }
            if (data.getExtras().containsKey("IS_HOROSCOPE_JUST_ADDED")
                    && data.getExtras().getBoolean("IS_HOROSCOPE_JUST_ADDED")
                    && ZalvaraUtils.isThisMemberReligionValidForShowingHoroscope(getApplicationContext())) {
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("add_horoscope", false);
            }
        }
        // Reached by every result not returned early, so Facebook login and location settings
        // results are always delivered.
        facebookLoginManager.callbackManager.onActivityResult(requestCode, resultCode, data);
        locationFlowController.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back is first offered to BackPressHandler. Otherwise the first press shows a toast and opens
     * a 4 s window; a second press inside it removes the chat account, records the double press,
     * clears the intent and finishes.
     */
    @Override
    public void onBackPressed() {
        if (!BackPressHandler.handle(this)) {
            if (++backPressCount > 1) {
                AccountManager.getInstance().removeAccount();
                cancelSingleBackPressTimer();
                exitIntentTracker.trackEvent(ExitIntentEvents.DoubleBackPress.INSTANCE);
                clearIntent();
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Press Back again to exit", Toast.LENGTH_SHORT).show();
                startSingleBackPressTimer();
                // Each first press posts its own reset, so the window runs from the first press:
                // presses at 0 s and 3 s exit, presses at 0 s and 5 s do not.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.backPressCount = 0;
                    }
                }, 4000L);
            }
        }
    }

    /**
     * Entry point for tab clicks and replayed retries. Any snackbar is dismissed and the profile
     * count reset first.
     */
    @Override
    public void onClick(View view) {
        if (getSnack() != null) {
            getSnack().dismiss();
        }
        resetProfileCount();
        MainActivity.lastClickedView = view;
        // Offline, every tab except chat shows the no-internet screen; a null view then also stops
        // here.
        if (!ZalvaraUtils.checkInternetAvailable(getApplicationContext()) && view != chatLayout) {
            tabController.showNoInternet();
            return;
        }
        if (view != null) {
            onBottomTabClick(view.getId(), 0);
        } else {
            hideChatBubble();
            tabController.openMatches(AppConstants.PARENT_SOURCE.DAILY10.ordinal(),
                    AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal(), null);
            selectBottomTab(1);
        }
    }

    /**
     * Order matters: CleverTap before super.onCreate, injection before the ViewModels that need
     * viewModelFactory, setContentView before any view lookup, stale flags before the first tab
     * selection, and the bottom helper before initViews uses it. Online, initialize starts the
     * launch chain; offline, launchPending lets onRetryClick start it later. The location handler
     * is built last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        initCleverTap();
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().inject(this);
        tabCountSource = ViewModelProviders.of(this, viewModelFactory).get(TabCountViewModel.class);
        appAttributesViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppAttributesTrackViewModel.class);
        locationViewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationCaptureViewModel.class);
        redesignViewModel = ViewModelProviders.of(this, viewModelFactory).get(RedesignViewModel.class);
        coachMarkViewModel = new ViewModelProvider(this, viewModelFactory).get(ZalvaraLiveCoachMarkViewModel.class);
        facebookLoginManager = new FacebookLoginManager(new WeakReference<>(this), this, null, null);
        // togglestatus is removed on every creation.
        PreferenceUtil.getInstance(this).removePreferences("togglestatus");
        setContentView(com.sikhshaadi.android.R.layout.activity_dashboard);
        SnowplowTracker.getInstance(this).start();
        frameContainer = (FrameLayout) findViewById(com.sikhshaadi.android.R.id.frame_container);
        inAppUpdateHelper = new InAppUpdateHelper(this, appPreferences);
        onboardingSuppressed = Boolean.FALSE;
        loadLocalLookupData();
        // Every tab starts stale, so the first count results can fill all badges.
        for (int i = 0; i < bottomTabStale.length; i++) {
            bottomTabStale[i] = true;
        }
        setUp();
        tabsAndBottomHelperSingleton = TabsAndBottomHelperSingleton.getInstance();
        handleEntrySource(getIntent());
        ZalvaraUtils.setLoggedinUserGender();
        // Runs before the views are built, so a logged-out member leaves without the dashboard
        // being set up.
        redirectIfLoggedOut();
        initViews();
        computeUndoLayerMargin();
        if (DatabaseManager.getInstance().getDB() != null) {
            ZalvaraUtils.showLog("DB instance", "db available");
        } else {
            ZalvaraUtils.showLog("DB instance", "db NOT available");
        }
        soundUtils = new SoundUtils(this, com.sikhshaadi.android.R.raw.bottom_navigation_tab);
        mainContentView = findViewById(com.sikhshaadi.android.R.id.main_content);
        ExperimentBucket bucketB = ExperimentBucket.B;
        // Exposure to the two title and CTA experiments is logged as bucket B or A on every
        // creation.
        if (newMatchesTitleBucket == bucketB) {
            FirebaseTracking.INSTANCE.trackEvent("new_matches_title_change_bucket_b");
        } else {
            FirebaseTracking.INSTANCE.trackEvent("new_matches_title_change_bucket_a");
        }
        if (whatsappCtaBucket == bucketB) {
            FirebaseTracking.INSTANCE.trackEvent("whatsapp_cta_experiment_b");
        } else {
            FirebaseTracking.INSTANCE.trackEvent("whatsapp_cta_experiment_a");
        }
        (tabInfoLiveData = new MutableLiveData<>()).observe(this, new Observer<TabInfo>() {
            @Override
            public void onChanged(TabInfo info) {}
        });
        // Without internet the launch chain does not start, though chat reconnection is still
        // attempted.
        if (ZalvaraUtils.checkInternetAvailable(getApplicationContext())) {
            initialize(getIntent().getExtras());
        } else {
            dashboardLoader.setVisibility(View.GONE);
            if (!ConnectionManager.getInstance().isConnected()) {
                ZalvaraUtils.showLog("mainActivity", "Chat not connected.");
                AccountManager.getInstance().addAccount();
            }
            tabController.showNoInternet();
            // The saved state, not the intent extras, becomes the launch bundle used by the retry.
            this.pendingLaunchBundle = savedInstanceState;
            launchPending = true;
            landingScreen = savedInstanceState != null ? savedInstanceState.getString("LANDING_SCREEN") : landingScreen;
        }
        trackCleverTapLogin();
        // In this bucket the notification origin comes from the launch intent, overriding the
        // false that initialize set.
        if (notificationPromoBucket == bucketB) {
            fromNotification = isEntrySourceNotification(getIntent());
        }
        setupLocationCapture();
    }

    /**
     * Items are cleared before the superclass runs, so only what super adds remains.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Releases what the activity started: pending calls, sound, timers, the banner request, the
     * count and retry loops, the panel receiver, the update listener, photo upload notifications
     * and the connectivity receiver. Nulling the handlers and runnables stops loops already in
     * progress.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelPendingCalls();
        soundUtils.release();
        cancelSingleBackPressTimer();
        CountDownTimer timer = this.tabTrackingTimer;
        if (timer != null) {
            timer.cancel();
        }
        AcceptedBannerManager bannerController = this.acceptBannerController;
        if (bannerController != null) {
            bannerController.cancelRequest();
        }
        Handler refreshHandler = this.countRefreshHandler;
        if (refreshHandler != null) {
            Runnable refreshRunnable = this.countRefreshRunnable;
            if (refreshRunnable != null) {
                refreshHandler.removeCallbacks(refreshRunnable);
                this.countRefreshHandler = null;
                this.countRefreshRunnable = null;
            }
        }
        Handler pendingRetryHandler = this.retryHandler;
        if (pendingRetryHandler != null) {
            Runnable pendingRetry = retryRunnable;
            if (pendingRetry != null) {
                pendingRetryHandler.removeCallbacks(pendingRetry);
                this.retryHandler = null;
                retryRunnable = null;
            }
        }
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(launchPanelReceiver);
        retroApi = null;
        inAppUpdateHelper.removeListener();
        new PhotoUploadNotifier(this).cancelNotifications();
        // Errors here, such as a receiver never registered after an offline start, are printed and
        // ignored.
        try {
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver.removeListener();
            connectivityReceiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus subscriber for the count model posted by onCountsLoaded, registered only between
     * onResume and onPause. Refreshes the badge of each counted tab that is stale.
     */
    @Subscribe
    public void onEvent(CountModel model) {
        if (bottomTabStale[1]) {
            updateMatchesTabCount();
        }
        if (bottomTabStale[2]) {
            updateInviteTabCount();
        }
        if (bottomTabStale[3]) {
            updateChatTabCount();
        }
    }

    /**
     * Resets onboarding suppression for the new intent and defers its handling until
     * AppInitializer is ready.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onboardingSuppressed = Boolean.FALSE;
        new AppInitializer().runWhenReady(this, () -> handleNewIntent(intent));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Count events posted while paused are not received; onResume registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Forwards permission results to the matches fragments and then to the location handler.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchesFragment2) {
                ((MatchesFragment2) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        locationFlowController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Each resume registers for count events, opens accepted requests when flagged, resumes an
     * update in progress, gives onboarding its after-promo chance and, in server landing bucket B,
     * retries location capture.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (refreshAcceptedPending) {
            tabController.openInbox(AppConstants.PARENT_SOURCE.MAIN.ordinal(),
                    AppConstants.REQUEST_SUB_TABS.ACCEPTED.ordinal(), null);
            refreshAcceptedPending = false;
        }
        inAppUpdateHelper.checkIfUpdateIsGoingOn();
        checkResurfaceOnboarding(EnumResurfaceOnboardingChecks.AFTER_PROMO_PAGE);
        if (shouldStartLocationCapture(getIntent())) {
            startLocationCapture();
        }
    }

    /**
     * Retries after one second. While a launch is still pending it calls initialize with the saved
     * bundle; afterwards it reconnects chat when online and disconnected, then replays the last
     * tab click.
     */
    public void onRetryClick(View view) {
        (retryHandler = new Handler()).postDelayed(retryRunnable = new Runnable() {
            @Override
            public void run() {
                if (!MainActivity.this.launchPending) {
                    if (ZalvaraUtils.checkInternetAvailable(MainActivity.this.getApplicationContext())
                            && !ConnectionManager.getInstance().isConnected()) {
                        ZalvaraUtils.showLog("mainActivity", "Chat not connected.");
                        AccountManager.getInstance().addAccount();
                    }
                    MainActivity.this.onClick(MainActivity.lastClickedView);
                } else {
                    MainActivity activity = MainActivity.this;
                    activity.initialize(activity.pendingLaunchBundle);
                }
            }
        }, 1000L);
    }

    /**
     * Clears everything, including what super wrote, so a recreated activity gets an empty saved
     * state and no saved fragment state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    @Override
    protected void onStart() {
        // Exit-intent session start is tracked after a 2 s delay.
        super.onStart();
        IExitIntentTrackerKt.trackSessionStartWithDelay(exitIntentTracker, 2000L);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. A visible ribbon sets the green status bar; a gone
     * ribbon restores the tab's colour; INVISIBLE changes nothing. -1 is opaque white as an ARGB
     * int. Both colour changes apply only when isPhoneVerLolipop is true.
     */
    @Override
    public void onVisibilityChanged(int visibility) {
        if (visibility != 0) {
            if (visibility == 8 && ZalvaraUtils.isPhoneVerLolipop()) {
                // When the ribbon hides, the matches, invites and premium tabs (indices 1, 2 and
                // 4) get a white status bar, and my-zalvara and chat get the theme colour.
                int tabIndex = this.currentTabIndex;
                if (tabIndex != 0 && tabIndex != 3) {
                    getWindow().setStatusBarColor(-1);
                } else {
                    getWindow()
                            .setStatusBarColor(ContextCompat.getColor(this,
                            com.sikhshaadi.android.R.color.app_theme_color));
                }
            }
        } else if (ZalvaraUtils.isPhoneVerLolipop()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.sikhshaadi.android.R.color.green_10));
        }
    }

    /**
     * Chip visibility follows window focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        redesignViewModel.getChipVisible().postValue(hasFocus);
    }

    /**
     * Adds a density-specific offset to the CTA height: 45 at 320 dpi and any unlisted density, 40
     * at 240, 65 at 480, 75 at 640, 39 at 160 and 30 at 120. e.g. a 100 px CTA at 480 dpi gives
     * 165.
     */
    public void applyUndoLayerMargin(int ctaHeight) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        if (densityDpi == 320) {
            ZalvaraUtils.setUndoLayerMargin(ctaHeight + 45);
        } else if (densityDpi == 240) {
            ZalvaraUtils.setUndoLayerMargin(ctaHeight + 40);
        } else if (densityDpi == 480) {
            ZalvaraUtils.setUndoLayerMargin(ctaHeight + 65);
        } else if (densityDpi == 640) {
            ZalvaraUtils.setUndoLayerMargin(ctaHeight + 75);
        } else if (densityDpi == 160) {
            ZalvaraUtils.setUndoLayerMargin(ctaHeight + 39);
        } else if (densityDpi == 120) {
            ZalvaraUtils.setUndoLayerMargin(ctaHeight + 30);
        } else {
            ZalvaraUtils.setUndoLayerMargin(ctaHeight + 45);
        }
    }

    /**
     * Measures the send-interest CTA bitmap height, looking the drawable up again by its entry
     * name, and derives the undo layer margin from it; any failure uses a fixed margin of 200.
     */
    public void computeUndoLayerMargin() {
        try {
            String resourceEntryName = getResources()
                    .getResourceEntryName(com.sikhshaadi.android.R.drawable.cta_sendinterest);
            applyUndoLayerMargin(ImageUtils.getBitmapFromVectorDrawable(this,
                    getResources().getIdentifier(resourceEntryName, "drawable", getPackageName())).getHeight());
        } catch (Exception e) {
            ZalvaraUtils.setUndoLayerMargin(200);
        }
    }

    /**
     * Extends the base notification tracking: notification launches also suppress onboarding.
     */
    @Override
    protected void trackNotificationOnServer(Intent intent) {
        super.trackNotificationOnServer(intent);
        if (isEntrySourceNotification(intent)) {
            onboardingSuppressed = Boolean.TRUE;
        }
    }

    /**
     * ENTRY_SOURCE 0 marks a notification launch: the launch holder is set and notification click
     * and open tracking run. Separately, a present EVTPTVAL is stored raw in EncodedValueStore and
     * preferences; otherwise the store resets to an empty string, so an earlier launch's value is
     * not reused.
     */
    public void handleEntrySource(Intent intent) {
        if (intent != null && intent.hasExtra("ENTRY_SOURCE") && intent.getIntExtra("ENTRY_SOURCE", -1) == 0) {
            AppConstants.APPLAUNCH_HOLDER = AppConstants.APPLAUNCH_NOTIFICATIONS;
            CleverTapHelper.trackNotificationClick(this, intent);
            trackNotificationOpen(intent);
        }
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey(AppConstants.EVTPTVAL)
                && intent.getExtras().getString(AppConstants.EVTPTVAL) != null) {
            EncodedValueStore store = EncodedValueStore.INSTANCE;
            store.setValue(intent.getExtras().getString(AppConstants.EVTPTVAL));
            PreferenceUtil.getInstance(getApplicationContext()).setPreference(AppConstants.EVTPTVAL, store.getValue());
        } else {
            EncodedValueStore.INSTANCE.setValue("");
        }
    }

    /**
     * Unlike getEventPointValue, the value is returned undecoded; a missing or null value gives an
     * empty string.
     */
    public String getEventRef(Bundle bundle) {
        if (bundle.containsKey("evt_ref") && bundle.getString("evt_ref") != null) {
            return bundle.getString("evt_ref");
        }
        return "";
    }

    /**
     * true clears the ABOVE rule; false re-applies it according to the counter gate.
     */
    public void updateFrameAnchor(boolean clearAnchor) {
        if (!clearAnchor) {
            updateFrameContainerAnchor();
        } else {
            clearFrameContainerAnchor();
        }
    }

    /**
     * Connectivity changes are received but not acted on here.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {}

    @Override
    public void onNoAlbumsConfirmed() {}

    /**
     * Called from onCreate; does nothing in this class.
     */
    @Override
    public void setUp() {}

    /**
     * Moments at which checkResurfaceOnboarding may start onboarding; each constant has its own
     * condition there.
     */
    private enum EnumResurfaceOnboardingChecks {
        FOR_DEEPLINK,
        AFTER_PROMO_PAGE,
        FOR_NO_PROMO_PAGE,
        AFTER_RETURNING_CHAT_NOTIFICATION
    }
}

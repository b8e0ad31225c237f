/*
 * Declares the contract for reading and writing the app's stored per-user and per-device values:
 * tokens and session ids, unread and action counts, drafts, member and settings entries, and
 * feature configuration objects. Most values come as a getter and setter pair that callers use
 * synchronously. A few flags are exposed as LiveData for lifecycle-aware observers, and several
 * values are exposed as Flow, each taking a CoroutineContext from the caller. Apart from two int
 * constants it declares no values of its own; storage behaviour comes entirely from the
 * implementing class.
 */
package com.zalvara.android.data.preference;

import androidx.annotation.IntDef;
import androidx.lifecycle.LiveData;

import com.zalvara.android.data.network.models.DialogMessages;
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig;
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo;
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData;
import com.zalvara.android.data.network.models.privacyPhoneSetting.AutoSubscriptionResponse;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference;
import com.zalvara.android.di.factory.prefs.repo.DrPhotoUploadPreference;
import com.zalvara.android.feature.view_config.repository.model.ViewConfig;
import com.zalvara.android.model.daily_recommendation.DRStats;
import com.zalvara.android.ui.app_rating.AppRatingPreference;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoConfig;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestPreference;
import com.zalvara.android.ui.match_pool_screens_soa.model.SuggestionsData;
import com.zalvara.android.ui.profile.detail.data.Gated;
import com.zalvara.android.ui.setting.draft.CannedMessages;
import com.zalvara.android.ui.setting.draft.ConnectStatus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public interface IPreferenceHelper {
    void setTokenSendOnServer(boolean sent);

    boolean isTokenSendOnServer();

    String getGuestToken();

    void setGuestToken(String guestToken);

    void setSessionId(String sessionId);
    String getSessionId();

    String getVerifyOtpToken();
    void setVerifyOtpToken(String verifyOtpToken);

    /**
     * The matching setter for this value is named setConnectCountStatus, so search for that name
     * when tracing writes of ConnectStatus.
     */
    ConnectStatus getConnectStatus();

    void setConnectCountStatus(ConnectStatus connectStatus);

    /**
     * Exposed as LiveData for lifecycle-aware observers; its writer is setShowPayToStayStrip,
     * whose name differs from this getter.
     */
    LiveData<Boolean> getShowPayToStrip();

    void setShowPayToStayStrip(boolean isShow);

    void setPayToStayOfferHeader(String payToStayOfferHeader);

    String getPayToStayPaymentOfferHeader();

    String getPayToStayPaymentHeader();

    String getPayToStayPaymentLayerColor();

    String getPayToStayPaymentBanner();

    /**
     * Overloaded: this no-argument form reads the Gated data and the one-argument form below
     * writes it.
     */
    Gated rvGatedBannerData();

    void rvGatedBannerData(Gated gated);

    boolean canShowFree2FreeDraftLayer();

    void setCanShowFree2FreeDraftLayer(boolean canShowFree2FreeDraftLayer);

    String getPaymentSupportContactNo();

    /**
     * Accept, interest and remind each follow the same shape of count, member id and member image,
     * with the setters grouped here and the matching getters further down.
     */
    void setAcceptCount(int MAX);

    void setInterestCount(int MAX);

    void setRemindCount(int MAX);

    public int getAcceptCount();

    public int getInterestCount();

    public int getRemindCount();

    void setInterestMemberId(String memberId);

    void setAcceptMemberId(String memberId);

    void setRemindMemberId(String memberId);

    /**
     * The parameter is named memberId, yet this setter pairs with getInterestMemberImg; the accept
     * and remind image setters follow the same pattern.
     */
    void setInterestMemberImg(String memberId);

    void setAcceptMemberImg(String memberId);

    void setRemindMemberImg(String memberId);

    String getInterestMemberId();

    String getAcceptMemberId();

    String getRemindMemberId();

    String getInterestMemberImg();

    String getAcceptMemberImg();

    String getRemindMemberImg();

    void setAcceptDraft(String draft);

    void setConnectDraft(String draft);

    void setRemindDraft(String draft);

    /**
     * This Flow overload takes a CoroutineContext and emits String values; a separate no-argument
     * getCannedMessages returns List<CannedMessages>, and that list is written through
     * saveCannedMessages.
     */
    Flow<String> getCannedMessages(CoroutineContext context);

    Flow<String> getAcceptDraft(CoroutineContext context);

    Flow<String> getConnectDraft(CoroutineContext context);

    Flow<String> getRemindDraft(CoroutineContext context);

    Flow<String> getEditBeforeConnect(CoroutineContext context);

    int getNotificationCenterUnreadCount();

    void setNotificationCenterUnreadCount(int count);

    int getUnreadTotalRecentChatCount();

    void setUnreadTotalRecentChatCount(int count);

    int getUnreadFilteredRecentChatCount();

    void setUnreadFilteredRecentChatCount(int count);

    int getUnreadVideoCallProfilesCount();

    void setUnreadVideoCallProfilesCount(int count);

    int getUnreadVoiceCallProfilesCount();

    void setUnreadVoiceCallProfilesCount(int count);

    void setAbcToken(String abcToken);

    String getAbcToken();

    void setMobileNumber(String mobileNumber);

    void setMobileSTDCode(String STDCode);

    String getMobileSTDCode();

    String getMobileNumber();

    /**
     * Returns kotlin.Pair with boxed Integer parts, so Java callers read them with getFirst and
     * getSecond and must allow for unboxing.
     */
    public Pair<Integer, Integer> getTotalContactQuota();

    void setMobileVerified(String verified);

    String getMobileVerified();

    Flow<String> getVideoSettingConfigAsFlow(CoroutineContext context);

    Flow<String> getVideoSettingAsFlow(CoroutineContext context);

    Flow<AutoSubscriptionResponse> getAutoSubscriptionResponseAsFlow(CoroutineContext context);

    Flow<String> getPhoneSettingLayerInfo(CoroutineContext context);

    void setVideoSettingConfig(String videoSettingConfig);

    void setAutoSubscriptionResponse(AutoSubscriptionResponse autoSubscriptionResponse);

    String getVideoSettingConfig();

    AutoSubscriptionResponse getAutoSubscriptionResponse();

    void setFcmToken(String token);

    public String getFcmToken();

    public long getPushDuration();

    public void setPushDuration(long duration);

    void setDateOfBirthFormat(String dobFormat);

    String getDateOfBirthFormat();

    String getGAID();

    void setGAID(String gaid);

    /**
     * Experiment, screening, setting and member info are each read and replaced as whole entry
     * objects; the settings getter is getSettingsInfo while its setter is setSettingInfo.
     */
    ExperimentPreferenceEntry getExperimentInfo();

    void setExperimentInfo(ExperimentPreferenceEntry experimentInfo);

    ScreeningPreferenceEntry getScreeningInfo();

    void setScreeningInfo(ScreeningPreferenceEntry screeningInfo);

    SettingPreferenceEntry getSettingsInfo();

    void setSettingInfo(SettingPreferenceEntry settingInfo);

    MemberPreferenceEntry getMemberInfo();

    String getEnc();

    void setEnc(String enc);

    String getEntpt();

    void setEntpt(String entpt);

    String getExpdt();

    void setExpdt(String expdt);

    void setMemberInfo(MemberPreferenceEntry memberInfo);

    void setRegLogger(String regDate);

    String getRegLogger();

    String getPaymentSessionId();

    void setPaymentSessionId(String paymentSessionId);

    String getPaymentTrackingId();

    void setPaymentTrackingId(String paymentTrackingId);

    boolean getHasShownOneTouchPremiumIndicator();

    void setHasShownOneTouchPremiumIndicator(boolean hasShownOneTouchPremiumIndicator);

    String getLoggerDisplayName();

    String getLoggerMemberName();

    String getLoggerMobile();

    void setLoggerMobile(String loggerMobile);

    String getLoginUserMobileNo();

    String getMobileCountry();

    void setMobileCountry(String mobileCountry);

    String getMemberId();

    void setMemberId(String memberId);

    void setLoginUserMobileNo(String loginUserMobileNo);

    public void setPreference(String preferenceFilename);

    public String getPreference(String preferenceFilename);

    List<String> getPhotosToBeUpload();

    void setPhotoToBeUpload(List<String> photoList);

    void setDrPhotoUploadPreference(DrPhotoUploadPreference drPhotoUploadPreference);

    DrPhotoUploadPreference getDrPhotoUploadPreference();

    Flow<String> getMemberPhotoStatusInfo(CoroutineContext srcNode);

    boolean getNotificationGlobalSwitch();

    void setNotificationGlobalSwitch(boolean globalFlag);

    void saveAndroidCache(String androidCache);

    String getAndroidCache();

    public void setHqCtaShown(boolean shown);

    public Boolean getHqCtaShown();

    String getAppListingHash();

    void setAppListingHash(String hash);

    /**
     * The notification setting state travels as a whole HashMap of String to String and is written
     * back through saveNotificationSettingState.
     */
    HashMap<String, String> getNotificationSettingState();
    void setShouldShowWhatsappOptInLayer(boolean shouldShow);
    void setWhatsappOptInStatus(boolean isOptIn);
    boolean getWhatsappOptInStatus();

    boolean forceTrackPermission();
    void shouldForceTrackPermission(boolean forceTrack);
    /**
     * Permission state is passed in as a String, and its reader
     * areAllPermissionGrantedForZalvaraMeet also returns a String, not a boolean.
     */
    void setAreAllPermissionGranted(String areAllPermissionGranted);
    String areAllPermissionGrantedForZalvaraMeet();

    void saveNotificationSettingState(HashMap<String, String> state);

    void setPaymentSupportContactNo(String contactNo);

    String getLoginUserEmailId();

    String getMalePaStatus();

    void setMalePaStatus(String malePaStatus);

    String hiddenStatus();

    /**
     * Interface fields are implicitly public static final; these two ints are the 1 and 0 values
     * that BinaryBoolean allows.
     */
    @BinaryBoolean
    int BINARY_TRUE = 1;

    @BinaryBoolean
    int BINARY_FALSE = 0;

    /**
     * IntDef lets lint flag any int marked BinaryBoolean that is neither BINARY_TRUE nor
     * BINARY_FALSE; SOURCE retention keeps the annotation out of class files, so nothing checks it
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BINARY_TRUE, BINARY_FALSE})
    @interface BinaryBoolean {
    }

    String getShieldType();

    void setShieldType(String shieldType);

    /**
     * Uses boxed Long rather than long, so unboxing a null result into a primitive throws
     * NullPointerException.
     */
    Long getAppUpdateAskedLastTime();

    void setAppUpdateAskedLastTime(Long millis);

    TooltipStateEntry getTooltipStateEntry();

    AppRatingPreference getAppRatingPreference();

    void setAppRatingPreference(AppRatingPreference preference);

    ContextualPhotoConfig getContextualPhotoConfig();
    void setContextualPhotoConfig(ContextualPhotoConfig info);

    DRStats getDRStats();

    void setDRStats(DRStats info);

    void clearDRStats();

    void setOnBoardingMeetsTab(boolean isMeets);

    boolean getOnBoardingMeetsTab();

    void setLocationCaptureConfig(LocationCapturePreference locationCapturePreference);

    LocationCapturePreference getLocationCaptureConfig();

    DialogMessages getDraftedMessages();

    void setDraftedMessages(DialogMessages draftedMessages);

    void setShouldShowInboxAnimation(boolean shouldShowAnimation);

    boolean shouldShowInboxAnimation();

    void setShouldShowTooltipForSwitcher(boolean shouldShowTooltip);

    boolean shouldShowTooltipForSwitcher();

    Flow<String> observeDrPhotoUploadPreference(CoroutineContext context);

    void clearPayToStayCache();

    RecentlyJoinedBannerData getNewMatchesBannerData();

    void setNewMatchesBannerData(RecentlyJoinedBannerData recentlyJoinedBannerData);

    AppRatingLayerConfig getAppRatingConfig();

    void setAppRatingConfig(AppRatingLayerConfig appRatingConfig);

    PayToStayConfigInfo getPayToStayStoppageInfo();

    void setPayToStayStoppageInfo(PayToStayConfigInfo payToStayConfigInfo);

    boolean getHasCalledMeetAPIOnce();

    void setHasCalledMeetAPIOnce(boolean hasCalledMeetAPIOnce);

    void setZalvaraMeetSettings(String zalvaraMeetSettings);

    String getZalvaraMeetSettings();

    void setZalvaraMeetCustomSlots(String zalvaraMeetCustomSlots);

    String getZalvaraMeetCustomSlots();

    boolean isMostPreferredEnabled();

    void setMostPreferredEnabled(boolean isMostPreferredEnabled);

    ViewConfig getViewConfig();

    void setViewConfig(ViewConfig viewConfig);

    PayToStayConfigInfo getPayToStayRegFlowStoppageInfo();

    void setPayToStayRegFlowStoppageInfo(PayToStayConfigInfo payToStayRegFlowConfig);

    /**
     * Second LiveData flag in this interface, written through setShowPaymentStoppage.
     */
    LiveData<Boolean> getShowPaymentStoppage();

    void setShowPaymentStoppage(boolean showPayToStay);

    void saveCannedMessages(List<CannedMessages> cannedMessages);

    List<CannedMessages> getCannedMessages();

    /**
     * Takes a raw List, so the compiler checks no element type, while the matching getter returns
     * a String.
     */
    void setAadharVerifiedProofs(List list);

    String getAadharVerifiedProofs();

    String getAadharConsent();

    void setAadharConsent(String aadharConsent);

    /**
     * The L1 and L2 limits are observed separately as Flow of Integer but written together through
     * saveSuggestionsLimits with a single SuggestionsData.
     */
    Flow<Integer> getSuggestionsLimitForL1Screen(CoroutineContext context);

    Flow<Integer> getSuggestionsLimitForL2Screen(CoroutineContext context);

    void saveSuggestionsLimits(SuggestionsData data);

    /**
     * Three separate reset entry points; the interface imposes no order on them, so any required
     * sequence has to be kept by callers and the implementation.
     */
    void onBeforeReset();

    void onAfterReset();

    void reset();

    void setIsFirstTimeRun(boolean isFirstTimeRun);

    boolean isFirstTimeRun();

    ExpiringInterestPreference getExpiringInterestPreference();

    void setExpiringInterestPreference(ExpiringInterestPreference expiringInterestPreference);

    /**
     * Has a single abstract method, so a lambda can implement it; as a nested interface member it
     * is implicitly public and static.
     */
    interface IOnChangeCallback<V> {
        void onChange(V value);
    }

}

/*
 * Implements the shared behavior of the inbox list screens; each subclass supplies the presenter,
 * the RecyclerView and the SwipeRefreshLayout. setUp registers the row delegates and builds the
 * InboxAdapter, whose load-more hook asks the presenter for the next page; the presenter pushes
 * rows back through updateList, insertItem and updateItemAndRefresh. Row actions branch on the
 * injected experiment buckets and celebration-banner preferences to rewrite a row, swap it for an
 * accepted banner that a timer removes, or drop it. View-contact sends one batched request and
 * turns the reply into a call/SMS bundle or an error alert.
 */
package com.zalvara.android.ui.inbox.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.common.member.MemberInfoReader;
import com.zalvara.android.di.itsamatch.GlobalBroadcastBackport;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao;
import com.zalvara.android.data.models.monetization_of_accept.free.ItsAMatchData;
import com.zalvara.android.data.models.monetization_of_accept.premium.ItsAMatchDataPremium;
import com.zalvara.android.data.network.SOARequestHandler;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.network.models.DependancyModel.Criteria;
import com.zalvara.android.data.network.models.DependancyModel.Operands;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;
import com.zalvara.android.data.network.models.ViewContactSOA.Query;
import com.zalvara.android.data.network.models.ViewContactSOA.UserContactsCriterian;
import com.zalvara.android.data.network.models.ViewContactSOA.UserContactsRespdata;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactCriterian;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactDependencyModel;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestBodyModel;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestData;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData;
import com.zalvara.android.data.network.models.dashboard.model.StringUtils;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.monetization_of_accept.free.ItsAMatchePreference;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.model.PaymentReferralModel;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;
import com.zalvara.android.ui.matches.revamp.BaseActivity;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.custom.CallSMSDialog;
import com.zalvara.android.ui.custom.CustomProgressDialog;
import com.zalvara.android.ui.custom.premium_feature.PremiumFeatureDialog;
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileActivity;
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent;
import com.zalvara.android.ui.inbox.base.banner.BannerAdapter;
import com.zalvara.android.ui.inbox.base.banner.PersonalizedBannerItemAnimator;
import com.zalvara.android.ui.inbox.base.emptycase.EmptyCaseAdapter;
import com.zalvara.android.ui.inbox.base.emptycase.EmptyCaseLabel;
import com.zalvara.android.ui.inbox.base.pagination.LoaderDelegate;
import com.zalvara.android.ui.inbox.base.pagination.LoadingItem;
import com.zalvara.android.ui.inbox.base.upgrade.UpgradeBannerDelegate;
import com.zalvara.android.ui.inbox.request.accepted_request.AcceptedRequestDelegate;
import com.zalvara.android.ui.login.NewLoginActivity;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.ui.matches.BaseFragment;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2;
import com.zalvara.android.ui.monetization_of_accept.free.FreeMonetizationHelper;
import com.zalvara.android.ui.monetization_of_accept.premium.PremiumMonetizationHelper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.utils.CallToAction;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.DialogUtils;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.SoundUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;
import com.zalvara.android.utils.transformation.DataUtils;
import com.sikhshaadi.android.R;

import java.io.NotActiveException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Abstract base for the inbox tabs. bucketPrimary, bucketSecondary and bucketTertiary are not
 * assigned anywhere in this class; onCreate reads bucketPrimary right after the injector runs on
 * this fragment. A bucket that is neither A nor B goes down the premium path in handleCtaAction
 * and still deletes the cached profile in onCtaAction.
 */
public abstract class InboxFragment extends BaseFragment implements InboxView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Pending accepted-banner removal timers. After scheduleRemoval returns, the list holds only
     * the timer it just started, because earlier ones are finished first. Each timer removes
     * itself in onFinish, and onDestroy cancels whatever is left.
     */
    List<CountDownTimer> countDownTimers = new ArrayList<>();
    WhatsappCtaExperimentTracking whatsappCtaTracking;
    public InboxAdapter adapter;
    private View loadingView;
    /**
     * verified and photoAdded are written only by batchUpdateReceiver and read by onActivityResult
     * for request 1005, where either one being true triggers a full reload.
     */
    private boolean verified;
    private boolean photoAdded;
    /**
     * Created in onCreate and filled in setUp. The order of addItemBinder calls is the order in
     * which the delegates reach InboxAdapter.
     */
    private List<ViewTypeDelegate<List<InboxItem>>> itemBinders;
    /**
     * bucketPrimary A selects the free accept flow, the upgrade banner delegate and the bucket_a
     * tracking event. Any other value, null included, selects the premium flow.
     */
    protected ExperimentBucket bucketPrimary;
    protected ExperimentBucket bucketSecondary;
    private Handler handler;
    /**
     * Assigned on each successful contact request. The task closes the confirmation alert 2
     * seconds later.
     */
    private Runnable removeDialogTask;
    /**
     * Runs on the main looper so the delayed banner task can touch loadingView. The Runnable is
     * kept as one final instance because removeCallbacks only cancels that exact object.
     */
    private final Handler loadingHandler = new Handler(Looper.getMainLooper());
    private final Runnable showLoadingBannerTask = this::showLoadingBanner;
    protected ExperimentBucket bucketTertiary;
    /**
     * Replaced on every showWaitDialog call; dismissWaitDialog closes only the most recent one.
     */
    protected ProgressDialog waitDialog;
    protected AppExecutors helper;
    /**
     * Read only when bucketSecondary is B. It chooses between the two pitch fragments, and any
     * other value shows nothing.
     */
    PremiumPitchType premiumPitchType;
    protected ContextualPhotoLauncher contextualPhotoHelper;
    protected AppRatingLauncher appRatingHelper;
    GlobalBroadcastBackport dataLoader;
    ItsAMatchePreference itsAMatchPreference;
    /**
     * Set by openHideProfileScreen from the "source" argument, read as an ordinal of PANEL_ITEMS.
     */
    AppConstants.PANEL_ITEMS panelItem;
    ViewedUnviewedBatchTracking viewedTracking;

    /**
     * Each "batch_update" broadcast overwrites both flags. A missing extra resets its flag to
     * false, so the last broadcast alone decides the reload in onActivityResult.
     */
    private final BroadcastReceiver batchUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            verified = intent.getBooleanExtra("verified", false);
            photoAdded = intent.getBooleanExtra("photoAdded", false);
        }
    };

    /**
     * Subclasses supply these three views of their screen. getSwipeRefreshLayout may return null;
     * isRefreshing and hideLoading check for that before using it.
     */
    public abstract InboxPresenter getPresenter();
    public abstract RecyclerView getRecyclerView();
    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    /**
     * Opens the call/SMS dialog in PHONE_NO submit mode, passing viewedTracking along. The bundle
     * comes from the success branch of handleViewContactResponse.
     */
    private void showCallSmsDialog(Bundle bundle) {
        CallSMSDialog callSMSDialog = new CallSMSDialog(getActivity(), ActivityResponseConstants.SUBMIT_TYPE.PHONE_NO, viewedTracking);
        callSMSDialog.setData(bundle);
        callSMSDialog.showCallDialog();
    }

    /**
     * Empty here; subclasses override it when they react to position changes.
     */
    @Override
    public void onItemPositionChanged(int itemPosition) {
    }

    /**
     * Accepts the interest of a premium match.
     * @param itsAMatchDataPremium
     */
    private void acceptPremiumMatch(ItsAMatchDataPremium itsAMatchDataPremium) {
        // Offline, only a toast appears. Online, the row is found by member login; a negative
        // position means the member is not listed, and nothing is accepted. The accept call passes
        // the presenter's source and a final flag of true, unlike acceptFromId, which passes the
        // event journey source and false.
        if (isNetworkConnected()) {
            String memberId = itsAMatchDataPremium.getmProfileId();
            int position = adapter.findPositionByMemberLogin(memberId);
            if (position >= 0) {
                try {
                    // Throws ClassCastException when the row at that position holds something
                    // other than a profile; the catch below swallows it and no accept is sent.
                    MiniProfileData data = (MiniProfileData) adapter.getItemAt(position).getValue();
                    String prefilledMessage = itsAMatchDataPremium.getPrefilledMessage();
                    getPresenter().acceptMember(data, prefilledMessage, false, position, getPresenter().getSource(), true);
                } catch (Exception e) {
                    // ignored
                }
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void scrollToCategoryLater(String categoryId) {
        // A new Handler() binds to the calling thread's looper, so this must run on a looper
        // thread such as the main one. The scroll happens 300 ms later.
        new Handler().postDelayed(() -> {
            scrollToCategory(categoryId);
        }, 300);
    }

    /**
     * Turns a batched view-contact reply into UI. When the user-contacts status says success is
     * false, the error shortcode chooses an alert and its buttons. Otherwise contact fields, quota
     * counts and message drafts are copied into the bundle, and the call/SMS dialog opens.
     * Exceptions propagate to loadViewContactData, which prints them.
     */
    private void handleViewContactResponse(ViewContactResponseData responseData, MiniProfileData data) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("isCameFromDaily10", "no");
        bundle.putString("member_login", data.getMemberlogin());
        bundle.putString("member_displayname", data.getDisplay_name());
        bundle.putString("gender", data.getGender());
        bundle.putString("profileid", data.getMemberlogin());
        bundle.putString("se", data.getSe());
        bundle.putString("profile_contactStatus", data.getContacts_status());
        // The error branch needs every link of the chain to be non-null and success to be false. A
        // null anywhere along the way falls through to the contact-details branch.
        if (responseData.getUserContacts() != null && responseData.getUserContacts().getData() != null && responseData.getUserContacts().getData().getDetails() != null && responseData.getUserContacts().getData().getDetails().getStatus() != null && !responseData.getUserContacts().getData().getDetails().getStatus().getSuccess()) {
            String message = responseData.getUserContacts().getData().getDetails().getStatus().getMessage_shortcode();
            List<SoaErrorMessageTableModel> soaErrorList = ZalvaraUtils.getSoaErrorList(message);
            String get_error_msg;
            String get_error_header;
            // The shortcode is looked up in the locally stored error table. The first match
            // supplies the header, and its message goes through updateErrorMsg with the profile
            // data.
            if (soaErrorList != null && soaErrorList.size() > 0) {
                get_error_msg = ZalvaraUtils.updateErrorMsg(soaErrorList.get(0).getError_msg_val(), data);
                get_error_header = soaErrorList.get(0).getError_header();
            } else {
                // With no match, the row keyed "default_error" is read from the local database and
                // shown at once as a title-and-message dialog. Its header and text also feed the
                // alert chosen below. An empty result throws at get(0), and that exception
                // surfaces in loadViewContactData's catch.
                List<SoaErrorMessageTableModel> errorMessageList = new SoaErrorMessageModelDao(DatabaseManager.getInstance().getDB(), SoaErrorMessageModelDao.class).queryDeep(new AbstractDao.ColumnPair<>("ERROR_CODE", "default_error"));
                get_error_header = errorMessageList.get(0).getError_header();
                get_error_msg = errorMessageList.get(0).getError_msg_val();
                ZalvaraUtils.showTitleAndMessageDialog(getActivity(), errorMessageList.get(0).getError_header(), errorMessageList.get(0).getError_msg_val());
            }
            // In showAlertDialog the positive button always carries the OK action, so the second
            // action sits on the negative button. Not-verified shortcodes pair Cancel with Send
            // Interest (SEND_REQUEST leads to sendContactRequest). Membership-limit shortcodes
            // pair Cancel with Renew Now (RENEW_MEMBERSHIP). Any other shortcode shows a single
            // OK.
            if (message.equalsIgnoreCase("contact_detail_not_verified_request") || message.equalsIgnoreCase("cd_contact_detail_not_verified_request")) {
                showAlertDialog(getActivity(), get_error_header, get_error_msg, AppConstants.ALERT_ACTIONS.OK, getString(R.string.dialog_btn_cancel), AppConstants.ALERT_ACTIONS.SEND_REQUEST, getString(R.string.dialog_btn_send_interest), false, bundle);
            } else if (message.equalsIgnoreCase("max_contact_limit_exceeded")) {
                showAlertDialog(getActivity(), get_error_header, get_error_msg, AppConstants.ALERT_ACTIONS.OK, getString(R.string.dialog_btn_ok), AppConstants.ALERT_ACTIONS.OK, null, false, bundle);
            } else if (message.equalsIgnoreCase("membership_contact_limit_exceeded") || message.equalsIgnoreCase("cd_membership_contact_limit_exceeded")) {
                showAlertDialog(getActivity(), get_error_header, get_error_msg, AppConstants.ALERT_ACTIONS.OK, getString(R.string.dialog_btn_cancel), AppConstants.ALERT_ACTIONS.RENEW_MEMBERSHIP, getString(R.string.dialog_btn_renew_now), false, bundle);
            } else {
                showAlertDialog(getActivity(), get_error_header, get_error_msg, AppConstants.ALERT_ACTIONS.OK, getString(R.string.dialog_btn_ok), AppConstants.ALERT_ACTIONS.OK, null, false, bundle);
            }
        } else {
            // Only the first profile-details entry is read. The contact person and posted-by
            // values are added with a matching Is* flag of 1 only when they are non-empty.
            if (responseData.getProfileDetails() != null) {
                if (responseData.getProfileDetails().getData().size() > 0) {
                    if (!TextUtils.isEmpty(responseData.getProfileDetails().getData().get(0).getBasic().getDisplayName())) {
                        bundle.putString("ContactPerson", responseData.getProfileDetails().getData().get(0).getBasic().getDisplayName());
                        bundle.putInt("IsContactPerson", 1);
                    }
                    if (!TextUtils.isEmpty(responseData.getProfileDetails().getData().get(0).getAccount().getPostedBy())) {
                        bundle.putString("Relationshipwiththemember", responseData.getProfileDetails().getData().get(0).getAccount().getPostedBy());
                        bundle.putInt("IsRelationshipwiththemember", 1);
                    }
                    // The SMS fields are added only when both the SMS details and the message
                    // drafts are present and the SMS has not been sent yet.
                    if (responseData.getProfileDetails().getData().get(0).getSmsDetails() != null && responseData.getMessages() != null) {
                        if (!responseData.getProfileDetails().getData().get(0).getSmsDetails().getSmsSentStatus()) {
                            addSmsBundle(responseData, bundle);
                        }
                    }
                }
            }
            if (responseData.getUserContacts() != null) {
                if (responseData.getUserContacts().getData() != null) {
                    UserContactsRespdata data1 = responseData.getUserContacts().getData();
                    if (data1.getDetails() != null) {
                        String timeFrom = "";
                        String timeTo = "";
                        // No call window is shown when any of the four parts is empty or either
                        // hour is "0". Otherwise hour and minute are joined: from "9" and "30"
                        // gives "9:30", which DateUtil reformats from the H:mm pattern to the h.mm
                        // aa pattern.
                        if (TextUtils.isEmpty(data1.getDetails().getFromTimeHours()) || TextUtils.isEmpty(data1.getDetails().getFromTimeMin()) || TextUtils.isEmpty(data1.getDetails().getToTimeHours()) || TextUtils.isEmpty(data1.getDetails().getToTimeMin()) || "0".equalsIgnoreCase(data1.getDetails().getFromTimeHours()) || "0".equalsIgnoreCase(data1.getDetails().getToTimeHours())) {
                            timeFrom = "";
                            timeTo = "";
                        } else {
                            String oldTimeFrom = data1.getDetails().getFromTimeHours();
                            String oldTimeTo = data1.getDetails().getToTimeHours();
                            String fromTimeMin = data1.getDetails().getFromTimeMin();
                            String toTimeMin = data1.getDetails().getToTimeMin();
                            oldTimeFrom = oldTimeFrom + ":" + fromTimeMin;
                            oldTimeTo = oldTimeTo + ":" + toTimeMin;
                            timeFrom = DateUtil.formattedDateFromString("H:mm", "h.mm aa", oldTimeFrom);
                            timeTo = DateUtil.formattedDateFromString("H:mm", "h.mm aa", oldTimeTo);
                        }
                        // Both ends must come out non-empty. If the formatter returns an empty
                        // string for either end, the whole range is left out.
                        if (!TextUtils.isEmpty(timeFrom) && !TextUtils.isEmpty(timeTo)) {
                            bundle.putString("Convienettimetocall", timeFrom + " - " + timeTo);
                            bundle.putInt("IsConvienettimetocall", 1);
                        }
                        // The mobile number gets its ISD prefix with a dash when one is present:
                        // ISD "1" and number "555" give "1-555".
                        if (!TextUtils.isEmpty(data1.getDetails().getMobile())) {
                            bundle.putInt("IsMobile", 1);
                            String mobIsd = data1.getDetails().getMobIsd();
                            if (!TextUtils.isEmpty(mobIsd)) {
                                bundle.putString("Mobile", mobIsd + "-" + data1.getDetails().getMobile());
                            } else {
                                bundle.putString("Mobile", data1.getDetails().getMobile());
                            }
                        }
                        // A landline gets both prefixes only when ISD and STD are both present.
                        // With either one missing, the bare number is stored and any lone prefix
                        // is dropped.
                        if (!TextUtils.isEmpty(data1.getDetails().getTelephone())) {
                            bundle.putInt("IsLandline", 1);
                            String telIsd = data1.getDetails().getTelIsd();
                            String telStd = data1.getDetails().getTelStd();
                            if (!TextUtils.isEmpty(telIsd) && !TextUtils.isEmpty(telStd)) {
                                bundle.putString("Landline", telIsd + "-" + telStd + "-" + data1.getDetails().getTelephone());
                            } else {
                                bundle.putString("Landline", data1.getDetails().getTelephone());
                            }
                        }
                        try {
                            // The can-communicate shortcode is mapped through the error table. An
                            // unmatched code stores an empty string. Any exception here is
                            // printed, and the rest of the bundle is still built.
                            String msg = data1.getDetails().getCanCommunicate() == null ? "" : data1.getDetails().getCanCommunicate().getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                List<SoaErrorMessageTableModel> soaErrorList = ZalvaraUtils.getSoaErrorList(data1.getDetails().getCanCommunicate().getMsg());
                                bundle.putString("can_communicate_key", soaErrorList != null && !soaErrorList.isEmpty() ? ZalvaraUtils.updateErrorMsg(soaErrorList.get(0).getError_msg_val(), data) : "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (data1.getEmail() != null) {
                        if (!TextUtils.isEmpty(data1.getEmail().getEmailid())) {
                            bundle.putInt("IsEmail", 1);
                            bundle.putString("Email", data1.getEmail().getEmailid());
                        }
                    }
                    if (data1.getOther() != null) {
                        if (!TextUtils.isEmpty(data1.getOther().getContactStatus())) {
                            bundle.putString("userContactStatus", data1.getOther().getContactStatus());
                        }
                    }
                }
            }
            if (responseData.getMemberships() != null) {
                if (responseData.getMemberships().getData() != null) {
                    if (responseData.getMemberships().getData().getQuota() != null) {
                        if (responseData.getMemberships().getData().getQuota().getContacts() != null) {
                            // Remaining contacts are total minus used. With total 20 and used 5,
                            // Pcd_counter is "15" and Total is "20". Both Is flags are set only
                            // when the contacts quota object exists.
                            bundle.putInt("IsPcd_counter", 1);
                            int used = responseData.getMemberships().getData().getQuota().getContacts().getUsed();
                            int total = responseData.getMemberships().getData().getQuota().getContacts().getTotal();
                            bundle.putString("Pcd_counter", String.valueOf(total - used));
                            bundle.putInt("IsTotal", 1);
                            bundle.putString("Total", String.valueOf(total));
                        }
                    }
                }
            }
            //Delete data from Inbox DB.
            String userContactStatus = bundle.getString("userContactStatus");
            // The cached mini-profile is deleted only when contacts are neither hidden nor
            // visible-on-accept, a profile id exists, and the row's contact status is none of the
            // four accepted or contacted states.
            if (!ZalvaraUtils.isProfileContactsHidden(userContactStatus)) {
                if (!ZalvaraUtils.isProfileContactsVisibleOnAccept(userContactStatus)) {
                    String profileID = bundle.getString("profileid");
                    String profile_contactStatus = bundle.getString("profile_contactStatus");
                    if (!TextUtils.isEmpty(profileID)) {
                        if (!profile_contactStatus.equalsIgnoreCase("profile_accepted") &&
                                !profile_contactStatus.equalsIgnoreCase("member_accepted") &&
                                !profile_contactStatus.equalsIgnoreCase("profile_contacted") &&
                                !profile_contactStatus.equalsIgnoreCase("member_contacted")) {
                            ZalvaraUtils.deleteEntryFromMiniProfile(profileID, null);
                        }
                    }
                }
            }
            // In this branch watsapp_msg is set on every path: the draft text when present,
            // otherwise an empty string.
            if (responseData.getWhatsappMessage() != null) {
                if (responseData.getWhatsappMessage().getData() != null) {
                    if (!TextUtils.isEmpty(responseData.getWhatsappMessage().getData().getMsg())) {
                        bundle.putString("watsapp_msg", responseData.getWhatsappMessage().getData().getMsg());
                    }else {
                        bundle.putString("watsapp_msg","");
                    }
                }else {
                    bundle.putString("watsapp_msg","");
                }
            } else {
                bundle.putString("watsapp_msg","");
            }
            // evt_ref and evt_loc are fixed to the inbox-interests location for the dialog's
            // tracking.
            bundle.putString("isCameFromDaily10", "no");
            bundle.putString("evt_ref", "inbox-interests");
            bundle.putString("evt_loc", "inbox-interests");
            showCallSmsDialog(bundle);
        }
    }

    /**
     * Expects the caller to have checked that SMS details and message drafts are non-null. Reads
     * the first profile entry and the default draft. sms_sent is "Y" or "N" from the sent status,
     * and the same bundle is returned.
     */
    protected Bundle addSmsBundle(ViewContactResponseData responseData, Bundle bundle) {
        bundle.putString("sms_sent", responseData.getProfileDetails().getData().get(0).getSmsDetails().getSmsSentStatus() ? "Y" : "N");

        bundle.putString("message", responseData.getMessages().getData().getDefault().getMessageText());
        bundle.putString("whitelist_msg", responseData.getMessages().getData().getDefault().getPreMessageText());
        bundle.putString("header", "Send a text message");
        return bundle;
    }

    /**
     * The prefill text comes from the stored "express_interest" preference, with null turned into
     * an empty string. Send plays the connect sound and forwards to sendInvitation. Cancel
     * releases the sound and clears the adapter's pending state. Offline, only a toast is shown.
     */
    @Override
    public void showEoiDialog(MiniProfileData data, String source, int position) {
        ZalvaraUtils.gaTracker(getContext(),"Premium EOI");
        String text = PreferenceUtil.getInstance(getActivity()).getPreference("express_interest");
        if (text == null) text = "";
        SoundUtils soundUtils = new SoundUtils(getActivity(), R.raw.connect_button_sound);
        if (ZalvaraUtils.checkInternetAvailable(getActivity())) {
            ZalvaraUtils.enableKeyboardForEditableDialog(DialogUtils.createInputTextDialog(getActivity(), getString(R.string.dialog_write_msg), text, getActivity().getString(R.string.dialog_btn_send), (message, state) -> {
                sendInvitation(soundUtils, data, position, source, message, state);
            }, getActivity().getString(R.string.dialog_btn_cancel), (dialog1, which) -> {
                onInvitationCancelled(soundUtils, dialog1, which);
            }, 1).show());
        } else {
            Toast.makeText(getActivity(), getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAcceptDialog(MiniProfileData data, String source, int position) {
        ZalvaraUtils.gaTracker(getContext(), "Premium Accept");
        String text = PreferenceUtil.getInstance(getActivity()).getPreference("accept_interest");
        if (text == null) text = "";
        if (ZalvaraUtils.checkInternetAvailable(getActivity())) {
            ZalvaraUtils.enableKeyboardForEditableDialog(DialogUtils.createInputTextDialog(getActivity(), "Write a Message", text, getActivity().getString(R.string.dialog_btn_send), (message, state) -> {
                sendAcceptMessage(data, position, source, message, state);
            }, getActivity().getString(R.string.dialog_btn_cancel), (dialog1, which) -> {
                onAcceptCancelled(data, dialog1, which);
            }, 2).show());
        } else {
            Toast.makeText(getActivity(), getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show();
            undoAction(data, 1);
            adapter.cancelPending();
        }
    }

    @Override
    public void updateList(List<InboxItem> items) {
        clearLoadingState();
        if (!isAdded()) return;
        hideLoading();
        boolean showEmptyState = !getPresenter().isLoading();
        adapter.setItems(items, showEmptyState);
    }

    @Override
    public void showPitchDialog(String title, String message, String textBtn, String profileImageUrl) {
        contextualPhotoHelper.launchCompat(title, getChildFragmentManager(), this, message, textBtn, profileImageUrl, getEventJourney().getEventSource());
    }

    /**
     * Maps a status key to its section header. For example, "request_sent" gives
     * inbox_header_request_send. Null, empty and unknown keys all give an empty string.
     */
    public String headerForStatus(String status) {
        String header = "";
        if (status == null || status.isEmpty()) return header;
        switch (status) {
            case "filtered":
                header = getString(R.string.inbox_header_filtered_out);
                break;
            case "awaiting":
                header = getString(R.string.inbox_header_pending_request);
                break;
            case "request_pending":
                header = getString(R.string.inbox_header_request_pending);
                break;
            case "pending":
                header = getString(R.string.inbox_header_pending_invitation);
                break;
            case "accepted":
                header = getString(R.string.inbox_header_accepted_invitation);
                break;
            case "deleted":
                header = getString(R.string.inbox_header_deleted_invitations);
                break;
            case "request_accepted":
                header = getString(R.string.inbox_header_request_accepted);
                break;
            case "request_sent":
                header = getString(R.string.inbox_header_request_send);
                break;
            default:
                return "";
        }
        return header;
    }

    @Override
    public boolean is24HoursElapsedForAcceptBanner() {
        return itsAMatchPreference.is24HoursElapsedForAcceptBanner();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2000:
                // Clears the list and hands the returned data state and selected member to the
                // presenter. No reload is started here.
                clearLoadingState();
                adapter.clearItems();
                String memberId = data.getStringExtra("selected_member_id");
                getPresenter().setServerDataState((ServerDataState) data.getParcelableExtra("data_state"));
                getPresenter().setSelectedMemberId(memberId);
                break;

            case 1005:
                // Uses the flags last set by the batch broadcast and repeats the refreshInbox
                // sequence only when one of them is true.
                if (verified || photoAdded) {
                    // clear the data if the phone is verified or photo is added
                    getPresenter().resetData();
                    adapter.clearItems();
                    showLoading();
                    getPresenter().start();
                }
                break;
            case 2020:
                // returned from the hide profile screen
                refreshInbox();
                break;
            case 12133:
                int resCode = resultCode;
                // Only RESULT_OK is handled, and only the "accept" action inside it. The profile
                // name is shortened to 8 characters by ellipsizeTextEnd for the snackbar text.
                if(resCode == Activity.RESULT_OK) {
                    ItsAMatchDataPremium parse = ItsAMatchDataPremium.parse(data.getStringExtra("data"));
                    String actionType = parse.getActionType();
                    switch (actionType) {
                        case "accept":
                            ZalvaraUtils.gaTracker(getContext(), "Premium Accept");
                            acceptPremiumMatch(parse);
                            String preference = data.getStringExtra("profileName");
                            String meshMessage = StringUtils.ellipsizeTextEnd(preference, 8);
                            showMessage(getString(R.string.snackbar_profile_moved_to_accepted_members, meshMessage));
                            break;
                        default:
                    }
                }
                break;
            case 12132:
                if (data != null) {
                    acceptFromId(data.getStringExtra("id"));
                }
                break;
        }
    }

    private void acceptFromId(String id) {
        // Looks up the row by login. A missing member or a non-profile row throws inside the try,
        // and the exception is only printed. It accepts with an empty message, sendMessage false
        // and the event journey source.
        int position = adapter.findPositionByMemberLogin(id);
        try {
            InboxItem inboxItem = adapter.getItemAt(position);
            MiniProfileData data = (MiniProfileData) inboxItem.getValue();
            getPresenter().acceptMember(data, "", false, position, getEventJourney().getSource(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCtaAction(MiniProfileData item, int action, int position, String source) {
        if (bucketPrimary != ExperimentBucket.B) {
            ZalvaraUtils.deleteEntryFromMiniProfile(item.getMemberlogin(), null);
        }
        handleCtaAction(item, new CallToAction.ActionModel(action, source), "en", position, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemBinders = new ArrayList<>();
        itsAMatchPreference = new ItsAMatchePreference(getActivity());
        InjectorHolder.getInjector().inject(this);
        if (bucketPrimary == ExperimentBucket.A) {
            FirebaseTracking.INSTANCE.trackEvent("inbox_listing_behaviour_bucket_a");
        } else {
            FirebaseTracking.INSTANCE.trackEvent("inbox_listing_behaviour_bucket_b");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        dataLoader.forFragment(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                refreshInbox();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Resolves the category's row index from the current items and jumps there without smooth
     * scrolling.
     */
    private void scrollToCategory(String categoryID) {
        int categoryPosition = DataUtils.findCategoryPositionById(getItemsList(), categoryID);
        getRecyclerView().scrollToPosition(categoryPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(batchUpdateReceiver);
        for (CountDownTimer timer : countDownTimers) {
            timer.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getPresenter().detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(
                batchUpdateReceiver, new IntentFilter("batch_update"));
    }

    /**
     * The presenter is reset before the adapter is cleared and loading is shown. Only after that
     * does start() fetch, so results from an earlier load do not mix with the new list.
     */
    private void refreshInbox() {
        getPresenter().resetData();
        adapter.clearItems();
        showLoading();
        getPresenter().start();
    }

    /**
     * Bucket A goes through the free accept flow, and any other bucket through the premium status
     * flow. If the action left the list empty and a label was given, an empty-case row is put at
     * index 0, with the label's text as its header.
     */
    public void handleCtaAction(MiniProfileData itemValue, CallToAction.ActionModel model, String language, int position, EmptyCaseLabel label) {
        if (bucketPrimary == ExperimentBucket.A) {
            handleFreeAcceptAction(model, position, itemValue);
        } else {
            handlePremiumAction(model, position, itemValue);
        }

        if (adapter.isItemsEmpty() && label != null) {
            adapter.insertItem(0, new InboxItem(label, label.getLabel()));
        }
    }

    /**
     * Only action 1 (accept) has celebration variants. The first match wins: case A after the
     * 24-hour gap, then case B, then case C. Otherwise the row slides out and is removed. Every
     * non-accept action slides the row out and removes it.
     */
    private void handleFreeAcceptAction(CallToAction.ActionModel model, int position, MiniProfileData itemValue) {
        // 1 = accept
        if (1 == model.getAction()) {
            // Case A replaces the row and starts the 5-second removal timer without caching
            // celebration data first.
            if (is24HoursElapsedForAcceptBanner() && isAcceptCelebrationBannerCaseA()) {
                updateAcceptedItem(position, itemValue);
                scheduleRemoval(itemValue.getMemberlogin());
                FirebaseTracking.INSTANCE.trackEvent("accept_celebration_case_a_1");
            } else if(itsAMatchPreference.isAcceptCelebrationBannerCaseB()) {
                FirebaseTracking.INSTANCE.trackEvent("accept_celebration_case_b");
                updateAcceptedItem(position, itemValue);
                String memberInfo = getMemberInfoString();
                try {
                    // Case B caches the celebration data under the member login before starting
                    // the timer, so removeAcceptedBanner can pop it by that id when the timer
                    // ends.
                    ItsAMatchData itsAMatchData = FreeMonetizationHelper.buildData(
                            itemValue.getMemberlogin(),
                            itemValue.getPhotograph_semi_large_img_path(),
                            itemValue.getPhotograph_status(),
                            itemValue.getDisplay_name(),
                            memberInfo
                    );
                    itsAMatchPreference.cache(itsAMatchData);
                    scheduleRemoval(itemValue.getMemberlogin());
                } catch (Exception e) { e.printStackTrace(); }
            } else if (itsAMatchPreference.isAcceptCelebrationBannerCaseC()) {
                FirebaseTracking.INSTANCE.trackEvent("accept_celebration_case_c");
                updateAcceptedItem(position, itemValue);
            } else {
                FirebaseTracking.INSTANCE.trackEvent("accept_celebration_case_a_2");
                animateItemRemoval(R.anim.slide_out_right, position);
                adapter.removeItem(position);
            }
            FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.InboxCTAActionExperimentA.ACCEPT.toString());
        } else {
            animateItemRemoval(R.anim.slide_out_right, position);
            adapter.removeItem(position);
        }
    }

    /**
     * For actions 7, 1, 3, 2 and 4 the row's profile object is changed in place, written back to
     * the same row and refreshed. For example, action 3 sets status "member_reminder_sent" and
     * can_send_reminder "N". An accept by a non-premium user of a non-signature profile instead
     * replaces the row without a tracking event. Any other code drops the row.
     */
    private void handlePremiumAction(CallToAction.ActionModel model, int position, MiniProfileData itemValue) {
        // action codes: 7 = connect, 1 = accept, 3 = remind, 2 = decline, 4 = cancel
        if (7 == model.getAction()) {
            itemValue.setContacts_status("member_contacted");
            itemValue.setCan_send_reminder("N");
            InboxItem item = getItemsList().get(position);
            item.setValue(itemValue);
            updateItemAndRefresh(item, position);
            FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.InboxCTAActionExperimentB.CONNECT.toString());
        } else if (1 == model.getAction()) {
            if (AppConstants.isPremium(requireContext()) || itemValue.isSignatureProfile()) {
                itemValue.setCan_send_reminder("N");
                itemValue.setContacts_status("member_accepted");
                InboxItem item = getItemsList().get(position);
                item.setValue(itemValue);
                updateItemAndRefresh(item, position);
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.InboxCTAActionExperimentB.ACCEPT.toString());
            } else {
                updateAcceptedItem(position, itemValue);
            }
        } else if (3 == model.getAction()) {
            itemValue.setCan_send_reminder("N");
            itemValue.setContacts_status("member_reminder_sent");
            InboxItem item = getItemsList().get(position);
            item.setValue(itemValue);
            updateItemAndRefresh(item, position);
            FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.InboxCTAActionExperimentB.REMIND.toString());
        } else if (2 == model.getAction()) {
            itemValue.setContacts_status("member_declined");
            InboxItem item = getItemsList().get(position);
            item.setValue(itemValue);
            updateItemAndRefresh(item, position);
            FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.InboxCTAActionExperimentB.DECLINE.toString());
        } else if (4 == model.getAction()) {
            itemValue.setContacts_status("member_cancelled");
            InboxItem item = getItemsList().get(position);
            item.setValue(itemValue);
            updateItemAndRefresh(item, position);
            FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.InboxCTAActionExperimentB.CANCEL.toString());
        } else {
            adapter.removeItem(position);
        }
    }
    /**
     * Loading is hidden even when the position is negative; a negative position then returns
     * without touching the adapter.
     */
    public void updateItemAndRefresh(InboxItem value, int position) {
        hideLoading();
        if (position < 0) return;
        adapter.setItem(position, value);
        updateList(new ArrayList<>());
    }

    /**
     * Builds the save-request body: from is the stored "logger_memberlogin", and to is the
     * bundle's profileid. A personalized message is attached only when the bundle has one.
     * Metadata uses code 100, so the source field is set.
     */
    protected SaveRequestRawReqestModel buildSaveRequest(Bundle myBundle, String type) {
        PreferenceUtil instance = PreferenceUtil.getInstance(getContext());
        String memberlogin = instance.getPreference("logger_memberlogin");
        SaveRequestRawReqestModel raw = new SaveRequestRawReqestModel();
        SaveReqDataModel model = new SaveReqDataModel();
        model.setType(type);
        model.setFrom(memberlogin);
        model.setTo(myBundle.getString("profileid"));
        if (myBundle.getString("personalisedmessage") != null) {
            Message message = new Message();
            message.setPersonalizedMessage(myBundle.getString("personalisedmessage"));
            raw.setMessage(message);
        }
        raw.setData(model);
        Metadata meta = buildMetadata(myBundle, 100);
        raw.setMetadata(meta);
        return raw;
    }

    @Override
    public void insertItem(InboxItem inboxItem, int index) {
        hideLoading();
        adapter.insertItem(index, inboxItem);
        updateList(new ArrayList<>());
    }

    /**
     * Returns true if the bundle holds a string for the key that is neither null nor empty.
     * @param key
     * @param myBundle
     * @return
     */
    public boolean hasNonEmptyExtra(String key, Bundle myBundle) {
        return myBundle.containsKey(key) && myBundle.getString(key) != null && !myBundle.getString(key).equalsIgnoreCase("");
    }

    public void animateItemRemoval(int resId, int position) {
        // A row that is off screen has no holder, and a detached fragment has no context; in
        // either case nothing animates. The animation only plays on the current view, and callers
        // remove the row from the adapter right after starting it.
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (holder == null) return;
        if (getContext() == null) return;
        Animation animation = AnimationUtils.loadAnimation(getContext(), resId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        holder.itemView.startAnimation(animation);
    }

    /**
     * Sends a contact request for the profile in the bundle.
     */
    public void sendContactRequest(final Bundle bundle) {
        // Shows the wait dialog, then sends a save request of type "contact" built from the
        // bundle. The failure path closes the wait dialog and shows a request-failed alert that
        // reuses the bundle.
        showWaitDialog();
        try {
            SOARequestHandler requestHandler = new SOARequestHandler(getContext(), "", null, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    dismissWaitDialog();
                    showAlertDialog(getContext(), getString(R.string.dialog_request_ent_failed), getString(R.string.dialog_request_verify_contact_failed), AppConstants.ALERT_ACTIONS.OK, "OK", AppConstants.ALERT_ACTIONS.OK, null, false, bundle);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        dismissWaitDialog();
                        // The alert is removed through ZalvaraUtils.removeDialog 2 seconds after it
                        // is shown.
                        handler = new Handler();
                        removeDialogTask = () -> ZalvaraUtils.removeDialog();
                        handler.postDelayed(removeDialogTask, 2000);
                        showAlertDialog(getContext(), getString(R.string.dialog_request_sent), getString(R.string.dialog_request_verify_contact_sent), AppConstants.ALERT_ACTIONS.OK, getString(R.string.dialog_btn_ok), AppConstants.ALERT_ACTIONS.OK, null, false, bundle);
                    } else {
                        dismissWaitDialog();
                        // A non-successful response dismisses the wait dialog and passes the
                        // response to ZalvaraUtils.getErrorResponseData. No alert is shown here.
                        ZalvaraUtils.getErrorResponseData(response);
                    }
                }
            });
            requestHandler.saveRequest(buildSaveRequest(bundle, "contact"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Copies se and an optional from_action, fixes the channel, and adds the entry point and the
     * platform. evt_loc is written to both location fields and evt_ref to both referrer fields; a
     * bundle evt_loc of "inbox-interests" fills evtLoc and eventLoc with it.
     */
    protected Metadata buildMetadata(Bundle myBundle, int source) {
        Metadata metadata = new Metadata();
        metadata.setSe(myBundle.getString("se"));
        if (myBundle.getString("from_action") != null) {
            metadata.setFrom_action(myBundle.getString("from_action"));
        }
        metadata.setChannel("mobile_profile");
        String src = "searchresult";
        if (!TextUtils.isEmpty(src)) {
            // 100 sets the source, 101 the action source
            switch (source) {
                case 100:
                    metadata.setSource(src);
                    break;
                case 101:
                    metadata.setActionSource(src);
                    break;
                default:
                    break;
            }
        }
        metadata.setEntryPoint(EncodedValueStore.INSTANCE.getValue());
        if (hasNonEmptyExtra("evt_loc", myBundle)) {
            String evt = myBundle.getString("evt_loc");
            if (evt != null && !evt.equalsIgnoreCase("")) {
                metadata.setEvtLoc(evt);
                metadata.setEventLoc(evt);
            }
        }
        if (hasNonEmptyExtra("evt_ref", myBundle)) {
            String ref = myBundle.getString("evt_ref");
            if (ref != null && !ref.equalsIgnoreCase("")) {
                metadata.setEvtRef(ref);
                metadata.setEventReferrer(ref);
            }
        }
        metadata.setPlatform(AppConstants.OS);
        return metadata;
    }

    public void showAlertDialog(Context context, String tittle, final String message, final AppConstants.ALERT_ACTIONS positiveButtonAction, final String positiveButtonText, final AppConstants.ALERT_ACTIONS negativeButtonAction, final String negativeButtonText, boolean cancelable, final Bundle bundle) {
        // The dialog style depends on isPhoneVerLolipop. setCancelable(false) is applied whatever
        // the cancelable argument says. Each button is added only when its text is non-empty, and
        // both route to handleAlertAction with their own action.
        AlertDialog.Builder alertbuilder = ZalvaraUtils.isPhoneVerLolipop() ? (new AlertDialog.Builder(context, R.style.MyDialog)) : (new AlertDialog.Builder(context));
        alertbuilder.setMessage(message);
        alertbuilder.setTitle(tittle);
        alertbuilder.setCancelable(false);
        if (positiveButtonText != null && !positiveButtonText.equalsIgnoreCase("")) {
            alertbuilder.setPositiveButton(positiveButtonText, (DialogInterface.OnClickListener)(dialog, which) -> {
                onAlertActionClicked(positiveButtonAction, context, alertbuilder, message, bundle, dialog, which);
            });
        }
        if (negativeButtonText != null && !negativeButtonText.equalsIgnoreCase("")) {
            alertbuilder.setNegativeButton(negativeButtonText, (DialogInterface.OnClickListener)(dialog, which) -> {
                onAlertOkClicked(negativeButtonAction, context, alertbuilder, message, bundle, dialog, which);
            });
        }
        // For an Activity context the dialog is skipped once that Activity is finishing. Any other
        // context shows it directly.
        if (context instanceof Activity) {
            if (!((Activity)context).isFinishing()) {
                alertbuilder.show();
            }
        } else {
            alertbuilder.show();
        }
    }

    /**
     * CALL dials the message text as a tel: number. OK does nothing unless the message contains
     * "We have"; that case restarts at the login screen with a cleared task. SEND_REQUEST sends
     * the contact request for the bundle's profile. RENEW_MEMBERSHIP opens payment with the
     * view_contact_inbox_popup source.
     */
    void handleAlertAction(AppConstants.ALERT_ACTIONS alertAction, Context context, AlertDialog.Builder alertBuilder, String message, Bundle bundle) {
        switch (alertAction) {
            case CALL:
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + message));
                context.startActivity(intent);
                break;
            case OK:
                if (message.contains("We have")) {
                    Intent finishAndExit = new Intent(context, NewLoginActivity.class);
                    finishAndExit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(finishAndExit);
                }
                break;
            case SEND_REQUEST:
                sendContactRequest(bundle);
                break;
            case RENEW_MEMBERSHIP:
                ZalvaraUtils.showPaymentActivityReferral(context, "view_contact_inbox_popup", "", getPaymentReferral());
                break;
            default:
                break;
        }
    }

    private void onAlertOkClicked(AppConstants.ALERT_ACTIONS alertAction, Context context, AlertDialog.Builder alertBuilder, String message, Bundle bundle, DialogInterface dialog, int which) {
        handleAlertAction(alertAction, context, alertBuilder, message, bundle);
    }

    private void onAlertActionClicked(AppConstants.ALERT_ACTIONS alertAction, Context context, AlertDialog.Builder alertBuilder, String message, Bundle bundle, DialogInterface dialog, int which) {
        handleAlertAction(alertAction, context, alertBuilder, message, bundle);
    }

    @Override
    public void sendReminderDialog(MiniProfileData data, String source, int position) {
        ZalvaraUtils.gaTracker(getContext(),"Send Reminder");
        String message = PreferenceUtil.getInstance(getActivity()).getPreference("send_reminder");
        if (message == null) message = "";

        ZalvaraUtils.enableKeyboardForEditableDialog(DialogUtils.createInputTextDialog(getActivity(), getString(R.string.dialog_input_title_write_a_message), message, getString(R.string.dialog_btn_send),
                (message1, sendMessage) -> {
                    sendReminder(data, position, source, message1, sendMessage);
                }, getString(R.string.dialog_btn_cancel), (dialog1, which) -> {
                    onReminderCancelled(data, dialog1, which);
                }, 3).show());

    }

    private void sendReminder(MiniProfileData data, int position, String source, String message, boolean sendMessage) {
        // The trimmed text must pass chkValidMsg. The HTML is then reduced to plain text, and it
        // is stored as the reminder preference only when sendMessage is true. The presenter sends
        // it, a snackbar confirms it, and onProfileActionDone runs for the member.
        if (ZalvaraUtils.chkValidMsg(message.trim())) {
            message = Html.fromHtml(message).toString();
            if (message != null && sendMessage) {
                ZalvaraUtils.updateReminderMsgPreference(getContext(), message);
            }
            getPresenter().sendReminder(data, message, sendMessage, position, source);
            showSnackBar(getString(R.string.snackbar_reminder_sent));
            onProfileActionDone(data.getMemberlogin());
        } else {
            // Text that fails ZalvaraUtils.chkValidMsg shows an error dialog and sends nothing.
            ZalvaraUtils.showTitleAndMessageDialog(getActivity(), null, getActivity().getString(R.string.dialog_invalid_msg), AppConstants.ALERT_ACTIONS.OK, getString(R.string.dialog_btn_ok), null, null, true, "", null);
        }
    }

    public void showSnackBar(String message) {
        // The snackbar appears only inside MainActivity; within that check the ternary resolves to
        // the main_content view. The cast assumes the host extends BaseActivity.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (getActivity() instanceof MainActivity) {
            baseActivity.createSnackBar(getActivity() instanceof MainActivity
                    ? getActivity().findViewById(R.id.main_content) : getRecyclerView(), message, 0, true).show();
        }
    }

    /**
     * Empty hook called at the start of updateList and for request 2000.
     */
    public void clearLoadingState() {
    }

    @Override
    public List<MiniProfileData> getProfiles() {
        return adapter.getMiniProfiles();
    }

    /**
     * Subclasses call this to install the accept animator. Each position it reports back goes to
     * updateItemAfterAnimation, which swaps that row for an accepted banner.
     */
    protected void setupAcceptAnimator() {
        getRecyclerView().setItemAnimator(new PersonalizedBannerItemAnimator("Accept_Success", getPaymentReferral(), position -> updateItemAfterAnimation(position)));
    }

    /**
     * With a view set, showLoading and hideLoading toggle its visibility instead of the base
     * fragment's loader. Set it before the first showLoading call.
     */
    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void showViewContactDialog(MiniProfileData data, int position) {
        if(getActivity() != null ) {
            AlertDialog.Builder alertBuilder;
            if (ZalvaraUtils.isPhoneVerLolipop()) {
                alertBuilder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
            } else {
                alertBuilder = new AlertDialog.Builder(getActivity());
            }
            alertBuilder.setMessage(getString(R.string.dialog_title_view_contact_details, data.getDisplay_name()));
            alertBuilder.setNegativeButton(R.string.dialog_btn_no, (dialog, which) -> {});
            alertBuilder.setPositiveButton(R.string.dialog_btn_yes, (dialog, which) -> {
                onViewContactConfirmed(data, position, dialog, which);
            });
            alertBuilder.show();
        }
    }

    /**
     * Posted only by showLoading when loadingView is non-null, and cancelled by hideLoading.
     */
    private void showLoadingBanner() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void onViewContactConfirmed(MiniProfileData data, int position, DialogInterface dialog, int which) {
        loadViewContactData(data, position);
    }

    /**
     * Sends one batched request with five sub-requests: two drafts queries (contact_new viewed,
     * and the whatsapp-typed draft), the memberships lookup, the user contacts with tracking
     * metadata in the query string, and the profile details with the sms_details, basic and
     * account fieldsets. For member "M1" and profile "P2", the drafts URL is
     * "/messages/M1/drafts".
     */
    public void loadViewContactData(MiniProfileData data, int position) {
        CustomProgressDialog dialog = new CustomProgressDialog(getActivity(), R.drawable.bg_progress);
        dialog.show();
        PreferenceUtil instance = PreferenceUtil.getInstance(getActivity());
        // This uses the "memberlogin" preference key, while buildSaveRequest reads
        // "logger_memberlogin".
        String membnerlogin = instance.getPreference("memberlogin");
        String magicString = data.getMemberlogin();
        try {
            ViewContactRequestData mRequestData = new ViewContactRequestData();
            ViewContactRequestBodyModel contactRequestBodyModel = new ViewContactRequestBodyModel();
            contactRequestBodyModel.setMethod("get");
            contactRequestBodyModel.setRelativeUrl("/messages/" + membnerlogin + "/drafts");
            Query query = new Query("{\"default\":{\"type\":\"contact_new\",\"action\":\"viewed\",\"profileid\":\"" + magicString + "\"}}");
            contactRequestBodyModel.setQuery(query);
            mRequestData.setMessages(contactRequestBodyModel);
            //Whatsapp Request Body
            ViewContactRequestBodyModel whatsAppRequestBodyModel = new ViewContactRequestBodyModel();
            whatsAppRequestBodyModel.setMethod("get");
            whatsAppRequestBodyModel.setRelativeUrl("/messages/" + membnerlogin + "/drafts");
            Query whatsAppQueryModel = new Query("{ \"default\": { \"type\": \"whatsapp\", \"profileid\": \"" + magicString + "\", \"action\": \"whatsapp_send\" } }");
            whatsAppRequestBodyModel.setQuery(whatsAppQueryModel);
            mRequestData.setWatsappMsg(whatsAppRequestBodyModel);
            ViewContactRequestBodyModel membershipModel = new ViewContactRequestBodyModel();
            membershipModel.setMethod("get");
            membershipModel.setRelativeUrl("/memberships/" + membnerlogin);
            mRequestData.setMemberships(membershipModel);
            String metaString = "";
            metaString = metaString + "\"event_referrer\":\"" + "inbox-interests" + "\"";
            metaString = metaString + ",\"event_loc\":\"" + "inbox-interests" + "\"";
            metaString = metaString + ",\"source\":\"" + "searchresult" + "\"";
            ViewContactRequestBodyModel userContactsModel = new ViewContactRequestBodyModel();
            userContactsModel.setMethod("get");
            userContactsModel.setRelativeUrl("/contacts/" + membnerlogin + "?profileids=" + magicString + "&metadata={\"entry_point\":\"" + "" + "\",\"platform\":\"" + AppConstants.OS + "\"," + metaString + "}");
            mRequestData.setUserContacts(userContactsModel);
            ViewContactRequestBodyModel profileDetailsModel = new ViewContactRequestBodyModel();
            profileDetailsModel.setMethod("get");
            profileDetailsModel.setRelativeUrl("/profiles/" + membnerlogin + "?profileids=" + magicString + "&options={\"derived\":{\"fieldset\":[\"sms_details\"]},\"profile\":{\"fieldset\":[\"basic\",\"account\"]}}&source=profile_page");
            mRequestData.setProfileDetails(profileDetailsModel);
            // The memberships sub-request carries a criterion with operator "success" on the
            // user-contacts sub-request; the server decides how the dependency is applied.
            ViewContactDependencyModel dependencyModel = new ViewContactDependencyModel();
            ViewContactCriterian memberships = new ViewContactCriterian();
            UserContactsCriterian UserContacts = new UserContactsCriterian();
            Criteria criteria = new Criteria();
            criteria.setOperator("success");
            criteria.setOperands(new Operands());
            UserContacts.setCriteria(criteria);
            memberships.setUserContacts(UserContacts);
            dependencyModel.setMemberships(memberships);
            mRequestData.setDependency(dependencyModel);
            SOARequestHandler requestHandler = new SOARequestHandler(getActivity(), "inbox-interests", null, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    // A transport failure only closes the progress dialog, with no message to the
                    // user.
                    dialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // A non-successful response, or a null body on a successful one, closes the
                    // dialog with nothing shown. Only a body that is present reaches the
                    // contact handler.
                    if (response.isSuccessful()) {
                        ViewContactResponseData responseData = (ViewContactResponseData) response.body();
                        dialog.dismiss();
                        if (responseData != null) {
                            try {
                                handleViewContactResponse(responseData, data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // The progress dialog is closed on every outcome: failure, each response branch, and
            // the catch below.
            requestHandler.loadViewContactBatchData(mRequestData);
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
        }
    }
    /**
     * Valid only after onCreate has created the list, and only before setUp builds the adapter
     * from it.
     */
    public void addItemBinder(ViewTypeDelegate<List<InboxItem>> binder) {
        itemBinders.add(binder);
    }
    @Override
    public void openPrivateChat(MiniProfileData data) {
        // The chat screen is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK, so that flag is set. ChatStatus is fixed to "Online".
        Intent intent = new Intent(getActivity(), PrivateChatActivity.class);
        intent.putExtra("memberlogin", data.getMemberlogin());
        intent.putExtra("ImagePathForChat", data.getImage_path());
        intent.putExtra("LastOnlineStatus", data.getLastonlinestatus());
        intent.putExtra("ImageStatusForChat", data.getPhotograph_status());
        intent.putExtra("ChatStatus", "Online");
        intent.putExtra("display_name", data.getDisplay_name());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().getApplicationContext().startActivity(intent);
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void hideEmptyState() {
    }

    @Override
    public void showErrorText(String errorText) {
        showMessage(errorText);
    }

    @Override
    public boolean isRefreshing() {
        // A subclass without a swipe layout reports false.
        return getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing();
    }

    @Override
    public boolean isListEmpty() {
        return adapter.isItemsEmpty();
    }

    @Override
    public void removeItemAt(int position) {
        adapter.removeItem(position);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showPaymentReferral(MiniProfileData mp, PaymentReferralModel referralModel) {
        // The upgrade screen opens for the row's member, with the referral the presenter passed.
        ZalvaraUtils.showPaymentActivityReferral(getActivity(), getPresenter().getSource(), mp.getMemberlogin(), referralModel);
    }

    @Override
    public void openChatFromPremium(MiniProfileData data, PaymentReferralModel model) {
    }

    @Override
    public void logout() {
        ZalvaraUtils.logout(getActivity());
    }

    @Override
    public void showMessageRes(int resId) {
        showMessage(ZalvaraUtils.getSnackbarMessage(resId, getActivity()));
    }

    @Override
    public void acceptMatch(MiniProfileData item) {
        try {
            String memberInfo = getMemberInfoString();
            ItsAMatchData itsAMatchData = FreeMonetizationHelper.buildData(
                    item.getMemberlogin(),
                    item.getPhotograph_semi_large_img_path(),
                    item.getPhotograph_status(),
                    item.getDisplay_name(),
                    memberInfo
            );
            itsAMatchPreference.cache(itsAMatchData);
            FreeMonetizationHelper.showDialog(getActivity(), itsAMatchData);
            itsAMatchPreference.setLastAcceptStoppageTimestamp(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void acceptPremium(int position, MiniProfileData data, String source) {
        String memberInfo = getMemberInfoString();
        try {
            ItsAMatchData itsAMatchData = FreeMonetizationHelper.buildData(
                    data.getMemberlogin(),
                    data.getPhotograph_semi_large_img_path(),
                    data.getPhotograph_status(),
                    data.getDisplay_name(),
                    memberInfo
            );
            String message = getPrefUtils().getPreference("accept_interest");
            ItsAMatchDataPremium premiumItsAMatch = PremiumMonetizationHelper.buildData(itsAMatchData, message, source);
            PremiumMonetizationHelper.showDialog(getActivity(), premiumItsAMatch);
            itsAMatchPreference.setLastAcceptStoppageTimestamp(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The banner keeps the row's header. isForAnimation is switched to false after conversion, so
     * the replaced row is not animated again. Failures while setting the row are swallowed.
     */
    protected void replaceWithBanner(int position, InboxItem item) {
        BannerProfileData profileData = toBannerProfileData((MiniProfileData) item.getValue());
        try {
            profileData.setIsForAnimation(false);
            adapter.setItem(position, new InboxItem<>(profileData, item.getHeader()));
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Copies the profile into a banner of type "accepted". The medium image path comes from the
     * disc profile picture, and the partial contact from the masked phone number.
     */
    private BannerProfileData toBannerProfileData(MiniProfileData value) {
        BannerProfileData data = new BannerProfileData();
        data.setMemberlogin(value.getMemberlogin());
        data.setGender(value.getGender());
        data.setPhotograph_medium_img_path(value.getDisc_profile_pic());
        data.setDisplay_name(value.getDisplay_name());
        data.setContact_partial(value.getMaskedPhoneNumber());
        data.setPhoto_status(value.getPhotograph_status());
        data.setBanner_type("accepted");
        data.setIsForAnimation(true);
        return data;
    }

    @Override
    public int findPosition(String memberId, String msg) {
        return adapter.findPositionByMemberLogin(memberId);
    }

    @Override
    public void showPremiumPitch(MiniProfileData data, String source) {
        if (bucketSecondary == ExperimentBucket.B) {
            whatsappCtaTracking.track(source, getEventJourney().getSource(), data.getMemberlogin());
            if (premiumPitchType == PremiumPitchType.PREMIUM_PITCH_NEW_1) {
                NewPremiumPitch companion = NewPremiumPitch.Companion.newInstance(
                        getPaymentReferral(),
                        data.getDisplay_name(),
                        data.getGender(),
                        source,
                        data.getDisc_profile_pic(),
                        data.getMemberlogin(),
                        null
                );
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(companion, "premium_pitch_dialog_2");
                transaction.commitAllowingStateLoss();
            } else if (premiumPitchType == PremiumPitchType.PREMIUM_PITCH_NEW_2) {
                NewPremiumPitch2 companion = NewPremiumPitch2.Companion.newInstance(
                        getPaymentReferral(),
                        data.getDisplay_name(),
                        data.getGender(),
                        source,
                        data.getDisc_profile_pic(),
                        data.getMemberlogin(),
                        null
                );
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(companion, "premium_pitch_dialog_3");
                transaction.commitAllowingStateLoss();
            }
        } else {
            PremiumFeatureDialog premiumFeatureDialog = new PremiumFeatureDialog(getActivity(), source);
            premiumFeatureDialog.setData(buildArgs(data, 0));
            premiumFeatureDialog.setPaymentReferral(getPaymentReferral("write_message", "viewplan"));

            premiumFeatureDialog.showCallDialog();
        }
    }

    public void clearItems() {
        adapter.clearItems();
    }

    public void dismissWaitDialog() {
        // Closes only the latest dialog made by showWaitDialog, and only if it is still showing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public InboxAdapter getAdapter() {
        return adapter;
    }

    /**
     * The bundle holds the position under both "Position" and "position", and evt_loc takes the
     * profile's evt referrer just as evt_ref does. parent_source and source store enum ordinals,
     * so the reader must map them back with the same enum order.
     */
    public Bundle buildArgs(MiniProfileData data, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("animate", true);
        bundle.putString("username", data.getUsername());
        bundle.putString("display_name", data.getDisplay_name());
        bundle.putInt("Position", position);
        bundle.putString("Message", "");
        bundle.putString("draft_message", data.getDraft_message());
        bundle.putString("se", data.getSe());
        bundle.putString("ImageStatusForChat", data.getPhotograph_status());
        bundle.putString("ImagePathForChat", data.getPhotograph_small_img_path());
        bundle.putString("LastOnlineStatus", data.getLastonlinetext());
        bundle.putString("ChatStatus", "Online");
        bundle.putString("memberlogin", data.getMemberlogin());
        bundle.putString("action_time", data.getUnified_actiondate_ts());
        bundle.putString("profile_contactStatus", data.getContacts_status());
        bundle.putInt("parent_source", AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal());
        bundle.putString("evt_ref", data.getEvtReferrer());
        bundle.putString("evt_loc", data.getEvtReferrer());
        bundle.putInt("source", AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal());
        bundle.putString("gender", data.getGender());
        bundle.putString("Email_Message", data.getEmail_message());
        bundle.putInt("position", position);
        bundle.putString("profileid", data.getMemberlogin());
        bundle.putString("noAction", data.getNo_action());
        bundle.putString("maybeAction", data.getMaybe_action());
        bundle.putString("ProfileAction", data.getAction());
        bundle.putString("can_send_reminder", data.getCan_send_reminder());
        bundle.putString("canCancel", data.getCan_cancel());
        bundle.putBoolean("showMsg", false);
        bundle.putString("url", Utility.getPostPaymentUrl(getActivity()));
        bundle.putString("call_sms", data.getCall_sms());
        bundle.putString("membership", data.getMembership());
        bundle.putString("membershipTag", data.getMembershipTag());
        return bundle;
    }

    @Override
    public boolean isAcceptCelebrationBannerCaseA() {
        return itsAMatchPreference.isAcceptCelebrationBannerCaseA();
    }

    @Override
    public void openHideProfileScreen() {
        Intent hideIntent = new Intent(getActivity(), HideDeleteProfileActivity.class);
        Bundle arg = new Bundle();
        arg.putBoolean("HIDDEN", true);
        try {
            panelItem = AppConstants.PANEL_ITEMS.values()[getArguments().getInt("source")];
            if (panelItem != null) {
                arg.putInt("landing_panel", panelItem.ordinal());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        arg.putString("DAYS", PreferenceUtil.getInstance(getActivity()).getPreference("hidden_status"));
        hideIntent.putExtras(arg);
        startActivityForResult(hideIntent, 2020);
    }

    @Override
    public List<InboxItem> getItemsList() {
        return adapter.getItems();
    }

    @Override
    public void handleError(String error, String message, MiniProfileData profile, final boolean makeCancelled) {
        ZalvaraUtils.handleErrorResponse(getActivity(), error, message, profile, makeCancelled);
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            // Without a custom loading view, the base fragment's loader is used at once.
            super.showLoading();
        } else {
            // With a custom loading view, the banner appears after a 300 ms delay. A hideLoading
            // call before then cancels the pending banner.
            loadingHandler.removeCallbacks(showLoadingBannerTask);
            loadingHandler.postDelayed(showLoadingBannerTask, 300);
        }
    }

    @Override
    public void hideLoading() {
        // The pending banner task is cancelled before anything is hidden, so a load shorter than
        // 300 ms shows no banner. A loading view that is itself a SwipeRefreshLayout is not made
        // GONE; setRefreshing(false) above is what clears the spinner.
        loadingHandler.removeCallbacks(showLoadingBannerTask);
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        if (loadingView == null) {
            super.hideLoading();
        } else if (!(loadingView instanceof SwipeRefreshLayout)) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the same profile object in a new row under the old header. A bad position is
     * swallowed, and the list stays as it was.
     */
    private void updateAcceptedItem(int position, MiniProfileData data) {
        try {
            adapter.replaceItem(position, new InboxItem<>(data, adapter.getItemAt(position).getHeader()));
        } catch (Exception e) {
            // ignored
        }
    }

    public void showWaitDialog() {
        // After show(), the content view is replaced with the phone_dialog layout. The dialog can
        // be dismissed with back.
        waitDialog = new ProgressDialog(getContext());
        waitDialog.setTitle(getString(R.string.dialog_wait));
        waitDialog.setMessage(getString(R.string.dialog_downloading_contact));
        waitDialog.setIndeterminate(true);
        waitDialog.show();
        waitDialog.setContentView(R.layout.phone_dialog);
        waitDialog.setCancelable(true);
    }

    /**
     * Rolls back an accept: undoAction with 1, then the adapter's pending state is cleared.
     */
    private void onAcceptCancelled(MiniProfileData data, DialogInterface dialog, int which) {
        dialog.dismiss();
        undoAction(data, 1);
        adapter.cancelPending();
    }

    private void sendAcceptMessage(MiniProfileData data, int position, String source, String message, boolean sendMessage) {
        // The text is stored as the accept preference only when sendMessage is true, so the next
        // dialog prefills it. The accept goes out with the final flag true, and tracking uses
        // value 1.
        if (message != null && sendMessage) {
            ZalvaraUtils.updateAcceptMsgPreference(getContext(), message);
        }
        getPresenter().acceptMember(data, message, sendMessage, position, source, true);
        trackAcceptEvent(data, 1);
        showSnackBar("Accepted");

        onProfileActionDone(data.getMemberlogin());
    }

    /**
     * Returns Unit so it fits the Kotlin callback of the accept animator. A row that cannot become
     * a banner is only logged.
     */
    private Unit updateItemAfterAnimation(Integer position) {
        try {
            replaceWithBanner(position, adapter.getItemAt(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null when the stored member info cannot be read. Callers pass that null into the
     * celebration data.
     */
    private String getMemberInfoString() {
        AppPreferenceHelper instance = AppPreferenceHelper.getInstance(getActivity());
        MemberInfoReader reader = new MemberInfoReader(instance.getMemberInfo());
        try {
            return reader.read(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (NotActiveException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With no arguments, an empty source array goes to the payment helper along with the event
     * journey.
     */
    public PaymentReferralModel getPaymentReferral(String... source) {
        return PaymentUtils.Companion.getPaymentReferralModel(getEventJourney(), source);
    }

    @Override
    public void setUp(View view) {
        addItemBinder(new AcceptedRequestDelegate<>(getActivity()));
        addItemBinder(new EmptyCaseAdapter(getActivity()));
        if (bucketPrimary == ExperimentBucket.A) {
            addItemBinder(new UpgradeBannerDelegate(getActivity(), getPresenter(), getPaymentReferral()));
        }
        addItemBinder(new InboxBaseComponent(getActivity(), getPresenter(), getPaymentReferral(),
                bucketPrimary, bucketSecondary, bucketTertiary));
        addItemBinder(new LoaderDelegate<>(getActivity()));
        addItemBinder(new BannerAdapter(getActivity(), "Accept_Success", getPaymentReferral()));
        adapter = new InboxAdapter(getActivity(), new ArrayList<>(), getItemBinders(), getPresenter()) {

            @Override
            public void onItemClick(InboxItem value, CallToAction.ActionModel action, int position) {
                InboxFragment.this.getRecyclerView().smoothScrollToPosition(position);
            }

            @Override
            public void onLoadMore() {
                // With no profiles left, the list is cleared instead of loading another page: after
                // the layout pass, since this runs from a row's bind.
                if (InboxFragment.this.getProfiles().isEmpty()) {
                    InboxFragment.this.getRecyclerView().post(InboxFragment.this::clearItems);
                    return;
                }
                super.onLoadMore();
                InboxFragment.this.getPresenter().loadNextPage();
            }
        };
        adapter.enableLoader(new LoadingItem("", ""));
    }
    public List<ViewTypeDelegate<List<InboxItem>>> getItemBinders() {
        return itemBinders;
    }

    /**
     * Returns the member logins of the profiles in the list.
     * @return
     */
    public ArrayList<String> getMemberLogins() {
        ArrayList<String> profileList = new ArrayList<>(getItemsList().size());
        for (InboxItem inboxItem: getItemsList()) {
            // Only profile rows count; headers, banners and loader rows are skipped. The capacity
            // is sized to all rows, so it can exceed the result.
            if (inboxItem.getValue() instanceof MiniProfileData) profileList.add(((MiniProfileData) inboxItem.getValue()).getMemberlogin());
        }
        return profileList;
    }

    /**
     * Empty here. It is called with 1 when an accept is cancelled or fails offline, and with 3
     * when a reminder is cancelled; subclasses override it to restore the row.
     */
    public void undoAction(MiniProfileData data, int action) {
    }

    /**
     * Empty here. Callers pass 1 for an accept and 5 for an invitation.
     */
    public void trackAcceptEvent(MiniProfileData item, int value) {
    }

    @Override
    public void onProfileActionDone(String memberLogin) {
    }

    private void scheduleRemoval(final String profileId) {
        // Earlier timers are cancelled and finished at once, so their banners go before the new
        // one starts. The loop walks a copy because onFinish removes each timer from
        // countDownTimers.
        for (CountDownTimer timer : new ArrayList<>(countDownTimers)) {
            timer.cancel();
            timer.onFinish();
        }
        countDownTimers.clear();
        // Runs for 5000 ms with a 3000 ms tick and an empty onTick, so only the finish matters:
        // the banner is removed about 5 seconds after the accept.
        CountDownTimer countDownTimer = new CountDownTimer(5000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                countDownTimers.remove(this);
                try {
                    removeAcceptedBanner(profileId);
                } catch (NoSuchFieldException e) {
                    // ignored
                }
            }
        };
        countDownTimers.add(countDownTimer);
        countDownTimer.start();
    }

    /**
     * Pops the cached celebration data for the id, then finds the first banner row whose login
     * matches it, ignoring case. Example: rows [banner X, one non-profile row] leave 1 row after X
     * is removed, so the list is cleared and replaced by an empty-case label carrying X's header.
     */
    private void removeAcceptedBanner(String profileId) throws NoSuchFieldException {
        ItsAMatchData data = itsAMatchPreference.pop(profileId);
        Optional<InboxItem> optional = FluentIterable.from(getAdapter().getItems()).firstMatch(e -> {
            if (e.getValue() instanceof BannerProfileData) {
                String id = ((BannerProfileData) e.getValue()).getMemberlogin();
                return id.equalsIgnoreCase(data.getmProfileId());
            } else {
                return false;
            }
        });
        if (optional.isPresent()) {
            int index = getAdapter().getItems().indexOf(optional.get());
            String headerText = (String) optional.get().getHeader();
            animateItemRemoval(R.anim.slide_out_right, index);
            adapter.removeItem(index);
            if (adapter.getItemCount() == 1) {
                try {
                    int i = 0;
                    if (!(adapter.getItemAt(i).getValue() instanceof MiniProfileData)) {
                        adapter.clearItems();
                        EmptyCaseLabel label = new EmptyCaseLabel();
                        label.setLabel(headerText);
                        adapter.insertItem(i, InboxItem.of(label, headerText));
                    }
                } catch (Exception e) { e.printStackTrace(); }
            }
        }
    }

    /**
     * Rolls back the reminder with action 3 before the dialog closes.
     */
    private void onReminderCancelled(MiniProfileData data, DialogInterface dialog, int which) {
        undoAction(data, 3);
        dialog.dismiss();
    }

    private void sendInvitation(SoundUtils soundUtils, MiniProfileData data, int position, String source, String message, boolean sendMessage) {
        // The sound plays before anything is sent. The text is stored as the interest preference
        // only when sendMessage is true. The snackbar is anchored to main_content in MainActivity
        // and to the list elsewhere, and the cast assumes a BaseActivity host.
        soundUtils.playSound();
        if (message != null && sendMessage) {
            ZalvaraUtils.updateEOIMsgPreference(getContext(), message);
        }
        getPresenter().sendInterest(data, message, sendMessage, position, source);
        trackAcceptEvent(data, 5);
        String text = getString(R.string.snackbar_invitation_sent);

        BaseActivity baseActivity = (BaseActivity) getActivity();

        baseActivity.createSnackBar(getActivity() instanceof MainActivity
                ? getActivity().findViewById(R.id.main_content) : getRecyclerView(), text, 0).show();
    }

    private void onInvitationCancelled(SoundUtils soundUtils, DialogInterface dialog, int which) {
        // Releases the sound player created by showEoiDialog and clears the adapter's pending
        // state.
        soundUtils.release();
        dialog.dismiss();
        adapter.cancelPending();
    }

}

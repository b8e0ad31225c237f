package com.zalvara.android.ui.inbox.base;

import android.text.TextUtils;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateReqDataModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.soa_api.request.ActionType;
import com.zalvara.android.data.network.soa_api.request.RequestType;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.model.PaymentReferralModel;
import com.zalvara.android.ui.app_rating.AppRatingEvent;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.base.mvp.BaseMvpPresenter;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.CallToAction;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.util.HashMap;

/**
 * What every inbox listing presenter shares: the listing's paging state, its source names, and the
 * actions on a listed profile. Actions that need the server (interest, accept, reminder, decline,
 * cancel, ignore) go to the requests API; once the server took one, the view is told through
 * onCtaAction, as a tapped call to action would be. Actions that need the member first (a dialog, a
 * premium pitch, a chat) go to the view.
 */
public abstract class InboxBasePresenter<V extends InboxView> extends BaseMvpPresenter<V> implements InboxPresenter<V> {

    protected ServerDataState serverDataState = new ServerDataState();
    protected final PreferenceUtil preferenceUtil;
    protected final IPreferenceHelper preferenceHelper;
    protected final AppExecutors executors;
    private final String memberLogin;
    private final String savedEmail;
    private String source;
    private String source2;
    private String selectedMemberId;
    private AppRatingLauncher appRatingHelper;
    /** Raised by cancelAll: answers to actions sent before it no longer reach the view. */
    private int generation;

    @SuppressWarnings("unchecked")
    public InboxBasePresenter(String memberLogin, String savedEmail, InboxView view, PreferenceUtil preferenceUtil,
                              IPreferenceHelper preferenceHelper, AppExecutors executors) {
        this.memberLogin = memberLogin;
        this.savedEmail = savedEmail;
        this.preferenceUtil = preferenceUtil;
        this.preferenceHelper = preferenceHelper;
        this.executors = executors;
        // The screen that builds the presenter is its view from the start.
        attachView((V) view);
    }

    public String getMemberLogin() {
        return memberLogin;
    }

    public String getSavedEmail() {
        return savedEmail;
    }

    public void setAppRatingHelper(AppRatingLauncher appRatingHelper) {
        this.appRatingHelper = appRatingHelper;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String getSource() {
        return source;
    }

    /** The listing that paging reads from, where a screen pages more than one. */
    public void setSource2(String source2) {
        this.source2 = source2;
    }

    public String getSource2() {
        return source2;
    }

    @Override
    public String getEventReference() {
        return getSource();
    }

    /** The status code that the listing named by source is stored under. */
    public abstract int getDbType(String source) throws NoSuchFieldException;

    // ---------------------------------------------------------------- paging state

    @Override
    public ServerDataState getServerDataState() {
        return serverDataState;
    }

    @Override
    public void setServerDataState(ServerDataState serverDataState) {
        this.serverDataState = serverDataState != null ? serverDataState : new ServerDataState();
    }

    @Override
    public void reset() {
        serverDataState = new ServerDataState();
    }

    @Override
    public void resetState() {
        reset();
        selectedMemberId = null;
    }

    @Override
    public void resetData() {
        cancelAll();
        reset();
    }

    @Override
    public void clear() {
        cancelAll();
        reset();
    }

    @Override
    public void reload() {
        reset();
        start();
    }

    /** Coming back from a profile opened from the list: the list is loaded again. */
    @Override
    public void setSelectedMemberId(String memberId) {
        this.selectedMemberId = memberId;
        start();
    }

    public String getSelectedMemberId() {
        return selectedMemberId;
    }

    /** Records the action last taken on a listed profile, for the screens it opens. */
    public void setInboxAction(int lastDeletedPosition, String memberLogin, String requestType) {
        serverDataState.position = lastDeletedPosition;
        serverDataState.profileId = memberLogin;
        serverDataState.type = requestType;
    }

    @Override
    public void trackAction(String profileId, String type) {
        serverDataState.profileId = profileId;
        serverDataState.type = type;
    }

    /**
     * True while the current listing has pages that are not loaded yet, as its last paginator
     * told: the screen holds back its empty state until then.
     */
    @Override
    public boolean isLoading() {
        return serverDataState.limitPerPage > 0
                && serverDataState.pageCount * serverDataState.limitPerPage < serverDataState.limit;
    }

    @Override
    public void fetch() {
        loadNextPage();
    }

    @Override
    public void loadNextPage() {
        loadMore();
    }

    /** Loads the next page; a presenter that pages overrides it, here paging ends at once. */
    public void loadMore() {
        if (isViewAttached()) getView().hideLoading();
    }

    /** Narrows the listing to one refine option, and loads it again. */
    public void applyFilter(String type) {
        serverDataState.refineOptionInbox = type;
        reload();
    }

    public void loadByFilter(String filterLabel) {
        applyFilter(filterLabel);
    }

    @Override
    public void refreshProfile(String profileId) {
        reload();
    }

    @Override
    public void refreshProfile(String profileId, String category) {
        refreshProfile(profileId);
    }

    @Override
    public void cancelRequests() {
        cancelAll();
    }

    /** Answers to actions already sent are dropped from here on. */
    public void cancelAll() {
        generation++;
    }

    public void stop() {
        cancelAll();
    }

    @Override
    public void selectCategory(String category) {
        if (!isViewAttached()) return;
        getView().scrollToCategoryLater(category);
    }

    @Override
    public void removeItem(int position) {
        if (!isViewAttached()) return;
        getView().removeItemAt(position);
    }

    @Override
    public void onBannerClose(int position) {
        removeItem(position);
    }

    /** Removes the row of the member whose login is given. */
    @Override
    public void scheduleRemoval(String source) {
        if (!isViewAttached()) return;
        int position = getView().findPosition(source, getSource());
        if (position >= 0) getView().removeItemAt(position);
    }

    // ---------------------------------------------------------------- actions the view asks first

    @Override
    public void showEoiDialog(MiniProfileData mp, String actionSource, int position) {
        if (!isViewAttached()) return;
        getView().showEoiDialog(mp, actionSource, position);
    }

    @Override
    public void sendEoi(MiniProfileData data, String type, int adapterPosition) {
        showEoiDialog(data, type, adapterPosition);
    }

    @Override
    public void sendInterest(MiniProfileData data, String source, int adapterPosition) {
        showEoiDialog(data, source, adapterPosition);
    }

    @Override
    public void showMessageDialog(MiniProfileData data, String typeName, int adapterPosition) {
        showEoiDialog(data, typeName, adapterPosition);
    }

    @Override
    public void showAcceptDialog(MiniProfileData data, String typeName, int adapterPosition) {
        if (!isViewAttached()) return;
        getView().showAcceptDialog(data, typeName, adapterPosition);
    }

    @Override
    public void acceptInterest(MiniProfileData data, String source, int adapterPosition) {
        showAcceptDialog(data, source, adapterPosition);
    }

    @Override
    public void sendReminder(MiniProfileData data, String typeName, int adapterPosition) {
        if (!isViewAttached()) return;
        getView().sendReminderDialog(data, typeName, adapterPosition);
    }

    @Override
    public void showViewContactDialog(MiniProfileData mp, int position) {
        if (!isViewAttached()) return;
        getView().showViewContactDialog(mp, position);
    }

    @Override
    public void viewContactPremium(MiniProfileData data, int adapterPosition) {
        showViewContactDialog(data, adapterPosition);
    }

    /** A free member asking for contact details is shown the premium pitch of that call to action. */
    @Override
    public void viewContact(MiniProfileData data, String source) {
        showPitch(data, source, -1);
    }

    @Override
    public void showPitch(MiniProfileData miniProfileData, String type, int position) {
        if (!isViewAttached()) return;
        getView().showPremiumPitch(miniProfileData, type);
    }

    @Override
    public void onPremiumCtaClicked(MiniProfileData data, String premiumIntent) {
        showPitch(data, premiumIntent, -1);
    }

    @Override
    public void showPaymentReferral(MiniProfileData mp, PaymentReferralModel referralModel) {
        if (!isViewAttached()) return;
        getView().showPaymentReferral(mp, referralModel);
    }

    @Override
    public void onUpgradeNowClicked(MiniProfileData data, PaymentReferralModel referralModel) {
        showPaymentReferral(data, referralModel);
    }

    @Override
    public void openChat(MiniProfileData miniProfileData, String type) {
        if (!isViewAttached()) return;
        getView().openPrivateChat(miniProfileData);
    }

    /** Premium members write in the chat; free members are shown the premium pitch of source. */
    @Override
    public void writeMessage(MiniProfileData data, ExperimentBucket bucket, String source) {
        if (AppConstants.isPremium(preferenceUtil)) {
            openChat(data, source);
        } else {
            showPitch(data, source, -1);
        }
    }

    /** Bucket A asks for an interest with a message; the other buckets pitch premium first. */
    @Override
    public void showBucketDialog(MiniProfileData miniProfileData, ExperimentBucket experimentBucket, String typeName) {
        if (!isViewAttached()) return;
        if (experimentBucket == ExperimentBucket.A) {
            getView().showEoiDialog(miniProfileData, typeName,
                    getView().findPosition(miniProfileData.getMemberlogin(), typeName));
        } else {
            getView().showPremiumPitch(miniProfileData, typeName);
        }
    }

    @Override
    public void unhideProfile() {
        if (!isViewAttached()) return;
        getView().openHideProfileScreen();
    }

    /** No request API for blocking is in reach here: the row leaves the list as a deleted one. */
    @Override
    public void block(MiniProfileData data, String source, int adapterPosition) {
        if (!isViewAttached()) return;
        getView().onCtaAction(data, CallToAction.DELETE, adapterPosition, source);
    }

    // ---------------------------------------------------------------- actions sent to the server

    @Override
    public void sendInterest(MiniProfileData data, String source, boolean withMsg, int position, String msg,
                             boolean fromPremiumPitch) {
        sendInterest(data, msg, withMsg, position, source);
    }

    @Override
    public void sendInterest(MiniProfileData data, String message, boolean withMsg, int adapterPosition, String source) {
        SaveRequestRawReqestModel body = new SaveRequestRawReqestModel();
        SaveReqDataModel model = new SaveReqDataModel();
        model.setType(RequestType.CONNECT.getValue());
        model.setFrom(preferenceUtil.getPreference("logger_memberlogin"));
        model.setTo(data.getMemberlogin());
        body.setData(model);
        if (withMsg && !TextUtils.isEmpty(message)) {
            Message personalised = new Message();
            personalised.setPersonalizedMessage(message);
            body.setMessage(personalised);
        }
        body.setMetadata(buildMetadata(data, source));
        new ZalvaraNetworkManager(preferenceUtil,
                actionListener(data, CallToAction.CONNECT_NOW, adapterPosition, source, AppRatingEvent.Connect))
                .saveRequest(body);
    }

    @Override
    public void sendMessage(MiniProfileData data, String typeName, boolean withMsg, int adapterPosition, String msg) {
        sendInterest(data, msg, withMsg, adapterPosition, typeName);
    }

    @Override
    public void acceptMember(MiniProfileData data, String message, boolean withMsg, int adapterPosition, String source,
                             boolean fromPremiumPitch) {
        updateRequest(data, ActionType.ACCEPTED, withMsg ? message : null, source,
                actionListener(data, CallToAction.ACCEPT, adapterPosition, source, AppRatingEvent.Accept));
    }

    @Override
    public void sendAccept(MiniProfileData data, String typeName, boolean withMsg, int adapterPosition, String msg) {
        acceptMember(data, msg, withMsg, adapterPosition, typeName, false);
    }

    @Override
    public void sendReminder(MiniProfileData data, String message, boolean withMsg, int adapterPosition, String source) {
        updateRequest(data, ActionType.SEND_REMINDER, withMsg ? message : null, source,
                actionListener(data, CallToAction.REMINDER, adapterPosition, source, null));
    }

    @Override
    public void declineRequest(MiniProfileData data, String source, int adapterPosition) {
        updateRequest(data, ActionType.DECLINED, null, source,
                actionListener(data, CallToAction.DECLINE, adapterPosition, source, null));
    }

    @Override
    public void declineInterest(MiniProfileData data, String source, int adapterPosition) {
        declineRequest(data, source, adapterPosition);
    }

    @Override
    public void cancelRequest(MiniProfileData data, String source, int adapterPosition) {
        updateRequest(data, ActionType.CANCELLED, null, source,
                actionListener(data, CallToAction.CANCEL, adapterPosition, source, null));
    }

    @Override
    public void ignoreInterest(MiniProfileData data, String source, int adapterPosition) {
        updateRequest(data, ActionType.DELETED, null, source,
                actionListener(data, CallToAction.IGNORE, adapterPosition, source, null));
    }

    private void updateRequest(MiniProfileData data, ActionType action, String message, String source,
                               ZalvaraNetworkManager.RetrofitResponseListener<Void> listener) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("type", RequestType.CONNECT.getValue());
        fields.put("to", data.getMemberlogin());
        fields.put("from", preferenceUtil.getPreference("logger_memberlogin"));
        UpdateRequestRawReqestModel body = new UpdateRequestRawReqestModel();
        UpdateReqDataModel model = new UpdateReqDataModel();
        model.setAction(action.getValue());
        model.setDraft(false);
        body.setData(model);
        if (!TextUtils.isEmpty(message)) {
            com.zalvara.android.data.network.models.UpdateRequestReqModel.Message personalised =
                    new com.zalvara.android.data.network.models.UpdateRequestReqModel.Message();
            personalised.setPersonalizedMessage(message);
            body.setMessage(personalised);
        }
        body.setMetadata(buildMetadata(data, source));
        new ZalvaraNetworkManager(preferenceUtil, listener).updateRequest(fields, body);
    }

    private Metadata buildMetadata(MiniProfileData data, String source) {
        Metadata metadata = new Metadata();
        metadata.setSe(data.getSe());
        metadata.setChannel("mobile_profile");
        metadata.setSource(source);
        metadata.setEvtRef(getEventReference());
        metadata.setEventReferrer(getEventReference());
        metadata.setEntryPoint(EncodedValueStore.INSTANCE.getValue());
        metadata.setPlatform(AppConstants.OS);
        return metadata;
    }

    /**
     * Once the server took the action, the view updates the row as for the call to action; a
     * failure is shown with the profile, so the member can try again.
     */
    private ZalvaraNetworkManager.RetrofitResponseListener<Void> actionListener(MiniProfileData data, int ctaAction,
                                                                                int position, String source,
                                                                                AppRatingEvent ratingEvent) {
        final int sentIn = generation;
        return new ZalvaraNetworkManager.RetrofitResponseListener<Void>() {
            @Override
            public void onSuccessResponse(Void model) {
                if (sentIn != generation || !isViewAttached()) return;
                if (ratingEvent != null && appRatingHelper != null) appRatingHelper.handleEvent(ratingEvent);
                getView().onCtaAction(data, ctaAction, position, source);
            }

            @Override
            public void onApiFailed(Throwable e) {
                if (sentIn != generation || !isViewAttached()) return;
                getView().showMessage(R.string.snackbar_error_network);
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error errorModel) {
                if (sentIn != generation || !isViewAttached()) return;
                getView().handleError(errorModel != null ? errorModel.getMessage() : null,
                        errorModel != null ? errorModel.getStatus() : null, data, true);
            }
        };
    }
}

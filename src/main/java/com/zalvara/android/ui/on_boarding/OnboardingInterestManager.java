/*
 * Sends connect requests for onboarding suggestions and loads those suggestions from the local
 * database. sendConnects and sendNewConnects filter the selected profiles and either call back to
 * the view (confirm a batch, require verification) or go on to sendConfirmedConnects. That path
 * dispatches through the repository when one is given, and otherwise through a batched legacy
 * request built from per-profile bodies. Tracking metadata depends on triggerType and loginFlow.
 * After a repository send, the profiles are also stored for a gamification counter when a gate
 * allows it.
 */
package com.zalvara.android.ui.on_boarding;

import com.google.common.collect.FluentIterable;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.SOARequestHandler;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.UpdateStatus;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo;
import com.zalvara.android.di.gamification.connected.data.local.entity.InterestItem;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;
import com.zalvara.android.ui.on_boarding.model.OnBoardingSentInterestRequestBodyModel;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OnboardingInterestManager implements OnBoardingDataSource {

    private final SOARequestHandler requestHandler;
    private final PreferenceUtil preferenceUtil;
    private final OnBoardingView view;
    private final OnboardingRepo repo;
    /**
     * Chooses login metadata over search metadata, but only when triggerType is not weeklyTrigger.
     */
    private final boolean loginFlow;
    /**
     * weeklyTrigger overrides loginFlow; any other value, including null, leaves the choice to
     * loginFlow.
     */
    private final OnboardingRepo.TriggerType triggerType;
    private final PaGate gamificationGate;
    private final PaStatusStore counterEventSender;
    private final ConnectedProfilesRepo matchStore;

    public OnboardingInterestManager(
            boolean loginFlow,
            OnBoardingView view,
            PreferenceUtil preferenceUtil,
            SOARequestHandler requestHandler,
            OnboardingRepo repo,
            OnboardingRepo.TriggerType triggerType,
            PaGate gamificationGate,
            PaStatusStore counterEventSender,
            ConnectedProfilesRepo matchStore
    ) {
        this.requestHandler = requestHandler;
        this.preferenceUtil = preferenceUtil;
        this.view = view;
        this.repo = repo;
        this.loginFlow = loginFlow;
        this.triggerType = triggerType;
        this.gamificationGate = gamificationGate;
        this.counterEventSender = counterEventSender;
        this.matchStore = matchStore;
    }

    private Metadata buildSearchMetadata(MiniProfileData profileData) {
        Metadata metadata = new Metadata();
        metadata.setSe(profileData.getSe());
        metadata.setEntryPoint("direct");
        metadata.setEvtLoc("Profile");
        metadata.setEventLoc("Profile");
        metadata.setEvtRef("onboardmatches");
        metadata.setEventReferrer("onboardmatches");
        metadata.setActionSource("searchresult");
        metadata.setPlatform(AppConstants.OS);
        return metadata;
    }

    private Metadata buildLoginMetadata(MiniProfileData profileData) {
        Metadata loginMetadata = new Metadata();
        loginMetadata.setSe(profileData.getSe());
        loginMetadata.setEntryPoint("direct");
        loginMetadata.setEvtLoc("bulk_interests_login");
        loginMetadata.setEventLoc("bulk_interests_login");
        loginMetadata.setEvtRef("bulk_interests_login");
        loginMetadata.setEventReferrer("bulk_interests_login");
        loginMetadata.setActionSource("searchresult");
        loginMetadata.setPlatform(AppConstants.OS);
        return loginMetadata;
    }

    private Metadata buildPostSevenMetadata(MiniProfileData profileData) {
        Metadata loginMetadata = new Metadata();
        loginMetadata.setSe(profileData.getSe());
        loginMetadata.setEntryPoint("direct");
        loginMetadata.setEvtLoc("bulk_interests_post7");
        loginMetadata.setEventLoc("bulk_interests_post7");
        loginMetadata.setEvtRef("bulk_interests_post7");
        loginMetadata.setEventReferrer("bulk_interests_post7");
        loginMetadata.setActionSource("searchresult");
        loginMetadata.setPlatform(AppConstants.OS);
        return loginMetadata;
    }

    /**
     * Weekly trigger wins first, then loginFlow; for example weeklyTrigger with loginFlow true
     * gives post7 metadata, and a null trigger with loginFlow false gives search metadata. The
     * constant is on the left of ==, so a null triggerType cannot throw here.
     */
    private Metadata selectMetadata(MiniProfileData profileData) {
        if (OnboardingRepo.TriggerType.weeklyTrigger == triggerType) {
            return buildPostSevenMetadata(profileData);
        }
        return loginFlow ? buildLoginMetadata(profileData) : buildSearchMetadata(profileData);
    }

    /**
     * Builds one connect body: from is the stored "logger_memberlogin" preference and to is the
     * profile's memberlogin. Its metadata is chosen by the same rule as selectMetadata, using this
     * profile's se.
     */
    private SaveRequestRawReqestModel buildSaveRequest(MiniProfileData preference, String type) {
        String memberlogin = preferenceUtil.getPreference("logger_memberlogin");
        SaveRequestRawReqestModel requestModel = new SaveRequestRawReqestModel();
        SaveReqDataModel dataModel = new SaveReqDataModel();
        dataModel.setType(type);
        dataModel.setFrom(memberlogin);
        dataModel.setTo(preference.getMemberlogin());
        requestModel.setData(dataModel);

        // tracking
        if (OnboardingRepo.TriggerType.weeklyTrigger == triggerType) {
            requestModel.setMetadata(buildPostSevenMetadata(preference));
        } else if (loginFlow)
            requestModel.setMetadata(buildLoginMetadata(preference));
        else
            requestModel.setMetadata(buildSearchMetadata(preference));

        return requestModel;
    }

    /**
     * Runs only when the gate returns the GateOpen singleton, compared by identity. Each profile
     * becomes an InterestItem of its memberlogin and small photo path; the items are inserted
     * before the counter status is sent, so the stored items are written first.
     */
    private void storeAndShowCounter(List<MiniProfileData> profileData) {
        if (gamificationGate.evaluate(AllowedRequest.INSTANCE) == GateOpen.INSTANCE) {
            FluentIterable<InterestItem> m = FluentIterable.from(profileData).transform(new com.google.common.base.Function<MiniProfileData, InterestItem>() {
                @Override
                public InterestItem apply(MiniProfileData input) {
                    return new InterestItem(
                            input.getMemberlogin(),
                            input.getPhotograph_small_img_path()
                    );
                }
            });
            this.matchStore.insert(m.toList());
            this.counterEventSender.handle(new UpdateStatus(MalePaStatus.CAN_SHOW_COUNTER));
        }

    }

    /**
     * A null repo sends through the legacy path, which sends even an empty list and never touches
     * the counter. With a repo, an empty list does nothing at all.
     */
    private void dispatchInterests(List<MiniProfileData> profileData) {
        if (repo == null) {
            sendLegacyInterests(profileData);
        } else if (!profileData.isEmpty()) {
            FluentIterable<String> profileIDs = FluentIterable.from(profileData).transform(new com.google.common.base.Function<MiniProfileData, String>() {
                @Override
                public String apply(MiniProfileData miniProfileData) {
                    return miniProfileData.getMemberlogin();
                }
            });
            // Metadata comes from the first profile only, so its se applies to the whole batch;
            // for profiles A, B and C the IDs [A, B, C] go out with A's se.
            Metadata data = selectMetadata(profileData.get(0));
            repo.sendMultipleRequests(profileIDs.toList(), data);

            storeAndShowCounter(profileData);
        }

    }

    @Deprecated
    private void sendLegacyInterests(List<MiniProfileData> profileData) {
        HashMap<String, OnBoardingSentInterestRequestBodyModel> requestBody = new HashMap<>();
        // The URL uses the "memberlogin" preference, while each body's from field uses
        // "logger_memberlogin" through buildSaveRequest.
        String relativeUrl = "/requests/" + preferenceUtil.getPreference("memberlogin");
        for (int i = 0; i < profileData.size(); i++) {
            MiniProfileData data = profileData.get(i);
            OnBoardingSentInterestRequestBodyModel onBoardingSentInterestRequestBodyModel = new OnBoardingSentInterestRequestBodyModel();
            onBoardingSentInterestRequestBodyModel.setRelativeUrl(relativeUrl);
            onBoardingSentInterestRequestBodyModel.setMethod("post");
            final SaveRequestRawReqestModel value = buildSaveRequest(data, "connect");
            onBoardingSentInterestRequestBodyModel.setBody(value);
            // Keyed by memberlogin, so a repeated profile keeps only its last body.
            requestBody.put(data.getMemberlogin(), onBoardingSentInterestRequestBodyModel);
        }
        try {
            requestHandler.intRequestHandler("", null, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Successful responses are ignored; only unsuccessful ones are turned into
                    // error data for the view.
                    if (!response.isSuccessful()) {
                        SOARecommendationModel.Error errorData = ZalvaraUtils.getErrorResponseData(response);
                        view.onErrorResponse(errorData);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    view.onFailure(t);
                }
            }).sendOnBoardingInterest(requestBody);
        } catch (Exception e) {
            // Any exception while sending is printed and swallowed, so the caller and the view get
            // no signal of it.
            e.printStackTrace();
        }

    }

    @Override
    public List<MiniProfileData> sendConnects(List<MiniProfileData> profileData, boolean verfied) {
        final ArrayList<MiniProfileData> selectedProfileDatas = new ArrayList<>();
        for (int i = 0; i < profileData.size(); i++) {
            if (profileData.get(i).isSelected()) {
                selectedProfileDatas.add(profileData.get(i));
            }
        }
        if (verfied) {
            if (selectedProfileDatas.size() > 1) {
                view.onConnectAllClicked(selectedProfileDatas, selectedProfileDatas.size());
            } else {
                sendConfirmedConnects(selectedProfileDatas, false);
                view.onConnectsSent(selectedProfileDatas);
            }
        } else {
            view.onVerificationRequired(selectedProfileDatas.size());
        }

        return selectedProfileDatas;
    }

    @Override
    public List<MiniProfileData> sendNewConnects(List<MiniProfileData> profileData, boolean verfied) {
        // When verified, sendConnects has already sent zero or one selected profile, or left a
        // batch to the view's confirmation; otherwise the selection is sent here.
        List<MiniProfileData> selectedProfileDatas = sendConnects(profileData, verfied);

        // Unverified selections are still sent; with two selected, the view first gets
        // onVerificationRequired(2), then both are dispatched.
        if (!verfied)
            sendConfirmedConnects(selectedProfileDatas, false);

        return selectedProfileDatas;
    }

    @Override
    public ArrayList<MiniProfileData> loadSuggestions() {
        ArrayList<MiniProfileData> suggestions = null;
        try {
            MiniProfileDataDao miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            suggestions = new ArrayList<>(miniProfileDataDao.getMiniPrifleDataINMatchesTableOfType(8));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return suggestions;
    }

    @Override
    public void sendConfirmedConnects(List<MiniProfileData> selectedProfileDatas, boolean isContinuing) {
        dispatchInterests(selectedProfileDatas);
        if (isContinuing)
            view.onContinue();
    }
}

package com.zalvara.android.data.preference.cache_user_data;

import com.zalvara.android.data.login.LastUpdateQuery;
import com.zalvara.android.data.network.models.dashboard.response.LandingView;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.auth.batch.BatchDataDump;
import com.zalvara.android.repo.auth.batch.MemberAndAppData;

/**
 * Writes what an extractor takes from a response into the stored preference entries (member,
 * experiments, settings, screening, then the rest), tells the caller that the data is saved, and
 * hands on the landing screen of the last login batch (null when there is none).
 */
public abstract class PreferenceCachingHelper<T> {
    private final IPreferenceHelper helper;
    private final T response;
    private final IPreferenceDataExtractor<T> extractor;

    public PreferenceCachingHelper(IPreferenceHelper helper, T response, IPreferenceDataExtractor<T> extractor) {
        this.helper = helper;
        this.response = response;
        this.extractor = extractor;
    }

    public abstract void onSaved();

    public abstract void landingPage(String landingPage);

    public void save() {
        helper.setMemberInfo(extractor.captureMemberInformation(response, helper.getMemberInfo()));
        helper.setExperimentInfo(extractor.captureExperimentalInfo(response, helper.getExperimentInfo()));
        helper.setSettingInfo(extractor.captureSettingInformation(response, helper.getSettingsInfo()));
        helper.setScreeningInfo(extractor.captureScreeningInformation(response, helper.getScreeningInfo()));
        extractor.captureOtherInfo(response, helper);
        onSaved();
        landingPage(landing());
    }

    private static String landing() {
        MemberAndAppData batch = BatchDataDump.INSTANCE.getResponse();
        LastUpdateQuery appData = batch == null ? null : batch.getAppData().getData();
        LandingView landingView = appData == null ? null : appData.getLandingView();
        return landingView == null ? null : landingView.getLanding();
    }
}

/*
 * Copies parts of the dashboard data into preference entries for PreferenceCachingHelper. Each
 * capture method fills and returns the entry it was given. Most read the shared
 * BatchDataDump.INSTANCE response rather than the response argument, and member data comes from
 * the injected MemberRepository2. Every read sits in a try block, so a missing branch is logged
 * and the entry keeps whatever values it already had. The Object-typed interface methods cast to
 * MyZalvaraResponse before delegating.
 */
package com.zalvara.android.ui.dashboard;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.data.prefs.MemberDataMapper.MemberPreferenceWriter;
import com.zalvara.android.data.network.models.dashboard.response.AadharConsentData;
import com.zalvara.android.data.network.models.dashboard.response.Fields;
import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;
import com.zalvara.android.data.network.models.dashboard.response.NotificationData;
import com.zalvara.android.data.network.models.dashboard.response.ScreeningData;
import com.zalvara.android.data.preference.ExperimentPreferenceEntry;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.preference.SettingPreferenceEntry;
import com.zalvara.android.data.preference.cache_user_data.IPreferenceDataExtractor;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.repo.auth.batch.BatchDataDump;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.List;

public class MyZalvaraPreferenceDataExtractor implements IPreferenceDataExtractor {

    /**
     * Set by the inject call in the constructor; captureMemberData reads it.
     */
    MemberRepository2 helper;

    MyZalvaraPreferenceDataExtractor() {
        // Injects on construction, so each new instance, including the one EpoxyMenuFragment
        // builds per successful load, gets its repository without a caller passing it.
        InjectorHolder.getInjector().inject(this);
    }

    public ScreeningPreferenceEntry captureScreeningData(MyZalvaraResponse response, ScreeningPreferenceEntry entry){
        try {
            BatchDataDump instance = BatchDataDump.INSTANCE;
            List<ScreeningData> screeningData = instance.getResponse().getScreening().getData();

            // An empty list clears both screening values; a null list, response or branch throws
            // and is caught, leaving the entry as it was.
            if(screeningData.isEmpty()){
                entry.setCollege1("");
                entry.setEmployer("");
            }else {
                if(screeningData.get(0) != null){
                    Fields screeningFields = screeningData.get(0).getFields();

                    if(screeningFields != null) {
                        // Empty values do not overwrite: if employer is empty but college is set,
                        // only college changes and the entry's previous employer stays.
                        if(!Utils.checkIfEmpty(screeningFields.getEmployer()))
                            entry.setEmployer(screeningFields.getEmployer());
                        if(!Utils.checkIfEmpty(screeningFields.getCollege1()))
                            entry.setCollege1(screeningFields.getCollege1());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entry;
    }

    public MemberPreferenceEntry captureMemberData(MyZalvaraResponse response, MemberPreferenceEntry entry){

        try {
            // Copies the member held by the repository into the entry; the response argument is
            // not read.
            MemberPreferenceWriter.write(helper.getMember(), entry);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entry;
    }

    public ExperimentPreferenceEntry captureExperimentData(MyZalvaraResponse response, ExperimentPreferenceEntry entry){
        // Returns the entry unchanged.
        return entry;
    }

    public SettingPreferenceEntry captureSettingData(MyZalvaraResponse response, SettingPreferenceEntry entry){
        try {
            NotificationData notifications = BatchDataDump.INSTANCE.getResponse().getNotifications().getData();
            // Only the unviewed count goes into the settings entry; the total goes to the count
            // model in captureOtherInfo.
            entry.setNotificationCount(notifications.getUnviewedCount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entry;
    }

    /**
     * The helper parameter shadows the MemberRepository2 field, so inside this method helper is
     * the preference helper passed in.
     */
    public void captureOtherInfo(MyZalvaraResponse response, IPreferenceHelper helper) {

        try {
            // Reads the first member record; an empty list throws and is caught, skipping both
            // verification writes but not the blocks below.
            helper.setShieldType(BatchDataDump.INSTANCE.getResponse().getMemberData().getData().get(0).getVerification().getShield_state());
            helper.setAadharVerifiedProofs(BatchDataDump.INSTANCE.getResponse().getMemberData().getData().get(0).getVerification().getVerified_proofs());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AadharConsentData aadharConsentData = BatchDataDump.INSTANCE.getResponse().getConsents().getData();
            helper.setAadharConsent(aadharConsentData.getConsent());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            NotificationData notifications = BatchDataDump.INSTANCE.getResponse().getNotifications().getData();
            MyApplication.getCountModel().setNotification_unviewed(notifications.getUnviewedCount());
            // Each count is stored on the application count model and then announced through
            // countUpdateAndFireEvent with a fixed type code.
            ZalvaraUtils.countUpdateAndFireEvent(10, AppConstants.COUNT_TYPE.SPECIFICVALUE, notifications.getUnviewedCount(), false);
            MyApplication.getCountModel().setNotification_total(notifications.getTotalCount());
            ZalvaraUtils.countUpdateAndFireEvent(1010, AppConstants.COUNT_TYPE.SPECIFICVALUE, notifications.getTotalCount(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ExperimentPreferenceEntry captureExperimentalInfo(Object response, ExperimentPreferenceEntry entry) {
        // The cast sits outside any try block, so a response of another type throws
        // ClassCastException to the caller; the same holds for the casts below.
        return captureExperimentData((MyZalvaraResponse) response, entry);
    }

    @Override
    public MemberPreferenceEntry captureMemberInformation(Object response, MemberPreferenceEntry entry) {
        return captureMemberData((MyZalvaraResponse) response, entry);
    }

    @Override
    public void captureOtherInfo(Object response, IPreferenceHelper helper) {
        captureOtherInfo((MyZalvaraResponse) response, helper);
    }

    @Override
    public ScreeningPreferenceEntry captureScreeningInformation(Object response, ScreeningPreferenceEntry entry) {
        return captureScreeningData((MyZalvaraResponse) response, entry);
    }

    @Override
    public SettingPreferenceEntry captureSettingInformation(Object response, SettingPreferenceEntry entry) {
        return captureSettingData((MyZalvaraResponse) response, entry);
    }
}

/*
 * Fills preference entry objects from the batch response cached in BatchDataDump.INSTANCE, not
 * from the MyZalvaraResponse passed in, which every capture method ignores. Each capture method
 * takes a writer, sets the fields it can reach through long getter chains, and returns that same
 * writer. A failure in a chain, such as a null link, is caught and printed, so only the fields in
 * that try block are skipped and earlier writes stay. Subclasses supply onTokenRefreshed, and the
 * member repository is field-injected in the constructor.
 */
package com.zalvara.android.data.preference.cache_user_data;

import com.zalvara.android.data.network.models.dashboard.response.Fields;
import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;
import com.zalvara.android.data.network.models.dashboard.response.ScreeningData;
import com.zalvara.android.data.preference.ExperimentPreferenceEntry;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.preference.SettingPreferenceEntry;
import com.zalvara.android.data.prefs.MemberDataMapper;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.repo.auth.batch.BatchDataDump;
import com.zalvara.android.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public abstract class UserDataExtractor implements IPreferenceDataExtractor<MyZalvaraResponse> {
    private static final String TAG = UserDataExtractor.class.getSimpleName();

    @Inject
    MemberRepository2 memberRepo;

    public UserDataExtractor() {
        // Injection runs here, so memberRepo is set before any capture method runs;
        // InjectorHolder's injector must be ready before any subclass is built.
        InjectorHolder.getInjector().inject(this);
    }

    @Override
    public MemberPreferenceEntry captureMemberInformation(MyZalvaraResponse response, MemberPreferenceEntry writer) {
        try {
            // Member fields and both quota values share one try: if the member write throws, no
            // quota is set, and if reading the total throws, the used count is skipped too.
            MemberDataMapper.MemberPreferenceWriter.write(memberRepo.getMember(), writer);

            writer.setTotalContactQuota(BatchDataDump.INSTANCE.getResponse().getMemberships().getData().getQuota().getContacts().getTotal());
            writer.setUsedContactQuota(BatchDataDump.INSTANCE.getResponse().getMemberships().getData().getQuota().getContacts().getUsed());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer;

    }

    @Override
    public ExperimentPreferenceEntry captureExperimentalInfo(MyZalvaraResponse response, ExperimentPreferenceEntry writer) {
        try {
            LegacyExperimentDataMapper.INSTANCE.invoke(BatchDataDump.INSTANCE.getResponse().getAppData().getData(), writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer;
    }

    @Override
    public SettingPreferenceEntry captureSettingInformation(MyZalvaraResponse response, SettingPreferenceEntry writer) {
        // Each setting gets its own try, so a missing branch of the cached response skips only
        // that one value.
        try {
            writer.setNotificationCount(BatchDataDump.INSTANCE.getResponse().getNotifications().getData().getUnviewedCount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            writer.setAppseeEnabledStatus(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getAppsee().getEnable());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            writer.setMostPreferenceCount(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getMostPreference().getTriggerCount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            writer.setMaximumAllowedPhotoCount(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getPhotoCount().getMaximum_photos());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return writer;
    }

    @Override
    public ScreeningPreferenceEntry captureScreeningInformation(MyZalvaraResponse response, ScreeningPreferenceEntry writer) {

        try {
            List<ScreeningData> screening = BatchDataDump.INSTANCE.getResponse().getScreening().getData();
            // An empty screening list clears both fields to empty strings; a non-empty list uses
            // only its first entry.
            if (screening.isEmpty()) {
                writer.setCollege1("");
                writer.setEmployer("");
            } else if (screening.get(0) != null) {
                Fields fields = screening.get(0).getFields();
                if (fields != null) {
                    // Empty values leave what the writer already held rather than clearing it, so
                    // the fields are cleared only for an empty list; a null list throws and is
                    // caught, setting nothing.
                    if (!Utils.checkIfEmpty(fields.getEmployer())) {
                        writer.setEmployer(fields.getEmployer());
                    }

                    if (!Utils.checkIfEmpty(fields.getCollege1())) {
                        writer.setCollege1(fields.getCollege1());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer;
    }

    @Override
    public void captureOtherInfo(MyZalvaraResponse response, final IPreferenceHelper writer) {
        try {
            // A duration of 0 or less is ignored and the earlier stored value stays; for example 0
            // skips the setter, while 3600 stores 3600.
            if (BatchDataDump.INSTANCE.getResponse().getAppData().getData().getPushTokenData().getRefreshDuration() > 0) {
                writer.setPushDuration(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getPushTokenData().getRefreshDuration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The subclass hook runs only when the reset flag is true; a false flag or a broken
            // chain does nothing.
            if (BatchDataDump.INSTANCE.getResponse().getAppData().getData().getPushTokenData().isResetToken())
                onTokenRefreshed();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            writer.setAppRatingConfig(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getAppRatingLayerConfig());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            writer.setNewMatchesBannerData(BatchDataDump.INSTANCE.getResponse().getAppData().getData().getMessageText().getRecentlyJoinedBannerData());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Both values come from the first member data entry in one try, so if reading the
            // shield state fails, the verified proofs are not set either.
            writer.setShieldType(BatchDataDump.INSTANCE.getResponse().getMemberData().getData().get(0).getVerification().getShield_state());
            writer.setAadharVerifiedProofs(BatchDataDump.INSTANCE.getResponse().getMemberData().getData().get(0).getVerification().getVerified_proofs());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            writer.setAadharConsent(BatchDataDump.INSTANCE.getResponse().getConsents().getData().getConsent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from captureOtherInfo only when the cached push token data asks for a token reset.
     */
    public abstract void onTokenRefreshed();
}

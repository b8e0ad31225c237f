package com.zalvara.android.data.preference.cache_user_data;

import com.zalvara.android.data.preference.ExperimentPreferenceEntry;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.data.preference.ScreeningPreferenceEntry;
import com.zalvara.android.data.preference.SettingPreferenceEntry;

/**
 * Takes the member's data from a response of type T into each preference entry; each capture
 * returns the entry it was given, filled.
 */
public interface IPreferenceDataExtractor<T> {
    MemberPreferenceEntry captureMemberInformation(T response, MemberPreferenceEntry writer);

    ExperimentPreferenceEntry captureExperimentalInfo(T response, ExperimentPreferenceEntry writer);

    SettingPreferenceEntry captureSettingInformation(T response, SettingPreferenceEntry writer);

    ScreeningPreferenceEntry captureScreeningInformation(T response, ScreeningPreferenceEntry writer);

    void captureOtherInfo(T response, IPreferenceHelper writer);
}

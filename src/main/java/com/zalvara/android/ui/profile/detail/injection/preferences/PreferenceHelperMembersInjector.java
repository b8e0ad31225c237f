/*
 * Sets the preferenceHelper field of a ProfileDetailComponentB directly, without a null check, so
 * the component can read preferences once this has run.
 */
package com.zalvara.android.ui.profile.detail.injection.preferences;

import com.zalvara.android.data.preference.IPreferenceHelper;

public final class PreferenceHelperMembersInjector {
    public static void injectPreferenceHelper(ProfileDetailComponentB profileDetailComponentB, IPreferenceHelper iPreferenceHelper) {
        profileDetailComponentB.preferenceHelper = iPreferenceHelper;
    }
}

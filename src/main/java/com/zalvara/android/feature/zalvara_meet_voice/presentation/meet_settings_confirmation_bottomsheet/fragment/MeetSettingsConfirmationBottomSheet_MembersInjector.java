/*
 * Static setter that writes a ViewModelProvider.Factory into a
 * MeetSettingsConfirmationBottomSheet's viewModelFactory field, replacing any earlier value.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

public final class MeetSettingsConfirmationBottomSheet_MembersInjector {
    public static void injectViewModelFactory(MeetSettingsConfirmationBottomSheet sheet, ViewModelProvider.Factory viewModelFactory) {
        sheet.viewModelFactory = viewModelFactory;
    }
}

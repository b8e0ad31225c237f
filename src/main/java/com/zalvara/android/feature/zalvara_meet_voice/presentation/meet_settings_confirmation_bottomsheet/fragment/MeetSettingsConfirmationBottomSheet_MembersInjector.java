package com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment;

import androidx.lifecycle.r0;

public final class MeetSettingsConfirmationBottomSheet_MembersInjector implements k.a<MeetSettingsConfirmationBottomSheet> {
    /**
     * Plain assignment; the factory stays null until injection has run.
     */
    public static void injectViewModelFactory(MeetSettingsConfirmationBottomSheet sheet, r0.b viewModelFactory) {
        sheet.viewModelFactory = viewModelFactory;
    }
}

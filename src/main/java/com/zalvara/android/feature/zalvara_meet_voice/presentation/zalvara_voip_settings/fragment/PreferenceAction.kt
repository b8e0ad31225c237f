/*
 * States for a preference edit: idle, a selection carrying possibly-null settings, saving, and the
 * failed or succeeded outcomes.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment

import com.zalvara.android.ui.chat.meet.model.VideoSettings

sealed class PreferenceAction {
    object Idle : PreferenceAction()
    class Selected(val settings: VideoSettings?) : PreferenceAction()
    object Saving: PreferenceAction()
    object Failed: PreferenceAction()
    object Succeeded: PreferenceAction()
}

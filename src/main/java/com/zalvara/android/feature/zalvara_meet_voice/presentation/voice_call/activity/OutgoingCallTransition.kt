package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity

import com.zalvara.android.databinding.ZalvaraVoiceCallScreenBinding
import com.zalvara.android.ui.chat.meet.ui.SceneBinding
import com.sikhshaadi.android.R

/**
 * Points the motion layout from the outgoing-call state to the visible UI state and runs it at 350
 * ms.
 */
internal fun setupOutgoingTransition(outgoingCallScreen: SceneBinding<ZalvaraVoiceCallScreenBinding>) {
    val motionLayout = outgoingCallScreen.binding.motionLayout
    // The target state must exist in the scene before the transition runs.
    motionLayout.setTransition(R.id.outgoingVoicecall, R.id.visibleUI)
    motionLayout.setTransitionDuration(350)
    motionLayout.transitionToEnd()
}

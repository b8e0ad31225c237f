package com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action

/**
 * What the member does on the phone verification layer, as the layer's view model receives it.
 * Each action carries the source of the screen that opened the layer.
 */
sealed class LayerAction {
    abstract val eventSource: String
}

/** The layer was dragged open to its full height. */
data class ExpandedEvent(override val eventSource: String) : LayerAction()

/** The layer's close button was tapped. */
data class CloseClick(override val eventSource: String) : LayerAction()

/** The layer's close icon was tapped. */
data class CloseIconClick(override val eventSource: String) : LayerAction()

/** Verify now was tapped. */
data class VerifyNowClick(override val eventSource: String) : LayerAction()

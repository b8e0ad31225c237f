package com.zalvara.android.ui.relationship

/**
 * A state whose CTA buttons are animated in (see CtaViewBinders.animateCtaButtons); layouts take it
 * as their animation state.
 */
interface CtaAnimationState {
    fun onIconClick()

    // The animated button of the inbox WhatsApp cards does what the animated icon does.
    fun onCtaClick() = onIconClick()
}

/*
 * Builds the WhatsApp call-to-action layout for a view state that is at once ContactInfo,
 * ExperimentViewState, CtaAnimationState and CtaLayoutCallbacks. The public create only forwards
 * to the private binder. That binder inflates the layout unattached under sceneRoot, binds the
 * same state object to four variables and, if asked, starts the button animation.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvara.android.databinding.WhatsappCtaBinding
import com.zalvara.android.ui.relationship.ContactInfo
import com.zalvara.android.ui.relationship.CtaAnimationState
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks
import com.zalvara.android.ui.relationship.ExperimentViewState
import com.zalvara.android.ui.relationship.accesstype.switchmap.animateCtaButtons

object WhatsappCtaFactory {

    fun <T> create(context: Context,
                   sceneRoot: ViewGroup,
                   isMale: Boolean,
                   shouldAnimate: Boolean,
                   showWhatsappButton: Boolean,
                   viewState: T) where T : ContactInfo, T : ExperimentViewState, T : CtaAnimationState, T : CtaLayoutCallbacks
            = bindWhatsappCta(context,
            sceneRoot,
            isMale,
            shouldAnimate,
            showWhatsappButton,
            viewState)

    private fun <T> bindWhatsappCta(context: Context,
                                    sceneRoot: ViewGroup,
                                    isMale: Boolean,
                                    shouldAnimate: Boolean,
                                    showWhatsappButton: Boolean,
                                    viewState: T)
            : WhatsappCtaBinding where T : ContactInfo, T : ExperimentViewState, T : CtaAnimationState, T : CtaLayoutCallbacks = WhatsappCtaBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .also { binding ->
                binding.relationship = viewState
                // The one viewState object fills all four binding variables; the several upper
                // bounds on T let it stand in each role.
                binding.contactInfo = viewState
                binding.stateInfo = viewState
                binding.partnerInfo = viewState
                binding.isWhatsappEnabled = showWhatsappButton
                // CTA visibility comes from isMale, while showWhatsappButton only sets
                // isWhatsappEnabled.
                binding.isCtaVisible = isMale
                //todo Unit tests - move to a helper/factory
                if (shouldAnimate) {
                    // Runs right after binding, before the binding is returned and attached by the
                    // caller, and only when shouldAnimate is true.
                    binding.animateCtaButtons()
                }
            }
}

/*
 * Chooses and fills the layout for an accepted invitation from two inputs: the view state's access
 * type and the WhatsApp experiment bucket. FREE_ACCESS and all other access types each split on
 * bucket B, which gives four possible bindings, each inflated unattached under sceneRoot.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberAcceptedBinding
import com.zalvara.android.databinding.MemberAcceptedFreeAccessBinding
import com.zalvara.android.databinding.WhatsappCtaPremiumBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState

class MemberAcceptedBinder(private val isMale: Boolean,
                           private val whatsappCtaExperiment: ExperimentBucket,
                           private val showWhatsappButton: Boolean,
                           private val shouldAnimate: Boolean) : RelationshipViewManager.SceneFinder<AcceptedAccessViewState> {

    override fun find(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): ViewDataBinding
            = when (viewState.accessType) {
        // Free access in bucket B gets the premium WhatsApp CTA layout. The same view state serves
        // as listener, callback and action, and showWhatsappButton sets CTA visibility.
        AccessType.FREE_ACCESS -> if (whatsappCtaExperiment == ExperimentBucket.B) {
            WhatsappCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                binding.setRelationshipListener(viewState)
                binding.setRelationshipCallback(viewState)
                binding.setRelationshipAction(viewState)
                binding.setCtaVisible(showWhatsappButton)
            }
        } else {
            // Any bucket other than B falls back to the plain free-access layout, with only the
            // handler bound.
            MemberAcceptedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setRelationshipHandler(viewState)
            }
        }
        else -> if (whatsappCtaExperiment == ExperimentBucket.B) {
            // Non-free access in bucket B uses the shared factory, which also starts the button
            // animation when shouldAnimate is true; this is the only branch that uses isMale.
            WhatsappCtaFactory.create(context, sceneRoot, isMale, shouldAnimate, showWhatsappButton, viewState)
        } else MemberAcceptedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setViewState(viewState)
        }
    }

}

/*
 * Picks the layout for an accepted-contact state. Experiment bucket B always gets the whatsapp
 * premium CTA. Otherwise it uses a reminder layout when the state reports a visible reminder, and
 * failing that the premium contact layout with texts set in code. The constructor flags decide CTA
 * visibility and the gendered message, and the finder keeps no per-call state.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.PremiumMemberContactBinding
import com.zalvara.android.databinding.PremiumMemberContactedBinding3
import com.zalvara.android.databinding.WhatsappCtaPremiumBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.sikhshaadi.android.R

class WhatsappCtaViewFinder(
    private val isFemale: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val showCtaPosition : Boolean,
    isProfileDetail: Boolean
) : RelationshipViewManager.SceneFinder<AcceptedCtaState> {

    override fun find(
        context: Context,
        viewState: AcceptedCtaState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val root: ViewDataBinding

        // Bucket B is checked first, so it wins even when a reminder is visible.
        if (whatsappCtaExperiment == ExperimentBucket.B) {
            val binding = WhatsappCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            root = binding
            with(binding) {
                setRelationshipListener(viewState)
                setRelationshipCallback(viewState)
                setRelationshipAction(viewState)
                // showCtaPosition alone decides whether the CTA shows in this layout.
                setCtaVisible(showCtaPosition)
            }
        } else if (viewState.isReminderVisible()) {
            // No texts are set in code for the reminder layout; only viewState is bound.
            val contactBinding = PremiumMemberContactedBinding3.inflate(LayoutInflater.from(context), sceneRoot, false)
            root = contactBinding
            contactBinding.viewState = viewState

        } else {
            val contactBinding = PremiumMemberContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            contactBinding.viewState = viewState
            if (whatsappCtaExperiment == ExperimentBucket.B) {
                contactBinding.txtCtaHeading.text = context.getString(R.string.message_sent)
                contactBinding.txtCtaMessage.text = context.getString(R.string.take_the_next_step)
            } else {
                // On this path the heading is the invitation text, and the message follows
                // isFemale: true gives the her-directly string and false gives the him-directly
                // one.
                contactBinding.txtCtaHeading.text = context.getString(R.string.invitation_sent)
                if (isFemale) {
                    contactBinding.txtCtaMessage.text = context.getString(R.string.contact_her_directly)
                } else {
                    contactBinding.txtCtaMessage.text = context.getString(R.string.contact_him_directly)
                }
            }
            root = contactBinding
        }
        return root
    }
}

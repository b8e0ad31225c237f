/*
 * Inflates the premium member contact layout for an AcceptedCtaState and fills in its heading and
 * message text. The gender flag and the WhatsApp CTA experiment bucket are both fixed at
 * construction and passed through find into inflate, so one instance always produces the same
 * wording.
 */
package com.zalvara.android.ui.profile.photo_album

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.PremiumMemberContactBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class PremiumMemberContactViewFinder(private val genderFlag:Boolean, private val whatsAppCtaExperiment : ExperimentBucket): RelationshipViewManager.SceneFinder<AcceptedCtaState> {
    override fun findCached(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return inflate(context, viewState, sceneRoot, genderFlag, whatsAppCtaExperiment)
    }

    private fun inflate(context: Context, viewState : AcceptedCtaState, sceneRoot: ViewGroup, genderFlag:Boolean, whatsAppCtaExperiment :ExperimentBucket): ViewDataBinding {
        val binding = PremiumMemberContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setViewState(viewState)

        // Only bucket B gets the message-sent wording. Every other bucket falls through to the
        // invitation-sent text.
        if(whatsAppCtaExperiment == ExperimentBucket.B){
            binding.txtCtaHeading.text =  context.getString(R.string.message_sent)
            binding.txtCtaMessage.text = context.getString(R.string.take_the_next_step)
        }else{
            binding.txtCtaHeading.text =  context.getString(R.string.invitation_sent)
            // A true genderFlag picks the her-directly string and false picks the him-directly
            // one; bucket B never reads the flag.
            binding.txtCtaMessage.text = context.getString(if (genderFlag) R.string.contact_her_directly else R.string.contact_him_directly)
        }

        return binding
    }
}

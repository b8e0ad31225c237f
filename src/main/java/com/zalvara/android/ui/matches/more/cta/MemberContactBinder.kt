/*
 * Builds the contact mini-card for an accepted CTA state and picks its call-to-action from two
 * experiment buckets fixed at construction. find inflates the card, hands it the view state and
 * marks it as a member contact, then sets the button label. Only when the first bucket is B does
 * bindCta also attach a click listener. Each of the two private listener classes holds the view
 * state and forwards a click to one of its methods.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardMemberContactBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class MemberContactBinder(flag: Boolean,
                          private val whatsappExperiment: ExperimentBucket,
                          private val viewContactOnCarouselExperiment: ExperimentBucket) : RelationshipViewManager.SceneFinder<AcceptedCtaState> {

    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = LayoutMiniCardMemberContactBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false)

        // The layout receives the whole view state, so its binding expressions can read from it
        // directly.
        binding.viewState = viewState
        // true here versus false in MemberInvitationBinder is the only flag that tells the two
        // uses of this layout apart.
        binding.isMemberContact = true
        // Example: whatsappExperiment A gives the write-message label and no listener set here; B
        // with viewContactOnCarouselExperiment B gives view-contact plus its listener; B with A
        // gives the chat label plus the chat listener.
        if(whatsappExperiment == ExperimentBucket.B)
            bindCta(binding, viewState)
        else binding.ctaText.setText(R.string.cta_event_write_message)

        return binding
    }

    private fun bindCta(binding: LayoutMiniCardMemberContactBinding, viewState: AcceptedCtaState) {
        // Only reached when the first bucket is B, so the second bucket is ignored otherwise.
        if(viewContactOnCarouselExperiment == ExperimentBucket.B) {
            binding.ctaText.setText(R.string.cta_event_view_contact)
            binding.ctaButton.setOnClickListener(MemberContactViewClickListener(viewState))
        } else {
            binding.ctaText.setText(R.string.zalvara_chat)
            binding.ctaButton.setOnClickListener(MemberContactChatClickListener(viewState))
        }
    }

    /**
     * Keeps a reference to the view state for the button's lifetime and calls onViewContactClick
     * on every click; the clicked view is unused.
     */
    private class MemberContactViewClickListener(val viewState: AcceptedCtaState): View.OnClickListener {
        override fun onClick(v: View?) {
            viewState.onViewContactClick()
        }
    }

    private class MemberContactChatClickListener(val viewState: AcceptedCtaState): View.OnClickListener {
        override fun onClick(v: View?) {
            viewState.onChatClick()
        }
    }
}

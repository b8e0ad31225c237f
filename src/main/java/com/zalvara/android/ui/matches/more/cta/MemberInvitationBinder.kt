/*
 * Builds the invitation mini-card for an access CTA state on the same layout MemberContactBinder
 * uses. Its label and click behaviour come from two experiment buckets fixed at construction. find
 * binds the view state, marks the card as not a member contact and sets the label. Only when the
 * first bucket is B does bindCta add a listener. The second bucket then chooses between the
 * view-contact and chat actions, each forwarded to the view state by a private listener class.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardMemberContactBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class MemberInvitationBinder(
    private val whatsappExperiment: ExperimentBucket,
    private val viewContactOnCarouselExperiment: ExperimentBucket
) : RelationshipViewManager.SceneFinder<AccessCtaState> {
    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = LayoutMiniCardMemberContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.viewState = viewState
        // false distinguishes this invitation card from the accepted-contact card built on the
        // same layout.
        binding.isMemberContact = false
        // Example: first bucket A shows the write-message label and adds no listener here; B with
        // second bucket A shows the chat label and routes clicks to onChatClick.
        if(whatsappExperiment == ExperimentBucket.B)
            bindCta(binding, viewState)
        else binding.ctaText.setText(R.string.cta_event_write_message)

        return binding
    }

    private fun bindCta(binding: LayoutMiniCardMemberContactBinding, viewState: AccessCtaState) {
        // Consulted only on the B path of the first bucket.
        if(viewContactOnCarouselExperiment == ExperimentBucket.B) {
            binding.ctaText.setText(R.string.cta_event_view_contact)
            binding.ctaButton.setOnClickListener(InvitationViewContactClickListener(viewState))
        } else {
            binding.ctaText.setText(R.string.zalvara_chat)
            binding.ctaButton.setOnClickListener(InvitationChatClickListener(viewState))
        }
    }

    /**
     * Forwards each button click to onViewContactClick on the held view state; the clicked view is
     * ignored.
     */
    private class InvitationViewContactClickListener(val viewState: AccessCtaState): View.OnClickListener {
        override fun onClick(v: View?) {
            viewState.onViewContactClick()
        }
    }

    private class InvitationChatClickListener(val viewState: AccessCtaState): View.OnClickListener {
        override fun onClick(v: View?) {
            viewState.onChatClick()
        }
    }
}

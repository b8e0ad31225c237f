/*
 * Builds the carousel member card for an accepted contact state and picks its call-to-action by
 * experiment bucket. find inflates the member layout, binds the view state and marks the card
 * active. bindContactCta then sets the button's label and click listener: bucket B gets a
 * view-contact button, and every other bucket gets a chat button. Each listener only forwards the
 * click to the view state.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselMemberBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class ContactCtaCarouselFactory(
    fortuneOn: Boolean,
    private val viewContactOnCarouselExperiment: ExperimentBucket
) : RelationshipViewManager.SceneFinder<AcceptedCtaState> {
    override fun find(
        context: Context,
        viewState: AcceptedCtaState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vm = CarouselMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vm.viewState = viewState
        // active is set true here, whereas the access-state factory sets it false.
        vm.active = true

        bindContactCta(vm, viewState)

        return vm
    }

    private fun bindContactCta(vmb: CarouselMemberBinding, aCtaState: AcceptedCtaState) {
        // Any bucket value other than B takes the chat branch.
        if (viewContactOnCarouselExperiment == ExperimentBucket.B) {
            vmb.ctaButton.setText(R.string.cta_event_view_contact)
            vmb.ctaButton.setOnClickListener(ViewContactClickListener(aCtaState))
        } else {
            vmb.ctaButton.setText(R.string.zalvara_chat)
            vmb.ctaButton.setOnClickListener(ChatClickListener(aCtaState))
        }
    }

    private class ViewContactClickListener(private val aCtaState: AcceptedCtaState) : View.OnClickListener {
        override fun onClick(v: View?) {
            aCtaState.onViewContactClick()
        }
    }

    private class ChatClickListener(private val aCtaState: AcceptedCtaState) : View.OnClickListener {
        override fun onClick(v: View?) {
            aCtaState.onChatClick()
        }
    }

}

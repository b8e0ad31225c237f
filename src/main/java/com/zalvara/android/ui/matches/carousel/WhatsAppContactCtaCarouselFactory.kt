/*
 * Builds the carousel member card for an access state, with its call-to-action chosen by two
 * experiment buckets. find binds the view state and marks the card inactive. When
 * whatsappExperiment is B, bindContactCta picks view-contact (if the second bucket is B) or chat,
 * and each choice comes with a listener that forwards the click to the view state. Otherwise the
 * button only gets the write-message label.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselMemberBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class WhatsAppContactCtaCarouselFactory(
    private val whatsappExperiment: ExperimentBucket,
    private val viewContactOnCarouselExperiment: ExperimentBucket
) : RelationshipViewManager.SceneFinder<AccessCtaState> {
    override fun find(
        context: Context,
        viewState: AccessCtaState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vm = CarouselMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vm.viewState = viewState
        // The card is marked inactive, in contrast to the accepted-state factories, which set
        // active to true.
        vm.active = false

        if(whatsappExperiment == ExperimentBucket.B){
            bindContactCta(vm, viewState)
        } else {
            // This branch attaches no click listener; only the label changes.
            vm.ctaButton.setText(R.string.cta_event_write_message)
        }

        return vm
    }

    private fun bindContactCta(vmb: CarouselMemberBinding, aCtaState: AccessCtaState) {
        // Reached only when whatsappExperiment is B; any other value of this second bucket gives
        // the chat button.
        if (viewContactOnCarouselExperiment == ExperimentBucket.B) {
            vmb.ctaButton.setText(R.string.cta_event_view_contact)
            vmb.ctaButton.setOnClickListener(WhatsAppViewContactClickListener(aCtaState))
        } else {
            vmb.ctaButton.setText(R.string.zalvara_chat)
            vmb.ctaButton.setOnClickListener(WhatsAppChatClickListener(aCtaState))
        }
    }

    private class WhatsAppViewContactClickListener(private val aCtaState: AccessCtaState) : View.OnClickListener {
        override fun onClick(v: View?) {
            aCtaState.onViewContactClick()
        }
    }

    private class WhatsAppChatClickListener(private val aCtaState: AccessCtaState) : View.OnClickListener {
        override fun onClick(v: View?) {
            aCtaState.onChatClick()
        }
    }

}

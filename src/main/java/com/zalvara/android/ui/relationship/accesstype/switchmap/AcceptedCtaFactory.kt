/*
 * Picks and inflates the layout for an accepted relationship state. It checks access type first,
 * then VIP status, then the experiment bucket, and in bucket B it also asks the gate. Every path
 * inflates with attachToParent false, so the returned binding's root is not yet inside sceneRoot
 * and the caller must add it. Paths outside the experiment bind viewState directly, while bucket B
 * paths hand viewState to CtaViewBinders as the host or listener.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ProfileAcceptedFreeBinding
import com.zalvara.android.databinding.ProfileAcceptedVipBinding
import com.zalvara.android.databinding.ProfileAcceptedVipPaidBinding
import com.zalvara.android.databinding.ProfileAccepted2Binding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

/**
 * Strategy for [AcceptedViewState].
 * Determines which layout to inflate based on:
 * - Access type
 * - VIP status
 * - WhatsApp CTA experiment bucket
 * - Male PA gate
 */
class AcceptedCtaFactory(
    private val whatsappCtaEnabled: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val isFemaleProfile: Boolean,
    private val allowMalePa: PaGate
) : SceneFinder<AcceptedViewState> {

    override fun find(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Only FREE_ACCESS reaches the free layouts; every other access type takes the paid branch
        // below.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                if (viewState.isVip) {
                    // VIP Accepted
                    ProfileAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .also { it.setViewState(viewState) }
                } else if (whatsappCtaExperiment == ExperimentBucket.B) {
                    // The gate is evaluated on every call, so the same state can get a different
                    // layout if the gate's answer changes between inflations. Example: free,
                    // non-VIP, bucket B and GateOpen gives the verify-phone CTA, and any other
                    // result gives the premium WhatsApp CTA, which never receives
                    // whatsappCtaEnabled.
                    when (allowMalePa.evaluate(AllowedRequest)) {
                        GateOpen -> CtaViewBinders.createVerifyPhoneCta(
                            context,
                            sceneRoot, whatsappCtaEnabled, isFemaleProfile, viewState
                        )
                        else -> CtaViewBinders.createWhatsappCtaPremium(context, sceneRoot, isFemaleProfile, viewState)
                    }

                } else {
                    // free accepted
                    ProfileAcceptedFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .also { it.setViewState(viewState) }
                }
            }

            else -> {
                // Paid accepted
                if (viewState.isVip) {
                    ProfileAcceptedVipPaidBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .also { it.setViewState(viewState) }
                } else if (whatsappCtaExperiment == ExperimentBucket.B) {
                    // This is the same gate check as the free branch, but a closed gate gives the
                    // newer WhatsApp CTA. That CTA takes whatsappCtaEnabled and also needs
                    // viewState to serve as CtaLayoutCallbacks.
                    when (allowMalePa.evaluate(AllowedRequest)) {
                        GateOpen -> CtaViewBinders.createVerifyPhoneCta(context, sceneRoot, whatsappCtaEnabled, isFemaleProfile, viewState)
                        else -> CtaViewBinders.createWhatsappCtaNew(context, sceneRoot, whatsappCtaEnabled, isFemaleProfile, viewState)
                    }

                } else {
                    ProfileAccepted2Binding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .also { it.setViewState(viewState) }
                }
            }
        }
    }

    /**
     * Adds no caching of its own and defers to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}

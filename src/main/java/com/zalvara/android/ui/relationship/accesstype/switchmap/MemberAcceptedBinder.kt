/*
 * Chooses the call-to-action layout shown once a member has accepted. find branches three levels
 * deep: first on access type, then on the experiment bucket, and only in bucket B on the gate
 * result. Three CTA variants are built by CtaViewBinders, and the non-B fallbacks are inflated
 * here. The four constructor values are fixed per binder, but the gate is asked again on every
 * call.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ConnectCtaBaseBinding
import com.zalvara.android.databinding.LayoutMemberAcceptedFreeBinding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

/**
 * allowWhatsapp and allowCall are only passed through to the CtaViewBinders builders; the inflated
 * fallback layouts never see them.
 */
class MemberAcceptedBinder (
    private val allowWhatsapp: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val allowCall: Boolean,
    private val allowMalePa: PaGate
) : RelationshipViewManager.SceneFinder<AcceptedAccessViewState> {
    /**
     * Worked cases: FREE_ACCESS with bucket A gives LayoutMemberAcceptedFreeBinding; any other
     * access type with bucket B and a closed gate gives createWhatsappCtaNew; an open gate in
     * bucket B gives the verify-phone CTA for every access type.
     */
    override fun find(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // FREE_ACCESS is the only type named; every other access type, including any added later,
        // takes the else branch.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // Only bucket B reaches the gate, so for other buckets allowMalePa is never
                // evaluated.
                if (whatsappCtaExperiment == ExperimentBucket.B) {
                   // The gate is evaluated afresh on each find call; any result other than
                   // GateOpen falls to the premium WhatsApp CTA.
                   if(allowMalePa.evaluate(AllowedRequest) == GateOpen) {
                       CtaViewBinders.createVerifyPhoneCta(
                           context,
                           sceneRoot,
                           allowWhatsapp,
                           allowCall,
                           viewState
                       )
                   } else {
                       // Unlike the other two CTA builders, this one is given no allowWhatsapp
                       // flag.
                       CtaViewBinders.createWhatsappCtaPremium(
                           context,
                           sceneRoot,
                           allowCall,
                           viewState
                       )
                   }
                } else {
                    // Bucket fallback for free access: the plain free layout, inflated unattached,
                    // with the state bound to its relationState variable.
                    LayoutMemberAcceptedFreeBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        relationState = viewState
                    }
                }
            }
            else -> {
                // This is the same bucket and gate check as the free branch; only the closed-gate
                // CTA differs.
                if (whatsappCtaExperiment == ExperimentBucket.B) {
                    if(allowMalePa.evaluate(AllowedRequest) == GateOpen) {
                        CtaViewBinders.createVerifyPhoneCta(
                            context,
                            sceneRoot,
                            allowWhatsapp,
                            allowCall,
                            viewState
                        )
                    } else {
                        CtaViewBinders.createWhatsappCtaNew(
                            context,
                            sceneRoot,
                            allowWhatsapp,
                            allowCall,
                            viewState
                        )
                    }
                } else {
                    // For buckets other than B, non-free access falls back to the base connect
                    // CTA, with the state passed in as its actions variable.
                    ConnectCtaBaseBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        setActions(viewState)
                    }
                }
            }
        }

    }
}

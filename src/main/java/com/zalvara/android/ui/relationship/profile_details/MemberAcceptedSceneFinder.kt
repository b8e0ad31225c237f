/*
 * Picks the layout for a profile whose member accepted, from three inputs: the access type in the
 * state, the experiment bucket and a gate on phone verification. In bucket B the gate is evaluated
 * with AllowedRequest on every find call, so its answer can differ between calls. GateOpen leads
 * to the verify-phone CTA, while a closed gate leads to one of two WhatsApp CTA helpers depending
 * on access type. Any other bucket inflates a plain binding: the handler layout for FREE_ACCESS
 * and the presenter layout otherwise.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberAcceptedFreeAccessBinding4
import com.zalvara.android.databinding.MemberAcceptedProfileBinding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.inflateVerifyPhoneDetailCta
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.inflateWhatsappCtaDetail
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.inflateWhatsappCtaDetailAlt

/**
 * isMale and isPAEnabled are only forwarded to the ProfileDetailCtaBinders helpers; the plain
 * bindings in the non-B branches never read them.
 */
class MemberAcceptedSceneFinder(
    private val isMale: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    isNewCTA: Boolean,
    private val isPAEnabled: Boolean,
    private val allowMalePa: PaGate
) : RelationshipViewManager.SceneFinder<AcceptedAccessViewState> {
    override fun findCached(
        context: Context,
        viewState: AcceptedAccessViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return super.findCached(
            context,
            viewState,
            sceneRoot
        )
    }

    override fun find(
        context: Context,
        viewState: AcceptedAccessViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // Bucket B is the only bucket that reaches the CTA helpers; every other bucket
                // value falls to the plain binding below.
                if (whatsappCtaExperiment == ExperimentBucket.B) {
                    if (allowMalePa.evaluate(AllowedRequest) == GateOpen) {
                        inflateVerifyPhoneDetailCta(context, sceneRoot, isMale, isPAEnabled, viewState)
                    } else {
                        // For FREE_ACCESS the closed-gate helper is the alternative WhatsApp
                        // detail, and it is called without isMale, unlike the non-free branch.
                        inflateWhatsappCtaDetailAlt(context, sceneRoot, isPAEnabled, viewState)
                    }
                } else {
                    MemberAcceptedFreeAccessBinding4.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also {
                        it.setHandler(viewState)
                    }
                }
            }
            else -> {
                // Same bucket and gate checks as the FREE_ACCESS branch; only the closed-gate
                // helper and the plain binding differ.
                if (whatsappCtaExperiment == ExperimentBucket.B) {
                    if (allowMalePa.evaluate(AllowedRequest) == GateOpen) {
                        inflateVerifyPhoneDetailCta(context, sceneRoot, isMale, isPAEnabled, viewState)
                    } else {
                        inflateWhatsappCtaDetail(context, sceneRoot, isMale, isPAEnabled, viewState)
                    }
                } else {
                    MemberAcceptedProfileBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also {
                        it.setPresenter(viewState)
                    }
                }
            }
        }
    }
}

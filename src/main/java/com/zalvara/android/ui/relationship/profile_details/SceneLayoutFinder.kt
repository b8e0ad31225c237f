/*
 * Inflates the layout binding for an AcceptedViewState. It chooses first on whether the access
 * type is FREE_ACCESS, then on VIP, then on the experiment bucket and the male PA gate. VIP states
 * get a fixed layout for their branch. Non-VIP states in bucket B get the phone-verify CTA when
 * the gate is open and a WhatsApp CTA otherwise. Other buckets get the plain free or pro layout.
 * findCached delegates to the SceneFinder default.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ProfileAcceptedFreeBinding
import com.zalvara.android.databinding.LayoutProfileAcceptedProBinding
import com.zalvara.android.databinding.AcceptedVipBinding2
import com.zalvara.android.databinding.LayoutProfileAcceptedVipFreeAccessBinding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class SceneLayoutFinder(
    private val isMale:Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    isAlarmOnlineActive: Boolean,
    private val isCtaEnabled: Boolean = false,
    private val allowMalePa: PaGate,
) :RelationshipViewManager.SceneFinder<AcceptedViewState>{
    /**
     * Worked case: FREE_ACCESS, non-VIP, bucket B with the gate closed gives
     * inflateWhatsappCtaDetailAlt. The same state with any other access type gives
     * inflateWhatsappCtaDetail, which also receives isMale.
     */
    override fun find(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return when(viewState.accessType){
            AccessType.FREE_ACCESS ->{
                if(viewState.isVip){
                    // attachToParent is false, so sceneRoot only supplies layout parameters and
                    // the returned view is not attached by this call.
                    LayoutProfileAcceptedVipFreeAccessBinding.inflate(
                        LayoutInflater.from(context)
                        , sceneRoot, false
                    ).apply {
                        setViewState(viewState)
                    }
                }else{
                    if(whatsappCtaExperiment == ExperimentBucket.B){
                        // The gate is evaluated on every find call, so repeated calls can choose
                        // different layouts.
                        if(allowMalePa.evaluate(AllowedRequest)==GateOpen) {
                            ProfileDetailCtaBinders.inflateVerifyPhoneDetailCta(context, sceneRoot, isMale, isCtaEnabled, viewState)
                        } else {
                            ProfileDetailCtaBinders.inflateWhatsappCtaDetailAlt(context, sceneRoot, isCtaEnabled, viewState)
                        }
                    }else{
                        ProfileAcceptedFreeBinding.inflate(
                            LayoutInflater.from(context)
                            , sceneRoot, false
                        ).apply {
                            setViewState(viewState)
                        }
                    }

                }
            }
            else ->{
                // Every access type other than FREE_ACCESS lands in this branch.
                if(viewState.isVip){
                    val binding = AcceptedVipBinding2.inflate(
                        LayoutInflater.from(context)
                        , sceneRoot, false
                    )
                    binding.apply {
                        // This VIP layout takes the state through setViewModel instead of
                        // setViewState.
                        setViewModel(viewState)
                    }
                }else {
                    if(whatsappCtaExperiment == ExperimentBucket.B){
                        if(allowMalePa.evaluate(AllowedRequest)==GateOpen) {
                            // Both access branches use the same phone-verify CTA; only the
                            // WhatsApp fallback differs between them.
                            ProfileDetailCtaBinders.inflateVerifyPhoneDetailCta(context, sceneRoot, isMale, isCtaEnabled, viewState)
                        } else {
                            ProfileDetailCtaBinders.inflateWhatsappCtaDetail(context, sceneRoot, isMale, isCtaEnabled, viewState)
                        }
                    }else{
                        val binding = LayoutProfileAcceptedProBinding.inflate(
                            LayoutInflater.from(context)
                            , sceneRoot, false
                        )
                        binding.apply {
                            setViewState(viewState)
                        }

                    }
                }
            }
        }
    }

    /**
     * This finder keeps no cache of its own; cached lookup is whatever SceneFinder.findDefault
     * provides.
     */
    override fun findCached(
        context: Context,
        viewState: AcceptedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding = RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
}

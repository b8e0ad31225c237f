/*
 * Inflates the layout for an accepted relationship. The state's access type is checked first, then
 * VIP status and the WhatsApp CTA experiment bucket. The constructor flags are fixed for each
 * factory instance, while every find call inflates a fresh binding. Each binding is inflated with
 * attachToParent false, so it is not added to sceneRoot and attaching it is left to the caller.
 * The view state itself is bound as model, listener or callback, so the layout reads from it and
 * calls back into it.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.AcceptedVipBinding2
import com.zalvara.android.databinding.LayoutProfileAcceptedBinding
import com.zalvara.android.databinding.LayoutProfileAcceptedFreeBinding
import com.zalvara.android.databinding.WhatsappCtaPremiumBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedViewState

/**
 * isFemale and showVipCta are used only when passed to WhatsappCtaFactory in the DEFAULT bucket-B
 * case. showWhatsappCta also feeds showCta in the FREE_ACCESS bucket-B case.
 */
class AcceptedViewFactory(
        private val isFemale: Boolean,
        private val whatsappCtaExperiment: ExperimentBucket,
        private val showWhatsappCta : Boolean,
        private val showVipCta: Boolean) : RelationshipViewManager.SceneFinder<AcceptedViewState> {
    override fun find(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // In both DEFAULT and FREE_ACCESS, isVip is tested before the experiment bucket. A VIP
        // state in bucket B therefore still gets the VIP layout.
        return when (viewState.accessType) {
            AccessType.DEFAULT -> {
                when {
                    viewState.isVip -> AcceptedVipBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.setViewModel(viewState)
                    }
                    // Only bucket B changes the layout here; any other bucket falls through to the
                    // plain accepted layout.
                    ExperimentBucket.B == whatsappCtaExperiment -> {
                        // Returns whatever binding WhatsappCtaFactory builds, unchanged.
                        WhatsappCtaFactory.create(context, sceneRoot, isFemale, showVipCta, showWhatsappCta, viewState)
                    }
                    else ->
                        LayoutProfileAcceptedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewModel = viewState
                }
                }
            }
            AccessType.FREE_ACCESS -> {
                when {
                    viewState.isVip -> AcceptedVipBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewModel = viewState
                    }
                    // The same state object is bound to three binding variables, and showCta comes
                    // from the constructor flag rather than from the state.
                    whatsappCtaExperiment == ExperimentBucket.B -> WhatsappCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.relationshipListener = viewState
                        this.relationshipCallback = viewState
                        this.relationshipAction = viewState
                        this.showCta = showWhatsappCta
                    }
                    else -> LayoutProfileAcceptedFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewModel = viewState
                    }
                }
            }
            // Recently joined profiles get the plain layout whatever their VIP status or
            // experiment bucket.
            AccessType.RECENTLY_JOINED -> {
                LayoutProfileAcceptedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewModel = viewState
                }
            }
            // The further grants have no accepted layout of their own: the plain one.
            else -> LayoutProfileAcceptedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewModel = viewState
            }
        }
    }
}

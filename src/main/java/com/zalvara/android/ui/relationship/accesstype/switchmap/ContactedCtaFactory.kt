/*
 * Chooses the layout for a contacted relationship state. VIP states get the VIP layout, and all
 * other states get the standard contacted layout. Each binding is inflated unattached to sceneRoot
 * and has viewState bound before it is returned.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ProfileContacted2Binding
import com.zalvara.android.databinding.ProfileContactedVipBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

/**
 * Strategy for [ContactedViewState]. Determines layout based on:
 * - VIP contact -> ProfileContactedVipBinding
 * - otherwise -> ProfileContacted2Binding (for every access type)
 */
class ContactedCtaFactory(whatsappCtaEnabled: Boolean) : SceneFinder<ContactedViewState> {
    override fun find(
        context: Context,
        viewState: ContactedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.isVip) {
            // VIP Contacted
            ProfileContactedVipBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also { it.setViewState(viewState) }
        } else {
            // Both arms inflate the same layout, so for a non-VIP state the access type does not
            // change the result.
            when (viewState.accessType) {
                AccessType.FREE_ACCESS -> ProfileContacted2Binding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also { it.setViewState(viewState) }
                else -> ProfileContacted2Binding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also { it.setViewState(viewState) }
            }
        }
    }

    /**
     * Passes straight through to the interface default and keeps no cache key here, unlike
     * BalloonCtaFactory and NotContactedCtaFactory.
     */
    override fun findCached(
        context: Context,
        viewState: ContactedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}

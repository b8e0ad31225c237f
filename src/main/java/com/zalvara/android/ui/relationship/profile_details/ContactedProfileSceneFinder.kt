/*
 * Chooses and inflates the contacted-profile layout for the non-premium path. The checks run in a
 * fixed order. A VIP state returns the contacted-view layout at once; otherwise FREE_ACCESS
 * selects the free layout and any other access type selects the draft layout. All three bindings
 * are inflated detached from sceneRoot and receive the same state through their viewState
 * property.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ProfileContactedDraftLayoutBinding
import com.zalvara.android.databinding.ProfileContactedFreeLayoutBinding
import com.zalvara.android.databinding.ProfileContactedViewLayoutBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ContactedProfileSceneFinder(isNewCTA: Boolean) :
    RelationshipViewManager.SceneFinder<ContactedViewState> {
    override fun findCached(
        context: Context,
        viewState: ContactedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Pure pass-through to the SceneFinder default, so any change to cached lookup has to
        // happen there or replace this body.
        return super.findCached(
            context,
            viewState,
            sceneRoot
        )
    }

    override fun find(
        context: Context,
        viewState: ContactedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // A contacted view takes priority over access type: when the profile is a VIP one the
        // access type is never consulted.
        if (viewState.isVip) {
            return ProfileContactedViewLayoutBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            )
                .apply { this.viewState = viewState }
        }
        // Because of the early return above, only non-VIP states reach this choice; for example, a
        // VIP state with FREE_ACCESS still gets the contacted-view layout.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS ->
                ProfileContactedFreeLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                    .apply { this.viewState = viewState }
            else ->
                ProfileContactedDraftLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                    .apply { this.viewState = viewState }
        }
    }
}

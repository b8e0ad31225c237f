/*
 * Picks and inflates the data-binding layout for a contacted profile in its premium variant. A VIP
 * state always gets the premium contacted-view layout, and the access type is then not read.
 * Otherwise FREE_ACCESS gets the free premium layout and every other access type falls to the
 * contacted profile view. Each binding is inflated without attaching to sceneRoot and gets the
 * view state before it is returned, so attaching it is left to the caller.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ContactedProfileViewBinding
import com.zalvara.android.databinding.ProfileContactedFreePremiumLayoutBinding
import com.zalvara.android.databinding.ProfileContactedViewPremiumLayoutBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ContactedPremiumSceneFinder(isPAEnabled: Boolean) : RelationshipViewManager.SceneFinder<ContactedViewState> {

    /**
     * Adds nothing of its own: the result is whatever the SceneFinder default gives for these
     * arguments.
     */
    override fun findCached(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    override fun find(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // A VIP profile (its contacted view) wins over access type, as in the non-premium finder.
        if (viewState.isVip) {
            return ProfileContactedViewPremiumLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        this.viewState = viewState
                    }

        }

        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                ProfileContactedFreePremiumLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            this.viewState = viewState
                        }
            }
            else -> {
                // Covers every access type other than FREE_ACCESS; this layout takes the state
                // through setViewModel rather than a viewState property.
                ContactedProfileViewBinding.inflate(
                        LayoutInflater.from(context), sceneRoot,
                        false
                )
                        .apply {
                            setViewModel(viewState)
                        }
            }
        }
    }
}

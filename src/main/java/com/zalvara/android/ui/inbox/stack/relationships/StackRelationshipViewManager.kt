/*
 * Adapts the relationship view manager for the stack inbox. It turns contact off, marks the view
 * as a stack view and shows the two-button scene for a contacted profile. Accepted or declined
 * profile ids go to the constructor callbacks after a delay. Tapping a scene button sets a flag
 * that stops all later state handling.
 */
package com.zalvara.android.ui.inbox.stack.relationships

import android.content.Context
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class StackRelationshipViewManager(context: Context,
                                   relationshipViewModel: RelationshipViewModel,
                                   genderEnum: GenderEnum,
                                   val performAcceptCallback: (String) -> Unit,
                                   val performDeclineCallback: (String) -> Unit) : RelationshipViewManager(context, relationshipViewModel, genderEnum) {

    /**
     * Starts true and is set false only by the scene's onConsumed callback; nothing here resets
     * it.
     */
    private var isEnabled: Boolean = true

    init {
        relationshipViewModel.setIsContactEnabled(false)
        relationshipViewModel.setIsStackView(true)
    }


    override fun onStateChanged(ctaViewState: CtaViewState?) {
        // After a scene button is tapped, every later state, accepted and declined included,
        // returns here with no action.
        if (!isEnabled) { return }
        when (ctaViewState) {
            is ContactedViewState -> {
                go(ctaViewState, StackCTASceneFinder.ProfileContactedStateSceneFinder {
                    isEnabled = false
                })
            }

            is AcceptedAccessViewState -> {
                // Deferred through DelayedRunner with 1000 instead of called at once. A null state
                // or any other state type matches no branch and does nothing.
                DelayedRunner.runDelayed(1000) {
                    performAcceptCallback(ctaViewState.profileId)
                }
            }

            is DeclinedViewState -> {
                DelayedRunner.runDelayed(1000) {
                    performDeclineCallback(ctaViewState.profileId)
                }
            }
        }
    }

}

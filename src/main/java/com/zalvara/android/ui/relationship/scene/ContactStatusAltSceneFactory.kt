/*
 * Picks the contact-status scene variant for the same state type as ContactStatusSceneFactory.
 * RECENTLY_JOINED gets the just-joined upgrade layout, and every other access type gets the
 * not-contacted alternative. Each binding receives the same state object, unattached to sceneRoot.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.NotContactedAltBinding
import com.zalvara.android.databinding.SceneRelationJustJoinedUpgradeV2Binding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ContactStatusAltSceneFactory : RelationshipViewManager.SceneFinder<AcceptedCtaState2> {
    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        // This is an equality test on a single value, so FREE_ACCESS or any new access type goes
        // to the not-contacted branch.
        val binding = if (viewState.accessType == AccessType.RECENTLY_JOINED) {
            SceneRelationJustJoinedUpgradeV2Binding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                setRelationState(viewState)
            }
        } else {
            // This layout names its variable relationModel while the upgrade layout uses
            // relationState, so the two setters are not interchangeable.
            NotContactedAltBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                setRelationModel(viewState)
            }
        }
        return binding
    }
}

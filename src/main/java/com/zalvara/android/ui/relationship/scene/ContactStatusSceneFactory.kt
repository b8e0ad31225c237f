/*
 * Picks the contact-status scene by access type. RECENTLY_JOINED gets the just-joined upgrade
 * layout, and all other types get the not-contacted layout. Both layouts take the state through a
 * relationModel variable, and the binding comes back unattached for the caller to add.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.JustJoinedUpgradeBinding
import com.zalvara.android.databinding.NotContactedBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ContactStatusSceneFactory : RelationshipViewManager.SceneFinder<AcceptedCtaState2> {
    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        // As in the alternative factory, only the exact RECENTLY_JOINED value selects the upgrade
        // layout.
        val binding = if (viewState.accessType == AccessType.RECENTLY_JOINED) {
            JustJoinedUpgradeBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                setRelationModel(viewState)
            }
        } else {
            NotContactedBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                setRelationModel(viewState)
            }
        }
        // The branch result is returned as the ViewDataBinding supertype, so callers cannot tell
        // which layout was chosen without a type check.
        return binding
    }
}

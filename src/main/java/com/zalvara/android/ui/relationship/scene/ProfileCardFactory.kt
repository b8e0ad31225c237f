/*
 * Builds the full handler's contacted-profile card by inflating the standard profile-contact
 * layout and binding the ContactedViewState to both layout variables.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.SceneRelationProfileContactBinding
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ProfileCardFactory() : RelationshipViewManager.SceneFinder<ContactedViewState> {
    override fun find(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated unattached, so sceneRoot supplies only layout parameters. The same state object
        // backs viewState and contactState.
        return SceneRelationProfileContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.viewState = viewState
            this.contactState = viewState
        }
    }

    /**
     * Defers unchanged to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}

/*
 * Builds the lite contacted-profile card by inflating the alternate profile-contact layout and
 * handing the same ContactedViewState to both of its bound variables.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.SceneRelationProfileContactAltBinding
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ProfileCardAltFactory : RelationshipViewManager.SceneFinder<ContactedViewState> {
    override fun find(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return SceneRelationProfileContactAltBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // Both variables receive the same object, so layout expressions under either name read
            // identical data.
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

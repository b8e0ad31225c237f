/*
 * Builds the scene shown while the user's profile is hidden. It inflates the second status message
 * layout with a fixed message; the view state is not read.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class HiddenProfileSceneFactory : RelationshipViewManager.SceneFinder<HiddenViewState> {
    override fun find(context: Context, viewState: HiddenViewState, sceneRoot: ViewGroup): ViewDataBinding =
        RelationStatusMessageBinding2.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            // This is a hard-coded literal, so it does not change with the view state or the
            // locale.
            setStatusMessage("Your profile is currently hidden")
        }

}

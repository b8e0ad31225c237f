/*
 * For a VipViewState, inflates the second status-message binding and sets a fixed request-sent
 * status message. The binding is returned unattached.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class RequestSentV2Factory: RelationshipViewManager.SceneFinder<VipViewState> {
    override fun find(context: Context, viewState: VipViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToRoot is false, so sceneRoot is used for layout parameters and the caller adds
        // the view.
        val binding = RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setStatusMessage("Request Sent")
        return binding
    }
}

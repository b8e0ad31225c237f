/*
 * Shows the same fixed request-sent message as the AcceptedCtaState and VipViewState variants, but
 * for an AccessCtaState. It uses the second status-message binding.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class RequestSentNotifiedFactory: RelationshipViewManager.SceneFinder<AccessCtaState> {
    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        // sceneRoot lends layout parameters only; the returned binding's root is not yet attached.
        val binding = RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setStatusMessage("Request Sent")
        return binding
    }
}

/*
 * Builds a request-sent scene for an AcceptedCtaState using the second status-message binding. Its
 * text is set through setStatusMessage rather than setTitle.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class RequestSentFactory: RelationshipViewManager.SceneFinder<AcceptedCtaState> {
    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        // Passing false leaves the view unparented, so the caller can place it into sceneRoot
        // later.
        val binding = RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setStatusMessage("Request Sent")
        return binding
    }
}

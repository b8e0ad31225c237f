/*
 * Builds the scene for a hidden own profile by inflating the status-message binding and setting a
 * fixed title; no subtitle is set here.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class HiddenProfileFactory: RelationshipViewManager.SceneFinder<HiddenViewState> {
    override fun find(context: Context, viewState: HiddenViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // The view is inflated detached; attaching it to sceneRoot is left to whoever receives the
        // binding.
        val binding = RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setTitle("Your profile is currently hidden")
        return binding
    }
}

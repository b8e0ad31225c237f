/*
 * Supplies the album scene for an AcceptedWithChatState. find inflates an
 * AlbumNotContactedPremiumBinding and sets the state as its relationAction variable, while
 * findCached keeps the SceneFinder default.
 */
package com.zalvara.android.ui.profile.photo_album

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.AlbumNotContactedPremiumBinding
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class NotContactedPremiumViewFinder: RelationshipViewManager.SceneFinder<AcceptedWithChatState> {
    override fun findCached(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        return inflate(context, viewState, sceneRoot)
    }

    private fun inflate(context: Context, viewState : AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated without attaching to sceneRoot, which only provides layout parameters; the
        // caller adds the returned binding's root itself.
        val binding = AlbumNotContactedPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.relationAction = viewState
        return binding
    }
}

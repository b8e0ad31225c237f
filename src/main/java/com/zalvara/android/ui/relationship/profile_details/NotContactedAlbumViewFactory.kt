package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.NotContactedAlbumBinding2
import com.zalvara.android.databinding.NotContactedAlbumVipBinding
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class NotContactedAlbumViewFactory : SceneFinder<AcceptedWithChatState>  {
    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        // The view state alone decides between the two album layouts: a VIP profile gets the VIP
        // one. Both layouts are bound to the same state object.
        return if (!viewState.isVip) {
            NotContactedAlbumBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.setViewState(viewState)
            }
        } else {
            // The VIP album layout. Membership is not checked here, so the flag alone controls
            // which layout appears.
            NotContactedAlbumVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.setViewState(viewState)
            }
        }
    }

    override fun findCached(
        context: Context,
        viewState: AcceptedWithChatState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}

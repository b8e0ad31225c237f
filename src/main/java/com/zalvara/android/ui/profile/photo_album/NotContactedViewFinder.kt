/*
 * Picks one of four album layouts for an AcceptedCtaState2 and binds the state into it. find
 * inflates a new binding on every call through inflate, while findCached keeps the SceneFinder
 * default.
 */
package com.zalvara.android.ui.profile.photo_album

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.AlbumNotContactedBinding
import com.zalvara.android.databinding.LayoutAlbumNotContactedFreeAccessBinding
import com.zalvara.android.databinding.NotContactedRecentlyJoinedBinding
import com.zalvara.android.databinding.NotContactedVerifiedBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class NotContactedViewFinder : RelationshipViewManager.SceneFinder<AcceptedCtaState2> {
    override fun findCached(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        return inflate(context, viewState, sceneRoot)
    }

    private fun inflate(context: Context, viewState : AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        // The checks run in order, so verification beats access type: a verified state with
        // FREE_ACCESS still gets the verified layout.
        if(viewState.isVerified){
            return NotContactedVerifiedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply { contactModel  = viewState}
        }else if(viewState.accessType == AccessType.FREE_ACCESS){
            // The free-access layout names its variable relationHandler instead of contactModel,
            // so the state is bound under that name.
            return LayoutAlbumNotContactedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                relationHandler = viewState
            }
        }else if(viewState.accessType == AccessType.RECENTLY_JOINED){
            return NotContactedRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply { contactModel  = viewState  }
        }else{
            // Any other access type, including any value not tested above, falls back to the
            // default not-contacted layout.
            return AlbumNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply { contactModel  = viewState  }
        }
    }
}

/*
 * Inflates the album section of a profile for an AcceptedCtaState2. A VIP member is checked first,
 * and that layout receives the state through setRelationshipHandler rather than setViewModel. Only
 * a recently joined member who is not ignored gets the recently-joined album. All other cases,
 * ignored members included, fall through to the generic album.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.NotContactedAlbumBinding
import com.zalvara.android.databinding.NotContactedAlbumVipBinding2
import com.zalvara.android.databinding.RecentlyJoinedAlbumBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ProfileDetailsViewFinder(isFemale: Boolean) : RelationshipViewManager.SceneFinder<AcceptedCtaState2> {
    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        var binding: ViewDataBinding

        if (viewState.isVip) {
            binding = NotContactedAlbumVipBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.setRelationshipHandler(viewState)
        } else if (viewState.accessType == AccessType.RECENTLY_JOINED && !viewState.isIgnored) {
            binding = RecentlyJoinedAlbumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.setViewModel(viewState)
        } else {
            binding = NotContactedAlbumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.setViewModel(viewState)
            // Only the generic album is given the ignored flag, because it is the one branch that
            // ignored non-VIP members can reach.
            binding.setIsIgnored(viewState.isIgnored)
        }

        return binding
    }
}

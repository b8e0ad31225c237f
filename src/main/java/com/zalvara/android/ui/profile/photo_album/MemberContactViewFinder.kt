/*
 * Builds the album scene for an AccessCtaState by inflating an AlbumMemberContactedBinding. The
 * state is bound as its contact, and the gender flag fixed at construction goes into the flag
 * variable. find inflates a new binding on every call, while findCached keeps the SceneFinder
 * default.
 */
package com.zalvara.android.ui.profile.photo_album

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.AlbumMemberContactedBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class MemberContactViewFinder(private val genderFlag:Boolean, focUsecase: FilteredOutCommunicationUseCase): RelationshipViewManager.SceneFinder<AccessCtaState> {
    override fun findCached(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return inflate(context, viewState, sceneRoot, genderFlag)
    }

    private fun inflate(context: Context, viewState : AccessCtaState, sceneRoot: ViewGroup, genderFlag:Boolean): ViewDataBinding {
        // Passing false leaves attaching to the caller, and sceneRoot only supplies layout
        // parameters for the inflated root.
        val binding = AlbumMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setContact(viewState)
        binding.flag = genderFlag
        return binding
    }
}

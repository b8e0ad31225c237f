/*
 * Builds the status card for a cancelled invitation. find inflates InfoStatusCardBinding without
 * attaching it to sceneRoot, sets a two-line message, the view state and the showUnavailable flag,
 * and returns the binding; findCached defers to the SceneFinder default.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InfoStatusCardBinding
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class CancelledRequestCardBinder(
        private val isMale: Boolean,
    private val showUnavailable: Boolean
) : RelationshipViewManager.SceneFinder<CancelledInvitationViewState> {

    override fun find(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = InfoStatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // A male viewer gets the she_cancelled_her_request text, and anyone else gets the
        // he_cancelled_his_request text.
        var init = when {
            isMale -> context.getString(R.string.she_cancelled_her_request)
            else -> context.getString(R.string.he_cancelled_his_request)
        }
        val string2 = context.getString(R.string.member_cannot_be_contacted)
        // The newline puts the cannot-be-contacted notice on its own second line, under the
        // cancellation sentence.
        init += "\n" + string2
        binding.message = init

        binding.viewState = viewState
        binding.flag = showUnavailable
        return binding
    }

    override fun findCached(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}

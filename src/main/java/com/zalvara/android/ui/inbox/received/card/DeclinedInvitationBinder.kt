/*
 * Inflates the shared status card for a declined invitation, fills its message, view state and
 * photo flag, and returns the binding unattached to sceneRoot so the caller decides where it goes.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InfoStatusCardBinding
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class DeclinedInvitationBinder(private val isMale: Boolean, private val isPhotoVisible: Boolean)
    : RelationshipViewManager.SceneFinder<DeclinedViewState2> {

    override fun find(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = InfoStatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        val message = if (isMale)
            context.getString(R.string.she_declined_your_invitation)
        else
            context.getString(R.string.he_declined_your_invitation)
        // The fixed second line goes after a newline, so the card shows two lines whichever
        // gendered string was picked above.
        binding.message = message + "\nThis Member cannot be contacted."
        binding.viewState = viewState
        binding.flag = isPhotoVisible
        return binding
    }
}

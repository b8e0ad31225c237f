/*
 * Shows an info-status card for a hidden profile, turning the hiddenReason string given at
 * construction into one of four fixed messages. isMale picks the pronoun used in two of them, and
 * canContact sets the binding's visible variable. findCached goes through SceneFinder.findDefault.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class HiddenProfileCardFactory(
    private val isMale: Boolean,
    private val hiddenReason: String?,
    private val canContact: Boolean
) : RelationshipViewManager.SceneFinder<HiddenProfileViewState> {
    override fun find(context: Context, viewState: HiddenProfileViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // isMale true gives "her" and false gives "his". The pronoun appears only in the
            // hidden-by-member and deleted-by-member texts.
            val hisher =  if(isMale) "her" else "his"
            // Two reason codes share the hidden-by-member message. A null reason or any unlisted
            // one falls to the temporarily-hidden text. For example,
            // "profile_deactivated_by_system" yields "The Profile has been deleted.", while null
            // reaches the else branch.
            displayText = when(hiddenReason){
                "deactivation_default_reason", "profile_hidden_by_member" -> "Member has decided to keep $hisher profile hidden. Please check again after a few days."
                "profile_deactivated_by_member" -> "Member has deleted $hisher profile."
                "profile_deactivated_by_system" -> "The Profile has been deleted."
                else -> "The Profile has been temporarily hidden. Please check again after a few days."
            }
            relationship = viewState
            visible = canContact
        }
    }

    override fun findCached(context: Context, viewState: HiddenProfileViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
    }
}

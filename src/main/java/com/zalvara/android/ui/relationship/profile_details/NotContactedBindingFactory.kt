/*
 * Chooses the layout for an AcceptedWithChatState. An ignored member gets the ignored-premium
 * layout; otherwise a VIP profile gets the VIP not-contacted layout and any other profile the
 * plain premium not-contacted one. Each binding is inflated unattached and given the view state.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberIgnoredPremiumBinding
import com.zalvara.android.databinding.NotContactedVipPremiumBinding4
import com.zalvara.android.databinding.PremiumNotContactedBinding3
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class NotContactedBindingFactory(
    private val isMale: Boolean
) : RelationshipViewManager.SceneFinder<AcceptedWithChatState> {


    override fun find(
        context: Context,
        viewState: AcceptedWithChatState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Being ignored outranks VIP, so an ignored VIP member still sees the ignored layout.
        return if (viewState.isIgnored) {
            MemberIgnoredPremiumBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot, false
            )
                .also { it.setViewState(viewState) }
        } else {
            // This returns early from find, so the premium binding below is built only for non-VIP
            // members.
            if (viewState.isVip) {
                return NotContactedVipPremiumBinding4.inflate(
                    LayoutInflater.from(context),
                    sceneRoot, false
                )
                    .also { it.setViewState(viewState) }
            }
            PremiumNotContactedBinding3.inflate(
                LayoutInflater.from(context),
                sceneRoot, false
            )
                .also { it.setViewState(viewState) }
        }



    }
}

/*
 * Chooses the layout for a profile that has not been contacted. VIP states get an ignored or a VIP
 * layout, and recently joined profiles that are not ignored get their own layout. Every other case
 * shares one layout whose parts are switched on by flags. In the free-access case, tapping the
 * included CTA shows a tooltip whose text follows isFemale.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutNotContactedIgnoredBinding
import com.zalvara.android.databinding.LayoutNotContactedVipBinBinding
import com.zalvara.android.databinding.ProfileRecentlyJoinedBinding
import com.zalvara.android.databinding.NotContactedBinding2
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.utils.tooltip.ToolTip
import `in`.dortarix.hypersdk.R

class InterestViewFactory(private val isFemale: Boolean) : RelationshipViewManager.SceneFinder<AcceptedCtaState2> {
    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = when {
            // A VIP state (the contacted layouts) never reaches the recently-joined or free-access branches below.
            viewState.isVip ->
                when {
                    // For VIP states, being ignored takes precedence over the plain VIP layout.
                    viewState.isIgnored ->
                        LayoutNotContactedIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            viewModel = viewState
                        }
                    else ->
                        LayoutNotContactedVipBinBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            this.setAcceptedCtaState2(viewState)
                        }
                }
            // A recently joined profile that is ignored does not match here and falls to the
            // shared layout below.
            viewState.accessType == AccessType.RECENTLY_JOINED && !viewState.isIgnored ->
                ProfileRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    viewModel = viewState
                }
            else -> NotContactedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setHandler(viewState)
                // The invitation-sent view model is skipped only for recently joined states, which
                // reach this branch only when ignored.
                if (viewState.accessType != AccessType.RECENTLY_JOINED) {
                    setViewModel(InvitationSentView(context, sceneRoot))
                }
                // The info part shows only for ignored states, and the actions only for free
                // access. For example, an ignored FREE_ACCESS state shows both.
                setShowInfo(viewState.isIgnored)
                setShowActions( viewState.accessType == AccessType.FREE_ACCESS)
                if (viewState.accessType == AccessType.FREE_ACCESS) {
                    // The listener is set only for free access, and each tap builds and shows a
                    // new ToolTip anchored to the tapped view.
                    this.includedCta.root.setOnClickListener {
                        showInterestTooltip(context, it)
                    }
                }
            }
        }

        return binding
    }

    /**
     * The tooltip is positioned from the attached view and dismissed on an outside touch. The
     * margin values 24 and 14 are passed as given, with no unit conversion here.
     */
    private fun showInterestTooltip(context: Context, view: View) {
        ToolTip(context)
                .setLayoutResourceId(com.sikhshaadi.android.R.layout.layout_tooltip_send_interest, getTooltipText(context))
                .setGravity(Gravity.NO_GRAVITY)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
                .setLocationByAttachedView(view)
                .setTouchOutsideDismiss(true, view)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
                .show()
    }

    /**
     * Public, and used as the text for the tooltip layout; the string is chosen by isFemale.
     */
    fun getTooltipText(context: Context): String =
            if (isFemale) context.getString(com.sikhshaadi.android.R.string.txt_exclusive_tooltip_female)
            else context.getString(com.sikhshaadi.android.R.string.txt_exclusive_tooltip_male)
}

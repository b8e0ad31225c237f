package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberIgnored2Binding
import com.zalvara.android.databinding.NotContacted2Binding
import com.zalvara.android.databinding.NotContactedVip2Binding
import com.zalvara.android.databinding.ProfileRecentlyJoinedBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * Strategy for [AcceptedCtaState2].
 * Handles NotContacted CTAs, showing a Balloon tooltip when the checkbox is clicked.
 */
class BalloonCtaFactory(private val isFemale: Boolean): SceneFinder<AcceptedCtaState2> {

    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        // Order matters: isVip is tested first, so its layouts are chosen whatever the access type is; the
        // recently-joined branch only applies when isIgnored is false.
        val binding: ViewDataBinding = when {
            viewState.isVip -> {
                if (viewState.isIgnored) {
                    MemberIgnored2Binding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .also { it.setViewState(viewState) }
                } else {
                    NotContactedVip2Binding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .also { it.setViewState(viewState) }
                }
            }

            viewState.accessType == AccessType.RECENTLY_JOINED && !viewState.isIgnored -> {
                ProfileRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also { it.setViewState(viewState) }
            }

            !viewState.isIgnored -> {
                // NotContacted: Balloon tooltip + checkbox
                val layoutTipToolVerificationTopListing by lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessTopListing(context)
                }
                val layoutTipToolVerificationBottomListing by lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessBottomListing(context)
                }

                val binding = NotContacted2Binding.inflate(LayoutInflater.from(context), sceneRoot, false)
                binding.setViewState(viewState)
                // Always false here, because this branch is reached only when isIgnored is false.
                binding.setIsIgnored(viewState.isIgnored)  // User is ignored
                binding.setIsFreeAccess(viewState.accessType == AccessType.FREE_ACCESS)

                // Balloon attachment logic
                binding.checkbox.setOnClickListener {
                    // Both balloons get the text because which one is shown is decided only after
                    // the view position is read below.
                    updateTooltip(context, layoutTipToolVerificationTopListing)
                    updateTooltip(context, layoutTipToolVerificationBottomListing)
                    val xyCoordinates = BalloonUtils.getViewLocationCoordinates(it)

                    // The cast requires the context to be an Activity; any other context throws
                    // ClassCastException on click. A checkbox at or above the app bar height gets
                    // the bottom balloon so the tooltip is not drawn under the bar.
                    if (xyCoordinates[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
                        layoutTipToolVerificationBottomListing.showAlignBottom(it)
                        CtaViewBinders.showVerificationDialog(context, layoutTipToolVerificationBottomListing, it as CheckBox)
                    } else {
                        layoutTipToolVerificationTopListing.showAlignTop(it)
                        CtaViewBinders.showVerificationDialog(context, layoutTipToolVerificationTopListing, it as CheckBox)
                    }
                }
                binding
            }
            else -> {
                // Ignored
                MemberIgnored2Binding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .also { it.setViewState(viewState) }
            }
        }
        return binding
    }

    // --- Tooltip helpers ---

    /**
     * Update tooltip text from captured isFemale flag.
     */
    private fun updateTooltip(context: Context, balloon: Balloon) {
        // Throws if the balloon layout has no R.id.tooltip_txt or that view is not a TextView.
        val tooltipText = balloon.getContentView().findViewById<View?>(R.id.tooltip_txt)
        if (isFemale) {
            (tooltipText as TextView).text = context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
        } else {
            (tooltipText as TextView).text = context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
        }
    }

    // Cache binding for BalloonCta
    private var cachedBinding: ViewDataBinding? = null
    private var lastCacheKey: String? = null

    override fun findCached(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        val key = buildCacheKey(viewState)
        // The key covers isVip, isIgnored and accessType only, so a change in any other field of the state reuses
        // the old binding and its listener, with the new state bound to it.
        if (cachedBinding == null || key != lastCacheKey) {
            cachedBinding = find(context, viewState, sceneRoot)
            lastCacheKey = key
        } else {
            when (val b = cachedBinding) {
                is MemberIgnored2Binding -> b.setViewState(viewState)
                is NotContactedVip2Binding -> b.setViewState(viewState)
                is ProfileRecentlyJoinedBinding -> b.setViewState(viewState)
                is NotContacted2Binding -> b.setViewState(viewState)
            }
        }
        return cachedBinding!!
    }

    fun buildCacheKey(viewState: AcceptedCtaState2): String {
        // Example: isVip false, isIgnored false, accessType FREE_ACCESS gives "NCSfalsefalseFREE_ACCESS".
        return "NCS${viewState.isVip}${viewState.isIgnored}${viewState.accessType}"
    }
}

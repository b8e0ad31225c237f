package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberPremiumIgnoredBinding
import com.zalvara.android.databinding.NotContactedVipPremiumBinding
import com.zalvara.android.databinding.PremiumNotContactedBinding
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

/**
 * Strategy for [AcceptedWithChatState].
 * Decides which layout to inflate based on:
 * - Ignored profiles -> MemberPremiumIgnoredBinding
 * - VIP -> NotContactedVipPremiumBinding
 * - Paid/Premium -> PremiumNotContactedBinding
 */
class NotContactedCtaFactory(isFemale: Boolean): SceneFinder<AcceptedWithChatState> {
    /**
     * The first matching branch wins, so isIgnored is checked before isVip: a state where both hold gets
     * the ignored layout, not the VIP one.
     */
    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding: ViewDataBinding = when {
            viewState.isIgnored -> MemberPremiumIgnoredBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot, false
            ).also { viewbinding -> viewbinding.setViewState(viewState) }

            viewState.isVip -> NotContactedVipPremiumBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot, false
            ).also {
                    binding -> binding.setViewState(viewState)
            }

            else -> PremiumNotContactedBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false,
            ).also { viewbinding -> viewbinding.setViewState(viewState) }
        }
        return binding
    }

    // Cache binding for NotContacted states
    private var cachedBinding: ViewDataBinding? = null
    private var lastCacheKey: String? = null

    override fun findCached(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        val key = buildCacheKey(viewState)
        // A new binding is inflated only when there is no cached one or the key differs; otherwise
        // the same binding is returned even if other fields of viewState changed, because only isVip
        // and isIgnored are in the key.
        if (cachedBinding == null || key != lastCacheKey) {
            cachedBinding = find(context, viewState, sceneRoot)
            lastCacheKey = key
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return cachedBinding!!
    }

    fun buildCacheKey(viewState: AcceptedWithChatState): String {
        // Example: isVip true and isIgnored false gives "NCSPtruefalse". Any field that changes the chosen
        // layout or its content must be added here, or a stale binding is reused.
        return "NCSP${viewState.isVip}${viewState.isIgnored}"
    }
}

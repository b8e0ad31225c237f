/*
 * Builds the data-bound call-to-action view for one relationship state, picked from the filtered
 * flag, whether the communication use case allows its CTA, the access type and the membership.
 * find is the only entry point that inflates anything, and every other private method serves the
 * tooltip on the filtered-out layout. The female flag is shared state: it picks the CTA text
 * array, the tooltip string and the contacted flag bound into the contacted layouts. Tooltips on
 * API 24 and up use a Balloon built once per layout, and older devices use the legacy tooltip
 * helper.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ContactedVipBinding
import com.zalvara.android.databinding.CtaHeadingBaseBinding
import com.zalvara.android.databinding.FilteredOutContentBinding
import com.zalvara.android.databinding.MemberContactedAlbumBinding
import com.zalvara.android.databinding.MemberContactedFreeAlbumBinding
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase.Companion.canShowFOCCTA
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * focUsecase decides whether the filtered-out CTA can be shown and also receives the tooltip
 * tracking event.
 */
class FilteredOutViewFactory(private val female: Boolean, uxBucket: Boolean,
                             private val focUsecase: FilteredOutCommunicationUseCase) :
    RelationshipViewManager.SceneFinder<AccessCtaState> {

    override fun find(
        context: Context,
        viewState: AccessCtaState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The filtered flag wins over access type. A filtered state never reaches the access-type
        // branch, so a filtered VIP member still gets one of the two filtered layouts.
        return when {
            viewState.isFiltered -> {
                // When the use case allows the filtered-out CTA, the full content layout with text
                // and tooltip is built, and otherwise only the plain heading layout.
                if(focUsecase.canShowFOCCTA(viewState)) {
                    // The layout is inflated with attachToRoot false, so sceneRoot only supplies
                    // layout params and attaching the returned root is left to the caller.
                    val binding =
                        FilteredOutContentBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

                    // By lazy, the Balloon is built only on the first check of the tooltip box and
                    // then reused by later checks on the same layout. The pre-N path never reads
                    // it, so it is never built there.
                    val toolTipTooltipBalloon by lazy {
                        BalloonUtils.getCustomBalloonForLargeText(
                            context,
                            BalloonUtils.Companion.TooltipConfig(
                                arrowPosition = 0.768f
                            )
                        )
                    }

                    binding.setAccessCtaState(viewState)
                    // The two message lines come from one gendered string array: its first entry
                    // and its last.
                    val ctaTexts = getCtaTexts(context)
                    binding.txtCtaMessage.text = ctaTexts.first
                    binding.txtCtaMessageLine2.text = ctaTexts.second
                    // API 24 and up show a Balloon while the box turns checked. Older versions
                    // fall back to a click-driven legacy tooltip.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.chkTooltip.setOnCheckedChangeListener { toolTipView, isChecked ->
                            if (isChecked) {
                                // The tracking event fires only on the change to checked, together
                                // with the state's profileId. Unchecking neither tracks nor shows
                                // anything.
                                focUsecase.trackFilteredOutEvent("tooltip_album_profile_redesign",viewState.profileId)
                                onTooltipChecked(
                                    context,
                                    toolTipTooltipBalloon,
                                    toolTipView
                                )
                            }
                        }
                    } else {
                        // Below API 24 the tooltip text is chosen here as a resource id, and the
                        // legacy helper resolves it.
                        binding.chkTooltip.setOnClickListener { v ->
                            val textId = if(isFemale()) R.string.filtered_out_communication_female else R.string.filtered_out_communication_male
                            onTooltipClicked(context, textId, v)
                            // The box is unchecked right after the click, so on old devices it
                            // never stays checked and each tap shows the tooltip again.
                            binding.chkTooltip.isChecked = false
                        }
                    }
                    binding
                }else{
                    // This fallback binds the state as the layout's actions and has no tooltip or
                    // custom text.
                    val binding =
                        CtaHeadingBaseBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    binding.setActions(viewState)
                    binding
                }

            }

            else ->
                return when (viewState.accessType) {
                    // For free access, the state is bound as the relationship handler.
                    AccessType.FREE_ACCESS -> {
                        val binding =
                            MemberContactedAlbumBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            )
                        binding.setRelationshipHandler(viewState)
                        // isContacted here takes the female flag, not viewState.isFiltered,
                        // which is always false in this branch.
                        binding.setContacted(female)
                        binding
                    }
                    else -> {
                        // For any access type other than FREE_ACCESS, VIP membership gets its own
                        // contacted layout, again with the female flag as isContacted.
                        if (viewState.membership == GlobalMembership.vip) {
                            val binding =
                                ContactedVipBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                )
                            binding.relationshipHandler = viewState
                            binding.isContacted = female
                            binding

                        } else {
                            // Any other membership gets the free-album layout, with the state
                            // bound as its presenter and no contacted flag.
                            val binding =
                                MemberContactedFreeAlbumBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                )
                            binding.setPresenter(viewState)
                            binding
                        }
                    }
                }
        }
    }

    /**
     * Adds nothing of its own and uses the interface's default caching behaviour unchanged.
     */
    override fun findCached(
        context: Context,
        viewState: AccessCtaState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }





    private fun onTooltipChecked(
        context: Context,
        tooltipBalloon: Balloon,
        toolTipView: View
    ) {
        showBalloonTooltip(context, tooltipBalloon, toolTipView)
    }

    private fun onTooltipClicked(
        context: Context,
        stringRes: Int,
        toolTipView: View
    ) {
        showLegacyTooltip(context, stringRes, toolTipView)
    }

    /**
     * The text must be set on the balloon's content view before showAlignTop. Otherwise a first
     * display would not show the gendered message.
     */
    private fun showBalloonTooltip(
        context: Context,
        tooltipBalloon: Balloon,
        toolTipView: View
    ) {
        setTooltipText(context, tooltipBalloon)
        tooltipBalloon.showAlignTop(toolTipView)

        // The cast holds because the only caller passes the view from chkTooltip's checked-change
        // listener. handleToolTipDismiss gets the CheckBox itself, not a plain View.
        BalloonUtils.handleToolTipDismiss(
            context,
            tooltipBalloon,
            toolTipView as CheckBox
        )
    }

    private fun showLegacyTooltip(
        context: Context,
        stringRes: Int,
        toolTipView: View
    ) {
        BalloonUtils.showToolTipForAPI23(
            context,
            stringRes,
            toolTipView,
            toolTipView
        )
    }

    private fun setTooltipText(context: Context, tooltipBalloon: Balloon) {
        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tooltip_txt).text =
            if(isFemale()){
                context.getString(R.string.filtered_out_communication_female)
            }else{
                context.getString(R.string.filtered_out_communication_male)
            }

    }

    /**
     * With two entries this returns entries 0 and 1. Entries between the first and the last are
     * ignored, a one-entry array gives the same text on both lines, and an empty array throws
     * NoSuchElementException.
     */
    private fun getCtaTexts(context: Context): Pair<String, String> {
        val ctaInfo = context.resources.getStringArray(if(isFemale()) R.array.filtered_out_communication_cta_female else R.array.filtered_out_communication_cta_male)
        return Pair(ctaInfo.first(), ctaInfo.last())
    }

    /**
     * Public read access to the constructor's female flag and use case. isFemale is also what the
     * internal text selection uses.
     */
    fun isFemale() = female
    fun getFocUsecase() = focUsecase


}

package com.zalvara.android.ui.inbox.received.access

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.FilteredOutContentBinding
import com.zalvara.android.databinding.InboxCardContactedRemindDisableBinding
import com.zalvara.android.databinding.LayoutInboxCardWhatsappCtaFreeInboxBinding
import com.zalvara.android.databinding.LayoutInboxCardMemberContactedFilteredOutBinding
import com.zalvara.android.databinding.LayoutInboxCardMemberRemindBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.CtaAnimationState
import com.zalvara.android.ui.relationship.ExperimentViewState
import com.zalvara.android.ui.relationship.ProfileActionsListener
import com.zalvara.android.ui.relationship.RelationshipAcceptHandler
import com.zalvara.android.ui.relationship.RelationshipCancelListener
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.android.utils.tooltip.ToolTip
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * Helper object for binding CTA views in inbox cards.
 *
 * Centralizes WhatsApp CTA, filtered-out CTA, tooltip display, and generic CTA inflation.
 */
internal object CtaBindingHelper {

    /**
     * Creates and returns a DataBinding for the WhatsApp inbox card CTA.
     *
     * Generic over [T] which must implement all interfaces needed by
     * [LayoutInboxCardWhatsappCtaFreeInboxBinding].
     *
     * @param context Context for inflater
     * @param sceneRoot Parent ViewGroup
     * @param viewState The view state (must implement all required interfaces)
     * @return LayoutInboxCardWhatsappCtaFreeInboxBinding ready to be inserted into layout
     */
    fun <T> createInboxCardBinding(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: T
    ): LayoutInboxCardWhatsappCtaFreeInboxBinding where T : ProfileActionsListener, T : ExperimentViewState, T : CtaAnimationState {
        return inflateWhatsappCard(context, sceneRoot, viewState)
    }




    /**
     * Shows the top or the bottom tooltip, depending on where the button sits on screen.
     *
     * @param context Context for resources
     * @param tooltip1 Top-positioned balloon
     * @param tooltip2 Bottom-positioned balloon
     * @param compoundButton Source CheckBox/button for positioning
     * @param isMale Boolean for gender-specific content
     */
    private fun showTooltipPair(
        context: Context,
        tooltip1: Balloon,
        tooltip2: Balloon,
        compoundButton: View,
        isMale: Boolean
    ) {
        positionTooltips(context, tooltip1, tooltip2, compoundButton, isMale)
    }

    /**
     * Shows a single tooltip on devices below API 24.
     *
     * @param context Context
     * @param message String resource for message
     * @param compoundButton Source CheckBox/button
     */
    private fun showTooltip(context: Context, message: Int, compoundButton: View) {
        showApiTooltip(context, message, compoundButton)
    }

    /**
     * Sets the tooltip text into the layout's TextView based on gender.
     *
     * @param context Context
     * @param tooltipLayout The Balloon containing the tooltip layout
     * @param isMale Boolean determining text variant
     */
    private fun setTooltipText(context: Context, tooltipLayout: Balloon, isMale: Boolean) {
        val tooltip_txt = tooltipLayout.getContentView().findViewById<TextView>(R.id.tooltip_txt)
        val text = if (isMale) {
            // The string resource is picked for the opposite gender: a male viewer sees the
            // "female" text, since the message describes the other member.
            context.getString(R.string.filtered_out_communication_female)
        } else {
            context.getString(R.string.filtered_out_communication_male)
        }
        tooltip_txt.setText(text)
    }

    /**
     * Loads the two CTA text lines for the given gender.
     *
     * @param context Context
     * @param isMale Boolean for gender-specific path
     * @return Pair of strings for line1 and line2
     */
    private fun loadCtaTexts(context: Context, isMale: Boolean): Pair<String, String> {
        // first() and last() throw on an empty array, so each of these arrays needs at least one
        // item.
        val ctaTxtArray = context.resources.getStringArray(
            if (isMale) R.array.filtered_out_communication_cta_female
            else R.array.filtered_out_communication_cta_male
        )
        return Pair(ctaTxtArray.first(), ctaTxtArray.last())
    }

    /**
     * Inflates the WhatsApp inbox card CTA and binds the view state to it.
     *
     * @param T Composite view state type that implements all interfaces needed by [LayoutInboxCardWhatsappCtaFreeInboxBinding]
     * @return Configured DataBinding instance for the WhatsApp layout
     */
    private fun <T> inflateWhatsappCard(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: T
    ): LayoutInboxCardWhatsappCtaFreeInboxBinding where T : ProfileActionsListener, T : ExperimentViewState, T : CtaAnimationState {
        val binding = LayoutInboxCardWhatsappCtaFreeInboxBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false
        )
        binding.setViewModel(viewState)
        binding.setFriend(viewState)
        binding.setUser(viewState)
        return binding
    }

    /**
     * Inflates the CTA layout of a contacted member: the filtered-out CTA with its tooltip,
     * the filtered-out info card, or the remind card with or without the remind action.
     */
    fun createCtaBinding(
        context: Context,
        sceneRoot: ViewGroup,
        isRemindEnabled: Boolean,
        cancelListener: RelationshipCancelListener,
        remindListener: RelationshipAcceptHandler? = null,
        isFilteredOut: Boolean = false,
        isMale: Boolean,
        focUsecase: FilteredOutCommunicationUseCase,
        accessType: AccessType = AccessType.DEFAULT
    ): ViewDataBinding {
        val binding: ViewDataBinding
        // Only the filtered-out member without access gets the interactive CTA; when the feature
        // is off or access is granted, a filtered-out card falls through to the plain info card
        // below.
        if (isFilteredOut && focUsecase.isGenderBucketEligible() && focUsecase.isFreeAccessRestricted(accessType)) {
            val ctaBinding = FilteredOutContentBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding = ctaBinding
            // Both balloons are lazy, so neither is built unless the tooltip checkbox is actually
            // checked on API 24 and above.
            val topBalloon by lazy {
                BalloonUtils.getCustomBalloonForLargeText(
                    context,
                    BalloonUtils.Companion.TooltipConfig(0.8f)
                )
            }
            val bottomBalloon by lazy {
                BalloonUtils.getCustomBalloonForLargeText(
                    context,
                    BalloonUtils.Companion.TooltipConfig(0.8f, BalloonUtils.Companion.MainLayoutType.BOTTOM)
                )
            }
            // the card's state, which callers pass as the cancel listener
            ctaBinding.accessCtaState = cancelListener as? AccessCtaState
            // loadCtaTexts takes the first and last entries of the array, so a one-item array puts
            // the same text on both lines.
            val ctaTexts = loadCtaTexts(context, isMale)
            ctaBinding.txtCtaMessage.text = ctaTexts.first
            ctaBinding.txtCtaMessageLine2.text = ctaTexts.second
            // Balloon tooltips are used only from API 24 (N); older devices get the single API 23
            // tooltip through the click listener below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ctaBinding.chkTooltip.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        // An absent profile id is tracked as an empty string rather than skipping
                        // the event.
                        focUsecase.trackFilteredOutEvent("tooltip_inbox", ctaBinding.accessCtaState?.profileId ?: "")
                        // Only the checked transition shows the tooltip; unchecking does nothing
                        // here.
                        showTooltipPair(context, topBalloon, bottomBalloon, compoundButton, isMale)
                    }
                }
            } else {
                ctaBinding.chkTooltip.setOnClickListener {
                    val message = if (isMale) R.string.filtered_out_communication_female
                    else R.string.filtered_out_communication_male
                    showTooltip(context, message, it)
                    // The checkbox is unchecked right after the tooltip is shown, so the next tap
                    // shows it again.
                    ctaBinding.chkTooltip.isChecked = false
                }
            }
        } else if (isFilteredOut) {
            val infoBinding = LayoutInboxCardMemberContactedFilteredOutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding = infoBinding
            // This text is a fixed literal and is not localised like the other CTA strings.
            infoBinding.tvInfo.text = "You are Filtered Out by this member."
            infoBinding.viewModel = cancelListener
        } else if (isRemindEnabled) {
            val remindBinding = LayoutInboxCardMemberRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding = remindBinding
            remindBinding.cancelHandler = cancelListener
            remindBinding.acceptHandler = remindListener
        } else {
            val remindDisabledBinding =
                InboxCardContactedRemindDisableBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding = remindDisabledBinding
            remindDisabledBinding.viewModel = cancelListener
            // The reminder tooltip is built anew on every tap, with its background colour taken
            // from the payment SDK's resources.
            remindDisabledBinding.secondButton.setOnClickListener {
                val tooltipText = context.getString(R.string.tooltip_reminder)
                ToolTip(context).setLayoutResourceId(R.layout.layout_tip_image_text, tooltipText)
                    .setGravity(Gravity.NO_GRAVITY)
                    .setBackgroundColor(
                        ContextCompat.getColor(context, `in`.dortarix.hypersdk.R.color.colorTextPrimary)
                    )
                    .setLocationByAttachedView(remindDisabledBinding.secondButton)
                    .setTouchOutsideDismiss(true, remindDisabledBinding.secondButton)
                    .setMatchParent(false)
                    .setMarginLeftAndRight(24, 14)
                    .show()
            }
        }
        return binding
    }

    private fun positionTooltips(
        context: Context,
        tooltipLayoutTop: Balloon,
        tooltipLayoutBottom: Balloon,
        compoundButton: View,
        isMale: Boolean
    ) {
        setTooltipText(context, tooltipLayoutTop, isMale)
        setTooltipText(context, tooltipLayoutBottom, isMale)
        val location = BalloonUtils.getViewLocationCoordinates(compoundButton)
        // location[1] is the button's on-screen Y; a button at or above the app bar height has no
        // room above it, so the bottom balloon is shown below it, otherwise the top balloon is
        // shown above it.
        if (location[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            tooltipLayoutBottom.showAlignBottom(compoundButton)
            // compoundButton is cast to CheckBox, so only a CheckBox may be passed in as the
            // anchor.
            CtaViewBinders.showVerificationDialog(context, tooltipLayoutBottom, compoundButton as CheckBox)
        } else {
            tooltipLayoutTop.showAlignTop(compoundButton)
            CtaViewBinders.showVerificationDialog(context, tooltipLayoutTop, compoundButton as CheckBox)
        }
    }

    private fun showApiTooltip(context: Context, message: Int, compoundButton: View) {
        BalloonUtils.showToolTipForAPI23(context, message, compoundButton, compoundButton)
    }
}

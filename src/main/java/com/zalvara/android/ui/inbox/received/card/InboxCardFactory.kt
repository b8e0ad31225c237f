/*
 * Builds the inbox card binding for a received interest that is filtered out, reminder-ready or
 * expired. createCard picks one of four layouts in a fixed priority order and hands off to a
 * private builder. Each builder inflates its layout without attaching it to sceneRoot, wires the
 * given listener into the binding and returns it for the caller to place. The filtered-out CTA
 * card and the expired card also install tap handling that builds tooltips only when the user
 * taps.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.FilteredOutContentBinding
import com.zalvara.android.databinding.LayoutInboxCardMemberContactedFilteredOutBinding
import com.zalvara.android.databinding.InboxCardContactedRemindDisableBinding
import com.zalvara.android.databinding.LayoutInboxCardMemberRemindBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.RelationshipAcceptHandler
import com.zalvara.android.ui.relationship.RelationshipCancelListener
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.android.utils.tooltip.ToolTip
import com.sikhshaadi.android.R

object InboxCardFactory {

    fun createCard(
        context: Context,
        sceneRoot: ViewGroup,
        isRemind: Boolean,
        cancelListener: RelationshipCancelListener,
        acceptHandler: RelationshipAcceptHandler? = null,
        isFilteredOut: Boolean = false,
        whatsappCtaEnabled: Boolean,
        focUsecase: FilteredOutCommunicationUseCase,
        accessType: AccessType = AccessType.DEFAULT
    ): ViewDataBinding {
        // Order matters: isFilteredOut is checked before isRemind, so a filtered-out remind
        // interest never gets the remind card. For example, isFilteredOut = true with an eligible
        // gender bucket but restricted free access falls to the second branch and gets the info
        // card, while isFilteredOut = false and isRemind = false gives the expired card.
        val binding = when {
            // focUsecase is consulted only when isFilteredOut is true, because && stops at the
            // first false term; the restriction check gets accessType, which is DEFAULT unless the
            // caller passes another.
            isFilteredOut && focUsecase.isGenderBucketEligible() && !focUsecase.isFreeAccessRestricted(accessType) ->
                createFilteredOutCtaCard(
                    context,
                    sceneRoot,
                    whatsappCtaEnabled,
                    focUsecase,
                    cancelListener
                )
            isFilteredOut -> createFilteredOutInfoCard(context, sceneRoot, cancelListener)
            isRemind -> createRemindCard(context, sceneRoot, cancelListener, acceptHandler)
            else -> createExpiredCard(context, sceneRoot, cancelListener)
        }
        return binding
    }

    private fun createFilteredOutCtaCard(
        context: Context,
        sceneRoot: ViewGroup,
        whatsappCtaEnabled: Boolean,
        focUsecase: FilteredOutCommunicationUseCase,
        cancelListener: RelationshipCancelListener
    ): ViewDataBinding {
        val binding = FilteredOutContentBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // Both balloons are lazy, so they are built only the first time a checked tooltip needs
        // them and are then reused by later checks on this card; on older API levels they are
        // never built.
        val defaultBalloon by lazy {
            BalloonUtils.getCustomBalloonForLargeText(
                context,
                BalloonUtils.Companion.TooltipConfig(0.8f)
            )
        }

        val bottomBalloon by lazy {
            BalloonUtils.getCustomBalloonForLargeText(
                context,
                BalloonUtils.Companion.TooltipConfig(
                    0.8f,
                    BalloonUtils.Companion.MainLayoutType.BOTTOM
                )
            )
        }

        // Cast with as?: if the listener is not an AccessCtaState the binding gets null, and the
        // tooltip tracking below then falls back to an empty profile id.
        binding.accessCtaState = cancelListener as? AccessCtaState

        val (ctaMessage, ctaMessageLine2) = InboxCardViewHelper.loadCtaTexts(context, whatsappCtaEnabled)
        binding.txtCtaMessage.text = ctaMessage
        binding.txtCtaMessageLine2.text = ctaMessageLine2

        // On API 24 and up, checking the box tracks a tooltip_inbox event and shows the balloon
        // pair, while unchecking does nothing. Older versions use a click listener that shows a
        // platform tooltip instead and then unchecks the box, so it does not stay checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.chkTooltip.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    val profileId = binding.accessCtaState?.profileId ?: ""
                    focUsecase.trackFilteredOutEvent("tooltip_inbox", profileId)
                    InboxCardViewHelper.showTooltipPair(context, defaultBalloon, bottomBalloon, buttonView, whatsappCtaEnabled)
                }
            }
        } else {
            binding.chkTooltip.setOnClickListener { view ->
                val message = if (whatsappCtaEnabled) {
                    R.string.filtered_out_communication_female
                } else {
                    R.string.filtered_out_communication_male
                }
                InboxCardViewHelper.showApiTooltip(context, message, view)
                binding.chkTooltip.isChecked = false
            }
        }

        return binding
    }

    private fun createFilteredOutInfoCard(
        context: Context,
        sceneRoot: ViewGroup,
        cancelListener: RelationshipCancelListener
    ): ViewDataBinding {
        val binding = LayoutInboxCardMemberContactedFilteredOutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.tvInfo.text = "You are Filtered Out by this member."
        binding.viewModel = cancelListener
        return binding
    }

    private fun createRemindCard(
        context: Context,
        sceneRoot: ViewGroup,
        cancelListener: RelationshipCancelListener,
        acceptHandler: RelationshipAcceptHandler?
    ): ViewDataBinding {
        // The remind card is the only one that binds acceptHandler, which is null when the caller
        // omits it.
        val binding = LayoutInboxCardMemberRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.cancelHandler = cancelListener
        binding.acceptHandler = acceptHandler
        return binding
    }

    private fun createExpiredCard(
        context: Context,
        sceneRoot: ViewGroup,
        cancelListener: RelationshipCancelListener
    ): ViewDataBinding {
        val binding = InboxCardContactedRemindDisableBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewModel = cancelListener

        // Each tap builds and shows a new ToolTip with the reminder text, anchored to
        // secondButton; a touch outside dismisses it.
        binding.secondButton.setOnClickListener {
            val message = context.getString(R.string.tooltip_reminder)
            val toolTip = ToolTip(context)
                .setLayoutResourceId(R.layout.layout_tip_image_text, message)
                .setGravity(Gravity.NO_GRAVITY)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        `in`.dortarix.hypersdk.R.color.colorTextPrimary
                    )
                )
                .setLocationByAttachedView(binding.secondButton)
                .setTouchOutsideDismiss(true, binding.secondButton)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
            toolTip.show()
        }

        return binding
    }
}

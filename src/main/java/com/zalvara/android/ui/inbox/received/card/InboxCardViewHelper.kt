/*
 * Builds the inbox card's WhatsApp CTA views and helps with the filtered-out tooltip. A view state
 * that implements the listener, experiment and animation interfaces is bound to either the free or
 * the premium layout. Gender-dependent strings are loaded from resources. One of two tooltips is
 * shown, above or below a checkbox. Each start animation method takes the binding type from its
 * matching inflate method and uses the same six views: it hides them, then fades them in over two
 * chained stages.
 */
package com.zalvara.android.ui.inbox.received.card

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.CheckBox
import android.widget.TextView
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.LayoutInboxCardWhatsappCtaFreeInboxBinding
import com.zalvara.android.databinding.LayoutInboxCardWhatsappCtaPremiumInboxBinding
import com.zalvara.android.ui.relationship.CtaAnimationState
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks
import com.zalvara.android.ui.relationship.ExperimentViewState
import com.zalvara.android.ui.relationship.ProfileActionsListener
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * Helper object for inflating and managing inbox card views.
 */
object InboxCardViewHelper {

    /**
     * Sets the tooltip text into the balloon's TextView based on gender.
     */
    fun setTooltipText(context: Context, tooltipLayout: Balloon, isMale: Boolean) {
        // The balloon's content layout must contain R.id.tooltip_txt, or setting the text on the
        // null lookup result fails with a NullPointerException.
        val tooltipText = tooltipLayout.getContentView().findViewById<TextView>(R.id.tooltip_txt)
        tooltipText.text = if (isMale) {
            context.getString(R.string.filtered_out_communication_female)
        } else {
            context.getString(R.string.filtered_out_communication_male)
        }
    }

    /**
     * Loads the two CTA text lines for the given gender.
     */
    fun loadCtaTexts(context: Context, isMale: Boolean): Pair<String, String> {
        val ctaTxtArray = context.resources.getStringArray(
            if (isMale) R.array.filtered_out_communication_cta_female
            else R.array.filtered_out_communication_cta_male
        )
        // Only the first and last entries are used, so any middle entries are ignored. A one-entry
        // array gives the same text for both lines, and an empty array makes first() throw
        // NoSuchElementException.
        return Pair(ctaTxtArray.first(), ctaTxtArray.last())
    }

    /**
     * Inflates and returns a large WhatsApp CTA card.
     */
    fun <T> inflateWhatsappCardLarge(
        context: Context,
        sceneRoot: ViewGroup,
        captionText: String,
        viewState: T
    ): LayoutInboxCardWhatsappCtaFreeInboxBinding where T : ProfileActionsListener, T : ExperimentViewState, T : CtaAnimationState, T : CtaLayoutCallbacks {
        // Because attachToRoot is false, sceneRoot only supplies layout params, and the caller
        // must add binding.root to a parent itself.
        val binding = LayoutInboxCardWhatsappCtaFreeInboxBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false
        )
        // The caption goes to status, and the same viewState object is then bound to four layout
        // variables, one for each role it fills.
        binding.status = captionText
        binding.request = viewState
        binding.viewModel = viewState
        binding.friend = viewState
        binding.user = viewState
        return binding
    }

    /**
     * Inflates and returns a compact WhatsApp CTA card.
     */
    fun <T> inflateWhatsappCardCompact(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: T
    ): LayoutInboxCardWhatsappCtaPremiumInboxBinding where T : ProfileActionsListener, T : ExperimentViewState, T : CtaAnimationState {
        val binding = LayoutInboxCardWhatsappCtaPremiumInboxBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false
        )
        // The premium layout uses different variable names and has no caption, so only the three
        // interface roles are bound here.
        binding.experimentViewState = viewState
        binding.profileActions = viewState
        binding.ctaAnimationState = viewState
        return binding
    }

    /**
     * Shows the top or the bottom tooltip, depending on where the button sits on screen.
     */
    fun showTooltipPair(
        context: Context,
        tooltipLayoutTop: Balloon,
        tooltipLayoutBottom: Balloon,
        compoundButton: View,
        isMale: Boolean
    ) {
        // Both balloons get their text before the choice below, because which one is shown depends
        // on where the button is.
        setTooltipText(context, tooltipLayoutTop, isMale)
        setTooltipText(context, tooltipLayoutBottom, isMale)
        val location = BalloonUtils.getViewLocationCoordinates(compoundButton)
        // The coordinate at index 1 is compared with the app bar size. For example, 100 against
        // 168 shows the balloon below the button, while 400 shows it above. The context must be an
        // Activity and the button a CheckBox, or the casts throw ClassCastException.
        if (location[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            tooltipLayoutBottom.showAlignBottom(compoundButton)
            CtaViewBinders.showVerificationDialog(context, tooltipLayoutBottom, compoundButton as CheckBox)
        } else {
            tooltipLayoutTop.showAlignTop(compoundButton)
            CtaViewBinders.showVerificationDialog(context, tooltipLayoutTop, compoundButton as CheckBox)
        }
    }

    /**
     * Helper function to show a tooltip on older API versions.
     */
    fun showApiTooltip(context: Context, message: Int, compoundButton: View) {
        // The same button is passed in both view argument positions.
        BalloonUtils.showToolTipForAPI23(context, message, compoundButton, compoundButton)
    }

    /**
     * Starts the large WhatsApp CTA animation sequence.
     */
    fun startLargeAnimation(binding: LayoutInboxCardWhatsappCtaFreeInboxBinding) = binding.run {
        val ctaWhatsapp = this.ctaWhatsapp
        val tvMessage = this.tvMessage
        val tvViewContact = this.tvViewContact
        val tvWhatsapp = this.tvWhatsapp
        val ctaWriteMessage = this.ctaWriteMessage
        val ctaViewContact = this.ctaViewContact

        // Prepare views for animation (hidden initially)
        ctaWhatsapp.alpha = 0f
        tvMessage.alpha = 0f
        tvViewContact.alpha = 0f
        tvWhatsapp.alpha = 0f
        ctaWriteMessage.alpha = 0f
        ctaViewContact.alpha = 0f

        // Animate the CTA buttons and their text labels in
        val animCta = ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        // The buttons grow from zero to full size with an overshoot. They start after 500 ms and
        // the growth takes 400 ms.
        animCta.scale(0f, 1f)
        animCta.alpha(1f)
        animCta.duration(400)
        animCta.startDelay(500)
        animCta.interpolator(OvershootInterpolator())

        // thenAnimate queues the labels after the button stage ends, plus a further 300 ms delay,
        // so the labels begin fading in about 1200 ms after start (500 + 400 + 300).
        val animName = animCta.thenAnimate(tvViewContact, tvMessage, tvWhatsapp)
        animName.fadeIn()
        animName.startDelay(300)
        // Calling start on the chained builder starts the whole chain, including the button stage.
        animName.start()
    }

    /**
     * Starts the compact Premium / WhatsApp CTA animation sequence.
     */
    fun startCompactAnimation(binding: LayoutInboxCardWhatsappCtaPremiumInboxBinding) = binding.run {
        val ctaWhatsapp = this.ctaWhatsapp
        val tvMessage = this.tvMessage
        val tvViewContact = this.tvViewContact
        val tvWhatsapp = this.tvWhatsapp
        val ctaWriteMessage = this.ctaWriteMessage
        val ctaViewContact = this.ctaViewContact

        // Prepare views for animation (hidden initially)
        ctaWhatsapp.alpha = 0f
        tvMessage.alpha = 0f
        tvViewContact.alpha = 0f
        tvWhatsapp.alpha = 0f
        ctaWriteMessage.alpha = 0f
        ctaViewContact.alpha = 0f

        // Animate the CTA buttons and their text labels in
        val animCta = ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        animCta.scale(0f, 1f)
        animCta.alpha(1f)
        animCta.duration(400)
        animCta.startDelay(500)
        animCta.interpolator(OvershootInterpolator())
        // Same two-stage timing as the large card: the buttons at 500 ms for 400 ms, then the
        // labels 300 ms after that.
        val animLabels = animCta.thenAnimate(tvViewContact, tvMessage, tvWhatsapp)
        animLabels.fadeIn()
        animLabels.startDelay(300)
        animLabels.start()
    }
}

/*
 * Inflates the experiment CTA layouts and runs the tooltip and dialog helpers used by checkbox
 * clicks. Each public create function forwards to a private inflate function. That function
 * inflates the layout unattached, binds the one passed object in every role the layout needs, and
 * animates only for female profiles. The tooltip helpers choose the top or bottom balloon by
 * comparing the view's y coordinate with the app bar size. Both the tooltip path on API 24 and
 * above and the dialog path cast context to Activity.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvara.android.databinding.ProfileCtaBindingFourth
import com.zalvara.android.databinding.ProfileCtaBindingThird
import com.zalvara.android.databinding.VerifyPhoneCtaBinding
import com.zalvara.android.tabs.bottombar.VerifyPhoneAnimator
import com.zalvara.android.ui.relationship.CtaAnimationState
import com.zalvara.android.ui.relationship.ExperimentViewState
import com.zalvara.android.ui.relationship.ProfileActionsListener
import com.zalvara.android.ui.relationship.ProfileCtaHost
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * Handles CTA layout inflation, tooltip display, and dialog management.
 */
object CtaViewBinders {
    /**
     * T only has to be a ProfileCtaHost, because the layout binds the object solely as its host.
     */
    fun <T : ProfileCtaHost> createVerifyPhoneCta(
        context: Context,
        sceneRoot: ViewGroup,
        whatsappCtaEnabled: Boolean,
        isFemaleProfile: Boolean,
        bonafideViewListener: T
    ) : VerifyPhoneCtaBinding {
        return inflateVerifyPhoneCta(context, sceneRoot, whatsappCtaEnabled, isFemaleProfile, bonafideViewListener)

    }

    /**
     * The four bounds match the four roles the layout binds the object to, so a single state
     * instance acts as listener, experiment state, animation state and layout callbacks.
     */
    fun <T> createWhatsappCtaNew(
        context: Context,
        sceneRoot: ViewGroup,
        whatsappCtaEnabled: Boolean,
        isFemaleProfile: Boolean,
        bonafideViewListener: T
    ) : ProfileCtaBindingThird where T : ProfileActionsListener, T: ExperimentViewState, T: CtaAnimationState, T: CtaLayoutCallbacks {
        return inflateWhatsappCtaNew(context, sceneRoot, whatsappCtaEnabled, isFemaleProfile, bonafideViewListener)
    }

    /**
     * Unlike the new WhatsApp CTA, this one takes no whatsappCtaEnabled flag and no layout
     * callbacks, so the object needs only three roles.
     */
    fun <T> createWhatsappCtaPremium(
        context: Context,
        sceneRoot: ViewGroup,
        isFemaleProfile: Boolean,
        bonafideViewListener: T
    ) : ProfileCtaBindingFourth where T : ProfileActionsListener, T: ExperimentViewState, T: CtaAnimationState {
        return inflateWhatsappCtaPremium(context, sceneRoot, isFemaleProfile, bonafideViewListener)
    }

    private fun <T : ProfileCtaHost> inflateVerifyPhoneCta(
        context: Context,
        sceneRoot: ViewGroup,
        whatsappCtaEnabled: Boolean,
        isFemaleProfile: Boolean,
        bonafideViewListener: T
    ): VerifyPhoneCtaBinding {

        return VerifyPhoneCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also { binding ->
                binding.setHost(bonafideViewListener)
                binding.setWhatsappCtaEnabled(whatsappCtaEnabled)
                // Only female profiles start the animator; male profiles get the layout without
                // it.
                if (isFemaleProfile) { VerifyPhoneAnimator.startAnimation(binding)}
            }
    }

    private fun <T> inflateWhatsappCtaNew(
        context: Context,
        sceneRoot: ViewGroup,
        whatsappCtaEnabled: Boolean,
        isFemaleProfile: Boolean,
        bonafideViewListener: T
    ): ProfileCtaBindingThird where T : ProfileActionsListener, T: ExperimentViewState, T: CtaAnimationState, T: CtaLayoutCallbacks {

        return ProfileCtaBindingThird.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also { binding ->
                binding.setExperimentViewState(bonafideViewListener)
                binding.setListener(bonafideViewListener)
                binding.setLayoutCallbacks(bonafideViewListener)
                binding.setAnimationState(bonafideViewListener)
                binding.setWhatsappCtaEnabled(whatsappCtaEnabled)
                if (isFemaleProfile) binding.animateCtaButtons()
            }
    }

    private fun <T> inflateWhatsappCtaPremium(
        context: Context,
        sceneRoot: ViewGroup,
        isFemaleProfile: Boolean,
        bonafideViewListener: T
    ): ProfileCtaBindingFourth where T : ProfileActionsListener, T: ExperimentViewState, T: CtaAnimationState {

        return ProfileCtaBindingFourth.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also { binding ->
                binding.setExperimentViewState(bonafideViewListener)
                binding.setListener(bonafideViewListener)
                binding.setAnimationState(bonafideViewListener)
                if (isFemaleProfile) binding.animateCtaButtons()
            }
    }

    /**
     * Shows tooltip guidance for the user.
     */
    fun showTooltip(
        context: Context,
        view: View,
        layoutTipToolVerificationTopListing: Balloon,
        layoutTipToolVerificationBottomListing: Balloon
    ) {
        // VERSION_CODES.N is API 24. Older devices get the reminder from a BalloonUtils helper,
        // with the view passed as both of its view arguments, and the two balloons go unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            showTooltipForApi24(context, view, layoutTipToolVerificationTopListing, layoutTipToolVerificationBottomListing)
        } else {
            BalloonUtils.showToolTipForAPI23(context, R.string.tooltip_reminder, view, view)
        }
    }

    private fun showTooltipForApi24(
        context: Context, view: View,
        layoutTipToolVerificationTopListing: Balloon,
        layoutTipToolVerificationBottomListing: Balloon
    ) {
        // Both balloons get the text first, because which one is shown is decided only after the
        // view's position is read.
        updateTooltip(context, layoutTipToolVerificationTopListing, R.string.tooltip_reminder)
        updateTooltip(context, layoutTipToolVerificationBottomListing, R.string.tooltip_reminder)
        val xyCoordinates = BalloonUtils.getViewLocationCoordinates(view)
        // Index 1 is the view's y. A view at or above the app bar height shows its balloon below
        // itself, and lower views show it above. Example: with an app bar size of 150, y 120 picks
        // the bottom balloon and y 600 picks the top one.
        if (xyCoordinates[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            layoutTipToolVerificationBottomListing.showAlignBottom(view)
            BalloonUtils.handleToolTipDismiss(context, layoutTipToolVerificationBottomListing)
        } else {
            layoutTipToolVerificationTopListing.showAlignTop(view)
            BalloonUtils.handleToolTipDismiss(context, layoutTipToolVerificationTopListing)
        }
    }

    /**
     * Shows an invisible dialog; once it is dismissed, the tooltip is dismissed
     * and the checkbox is toggled.
     */
    fun showVerificationDialog(
        context: Context,
        layoutTipToolVerification: Balloon,
        checkbox: CheckBox
    ) {
        // The dialog uses the trans_dialog style and an empty layout. The window exists once
        // show() returns, so the calls below can style it.
        val alertDialog =
            AlertDialog.Builder(context, R.style.trans_dialog)
                .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null)).show()
        if (alertDialog.window != null) {
            alertDialog.window!!
                .setBackgroundDrawableResource(android.R.color.transparent)
        }
        // At 1 by 1 pixel the dialog is effectively invisible but still takes the next touch.
        // Because it is cancelable on outside touch, that touch cancels it, and cancelling runs
        // the dismiss listener.
        alertDialog.window?.setLayout(1, 1)

        // LOLLIPOP is API 21, where statusBarColor exists. The color takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            alertDialog.window?.statusBarColor = ContextCompat.getColor(context, R.color.transparent)
        }
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnDismissListener {
            layoutTipToolVerification.dismiss()
            // A CheckBox is already toggled before its click listener runs, so this toggle
            // restores the state it had before the tap.
            checkbox.toggle()
        }
        alertDialog.show()
    }

    /**
     * Sets the tooltip text to the given string resource.
     */
    private fun updateTooltip(context: Context, balloon: Balloon, stringRes: Int) {
        // The balloon's content must contain a TextView with id tooltip_txt; if it is missing or
        // of another type, the cast throws.
        val tooltipText = balloon.getContentView().findViewById<View?>(R.id.tooltip_txt)
        (tooltipText as TextView).text = context.getString(stringRes)
    }


}

/**
 * Extension function for View visibility toggle.
 */
fun View.toggleVisibility() {
    // INVISIBLE keeps the view's space in the layout, so toggling between it and VISIBLE never
    // shifts neighbouring views.
    visibility = when (visibility) {
        // A VISIBLE view becomes INVISIBLE, an INVISIBLE view becomes VISIBLE, and GONE stays GONE.
        View.VISIBLE -> View.INVISIBLE
        View.INVISIBLE -> View.VISIBLE
        else -> View.GONE
    }
}

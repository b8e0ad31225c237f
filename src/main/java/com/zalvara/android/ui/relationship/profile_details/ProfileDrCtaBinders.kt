/*
 * Creates the profile call-to-action layouts for this screen set, along with the reminder tooltip
 * and verification dialog used with them. Each public method forwards to a private builder. The
 * builder inflates a binding without attaching it, assigns a single ProfileCtaHost to every host
 * variable, and starts the animation only at the end and only when asked. The reminder tooltip
 * picks one of two caller-supplied Balloons from where the anchor sits relative to the app bar.
 * The verification dialog is a transparent placeholder whose dismissal closes a balloon and flips
 * a checkbox.
 */
package com.zalvara.android.ui.relationship.profile_details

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
import com.zalvara.android.databinding.ProfileDetailsLayoutOne
import com.zalvara.android.databinding.ProfileDetailsLayoutThree
import com.zalvara.android.databinding.VerifyPhoneDrCtaBinding
import com.zalvara.android.tabs.bottombar.VerifyPhoneAnimator
import com.zalvara.android.ui.relationship.CtaAnimationState
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks
import com.zalvara.android.ui.relationship.ExperimentViewState
import com.zalvara.android.ui.relationship.ProfileActionsListener
import com.zalvara.android.ui.relationship.ProfileCtaHost
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

object ProfileDrCtaBinders {

    /**
     * Returns a detached binding, so adding its root to parent is left to the caller.
     */
    fun inflateVerifyPhoneDrCta(context: Context, parent: ViewGroup,
                                isVerifyEnabled: Boolean,
                                startAnimation: Boolean, listener: ProfileCtaHost): VerifyPhoneDrCtaBinding {
        return inflateVerifyPhoneDrCtaBinding(context, parent, isVerifyEnabled, startAnimation, listener)
    }


    /**
     * isReplyDialog ends up as the layout's whatsappVisible variable.
     */
    fun <T> inflateWhatsappCtaProfile(context: Context, parent: ViewGroup,
                                      isReplyDialog: Boolean,
                                      startAnimation: Boolean, listener: T): ProfileDetailsLayoutOne
            where T: ProfileCtaHost {
        return inflateWhatsappCtaProfileBinding(context, parent, isReplyDialog, startAnimation, listener)
    }

    fun <T> inflateWhatsappCta(context: Context, parent: ViewGroup,
                               startAnimation: Boolean, listener: T
    ): ProfileDetailsLayoutThree
            where T: ProfileCtaHost {
        return inflateWhatsappCtaBinding(context, parent, startAnimation, listener)
    }

    /**
     * Both balloons are required even though at most one is shown, since the choice depends on the
     * anchor's screen position.
     */
    fun showTooltipForReminder(context: Context, view: View, tooltipBalloon : Balloon, tooltipBalloonLongText : Balloon){
        showTooltipByApiLevel(context, view, tooltipBalloon, tooltipBalloonLongText)
    }

    /**
     * profileCtaHost and verifyEnabled are set before startDrAnimation runs, which happens only
     * when startAnimation is true.
     */
    private fun <T: ProfileCtaHost> inflateVerifyPhoneDrCtaBinding(context: Context, parent: ViewGroup,
                                                                   isVerifyEnabled: Boolean,
                                                                   startAnimation: Boolean, listener: T
    ): VerifyPhoneDrCtaBinding {
        val binding =
            VerifyPhoneDrCtaBinding.inflate(LayoutInflater.from(context), parent, false)

        binding.profileCtaHost = listener
        binding.verifyEnabled = isVerifyEnabled
        if(startAnimation)
            VerifyPhoneAnimator.startDrAnimation(binding)
        return binding
    }

    /**
     * The same reminder string is written into both balloons ahead of time, so whichever is chosen
     * already has its text.
     */
    private fun positionReminderTooltip(context: Context, view: View, tooltipBalloon : Balloon, tooltipBalloonLongText : Balloon) {
        setReminderText(context, tooltipBalloon, R.string.tooltip_reminder)
        setReminderText(context, tooltipBalloonLongText, R.string.tooltip_reminder)
        val location = BalloonUtils.getViewLocationCoordinates(view)
        // The second element of the location array is the vertical position compared below.
        val y: Int = location.get(1)
        // This cast requires an Activity context and throws ClassCastException for any other
        // Context.
        val appBarHeight = BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)
        // if the view is at TOP of the screen
        if (y <= appBarHeight) {
            tooltipBalloonLongText.showAlignBottom(view)
            BalloonUtils.handleToolTipDismiss(
                context,
                tooltipBalloonLongText
            )
        }
        // if the view is further down the screen
        else {
            tooltipBalloon.showAlignTop(view)
            BalloonUtils.handleToolTipDismiss(
                context,
                tooltipBalloon
            )
        }
    }

    /**
     * The one listener fills the experiment-state, actions, layout-callback and animation-state
     * variables, so ProfileCtaHost must be usable as each type.
     */
    private fun <T> inflateWhatsappCtaProfileBinding(context: Context, parent: ViewGroup,
                                                     isWhatsappVisible: Boolean,
                                                     startAnimation: Boolean, listener: T
    ): ProfileDetailsLayoutOne
            where T: ProfileCtaHost {

        val binding =
            ProfileDetailsLayoutOne.inflate(LayoutInflater.from(context), parent, false)

        binding.experimentState = listener
        binding.profileActionsListener = listener
        binding.ctaLayoutCallbacks = listener
        binding.ctaAnimationState = listener
        binding.whatsappVisible = isWhatsappVisible
        // The animation is started only after all bindings, including whatsappVisible, are in
        // place.
        if(startAnimation)
            binding.startAnimation()
        return binding
    }

    /**
     * Unlike the profile variant, this one binds no ctaLayoutCallbacks and has no visibility flag.
     * Context and parent are accepted as nullable.
     */
    private fun <T> inflateWhatsappCtaBinding(context: Context?, parent: ViewGroup?,
                                              startAnimation: Boolean, listener: T
    ): ProfileDetailsLayoutThree
            where T: ProfileCtaHost {

        val binding =
            ProfileDetailsLayoutThree.inflate(LayoutInflater.from(context), parent, false)

        binding.experimentState = listener
        binding.profileActionsListener = listener
        binding.ctaAnimationState = listener
        if(startAnimation)
            binding.startAnimation()
        return binding
    }

    /**
     * Below API 24 both balloons go unused, and the legacy helper shows the reminder string
     * anchored to the view.
     */
    private fun showTooltipByApiLevel(context: Context, view: View, tooltipBalloon : Balloon, tooltipBalloonLongText : Balloon){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            positionReminderTooltip(context, view, tooltipBalloon, tooltipBalloonLongText)

        } else {
            BalloonUtils.showToolTipForAPI23(context, R.string.tooltip_reminder,
                view,view)
        }
    }

    private fun setReminderText(context: Context, tooltipBalloon: Balloon, resId: Int) {
        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tooltip_txt).text = context.getString(resId)
    }

    /**
     * The context must be an Activity for the inflater cast. The empty dialog only serves to
     * trigger the dismiss listener that closes the balloon and flips the checkbox.
     */
    fun showVerificationDialog(context: Context,
                               layoutTipToolVerification: Balloon,
                               checkbox: CheckBox) {
        val dialog = AlertDialog.Builder(context, R.style.trans_dialog)
            .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null)).show()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The window is shrunk to 1 by 1 on a transparent background, so nothing visible appears
        // while the dialog waits for a touch.
        dialog.window?.setLayout(1, 1)

        // On Lollipop and above, the system bar background is drawn with a transparent status bar
        // color, keeping the status bar appearance while the dialog is open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.window?.addFlags((WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).toInt())
            dialog.window?.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS).toInt())
            dialog.window?.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));

        }
        // A touch outside the 1 by 1 window, which is almost anywhere, dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true);

        // Any dismissal closes the verification balloon and inverts the checkbox's current checked
        // state.
        dialog.setOnDismissListener {
            layoutTipToolVerification.dismiss()
            checkbox.toggle()
        }

        dialog.show()

    }

}

/*
 * Creates the profile-detail call-to-action layouts and the reminder and verification tooltips
 * shown over them. Each public inflate method hands its arguments to a private builder. That
 * builder inflates a data-binding layout detached from its parent, binds one ProfileCtaHost to
 * every host variable, and optionally starts the animation last. The reminder tooltip chooses
 * between a below-view and an above-view Balloon from the view's vertical position. The
 * verification dialog is an invisible window whose dismissal also closes a balloon and flips a
 * checkbox.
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
import com.zalvara.android.databinding.ProfileDetailsLayoutFour
import com.zalvara.android.databinding.ProfileDetailsLayoutTwo
import com.zalvara.android.databinding.VerifyPhoneDetailCtaBinding
import com.zalvara.android.tabs.bottombar.VerifyPhoneAnimator
import com.zalvara.android.ui.relationship.CtaAnimationState
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks
import com.zalvara.android.ui.relationship.ExperimentViewState
import com.zalvara.android.ui.relationship.ProfileActionsListener
import com.zalvara.android.ui.relationship.ProfileCtaHost
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

object ProfileDetailCtaBinders {

    fun inflateVerifyPhoneDetailCta(context: Context, parent: ViewGroup,
                                    isVerifyEnabled: Boolean,
                                    startAnimation: Boolean, listener: ProfileCtaHost): VerifyPhoneDetailCtaBinding {
        return inflateVerifyPhoneDetailBinding(context, parent, isVerifyEnabled, startAnimation, listener)
    }


    /**
     * isReplyDialog is bound to the layout's whatsappVisible variable.
     */
    fun <T> inflateWhatsappCtaDetail(context: Context, parent: ViewGroup,
                                     isReplyDialog: Boolean,
                                     startAnimation: Boolean, listener: T): ProfileDetailsLayoutTwo
            where T: ProfileCtaHost {
        return inflateWhatsappCtaDetailBinding(context, parent, isReplyDialog, startAnimation, listener)
    }

    fun <T> inflateWhatsappCtaDetailAlt(context: Context, parent: ViewGroup,
                                        startAnimation: Boolean, listener: T): ProfileDetailsLayoutFour
            where T: ProfileCtaHost {
        return inflateWhatsappCtaDetailAltBinding(context, parent, startAnimation, listener)
    }

    /**
     * The caller supplies both balloons, because which one appears is only decided at show time
     * from the view's position.
     */
    fun showDetailTooltipForReminder(context: Context, view: View, tooltipBalloon : Balloon, tooltipBalloonLongText : Balloon){
        showDetailTooltipByApiLevel(context, view, tooltipBalloon, tooltipBalloonLongText)
    }


    /**
     * The listener becomes the layout's profileCtaHost, and verifyEnabled is bound before any
     * animation. The animator runs only when startAnimation is true.
     */
    private fun <T: ProfileCtaHost> inflateVerifyPhoneDetailBinding(context: Context, parent: ViewGroup,
                                                                    isVerifyEnabled: Boolean,
                                                                    startAnimation: Boolean, listener: T
    ): VerifyPhoneDetailCtaBinding {
        val binding =
            VerifyPhoneDetailCtaBinding.inflate(LayoutInflater.from(context), parent, false)

        binding.profileCtaHost = listener
        binding.verifyEnabled = isVerifyEnabled
        if(startAnimation)
            VerifyPhoneAnimator.startDetailAnimation(binding)
        return binding
    }

    /**
     * Both balloons get the reminder text first, because either one may be the one shown.
     */
    private fun positionDetailReminderTooltip(context: Context, view: View, tooltipBalloon: Balloon, tooltipBalloonLongText: Balloon) {
        setDetailReminderText(context, tooltipBalloon, R.string.tooltip_reminder)
        setDetailReminderText(context, tooltipBalloonLongText, R.string.tooltip_reminder)
        val location = BalloonUtils.getViewLocationCoordinates(view)
        // Index 1 of the location array is used as the view's vertical coordinate.
        val y: Int = location.get(1)
        // The context must be an Activity, or this cast throws ClassCastException. The result is
        // the height a view's y is compared against.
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
     * One host object is assigned to four binding variables, so ProfileCtaHost has to satisfy
     * every one of those variable types.
     */
    private fun <T> inflateWhatsappCtaDetailBinding(context: Context, parent: ViewGroup,
                                                    isWhatsappVisible: Boolean,
                                                    startAnimation: Boolean, listener: T
    ): ProfileDetailsLayoutTwo
            where T: ProfileCtaHost {

        val binding =
            ProfileDetailsLayoutTwo.inflate(LayoutInflater.from(context), parent, false)

        binding.experimentState = listener
        binding.profileActionsListener = listener
        binding.ctaLayoutCallbacks = listener
        binding.ctaAnimationState = listener
        binding.whatsappVisible = isWhatsappVisible
        // The animation starts only after all variables and the visibility flag are bound.
        if(startAnimation)
            binding.startAnimation()
        return binding
    }

    /**
     * This variant binds neither ctaLayoutCallbacks nor whatsappVisible, and it takes nullable
     * context and parent.
     */
    private fun <T> inflateWhatsappCtaDetailAltBinding(context: Context?, parent: ViewGroup?,
                                                       startAnimation: Boolean, listener: T
    ): ProfileDetailsLayoutFour
            where T: ProfileCtaHost {

        val binding =
            ProfileDetailsLayoutFour.inflate(LayoutInflater.from(context), parent, false)

        binding.experimentState = listener
        binding.profileActionsListener = listener
        binding.ctaAnimationState = listener
        if(startAnimation)
            binding.startAnimation()
        return binding
    }

    /**
     * API 24 and up use the positioned Balloons. Older versions use the legacy helper with the
     * same reminder string and ignore both balloons.
     */
    private fun showDetailTooltipByApiLevel(context: Context, view: View, tooltipBalloon : Balloon, tooltipBalloonLongText : Balloon){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            positionDetailReminderTooltip(context, view, tooltipBalloon, tooltipBalloonLongText)
        } else {
            BalloonUtils.showToolTipForAPI23(context, R.string.tooltip_reminder,
                view, view)
        }
    }

    private fun setDetailReminderText(context: Context, tooltipBalloon: Balloon, resId: Int) {
        tooltipBalloon.getContentView().findViewById<TextView>(R.id.tooltip_txt).text = context.getString(resId)
    }

    /**
     * The context must be an Activity because of the cast used for the inflater. The dialog holds
     * no content: it only exists so that its dismissal closes the verification balloon and flips
     * the checkbox.
     */
    fun showDetailVerificationDialog(context: Context,
                                     layoutTipToolVerification: Balloon,
                                     checkbox: CheckBox) {
        val dialog = AlertDialog.Builder(context, R.style.trans_dialog)
            .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null)).show()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // A 1 by 1 window with a transparent background keeps the dialog invisible while it still
        // takes the dismissing touch.
        dialog.window?.setLayout(1, 1)

        // From Lollipop on, the window draws the system bar background with a transparent status
        // bar color, so the status bar does not change while the dialog is up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.window?.addFlags((WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).toInt())
            dialog.window?.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS).toInt())
            dialog.window?.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));

        }
        // With this, a touch anywhere outside the tiny window dismisses it.
        dialog.setCanceledOnTouchOutside(true);

        // Every dismissal, however caused, runs both steps. The balloon is closed and the
        // checkbox's checked state is inverted.
        dialog.setOnDismissListener {
            layoutTipToolVerification.dismiss()
            checkbox.toggle()
        }

        dialog.show()

    }


}

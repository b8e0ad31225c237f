/*
 * Picks and inflates the data-bound layout for a member profile's call-to-action area from an
 * AcceptedCtaState2, and later animates that layout's send-message button. find() chooses one of
 * four layouts (ignored profile, VIP, free access, or not contacted), first clearing both stored
 * bindings and then keeping only a free-access or not-contacted one. The send-message click
 * listeners set a flag before calling connect(), and start() reads and resets both flags, so a
 * button animates only on the first start() after its click. The AnimationLock is taken when an
 * animation begins and released in its end callback.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberIgnoredProfileBinding
import com.zalvara.android.databinding.NotContactedDrBinding
import com.zalvara.android.databinding.NotContactedFreeAccessBinding
import com.zalvara.android.databinding.NotContactedVipDrBinding
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * isFemale only picks the pronoun in the tooltip text; animLock is shared with whoever constructs
 * this finder.
 */
class MemberProfileViewFinder(
    private val isFemale: Boolean,
    val animLock: AnimationLock
) : RelationshipViewManager.SceneFinder<AcceptedCtaState2>, AnimationStarter  {

    /**
     * Holds the last inflated layout of each kind so refresh() can animate its button; both are
     * cleared each time a layout is chosen.
     */
    private var layoutNotContacted: NotContactedDrBinding? = null
    private var layoutNotContactedFreeAccess: NotContactedFreeAccessBinding? = null
    /**
     * Set by the send-message click and reset by start(), so only the next refresh() plays the
     * animation.
     */
    private var connectClicked = false
    /**
     * Plays the same role as connectClicked, but for the free-access send-message button.
     */
    private var freeAccessClicked = false

    /**
     * Checks run in a fixed order, so VIP wins over access type, and isIgnored only matters for
     * VIP or after the free-access check; for example, isVip false, FREE_ACCESS and isIgnored true
     * still gives the free-access layout.
     */
    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        // Clearing here stops start() from animating a button on a layout that a VIP or ignored
        // layout has replaced.
        layoutNotContacted = null
        layoutNotContactedFreeAccess = null
        if (viewState.isVip) {
            return if (viewState.isIgnored) {
                val memberIgnoredProfileBinding = MemberIgnoredProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                memberIgnoredProfileBinding.setViewModel(viewState)
                memberIgnoredProfileBinding
            } else {
                val layout = NotContactedVipDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                layout.setViewModel(viewState)
                layout
            }
        } else if (viewState.accessType == AccessType.FREE_ACCESS) {
            // Both balloons are built once per find() and captured by the tooltip listener, so
            // repeated taps reuse the same pair.
            val tooltipTopBalloon: Balloon = BalloonUtils.getCustomBalloonForFreeAccessTop(context)
            val tooltipBottomBalloon: Balloon = BalloonUtils.getCustomBalloonForFreeAccessBottom(context)
            val layout = NotContactedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            layout.setViewModel(viewState)
            layoutNotContactedFreeAccess = layout
            layout.apply {
                btnSendMessage.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The flag is set before connect(), so any start() reached after the click
                        // sees it.
                        freeAccessClicked = true
                        viewState.connect()
                    }
                })
                btnTooltip.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        showTooltipNearView(context, tooltipTopBalloon, tooltipBottomBalloon, v)
                    }
                })
            }
            return layout
        } else if (!viewState.isIgnored) {
            val layout = NotContactedDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            layout.setViewModel(viewState)
            layoutNotContacted = layout
            layout.apply {
                btnSendMessage.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        connectClicked = true
                        viewState.connect()
                    }
                })
            }
            return layout
        } else {
            val memberIgnoredProfileDr = MemberIgnoredProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            memberIgnoredProfileDr.setViewModel(viewState)
            return memberIgnoredProfileDr
        }
    }

    /**
     * The context must be an Activity and v a CheckBox; otherwise the casts throw
     * ClassCastException.
     */
    private fun showTooltipNearView(context: Context, firstTimeTooltip: Balloon, secondTimeTooltip: Balloon, v: View) {
        setTooltipText(context, firstTimeTooltip)
        setTooltipText(context, secondTimeTooltip)
        // Takes the element at index 1 of the returned coordinates and compares it with the app
        // bar size.
        val vX = BalloonUtils.getViewLocationCoordinates(v)[1]
        // A view under the app bar gets its tooltip below it, otherwise above it
        if (vX <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            secondTimeTooltip.showAlignBottom(v)
            ProfileDrCtaBinders.showVerificationDialog(context, secondTimeTooltip, v as CheckBox)
        } else {
            firstTimeTooltip.showAlignTop(v)
            ProfileDrCtaBinders.showVerificationDialog(context, firstTimeTooltip, v as CheckBox)
        }
    }

    /**
     * Rewrites the text on each show, so both balloons always match the current isFemale value.
     */
    private fun setTooltipText(context: Context, balloon: Balloon){
        val tooltipTxtTv: TextView = balloon.getContentView().findViewById(R.id.tooltip_txt)
        tooltipTxtTv.text = if (isFemale) context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect) else context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
    }

    /**
     * If a click happened but its binding was cleared by a later find(), the flag is still reset
     * here, so the stale click never animates a future layout.
     */
    override fun start() {
        layoutNotContacted?.let { animateConnectButton(connectClicked, it) }
        layoutNotContactedFreeAccess?.let { animateFreeAccessButton(freeAccessClicked, it) }
        connectClicked = false
        freeAccessClicked = false
    }

    /**
     * The lock is taken before playback and released only in onAnimationEnd, so an animation that
     * never ends keeps animLock held.
     */
    private fun animateFreeAccessButton(clicked: Boolean, layout: NotContactedFreeAccessBinding) {
        if (clicked) {
            animLock.lock()
            val helper = ConnectAnimationHelper(layout.btnSendMessage)
            helper.setListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    animLock.release()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            helper.playAnimation()
        }
    }

    /**
     * Mirrors animateFreeAccessButton, but uses ConnectButtonAnimator and its animationListener
     * property for the not-contacted layout.
     */
    private fun animateConnectButton(clicked: Boolean, layout: NotContactedDrBinding) {
        if (clicked) {
            animLock.lock()
            val helper = ConnectButtonAnimator(layout.btnSendMessage)
            helper.animationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    animLock.release()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            }
            helper.startAnimation()
        }
    }
}

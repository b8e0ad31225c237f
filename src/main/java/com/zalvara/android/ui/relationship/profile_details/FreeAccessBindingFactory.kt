/*
 * Picks and inflates the data-binding layout for an AcceptedCtaState2, and wires up connect clicks
 * and a free-access tooltip for the full profile-details layout. Either connect click marks the
 * factory as animating and calls connect on the state. A later start() call, made through
 * AnimationStarter, then locks the listener and runs the pre-connect animation on the saved
 * binding with the saved state. Both lateinit fields are assigned only on the profile-details
 * path, so start() must not run with animating set unless find has taken that path.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberIgnoredProfileBinding2
import com.zalvara.android.databinding.NotContactedProfileBinding
import com.zalvara.android.databinding.ProfileDetailsBinding
import com.zalvara.android.databinding.ProfileRecentlyJoinedBinding2
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

class FreeAccessBindingFactory(
    private val male: Boolean,
    private val listener: AnimationLock?
) : RelationshipViewManager.SceneFinder<AcceptedCtaState2>,
    AnimationStarter {

    /**
     * Set to true by either connect click and read by start(). Nothing in this class resets it
     * except a call to setAnimating.
     */
    private var animating = false

    /**
     * Reading this before find inflates ProfileDetailsBinding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animatorBinding: ProfileDetailsBinding

    /**
     * Kept separately from find's parameter so start() can pass the same state to the animation.
     */
    lateinit var viewState: AcceptedCtaState2


    override fun find(
        context: Context,
        viewState: AcceptedCtaState2,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Precedence: the VIP profile's basic layout (ignored or not contacted), then recently
        // joined unless ignored, then ignored, then full details.
        return if (viewState.isVip) {
            if (viewState.isIgnored) {
                MemberIgnoredProfileBinding2.inflate(
                    LayoutInflater.from(context), sceneRoot, false
                ).also { it.setViewState(viewState) }
            } else {
                NotContactedProfileBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot, false
                )
                    .also { it.setViewState(viewState) }
            }
        } else {
            // A non-VIP member who joined recently but is ignored falls through to the ignored
            // layout, not the recently-joined one.
            if (viewState.accessType == AccessType.RECENTLY_JOINED && !viewState.isIgnored) {
                ProfileRecentlyJoinedBinding2.inflate(
                    LayoutInflater.from(context), sceneRoot, false
                ).also { it.setViewState(viewState) }
            } else {
                // Show normal based on free access
                if (viewState.isIgnored) {
                    MemberIgnoredProfileBinding2.inflate(
                        LayoutInflater.from(context), sceneRoot, false
                    ).also { it.setViewState(viewState) }
                } else {
                    // Saved only on this branch, together with animatorBinding below, for start()
                    // to use.
                    this.viewState = viewState
                    // Tooltips shown above or below the free-access checkbox
                    val toolTipTop =
                        BalloonUtils.getCustomBalloonForFreeAccessTop(context)
                    val toolTipBottom =
                        BalloonUtils.getCustomBalloonForFreeAccessBottom(context)

                    // The binding is inflated with attachToRoot false, so the caller attaches its
                    // root.
                    ProfileDetailsBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .also {
                            it.setCtaState(viewState)
                            it.setIsMemberIgnored(viewState.isIgnored)
                            // This is true only for AccessType.FREE_ACCESS; other access types
                            // that are not recently joined also reach this layout, with the flag
                            // false.
                            it.setIsFreeAccess(viewState.accessType == AccessType.FREE_ACCESS)

                            animatorBinding = it

                            // The connect button and connect action behave the same, and neither
                            // starts the animation here; start() does that.
                            it.connectButton.setOnClickListener {
                                setAnimating(true)
                                viewState.connect()
                            }

                            it.connectAction.setOnClickListener {
                                setAnimating(true)
                                viewState.connect()
                            }

                            (it.freeAccessCheckBox.setOnClickListener { view ->
                                positionTooltip(context, toolTipTop, toolTipBottom, view)
                            })
                        }
                }
            }
        }
    }

    /**
     * This does nothing unless a connect click has set animating; the lock is taken before the
     * animation, and the listener is passed along to it.
     */
    override fun start() {
        if(animating) {
            listener?.lock()
            animatorBinding.startPreConnectAnimation(viewState, listener)
        }
    }

    fun setAnimating(isAnimating: Boolean) {
        animating = isAnimating
    }

    /**
     * Sets the text on both balloons, then compares the view's vertical screen position (index 1)
     * with the app bar size. For example, a checkbox at y 100 with a 150 app bar gets the lower
     * balloon, and at y 400 the upper one. The casts need context to be an Activity and view to be
     * a CheckBox.
     */
    private fun positionTooltip(
        context: Context,
        mTooltipTop: Balloon,
        mTooltipBottom: Balloon,
        view: View
    ) {
        setTooltipText(context, mTooltipTop)
        setTooltipText(context, mTooltipBottom)

        if (BalloonUtils.getViewLocationCoordinates(view)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(
                context as Activity
            )
        ) {
            mTooltipBottom.showAlignBottom(view)
            ProfileDetailCtaBinders.showDetailVerificationDialog(
                context, mTooltipBottom, view as CheckBox
            )
        } else {
            mTooltipTop.showAlignTop(view)
            ProfileDetailCtaBinders.showDetailVerificationDialog(
                context, mTooltipTop, view as CheckBox
            )
        }
    }

    /**
     * A male user sees the "her" text and anyone else the "him" text. The balloon's content must
     * contain tooltip_txt, or requireViewById throws.
     */
    private fun setTooltipText(context: Context, mTooltip: Balloon) {
        (mTooltip.getContentView()
            .requireViewById(R.id.tooltip_txt) as TextView).text =
            if (male) context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
            else context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
    }
}

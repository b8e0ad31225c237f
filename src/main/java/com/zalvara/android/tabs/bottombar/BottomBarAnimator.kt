/*
 * Slides a bottom menu, its shadow and an optional extra bottom view in and out of the screen, and
 * sets a content layout's bottom margin so the content stays clear of whatever is showing. All
 * state lives in the shared helper: the visibility flag, the current AnimationSet, the menu views
 * and the handler. Each show or hide path first checks and flips the flag, then cancels and
 * replaces the previous AnimationSet, starts the new set on the views and sets their visibility.
 * Margin changes are posted to the layout's queue and read view heights only when they run.
 */
package com.zalvara.android.tabs.bottombar

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

/**
 * A singleton object keeps whatever View is assigned to bottomView for the life of the process,
 * which is what the lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
object BottomBarAnimator{

    /**
     * Resolved once, when the object is first used, so every method here reads and writes the same
     * flag and AnimationSet.
     */
    private val tabBottomHelper = TabsAndBottomHelperSingleton.getInstance()

    /** Optional view animated, shown and hidden together with the bottom menu. */
    var bottomView: View? = null

    /**
     * The posted task reads the menu height only when it runs, after the queued layout work, not
     * at the time of this call.
     */
    fun applyMenuMargin(linearLayout: LinearLayout){
        linearLayout.post (MenuMarginTask(linearLayout))
    }

    /**
     * Does nothing unless the flag says the toolbar is visible, so repeated calls do not replay
     * the animation.
     */
    fun hideMenu(linearBottomCta:LinearLayout) {
        if (tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE) {
            tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE = false
            applyMenuMargin(linearBottomCta)
            // Cancelling the previous set first stops a half-finished show animation from fighting
            // the new hide.
            if (tabBottomHelper.animationSet != null) {
                tabBottomHelper.animationSet.cancel()
                tabBottomHelper.animationSet.reset()
            }
            tabBottomHelper.animationSet = AnimationSet(true)
            val animationDown =
                TranslateAnimation(0f, 0f, 0f, tabBottomHelper.ll_bottom_menu.height.toFloat())
            animationDown.duration = 300
            // The two translations in one set add their Y offsets: with a menu height of 56 and a
            // bottomView height of 40, the sum starts at 0+56=56 and ends at 56+40=96, so the
            // bottom view is pushed past the menu's own travel.
            val animationDown1 = TranslateAnimation(
                0f, 0f,
                tabBottomHelper.ll_bottom_menu.height.toFloat(),
                if (bottomView != null) bottomView!!.height.toFloat() else 0f
            )
            animationDown1.duration = 300
            tabBottomHelper.animationSet.addAnimation(animationDown)
            tabBottomHelper.animationSet.addAnimation(animationDown1)
            tabBottomHelper.animationSet.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Slides the call-to-action layout down by the menu height using a
                    // ViewPropertyAnimator, which runs apart from the AnimationSet timing.
                    linearBottomCta.animate().translationY(tabBottomHelper.ll_bottom_menu.height.toFloat())
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            // The same AnimationSet instance is started on both the menu and bottomView, so they
            // move in step.
            tabBottomHelper.ll_bottom_menu.startAnimation(tabBottomHelper.animationSet)
            if (bottomView != null) {
                bottomView!!.startAnimation(tabBottomHelper.animationSet)
            }
            tabBottomHelper.ll_bottom_menu.visibility = View.GONE
            tabBottomHelper.ll_bottom_menu_shadow.visibility = View.GONE
            if (bottomView != null) {
                bottomView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike hideMenu, this posted task skips the flag check and always sets the hidden state, and
     * it leaves every margin as it is.
     */
    fun postHideMenu() {
        tabBottomHelper.handler?.post(Runnable{
            tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE = false
            onVisibilityChanged(false)
            if (tabBottomHelper.animationSet != null) {
                tabBottomHelper.animationSet.cancel()
                tabBottomHelper.animationSet.reset()
            }
            tabBottomHelper.animationSet = AnimationSet(true)
            val animationDown =
                TranslateAnimation(0f, 0f, 0f, tabBottomHelper.ll_bottom_menu.height.toFloat())
            // Zero durations make the set jump straight to its end offsets instead of sliding.
            animationDown.duration = 0
            val animationDown1 = TranslateAnimation(
                0f, 0f,
                tabBottomHelper.ll_bottom_menu.height.toFloat(),
                if (bottomView != null) bottomView!!.height.toFloat() else 0f
            )
            animationDown1.duration = 0
            tabBottomHelper.animationSet.addAnimation(animationDown)
            tabBottomHelper.animationSet.addAnimation(animationDown1)
            tabBottomHelper.ll_bottom_menu.startAnimation(tabBottomHelper.animationSet)
            if (bottomView != null) {
                bottomView!!.startAnimation(tabBottomHelper.animationSet)
            }
            tabBottomHelper.ll_bottom_menu.visibility = View.GONE
            tabBottomHelper.ll_bottom_menu_shadow.visibility = View.GONE
            if (bottomView != null) {
                bottomView!!.visibility = View.GONE
            }
        })
    }

    /** Hides the bottom view without animation. */
    fun hideBottomBarInstant(linearLayout: LinearLayout) {
        // Only acts while the menu is shown, and then drops the margin back to the menu height
        // alone.
        if (tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE) {
            bottomView?.visibility = View.GONE
            applyMenuMargin(linearLayout)
        }
    }

    /** Shows the bottom view without animation. */
    fun showBottomBarInstant(linearLayout: LinearLayout) {
        // The margin becomes menu height plus bottomView height; nothing changes while the menu is
        // hidden.
        if (tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE) {
            bottomView?.visibility = View.VISIBLE
            applyMenuAndViewMargin(linearLayout)
        }
    }

    /**
     * Runs on the helper's handler; if that handler is null, nothing is posted and no state
     * changes.
     */
    fun postShowMenu() {
        tabBottomHelper.handler?.post(Runnable{
            if (!tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE) {
                tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE = true
                onVisibilityChanged(true)
                if (tabBottomHelper.animationSet != null) {
                    tabBottomHelper.animationSet.cancel()
                    tabBottomHelper.animationSet.reset()
                }
                tabBottomHelper.animationSet = AnimationSet(true)
                // The menu part goes from its own height back to 0, so the sum starts at menu
                // height plus bottomView height.
                val animationUp =
                    TranslateAnimation(0f, 0f, tabBottomHelper.ll_bottom_menu.height.toFloat(), 0f)
                animationUp.duration = 500
                // This goes from bottomView's height to 0, like postShowBar. The summed offset
                // therefore ends at the resting position.
                val animationUp1 = TranslateAnimation(
                    0f, 0f,
                    if (bottomView != null) bottomView!!.height.toFloat() else 0f,
                    0f
                )
                animationUp1.duration = 500
                tabBottomHelper.animationSet.addAnimation(animationUp)
                tabBottomHelper.animationSet.addAnimation(animationUp1)
                tabBottomHelper.ll_bottom_menu.startAnimation(tabBottomHelper.animationSet)
                if (bottomView != null) {
                    bottomView!!.startAnimation(tabBottomHelper.animationSet)
                }
                tabBottomHelper.ll_bottom_menu.visibility = View.VISIBLE
                tabBottomHelper.ll_bottom_menu_shadow.visibility = View.VISIBLE
                if (bottomView != null) {
                    bottomView!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * The margin task is posted before the flag check, so the margin is set again even when the
     * bar is already visible.
     */
    fun postShowBar(linearLayout: LinearLayout) {
        tabBottomHelper.handler?.post(Runnable{
            applyMenuAndViewMargin(linearLayout)
            if (!tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE) {
                tabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE = true
                onVisibilityChanged(true)
                if (tabBottomHelper.animationSet != null) {
                    tabBottomHelper.animationSet.cancel()
                    tabBottomHelper.animationSet.reset()
                }
                tabBottomHelper.animationSet = AnimationSet(true)
                val animationUp = TranslateAnimation(
                    0f, 0f, tabBottomHelper.ll_bottom_menu.height.toFloat(), 0f
                )
                animationUp.duration = 300
                val animationUp1 = TranslateAnimation(
                    0f, 0f, (if (bottomView != null) bottomView!!.height.toFloat() else 0f), 0f
                )
                animationUp1.duration = 300
                tabBottomHelper.animationSet.addAnimation(animationUp)
                tabBottomHelper.animationSet.addAnimation(animationUp1)
                tabBottomHelper.animationSet.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // Brings the content layout back to its resting position while the bar
                        // slides up.
                        linearLayout.animate().translationY(0f)
                    }

                    override fun onAnimationEnd(animation: Animation) {
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })

                tabBottomHelper.ll_bottom_menu.startAnimation(tabBottomHelper.animationSet)
                // Unlike postShowMenu, this path also animates the shadow with the same set.
                tabBottomHelper.ll_bottom_menu_shadow.startAnimation(tabBottomHelper.animationSet)
                if (bottomView != null) {
                    bottomView!!.startAnimation(tabBottomHelper.animationSet)
                }
                tabBottomHelper.ll_bottom_menu.visibility = View.VISIBLE
                tabBottomHelper.ll_bottom_menu_shadow.visibility = View.VISIBLE
                if (bottomView != null) {
                    bottomView!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Counterpart of applyMenuMargin that also makes room for bottomView when one is set.
     */
    fun applyMenuAndViewMargin(linearLayout: LinearLayout) {
        linearLayout.post (BarMarginTask(linearLayout))
    }

    private fun onVisibilityChanged(isVisible: Boolean) { }

    /**
     * The layout's parent must be a RelativeLayout, or the cast in run throws ClassCastException.
     */
    private class MenuMarginTask(private val linearLayout: LinearLayout) : Runnable{
        override fun run() {
            val layoutParams = linearLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, tabBottomHelper.ll_bottom_menu.height)
            linearLayout.layoutParams = layoutParams
        }
    }

    /**
     * Example: a menu height of 56 and a bottomView height of 40 give a bottom margin of 96; with
     * no bottomView the margin is 56.
     */
    private class BarMarginTask(private val linearLayout: LinearLayout) : Runnable {
        override fun run() {
            val layoutParams = linearLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(
                0, 0, 0, tabBottomHelper.ll_bottom_menu.height
                        + if (bottomView != null) bottomView!!.height else 0
            )
            linearLayout.layoutParams = layoutParams
        }
    }

}

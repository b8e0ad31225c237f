/*
 * Builds preconfigured Balloon tooltips for several screens, plus helpers that dismiss them when
 * the user touches outside. Many factories treat the Context as an Activity and pass it to
 * getCustomSizeAsPerDPI. That method reads the display density and adds one of five per-density
 * offsets to a base ratio, which becomes the arrow position or width. TooltipConfig and
 * MainLayoutType let two factories take that base, the offsets and the arrow side from the caller.
 * The handleToolTipDismiss pair shows a transparent 1x1 dialog whose cancel-on-outside-touch
 * dismisses a given Balloon. applyBalloonWindowSetting repeats that window setup, and applyText
 * sets text inside a balloon's content.
 */
package com.zalvara.android.utils.tool_tip

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.zalvara.android.utils.tooltip.ToolTip
import com.sikhshaadi.android.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.OnBalloonClickListener

/**
 * Holds no state of its own. The two extension functions at the bottom are members of this class
 * rather than of the companion, so they can only be called where a BalloonUtils instance is the
 * receiver in scope, for example inside with(BalloonUtils()) { ... }.
 */
class BalloonUtils {
    /**
     * Everything declared here is callable as BalloonUtils.name without creating an instance.
     */
    companion object{

        /**
         * Chooses the arrow orientation in getCustomBalloonForExpiringProfileCard and
         * getCustomBalloonForLargeText: TOP gives a BOTTOM arrow, BOTTOM gives a TOP arrow, and
         * LEFT or RIGHT make those factories throw UnsupportedOperationException.
         */
        enum class MainLayoutType{
            TOP,BOTTOM,LEFT,RIGHT
        }

        /**
         * Holds a base arrow position plus five offsets, which are forwarded in declaration order
         * to getCustomSizeAsPerDPI. diffHigh applies on DENSITY_HIGH, diffHighx on XHIGH,
         * diffHighxx on XXHIGH, diffHighxxx on XXXHIGH and diffHighOther on every other density.
         * With all offsets left at 0f, the result is the same on every screen.
         */
        data class TooltipConfig(val arrowPosition: Float = 0.5f,
                                 val mainLayoutType: MainLayoutType = MainLayoutType.TOP,
                                 val diffHigh: Float = 0f,
                                 val diffHighx: Float = 0f,
                                 val diffHighxx: Float = 0f,
                                 val diffHighxxx: Float = 0f,
                                 val diffHighOther: Float = 0f)

        /**
         * Returns ratioDefault plus the offset picked by the display's exact densityDpi. Only the
         * four named buckets match, so 160, 420 or 560 dpi all fall to the fifth entry.
         * diffRatioList needs at least five values, or the matching index throws
         * ArrayIndexOutOfBoundsException. Example: base 0.68f with offsets (0,0,0,0,-0.05f) gives
         * 0.68 at 320 dpi and 0.63 at 420 dpi. The metrics come from the Activity's windowManager,
         * which is why callers cast to Activity.
         */
        private fun getCustomSizeAsPerDPI(context: Activity, ratioDefault: Float, vararg diffRatioList: Float): Float{
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val densityDpi = displayMetrics.densityDpi
            val densityFraction = when(densityDpi){
                DisplayMetrics.DENSITY_HIGH -> {
                    Utils.showLog("Density DPI 1 $densityDpi")
                    diffRatioList[0]
                }
                DisplayMetrics.DENSITY_XHIGH -> {
                    Utils.showLog("Density DPI 2 $densityDpi")
                    diffRatioList[1]
                }
                DisplayMetrics.DENSITY_XXHIGH -> {
                    Utils.showLog("Density DPI 3 $densityDpi")
                    diffRatioList[2]
                }
                DisplayMetrics.DENSITY_XXXHIGH -> {
                    Utils.showLog("Density DPI 4 $densityDpi")
                    diffRatioList[3]
                }
                else -> {
                    Utils.showLog("Density DPI 5 $densityDpi")
                    diffRatioList[4]
                }
            }
            return ratioDefault.plus(densityFraction)
        }

        /**
         * Returns 35% of the display height in pixels, truncated toward zero by toInt; a 2000 px
         * tall display gives 700.
         */
        fun getAppBarSizeAsPerDisplay(context: Activity): Int {
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return (displayMetrics.heightPixels * 0.35).toInt()
        }

        /**
         * Builds a balloon at 70% of screen width and 200 high, with the arrow on top. All density
         * offsets are zero, so the arrow sits at 0.85 of the width on every density. The cast to
         * Activity throws ClassCastException for a non-Activity context.
         */
        fun getCustomBalloonForMatchesAutoBottom(baseContext: Context): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_matches_auto_on_tooltip)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7f)
                .setHeight(200)

                .setArrowPosition(getCustomSizeAsPerDPI(baseContext as Activity, 0.85f
                        , 0f, 0f, 0f, 0f, 0f))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))

                .setCornerRadius(4f)
                .build()
        }

        /**
         * Identical to getCustomBalloonForReminderTop except for the TOP arrow orientation. The
         * arrow position is 0.68 on the four named densities and 0.63 on any other.
         */
        fun getCustomBalloonForReminderBottom(baseContext: Context): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7f)



                .setArrowPosition(getCustomSizeAsPerDPI(baseContext as Activity, 0.68f
                        , 0f, 0f, 0f, 0f, -0.05f))


                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))

                .setCornerRadius(4f)
                .build()
        }

        /**
         * Mirrors getCustomBalloonForReminderBottom with a BOTTOM arrow orientation and the same
         * 0.68 or 0.63 arrow position.
         */
        fun getCustomBalloonForReminderTop(baseContext: Context): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7f)


                .setArrowPosition(getCustomSizeAsPerDPI(baseContext as Activity, 0.68f
                        , 0f, 0f, 0f, 0f, -0.05f))


                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))

                .setCornerRadius(4f)
                .build()
        }

        /**
         * A positive arrowPosition is used exactly as given. Zero (the default) or any negative
         * value falls back to the density rule: 0.35 on the four named densities and 0.40
         * elsewhere. The Activity cast, and its ClassCastException for other contexts, happens
         * only in that fallback.
         */
        fun getCustomBalloonForFreeAccessBottom(baseContext: Context,
                                                arrowPosition: Float = 0f): Balloon {
            val cratio = if (arrowPosition <=0)
                getCustomSizeAsPerDPI(baseContext as Activity, 0.35f, 0f, 0f, 0f,
                        0f, 0.05f)
            else
                arrowPosition
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7f)


                .setArrowPosition(cratio)


                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))

                .setCornerRadius(4f)
                .build()
        }

        /**
         * Top-placement twin of getCustomBalloonForFreeAccessBottom, with the same arrow-position
         * rule and a BOTTOM arrow orientation.
         */
        fun getCustomBalloonForFreeAccessTop(baseContext: Context,
                                             arrowPosition: Float = 0f): Balloon {

            val cratio = if (arrowPosition <=0)
                getCustomSizeAsPerDPI(baseContext as Activity, 0.35f, 0f, 0f, 0f,
                        0f, 0.05f)
            else
                arrowPosition
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7f)


                .setArrowPosition(cratio)


                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))

                 .setCornerRadius(4f)
                .build()
        }


        /**
         * Width and arrow position both vary by density. Width ratio is 0.62, or 0.58 outside the
         * four named buckets. Arrow position is 0.165, becoming 0.175 on XHIGH and 0.18 on
         * unmatched densities. The first cast smart-casts baseContext to Activity, so the second
         * call needs no cast.
         */
        fun getCustomListBalloonForVerificationBottom(baseContext: Context,
                                                      ): Balloon {

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(getCustomSizeAsPerDPI(baseContext as Activity,
                        0.62f, 0f, 0f, 0f, 0f, -0.04f))
                .setArrowPosition(getCustomSizeAsPerDPI(baseContext,
                        0.165f, 0f, 0.01f, 0f, 0f, 0.015f))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))

                .setCornerRadius(4f)
                .build()
        }

        /**
         * Uses the same width rule as the bottom variant (0.62 or 0.58). The arrow position starts
         * at 0.24 and only XHIGH adds 0.01, giving 0.25 there; the arrow points BOTTOM.
         */
        fun getCustomListBalloonForVerificationTop(baseContext: Context): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(getCustomSizeAsPerDPI(baseContext as Activity,
                        0.62f, 0f, 0f, 0f, 0f, -0.04f))
                .setArrowPosition(getCustomSizeAsPerDPI(baseContext,
                        0.24f, 0f, 0.01f, 0f, 0f,  0f))


                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))

                .setCornerRadius(4f)
                .build()
        }



       /**
        * Listing version of the free-access bottom balloon. It keeps the same fallback (0.35 or
        * 0.40 when arrowPosition is not positive) but uses a listing layout and a white
        * background.
        */
       fun getCustomBalloonForFreeAccessBottomListing(baseContext: Context,
                                                       arrowPosition: Float = 0f): Balloon {
           val cratio = if (arrowPosition <=0)
               getCustomSizeAsPerDPI(baseContext as Activity, 0.35f, 0f, 0f, 0f,
                       0f, 0.05f)
           else
               arrowPosition

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_listing_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7f)


                .setArrowPosition(cratio)


                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.white))

                .setCornerRadius(4f)
                .build()
        }


        /**
         * Top-placement twin of getCustomBalloonForFreeAccessBottomListing, differing only in its
         * BOTTOM arrow orientation.
         */
        fun getCustomBalloonForFreeAccessTopListing(baseContext: Context,
                                                     arrowPosition: Float = 0f): Balloon {
            val cratio = if (arrowPosition <=0)
                getCustomSizeAsPerDPI(baseContext as Activity, 0.35f, 0f, 0f, 0f,
                        0f, 0.05f)
            else
                arrowPosition
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_listing_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7f)


                .setArrowPosition(cratio)


                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.white))

                .setCornerRadius(4f)
                .build()
        }

        /**
         * The default config gives arrow position 0.90 on every density, since all its offsets are
         * 0, and a TOP arrow from MainLayoutType.BOTTOM. For example, TooltipConfig(0.8f,
         * MainLayoutType.TOP, diffHighOther = 0.05f) gives a BOTTOM arrow at 0.85 on a 420 dpi
         * screen and 0.8 on the named densities.
         */
        fun getCustomBalloonForExpiringProfileCard(baseContext: Context,
                                                   config: TooltipConfig =
                                                       TooltipConfig(0.90f,
                                                               MainLayoutType.BOTTOM, 0f)): Balloon {
            // Computed before the builder chain starts, so the Activity cast and density lookup
            // run even when the orientation branch below throws.
            val newArrowPosition = getCustomSizeAsPerDPI(baseContext as Activity,
                    config.arrowPosition, config.diffHigh, config.diffHighx,
                    config.diffHighxx, config.diffHighxxx, config.diffHighOther)

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_expiring_profile_on_tooltip)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))

                .let {
                    // The when covers every MainLayoutType, so a new enum value needs a branch
                    // here. LEFT and RIGHT throw before build() is reached, so no balloon is
                    // produced for them.
                    when (config.mainLayoutType) {
                        MainLayoutType.TOP -> {
                            // return@let hands the builder back to the chain, so the setters after
                            // let apply to the same builder.
                            return@let it.setArrowOrientation(ArrowOrientation.BOTTOM)
                        }
                        MainLayoutType.BOTTOM -> {
                            return@let it.setArrowOrientation(ArrowOrientation.TOP)
                        }
                        MainLayoutType.LEFT -> {
                            throw UnsupportedOperationException("Left and Right is not supported at the moment.")
                        }
                        MainLayoutType.RIGHT -> {
                            throw UnsupportedOperationException("Left and Right is not supported at the moment.")
                        }
                    }

                }
                .setWidthRatio(0.9f)
                .setHeight(210)

                .setArrowPosition(newArrowPosition)
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)

                .build()
        }




      /**
       * Same structure as getCustomBalloonForExpiringProfileCard, but with a different layout and
       * no fixed height. The default config gives an arrow at 0.5 pointing BOTTOM on every
       * density.
       */
      fun getCustomBalloonForLargeText(baseContext: Context,
                                        config: TooltipConfig =
                                                TooltipConfig(0.5f,
                                                        MainLayoutType.TOP, 0f))  : Balloon {
                // As in the expiring-card balloon, config fields go to getCustomSizeAsPerDPI by
                // position, so diffHigh pairs with DENSITY_HIGH and diffHighOther with any
                // unmatched density.
                val newArrowPosition = getCustomSizeAsPerDPI(baseContext as Activity, config.arrowPosition,
                        config.diffHigh, config.diffHighx, config.diffHighxx,
                        config.diffHighxxx, config.diffHighOther)

                return Balloon.Builder(baseContext)
                    .setLayout(R.layout.layout_profile_card_tooltip_3)
                    .setArrowTopPadding(4)
                    .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))

                    .let {
                        // Same mapping as the expiring-card balloon: TOP and BOTTOM pick the
                        // opposite arrow orientation, and LEFT or RIGHT abort with
                        // UnsupportedOperationException.
                        when (config.mainLayoutType) {
                            MainLayoutType.TOP -> {
                                return@let it.setArrowOrientation(ArrowOrientation.BOTTOM)
                            }
                            MainLayoutType.BOTTOM -> {
                                return@let it.setArrowOrientation(ArrowOrientation.TOP)
                            }
                            MainLayoutType.LEFT -> {
                                throw UnsupportedOperationException("Left and Right is not supported at the moment.")
                            }
                            MainLayoutType.RIGHT -> {
                                throw UnsupportedOperationException("Left and Right is not supported at the moment.")
                            }
                        }

                    }
                    .setWidthRatio(0.9f)

                    .setArrowPosition(newArrowPosition)
                    .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                    .setCornerRadius(4f)

                    .build()
            }



        /**
         * Builds a balloon with no layout or text: a size-10 arrow centred on the top edge, 55%
         * width and 250 height. lifecycleOwner is handed to the builder so the library can tie the
         * balloon to that lifecycle.
         */
        fun getCustomProfileBalloon(baseContext: Context, lifecycleOwner: LifecycleOwner) =
            Balloon.Builder(baseContext)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPosition(0.5f)
                .setWidthRatio(0.55f)
                .setHeight(250)
                .setCornerRadius(4f)
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setLifecycleOwner(lifecycleOwner)
                .build()!!

        /**
         * Builds a small fixed-size balloon, 90 by 60, with its arrow centred on the bottom edge,
         * a white background and elastic animation.
         */
        fun getCustomTagBalloon(baseContext: Context, lifecycleOwner: LifecycleOwner) =
            Balloon.Builder(baseContext)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPosition(0.5f)
                .setWidth(90)
                .setHeight(60)
                .setCornerRadius(4f)
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.white))
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setLifecycleOwner(lifecycleOwner)
                .build()!!

        /**
         * Builds a full-width, 0.9-alpha balloon with fixed text and the arrow at 0.62 of the
         * width. Clicks on it are forwarded to onBalloonClickListener.
         */
        fun getNavigationBalloon(baseContext: Context, onBalloonClickListener: OnBalloonClickListener, lifecycleOwner: LifecycleOwner) =
            Balloon.Builder(baseContext)
                .setText("You can access your profile from on now.")
                .setArrowSize(10)
                .setWidthRatio(1f)
                .setHeight(65)
                .setTextSize(15f)
                .setArrowPosition(0.62f)
                .setCornerRadius(4f)
                .setAlpha(0.9f)
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.colorPrimary))
                .setOnBalloonClickListener(onBalloonClickListener)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(lifecycleOwner)
                .build()!!

        /**
         * Builds a fixed-text balloon at 75% width. Its dismiss listener shows a short toast
         * through baseContext every time it is dismissed.
         */
        fun getProfileBalloon(baseContext: Context, lifecycleOwner: LifecycleOwner) =
            Balloon.Builder(baseContext)
                .setText("You can edit your profile now!")
                .setArrowSize(10)
                .setWidthRatio(0.75f)
                .setHeight(63)
                .setTextSize(15f)
                .setCornerRadius(8f)
                .setOnBalloonDismissListener {
                    Toast.makeText(baseContext, "dismissed", Toast.LENGTH_SHORT).show()
                }
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setLifecycleOwner(lifecycleOwner)
                .build()!!



         // Shows a transparent 1x1 dialog that catches touches outside the tooltip
         fun handleToolTipDismiss(context: Context, layoutTipToolVerification: Balloon): AlertDialog {
            // The dialog is created but not yet shown, so the window changes below take effect
            // before it appears. context must be an Activity for the layoutInflater cast, or a
            // ClassCastException is thrown.
            val tDialog = AlertDialog.Builder(context, R.style.trans_dialog).apply {

                setView(
                    (context as Activity).layoutInflater.inflate(
                        R.layout.dialog_empty_layout,
                        null
                    )
                )
            }.create()

            tDialog.apply {
                // Each window access is null-checked separately, so a dialog without a window
                // skips every window change instead of throwing on !!.
                if (null != this.window) {
                    this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                }
                if (null != this.window) {
                    // Shrinks the dialog window to 1x1 pixel, so it is practically invisible while
                    // its outside-touch cancel still works.
                    this.window!!.setLayout(1, 1)
                }
                // Make the status bar transparent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null != this.window) {
                        // statusBarColor exists only from API 21. It takes effect only when the
                        // window draws system bar backgrounds and translucent status is cleared,
                        // so the flag is added and cleared before the colour is set.
                        this.window!!.addFlags(
                            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        )
                    }
                    if (null != this.window) {
                        this.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    }
                    if (null != this.window) {
                        this.window!!.statusBarColor = ContextCompat.getColor(context, R.color.transparent)
                    }
                }
                // A touch outside the 1x1 window cancels the dialog, which runs the dismiss
                // listener below, so one touch closes both the dialog and the balloon.
                setCanceledOnTouchOutside(true)
                setOnDismissListener {
                    // The balloon is not dismissed when the Activity is finishing, for example
                    // when the dialog closes during activity teardown.
                    if (!(context as Activity).isFinishing) {
                        layoutTipToolVerification.dismiss()
                    }
                }
                show()
            }
            // Returned so the caller can dismiss the dialog directly; doing so also fires the
            // listener and dismisses the balloon.
            return tDialog
        }

        // Shows a transparent 1x1 dialog that catches touches outside the tooltip
        fun handleToolTipDismiss(context: Context, layoutTipToolVerification: Balloon,
                                 checkbox: CheckBox) {
            // This overload shows the dialog straight from the builder, so the window changes
            // below apply to a dialog already on screen, and nothing is returned to the caller.
            val tDialog = AlertDialog.Builder(context, R.style.trans_dialog).apply {

                setView(
                    (context as Activity).layoutInflater.inflate(
                        R.layout.dialog_empty_layout,
                        null
                    )
                )
            }.show()// dialog will be shown

            tDialog.apply {
                if (null != this.window) {
                    this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                }
                if (null != this.window) {
                    this.window!!.setLayout(1, 1)
                }
                // Make the status bar transparent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null != this.window) {
                        this.window!!.addFlags(
                            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        )
                    }
                    if (null != this.window) {
                        this.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    }
                    if (null != this.window) {
                        this.window!!.statusBarColor = ContextCompat.getColor(context, R.color.transparent)
                    }
                }


                setCanceledOnTouchOutside(true)
                setOnDismissListener {
                    // Besides dismissing the balloon, this sets the given CheckBox to unchecked
                    // whenever the dialog closes. Both steps are skipped while the Activity is
                    // finishing.
                    if (!(context as Activity).isFinishing) {
                        layoutTipToolVerification.dismiss()
                        checkbox.isChecked = false
                    }
                }
                show()
            }
        }


        /**
         * Fills a two-element array with the view's x and y on screen. If getLocationOnScreen
         * throws, the exception is swallowed and [0, 0] is returned, which callers cannot tell
         * apart from a view at the screen origin.
         */
        fun getViewLocationCoordinates(view: View): IntArray {
            val coordinates = intArrayOf(0, 0)
            try {
                view.getLocationOnScreen(coordinates)
            } catch (e: Exception) {
            }
            return coordinates
        }


        /**
         * Despite its name, this only builds the balloon; nothing appears until the caller invokes
         * a show method on it. The activity also serves as the balloon's lifecycle owner.
         */
        fun showCountTooltipForChat(activity: AppCompatActivity): Balloon {
            return Balloon.Builder(activity)
                .setLayout(R.layout.layout_unread_count_balloon)
                .setCornerRadius(10f)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.red_12))
                .setCornerRadius(4f)
                .setLifecycleOwner(activity)
                .build()
        }

        /**
         * Builds and shows a ToolTip at once instead of returning it. stringRes is resolved
         * through context and passed with the layout; attachView goes to
         * setLocationByAttachedView, and dismissView goes with true to setTouchOutsideDismiss.
         */
        fun showToolTipForAPI23(context:Context,stringRes:Int,attachView:View,dismissView:View){
            ToolTip(context).setLayoutResourceId(
                R.layout.layout_tip_image_text,
                context.getString(stringRes)
            )
                .setGravity(Gravity.NO_GRAVITY)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.verification_popup_background))
                .setLocationByAttachedView(attachView)
                .setTouchOutsideDismiss(true, dismissView)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
                .show()
        }
    }


    /**
     * Applies the same window setup as handleToolTipDismiss to any AlertDialog: transparent
     * background, 1x1 size, transparent status bar on API 21 and up, and cancel on outside touch.
     * It sets no dismiss listener and does not show the dialog. If window is null, the window
     * steps are skipped and only the cancel setting applies.
     */
    fun AlertDialog.applyBalloonWindowSetting() {
        if (null != this.window) {
            this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        if (null != this.window) {
            this.window!!.setLayout(1, 1)
        }
        // Make the status bar transparent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (null != this.window) {
                this.window!!.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                )
            }
            if (null != this.window) {
                this.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            if (null != this.window) {
                this.window!!.statusBarColor =
                    ContextCompat.getColor(context, R.color.transparent)
            }
        }
        setCanceledOnTouchOutside(true)
    }


    /**
     * Sets the text of the TextView with id tooltip_txt inside the balloon's content view. The
     * balloon's layout must contain that id, because a null from findViewById fails the non-null
     * cast and throws.
     */
    fun Balloon.applyText(string: String) {
        (getContentView().findViewById<TextView>(R.id.tooltip_txt) as TextView).text = string
    }

}

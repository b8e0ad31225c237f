/*
 * Holds view helpers on the companion object, none of which share state. They build a rounded
 * background with a drop shadow from resource ids, and set a ViewPager's page-change duration by
 * swapping its scroller through reflection. They also pick a default option label by experiment
 * bucket, add a margin to the status bar height, show a bottom-anchored toast with coloured text,
 * and run a lambda after a delay.
 */
package com.zalvara.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.zalvara.android.ui.custom.FixedSpeedScroller
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.sikhshaadi.android.R

class ViewUtils {

    companion object {

        /**
         * cornerRadius and elevation are dimension resource ids, and the two colours are colour
         * resource ids. The truncated elevation drives padding, insets and shadow offset. For
         * example, 6 px with Gravity.BOTTOM gives padding 6, 6, 6, 12, a shadow shifted down 2 px,
         * and layer insets 6, 12, 6, 12.
         */
        fun generateBackgroundWithShadow(
            view: View,
            backgroundColor: Int,
            cornerRadius: Int, shadowColor: Int, elevation: Int, shadowGravity: Int
        ): Drawable {
            val mCornerRadius = view.context.resources.getDimension(cornerRadius)
            val mElevation = view.context.resources.getDimension(elevation)
            val mShadowColor = ContextCompat.getColor(view.context, shadowColor)
            val mBackgroundColor = ContextCompat.getColor(view.context, backgroundColor)
            val mDefaultDropShadowSize = mElevation.toInt()
            val mShadowSizeLeft = mDefaultDropShadowSize
            val mShadowSizeRight = mDefaultDropShadowSize
            val mShadowOffsetY: Int
            val mPaint = Paint()
            mPaint.style = Paint.Style.FILL
            mPaint.setShadowLayer(mCornerRadius, 0f, 0f, 0)
            // The eight values give each of the four corners an x and a y radius, as
            // RoundRectShape expects.
            val outerRadius = floatArrayOf(
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius
            )
            // This Rect carries per-side padding amounts rather than bounds.
            val mRect = Rect()
            mRect.left = mShadowSizeLeft
            mRect.right = mShadowSizeRight
            val mShadowStartColor =
                mShadowColor
            // The extra padding and the shadow offset point towards the gravity side
            when (shadowGravity) {
                Gravity.TOP -> {
                    mRect.top = mDefaultDropShadowSize * 2
                    mRect.bottom = mDefaultDropShadowSize
                    // Integer division truncates toward zero, so a size of 7 gives -7 / 3 = -2 and
                    // the shadow moves up 2 px.
                    mShadowOffsetY = mDefaultDropShadowSize * -1 / 3
                }
                Gravity.CENTER -> {
                    mRect.top = mDefaultDropShadowSize
                    mRect.bottom = mDefaultDropShadowSize
                    mShadowOffsetY = 0
                }
                else -> {
                    mRect.top = mDefaultDropShadowSize
                    mRect.bottom = mDefaultDropShadowSize * 2
                    mShadowOffsetY = mDefaultDropShadowSize / 3
                }
            }
            val shapeDrawable = ShapeDrawable().apply {
                setPadding(mRect)
                paint.color = mBackgroundColor
                // The blur radius is a third of the corner radius, and the shadow has no
                // horizontal offset.
                paint.setShadowLayer(
                    mCornerRadius / 3,
                    0f,
                    mShadowOffsetY.toFloat(),
                    mShadowStartColor
                )
                // The whole target view is switched to a software layer, since shadow layers on
                // shapes are not drawn under hardware acceleration on older Android versions. This
                // changes how the entire view renders, not just this drawable.
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
                shape = RoundRectShape(outerRadius, null, null)
            }
            val drawable = LayerDrawable(arrayOf(shapeDrawable))

            // The single layer is inset sideways by the shadow size and vertically by twice that,
            // so the blurred shadow fits inside the drawable's bounds.
            drawable.setLayerInset(
                0,
                mShadowSizeLeft,
                mDefaultDropShadowSize * 2,
                mShadowSizeRight,
                mDefaultDropShadowSize * 2
            )

            return drawable
        }

        /**
         * Replaces ViewPager's private mScroller with a decelerating FixedSpeedScroller, so later
         * page changes take mDuration. Any reflection failure is swallowed, and the pager keeps
         * its default scroller.
         */
        fun changePagerScroller(mDuration: Int, viewPager: ViewPager) {
            try {
                val viewpager = ViewPager::class.java
                val scroller = viewpager.getDeclaredField("mScroller")
                scroller.isAccessible = true
                val fixedSpeedScroller =
                    FixedSpeedScroller(
                        viewPager.context,
                        DecelerateInterpolator()
                    )
                fixedSpeedScroller.scrollDuration = mDuration
                scroller[viewPager] = fixedSpeedScroller
            } catch (ex: java.lang.Exception) {

            }
        }

        /**
         * Bucket B yields "Open to all"; every other bucket yields "Doesn't Matter".
         */
        fun getDefaultValueOption(partnerPrefExp: ExperimentBucket): String {
            return if (partnerPrefExp == ExperimentBucket.B) {
                "Open to all"
            } else {
                "Doesn't Matter"
            }
        }

        fun getCustomHeightWithStatusBar(context: Context?, marginValue: Int): Int {
            // The cast accepts null, but a non-null Context that is not an Activity throws
            // ClassCastException here.
            return (ZalvaraUtils.getStatusBarHeight(context as Activity?) + ZalvaraUtils.convertDip2Pixels(
                context, marginValue
            ))
        }

        /**
         * dynamicColor is a colour resource id. The toast sits at the bottom with a vertical
         * offset of mBottomToastMessagePadding pixels, 300 by default.
         */
        fun showCustomToast(context: Context?, message: String, dynamicColor: Int,
                            mBottomToastMessagePadding: Int = 300) {
            val toast = Toast(context)
            val inflater = LayoutInflater.from(context)
            toast.view = inflater.inflate(R.layout.toast_chip_dynamic, null, false)
            val toastDynamicMessageTextView =
                toast.view.findViewById<View>(R.id.textView_dynamic_message) as TextView
            toastDynamicMessageTextView.setText(message)
            // The colour lookup needs a Context, so when context is null the text keeps the
            // layout's own colour.
            context?.let {
                (toast.view.findViewById(R.id.textView_dynamic_message) as TextView).setTextColor(
                    ContextCompat.getColor(it, dynamicColor)
                )
            }
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(
                Gravity.BOTTOM, 0,
                mBottomToastMessagePadding
            )
            toast.show()
        }

        fun postDelayed(timeInMill: Long, func: () -> Unit) {
            // The no-argument Handler binds to the calling thread's Looper, so the caller's thread
            // must have one, and func later runs on that same thread.
            Handler().postDelayed(DelayedRunnable(func), timeInMill)
        }

        private class DelayedRunnable(private val func: () -> Unit): Runnable {
            override fun run() {
                func()
            }
        }
    }
}

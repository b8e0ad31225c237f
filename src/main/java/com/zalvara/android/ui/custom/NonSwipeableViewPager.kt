package com.zalvara.android.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that the user cannot swipe; its pages change only through setCurrentItem (the tabs).
 */
class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var allowSwipe = false

    /** Lets the user swipe between pages again (true) or keeps swiping off (false). */
    fun setAllowSwipe(allow: Boolean) {
        allowSwipe = allow
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = allowSwipe && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = allowSwipe && super.onTouchEvent(ev)
}

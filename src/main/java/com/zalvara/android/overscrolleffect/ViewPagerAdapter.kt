package com.zalvara.android.overscrolleffect

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A pager stands at its start on the first page and at its end on the last one, each only while
 * no page is scrolling.
 */
class ViewPagerAdapter(private val viewPager: ViewPager) : ViewAdapter {

    private var position = viewPager.currentItem
    private var positionOffset = 0f

    init {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@ViewPagerAdapter.position = position
                this@ViewPagerAdapter.positionOffset = positionOffset
            }
        })
    }

    override val view: View
        get() = viewPager

    override fun isInAbsoluteStart(): Boolean = position == 0 && positionOffset == 0f

    override fun isInAbsoluteEnd(): Boolean =
        position == (viewPager.adapter?.count ?: 0) - 1 && positionOffset == 0f
}

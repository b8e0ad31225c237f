/*
 * Checks the horizontal over-scroll bounce on a three-page ViewPager. Touch moves are fed straight
 * to the effect's onTouch, and the effect is found through the pager's tag. A listener records
 * each state and offset the effect reports. With the LEFT side applied, a pull past the last page
 * drags the pager left and reports the end-side drag state, while a pull on the first page leaves
 * the pager where it is.
 */
package com.zalvara.android.overscrolleffect

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverScrollBounceTest {

    private fun pager(page: Int) = ViewPager(RuntimeEnvironment.getApplication()).apply {
        id = View.generateViewId()
        adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
        }
        // Sets the starting page: 2 is the last of the three pages and 0 is the first.
        currentItem = page
    }

    /** A horizontal move of [dx] pixels, with the previous position as its history. */
    private fun move(view: View, x: Float, dx: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 100f, 0)
        event.addBatch(now + 10, x + dx, 100f, 1f, 1f, 0)
        // The effect is read back from the tag the test sets after applyTo, and the event is
        // recycled once onTouch returns.
        return (view.tag as OverScrollEffect).onTouch(view, event).also { event.recycle() }
    }

    @Test
    fun leftSidedBounceFollowsAPullPastTheLastPageOnlyAndReportsIt() {
        val last = pager(2)
        val effect = OverScrollEffect.applyTo(last, HorizontalOverScrollBounceEffectDecorator.Sides.LEFT)
        last.tag = effect
        val states = mutableListOf<Pair<Int, Float>>()
        effect.listener = object : OverScrollListener {
            override fun onOverScroll(overScrollView: OverScrollView, state: Int, offset: Float) {
                states += state to offset
            }
        }
        // Moving 100 pixels left from x 500 on the last page pulls past its end; the effect
        // consumes the move and returns true.
        assertTrue(move(last, 500f, -100f))
        // Eight more moves of 100 pixels give 900 in all, and the last offset reported must be at
        // most -350.
        repeat(8) { move(last, 400f, -100f) }
        assertEquals(OverScrollEffect.STATE_DRAG_END_SIDE, states.last().first)
        assertTrue(states.last().second <= -350f)
        assertTrue(last.translationX < 0f)

        val first = pager(0)
        val startEffect = OverScrollEffect.applyTo(first, HorizontalOverScrollBounceEffectDecorator.Sides.LEFT)
        first.tag = startEffect
        move(first, 100f, 100f)
        move(first, 200f, 100f)
        // Pulling right on the first page, which the LEFT effect does not bounce, leaves
        // translationX at 0.
        assertEquals(0f, first.translationX)
    }
}

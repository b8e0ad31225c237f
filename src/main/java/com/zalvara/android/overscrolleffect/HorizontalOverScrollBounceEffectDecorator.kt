/*
 * Moves a view along the horizontal axis for an over-scroll bounce effect, supplying its own
 * scroll state and touch handler to the OverScrollEffect base. The swipe handler accepts a move
 * only when horizontal travel since the previous historical sample is at least the vertical
 * travel, recording that delta and its sign. Translations go to translationX unless the optional
 * side given to setSide blocks that direction.
 */
package com.zalvara.android.overscrolleffect

import android.view.MotionEvent
import android.view.View
import com.zalvara.android.overscrolleffect.ViewAdapter
import kotlin.math.abs

class HorizontalOverScrollBounceEffectDecorator(
  viewAdapter: ViewAdapter,
  bounceFactor: Float = .5f,
  springiness: Float = 1f,
  frictionFactor: Float = -2f
) : OverScrollEffect(
  viewAdapter,
  frictionFactor,
  bounceFactor,
  springiness
) {

  override fun createScrollState() = StartState()

  override fun createTouchHandler() = SwipeHandler()

  override fun applyTranslation(view: View, translation: Float) {
    if (isBlockedDirection(translation)) return
    view.translationX = translation
  }

  override fun applyTranslationWithEvent(view: View, translation: Float, event: MotionEvent) {
    if (isBlockedDirection(translation)) return
    view.translationX = translation
    // Shifting by translation minus the current x makes the first pointer's x equal the
    // translation, e.g. x=120, translation=30 gives an offset of -90.
    event.offsetLocation(translation - event.getX(0), 0f)
  }

  private var side: Sides? = null
  fun setSide(side: Sides) {
    this.side = side
  }

  // Suppresses translation that would move the view away from the configured side.
  private fun isBlockedDirection(translation: Float): Boolean {
    // With no side set nothing is blocked; zero translation passes for either side.
    side?.let {
      if (it == Sides.LEFT && translation > 0) return true
      if (it == Sides.RIGHT && translation < 0) return true
    }
    return false
  }

  enum class Sides {
    RIGHT, LEFT
  }

  protected class StartState : ScrollState() {
    init {
      property = View.TRANSLATION_X
    }

    override fun captureStart(view: View) {
      startTranslation = view.translationX
      viewWidth = view.getWidth()
    }
  }

  protected class SwipeHandler : TouchHandler() {
    override fun detectSwipe(view: View, event: MotionEvent): Boolean {
      // Without a historical sample there is no earlier position to compare against.
      if (event.historySize == 0) return false
      val oldV = event.getY(0) - event.getHistoricalY(0, 0)
      val oldH = event.getX(0) - event.getHistoricalX(0, 0)

      // Ties count as horizontal: dx=5, dy=5 is accepted, dx=4, dy=5 is not.
      if (abs(oldH) < abs(oldV)) return false

      startTranslation = view.translationX
      delta = oldH
      isPositive = delta > 0
      return true
    }
  }
}

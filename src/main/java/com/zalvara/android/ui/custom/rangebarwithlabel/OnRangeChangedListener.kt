package com.zalvara.android.ui.custom.rangebarwithlabel

/**
 * Follows a RangeSeekBar: a drag of a thumb starts and stops, and the range changes (by the user or
 * by setProgress).
 */
interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
}

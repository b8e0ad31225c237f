package com.zalvara.android.ui.custom.rangebarwithlabel

/**
 * One thumb of a RangeSeekBar: its value and the label drawn above it.
 */
class SeekBar internal constructor(internal val owner: RangeSeekBar) {

    var value: Float = 0f
        internal set

    var indicatorText: String? = null
        set(text) {
            field = text
            owner.invalidate()
        }
}

package com.zalvara.android.overscrolleffect

import android.view.View

/**
 * An over-scroll effect as its listener sees it: the view that it moves.
 */
interface OverScrollView {
    val view: View
}

package com.zalvara.android.ui.matches.revamp.adapters

import android.view.View
import com.ablanco.zoomy.ZoomListener

/**
 * While a card's photo is pinched, the list around it must not take the gesture as a scroll: the
 * photo's parents are asked not to intercept its touches until the zoom ends.
 */
class ZoomStateListener : ZoomListener {

    override fun onViewStartedZooming(view: View) {
        view.parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onViewEndedZooming(view: View) {
        view.parent?.requestDisallowInterceptTouchEvent(false)
    }
}

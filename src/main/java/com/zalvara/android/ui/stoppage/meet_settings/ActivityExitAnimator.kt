package com.zalvara.android.ui.stoppage.meet_settings

import androidx.fragment.app.FragmentActivity
import com.sikhshaadi.android.R

/**
 * Finishes the activity with a slide-to-bottom exit animation.
 */
fun FragmentActivity.exitWithAnimation() {
    finish()
    // Must follow finish() so the slide-to-bottom transition applies to this exit.
    overridePendingTransition(R.anim.anim_stay, R.anim.slide_bottom)
}

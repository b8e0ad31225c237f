/*
 * Single-method contract for a carousel action, run through perform().
 */
package com.zalvara.android.ui.matches.more.cta

interface CarouselAction {
    fun perform()
}

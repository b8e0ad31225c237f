/*
 * Binding helpers in a companion object: one hands an ImageView and its URL to ImageUtils, and the
 * other runs a margin through toDp, rounds it and sets it as the ViewPager's page margin.
 */
package com.zalvara.android.binding

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zalvara.android.ui.chat.meet.utils.toDp
import com.zalvara.android.utils.ImageUtils
import kotlin.math.roundToInt

class PagerBindings {

    companion object {

        fun setImageUrl(view: ImageView, url: String?) {
            ImageUtils.loadImageFromUrl(view.context, view, url)
        }

        @JvmStatic
        fun ViewPager.setPagerMargin(margin: Int) {
            val rounded = context.toDp(margin).roundToInt()
            pageMargin = rounded
        }
    }
}

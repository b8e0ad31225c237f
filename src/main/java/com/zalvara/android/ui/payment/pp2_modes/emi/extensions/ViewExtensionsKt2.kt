package com.zalvara.android.ui.payment.pp2_modes.emi.extensions

import android.view.View
import androidx.core.content.ContextCompat
import com.sikhshaadi.android.R

/**
 * Sets view's visibility to visible if value is true, else, sets it gone.
 * */
internal fun View.setViewVisibility(value: Boolean) = setVisibility(
    if (value) View.VISIBLE else View.GONE
)


/**
 * Both box helpers replace the whole background drawable, so any padding or tint set by an earlier
 * background is lost.
 */
internal fun View.setAccentBackground() = setBackground(
    ContextCompat.getDrawable(context, R.drawable.box_accent_color)
)


internal fun View.setDarkGreyBackground() = setBackground(
    ContextCompat.getDrawable(context, R.drawable.box_dark_grey)
)

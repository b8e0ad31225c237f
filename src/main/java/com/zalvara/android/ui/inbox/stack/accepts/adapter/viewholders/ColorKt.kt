/*
 * Extensions that read the 8-bit red, green and blue channels of a packed colour int and rebuild
 * it with a new alpha.
 */
@file:JvmName("ColorKt")

package com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders

import android.graphics.Color

inline fun Int.setAlphaTo(alpha: Int): Int {
  return Color.argb(alpha, red, green, blue)
}

val Int.red get() = (this shr 16) and 0xFF

val Int.green get() = (this shr 8) and 0xFF

val Int.blue get() = this and 0xFF

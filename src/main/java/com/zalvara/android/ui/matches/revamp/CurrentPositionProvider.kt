/*
 * Declares a read-only integer position that implementers must supply.
 */
package com.zalvara.android.ui.matches.revamp

interface CurrentPositionProvider {
    val currentPosition: Int
}

/*
 * Supplies the fixed platform label as a no-argument function returning a String.
 */
package com.zalvara.android.ui.on_boarding

object NativePlatformProvider : () -> String {

    override fun invoke() =  "native-android"

}

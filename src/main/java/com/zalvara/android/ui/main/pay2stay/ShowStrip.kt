/*
 * Singleton strip state meaning the strip should be displayed.
 */
package com.zalvara.android.ui.main.pay2stay

object ShowStrip: StripViewState()

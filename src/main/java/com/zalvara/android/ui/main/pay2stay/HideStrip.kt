/*
 * Singleton strip state meaning the strip is not shown.
 */
package com.zalvara.android.ui.main.pay2stay

object HideStrip: StripViewState()

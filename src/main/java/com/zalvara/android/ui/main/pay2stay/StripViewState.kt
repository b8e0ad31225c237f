/*
 * Sealed root of the two strip states, ShowStrip and HideStrip.
 */
package com.zalvara.android.ui.main.pay2stay

sealed class StripViewState

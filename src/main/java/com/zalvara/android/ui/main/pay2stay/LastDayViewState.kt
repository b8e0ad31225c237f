/*
 * View state for the last pay-to-stay day: CTA, title, description.
 */
package com.zalvara.android.ui.main.pay2stay

data class LastDayViewState(val ctaText : String, val title : String, val description : String): PayToStayViewState()

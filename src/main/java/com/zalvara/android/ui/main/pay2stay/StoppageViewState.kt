/*
 * Stoppage screen state used whenever more than one day is left.
 */
package com.zalvara.android.ui.main.pay2stay

/**
 * days holds the count padded to two digits, for example "05".
 */
data class StoppageViewState(val days: String = "",
                             val daysLeft: String = "",
                             val ctaText: String = "",
                             val title: String = "",
                             val description: String = "") : PayToStayViewState()

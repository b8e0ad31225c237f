/*
 * Holds days, hours, minutes and seconds as display strings, each defaulting to "00".
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view

data class ZalvaraLiveTimerData(
    val days: String = "00",
    val hours: String = "00",
    val minutes: String = "00",
    val seconds: String = "00"
)

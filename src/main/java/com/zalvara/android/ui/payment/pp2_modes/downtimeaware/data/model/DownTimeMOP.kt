package com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model

/**
 * A payment mode that is down or degraded: its id and category as in the cart's modes, the
 * warning text, and for net banking the banks concerned. shouldShowWarning is set once the mode
 * is among the cart's modes and has something to show.
 */
data class DownTimeMOP(
    val id: String?,
    val category: String?,
    val text: String?,
    val banks: List<Bank>?,
    val shouldShowWarning: Boolean = false
)

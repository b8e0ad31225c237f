/*
 * Query result holding one dock's flag, false unless set.
 */
package com.zalvara.android.feature.view_config.query

data class DockStatus(
    val status: Boolean = false,
) : ViewConfigResult()

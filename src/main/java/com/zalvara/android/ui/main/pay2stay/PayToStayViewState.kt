/*
 * Sealed root of the stoppage screen states, so a when over them can be exhaustive.
 */
package com.zalvara.android.ui.main.pay2stay

sealed class PayToStayViewState

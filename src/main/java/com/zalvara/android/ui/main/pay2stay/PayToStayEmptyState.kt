/*
 * Singleton PayToStayViewState with no fields, so observers can match it by identity.
 */
package com.zalvara.android.ui.main.pay2stay

object PayToStayEmptyState: PayToStayViewState()

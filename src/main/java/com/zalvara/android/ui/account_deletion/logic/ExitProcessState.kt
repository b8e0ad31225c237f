/*
 * Sealed base from which each exit-flow state in this package inherits.
 */
package com.zalvara.android.ui.account_deletion.logic

sealed class ExitProcessState

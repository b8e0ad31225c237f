/*
 * Failure state that carries the server's message short code; isFocApplicable defaults to false.
 */
package com.zalvara.android.ui.view_contact

import com.zalvara.android.data.network.models.ViewContactSOA.Status

data class FailedForCause(val shortCodes: Status.MessageShortCodes, val isFocApplicable: Boolean = false) : ViewContactState()

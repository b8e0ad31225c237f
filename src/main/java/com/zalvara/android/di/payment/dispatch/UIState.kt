/*
 * Screen state wrapping the loaded plan response, which may be null.
 */
package com.zalvara.android.di.payment.dispatch

import com.zalvara.android.data.network.soa_api.payment.PtpResponseData

data class UIState(val ptpResponseData: PtpResponseData?)

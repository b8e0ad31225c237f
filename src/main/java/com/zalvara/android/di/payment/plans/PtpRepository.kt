/*
 * Declares the PTP operations: fetching the member's current PTP data and cancelling one PTP by
 * member and PTP id.
 */
package com.zalvara.android.di.payment.plans

import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.data.retrofitwrapper.Resource

interface PtpRepository {
    suspend fun getPtpResponseData(): PtpResponseData?
    suspend fun cancelPtp(
        memberId: String,
        ptpID: String,
    ): Resource<CancelPtpResponse>
}

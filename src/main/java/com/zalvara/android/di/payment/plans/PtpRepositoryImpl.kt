/*
 * Implements PtpRepository on top of PtpApi. Each call passes the stored member login from
 * AppPreferenceHelper, so a login must be saved before either method gives a useful result.
 */
package com.zalvara.android.di.payment.plans

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestData
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.payment.pp1_plans.api.PtpApi

class PtpRepositoryImpl(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val ptpApi: PtpApi,
) : PtpRepository {
    override suspend fun getPtpResponseData(): PtpResponseData? {
        val ptpPlansResponse = ptpApi.getPtpStatus(appPreferenceHelper.getMemberLogin())
        // Returns the nested data only on Status.SUCCESS. A null response, any other status, or
        // missing data all come back as null, so callers cannot tell a failure from an empty
        // result.
        return if (ptpPlansResponse?.status == Status.SUCCESS) ptpPlansResponse.data?.data else null
    }

    override suspend fun cancelPtp(
        memberId: String,
        ptpId: String,
    ): Resource<CancelPtpResponse> {
        // The ids are wrapped twice, first in PtpCancelRequestData and then in
        // PtpCancelRequestModel. The api's Resource is returned unchanged, so callers must check
        // its status themselves.
        val ptpCancelRequestData = PtpCancelRequestData(memberId, ptpId)
        val requestData = PtpCancelRequestModel(ptpCancelRequestData)
        return ptpApi.cancelPtpRequest(appPreferenceHelper.getMemberLogin(), requestData)
    }
}

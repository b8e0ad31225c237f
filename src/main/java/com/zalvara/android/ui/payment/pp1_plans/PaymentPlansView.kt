/*
 * Defines the callbacks a payment plans screen implements: progress display, plan results (plans,
 * none, error), opening a payment URL, PTP responses, care data, messages and payment outcome.
 * Every parameter is nullable, so implementers must handle missing values.
 */
package com.zalvara.android.ui.payment.pp1_plans

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.network.soa_api.payment.PtpResponseModel

interface PaymentPlansView {
    fun showProgress()
    fun hideProgress()
    fun openPaymentUrl(url: String?, gateway: String?)
    fun onPtpResponse(ptpResponseModel: PtpResponseModel?)
    fun showPlansError()
    fun showPlans(list: PaymentPlansDataModel?)
    fun onNoPlans()
    fun showZalvaraCare(zalvaraCareData: ZalvaraCareData?)
    fun showMessage(message: String?)
    fun onPaymentResult(isSuccess:Boolean?,message:String?,gateway:String?)
}

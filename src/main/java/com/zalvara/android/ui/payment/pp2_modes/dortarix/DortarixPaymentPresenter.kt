/*
 * Runs one payment session on the HyperServices SDK. Construction prefetches and initiates the SDK
 * with the cart id and member login read from preferences. Each submit method then builds a JSON
 * payload with the payload builder's generate methods and passes it to process. Results come back
 * asynchronously through hyperCallback, and handleHyperResult either forwards them to the listener
 * or uses them to send the next card step. The card flow saves the card and response, sends an
 * eligibility request, then on the "eligibility" result sends a card-info request, and on the
 * "cardInfo" result sends the final card or EMI payload with the returned brand.
 */
package com.zalvara.android.ui.payment.pp2_modes.dortarix

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.ui.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.ui.payment.pp2_modes.netbanking.BankDetailsModel
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.dortarix.services.HyperServices
import org.json.JSONException
import org.json.JSONObject

class DortarixPaymentPresenter(fragmentActivity: FragmentActivity, mLayout: ViewGroup?, private val dortarixAutoOtpExperiment: ExperimentBucket) : DortarixPayloadBuilder, PaymentSubmitter {


  /**
   * Every use goes through ?., so while this is null, results are dropped without error.
   */
  private var callback: PaymentJsListener? = null
  /**
   * Read once at construction and passed into almost every payload built below.
   */
  private val cartId = PreferenceUtil.getInstance(fragmentActivity).getPreference("cartId")
  private val memberLogin = AppPreferenceHelper.getInstance(fragmentActivity).getMemberLogin()
  private val hyperServices: HyperServices
  /**
   * This field and paymentResponse are saved by the card submit methods so the asynchronous
   * callbacks can continue the chain. handleHyperResult only proceeds when both are non-null.
   */
  private var cardDetails: CardDetailsModel? = null
  private var paymentResponse: PaymentResponse? = null
  /**
   * Chooses between the EMI payload and the plain card payload in submitCardWithBrand.
   */
  private var isBankFlow = false
  private var selectedBankIndex = 0
  private var bankCode:String? = null

  /**
   * Set only from an eligibility result: true when the first card's OTP check is eligible and the
   * experiment bucket is B. It keeps its last value until the next eligibility result.
   */
  private var otpEligible = false

  /**
   * Second card step: it requests card info, and the answer returns as the "cardInfo" action.
   */
  private fun processCardEligibility(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel) {

    generateCardInfoPayload(paymentResponse, cardDetailsModel, cartId)?.let {
      processPayload(it)
    }
  }

  @Throws(JSONException::class)
  private fun submitCardWithBrand(paymentResponse: PaymentResponse, cardDetails: CardDetailsModel, cardBrand: String, otpEligible:Boolean) {

    // In the bank flow nothing is sent until a bank code has been chosen
    val payloadToSend = if (isBankFlow) {
      bankCode?.let { generateEmiPayload(paymentResponse, cardDetails, cartId, cardBrand, selectedBankIndex, it) }
    } else {
      generateCardPayload(paymentResponse, cardDetails, cartId, cardBrand,otpEligible)
    }

    payloadToSend?.let {
      processPayload(it)
    }

  }

  /**
   * The SDK delivers every event here. Event names other than the two below are ignored. Any
   * exception is printed and swallowed, so a malformed event never reaches the SDK.
   */
  private val hyperCallback: HyperPaymentsCallbackAdapter = object : HyperPaymentsCallbackAdapter() {
    override fun onEvent(json: JSONObject, responseHandler: DortarixResponseHandler) {
      try {
        val event = json.getString("event")

        when (event) {
          "initiate_result" -> {
            callback?.onCardInfo(json.toString())

          }

          "process_result" -> {
            val payload = json.getJSONObject("payload")
            handleHyperResult(payload, json)
          }

        }
      } catch (e: Throwable) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Kotlin runs property initializers and init blocks in declaration order. hyperCallback is
   * declared above, so it is already set when initHyperServices passes it to initiate.
   */
  init {
    val initPayLoad = generateClientIdPayload()

    if (initPayLoad != null)
      HyperServices.preFetch(fragmentActivity, initPayLoad)

    hyperServices = initHyperServices(fragmentActivity, mLayout)
  }

  /**
   * If no initiate payload is built, the SDK instance is still returned, just without being
   * initiated.
   */
  private fun initHyperServices(activity: FragmentActivity, mLayout: ViewGroup?): HyperServices {
    val initPayload = generateInitiatePayload(cartId, memberLogin)
    val hyperSDK = HyperServices(activity)
    if (initPayload != null) {
      hyperSDK.initiate(activity, initPayload, hyperCallback)
    }
    return hyperSDK
  }

  private fun processPayload(mPayload: JSONObject) {
    hyperServices.process(mPayload)
  }

  /**
   * The outer "error" flag picks the failure or success branch, and the inner payload's "status"
   * or "action" picks the handler. For example, {"error":true,"payload":{"status":"PENDING_VBV"}}
   * leads to onRedirect with the whole event.
   */
  private fun handleHyperResult(payload: JSONObject, fullPayload:JSONObject) {

    try {
      // A missing "error" key is treated as success.
      if (payload.has("error") && payload.getBoolean("error")) {
        val payloadInfo = payload.getJSONObject("payload")
        if (payloadInfo.has("status") && payloadInfo.getString("status") == "AUTHORIZATION_FAILED") {
          callback?.onUpiResponse(fullPayload.toString())
        } else if (payloadInfo.has("status") && payloadInfo.getString("status") == "PENDING_VBV") {
          callback?.onRedirect(fullPayload.toString())
        } else if (payloadInfo.has("status") && payloadInfo.getString("status") == "AUTHORIZING") {
          //still in progress
        } else {
          // Any other failure status, including a missing one, is reported the same way as
          // AUTHORIZATION_FAILED.
          callback?.onUpiResponse(fullPayload.toString())
        }
      } else {
        val payloadInfo = payload.getJSONObject("payload")
        if (payloadInfo.has("status") && payloadInfo.getString("status") == "CHARGED") {
          // On success only the inner payload is sent, while failures send the full event.
          callback?.onJsonReceived(payloadInfo.toString())
        } else if (payloadInfo.has("action") && payloadInfo.getString("action") == "eligibility")
        {
          val cards = payloadInfo.getJSONArray("cards")

          // Only the first card is checked. An empty array throws, and the catch below swallows
          // it.
          val otpCheck = cards.getJSONObject(0).getJSONObject("checkType").getJSONObject("otp")
          otpEligible = otpCheck.getBoolean("eligible") && dortarixAutoOtpExperiment == ExperimentBucket.B

          if (cardDetails!=null && paymentResponse != null)
            processCardEligibility(paymentResponse!!, cardDetails!!)


        } else if (payloadInfo.has("action") && payloadInfo.getString("action") == "startDortarixSafe") {
          callback?.onJsonReceived(payloadInfo.toString())
        } else if (payloadInfo.has("action") && payloadInfo.getString("action") == "cardInfo") {
          if (cardDetails!=null && paymentResponse != null) {
            // The brand returned by the SDK decides the final payload.
            val cardBrand  = payloadInfo.getString("brand")
            submitCardWithBrand(paymentResponse!!, cardDetails!!, cardBrand, otpEligible)
          }

        }
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  /**
   * Starts the card flow with an eligibility request. State is saved only when the payload is
   * built, so a null payload leaves the earlier state in place.
   */
  override fun submitCardAmount(
      paymentResponse: PaymentResponse,
      cardDetailsModel: CardDetailsModel,
      totalPayableAmount: String
  ) {

    val orderPayload = generateEligibilityPayload(paymentResponse, cardDetailsModel, cartId, totalPayableAmount)
    if (orderPayload != null) {
      this.cardDetails = cardDetailsModel
      this.paymentResponse = paymentResponse
      this.isBankFlow = false
      processPayload(orderPayload)
    }
  }

  override fun submitCardForBank(
      paymentResponse: PaymentResponse,
      cardDetailsModel: CardDetailsModel,
      selectedBankIndex: Int,
      bankCode: String
  ) {
    // The bank flow skips eligibility and goes straight to card info, so otpEligible is not
    // refreshed on this path.
    val payload = generateCardInfoPayload(paymentResponse, cardDetailsModel, cartId)
    if (payload != null) {

      this.cardDetails = cardDetailsModel
      this.paymentResponse = paymentResponse
      // This stays set until submitCardAmount clears it, so cardInfo results in between use
      // the saved-card bank payload.
      this.isBankFlow = true
      this.selectedBankIndex = selectedBankIndex
      this.bankCode = bankCode

      processPayload(payload)
    }
  }

  override fun submitBankDetails(paymentResponse: PaymentResponse, bankDetailsModel: BankDetailsModel) {
    // One-shot modes like this save no state, and their results arrive through the same callback.
    val bankPayload = generateNetBankingPayload(paymentResponse, bankDetailsModel, cartId)
    if (bankPayload != null)
      processPayload(bankPayload)
  }

  override fun submitVpa(paymentResponse: PaymentResponse, vpa: String) {
    val upiPayload = generateUpiPayload(paymentResponse, UPIDetails(vpa), cartId)
    if (upiPayload != null)
      processPayload(upiPayload)
  }

  override fun submitAppPackage(paymentResponse: PaymentResponse, packageName: String) {
    // With only appPackage set, vpaAddress is blank, so isIntentFlow defaults to true.
    val upiPayload = generateUpiPayload(paymentResponse, UPIDetails(appPackage = packageName), cartId)
    if (upiPayload != null)
      processPayload(upiPayload)
  }

  override fun submitGenericPayment(url: String, postData: String, amount: String) {
    generateGenericPaymentPayload(url, postData, cartId, amount)?.let { processPayload(it) }
  }

  /**
   * Terminates the SDK first, then drops the listener, so later events are not forwarded.
   */
  override fun clear() {
    hyperServices.terminate()
    setCallback(null)
  }

  /**
   * Returns whether the SDK consumed the back press.
   */
  override fun handleBackPressed(): Boolean = hyperServices.onBackPressed()

  override fun setCallback(callback: PaymentJsListener?) {
    this.callback = callback
  }

}

/*
 * Loads the payment plans for the plans screen and hands each result to PaymentPlansView. start
 * shows progress and calls fetchPlans, which fills defaultParameters, calls productDetailsApi on
 * the network executor and switches to the main thread to render. A successful response that is
 * PTP-applicable with status code 303 goes on to fetchPtpStatus instead of showing plans.
 * loadDelegateData reads the stored plans model to build a Retrofit request for care data, so it
 * must run only after plans were shown. cancelPtp posts a cancellation and reports the result
 * through showMessage.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareBoostersData
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicarenbooster.ZalvaraCareBstrApi
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestData
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.data.network.soa_api.payment.PtpResponseModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.base.Startable
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansView
import com.zalvara.android.ui.payment.pp1_plans.api.ProductDetailsApi
import com.zalvara.android.ui.payment.pp1_plans.api.PtpApi
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLEncoder

/**
 * defaultParameters is the caller's map and fetchPlans writes into it in place, so keys added here
 * stay visible to the caller and carry over between loads.
 */
class PaymentPlansPresenter(
    var view: PaymentPlansView,
    var defaultParameters: MutableMap<String, String>,
    var source: String?,
    buzzMe: String? = null,
    var prefs: AppPreferenceHelper,
    private var density: String = "unknown",
    var paymentReferralModel: PaymentReferralModel,
    serviceDateField : String? = null,
    val context: Context?
) : Startable {

    /**
     * Set by the injector in init; getPlans returns its resource directly, so it is only called
     * from the networkIO executor.
     */
    @Inject
    lateinit var productDetailsApi: ProductDetailsApi

    /**
     * networkIO runs the blocking API calls and mainThread runs every view update that follows
     * them.
     */
    @Inject
    lateinit var executors: com.melvozo.helpers.executors.AppExecutors

    @Inject
    lateinit var ptpApi: PtpApi

    /**
     * Assigned only on the non-PTP success path of fetchPlans; showCompareMembership checks
     * isInitialized, but loadDelegateData reads it directly and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    private lateinit var paymentPlansDataModel: PaymentPlansDataModel

    /**
     * Built on first use, which is the first loadDelegateData call.
     */
    private val zalvaraCareAPI: ZalvaraCareBstrApi by lazy {
        ZalvaraCareBstrApi()
    }

    private lateinit var zalvaraCareCall: Call<ZalvaraCareBoostersData>


    /**
     * Retrofit delivers enqueue callbacks on the Android main thread, so the view is called here
     * without an executor switch.
     */
    private val zalvaraCareCallback = object : Callback<ZalvaraCareBoostersData> {
        override fun onFailure(call: Call<ZalvaraCareBoostersData>, t: Throwable) {
            view.hideProgress()
            view.showPlansError()
        }

        override fun onResponse(
            call: Call<ZalvaraCareBoostersData>,
            response: Response<ZalvaraCareBoostersData>
        ) {
            if (response.isSuccessful) {
                // The status is compared as text, so a numeric or string 200 both match; a null
                // body gives the text "null" and takes the hideProgress branch.
                if ("200".equals(response.body()?.status.toString(), ignoreCase = true)) {
                    ZalvaraUtils.generateNoteOnSD(
                        context,
                        "payments.txt",
                        "PP1 Zalvara care success: " + ZalvaraUtils.getDateFromMilliseconds(
                            System.currentTimeMillis(),
                            "dd/MM/yyyy hh:mm:ss.SSS"
                        )
                    )
                    view.showZalvaraCare(response.body()?.data)
                } else {
                    view.hideProgress()
                }

            } else {
                view.hideProgress()
            }
            view.showPlansError()

        }
    }

    /**
     * Returns an empty string if encoding throws.
     */
    private fun encodeTrackParams(parameters: String) : String {
        var encodedTrackParams = ""
        try {
            encodedTrackParams = URLEncoder.encode(parameters, "UTF-8")
        } catch (e: Exception) {
            //ignore
        }
        return encodedTrackParams
    }

    /**
     * Blocking; fetchPlans calls it from networkIO and only the view updates are posted to the
     * main thread.
     */
    private fun fetchPtpStatus() {
        val apiResource = ptpApi.getPtpStatus(memberLogin = prefs.getMemberLogin())
        executors.mainThread().execute {
            "is${apiResource?.data?.toString()}"
            when (apiResource?.status) {
                Status.SUCCESS -> {
                    view.onPtpResponse(apiResource?.data as PtpResponseModel)
                    view.showPlansError()
                }
                else -> {
                    "is${apiResource?.errorModel?.message}"
                    view.onNoPlans()
                    view.showPlansError()
                }
            }
        }
    }

    /**
     * Track params are sent as raw JSON under trackParams, and densityName is added only when
     * density is non-empty, which with the default means "unknown".
     */
    private fun fetchPlans() {
        val experimentUpgradeFeatureUi =
            prefs.experimentInfo.experimentUpgradeFeatureUi
        val jsonTrackParams = Gson().toJson(paymentReferralModel)
        Utils.showLog(jsonTrackParams)
        val encodedParameter = encodeTrackParams(jsonTrackParams)
        defaultParameters["type"] = "both"
        defaultParameters["trackParams"] = jsonTrackParams
        if(!TextUtils.isEmpty(density)) defaultParameters["densityName"] = density
        // The log note, the referral headers and the request all run on the network thread.
        executors.networkIO().execute {

            ZalvaraUtils.generateNoteOnSD(
                context,
                "payments.txt",
                "PP1 get plan: " + ZalvaraUtils.getDateFromMilliseconds(
                    System.currentTimeMillis(),
                    "dd/MM/yyyy hh:mm:ss.SSS"
                )
            )

            // Each referral header is put only when its field is non-null, so a value added by an
            // earlier load stays in the shared map.
            paymentReferralModel.entryPoint?.let { defaultParameters.put("x-entpt", it) }
            paymentReferralModel.eventLoc?.let { defaultParameters.put("x-evtloc", it) }
            paymentReferralModel.eventReferrer?.let { defaultParameters.put("x-evtref", it) }
            paymentReferralModel.eventLocButton?.let { defaultParameters.put("x-evtlocbtn", it) }
            source?.let {
                defaultParameters["source"] = it
            }
            val apiResource = productDetailsApi.getPlans(
                memberLogin = prefs.memberId,
                defaultParameters = defaultParameters
            )
            // Switch back to the main thread before touching the view.
            executors.mainThread().execute {
                "is${apiResource?.data.toString()}"
                when (apiResource?.status) {
                    Status.SUCCESS -> {
                        ZalvaraUtils.generateNoteOnSD(
                            context,
                            "payments.txt",
                            "PP1 get plan success: " + ZalvaraUtils.getDateFromMilliseconds(
                                System.currentTimeMillis(),
                                "dd/MM/yyyy hh:mm:ss.SSS"
                            )
                        )
                        val data = apiResource?.data
                        data?.let { model ->
                            if(model.data.isPtpApplicable && model.data.statusCode == 303){
                                // This block runs on the main thread, so the blocking PTP call is
                                // sent back to networkIO.
                                executors.networkIO().execute {
                                    fetchPtpStatus()
                                }
                            }else{
                                paymentPlansDataModel =
                                    apiResource?.data as PaymentPlansDataModel
                                view.showPlans(paymentPlansDataModel)
                                // Only the first offer drives the ticker and its expiry; with no
                                // offers onPaymentResult is not called.
                                if(paymentPlansDataModel.data.top_header.offer_details.isNotEmpty()) view.onPaymentResult(paymentPlansDataModel.data.top_header.offer_details[0].show_ticker, paymentPlansDataModel.data.top_header.offer_details[0].valid_till.toString(),  paymentPlansDataModel.data.current_time.toString())
                                view.showPlansError()
                            }


                        }
                    }
                    else -> {
                        view.onNoPlans()
                        view.showPlansError()
                    }
                }
            }
        }
    }

    /**
     * Runs the cancel request on networkIO, then shows "success" on SUCCESS and null for any other
     * status, including a null resource.
     */
    fun cancelPtp(reason: String, recordId: String) {
        executors.networkIO().execute {
            val apiResource = ptpApi.cancelPtpRequest(
                prefs.memberInfo.memberLogin, PtpCancelRequestModel(
                    PtpCancelRequestData(recordId, reason)
                )
            )
            executors.mainThread().execute {
                if (apiResource?.status == Status.SUCCESS) {
                    view.showMessage("success")
                } else {
                    view.showMessage(null)
                }

            }
        }

    }

    override fun start() {
        view.showProgress()
        fetchPlans()
    }

    /**
     * Precondition: the plans must already have been shown, because paymentPlansDataModel is read
     * without an initialization check.
     */
    fun loadDelegateData() {

        ZalvaraUtils.generateNoteOnSD(
            context,
            "payments.txt",
            "PP1 load delegate data: " + ZalvaraUtils.getDateFromMilliseconds(
                System.currentTimeMillis(),
                "dd/MM/yyyy hh:mm:ss.SSS"
            )
        )

        var hashMap: HashMap<String, String> = HashMap()

        // discount_code is sent only when the first offer has a non-empty code; otherwise the
        // request carries an empty map.
        if(paymentPlansDataModel.data.top_header.offer_details.isNotEmpty()){
            if(!TextUtils.isEmpty(paymentPlansDataModel.data.top_header.offer_details[0].discount_code)) hashMap["discount_code"] = paymentPlansDataModel.data.top_header.offer_details[0].discount_code
        }

        // Each call replaces zalvaraCareCall, so only the latest call stays referenced.
        zalvaraCareCall = zalvaraCareAPI.loadZalvaraCareBstrApi(
            prefs.memberInfo.memberLogin, prefs.abcToken, hashMap
        )
        zalvaraCareCall.enqueue(
            zalvaraCareCallback
        )
    }

    fun onStop() {

    }

    fun showCompareMembership(){
        // Does nothing until plans have loaded.
        if(::paymentPlansDataModel.isInitialized) view.openPaymentUrl(paymentPlansDataModel.data.imgCompareMembership, paymentPlansDataModel.data.layer_color)
    }

    /**
     * The result equals result / (startValue - endValue): for 30, 200 and 50 this is 3000.0 / 150
     * = 20.0, then 20.0 / 100 = 0.2. The difference is taken in Int, so it wraps on overflow, and
     * equal start and end values give Infinity, or NaN when result is 0.
     */
    fun calculatePercentage(result: Int, startValue: Int, endValue: Int) : Double {
        val a: Double = result * 100.0
        val b: Double = a / (startValue.minus(endValue))
        return b / 100
    }

    init {
        InjectorHolder.injector.inject(this)
    }

}

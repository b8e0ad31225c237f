/*
 * Declares the stop-page and email-verification endpoints as a Retrofit interface and hands out
 * one shared implementation of it. The client getter builds that implementation from the
 * injector's retrofit() on first read, caches it in retroDefaultApiInterface and returns the
 * cached object on every later read. Each method returns an unexecuted Call, so the caller chooses
 * whether to run it synchronously or enqueue it, and the body is parsed into the model named in
 * the Call's type parameter.
 */
package com.zalvara.android.data.network

import com.zalvara.android.data.network.models.ROGEmailModel
import com.zalvara.android.data.network.models.ROGFacebookLoginIdPrfModel
import com.zalvara.android.data.network.models.ROGFacebookModel
import com.zalvara.android.data.network.models.ROGMultplDeleteOtrModel
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.di.InjectorHolder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

object RetroFitRestDefaultClient {

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL carries.
     */
    private const val ROG_OVERVIEW = "/stop-page/overview"
    private const val ROG_CAPTCHA = "/stop-page/captcha"
    private const val ROG_EMAIL_DO_LATER = "/stop-page/email-verification"
    private const val ROG_FACEBOOK_CONNECT = "/stop-page/facebook-connect"
    private const val ROG_FACEBOOK_LOGIN_ID_PROOF = "/stop-page/fb-ln-id-proof"
    private const val ROG_CLR_ID_PROOF_RULE = "/stop-page/id-proof"
    private const val ROG_MLTPL_DELETE_OTHER = "/stop-page/confirm-phone-verification"

    private const val ROG_EMAIL_VRF = "/ajax/verify-and-send-confirmation-mail"

    lateinit var retrofit: Retrofit
    private var retroDefaultApiInterface: RetroDefaultApiInterface? = null

    /**
     * Method Returns an interface of retro client, created on first use
     *
     * @link RetroDefaultApiInterface instance
     **/
    val client: RetroDefaultApiInterface?
        get() {

            // Only the first read builds the implementation, so the injector's Retrofit must be
            // ready by then; later reads reuse the same object for the life of the process.
            if (retroDefaultApiInterface == null) {
                retroDefaultApiInterface = InjectorHolder.getInjector().retrofit().create(RetroDefaultApiInterface::class.java)

            }
            return retroDefaultApiInterface!!
        }


    /**
     * RetroDefaultApiInterface: Interface to hold the API to be consumed from server
     **/
    interface RetroDefaultApiInterface {

        /**
         * The map is sent as query parameters, and encoded = true makes Retrofit insert keys and
         * values unchanged, so callers must pass them already URL-encoded.
         */
        @GET(ROG_OVERVIEW)
        fun loadRogOverviewApi(@QueryMap(encoded = true) options: Map<String, String>): Call<ROGOverviewModel>

        /**
         * Form-encoded POSTs send the map as body fields, also taken as already encoded; the
         * captcha, email-later and id-proof posts parse into the same ROGOverviewModel as the
         * overview GET.
         */
        @FormUrlEncoded
        @POST(ROG_CAPTCHA)
        fun loadRogCaptchaApi(@FieldMap(encoded = true) options: Map<String, String>): Call<ROGOverviewModel>

        @FormUrlEncoded
        @POST(ROG_EMAIL_DO_LATER)
        fun loadRogEmailDoLtrApi(@FieldMap(encoded = true) options: Map<String, String>): Call<ROGOverviewModel>

        @FormUrlEncoded
        @POST(ROG_CLR_ID_PROOF_RULE)
        fun loadRogClrIdPrfRuleApi(@FieldMap(encoded = true) options: Map<String, String>): Call<ROGOverviewModel>

        /**
         * Unlike the other stop-page posts, this one parses its reply into
         * ROGMultplDeleteOtrModel.
         */
        @FormUrlEncoded
        @POST(ROG_MLTPL_DELETE_OTHER)
        fun loadRogDltOtrApi(@FieldMap(encoded = true) options: Map<String, String>): Call<ROGMultplDeleteOtrModel>


        @FormUrlEncoded
        @POST(ROG_EMAIL_VRF)
        fun loadRogEmailVrfyApi(@FieldMap(encoded = true) options: Map<String, String>): Call<ROGEmailModel>

        @GET(ROG_FACEBOOK_CONNECT)
        fun loadRogFacebookConnectApi(@QueryMap(encoded = true) options: Map<String, String>): Call<ROGFacebookModel>

        @GET(ROG_FACEBOOK_LOGIN_ID_PROOF)
        fun loadRogFbLgnIDPrfApi(@QueryMap(encoded = true) options: Map<String, String>): Call<ROGFacebookLoginIdPrfModel>
    }

    internal val TAG = "Retrofit"
}

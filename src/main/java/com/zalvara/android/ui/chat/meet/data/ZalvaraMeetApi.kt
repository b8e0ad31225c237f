/*
 * Sends Zalvara Meet call records and sign-up requests to the backend and wraps each outcome in a
 * Resource. Each public method runs its Retrofit call on the network dispatcher and sends the
 * header map that soaBundle supplies at call time. An HTTP success becomes Resource.success, other
 * status codes become Resource.unsuccessful with the error body, and a thrown exception becomes a
 * generic Resource.error. saveCallDetails first turns a CallDetails into a SaveCallDetailsRequest
 * and wraps its call in retryIO, while signUp sends one attempt.
 */
package com.zalvara.android.ui.chat.meet.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.retryIO
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import javax.inject.Provider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class ZalvaraMeetApi(
    private val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) {

    /**
     * The service proxy is created on first use and then reused for the life of this instance.
     */
    private val api by lazy {
        retrofit.create(ZalvaraMeetService::class.java)
    }

    /**
     * Maps the call to its wire form: Video becomes "video_call" and any other type becomes
     * "voice_call", CALL_BUSY becomes "CSCALL_NOANSWER" and any other state becomes
     * "CSCALL_CSCALLENDED"; status and platform are fixed strings.
     */
    private fun getRequestBody(
        callDetails: CallDetails,
        callDuration: String,
        eventJourney: EventTrackingData
    ): ZalvaraMeetApi.SaveCallDetailsRequest {
        // Supplies the three nullable referral fields, entry point, location and referrer, derived
        // from the tracking journey.
        val paymentReferralModel = PaymentUtils.getPaymentReferralModel(eventJourney)

        with(callDetails) {
            return ZalvaraMeetApi.SaveCallDetailsRequest(
                callId,
                remoteUserId,
                if (callType == CallType.Video) "video_call" else "voice_call",
                "sent",
                callStartTime,
                callDuration,
                if (callState == IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY) "CSCALL_NOANSWER" else "CSCALL_CSCALLENDED",
                endReason,
                "mobile_native-android",
                paymentReferralModel.entryPoint,
                paymentReferralModel.eventLoc,
                paymentReferralModel.eventReferrer

            )
        }
    }

    suspend fun saveCallDetails(
        callDetails: CallDetails,
        callDuration: String,
        eventJourney: EventTrackingData
    ): Resource<Unit> {
        // The body is built outside the try, so an exception thrown while building it reaches the
        // caller instead of becoming Resource.error.
        val requestBody = getRequestBody(callDetails, callDuration, eventJourney)

        try {
            val response = withContext(appCoroutineDispatchers.networkIO) {
                // soaBundle.get() runs inside the retried block, so each attempt reads the header
                // map again.
                retryIO(4) {
                    api.saveCallDetails(
                        callDetails.memberId,
                        soaBundle.get(),
                        requestBody
                    ).await()
                }
            }
            if (response.isSuccessful) {
                return Resource.success(Unit)
            } else {
                // A non-2xx status is not an exception, so retryIO gets a Response here and the
                // error body is handed to the caller.
                return Resource.unsuccessful(response.errorBody())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return Resource.error("Some Error Occurred")
        }

    }

    suspend fun signUp(memberLogin: String): Resource<SignUpResponse> {
        try {
            val response = withContext(appCoroutineDispatchers.networkIO) {
                api.singUpForZalvaraMeet(
                    memberLogin,
                    soaBundle.get()
                ).await()
            }
            if (response.isSuccessful) {
                // The payload is unwrapped from GenericData; it stays null when the body or its
                // data is absent.
                return Resource.success(response.body()?.data)
            } else {
                return Resource.unsuccessful(response.errorBody())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return Resource.error("Some Error Occurred")
        }
    }

    /**
     * The member login goes into the path with encoded = true, so Retrofit inserts it without
     * percent-encoding it.
     */
    interface ZalvaraMeetService {


        @POST("/api/messages/{memberlogin}")
        fun saveCallDetails(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body callDetailsRequest: SaveCallDetailsRequest
        ): Deferred<Response<Void>>


        /**
         * The default body means callers send only the login and headers, and the request type is
         * always "video_call".
         */
        @POST("/api/signup/{memberlogin}")
        fun singUpForZalvaraMeet(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String,String>,
            @Body signUpRequestBody: SignUpRequestBody = SignUpRequestBody()
        ): Deferred<Response<GenericData<SignUpResponse>>>

    }


    /**
     * The Gson names set the JSON keys; type, status and platform keep their property names.
     */
    data class SaveCallDetailsRequest(
            @SerializedName("meeting_id") val meetingId: String,
            @SerializedName("recipient_id") val recipientId: String,
            val type: String,
            val status: String,
            @SerializedName("call_start_time") val startTime: String,
            @SerializedName("call_duration") val callDuration: String,
            @SerializedName("call_status") val callStatus: String,
            @SerializedName("call_reason") val callReason: String,
            val platform: String,
            @SerializedName("entry_point") val entryPoint: String?,
            @SerializedName("event_loc") val entryLocation: String?,
            @SerializedName("event_referrer") val eventReferrer: String?,
    )

    data class SignUpResponse(val password: String, val message: String)

    data class SignUpRequestBody(val type: String = "video_call")

}

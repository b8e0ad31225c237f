/*
 * Fetches downtime messaging for payment modes for the logged-in member and hands the mode list to
 * a callback. fetchDownTimeData passes the Retrofit call to NetworkHandler, sending the member
 * login as an already-encoded path segment and headers requested from soaMap on each fetch. Only a
 * successful result whose data holds a non-empty modeOfPayment list reaches the callback. Errors,
 * missing data and empty lists end with no call, so callers cannot rely on the callback ever
 * running. The Retrofit service is created lazily, on the first fetch.
 */
package com.zalvara.android.ui.payment.pp2_modes.downtime.repository.messaging

import javax.inject.Provider
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMessaging
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class MopDowntimeRepository(
    retrofit: Retrofit,
    val soaMap: Provider<Map<String, String>>,
    val appPreferenceHelper: AppPreferenceHelper,
    val appExecutors: com.melvozo.helpers.executors.AppExecutors
){

    private val apiLazy by lazy { retrofit.create(MessagingApi::class.java) }

    interface MessagingApi {

        @GET("api/payment/mop-downtime-messaging/{memberlogin}")
        fun fetchMessaging(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headers: Map<String, String>
        ): Call<DownTimeMessaging>
    }

    fun fetchDownTimeData(onSuccessCallback: (List<DownTimeMOP>) -> Unit) {
        // The network call runs on the network executor while the callback is posted to the main thread, so
        // callers must not assume the callback thread matches the calling thread.
        appExecutors.networkIO().execute {
            val result = NetworkHandler(
                apiLazy.fetchMessaging(
                    appPreferenceHelper.getMemberLogin(),
                    soaMap.get()
                )
            ).handle()
            if(result.status == Status.SUCCESS) {
                val mopData = result.data?.data
                if(mopData != null && !mopData.modeOfPayment.isNullOrEmpty()) {
                    appExecutors.mainThread().execute {
                        onSuccessCallback(mopData.modeOfPayment)
                    }
                }
            }
        }
    }
}

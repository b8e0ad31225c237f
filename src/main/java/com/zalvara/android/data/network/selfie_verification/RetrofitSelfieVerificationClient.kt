/*
 * Exposes the selfie verification API, built by the given Retrofit on every read of soaClient.
 */
package com.zalvara.android.data.network.selfie_verification

import retrofit2.Retrofit

class RetrofitSelfieVerificationClient(private val retrofit: Retrofit) {

    val soaClient: SOASelfieVerificationApi
        get() = retrofit.create(SOASelfieVerificationApi::class.java)
}

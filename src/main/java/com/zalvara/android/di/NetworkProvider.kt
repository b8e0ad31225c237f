package com.zalvara.android.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp client, the Retrofit instances of the back end's services and the header maps
 * that the APIs send. The back end's address is a setting: the system property [BASE_URL_PROPERTY],
 * or [DEFAULT_BASE_URL] (this machine) when it is not set. Each service gets its own Retrofit under
 * its own path of that address, so two services never share one base URL.
 */
class NetworkProvider @JvmOverloads constructor(
    baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
) {

    private val baseUrl: HttpUrl = baseUrl.toHttpUrl()

    /**
     * The APIs' absolute addresses (a host of their own, written in the interfaces) go to the same
     * back end, under their own paths.
     */
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // The setting is read at each call: a client kept from before the back end started
                // (the application starts first; some clients are kept in static fields) reaches it.
                val baseUrl = System.getProperty(BASE_URL_PROPERTY)?.toHttpUrl() ?: baseUrl
                val url = chain.request().url
                if (url.host == baseUrl.host && url.port == baseUrl.port) chain.proceed(chain.request())
                else chain.proceed(chain.request().newBuilder()
                    .url(url.newBuilder().scheme(baseUrl.scheme).host(baseUrl.host).port(baseUrl.port).build()).build())
            }
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    fun createCheckoutRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, CHECKOUT_PATH)

    fun createUploadRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, UPLOAD_PATH)

    fun createSecuredRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, SECURED_PATH)

    fun createWw4Retrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, WW4_PATH)

    fun createWwwRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, WWW_PATH)

    fun createNativeAppsRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, NATIVE_APPS_PATH)

    /**
     * The signed parameters carry the member's token: the stored access token, else the reg
     * logger, else the encoded value.
     */
    fun buildSignedParams(helper: IPreferenceHelper): Map<String, String> =
        BaseAPI.getHeaderForNumberVerification(helper)

    fun buildLoggedInHeaders(helper: IPreferenceHelper, context: Context): Map<String, String> =
        BaseAPI.getHeader(PreferenceUtil.getInstance(context))

    /**
     * Like [buildLoggedInHeaders], but the device goes under X-Device-Id.
     */
    fun buildLoggedInHeadersAlt(helper: IPreferenceHelper, context: Context): Map<String, String> =
        BaseAPI.getHeaderWithNewXDevice(PreferenceUtil.getInstance(context))

    /**
     * Headers for calls made before login, with the guest token.
     */
    fun buildGuestHeaders(helper: IPreferenceHelper, context: Context): Map<String, String> =
        BaseAPI.getHeaderForForgotPasswordWithToken(helper)

    /**
     * The stored default shortlist id, or an empty string when none is stored.
     */
    fun getDefaultShortlistId(preferenceUtil: PreferenceUtil): String =
        preferenceUtil.getPreference(DEFAULT_SHORTLIST_ID_KEY) ?: ""

    private fun retrofit(okHttpClient: OkHttpClient, path: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl.resolve(path)!!)
            .client(okHttpClient)
            // On Android, Retrofit answers enqueued calls on the main thread (its platform is
            // found by the VM's name, Dalvik); under a host JVM it would answer on OkHttp's threads.
            .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
            .addConverterFactory(GsonConverterFactory.create())
            // Some APIs answer a Deferred.
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

    companion object {
        const val BASE_URL_PROPERTY = "api.base.url"
        const val DEFAULT_BASE_URL = "http://localhost:8080/"
        const val DEFAULT_SHORTLIST_ID_KEY = "default_shortlist_id"
        const val CHECKOUT_PATH = "checkout/"
        const val UPLOAD_PATH = "upload/"
        const val SECURED_PATH = "secure/"
        const val WW4_PATH = "ww4/"
        const val WWW_PATH = "www/"
        const val NATIVE_APPS_PATH = "nativeapps/"
        private const val TIMEOUT_SECONDS = 30L
    }
}

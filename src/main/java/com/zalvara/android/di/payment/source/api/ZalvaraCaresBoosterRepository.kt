/*
 * Loads ZalvaraCareData for the logged-in member from the getshaadicares pages endpoint. The
 * member login from preferences fills the path, the injected header bundle supplies the headers,
 * and the caller's query map is sent as already-encoded query parameters. A completed call returns
 * Success holding data only when the response status reads "200", and Success(null) otherwise. An
 * HTTP failure becomes an Error carrying the server's parsed error or a message for the exception.
 * Any other exception becomes an Error with no code. The Retrofit service is created lazily on
 * first use.
 */
package com.zalvara.android.di.payment.source.api

import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareBoostersData
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.evvitix.helpers.error.ApiError
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.Result
import com.evvitix.helpers.error.Success
import com.evvitix.helpers.error.messageFor
import com.evvitix.helpers.error.mapper.toApiError
import com.evvitix.helpers.error.network.ApiErrorNetworkModelWrapper
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

class ZalvaraCaresBoosterRepository(private val appPreferenceHelper: AppPreferenceHelper, retrofit: Retrofit,
                                   private val soaHeaderBundle: Provider<Map<String, String>>
):
    ZalvaraCaresBoosterApi {



    interface ZalvaraCaresService {
        @GET("/api/pages/getshaadicares/{memberlogin}")
        suspend fun getZalvaraCares(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers : Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): ZalvaraCareBoostersData
    }

    /**
     * loads the [ZalvaraCareData]
     */
    override suspend fun loadZalvaraCareBooster(queryMap: Map<String, String>): Result<ZalvaraCareData?> {

        val memberLogin =  appPreferenceHelper.getMemberLogin()

        return try {
            val getZalvaraCaresResponseModel: ZalvaraCareBoostersData =
                getService().getZalvaraCares(memberLogin, soaHeaderBundle.get(), queryMap)
            // The status is compared as text. Any other value, including null (whose text is
            // "null"), gives Success(null) rather than an Error.
            val data = if (getZalvaraCaresResponseModel.status.toString() == "200"){
                getZalvaraCaresResponseModel.data

            } else null


            Success(data)
        } catch (exception: HttpException) {
            exception.printStackTrace()
            // Building the Error has its own try because reading the error body or parsing its
            // JSON can throw. Such failures give an Error with no HTTP code.
            return try {
                val errorMessageJson = exception.response()?.errorBody()?.string()
                if (errorMessageJson.isNullOrBlank()) {
                    Error(
                        error = ApiError(message = messageFor(exception)),
                        code = exception.code(),
                        exception = exception
                    )
                } else {
                    // ZalvaraCaresResponseTypeToken gives Gson the target type. If the parsed
                    // wrapper's error is null, the message falls back to messageFor(exception).
                    val errorResponse: ApiErrorNetworkModelWrapper = Gson().fromJson(errorMessageJson, ZalvaraCaresResponseTypeToken().type)
                    Error(
                        error = errorResponse.error?.toApiError() ?: ApiError(message = messageFor(exception)),
                        code = exception.code(),
                        exception = exception
                    )
                }
            } catch (exception: Exception) {
                Error(error = ApiError(message = messageFor(exception)), exception = exception)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return Error(error = ApiError(message = messageFor(exception)), exception = exception)
        }
    }


    /**
     * The service is created on the first getService call rather than at construction. Kotlin's
     * default lazy is synchronized, so concurrent first calls still create it only once.
     */
    private val serviceLazy: Lazy<ZalvaraCaresService> =
        lazy {
            retrofit.create(ZalvaraCaresService::class.java)
        }

    private fun getService(): ZalvaraCaresService = serviceLazy.value

    class ZalvaraCaresResponseTypeToken : com.google.gson.reflect.TypeToken<ApiErrorNetworkModelWrapper>()
}

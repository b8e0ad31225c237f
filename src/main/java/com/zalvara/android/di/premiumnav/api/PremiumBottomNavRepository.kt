/*
 * Implements PremiumBottomNavApi over a Retrofit service and turns every outcome into a Success or
 * an Error instead of letting exceptions escape. Each method copies the injected header bundle,
 * adds its own headers, reads the member login from preferences and calls the nested
 * PremiumBottomNavService. On an HTTP failure, Gson parses the error body into
 * ApiErrorNetworkModelWrapper, so the server's error detail and status code reach the caller. Any
 * other failure becomes an Error without a code.
 */
package com.zalvara.android.di.premiumnav.api

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.PremiumBottomNavResponse
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response.VIPRenewalResponseModel
import com.zalvara.android.model.PaymentReferralModel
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

class PremiumBottomNavRepository(
    context: Context,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper
) :PremiumBottomNavApi{
  /**
   * Built once from the injected Retrofit instance; the annotations on the nested interface define
   * both endpoints.
   */
  private val premiumBottomNavService=retrofit.create(PremiumBottomNavService::class.java)
  override suspend fun getOneTouchData(
      source:String,
      model:PaymentReferralModel?
  ):Result<PremiumBottomNavResponse> {
    // The bundle is copied into a mutable map, so the headers added below never change the map the
    // provider returned.
    val headerMap=soaHeaderBundle.get().toMutableMap()
    // Both values go into the URL unescaped because the QueryMap is declared with encoded = true.
    val queryParamMap = mapOf(
      "source" to source,
      "abc" to appPreferenceHelper.abcToken
    )
    // A null model or a null field still sends this header, with an empty value.
    headerMap["x-entpt"]=model?.entryPoint?:""
    headerMap["x-evtloc"]=model?.eventLoc?:""
    headerMap["x-evtref"]=model?.eventReferrer?:""
    headerMap["x-evtlocbtn"]=model?.eventLocButton?:""
    return try {
      // The login is read inside the try, so a failure here is also returned as an Error.
      val memberLogin =  appPreferenceHelper.getMemberLogin()
      Success(premiumBottomNavService.getMembershipDetails(memberLogin,headerMap,queryParamMap))
    }catch (httpException:HttpException){
      httpException.printStackTrace()
      try {
        // The error body can be read only once; a null or blank result means there is nothing to
        // parse.
        val errorJsonString = httpException.response()?.errorBody()?.string()
        if (errorJsonString.isNullOrBlank()) {
          Error(
            error = ApiError(message = messageFor(httpException)),
            code = httpException.code(),
            exception = httpException
          )
        } else {
          val gson = Gson()
          // Malformed JSON, or JSON that parses to null and fails the non-null assertion, throws
          // into the inner catch below, which yields an Error without the HTTP code.
          val apiErrorNetworkModelWrapper =
            (gson.fromJson<Any>(errorJsonString, ErrorBodyTypeToken().type) as ApiErrorNetworkModelWrapper?)!!
          // If the wrapper carries no error object, the generic message for the HTTP exception is
          // used instead.
          val apiErrorCustomModel = apiErrorNetworkModelWrapper.error?.toApiError()
            ?: ApiError(message = messageFor(httpException))
          Error(
            error = apiErrorCustomModel,
            code = httpException.code(),
            exception = httpException
          )
        }
      }
      catch (generalException: Exception) {
        Error(
          error = ApiError(message = messageFor(generalException)),
          exception = generalException
        )
      }

    } catch (e: Exception) {
      // Non-HTTP failures, such as I/O errors or a failing login lookup, produce an Error with no
      // status code.
      e.printStackTrace()
      Error(
        error = ApiError(message = messageFor(e)),
        exception = e
      )
    }
  }

  override suspend fun requestVIPRenewal(model: VIPRenewalRequestModel): Result<VIPRenewalResponseModel> {
    val headerMap=soaHeaderBundle.get().toMutableMap()
    // Renewal events always send both referral headers with empty values.
    headerMap["referral_url"] = ""
    headerMap["referral_page"] = ""
    return try {
      val memberLogin =  appPreferenceHelper.getMemberLogin()
      Success(premiumBottomNavService.postVipRenewalEvent(memberLogin,model,headerMap))
    }catch (httpException:HttpException){
      // The handling from here mirrors getOneTouchData and differs only in parsing with
      // VipErrorBodyTypeToken.
      httpException.printStackTrace()
      try {
        val errorJsonString = httpException.response()?.errorBody()?.string()
        if (errorJsonString.isNullOrBlank()) {
          Error(
            error = ApiError(message = messageFor(httpException)),
            code = httpException.code(),
            exception = httpException
          )
        } else {
          val gson = Gson()
          val apiErrorNetworkModelWrapper =
            (gson.fromJson<Any>(errorJsonString, VipErrorBodyTypeToken().type) as ApiErrorNetworkModelWrapper?)!!
          val apiErrorCustomModel = apiErrorNetworkModelWrapper.error?.toApiError()
            ?: ApiError(message = messageFor(httpException))
          Error(
            error = apiErrorCustomModel,
            code = httpException.code(),
            exception = httpException
          )
        }
      }
      catch (generalException: Exception) {
        Error(
          error = ApiError(message = messageFor(generalException)),
          exception = generalException
        )
      }

    } catch (e: Exception) {
      e.printStackTrace()
      Error(
        error = ApiError(message = messageFor(e)),
        exception = e
      )
    }
  }


  interface PremiumBottomNavService{
    /**
     * With encoded = true, memberLogin is put into the path as-is, so it must already be URL-safe.
     */
    @GET("/api/pages/membership-details/{memberlogin}")
    suspend fun getMembershipDetails(@Path("memberlogin", encoded = true) memberLogin: String,
                                     @HeaderMap headers: Map<String, String>,
                                     @QueryMap(encoded = true) queries: Map<String, String>
                                    ) : PremiumBottomNavResponse

    /**
     * The renewal model is sent as the request body, serialized by the Retrofit converter.
     */
    @POST("/api/track/{memberlogin}/events")
    suspend fun postVipRenewalEvent(@Path("memberlogin", encoded = true) memberLogin: String,
                                    @Body requestBody: VIPRenewalRequestModel,
                                    @HeaderMap headerMap: Map<String, String>
    ): VIPRenewalResponseModel
  }

  /**
   * Gson reads the generic type from this subclass's superclass; both tokens resolve to the same
   * wrapper type.
   */
  class ErrorBodyTypeToken : TypeToken<ApiErrorNetworkModelWrapper?>()
  class VipErrorBodyTypeToken : TypeToken<ApiErrorNetworkModelWrapper?>()
}

/*
 * Reads and writes the astro details and privacy preference of the member whose id the preference
 * helper returns. Each public method takes that id and a fresh header map from the provider,
 * builds a Call on the IAstroApi client and hands it to NetworkHandler, whose handle() turns it
 * into a Resource. The methods share no state besides the client, so they can be called in any
 * order.
 */
package com.zalvara.android.data.network.soa_api.astro

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacySettings
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

class AstroApi constructor(
        private val retrofit: Retrofit,
        private val soaHeaderBundle: Provider<Map<String, String>>,
        private val preferenceHelper: IPreferenceHelper
) {
    /**
     * Created eagerly at construction, so the Retrofit instance must be ready when AstroApi is
     * built.
     */
    val apiClient: IAstroApi = retrofit.create(IAstroApi::class.java)

    fun fetchAstroDetails(): Resource<GenericData<List<AstroData>>> {
        // The member id is sent twice, as the path segment and as the profileids query. For id M1
        // the request is GET /api/astro/M1?profileids=M1&fieldset=details.
        val astroMandatoryParameterMap = mapOf<String, String>("profileids" to preferenceHelper.getMemberId(), "fieldset" to "details")
        val responseBody = apiClient.getAstroDetails(
                soaHeaderBundle.get(),
                preferenceHelper.getMemberId(),
                astroMandatoryParameterMap
        )
        return NetworkHandler(responseBody).handle()
    }
    fun fetchPrivacySettings(): Resource<GenericData<List<PrivacySettings>>> {
        // The arguments match getPreference by position: path id, fieldset privacy, profileids id,
        // then headers. Reordering the interface parameters would silently change the query.
        val responseBody = apiClient.getPreference(
                preferenceHelper.getMemberId(),
                "privacy",
                preferenceHelper.getMemberId(),
                soaHeaderBundle.get()
                )
        return NetworkHandler(responseBody).handle()
    }

    fun sendAstroDetailsToServer(astroData: AstroDataBody
    ): Resource<GenericData<Any>> {
        val responseBody = apiClient.putAstroDetails(
                soaHeaderBundle.get(),
                preferenceHelper.getMemberId(),
                GenericData<AstroDataBody>(astroData)
        )
        return NetworkHandler(responseBody).handle()
    }

    fun sendPrivacySettingToServer(privacy: PrivacyBodyInset
    ): Resource<GenericData<Any>> {
        // The inset is wrapped twice, first in PrivacyBody and then in GenericData, to give the
        // nested body type that putPreference declares.
        val responseBody = apiClient.putPreference(
                preferenceHelper.getMemberId(),
                soaHeaderBundle.get(),
                GenericData<PrivacyBody>(PrivacyBody(privacy))
        )
        return NetworkHandler(responseBody).handle()
    }



    interface IAstroApi {
        /**
         * encoded = true puts the member id into the path as is, without URL-encoding. The
         * preference endpoints below omit it, so Retrofit encodes the id there. The leading slash
         * makes Retrofit resolve the path from the base URL's host root.
         */
        @GET("/api/astro/{memberlogin}")
        fun getAstroDetails(
                @HeaderMap headerMap: Map<String, String>,
                @Path(encoded = true, value = "memberlogin") memberlogin: String,
                @QueryMap queries: Map<String, String>
        ): Call<GenericData<List<AstroData>>>

        @PUT("/api/astro/{memberlogin}")
        fun putAstroDetails(
                @HeaderMap headerMap: Map<String, String>,
                @Path(encoded = true, value = "memberlogin") memberlogin: String,
                @Body body: GenericData<AstroDataBody>
        ): Call<GenericData<Any>>

        @PUT("/api/preferences/{memberlogin}")
        fun putPreference(
                @Path("memberlogin") memberId: String,
                @HeaderMap headers: Map<String, String>,
                @Body body: GenericData<PrivacyBody>
        ): Call<GenericData<Any>>

        @GET("/api/preferences/{memberlogin}")
        fun getPreference(
                @Path("memberlogin") memberId: String,
                @Query("fieldset") fieldSet: String,
                @Query("profileids") profileId: String,
                @HeaderMap headers: Map<String, String>
        ): Call<GenericData<List<PrivacySettings>>>



    }

}

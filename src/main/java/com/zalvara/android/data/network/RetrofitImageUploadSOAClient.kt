/*
 * Builds Retrofit implementations of a single photo-upload interface over two differently
 * configured Retrofit instances supplied by the injector. client draws on getRetrofitQuaternary()
 * and client2 on secondaryRetrofit(). Each getter creates its implementation on first read and
 * caches it in a public field, so setting that field back to null makes the next read build a
 * fresh one. Both upload calls are multipart POSTs addressed by the member login placed in the
 * path.
 */
package com.zalvara.android.data.network

import com.zalvara.android.data.network.models.UploadPhotoResponseModel
import com.zalvara.android.di.InjectorHolder
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

object RetrofitImageUploadSOAClient {

    var retroApiInterface: RetroApiInterface? = null
    var retroApiInterface2: RetroApiInterface? = null

    /**
     * Method Returns an interface of retro client, created on first use
     *
     * @link RetroApiInterface instance
     **/
    val client: RetroApiInterface?
        get() {

            if (retroApiInterface == null) {
                retroApiInterface =
                    InjectorHolder.getInjector().getRetrofitQuaternary().create(RetroApiInterface::class.java)

            }
            return retroApiInterface
        }


    /***
     *  different instance for image upload purpose
     * */
    val client2: RetroApiInterface?
        get() {

            if (retroApiInterface2 == null) {
                retroApiInterface2 =
                    InjectorHolder.getInjector().secondaryRetrofit().create(RetroApiInterface::class.java)

            }
            return retroApiInterface2
        }

    /**
     * RetroApiInterface: Interface to hold the API to be consumed from server
     **/
    interface RetroApiInterface {


        /**
         * Sends the file part plus one extra part per partMap entry, with token, app key and
         * platform headers; the reply body is left untyped as Any.
         */
        @Multipart
        @POST(" /api/photo/{memberlogin}/uploads")
        fun getNewPhotoUploadApi(
            @Header("X-Access-Token") token: String,
            @Header("X-App-Key") xAppKey: String,
            @Header("X-Platform") platform: String,
            @Path("memberlogin") memberlogin: String,
            @Part file: MultipartBody.Part,
            @PartMap partMap: HashMap<String, RequestBody>
        ): Call<Any>


        /**
         * memberlogin is placed in the path without encoding, contentRange is sent as the
         * X-Access-Token header, and jsonData travels as a part named type next to the image.
         */
        @Multipart
        @POST("/api/files/{memberlogin}/uploads")
        fun getPhotoUploadApi(
            @Header("X-Access-Token") contentRange: String,
            @Header("x-appver") appVersion: String,
            @Header("x-device") device: String,
            @Header("x-device-os") deviceOS: String,
            @Header("x-entpt") entpt: String,
            @Header("x-evtref") evtRef:String,
            @Header("X-App-Key") xAppKey: String,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Part img: MultipartBody.Part,
            @Part("type") jsonData: RequestBody): Call<UploadPhotoResponseModel>

    }


}

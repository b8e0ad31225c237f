/*
 * Wraps a result with a Status, optional data, a message and an optional Error, and the companion
 * factories build it for the success, error, loading and unsuccessful states. For unsuccessful
 * responses, the Error is parsed from the "error" JSON object in the raw body, with a fixed
 * message used as the fallback when parsing fails. modifyData and passWithoutData re-wrap the same
 * outcome under another data type.
 */
package com.zalvara.android.data.retrofitwrapper

import com.google.gson.Gson
import com.melvozo.helpers.arch.Status
import okhttp3.ResponseBody
import org.json.JSONObject

data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null,
    var errorModel: Error? = null
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; it stays 0
     * until assigned.
     */
    var code: Int = 0

    /**
     * Use this to pass Resource with changing the data type.
     */
    fun <R> modifyData(data: R?): Resource<R> =
        Resource(
            status = this.status,
            data = data,
            message = this.message,
            errorModel = this.errorModel
        )

    /**
     * Drops data but carries status, message, errorModel and code over to a Resource of another
     * type.
     */
    fun <R> passWithoutData(): Resource<R> {
        return Resource<R>(this.status, message = this.message).apply {
            this.errorModel = this@Resource.errorModel
            this.code = this@Resource.code
        }
    }

    companion object {
        fun <T> success(data: T? = null): Resource<T> =
            Resource(Status.SUCCESS, data)

        fun <T> error(msg: String? = null, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, msg).apply {
                errorModel = Error(
                    message = this.message
                )
            }

        fun <T> loading(data: T? = null): Resource<T> =
            Resource(Status.LOADING, data)

        fun <T> unsuccessful(
            errorData: ResponseBody?,
            data: T? = null
        ): Resource<T> =
            Resource(Status.UNSUCCESSFUL, data, "Something went wrong! Please try again later.").apply {
                // ResponseBody.string() consumes the body. Any failure, such as non-JSON text or a
                // missing "error" key, yields the fallback Error.
                errorModel = try {
                    val jsonObject = JSONObject(errorData?.string())
                    val error = jsonObject.getJSONObject("error")
                    Gson().fromJson(error.toString(), Error::class.java)
                } catch (e: Exception) {
                    Error(message = "Something went wrong! Please try again later.")
                }
            }

        fun <T> unsuccessful(
            errorData: Error?, data: T? = null
        ): Resource<T> =
            Resource(Status.UNSUCCESSFUL, data, "Something went wrong! Please try again later.").apply {
                errorModel = errorData
            }
    }

    data class Error (
        val status: Int? = null,
        val message: String? = null,
        val message_shortcode: String? = null,
        val datetime: String? = null,
        val url: String? = null,
        val qs: String? = null,
        val type: String? = null,
        val group: String? = null,
        val header: String? = null
    )
}

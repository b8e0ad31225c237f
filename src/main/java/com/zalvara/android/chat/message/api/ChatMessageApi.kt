/*
 * Fetches the chat messages exchanged with one recipient from a REST endpoint through Retrofit and
 * wraps the outcome in a Result. getMessages calls the service with the login, the recipient id
 * and an optional cut-off, and picks the recipient's entry from the response map. It rewrites each
 * message's server timestamps through convertMessageTimes, maps the messages to domain ChatMessage
 * objects and packs them with the entry's cut-off and unread-count fields. HTTP errors become
 * Error values that use the server's JSON error body when one can be read; other exceptions become
 * generic Error values, while coroutine cancellation is rethrown.
 */
package com.zalvara.android.chat.message.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.chat.message.api.mapper.toChatMessage
import com.zalvara.android.chat.model.ChatFetchResult
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageResponseModel
import com.zalvara.android.ui.chat.chat.Utils
import com.zalvara.android.utils.DateUtil
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.ApiError
import com.evvitix.helpers.error.Result
import com.evvitix.helpers.error.Success
import com.evvitix.helpers.error.messageFor
import com.evvitix.helpers.error.mapper.toApiError
import com.evvitix.helpers.error.network.ApiErrorNetworkModelWrapper
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class ChatMessageApi constructor(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val preferenceUtil: PreferenceUtil
) : ChatMessageDataSource {

    /**
     * The service proxy is built once per instance from the injected Retrofit and reused on every
     * call.
     */
    private val chatMessageService = retrofit.create(ChatMessageService::class.java)

    interface ChatMessageService {
        // With encoded = true the login goes into the path without URL-encoding, so it must
        // already be path-safe; fieldset, type and status keep their defaults on every call made
        // here.
        @GET("/api/messages/{memberlogin}")
        suspend fun getMessages(
            @Path(value = "memberlogin", encoded = true)
            memberlogin: String,
            @Query("recipient_ids")
            ids: String,
            @Query("fieldset")
            fieldset: String = "messages",
            @Query("type")
            type: String = "unified",
            @Query("status")
            status: String = "all",
            @Query("cut_off_criteria")
            cutOff: String?,
            @HeaderMap
            headerMap: Map<String, String>
        ): GenericData<Map<String, ChatMessageResponseModel>>
    }

    /**
     * The TypeToken subclass gives Gson the full type of the error wrapper when it parses an error
     * body.
     */
    class ChatMessageResponseType : TypeToken<ApiErrorNetworkModelWrapper>()

    /**
     * A zero timestamp stays 0 and is not converted; any other value goes as a string, with the
     * stored server_timezone preference, through the DateUtil and Utils chain.
     */
    private fun convertServerTimeToMillis(serverTime: Long): Long {
        return if (serverTime == 0L) {
            0L
        } else {
            Utils.getTimeInMillisec(
                Utils.getCorrectedTime(
                    Utils.getTimeInSeconds(
                        DateUtil.convertToUnixMillis(
                            serverTime.toString(),
                            preferenceUtil.getPreference("server_timezone")
                        )
                    ), true
                )
            )
        }
    }

    /**
     * Only the action, delivered, read and sent times are converted; deletedTime is passed through
     * unchanged.
     */
    private fun convertMessageTimes(it: ChatMessageNetworkModel): ChatMessageNetworkModel {
        return it.copy(
            actionTime = convertServerTimeToMillis(it.actionTime),
            deliveredTime = convertServerTimeToMillis(it.deliveredTime),
            readTime = convertServerTimeToMillis(it.readTime),
            sentTime = convertServerTimeToMillis(it.sentTime)
        )
    }

    override suspend fun getMessages(
        memberLogin: String,
        recipientId: String,
        cutOff: Long?
    ): Result<ChatFetchResult> {
        // Every failure is turned into a Failure result, so callers never see an exception from
        // this method but a cancellation.
        return try {
            val response =
                chatMessageService.getMessages(
                    memberLogin,
                    recipientId,
                    cutOff = cutOff?.let { "gteq:$it" },
                    headerMap = soaHeaderBundle.get()
                )
            // The response map is keyed by recipient id, so the same id that was sent as
            // recipient_ids is used for the lookup.
            val chatMessage = response.data[recipientId]
            // When the recipient has no entry, the result has no messages and all cut-off and
            // count fields are null.
            val result = if (chatMessage == null) {
                ChatFetchResult(
                    messages = emptyList(),
                    cutOffCriteria = null,
                    cutOffHintVisible = null,
                    noOfNew = null
                )
            } else {
                ChatFetchResult(
                    messages = chatMessage.messages
                        .map { it ->
                            convertMessageTimes(it).toChatMessage()
                        },
                    cutOffCriteria = chatMessage.cutOffCriteria,
                    cutOffHintVisible = chatMessage.hideMessage,
                    noOfNew = chatMessage.unreadMessagesCount
                )
            }
            Success(result)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // Reading the error body can throw; that failure, like a Gson parse failure, falls
                // to the inner catch.
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody == null || errorBody.isBlank()) {
                    Error(error = ApiError(message = messageFor(e)), code = e.code(), exception = e)
                } else {
                    // Use the server's error payload when it can be mapped, else a generic message
                    val networkError = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        ChatMessageResponseType().type
                    ).error
                    val apiError = networkError?.toApiError() ?: ApiError(message = messageFor(e))
                    Error(error = apiError, code = e.code(), exception = e)
                }
            } catch (ex: Exception) {
                // This fallback carries no HTTP status code, unlike the two branches above.
                Error(error = ApiError(message = messageFor(ex)), exception = ex)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Error(error = ApiError(message = messageFor(e)), exception = e)
        }
    }
}

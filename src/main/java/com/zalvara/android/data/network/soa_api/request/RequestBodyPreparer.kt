package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.model.relationship.DELETED_BY
import com.zalvara.android.relationship.action.RelationshipRepository.ActionMessage
import java.security.InvalidParameterException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RequestBodyPreparer(private val preference: IPreferenceHelper) {

    private fun getTimeString(): String {
        // The timestamp uses the device time zone with ASCII digits and the Gregorian calendar,
        // e.g. 20240102153045 for 15:30:45 on 2 January 2024.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val calendar = Calendar.getInstance()
        return sdf.format(calendar.time)
    }

    fun preparePostBody(
        profileId: String,
        connect: RequestType,
        metaData: MetaData,
        message: ActionMessage = ActionMessage(),
        draft_layer: Boolean? = null

        ): PostBody {
        val postData = RelationshipPostData(message.isDraft, profileId,
            preference.memberInfo.memberLogin, draft_layer, connect)
        // The mode in the caller's metadata is always replaced with INTEREST.
        val data = metaData.copy(mode = EventMode.INTEREST)
        val postMessage = Message(message.text)
        return PostBody(postData, data, postMessage)
    }

    fun preparePutBody(
        actionType: ActionType,
        to: String = "",
        message: ActionMessage,
        metaData: MetaData,
        deletedBy: DELETED_BY? = null
        ): PutBody {
        // Every timestamp field starts empty; only the DELETED branch fills one of them.
        val eData = RelationshipPutData(
                _action = actionType,
                is_draft = message.isDraft
            )
        // SEND, EVENT and SEND_ACCEPTED throw NotImplementedError, so callers must not pass them
        // here.
        return when (actionType) {
            ActionType.ACCEPTED -> {
                PutBody(eData, metaData.copy(mode = EventMode.ACCEPT),
                    Message(message.text))
            }
            ActionType.SEND -> {
                throw NotImplementedError()
            }
            ActionType.EVENT -> {
                throw NotImplementedError()
            }
            ActionType.SEND_REMINDER -> {
                PutBody(eData, metaData.copy(mode = EventMode.REMINDER),
                    Message(message.text))
            }
            ActionType.SEND_ACCEPTED -> {
                throw NotImplementedError()
            }
            ActionType.DECLINED -> {
                PutBody(eData, metaData.copy(mode = EventMode.DECLINE),
                    Message(message.text))
            }
            ActionType.DELETED -> {
                // DELETED needs a non-empty to value and throws InvalidParameterException
                // otherwise.
                if (to.isEmpty())
                    throw InvalidParameterException("to parameter is required for delete action type")
                val data = eData.copy(_action = actionType)

                // Only a deletedBy of FROM stamps deleted_by_from; a null or any other value stamps
                // deleted_by_to.
                val finalData = if (DELETED_BY.FROM == deletedBy) {
                    data.copy(deleted_by_from = getTimeString())
                } else {
                    data.copy(deleted_by_to = getTimeString())
                }
                PutBody(finalData, metaData.copy(mode = EventMode.DELETE),
                    Message(message.text))
            }
            ActionType.CANCELLED -> {
                PutBody(eData, metaData.copy(mode = EventMode.CANCEL),
                    Message(message.text))
            }
        }
    }

}

/*
 * Sends one profile action request and reports its result through a caller-supplied LiveData.
 * updateRequest first posts success, then builds the query options and the request body and hands
 * both to a new ZalvaraNetworkManager. The options name the target profile and the sender read
 * from preferences, and the body holds the action type, the metadata and an optional message. Only
 * the failure callbacks post again, replacing the optimistic success with an unsuccessful result.
 */
package com.zalvara.android.ui.inbox.stack

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.UpdateRequestReqModel.Message
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateReqDataModel
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.EncodedValueStore
import com.zalvara.android.ui.inbox.stack.IStackInbox.InputsForProfileActionV2
import com.zalvara.android.ui.inbox.stack.IStackInbox.ProfileActionEntity
import com.zalvara.android.ui.inbox.stack.IStackInbox.ProfileMembershipType
import com.zalvara.android.utils.constants.AppConstants
import java.util.HashMap

class QRActionApi(
    private val preferenceUtil: PreferenceUtil
) {

    /**
     * from_action is set only when it is not empty. reqFrom chooses the field that receives
     * "searchresult": 100 sets source, 101 sets action source, and any other value sets neither.
     */
    private fun addMetaData(se: String, reqFrom: Int, from_action: String?, evtLoc: String, evtRef: String): Metadata {
        val metadata = Metadata()
        metadata.setSe(se)
        if (!TextUtils.isEmpty(from_action)) {
            metadata.setFrom_action(from_action)
        }
        metadata.setChannel("mobile_profile")
        if (!TextUtils.isEmpty("searchresult")) {
            // 100 tags the request source, 101 the action source
            when (reqFrom) {
                100 -> {
                    metadata.setSource("searchresult")
                }
                101 -> {
                    metadata.setActionSource("searchresult")
                }

            }
        }
        metadata.setEntryPoint(EncodedValueStore.getDecodedValue())
        metadata.setEvtLoc(evtLoc)
        metadata.setEventLoc(evtLoc)
        metadata.setEventReferrer(evtRef)
        metadata.setEvtRef(evtRef)
        metadata.setPlatform(AppConstants.OS)
        return metadata
    }

    /**
     * Builds the body with reqFrom 100 and no from_action, so the metadata always carries the
     * source field and never from_action.
     */
    private fun getUpdateRequestRawReqModel(
        receivedProfileInputs: InputsForProfileActionV2,
        messageTxt: String,
        type: String,
        eventLocation: String,
        eventRef: String
    ): UpdateRequestRawReqestModel {
        val updateRequestRawReqModel = UpdateRequestRawReqestModel()
        val updateReqDataModel = UpdateReqDataModel()
        updateReqDataModel.setAction(type)
        updateRequestRawReqModel.setData(updateReqDataModel)
        updateRequestRawReqModel.setMetadata(
            addMetaData(
                receivedProfileInputs.se,
                100,
                null,
                eventLocation,
                eventRef
            )
        )
        // With an empty text, no Message object is attached to the body at all.
        if (messageTxt.isNotEmpty()) {
            val message = Message()
            message.setPersonalizedMessage(messageTxt)
            updateRequestRawReqModel.setMessage(message)
        }
        return updateRequestRawReqModel

    }

    /**
     * The type is always "connect", whatever actionType the body carries.
     */
    private fun makeOptionsForAccept(profileId: String, shId: String): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map.put("type", "connect")
        map.put("to", profileId)
        map.put("from", shId)
        return map
    }

    /**
     * Optimistic update: success is posted before the call is made. A server error or a network
     * failure later posts an unsuccessful result.
     */
    fun updateRequest(
        input: InputsForProfileActionV2,
        actionType: String,
        membershipType: ProfileMembershipType,
        liveData: MutableLiveData<Resource<ProfileActionEntity?>>
    ) {
        // LiveData.postValue keeps only the last value posted before the main thread runs, so a
        // fast failure can reach observers without the success ever being delivered.
        liveData.postValue(Resource.success(ProfileActionEntity(true)))
        val zalvaraNetworkManager =
            ZalvaraNetworkManager(
                preferenceUtil,
                object : ZalvaraNetworkManager.RetrofitResponseListener<Unit?> {
                    // Nothing is posted here, because success was already posted before the
                    // request was sent.
                    override fun onSuccessResponse(response: Unit?)
                            = Unit


                    override fun onFailureResponse(soaError: SOARecommendationModel.Error?) {
                        // A null server error still posts an unsuccessful result, just without
                        // error details.
                        liveData.postValue(Resource.unsuccessful(soaError?.let { convertToResourceError(it) }))
                    }

                    override fun onApiFailed(t: Throwable?) {
                        t?.printStackTrace()
                        // Network failures carry no error object, so observers cannot tell them
                        // apart from a null server error.
                        liveData.postValue(Resource.unsuccessful(null as Resource.Error?))
                    }
                })

        // The sender id for "from" is read from the stored preference at call time, not at
        // construction.
        zalvaraNetworkManager.updateRequest(
            makeOptionsForAccept(
                input.profileId, preferenceUtil.getPreference(
                    "logger_memberlogin"
                )
            ),
            getUpdateRequestRawReqModel(
                input,
                input.personalizedMessage,
                actionType,
                input.eventLocation,
                input.eventReferrer
            )
        )
    }

    /**
     * Copies the server error field by field; the seventh Resource.Error argument is always passed
     * as null.
     */
    private fun convertToResourceError(error: SOARecommendationModel.Error): Resource.Error {
        return Resource.Error(
            error.status.toInt(), error.message, error.messageShortcode, error.datetime, error.url,
            error.qs, null, error.group, error.header
        )
    }
}

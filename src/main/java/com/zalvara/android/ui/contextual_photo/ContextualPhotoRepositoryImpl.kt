package com.zalvara.android.ui.contextual_photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper

class ContextualPhotoRepositoryImpl(
    private val preferenceHelper: IPreferenceHelper,
    private val api: ContextualPhotoApi,
    private val appExecutors: AppExecutors
) : ContextualPhotoRepo {

    private val triggerState = MutableLiveData<ContextualPhotoTriggerState>()

    override fun isPhotoSent(): Boolean = preferenceHelper.getMemberInfo().photoSent()

    override fun isUploadPending(): Boolean = !preferenceHelper.getPhotosToBeUpload().isNullOrEmpty()

    /**
     * Asks the server for the layer on each call; a served layer is kept in preferences and gives
     * SHOW; anything else clears the state (null), which shows nothing.
     */
    override fun getTriggerState(): LiveData<ContextualPhotoTriggerState> {
        appExecutors.networkIO().execute {
            val config = api.getConfig()
            val data = config.data
            if (Status.SUCCESS == config.status && data != null) {
                preferenceHelper.setContextualPhotoConfig(data)
                triggerState.postValue(ContextualPhotoTriggerState.SHOW)
            } else {
                triggerState.postValue(null)
            }
        }
        return triggerState
    }

    /**
     * A later observer gets no state until the next answer, never a SHOW left from an earlier flow.
     */
    override fun reset() {
        triggerState.postValue(null)
    }
}

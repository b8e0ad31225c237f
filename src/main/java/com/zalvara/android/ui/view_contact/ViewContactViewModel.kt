/*
 * Gives the view-contact UI a lifecycle-scoped ViewModel that forwards every call to
 * ViewContactUseCase. It holds no state of its own: loading, messaging, SMS checks and
 * verification requests all live in the use case.
 */
package com.zalvara.android.ui.view_contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.view_contact.ViewContactUseCase

class ViewContactViewModel(private val model: ViewContactUseCase) : ViewModel() {

    /**
     * Returns the use case's LiveData of ViewContactState as is.
     */
    fun startViewContact(
        profileId: String,
        metaKey: MetaKey,
        isFocApplicable: Boolean
    ): LiveData<ViewContactState> {
        return model.start(profileId, metaKey, isFocApplicable)
    }

    /**
     * Calls the sendTextMessage overload that has no profile id or meta key.
     */
    fun sendMessage(message: String, se: String) {
        model.sendTextMessage(message, se)
    }


    fun sendMessageToProfile(profileId: String, message: String, se: String, metaKey: MetaKey) {
        model.sendTextMessage(profileId, message, se, metaKey)
    }

    fun canRequestContactVerification(): Boolean {
        return model.canSendContactVerificationRequest()
    }

    fun observeShortCodeMessage(messageShortCodes: Status.MessageShortCodes): LiveData<ErrorLabelMapping> {
        return model.getMessageForShortCode(messageShortCodes)

    }

    /**
     * Returns nothing; the outcome reaches the UI only through the use case.
     */
    fun requestContactVerification() {
        model.sentContactVerficationRequest()
    }

    fun canSendSms(): Boolean {
        return model.canSendSms()
    }
}

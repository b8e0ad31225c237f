/*
 * Declares the data operations behind the view-contact flow. It fetches contact details and error
 * labels as LiveData and sends a contact request. It also maps a status to its label and tracks
 * contact views and clicks with a MetaKey for attribution.
 */
package com.zalvara.android.ui.view_contact

import androidx.lifecycle.LiveData
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.GenderEnum

interface ViewContactRepository {

    fun fetchViewContact(
            profileId: String,
        eventTrackingData: EventTrackingData
    ): LiveData<Resource<ViewContactResponseData>>

    /**
     * The LiveData value is nullable, so observers must handle a null mapping.
     */
    fun getErrorLabel(code: Status.MessageShortCodes, source:String, gender: GenderEnum, name: String): LiveData<ErrorLabelMapping?>
    fun sendContactRequest(screenName: String, name: String, eventSource:String,metaKey: MetaKey)
    fun getContactStatusLabel(status: String): String

    fun trackContactView(profile_id: String, status: String,metaKey: MetaKey)
    fun trackContactClick(profile_id: String,metaKey: MetaKey)
}

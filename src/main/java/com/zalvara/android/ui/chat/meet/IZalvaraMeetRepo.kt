/*
 * Declares the data operations for meet calls: signing up for login credentials, saving a finished
 * call's details with its duration and event journey, reading stored credentials, and deciding on
 * the chat banner.
 */
package com.zalvara.android.ui.chat.meet

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.ui.CallDetails

interface IZalvaraMeetRepo {
    suspend fun signUp(): Resource<ZalvaraMeetLoginCredentials>
    suspend fun saveCallDetails(
        callDetails: CallDetails,
        callDuration: String,
        eventJourney: EventTrackingData
    ): Resource<Unit>

    fun shouldShowChatBanner(): Boolean
    fun getCredentials(): ZalvaraMeetProjectDetails.Credentials?
}

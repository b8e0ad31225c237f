/*
 * Gives the meeting feature its account and call data: signUp and saveCallDetails go through
 * ZalvaraMeetApi, while stored init credentials and the chat banner flag are read from
 * PrefSaverOld.
 */
package com.zalvara.android.ui.chat.meet.repo

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.retrofitwrapper.map
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.ZalvaraMeetLoginCredentials
import com.zalvara.android.ui.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi
import com.zalvara.android.ui.chat.meet.ui.CallDetails

class ZalvaraMeetRepo(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val zalvaraMeetApi: ZalvaraMeetApi,
    private val prefSaverOld: PrefSaverOld

    ) : IZalvaraMeetRepo {

    /**
     * Registers with the stored memberId; when the response carries data, credentials are built
     * from memberLogin and password and rewrapped with response.map, otherwise map(null) rewraps
     * the same response without a payload.
     */
    override suspend fun signUp(): Resource<ZalvaraMeetLoginCredentials> {
        return with(appPreferenceHelper) {
            val response = zalvaraMeetApi.signUp(memberId)
            response.data?.run {
                response.map(ZalvaraMeetLoginCredentials(memberLogin, password))
            } ?: response.map(null)
        }
    }

    override suspend fun saveCallDetails(
        callDetails: CallDetails,
        callDuration: String,
        eventJourney: EventTrackingData
    ): Resource<Unit> {
        return zalvaraMeetApi.saveCallDetails(callDetails,callDuration,eventJourney)
    }

    override fun getCredentials(): ZalvaraMeetProjectDetails.Credentials? {
        return prefSaverOld.zalvaraMeetInitCredentials
    }

    override fun shouldShowChatBanner(): Boolean {
        // A missing stored flag counts as false, so the banner stays hidden until a value has been
        // saved.
        return prefSaverOld.zalvaraMeetChatBannerFlag ?: false
    }
}

/*
 * Decides whether a profile card shows its contact status message, and whether in full or
 * restricted form, from the experiment bucket and the profile's hide flag.
 */
package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ZalvaraUtils

class ShowMessageUsecase(
    val preferenceHelper : IPreferenceHelper,
    val bucket: ExperimentBucket,
    val cardTintBucket: ExperimentBucket) {

    val isMemberPremium by lazy {
        preferenceHelper.isMemberPremium()
    }

    fun getMessageState(mockProfile: MiniProfileData): Pair<MessageState, String> {


        // A null message becomes an empty string before updateMsg runs. This happens before the
        // bucket check, so it runs for every profile.
        val msg = ZalvaraUtils.updateMsg(mockProfile.message?.contactstatus_message ?: "" , mockProfile)

        //messages are shown only for bucket B
        if (ExperimentBucket.B != bucket) {
            return Pair(MessageState.DONT_SHOW_MESSAGE, "")
        }

        if(msg.isEmpty()){
             return Pair(MessageState.DONT_SHOW_MESSAGE, "")
        }


        // The returned text is the same in both cases; only the state tells the view to restrict
        // it.
        if (!mockProfile.isHideMessage) {
            return Pair(MessageState.FULL_MESSAGE, msg.toString())
        } else {
           return Pair(MessageState.RESTRICTED_MESSAGE, msg.toString())
        }

    }

    enum class MessageState{
        FULL_MESSAGE,
        RESTRICTED_MESSAGE,
        DONT_SHOW_MESSAGE
    }

}

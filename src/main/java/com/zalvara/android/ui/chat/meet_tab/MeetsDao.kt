/*
 * Declares storage access for meet logs, meet settings and online meet members. Reads return
 * LiveData and writes take lists. The two concrete members wrap abstract LiveData reads in
 * distinctUntilChanged.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

abstract class MeetsDao {
    abstract fun insertMeetLogs(list: List<MeetsLog>)

    abstract fun getMeetLogs(): LiveData<List<MeetsLog>>

    abstract fun insertZalvaraMeetStatus(status: List<MeetSettings>)

    abstract fun deleteAllMeetLogs()

    /**
     * distinctUntilChanged drops emissions equal to the previous value, so observers are not
     * notified when the stored logs are re-emitted unchanged.
     */
    fun getMeetLogsDistinct() : LiveData<List<MeetsLog>> = getMeetLogs().distinctUntilChanged()

    /**
     * Online Member section
     * */
    abstract fun getOnlineMeetMembersAsync(): LiveData<List<OnlineMeetMember>>

    /**
     * Same filtering as getMeetLogsDistinct, applied to the online member list.
     */
    fun getOnlineMembersDistinct() : LiveData<List<OnlineMeetMember>> = getOnlineMeetMembersAsync().distinctUntilChanged()

    abstract fun getSelectedOnlineMeetMember(profileIds: List<String>): LiveData<List<OnlineMeetMember>>

    abstract fun getOnlineMeetMember(profileId: String): OnlineMeetMember

    abstract fun deleteAllOnlineMembers()

}

/*
 * Binds MeetsRepo and MeetLogsApi to their IMeets interfaces by returning the given instance
 * unchanged.
 */
package com.zalvara.android.ui.chat.meet_tab

object MeetsTabModule {

    @JvmStatic
    fun providesMeetsRepo(meetsRepo: MeetsRepo): IMeets.Repo {
        return meetsRepo
    }

    @JvmStatic
    fun providesMeetsApi(meetsApi: MeetLogsApi): IMeets.Api {
        return meetsApi
    }

}

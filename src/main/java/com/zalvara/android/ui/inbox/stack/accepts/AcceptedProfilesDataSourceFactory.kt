/*
 * Creates AcceptedProfilesDataSource instances for the paging library, giving each one the shared
 * profile cache and the last stored Paginator, and publishes the newest one through
 * dataSourceLiveData. Each source reports response paginators back through replacePaginator. A
 * source created after invalidation can therefore serve the cache instead of fetching again.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.zalvara.android.data.network.models.response.soa_models.Paginator
import com.zalvara.android.data.network.soa_api.inbox.InboxApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.shared.list.ListItem

class AcceptedProfilesDataSourceFactory(private val preferenceHelper: IPreferenceHelper,
                                        private val inboxApi: InboxApi,
                                        private val profileListCache: MutableList<ListItem>,
                                        private val preferenceUtil: PreferenceUtil) : DataSource.Factory<Paginator, ListItem>() {

    private lateinit var dataSource: AcceptedProfilesDataSource

    val dataSourceLiveData = MutableLiveData<AcceptedProfilesDataSource>()

    /**
     * Starting value: with an empty cache, the first source fetches page 1 using this empty key.
     */
    var paginator: Paginator = Paginator().apply {
        page = "0"
        key = ""
    }

    private fun replacePaginator(paginator: Paginator) {
        this.paginator = paginator
    }

    override fun create(): DataSource<Paginator, ListItem> {
        // A new source is built on every call, and the delegating methods below act on the most
        // recent one.
        dataSource = AcceptedProfilesDataSource(preferenceHelper, preferenceUtil, paginator, ::replacePaginator, profileListCache, inboxApi)

        dataSourceLiveData.postValue(dataSource)

        return dataSource
    }

    fun acceptProfileInvitation(profile: Profile) {
        // Does nothing until create has run at least once.
        if (::dataSource.isInitialized) {
            dataSource.editProfileList(profile)
        }
    }

    fun declineAcceptedProfile(profileId: String){
        if (::dataSource.isInitialized) {
            dataSource.deleteProfile(profileId)
        }
    }
}

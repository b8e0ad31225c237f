/*
 * Provides a paged list of accepted profiles together with a stream of network state, both backed
 * by one shared data source factory. Accept and decline calls are sent to that same factory.
 * Accepting first loads the full profile on the disk executor, then passes it to the factory on
 * the main thread.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.soa_api.inbox.InboxApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.shared.list.ListItem

class AcceptProfilesRepo(private val preferenceHelper: IPreferenceHelper,
                         private val executors: AppExecutors,
                         preferenceUtil: PreferenceUtil,
                         private val profileDetailRepo: ProfileDetailActions) : IAcceptedProfiles.Repo {

    private val inboxAPI= InboxApi(true)
    /**
     * Handed to the factory at construction; the repo itself never reads or writes it.
     */
    private val profileListCache:MutableList<ListItem> = mutableListOf()
    private var profilesListLiveData: MediatorLiveData<Resource<PagedList<MiniProfileData>>> = MediatorLiveData<Resource<PagedList<MiniProfileData>>>()

    /**
     * One instance backs every listing built by getAcceptedProfiles and also receives accept and
     * decline calls, so paging and these actions go through the same object.
     */
    val factory= AcceptedProfilesDataSourceFactory(preferenceHelper,inboxAPI,profileListCache,preferenceUtil)

    override fun acceptProfileInvitation(profileId: String) {
       // getProfileSync blocks, so it runs on the disk executor. The factory is then called back
       // on the main thread. If the lookup returns null, nothing is accepted.
       executors.diskIO().execute(Runnable {
           val profile= profileDetailRepo.getProfileSync(profileId)
           executors.mainThread().execute(Runnable {
               profile?.let {
                   factory.acceptProfileInvitation(it)
               }
           })

       })
    }

    /**
     * Unlike accepting, this calls the factory directly on the caller's thread, with no profile
     * lookup.
     */
    override fun declineAcceptedProfile(profileId: String) {
        factory.declineAcceptedProfile(profileId)
    }


    override fun getAcceptedProfiles(): IAcceptedProfiles.Listing {
        profilesListLiveData.postValue(Resource.loading())

        // Pages hold 20 items, and the next page loads once the reader is within 10 items of the
        // end. With placeholders off, the list size counts only loaded items.
        val config = PagedList.Config.Builder().setEnablePlaceholders(false)
            .setPrefetchDistance(10)
            .setPageSize(20)
            .build()

        // Page fetches run on the network executor, not the main thread.
        val newsFeedLivePagedList = LivePagedListBuilder(factory,config)
            .setFetchExecutor(executors.networkIO())
            .build()

        // switchMap moves to the networkState of each data source the factory posts, so state
        // keeps being reported after a new source replaces the old one.
        val networkState:LiveData<NetworkState> = Transformations.switchMap(factory.dataSourceLiveData) { dataSource ->
            dataSource.networkState
        }


        return  IAcceptedProfiles.Listing(networkState,newsFeedLivePagedList)
    }

}

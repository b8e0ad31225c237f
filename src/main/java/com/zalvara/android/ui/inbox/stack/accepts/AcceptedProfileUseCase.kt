/*
 * Starts one repository load at construction and merges the resulting paged list and failures into
 * a single Resource stream. Each emission on getData maps to a fresh Listing from the repo. Two
 * switchMaps then follow that listing's list and network state. Accept and decline go straight to
 * the repo.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.shared.list.ListItem

class AcceptedProfileUseCase(private val repo: IAcceptedProfiles.Repo) : IAcceptedProfiles.UseCase {
    val getData by lazy { MutableLiveData<Unit>() }

    /**
     * Each getData emission calls getAcceptedProfiles again and builds a new Listing. The map only
     * runs while repoResult is observed.
     */
    private val repoResult: LiveData<IAcceptedProfiles.Listing> = Transformations.map(getData) {
        repo.getAcceptedProfiles()
    }

    private val networkState = Transformations.switchMap(repoResult) { it.networkState }
    private val profileList = Transformations.switchMap(repoResult) { it.profileList }

    init {
        getData.postValue(Unit)
    }

    override fun acceptProfileInvitation(profileId: String) {
        repo.acceptProfileInvitation(profileId)
    }

    override fun declineAcceptedProfile(profileId: String) {
        repo.declineAcceptedProfile(profileId)
    }


    /**
     * Each call builds a new mediator. Every non-null page list is posted as success. Only a
     * FAILED state is posted, as an error with its message, and it stays until the next list
     * emission; other states are ignored.
     */
    override fun getAcceptedProfiles(): LiveData<Resource<PagedList<ListItem>>> {
        val b = MediatorLiveData<Resource<PagedList<ListItem>>>()
        b.addSource(profileList) {
            it?.let {
                "use case profilelist size is ${it.size}"
                b.postValue(Resource.success(it))
            }

        }

        b.addSource(networkState) {
            if (it?.status == NetworkState.Status.FAILED) {
                b.postValue(Resource.error(it.msg))
            }
        }

        return b
    }

}

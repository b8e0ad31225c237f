/*
 * Declares the contracts for loading, declining and accepting profile invitations. UseCase hands
 * back the paged list wrapped in a Resource, while Repo returns a Listing.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.shared.list.ListItem

interface IAcceptedProfiles {

    interface UseCase {

        fun getAcceptedProfiles(): LiveData<Resource<PagedList<ListItem>>>

        fun declineAcceptedProfile(profileId: String)

        fun acceptProfileInvitation(profileId: String)
    }
    interface Repo {
        fun getAcceptedProfiles(): Listing

        fun declineAcceptedProfile(profileId: String)

        fun acceptProfileInvitation(profileId: String)
    }
    /**
     * Listing pairs two separate LiveData streams, so a caller observes load status apart from the
     * pages themselves.
     */
    data class Listing(
                       val networkState: LiveData<NetworkState>,
                       val profileList: LiveData<PagedList<ListItem>>)
}

/*
 * Pages the member's accepted connections from the inbox API into ListItems for the paging
 * library, dropping hidden, blocked or deleted profiles. Fetched items are appended to a cache
 * list shared with the factory, and each response's Paginator is handed back through
 * replacePaginationFunction. When that cache has items and a paginator is held, loadInitial serves
 * the cache without a request. deleteProfile and editProfileList change the cache and then
 * invalidate this source so the paging library builds a replacement.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.data.network.models.response.soa_models.Paginator
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.inbox.InboxApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.inbox.base.MiniProfileMapper
import com.zalvara.android.ui.inbox.stack.IStackInbox
import com.zalvara.android.ui.inbox.stack.QuickResponseBannerInsertionHelper
import com.zalvara.android.ui.inbox.stack.custom.toNewProfileStructure
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.shared.list.ListItem

class AcceptedProfilesDataSource(private val preferenceHelper: IPreferenceHelper,
                                 private val preferenceUtil: PreferenceUtil,
                                 private var paginator: Paginator?,
                                 private val replacePaginationFunction: (Paginator) -> Unit,
                                 private val profileListCache: MutableList<ListItem>,
                                 private val inboxApi: InboxApi) : PageKeyedDataSource<Paginator, ListItem>() {

    /**
     * loadInitial posts LOADING, LOADED and FAILED, while loadAfter posts only FAILED.
     */
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Requests one page of the "connect"/"accepted" inbox for the stored member at 20 items per
     * page, sending a null page key as an empty string.
     */
    private fun callInboxApi(page: Int, pageKey: String?): Resource<SOACompleteModel>? {
        val response = NetworkHandler(inboxApi.getInboxCall(preferenceHelper.getMemberInfo().memberLogin,
            "connect",
            "accepted",
            pageKey ?: "",
            BaseAPI.getHeader(preferenceUtil),
            page, 20)).handle()

        return response
    }

    /**
     * Ceiling division of total_count by limit_per_page: for example, 45 items at 20 per page
     * gives 2 + 1 = 3 pages. limit_per_page must be non-zero.
     */
    private fun getPageLimit(paginator: Paginator): Int {
        return (paginator.total_count.toInt() / paginator.limit_per_page.toInt()) + (if (paginator.total_count.toInt() % paginator.limit_per_page.toInt() == 0) 0 else 1)
    }

    private fun getUserMemberShip(): IStackInbox.ProfileMembershipType {
        return if (isCurrentUserPremium()) IStackInbox.ProfileMembershipType.PREMIUM else IStackInbox.ProfileMembershipType.FREE_USER
    }

    private fun isCurrentUserPremium() = "true" == preferenceHelper.getMemberInfo().premiumStatus

    /**
     * Returns the next page number, or null once the last page is reached: with 3 pages, page "2"
     * gives 3 and page "3" gives null.
     */
    private fun isPageAvailable(paginator: Paginator): Int? = if (paginator.page.toInt() < getPageLimit(paginator)) (paginator.page.toInt() + 1) else null

    /**
     * True when either deleted or hidden flag is set, when profilehidden is "Y", or when
     * contacts_status is "profile_blocked", with both text checks ignoring case.
     */
    private fun isProfileHiddenOrBlockedorDeleted(miniProfileData: MiniProfileData): Boolean {
        var valid = miniProfileData.isProfileDeleted.or(miniProfileData.isHidden)
        valid = valid.or(miniProfileData.profilehidden.equals("Y", true))
        return valid.or(miniProfileData.contacts_status.equals("profile_blocked", true))
    }

    private fun List<MiniProfileData>.toDisplayableItem(): List<ListItem> {
        var localProfileList = mutableListOf<ListItem>()

        this.forEach { localProfileList.add(it.toNewProfileStructure()) }

        return localProfileList
    }

    /**
     * When isPageAvailable returns null, no request is made and the callback is never invoked.
     */
    override fun loadAfter(params: LoadParams<Paginator>, callback: LoadCallback<Paginator, ListItem>) {
        val nextPage = isPageAvailable(params.key)

        if (nextPage != null) {

            val resource = callInboxApi(nextPage, params.key.key)
            resource?.data?.let {
                // Banners are inserted only after filtering. A NoSuchFieldException while mapping
                // yields an empty page instead of failing the load.
                val bannerAddedList = try {

                    val localProfileList = MiniProfileMapper().toMiniProfiles(it, "connect").filterNot { isProfileHiddenOrBlockedorDeleted(it) }.toDisplayableItem()

                    //add Banners to Profile List
                    QuickResponseBannerInsertionHelper.insertBanners(localProfileList, getUserMemberShip())

                } catch (noData: NoSuchFieldException) {
                    emptyList<ListItem>()
                }

                paginator = null
                profileListCache.addAll(bannerAddedList)

                // The response paginator is stored through replacePaginationFunction and also
                // becomes the key for the next loadAfter.
                val pagination = resource.data.paginator

                //store Pagination
                replacePaginationFunction(pagination)

                //send data to UI
                callback.onResult(bannerAddedList,resource.data.paginator)
            }
            // Data and error are checked independently, so a resource carrying both delivers its
            // page and still reports a failure.
            resource?.errorModel?.let {
                networkState.postValue(NetworkState(NetworkState.Status.FAILED, it.message.orEmpty()))
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Paginator>, callback: LoadInitialCallback<Paginator, ListItem>) {

        networkState.postValue(NetworkState.LOADING)

        if (!profileListCache.isNullOrEmpty() && paginator != null) {

            // Hands over a copy, so later edits to the shared cache leave the delivered list
            // unchanged. There is no previous page, and the held paginator serves as the next key.
            callback.onResult(profileListCache.toMutableList(), null, paginator)
            networkState.postValue(NetworkState.LOADED)

        } else {

            val  paginator = paginator

            val resource = callInboxApi(1, paginator?.key)
            resource?.data?.let {
                // No banners are inserted on the first page, and a NoSuchFieldException gives an
                // empty first page.
                val localProfileList = try {
                    MiniProfileMapper().toMiniProfiles(it, "connect").filterNot { isProfileHiddenOrBlockedorDeleted(it) }.toDisplayableItem()
                } catch (noData: NoSuchFieldException) {
                    emptyList<ListItem>()
                }

                this.paginator = null
                profileListCache.addAll(localProfileList)

                val pagination = resource.data.paginator

                //store Pagination
                replacePaginationFunction(pagination)

                //send data to UI
                callback.onResult(localProfileList, null,resource.data.paginator)
                networkState.postValue(NetworkState.LOADED)
            }
            resource?.errorModel?.let {
                networkState.postValue(NetworkState(NetworkState.Status.FAILED, it.message.orEmpty()))
            }

        }

    }

    override fun loadBefore(params: LoadParams<Paginator>, callback: LoadCallback<Paginator, ListItem>) {
        // Pages are only loaded forward.
    }

    /**
     * An unknown profileId leaves the cache unchanged but still invalidates the source.
     */
    fun deleteProfile(profileId: String) {
        val profile = this.profileListCache.filterIsInstance<Profile>().firstOrNull { it.account.memberlogin == profileId }
        if (profile != null) {
            profileListCache.remove(profile)
        }
        paginator = null
        invalidate()
    }

    fun editProfileList(profile: Profile) {
        // Copies the profile with the quick-response contactStatus that the divider search below
        // looks for.
        val updateProfile = profile.copy(relationshipActions = profile.relationshipActions.copy(contactStatus = "member_accepted_for_quick_response"))

        // Placed after a leading UpgradeBannerData or at the front otherwise. In both cases it
        // ends up as the first Profile once non-Profile items are filtered out below.
        if(profileListCache.isNotEmpty()){
            when(profileListCache.get(0)){
                is UpgradeBannerData->{
                    profileListCache.add(1, updateProfile)
                }
                else->{
                    profileListCache.add(0, updateProfile)
                }
            }
        }else{
            profileListCache.add(0, updateProfile)
        }

        // Rebuilds the list from Profiles only, so earlier banners and the Divider are dropped and
        // placed again: first the quick-response banner, then the general banners.
        val listOfProfiles = profileListCache.filterIsInstance<Profile>().toMutableList()
        var listAfterAddingQRBanner = QuickResponseBannerInsertionHelper.insertBannerForQr(listOfProfiles, getUserMemberShip())
        QuickResponseBannerInsertionHelper.resetForInitialPage()
        listAfterAddingQRBanner = QuickResponseBannerInsertionHelper.insertBanners(listAfterAddingQRBanner, getUserMemberShip())

        // The Divider goes right after the last quick-response profile. With such profiles at 0
        // and 1, it is added at 2. With none, indexOfLast returns -1 and no divider is added.
        var indexOfLastQRItem = listAfterAddingQRBanner.indexOfLast { it is Profile && it.relationshipActions.contactStatus == "member_accepted_for_quick_response" }
        val listForCache = listAfterAddingQRBanner.toMutableList()
        if (indexOfLastQRItem >= 0) {
            listForCache.add(indexOfLastQRItem + 1, Divider)
        }

        // Refilled in place, because the factory holds this same list and passes it to the next
        // source.
        profileListCache.clear()
        profileListCache.addAll(listForCache)

        paginator = null
        invalidate()
    }
}

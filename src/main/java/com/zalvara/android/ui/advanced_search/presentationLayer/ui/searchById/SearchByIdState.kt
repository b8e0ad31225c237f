/*
 * Lists every state the search-by-id screen can be in: idle, loading, error, empty, a found
 * profile, four kinds of hidden or deactivated profile carrying server text, and cancel or
 * dismiss.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById

import com.zalvara.android.data.network.models.ProfileDetailModel

sealed class SearchByIdState {

    object Idle: SearchByIdState()

    data class Loading(val loading: Boolean): SearchByIdState()

    //error messsage
    data class Error(val errorMessage: String?): SearchByIdState()

    object Empty: SearchByIdState()

    data class Success(val profileDetailModel: ProfileDetailModel): SearchByIdState()
    data class ProfileDeactivatedMyMember(val statusMessage: String): SearchByIdState()
    data class ProfileHidden(val statusMessage: String): SearchByIdState()
    data class ProfileHiddenByDefaultOrSystem(val statusMessage: String): SearchByIdState()
    /**
     * Only this variant carries a header alongside its message.
     */
    data class ProfileHiddenByMember(val statusHeader: String, val statusMessage: String): SearchByIdState()

    object Cancelled : SearchByIdState()
    object Dismissed : SearchByIdState()

}

/*
 * Lets the UI report device attributes in the background by forwarding them to the repository in a
 * coroutine on the IO dispatcher.
 */
package com.zalvara.android.ui.app_update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppAttributesTrackViewModel (
        private val repo: AppAttributesTrackRepo
) : ViewModel(){

    fun trackAttributes(
            accessToken: String,
            appKey: String,
            memberLogin: String,
            data: AppAttributesData
    ){
        viewModelScope.launch (Dispatchers.IO){
            // The Resource result is discarded, so the caller is not told whether the request
            // failed.
            repo.trackAttributeData(accessToken,appKey,memberLogin,data)
        }
    }

}

/*
 * Passes an access token, app key, member login and attribute payload straight to the API service
 * and returns the Resource it produces; every argument may be null.
 */
package com.zalvara.android.ui.app_update

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.network.service.ApiService

class AppAttributesTrackRepo(
        private val attributeTrackApiSoa: ApiService
) {


    suspend fun trackAttributeData(
            accessToken: String?,
            appKey: String?,
            memberLogin: String?,
            appAttributesData: AppAttributesData?
    ): Resource<Any> {
        return attributeTrackApiSoa.trackAttributeData(accessToken, appKey, memberLogin, appAttributesData)
    }
}

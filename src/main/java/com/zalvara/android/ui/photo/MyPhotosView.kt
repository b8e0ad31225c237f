/*
 * Lists every action MyPhotosPresenter asks of the screen: showing photos, loading and refresh
 * indicators, messages, navigation to the upload and editor screens, permission requests and
 * forwarding of activity results. The presenter checks isUploadInProgress before opening the
 * upload screen on attach or on an upload tap.
 */
package com.zalvara.android.ui.photo

import android.content.Intent
import com.zalvara.android.data.network.models.Photos.ProfilePhotosData
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.ui.base.mvp.MvpView

interface MyPhotosView : MvpView {
    fun showPhotoVisibility(position: Int)
    fun onUploadStatusChanged(uploadInprogress: Int)
    fun setPrivacyLabel(display_value: String)
    fun logout()
    fun onSuccess2()
    fun showRecommendationError(error: SOARecommendationModel.Error)
    fun showPhotoAtPosition(position: Int)
    fun setRefreshing(requestRefresh: Boolean)
    fun hideProgress(isPullToRefresh: Boolean)
    fun showAddPhotoOptions()
    override fun showLoading()
    override fun hideLoading()
    /**
     * The presenter passes null when a successful response had no body.
     */
    fun showPhotos(data: GenericData<List<ProfilePhotosData>>?)
    fun onDataLoaded()
    fun openUploadScreen()
    fun showMessage(message: String?)
    fun isUploadInProgress(): Boolean
    fun onActivityResultCode(requestCode: Int, resultCode: Int, intent: Intent?)
    fun openPhotoEditor()
    fun onActivityResult2(requestCode: Int, resultCode: Int, intent: Intent?)
    fun onPhotoRequestCancelled()
    fun requestPermissions(permission: Array<String>, requestCode: Int)
}

/*
 * Drives the my-photos screen through its MyPhotosView: it picks the opening action on attach,
 * downloads the member's photo list, keeps the photo-privacy label in step with the local
 * database, and routes activity results back to the view. attach must run first, because it
 * creates the job that every coroutine from downloadMemberPhotos runs under and builds the two
 * DAOs the privacy methods use; detachView cancels that job. Network work runs on the IO
 * dispatcher and each view update switches back to Main. fetchPrivacySettings stores the server's
 * privacy model, then refreshPrivacySetting reads it back to set the label.
 */
package com.zalvara.android.ui.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.sikhshaadi.android.R
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.LookupPrivacyOptionDao
import com.zalvara.android.data.Dao.PreferenceDao
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.models.Photos.ProfilePhotosData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup
import com.zalvara.android.data.network.soa_api.photo.PhotoAPI
import com.zalvara.android.data.network.soa_api.preference.PreferencesAPI
import com.zalvara.android.data.network.soa_api.preference.response.PreferenceContainerModel
import com.zalvara.android.data.network.soa_api.preference.response.PreferenceModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.base.mvp.BaseMvpPresenter
import com.zalvara.android.ui.base.mvp.MvpPresenter
import com.zalvara.android.ui.chat.chat.db.DatabaseManager
import com.zalvara.android.ui.dashboard.EpoxyMenuFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.CoroutineContext

class MyPhotosPresenter(private val openSelectedPhoto: Boolean, private val selectedPosition: Int, private val fromDashboard: Boolean, private val photoRequestType: String?,
                        private var memberLogin: String?, private val headerData: MutableMap<String, String>,
                        private val eventReferrer: String?, source: String?,
                        private val preferenceUtil: PreferenceUtil,
                        private val helper: IPreferenceHelper
                        ) : BaseMvpPresenter<MyPhotosView>(), MvpPresenter<MyPhotosView>, CoroutineScope {
    /**
     * Both DAOs stay null until attach builds them, and stay null if the database lookup there
     * throws; refreshPrivacySetting then fails on its first !! and only prints the stack trace.
     */
    private var preferenceDao: PreferenceDao? = null
    private var lookupPrivacyOptionDao: LookupPrivacyOptionDao? = null
    // The photos last listed, shown again when a later download fails.
    private var shownPhotos: GenericData<List<ProfilePhotosData>>? = null
    /**
     * Assigned a fresh Job in each attach; reading coroutineContext before the first attach
     * throws, since the property is lateinit.
     */
    lateinit var job: Job
    private val source = "myphoto"

    /**
     * Runs at construction, so the referrer header is in the map before any request method can be
     * called.
     */
    init {
        addEventReferrerHeader()
    }

    /**
     * Writes into the caller's mutable map, so the caller sees the Base64-encoded referrer under
     * "evt_ref"; a null or empty referrer adds nothing.
     */
    private fun addEventReferrerHeader() {
        if (!TextUtils.isEmpty(eventReferrer)) {
            val evt_ref = ZalvaraUtils.getBase64Encode(eventReferrer)
            headerData["evt_ref"] = evt_ref
        }


    }

    private fun isUploadInProgress(): Boolean {
        return view?.isUploadInProgress() ?: false
    }

    /**
     * A position of -1 means no photo was chosen, so attach falls through to the request-type
     * check.
     */
    private fun openSelectedPhotoIfNeeded(): Boolean {

        if (openSelectedPhoto && selectedPosition != -1) {
            view?.showPhotoAtPosition(selectedPosition)
            return true
        }
        return false
    }

    /**
     * Opens the upload screen for a null or empty type or for "none", "add_photo" or
     * "photo_request" in any letter case; any other type leaves the screen as it is. attach
     * ignores the returned flag.
     */
    private fun handleRequestType(): Boolean {

        val needToHandle = TextUtils.isEmpty(photoRequestType) || "none".equals(photoRequestType, true)
                || "add_photo".equals(photoRequestType, true)
                || "photo_request".equals(photoRequestType, true)

        if (needToHandle) {
            view?.openUploadScreen()
            return true
        }


        return false
    }

    /**
     * Only the literal token is removed, so "Everyone (Recommended)" becomes "Everyone " with its
     * space kept.
     */
    private fun stripRecommendedSuffix(display_value: String): String {
        return display_value.replace("(Recommended)", "")
    }


    /**
     * Network and database work runs on IO; cancelling job in detachView stops pending downloads.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Cancelling the job stops a running download at its next suspension point, such as the switch
     * to Main, so no result reaches a detached view; the next attach makes a new job.
     */
    override fun detachView() {
        super.detachView()
        job.cancel()

    }

    /**
     * Sets the refresh indicator and hides loading on the calling thread before the coroutine
     * starts, which is why a failure has to restore the listing.
     */
    fun downloadMemberPhotos(manualRefresh: Boolean) {
        view?.setRefreshing(manualRefresh)
        view?.hideLoading()
        launch {
            val photoAPI = PhotoAPI(true)

            // Falls back to the stored login; if that is empty too, the view logs out and no
            // request is sent.
            if (TextUtils.isEmpty(memberLogin)) {
                memberLogin = helper.memberInfo.memberLogin

                if (TextUtils.isEmpty(memberLogin)) {
                    withContext(Dispatchers.Main) {
                        view?.logout()
                    }
                    return@launch
                }
            }
            try {
                val call = photoAPI.getPhotos(memberLogin, BaseAPI.getHeader(preferenceUtil), false)
                // execute blocks the thread, which is acceptable here because the coroutine runs
                // on the IO dispatcher.
                val userDataResponse = call.execute()
                // Any non-2xx status takes the same failure path as a network error; a successful
                // response with no body still reaches showPhotos as null and replaces shownPhotos.
                if (userDataResponse.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        shownPhotos = userDataResponse.body()
                        view?.showPhotos(shownPhotos)
                    }
                } else {
                    showDownloadFailed(manualRefresh)
                }
            } catch (e: IOException) {
                // Network failures leave the shown photos unchanged
                showDownloadFailed(manualRefresh)
            }
        }
    }

    private suspend fun showDownloadFailed(manualRefresh: Boolean) = withContext(Dispatchers.Main) {
        view?.hideProgress(manualRefresh)
        // hideLoading put the loading scene in place of the listing; bring it back.
        shownPhotos?.let { view?.showPhotos(it) }
        view?.showMessage(R.string.snackbar_myphoto_something_wrong)
    }

    /**
     * Reads the first stored preference model, finds privacy options whose value column equals its
     * photo field, and shows the first match's display text; an empty preference table makes
     * get(0) throw, which the catch turns into a printed stack trace with the label unchanged.
     */
    fun refreshPrivacySetting() {

        //logic to change privacy text
        try {
            val prefModels = preferenceDao!!.queryDeep() as MutableList<PreferenceModel>
            val prefModel = prefModels.get(0)
            val lookupOptionslPrivacy = lookupPrivacyOptionDao!!.queryDeep(AbstractDao.ColumnPair("value", prefModel.photo)) as MutableList<GenericLookup<String>>
            // No matching option leaves the label as it is.
            if (lookupOptionslPrivacy.isNotEmpty()) {
                val genericLookUp = lookupOptionslPrivacy.get(0)
                if (isViewAttached()) {
                    view?.setPrivacyLabel(stripRecommendedSuffix(genericLookUp.display_value))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun fetchPrivacySettings(login: String?, header: Map<String, String>?) {
        val preferencesAPI = PreferencesAPI()
        preferencesAPI.getPrivacySetting(login, header).enqueue(object : Callback<GenericData<MutableList<PreferenceContainerModel>>> {
            override fun onFailure(call: Call<GenericData<MutableList<PreferenceContainerModel>>>, t: Throwable) {
                // Failures keep the stored privacy setting
            }

            override fun onResponse(call: Call<GenericData<MutableList<PreferenceContainerModel>>>, response: Response<GenericData<MutableList<PreferenceContainerModel>>>) {
                if (response.isSuccessful) {
                    val body = response.body()!!
                    val result = body.data[0]
                    val prefModel = result.privacy
                    // Keeps exactly one stored preference model: old rows are deleted before the
                    // first item's privacy model is inserted, so the get(0) in
                    // refreshPrivacySetting reads this new one.
                    preferenceDao?.deleteAll()
                    val prefModels = ArrayList<PreferenceModel>()
                    prefModels.add(prefModel)
                    preferenceDao?.insertInTx(prefModels, true)
                    refreshPrivacySetting()
                } else if (response.code() == 401) {
                    // Unauthorized responses are not handled here
                }
            }
        })
    }

    /**
     * Each request code is handled on its own; codes not listed are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // When the screen was opened from the dashboard or for one selected photo, the view is
            // only told the data is loaded; otherwise the list is downloaded again without the
            // refresh indicator.
            1, 1003 -> {
                if (fromDashboard || openSelectedPhoto) {
                    view?.onDataLoaded()
                } else {
                    downloadMemberPhotos(false)
                }
            }
            // RESULT_OK means the privacy choice may have changed, so the label is read again from
            // the database before the view is notified.
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    refreshPrivacySetting()
                    view?.onSuccess2()

                }
                else if (resultCode == -10 && data != null && data.hasExtra("data"))
                {
                        // Result code -10 carries an error object under the "data" extra, which
                        // the view shows.
                        val error = data.getSerializableExtra("data") as SOARecommendationModel.Error
                    error?.let {
                        view?.showRecommendationError(it)
                    }

                }
            }
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                   // Reloads only when the returning screen set a true "callPhotosApi" extra, and
                   // flags the dashboard menu to refresh on its next resume.
                   if (data!!.getBooleanExtra("callPhotosApi", false)) {
                       downloadMemberPhotos(false)
                       EpoxyMenuFragment.shouldRefreshOnResume = true
                   }
                }
            }
            100 -> {
                // Any result except a cancellation marks an upload as started with status 1 and
                // passes the full result on to the view.
                if (resultCode != Activity.RESULT_CANCELED) {
                    view?.onUploadStatusChanged(1)
                    view?.onActivityResult2(requestCode, resultCode, data)
                } else
                {
                    view?.onPhotoRequestCancelled()
                }

            }
            64206 -> {
                // For a single-photo screen a cancellation ends the flow; otherwise only RESULT_OK
                // is forwarded and other results are dropped.
                if (openSelectedPhoto && resultCode == Activity.RESULT_CANCELED) {
                    view?.onPhotoRequestCancelled()
                    return
                }
                else if (resultCode == Activity.RESULT_OK) {
                    view?.let {
                        it.onActivityResultCode(requestCode, resultCode, data)
                    }

                }
            }
        }
    }


    /**
     * A running upload blocks a new one; otherwise the upload screen opens while the configured
     * limit is above zero.
     */
    fun onUploadClicked() {
        val uploadInProgress = view?.isUploadInProgress() ?: false
        if (!uploadInProgress) {
            if (AppConstants.UPLOAD_PHOTO_LIMIT > 0) {
                view?.openUploadScreen()
            } else {
                view?.showMessage("Photo limit reached")
            }
        } else {
            view?.showMessage("Photo uploads still in progress")
        }
    }

    /**
     * The view is attached before the job and DAOs are made, and the opening action runs last.
     * When no upload is running, a chosen photo is shown if there is one; otherwise the request
     * type decides whether the upload screen opens.
     */
    fun attach(view: MyPhotosView?) {
        super.attachView(view)
        job = Job()

        try {
            val daoSession = DatabaseManager.getInstance().db
            preferenceDao = PreferenceDao(daoSession, PreferenceDao::class.java)

            val daoSessionLookupProvancePrivacy = DatabaseManager.getInstance().db
            lookupPrivacyOptionDao = LookupPrivacyOptionDao(daoSessionLookupProvancePrivacy, LookupPrivacyOptionDao::class.java)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!isUploadInProgress()) {

            if (!openSelectedPhotoIfNeeded()) {
                handleRequestType()
            }

        }

    }

    fun onPhotoPositionChanged(position: Int) {
        if (isViewAttached())
            view?.showPhotoVisibility(position)
    }

    fun requestStoragePermission() {
        // A single-element array holding the storage read permission, requested with code 0.
        val permission = Array(1) { Manifest.permission.READ_EXTERNAL_STORAGE }
        view?.requestPermissions(permission, 0)

    }

    fun onLoadStarted() {
        view?.showLoading()
    }

    fun onEditRequested() {
        view?.openPhotoEditor()
    }

    fun onAddPhotoRequested() {
        view?.showAddPhotoOptions()
    }


}

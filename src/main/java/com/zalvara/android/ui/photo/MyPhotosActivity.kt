/*
 * Shows the signed-in member's profile photos and swaps the content area among loading, empty,
 * single-photo and grid scenes according to data that MyPhotosPresenter delivers back through
 * showPhotos. onCreate injects dependencies, runs setUp, which builds views, controllers and the
 * presenter and registers a local "photo_update" receiver, and only then attaches the presenter.
 * It then either shows the empty state, when the "reg_logger" preference exists, or requests
 * privacy settings and photos. Picking a photo source passes through the presenter, and camera,
 * gallery and Facebook work goes through PhotoSourceController. onDestroy unregisters the receiver
 * and nulls the presenter, so later callbacks do nothing.
 */
package com.zalvara.android.ui.photo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.data.network.models.Photos.Photos
import com.zalvara.android.data.network.models.Photos.ProfilePhotosData
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.PictureUrlWithStatus
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.photo.PhotoUploadNotifier
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.tracking.MyPhotosFirebaseEvent
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.ui.photo.common.PhotoSourceController
import com.zalvara.android.ui.photo.facebook.FacebookLoginManager
import com.zalvara.android.ui.photo.my_album.UploadPhotoAlbumActivity
import com.zalvara.android.ui.photo.setting.PhotoVisibilitySettingActivity
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference

class MyPhotosActivity : BaseActivity(), MyPhotosView, View.OnClickListener, FacebookLoginManager.NoAlbumsListener, SwipeRefreshLayout.OnRefreshListener, ImagePickerBottomSheetFragment.PhotoSourceHost, PhotoSourceController.PhotoResultListener {
    /**
     * Set from the "evt_ref" and "evt_loc" extras in setUp, with "" when absent, and replaced by
     * onPhotoSourceSelected; passed to every PhotoSourceController call.
     */
    private var eventReferrer: String? = null
    private var eventLocation: String? = null
    /**
     * Read from the "IS_REGISTRATION" extra and only forwarded to the presenter.
     */
    private var isRegistration = false
    private var photoSettingsView: TextView? = null
    /**
     * imagePaths and statusList run in parallel: index i holds the large-image URL and the status
     * of photo i. buildPictureList refills both, and showPhotoVisibility sends them as arrays.
     */
    private var imagePaths: MutableList<String>? = null
    private var statusList: MutableList<String>? = null
    private var settingMsgView: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Sent back as the "PHOTO_ADDED" extra by onBackPressed.
     */
    private var photoAdded = false
    private var memberLogin: String? = null
    private var presenter: MyPhotosPresenter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var overlayRipple: ImageView? = null
    /**
     * Container that every scene inflates into; initViews must assign it before setupScenes runs.
     */
    lateinit var sceneRoot: ViewGroup
    lateinit var emptyScene: Scene
    private var singlePhotoScene: Scene? = null
    private var listingScene: Scene? = null
    private var loadingScene: Scene? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var addMoreButton: TextView? = null
    private var commonPresenter: PhotoSourceController? = null
    /**
     * kafkaTracker and projectTracking are lateinit, so trackUploadEvent throws
     * UninitializedPropertyAccessException if they are read before injection fills them.
     */
    lateinit var kafkaTracker: SnowPlowKafkaTracker
    private var imagePickerFragment: ImagePickerBottomSheetFragment? = null

    lateinit var projectTracking: PhotoAnalyticsTracker

    /**
     * Reads only the first ProfilePhotosData entry. It expects at least one photo, because
     * photos[0] is read unguarded; showPhotos calls it only when count is above zero. Each URL is
     * domain_name plus a size path, so domain_name "d/" and large "p.jpg" give "d/p.jpg".
     */
    private fun buildPictureList(showMyPhotosModel: GenericData<List<ProfilePhotosData>>?): List<PictureUrlWithStatus> {
        // Clearing first stops repeated loads, such as a refresh or a "photo_update" broadcast,
        // from appending duplicates.
        imagePaths?.clear()
        statusList?.clear()
        val pictureUrlWIthStatusesList = ArrayList<PictureUrlWithStatus>()
        val photos: ArrayList<Photos> = showMyPhotosModel?.data?.getOrNull(0)?.photos ?: ArrayList()

        // Stored under the same key that setUp reads into photographStatus for the presenter.
        showMyPhotosModel?.data?.getOrNull(0)?.status?.let { savePhotoStatus(it) }
        // The preference keeps the small thumbnail of the first photo, while the list and the
        // arrays use large URLs.
        saveImagePath(photos[0].domain_name + photos[0].small)

        for (i in photos.indices) {
            val currentImage = PictureUrlWithStatus(
                photos[i].domain_name + photos[i].large,
                photos[i].status
            )
            pictureUrlWIthStatusesList.add(currentImage)
            imagePaths?.add(photos[i].domain_name + photos[i].large)
            statusList?.add(photos[i].status)
        }

        return pictureUrlWIthStatusesList
    }

    private fun initViews() {
        settingMsgView = findViewById<View>(R.id.setting_msg) as TextView?
        photoSettingsView = findViewById<View>(R.id.photo_settings) as TextView?
        overlayRipple = findViewById<View>(R.id.iv_overlay_ripple) as ImageView?
        addMoreButton = findViewById<View>(R.id.actPhoto_btnAddMore) as TextView?
        progressBar = findViewById<View>(R.id.pbloadingPhotoData) as ProgressBar?
        swipeRefreshLayout = findViewById<View>(R.id.swipe_container) as SwipeRefreshLayout?
        swipeRefreshLayout?.setColorSchemeResources(R.color.app_theme_color)
        // Must come before setupScenes, because every scene is bound to this root.
        sceneRoot = findViewById(R.id.actPhoto_sceneRoot)
        setupScenes()
    }

    private fun setupScenes() {
        // Scene.getSceneForLayout returns the cached Scene for the same root and layout, so
        // calling this again does not inflate new copies.
        loadingScene = Scene.getSceneForLayout(sceneRoot, R.layout.layout_loading_scene, this)
        emptyScene = Scene.getSceneForLayout(sceneRoot, R.layout.activity_photo_scene_no_photo, this)
        Scene.getSceneForLayout(sceneRoot, R.layout.network_unavailable_layout, this)
        singlePhotoScene = Scene.getSceneForLayout(sceneRoot, R.layout.activity_photo_scene_single_photo, this)
        listingScene = Scene.getSceneForLayout(sceneRoot, R.layout.activity_photo_scene_listing, this)
    }

    /**
     * setListeners runs earlier in setUp, and setOnClickListener makes a view clickable. Setting
     * isClickable to false here therefore sticks for the registration flow.
     */
    private fun disableSettingsIfRegistered() {
        if (PreferenceUtil.getInstance(applicationContext).getPreference("reg_logger") != null) {
            photoSettingsView?.isClickable = false
            presenter?.refreshPrivacySetting()
        }
    }

    private fun setListeners() {
        settingMsgView?.setOnClickListener(this)
        photoSettingsView?.setOnClickListener(this)
        overlayRipple?.setOnClickListener(this)
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.actPhoto_toolbar) as Toolbar?
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.activity_header_my_photos))
    }

    private fun unregisterPhotoReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(photoUpdateReceiver)
    }

    /**
     * Forwards to the camera helper and swallows any exception thrown while handling the result.
     */
    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            commonPresenter?.cameraHelper?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Maps the bottom sheet's module index to presenter calls: 0 to onLoadStarted, 1 to
     * onEditRequested, 2 to onAddPhotoRequested. Any other index is ignored.
     */
    override fun showPhotoAtPosition(clickPosition: Int) {
        when (clickPosition) {
            0 -> presenter?.onLoadStarted()
            1 -> presenter?.onEditRequested()
            2 -> presenter?.onAddPhotoRequested()
        }
    }

    override fun onActivityResultCode(requestCode: Int, resultCode: Int, data: Intent?) {
        commonPresenter?.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * An upload counts as in progress while UploadService is running.
     */
    override fun isUploadInProgress(): Boolean =
        Utility.isServiceRunning(this, UploadService::class.java)

    fun showPhotoPrivacyOptions(array: Array<String>, defaultSelection: Int) {
        // Request code 3; the result returns through onActivityResult to the presenter.
        startActivityForResult(
            Intent(
                this,
                PhotoVisibilitySettingActivity::class.java
            ), 3
        )
    }

    /**
     * Shows the full-screen bar only for non-pull loads. A pull relies on the swipe spinner that
     * onRefresh has already turned on.
     */
    override fun setRefreshing(isPullToRefresh: Boolean) {
        if (!isPullToRefresh) {
            progressBar?.visibility = View.VISIBLE
        }
    }

    override fun setPrivacyLabel(privacyText: String) {
        settingMsgView?.text = privacyText
    }

    /**
     * Confirms that the privacy setting was saved with a simple info dialog.
     */
    override fun onSuccess2() {
        DialogUtils.createSimpleInfoDialog(
            this,
            getString(R.string.dialog_title_privacy_photo_setting),
            getString(R.string.dialog_privacy_photo_setting_saved_message),
            getString(R.string.dialog_ok),
            null
        ).show()
    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves to the showMessage(Int) overload, not the String toast overload above.
     */
    fun showMessage3(messageId: Int) {
        showMessage(messageId)
    }

    /**
     * Despite its name, this logs a gallery upload event and then loads gallery albums with the
     * current referrer and location.
     */
    override fun showAddPhotoOptions() {
        try {
            trackUploadEvent(MyPhotosFirebaseEvent.myphotos_upload_gallery, "Gallery")
            commonPresenter?.loadGalleryAlbums(eventReferrer, eventLocation)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Despite its name, this logs a camera event and starts the camera; false is passed as the
     * third argument.
     */
    override fun showLoading() {
        trackUploadEvent(MyPhotosFirebaseEvent.myphotos_upload_camera, "Camera")
        commonPresenter?.startCamera(eventReferrer, eventLocation, false)
    }

    override fun onPhotoSourceSelected(
        isFirstTime: Boolean,
        evtReferrer: String,
        evtLocation: String,
        clickedModule: Int
    ) {
        // Stored before dispatching, so the camera, gallery or Facebook call reached through the
        // presenter uses the referrer and location of this selection.
        eventReferrer = evtReferrer
        eventLocation = evtLocation

        showPhotoAtPosition(clickedModule)
    }


    /**
     * Logs a Facebook event and starts the Facebook login flow.
     */
    override fun openPhotoEditor() {
        trackUploadEvent(MyPhotosFirebaseEvent.myphotos_upload_facebook, "Facebook")
        commonPresenter?.loginWithFacebook(eventReferrer, eventLocation)
    }


    /**
     * Opens UploadPhotoAlbumActivity at the tapped index with the parallel URL and status arrays;
     * request code 10.
     */
    override fun showPhotoVisibility(clickIndex: Int) {
        val photoAlbumIntent =
            Intent(applicationContext, UploadPhotoAlbumActivity::class.java)
        photoAlbumIntent.putExtra("images", imagePaths?.toTypedArray())
        photoAlbumIntent.putExtra("status", statusList?.toTypedArray())
        photoAlbumIntent.putExtra("position", clickIndex)
        startActivityForResult(photoAlbumIntent, 10)
    }

    override fun onNoAlbumsConfirmed() {
        openUploadScreen()
    }

    /**
     * Returns early once onDestroy has nulled the presenter, which matters because onClick defers
     * this call. The settings row and its message both request storage permission, and answering
     * that request opens the visibility screen.
     */
    fun handleClick(clickedId: Int) {
        if (presenter == null) return
        when (clickedId) {
            android.R.id.home -> onBackPressed()
            R.id.iv_overlay_ripple -> presenter?.onUploadClicked()
            R.id.photo_settings, R.id.setting_msg -> presenter?.requestStoragePermission()
        }
    }

    override fun logout() {
        ZalvaraUtils.logout(this)
    }

    /**
     * true clears the swipe spinner; false hides the progress bar.
     */
    override fun hideProgress(isPullToRefresh: Boolean) {
        if (isPullToRefresh) swipeRefreshLayout?.isRefreshing = false
        else progressBar?.visibility = View.GONE
    }

    override fun onPhotoRequestCancelled() {
        finish()
    }

    /**
     * Returns RESULT_OK to the caller and closes the screen.
     */
    override fun onDataLoaded() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The answer to the photo settings row's request (code 0, from requestStoragePermission) opens
     * the visibility screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) showPhotoPrivacyOptions(emptyArray(), 0)
    }

    /**
     * The presenter sees every result, including codes 3 and 10 from the screens started here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reuses the launching intent as the result data and always returns RESULT_OK, whatever was
     * done on the screen.
     */
    override fun onBackPressed() {
        getIntent().putExtra("PHOTO_ADDED", photoAdded)
        setResult(Activity.RESULT_OK, getIntent())
        finish()
    }

    /**
     * The click runs 500 ms later on the main looper, so the activity may already be destroyed by
     * then; handleClick covers that by checking the presenter.
     */
    override fun onClick(v: View) {
        // Handle the click after a short delay
        Handler().postDelayed({ handleClick(v.id) }, 500)
    }

    /**
     * Order matters here: setUp creates the presenter, so attach must follow it, and views must
     * exist before any show* callback arrives.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.myphoto)
        InjectorHolder.getInjector().inject(this)
        ZalvaraUtils.gaTracker(this, "My Photos")
        setUp()
        presenter?.attach(this)
        // In the registration flow, nothing is fetched: showPhotos(null) lands in the empty scene
        // and sets the limit to the full stored maximum.
        if (PreferenceUtil.getInstance(applicationContext).getPreference("reg_logger") != null) {
            showPhotos(null)
            progressBar?.visibility = View.GONE
            disableSettingsIfRegistered()
        } else {
            // The privacy settings are requested before the photos. false marks this as a non-pull
            // load, so the progress bar is used.
            presenter?.fetchPrivacySettings(memberLogin, BaseAPI.getHeader(PreferenceUtil.getInstance(this)))
            presenter?.downloadMemberPhotos(false)
        }
    }

    /**
     * Nulling the presenter turns pending delayed clicks, receiver callbacks and single-photo taps
     * into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterPhotoReceiver()
        presenter?.detachView()
        presenter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * true marks a pull, so setRefreshing and hideProgress use the swipe spinner. The photos are
     * requested before the privacy settings, the reverse of onCreate.
     */
    override fun onRefresh() {
        swipeRefreshLayout?.isRefreshing = true
        presenter?.downloadMemberPhotos(true)
        presenter?.fetchPrivacySettings(memberLogin, BaseAPI.getHeader(PreferenceUtil.getInstance(this)))
    }

    /**
     * Registered in setUp for the local "photo_update" action; each broadcast reloads photos as a
     * non-pull load.
     */
    private val photoUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter?.downloadMemberPhotos(false)
        }
    }

    /**
     * Both indicators are hidden because it is not known whether a pull or a normal load triggered
     * this call.
     */
    override fun showPhotos(showMyPhotosModel: GenericData<List<ProfilePhotosData>>?) {
        // Passing true clears the swipe spinner; passing false hides the full-screen progress bar.
        hideProgress(true)
        hideProgress(false)
        // A null model, an empty data list or a missing count gives 0, which leads to the empty
        // state.
        val hasPhotos = (showMyPhotosModel?.data?.getOrNull(0)?.count?.toInt() ?: 0) > 0
        if (hasPhotos) {
            showMyPhotosModel?.let { model ->
                val pictureUrlWithStatusList = buildPictureList(model)
                // Remaining upload slots equal the stored maximum minus the photos shown. For
                // example, a maximum of 20 with 3 photos gives 17.
                AppConstants.UPLOAD_PHOTO_LIMIT = PreferenceUtil.getInstance(this).getPreferenceInt("key_maximum_photo_allowed") - pictureUrlWithStatusList.size
                // Exactly one photo gets the single-photo scene; two or more get the grid.
                if (pictureUrlWithStatusList.size > 1) {
                    showPhotoGrid(pictureUrlWithStatusList)
                } else {
                    showSinglePhoto(pictureUrlWithStatusList)
                }
            }
        } else {
            // With no photos listed, the whole stored maximum is left to upload.
            AppConstants.UPLOAD_PHOTO_LIMIT = PreferenceUtil.getInstance(this).getPreferenceInt("key_maximum_photo_allowed")
            showEmptyState()
        }
    }

    /**
     * Switches to the no-photo scene and sets the add button label.
     */
    fun showEmptyState() {
        TransitionManager.go(emptyScene)
        addMoreButton?.text = "Add Photos"
    }

    /**
     * Builds a new three-column vertical staggered grid on each call, replacing the previous
     * layout manager. The adapter receives the presenter so taps can reach it.
     */
    fun showPhotoGrid(picWithStatusList: List<PictureUrlWithStatus>?) {
        TransitionManager.go(listingScene!!)
        val inflatedView = listingScene?.sceneRoot
        val recyclerView = inflatedView?.findViewById<View>(R.id.actPhoto_recyclerview) as RecyclerView? ?: return

        recyclerView.setHasFixedSize(true)
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = PhotoGridAdapter(this, picWithStatusList, presenter)
    }

    fun showSinglePhoto(picWithStatusList: List<PictureUrlWithStatus>?) {
        // Returns early after destroy, so no scene change or image load happens.
        if (presenter == null) return

        TransitionManager.go(singlePhotoScene!!)
        val inflatedView1 = singlePhotoScene?.sceneRoot
        val childInflatedView1 = inflatedView1?.getChildAt(0)
        val profilePicture = childInflatedView1?.findViewById<View>(R.id.single_profile_id) as ImageView?

        val status = picWithStatusList?.getOrNull(0)?.status
        // Status "P", in any case, shows the awaiting-approval text and sets no tap listener. Any
        // other status makes the picture report position 0 to the presenter when tapped.
        if (status.equals("P", ignoreCase = true)) {
            val infoView = singlePhotoScene?.sceneRoot
            infoView?.getChildAt(0)?.findViewById<TextView>(R.id.tv_single_photo_status)
                ?.setText(R.string.photo_info_awaiting_aprovel)
        } else if (profilePicture != null) {
            profilePicture.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    presenter?.onPhotoPositionChanged(0)
                }
            })
        }

        if (profilePicture == null) return

        // Picasso scales the first URL to fit the view with a center crop; load errors are only
        // printed.
        try {
            val picassoInstance = Picasso.with(this)
            val creatorInstance = picassoInstance.load(picWithStatusList!![0].url)
            creatorInstance.fit()
            creatorInstance.centerCrop()
            creatorInstance.into(profilePicture)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the error to the shared error handler.
     */
    override fun showRecommendationError(error: SOARecommendationModel.Error) {
        if (error != null) {
            ZalvaraUtils.handleErrorResponse(error, this, null)
        } else {
            showMessage(getString(R.string.snackbar_error_network))
        }
    }

    /**
     * Despite its name, this switches to the loading scene.
     */
    override fun hideLoading() {
        TransitionManager.go(loadingScene!!)
    }

    /**
     * Views and listeners come first, then the extras and preferences the presenter needs. The
     * receiver is registered last, after the presenter exists.
     */
    override fun setUp() {
        setupToolbar()
        initViews()
        setListeners()
        memberLogin = AppPreferenceHelper.getInstance(this).memberInfo.memberLogin
        isRegistration = intent.getBooleanExtra("IS_REGISTRATION", false)
        eventReferrer = intent.getStringExtra("evt_ref") ?: ""
        eventLocation = intent.getStringExtra("evt_loc") ?: ""
        TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.MYPHOTOS)
        PhotoUploadNotifier(applicationContext)
        FacebookLoginManager(WeakReference(this), this, eventReferrer, eventLocation)
        commonPresenter = PhotoSourceController(
            this,
            this, this
        )
        imagePaths = ArrayList()
        statusList = ArrayList()

        val isImportSelected =
            intent.getBooleanExtra("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", false)
        // -1 means no selection was passed.
        val selection = intent.getIntExtra("INTENT_SELECTION", -1)
        val photographStatus =
            PreferenceUtil.getInstance(this).getPreference("logger_photograph_status") ?: ""
        val analyticsMap: MutableMap<String, String> = ZalvaraUtils.addDefaultParameter(applicationContext, null)
        presenter = MyPhotosPresenter(
            isImportSelected,
            selection,
            isRegistration,
            photographStatus,
            memberLogin,
            analyticsMap,
            eventReferrer,
            eventLocation,
            PreferenceUtil.getInstance(this@MyPhotosActivity),
            AppPreferenceHelper.getInstance(this@MyPhotosActivity)
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(photoUpdateReceiver, IntentFilter("photo_update"))
    }


    /**
     * Writes the "logger_photograph_status" preference that setUp reads on the next launch.
     */
    fun savePhotoStatus(photoStatus: String?) {
        PreferenceUtil.getInstance(this.applicationContext)
            .setPreference("logger_photograph_status", photoStatus)
    }

    fun saveImagePath(photoUrl: String?) {
        PreferenceUtil.getInstance(this.applicationContext).setPreference("img_path", photoUrl)
    }


    /**
     * Sends a photo upload schema event built from the enum name and the medium label, such as
     * "Gallery".
     */
    fun trackUploadEvent(event: MyPhotosFirebaseEvent, medium: String) {
        kafkaTracker.track(
            Schema.schema_photo_upload, projectTracking.buildEventParams(event.name,
                medium = medium)
        )
    }

    override fun onUploadStatusChanged(imageListSize: Int) {

    }

    /**
     * Opens the photo-source bottom sheet, passing the current referrer and a fixed location of
     * "photos_album". onNoAlbumsConfirmed also reaches this method; exceptions are only printed.
     */
    override fun openUploadScreen() {
        try {
            val filterBundle = Bundle()
            filterBundle.putString("eventReferrer", eventReferrer)
            filterBundle.putString("eventLoc", "photos_album")
            imagePickerFragment = ImagePickerBottomSheetFragment()
            imagePickerFragment!!.setArguments(filterBundle)
            imagePickerFragment!!.show(supportFragmentManager, "BottomSheet Fragment")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

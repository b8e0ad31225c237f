/*
 * Runs the registration photo-upload screen. The view model emits the photo source the user
 * picked, and this activity turns it into a permission request (camera, gallery) or a Facebook
 * import; a granted permission then opens the remembered source through PhotoSourceController.
 * Activity results are routed by request code: camera and Facebook results go to the controller,
 * and the others continue the registration flow. Continuing either opens FamilyDetailActivity or
 * calls the ROG overview API, whose LiveData result drives the progress dialog and opens
 * ROGStopPageActivity. pendingSource carries the chosen source from the permission request to the
 * grant callback.
 */
package com.zalvara.android.ui.photo.reg_upload

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.databinding.RegPhotoUploadBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.photo.PhotoUploadNotifier
import com.zalvara.android.tracking.RegPhotoUploadFirebaseEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.custom.CustomProgressDialog
import com.zalvara.android.ui.family_detail.FamilyDetailActivity
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker
import com.zalvara.android.ui.photo.common.PhotoSourceController
import com.zalvara.android.ui.photo.facebook.FacebookLoginManager
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.rog.ROGStopPageActivity
import com.zalvara.android.ui.rog.di.ResultState
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import java.lang.ref.WeakReference
import java.util.HashMap
import javax.inject.Inject

@Suppress("DEPRECATION")
class RegPhotoUploadActivity : BaseActivity(), View.OnClickListener, AddPhotoBottomDialogFragment.AddPhotoClickListener,
    PermissionHelper.PermissionListener, FacebookLoginManager.NoAlbumsListener, PhotoSourceController.PhotoResultListener,
    ScreenTrackable {
    /**
     * Inflated in onCreate before setUp runs, because setUp writes the gender image and the view
     * model into it.
     */
    private lateinit var binding: RegPhotoUploadBinding
    lateinit var addPhotoBottomDialogFragment: AddPhotoBottomDialogFragment

    @Inject lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject lateinit var projectTracking: PhotoAnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in setUp; until then the null-safe calls on it do nothing.
     */
    private var permissionHelper: PermissionHelper? = null
    private var progressDialog: CustomProgressDialog? = null
    private var photoCommonHelper: PhotoSourceController? = null
    // -1: none, 0: camera, 2: gallery
    private var pendingSource = -1

    companion object {
        @JvmStatic
        val TAG: String = "RegPhotoUpload"
    }

    /**
     * Does nothing but show a toast when offline, so no Loading state is posted and no progress
     * dialog appears.
     */
    private fun callRogViewApi() {
        if (!Utility.checkInternetAvailable(this)) {
            Toast.makeText(this, "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show()
            return
        }
        // regmode and format are always sent; enc and reg_logger are added only when a value is
        // stored under that preference key.
        val mapVal = HashMap<String, String>()
        mapVal["regmode"] = "native-app"
        mapVal["format"] = "mobile"
        if (PreferenceUtil.getInstance(this).getPreference("enc") != null) {
            mapVal["enc"] = PreferenceUtil.getInstance(this).getPreference("enc")
        }
        if (PreferenceUtil.getInstance(this).getPreference("reg_logger") != null) {
            mapVal["reg_logger"] = PreferenceUtil.getInstance(this).getPreference("reg_logger")
        }
        // The result does not come back here; it arrives through the rogOverview observer
        // registered in observeRogOverviewApiResult.
        getViewModel().callRogViewApi(ZalvaraUtils.addDefaultParameter(this, mapVal))
    }

    private fun observeRogOverviewApiResult() {
        // Observed with the activity as lifecycle owner, so posts made while the screen is stopped
        // are delivered when it becomes active again.
        getViewModel().getRogOverview().observe(this) { response: ResultState<ROGOverviewModel>? ->
            when (response) {
                is ResultState.Loading -> showProgress(true)
                is ResultState.Success -> {
                    showProgress(false)
                    val data = response.data
                    // The whole model is serialized with Gson so it can travel to
                    // ROGStopPageActivity as the string extra "rogData".
                    val dummyStringData = Gson().toJson(data)
                    val intent = Intent(this, ROGStopPageActivity::class.java)
                    intent.putExtra("rogData", dummyStringData)
                    startActivity(intent)

                    // Only the two phone-verification stop pages close this screen
                    // (case-insensitive match); for any other stop page, or a null one, it stays
                    // in the back stack under the stop page.
                    if (data.rogOverviewData != null && data.rogOverviewData.stopPage != null) {
                        if (data.rogOverviewData.stopPage.equals("phone-verification", true)
                            || data.rogOverviewData.stopPage.equals("x-days-phone-verification", true)
                        ) {
                            finish()
                        }
                    }
                }
                else -> {
                    // Covers Error and a null value alike: the dialog is hidden and no message is
                    // shown.
                    showProgress(false)
                }
            }
        }
    }

    /**
     * For example, requestGalleryPermission sets 2, and the grant then opens the gallery.
     * Resetting to -1 means a later grant with nothing pending opens nothing. Value 1 (Facebook)
     * never reaches here, because Facebook skips the permission step.
     */
    private fun dispatchPendingAction() {
        when (pendingSource) {
            0 -> openCamera()
            2 -> openGallery()
        }
        pendingSource = -1
    }

    override fun onNoAlbumsConfirmed() {
    }

    private fun openCamera() {
        // Track the camera source before launching
        trackPhotoUpload(RegPhotoUploadFirebaseEvent.photo_upload_from_camera, "Camera")
        // The trailing lambda lets the controller continue the registration flow the same way as
        // the "not now" path.
        photoCommonHelper?.startCamera(getFlowSource(), getFlowMedium(), false, {
            onNotNowClicked()
        })
    }

    private fun openGallery() {
        // Track the gallery source before loading albums
        trackPhotoUpload(RegPhotoUploadFirebaseEvent.photo_upload_from_gallery, "Gallery")
        // Any exception while loading albums is printed and swallowed, so the screen stays open
        // with no album list.
        try {
            photoCommonHelper?.loadGalleryAlbums(getFlowSource(), getFlowMedium())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has three outcomes. Without reg_logger the screen simply closes. With reg_logger and
     * showFamilyDtl true, it opens the family detail screen (request 215) and closes. With
     * reg_logger and showFamilyDtl false, it asks the server for the ROG overview.
     */
    override fun onNotNowClicked() {
        if (PreferenceUtil.getInstance(this).getPreference("reg_logger") != null) {
            val strFamilyDetail = "fd " + PreferenceUtil.getInstance(this)
                .getPreferenceBoolean("showFamilyDtl") + " hm"
            if (PreferenceUtil.getInstance(this).getPreferenceBoolean("showFamilyDtl")) {
                startActivityForResult(Intent(this, FamilyDetailActivity::class.java), 215)
                finish()
            } else {
                callRogViewApi()
            }
        } else {
            finish()
        }
    }

    fun showMessage3(msg: Int) {
        showMessage(msg)
    }

    fun onImagesChanged(imagelist: Int) {
    }

    @SuppressLint("MissingPermission")
    fun requestGalleryPermission() {
        // Stored before the request so onPermissionGranted knows which source to open.
        pendingSource = 2
        permissionHelper?.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 762)
    }

    @SuppressLint("MissingPermission")
    fun requestCameraPermission() {
        // Same pattern as the gallery request, with 0 marking the camera.
        pendingSource = 0
        permissionHelper?.requestPermissions(arrayOf(Manifest.permission.CAMERA), 763)
    }

    fun importFromFacebook() {
        // Tracked before login; no runtime permission is requested for this source.
        trackPhotoUpload(RegPhotoUploadFirebaseEvent.photo_upload_from_facebook, "Facebook")
        photoCommonHelper?.loginWithFacebook(getFlowSource(), getFlowMedium())
    }


    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
    }

    fun getViewModel(): RegPhotoUploadViewModel {
        // ViewModelProvider returns the same instance for this activity on every call, so each
        // call site shares one set of LiveData.
        return ViewModelProvider(this, viewModelFactory)[RegPhotoUploadViewModel::class.java]
    }

    override fun onAddPhotoClicked() {
        addPhotoBottomDialogFragment.dismiss()
    }

    /**
     * Hands only the camera-capture result to the controller's camera helper; exceptions from it
     * are swallowed.
     */
    fun forwardCameraResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val helper = photoCommonHelper?.cameraHelper
            helper?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.message
        }
    }

    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        photoCommonHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is always called after the request-code switch, whichever branch ran.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                // Any result other than RESULT_CANCELED is forwarded, so custom result codes
                // from the camera flow also count as a captured image.
                if (resultCode != RESULT_CANCELED) {
                    onImagesChanged(1)
                    forwardCameraResult(requestCode, resultCode, data)
                }
            }
            1003 -> {
                // Continues only on result code 1, which differs from RESULT_OK (-1).
                if (resultCode == 1) continueFlow()
            }
            200 -> {
                // Outside the reg_logger flow, an OK result closes this screen and reports
                // RESULT_CANCELED to the caller.
                if (PreferenceUtil.getInstance(this).getPreference("reg_logger") == null) {
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                } else if (PreferenceUtil.getInstance(this).getPreference("reg_logger") != null) {
                    if (PreferenceUtil.getInstance(this).getPreferenceBoolean("showFamilyDtl")) {
                        startActivityForResult(Intent(this, FamilyDetailActivity::class.java), 215)
                        finish()
                    } else {
                        callRogViewApi()
                    }
                }
            }
            215 -> {
                // Handles the result of the FamilyDetailActivity launch. The screen closes only
                // when the result is OK and the extras carry kill_photo_page set to true.
                if (PreferenceUtil.getInstance(this).getPreference("reg_logger") != null && resultCode == RESULT_OK) {
                    if (data?.extras != null && data.extras!!.containsKey("kill_photo_page") && data.extras!!
                            .getBoolean("kill_photo_page")
                    ) {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
            1 -> {
                if (resultCode == 1) continueFlow()
            }
            64206 -> { // FB_PHOTO_REQUEST
                // Cancelled or failed Facebook results are dropped and not forwarded.
                if (resultCode == RESULT_OK) {
                    forwardActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.skip_button -> {
                // The listener is set on every show, so the fragment's onAddPhotoClicked reaches
                // this activity, which dismisses it.
                addPhotoBottomDialogFragment.setAddPhotoClickListener(this)
                addPhotoBottomDialogFragment.show(supportFragmentManager, "add_photo_dialog_fragment")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: binding, then injection (viewModelFactory, trackers), then setUp, which
        // needs both.
        binding = DataBindingUtil.setContentView(this, R.layout.reg_photo_upload)
        InjectorHolder.injector.inject(this)
        setUp()
    }

    /**
     * The request code is ignored; which source opens depends only on pendingSource.
     */
    override fun onPermissionGranted(int: Int) {
        dispatchPendingAction()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to the helper is what lets it call onPermissionGranted or
        // onPermissionRejectedManyTimes on this activity.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        ZalvaraUtils.gaTracker(this, "Reg photo Upload")
    }


    fun continueFlow() {
        onNotNowClicked()
    }

    override fun setUp() {
        // The helper is given this activity as its listener, so callbacks arrive on the PermissionHelper.PermissionListener
        // methods implemented here.
        permissionHelper = PermissionHelper(this)
        permissionHelper?.setPermissionListener(this)
        // The placeholder artwork follows the stored gender; any value other than FEMALE gets the
        // male image.
        if (AppPreferenceHelper.getInstance(this).getGender() == GenderEnum.FEMALE) {
            binding.addPhotoImage.setImageResource(R.drawable.add_photo_female)
        } else {
            binding.addPhotoImage.setImageResource(R.drawable.add_photo_male)
        }
        // Connects the layout to the shared view model, which is the source of the select* calls
        // that post pendingAction.
        binding.setViewModel(getViewModel())
        binding.skipButton.setOnClickListener(this)
        PhotoUploadNotifier(applicationContext)
        // This activity is passed in all three listener roles the controller takes.
        photoCommonHelper = PhotoSourceController(this, this, this)
        // 0: camera, 1: facebook, 2: gallery
        getViewModel().getPendingAction().observe(this) { action: Int? ->
            when (action) {
                // Camera and gallery go through a permission request first; Facebook (1) starts
                // directly.
                0 -> requestCameraPermission()
                2 -> requestGalleryPermission()
                1 -> importFromFacebook()
            }
        }
        // Registered once here, so every later callRogViewApi result reaches the single observer.
        observeRogOverviewApiResult()
        // Passed a WeakReference to the activity, while this activity also serves as its no-albums
        // listener.
        FacebookLoginManager(WeakReference(this), this, getFlowSource(), getFlowMedium())
    }

    /**
     * The dialog is created lazily, reused, made non-cancelable and shown only when not already
     * visible. Hiding before it was ever created does nothing.
     */
    fun showProgress(blnShowPB: Boolean) {
        if (blnShowPB) {
            if (progressDialog == null) {
                progressDialog = CustomProgressDialog(this, R.drawable.bg_progress)
            }
            if (!progressDialog!!.isShowing) {
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
            }
        } else if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Each event goes to two sinks: the trackerManager map (event_type plus action name) and the
     * Kafka schema_photo_upload event, whose medium is e.g. "Camera".
     */
    fun trackPhotoUpload(event: RegPhotoUploadFirebaseEvent, medium: String) {
        val mapVal: MutableMap<String, Any?> = HashMap()
        mapVal["event_type"] = TrackableEvent.reg_photo_upload.name
        mapVal["action"] = event.name
        trackerManager.dispatch(mapVal)

        kafkaTracker.track(
            Schema.schema_photo_upload, projectTracking.buildEventParams(
                event = event.name, medium = medium
            )
        )
    }

    /**
     * Source and medium are both the fixed value "reg_flow" for every photo call from this screen.
     */
    private fun getFlowMedium():String{
        return "reg_flow"
    }

    private fun getFlowSource(): String{
        return "reg_flow"
    }
}

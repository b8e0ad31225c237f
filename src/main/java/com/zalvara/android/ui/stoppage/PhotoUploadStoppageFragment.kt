/*
 * Shows a stoppage screen that asks the member to add a photo, with their display name beside a
 * sample profile picked by gender, and sends taps to the gallery, camera or Facebook sources of a
 * PhotoSourceController. Gallery and camera taps first store a pending action and ask for a
 * permission. The permission listener's grant callback then runs that action and resets it to -1.
 * Each step the user sees is reported by trackEvent to two trackers. Results that come back are
 * routed by request code to the controller, its camera helper, or to closing the screen.
 */
package com.zalvara.android.ui.stoppage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.databinding.PhotoUploadStoppageBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.PhotoUploadStoppageFirebaseEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker
import com.zalvara.android.ui.photo.common.PhotoSourceController
import com.zalvara.android.ui.photo.facebook.FacebookLoginManager
import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.ImageUtils
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import javax.inject.Inject

class PhotoUploadStoppageFragment : com.zalvara.android.ui.matches.BaseFragment(), PhotoSourceController.PhotoResultListener, FacebookLoginManager.NoAlbumsListener, AddPhotoBottomDialogFragment.AddPhotoClickListener {

    private var permissionGranted = false
    private var addPhotoDialogFragment: AddPhotoBottomDialogFragment? = null

    private lateinit var binding: PhotoUploadStoppageBinding

    @Inject
    lateinit var trackerManager: TrackerManager
    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker
    @Inject
    lateinit var projectTracking: PhotoAnalyticsTracker
    private lateinit var photoUploadUtility: PhotoSourceController
    /**
     * Starts empty, is set in onCreateView from the "evt_ref" argument or a fixed fallback, and is
     * passed with sourceId to every photo source call.
     */
    private var eventRef: String? = ""
    private var sourceId: String = ""

    // 0 = camera, 1 = facebook, 2 = gallery; -1 = none
    private var pendingAction = -1

    /**
     * Injection must come before trackEvent, which reads the injected lateinit trackers and would
     * throw if they were still unset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhotoUploadStoppageBinding.inflate(inflater, container, false)
        InjectorHolder.getInjector().inject(this)
        trackEvent(PhotoUploadStoppageFirebaseEvent.stoppage_photo_upload_viewed)
        binding.txtNameLeft.text = AppPreferenceHelper.getInstance(context).loggerDisplayName
        // The photo drawable and the sample avatar URL depend on the stored gender, and any value
        // other than FEMALE falls into the male branch.
        if (AppPreferenceHelper.getInstance(context).getGender() == GenderEnum.FEMALE) {
            binding.leftIcon.setImageResource(R.drawable.add_photo_female2)
            ImageUtils.loadImageFromUrl(activity, binding.rightIcon, getString(R.string.dummy_avatar_female_compat))
            binding.txtNameRight.text = "Jane D"
        } else {
            binding.leftIcon.setImageResource(R.drawable.add_photo_male2)
            ImageUtils.loadImageFromUrl(activity, binding.rightIcon, getString(R.string.dummy_avatar_male_compat))
            binding.txtNameRight.text = "John D"
        }
        // The fixed tag is used when there are no arguments, the key is absent, or it holds an
        // empty string; for example, evt_ref "" gives "stop_page-photo-upload".
        eventRef = if (arguments != null && requireArguments().containsKey("evt_ref") && !TextUtils.isEmpty(requireArguments().getString("evt_ref"))) requireArguments().getString("evt_ref") else "stop_page-photo-upload"
        sourceId = "stop_page-photo-upload"
        // The host activity is cast to AppCompatActivity, and the fragment itself is passed in
        // twice as listener.
        photoUploadUtility = PhotoSourceController(activity as AppCompatActivity, this, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first button queues gallery (2) behind the storage permission and the second queues
        // camera (0) behind the camera permission, while Facebook opens at once without a pending
        // action.
        binding.firstButton.setOnClickListener {
            setPendingAction(2)
            permissionHelper.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 762)
        }
        binding.secondButton.setOnClickListener {
            setPendingAction(0)
            permissionHelper.requestPermissions(arrayOf(Manifest.permission.CAMERA), 763)
        }
        binding.thirdButton.setOnClickListener { openFacebook() }
        binding.actionsLayout.setOnClickListener { showAddPhotoDialog() }
        // A grant runs whatever action is queued, and repeated rejection leaves the screen the
        // same way "not now" in the dialog does, with pendingAction left as it was.
        permissionHelper.setPermissionListener(object : com.melvozo.permissionhelper.PermissionHelper.PermissionListener {
            override fun onPermissionGranted(i: Int) {
                permissionGranted = true
                dispatchPendingAction()
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, i: Int) {
                onNotNowClicked()
            }
        })
    }

    /**
     * Request code 1 closes the screen, 100 goes to the camera helper unless cancelled, the
     * Facebook code is forwarded only on RESULT_OK, and 1003 closes only when resultCode is 1. The
     * super call runs after every branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> activity?.onBackPressed()
            100 -> if (resultCode != Activity.RESULT_CANCELED) handleCameraResult(requestCode, resultCode, data)
            FB_LOGIN_STATUS_UPDATE -> if (resultCode == Activity.RESULT_OK) forwardActivityResult(requestCode, resultCode, data)
            1003 -> if (resultCode == 1) {
                activity?.onBackPressed()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleCameraResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Any exception from the camera helper is caught and shown to the user, who stays on
            // this screen.
            photoUploadUtility.cameraHelper?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            context?.let { Toast.makeText(it, "Could not process the photo. Please try again.", Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onNoAlbumsConfirmed() {}
    private fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        photoUploadUtility.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Public so callers can queue an action before a permission grant arrives, using the codes
     * listed above pendingAction.
     */
    fun setPendingAction(action: Int) {
        pendingAction = action
    }

    /**
     * Resetting to -1 after each run means a later grant with no new tap opens nothing, and
     * unknown values are simply cleared.
     */
    private fun dispatchPendingAction() {
        when (pendingAction) {
            0 -> openCamera()
            1 -> openFacebook()
            2 -> openGallery()
            else -> {}
        }
        pendingAction = -1
    }

    override fun setUp(view: View) {}
    /**
     * A new dialog is built on every tap with this fragment as its click listener, and the `!!`
     * throws if the fragment has no activity. The tap is tracked as a skip.
     */
    private fun showAddPhotoDialog() {
        addPhotoDialogFragment = AddPhotoBottomDialogFragment()
        addPhotoDialogFragment?.setAddPhotoClickListener(this)
        addPhotoDialogFragment?.show(activity?.supportFragmentManager!!, "add_photo_dialog_fragment")
        trackEvent(PhotoUploadStoppageFirebaseEvent.stoppage_photo_upload_skip)
    }

    override fun onNotNowClicked() {
        activity?.onBackPressed()
    }

    /**
     * Choosing to add a photo only dismisses the dialog, so the user is back on this screen to
     * pick a source.
     */
    override fun onAddPhotoClicked() {
        addPhotoDialogFragment?.dismiss()
    }

    private fun openFacebook() {
        photoUploadUtility.loginWithFacebook(eventRef, sourceId)
        trackEvent(PhotoUploadStoppageFirebaseEvent.stoppage_photo_upload_from_facebook, "Facebook")
    }

    private fun openGallery() {
        photoUploadUtility.loadGalleryAlbums(eventRef, sourceId)
        trackEvent(PhotoUploadStoppageFirebaseEvent.stoppage_photo_upload_from_gallery, "Gallery")
    }

    /**
     * The lambda given to the controller finishes the host activity when the controller calls it.
     */
    private fun openCamera() {
        photoUploadUtility.startCamera(eventRef, sourceId, true) {
                    activity?.finish()
        }
        trackEvent(PhotoUploadStoppageFirebaseEvent.stoppage_photo_upload_from_camera, "Camera")
    }

    /**
     * Each event goes out twice. First a map to TrackerManager, with event_type fixed to
     * stoppage_photo_upload and action set to the event name. Then Kafka params built from the
     * name and medium. The medium stays empty for the view and skip events.
     */
    fun trackEvent(event: PhotoUploadStoppageFirebaseEvent, medium: String = "") {
        val hashmap = HashMap<String, String>()
        hashmap["event_type"] = TrackableEvent.stoppage_photo_upload.name
        hashmap["action"] = event.name
        trackerManager.dispatch(hashmap)

        val eventParams = projectTracking.buildEventParams(event.name, medium = medium)
        kafkaTracker.track(com.zalvara.android.utils.tracking.snow_plow.Schema.schema_photo_upload, eventParams)
    }

    companion object {
        private const val FB_LOGIN_STATUS_UPDATE = 64206
    }
}

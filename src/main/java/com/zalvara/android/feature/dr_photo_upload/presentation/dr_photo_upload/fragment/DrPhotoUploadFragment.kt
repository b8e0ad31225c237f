package com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.databinding.DrPhotoUploadBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.factory.contextual.DrPhotoUploadPresenter
import com.zalvara.android.tracking.DRPhotoUploadEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker
import com.zalvara.android.ui.photo.common.PhotoSourceController
import com.zalvara.android.ui.photo.facebook.FacebookLoginManager
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * The daily recommendations page (id "dr_photo_upload") that asks the member to add a photo. It
 * shows the member's own placeholder and opens the gallery, the camera or Facebook as the photo
 * source. The first showing in a session is marked viewed; a photo sent from here marks the
 * attempt, after which the DR screen drops the page.
 */
class DrPhotoUploadFragment : BaseFragment(), PhotoUploadPlaceholderProps,
    PhotoSourceController.PhotoResultListener, FacebookLoginManager.NoAlbumsListener {

    @Inject
    lateinit var drPhotoTracker: TrackerManager

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var photoViewModel: PhotoAnalyticsTracker

    private lateinit var binding: DrPhotoUploadBinding
    private lateinit var photoSourceController: PhotoSourceController

    private val presenter: DrPhotoUploadPresenter by lazy {
        ViewModelProviders.of(this, viewModelFactory)[DrPhotoUploadPresenter::class.java]
    }

    // The source waiting for its permission: one of the SOURCE_ constants, or SOURCE_NONE.
    private var pendingSource = SOURCE_NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dr_photo_upload, container, false)
        binding.setFragment(this)
        photoSourceController = PhotoSourceController(requireActivity(), this, this)
        return binding.root
    }

    override fun setUp(view: View) {
        binding.retakeButton.setOnClickListener {
            pendingSource = SOURCE_GALLERY
            permissionHelper.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_STORAGE_PERMISSION)
        }
        binding.backButton.setOnClickListener {
            pendingSource = SOURCE_CAMERA
            permissionHelper.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
        binding.submitButton.setOnClickListener { openFacebook() }
        permissionHelper.setPermissionListener(object : PermissionHelper.PermissionListener {
            override fun onPermissionGranted(i: Int) {
                openPendingSource()
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, i: Int) {
                pendingSource = SOURCE_NONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) markViewed()
    }

    // The pager resumes the neighbouring pages too; the page counts as viewed once it is the one shown.
    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) markViewed()
    }

    private fun markViewed() {
        if (!presenter.isDrPhotoUploadViewed()) {
            presenter.markDrPhotoUploadViewed()
            trackEvent(DRPhotoUploadEvent.dr_photo_upload_viewed)
        }
    }

    /**
     * The DR pager hands the activity's results on to this page: the gallery's "photos sent", the
     * camera capture and the Facebook login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_GALLERY -> if (resultCode == RESULT_PHOTOS_SENT) onPhotoSent()
            CameraIntentHelper.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE ->
                if (resultCode != Activity.RESULT_CANCELED) photoSourceController.cameraHelper?.onActivityResult(requestCode, resultCode, data)
            FB_LOGIN_STATUS_UPDATE -> if (resultCode == Activity.RESULT_OK) photoSourceController.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openPendingSource() {
        when (pendingSource) {
            SOURCE_GALLERY -> openGallery()
            SOURCE_CAMERA -> openCamera()
        }
        pendingSource = SOURCE_NONE
    }

    private fun openGallery() {
        photoSourceController.loadGalleryAlbums(EVENT_REF, EVENT_LOCATION)
        trackEvent(DRPhotoUploadEvent.dr_photo_upload_from_gallery, "Gallery")
    }

    private fun openCamera() {
        photoSourceController.startCamera(EVENT_REF, EVENT_LOCATION, true) { onPhotoSent() }
        trackEvent(DRPhotoUploadEvent.dr_photo_upload_from_camera, "Camera")
    }

    private fun openFacebook() {
        photoSourceController.loginWithFacebook(EVENT_REF, EVENT_LOCATION)
        trackEvent(DRPhotoUploadEvent.dr_photo_upload_from_facebook, "Facebook")
    }

    private fun onPhotoSent() {
        trackEvent(DRPhotoUploadEvent.dr_photo_upload_success)
        presenter.markAttemptedFromDr()
    }

    override fun onNoAlbumsConfirmed() {}

    override val displayName: String?
        get() = preferenceHelper.loggerDisplayName

    // Guideline fractions of the placeholder: taller screens leave the avatar more of the card.
    override val avatarSizeRatio: Float
        get() = if (isTallScreen()) AVATAR_GUIDE_TALL else AVATAR_GUIDE_SHORT

    override val verticalOffset: Float
        get() = if (isTallScreen()) OFFSET_GUIDE_TALL else OFFSET_GUIDE_SHORT

    override fun getPlaceholderRes(): Int =
        if (isMaleProfile()) R.drawable.add_photo_male2 else R.drawable.add_photo_female2

    override fun isMaleProfile(): Boolean = preferenceHelper.getGender() == GenderEnum.MALE

    private fun isTallScreen(): Boolean =
        resources.displayMetrics.let { it.heightPixels.toFloat() / it.widthPixels >= TALL_SCREEN_ASPECT }

    /**
     * Reports to the tracker manager as a dr_photo_upload event and to the photo upload schema; the
     * medium names the chosen source and is empty otherwise.
     */
    private fun trackEvent(event: DRPhotoUploadEvent, medium: String = "") {
        drPhotoTracker.dispatch(
            hashMapOf(
                "event_type" to TrackableEvent.dr_photo_upload.name,
                "action" to event.name
            )
        )
        kafkaTracker.track(Schema.schema_photo_upload, photoViewModel.buildEventParams(event.name, medium = medium))
    }

    companion object {
        private const val SOURCE_NONE = -1
        private const val SOURCE_CAMERA = 0
        private const val SOURCE_GALLERY = 2

        private const val REQUEST_STORAGE_PERMISSION = 762
        private const val REQUEST_CAMERA_PERMISSION = 763

        // PhotoSourceController opens the gallery with request code 1.
        private const val REQUEST_GALLERY = 1
        // The result the gallery's photo list sets once it has sent the chosen photos to upload.
        private const val RESULT_PHOTOS_SENT = 1
        private const val FB_LOGIN_STATUS_UPDATE = 64206

        private const val EVENT_REF = "dr-photo-upload"
        private const val EVENT_LOCATION = "dr-photo-upload"

        private const val TALL_SCREEN_ASPECT = 1.9f
        private const val AVATAR_GUIDE_TALL = 0.2f
        private const val AVATAR_GUIDE_SHORT = 0.25f
        private const val OFFSET_GUIDE_TALL = 0.8f
        private const val OFFSET_GUIDE_SHORT = 0.75f

        fun newInstance(): DrPhotoUploadFragment = DrPhotoUploadFragment()
    }
}

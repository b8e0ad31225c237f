/*
 * Shows a bottom sheet that offers ways to upload a photo. The sheet is headed with the profile
 * name and previews up to two album images, with a count of the rest. showLayer packs the name and
 * images into arguments. onCreate injects dependencies; onViewCreated then reads the arguments,
 * installs the permission listener and binds the views, in that order. The camera button goes
 * through dispatchSelection, which requests storage and camera permission first and resumes the
 * stored choice once it is granted. A companion flag keeps a second sheet from opening while one
 * is showing.
 */
package com.zalvara.android.feature.photo_album_gamification.presentation.fragment

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.FragmentAlbumGamificationBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.PhotoAlbumGamificationFirebaseEvent
import com.zalvara.android.ui.chat.meet.utils.BlurTransformation
import com.zalvara.android.ui.contextual_photo.CapturePhotoType
import com.zalvara.android.ui.contextual_photo.PhotoUploadLauncher
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R

class AlbumGamificationFragment : BottomSheetDialogFragment() {

    /**
     * Created lazily on first use because it needs this fragment; the listener installed in
     * onViewCreated receives its results.
     */
    private val permissionHelper by lazy { com.melvozo.permissionhelper.PermissionHelper(this) }
    /**
     * Only the permission callbacks set this, so the first camera tap always triggers a permission
     * request.
     */
    private var permissionGranted = false
    /**
     * -1 means no pending choice; the field holds the button index while permissions are
     * requested, so the grant callback can resume that choice.
     */
    private var selectedIndex = -1

    /**
     * These fields are read only after onCreate has run injectDependencies; reading a lateinit
     * before it is assigned throws.
     */
    lateinit var photoUploadLauncher: PhotoUploadLauncher
    lateinit var photoUploadTracker: PhotoAnalyticsTracker
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    private var imagePaths = arrayOf<String>()
    private lateinit var binding: FragmentAlbumGamificationBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var profileName = ""

    /**
     * Passed as both tracking arguments of the uploader launch.
     */
    private val trackingSource = "PhotoAlbumGamification-android"

    private fun readArguments() {
        // Missing arguments fall back to an empty name and an empty image array.
        profileName = this.arguments?.getString("profile_name", "") ?: ""
        imagePaths = this.arguments?.getStringArray("images") ?: arrayOf()
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * The hosting activity must be an AppCompatActivity or the cast throws; the sheet is dismissed
     * right after the launch.
     */
    private fun launchPhotoCapture(captureFrom: CapturePhotoType) {
        photoUploadLauncher.launch(
            (activity as AppCompatActivity),
            captureFrom,
            trackingSource,
            trackingSource
        )
        dismiss()
    }

    // Index 0 is the camera, 1 Facebook and 2 the gallery.
    private fun dispatchSelection() {
        if (permissionGranted) {
            when (selectedIndex) {
                0 -> {
                    trackEvent(PhotoAlbumGamificationFirebaseEvent.album_gamification_from_camera, "Camera")
                    launchPhotoCapture(CapturePhotoType.camera)
                }
                1 -> {
                    trackEvent(PhotoAlbumGamificationFirebaseEvent.album_gamification_from_facebook, "Facebook")
                    launchPhotoCapture(CapturePhotoType.facebook_gallery)
                    dismiss()
                }
                2 -> {
                    trackEvent(PhotoAlbumGamificationFirebaseEvent.album_gamification_from_gallery, "Gallery")
                    launchPhotoCapture(CapturePhotoType.gallery)
                    dismiss()
                }

            }
            // Clearing the choice after handling it keeps a later grant callback from replaying an
            // old selection.
            selectedIndex = -1
            return
        } else {
            // Without permission the choice stays pending, and onPermissionGranted re-enters this
            // method with the same index.
            requestCaptureAndStoragePermissions()
        }
    }

    fun requestCaptureAndStoragePermissions() {
        // Both permissions are requested together; the helper reports the outcome through the
        // listener from setupPermissionListener.
        permissionHelper.requestPermissions(
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).toTypedArray(), 762)
    }

    private fun setupPermissionListener() {
        permissionHelper.setPermissionListener(object :
            com.melvozo.permissionhelper.PermissionHelper.PermissionListener {
            // Records the grant and replays the pending selection, so a camera tap resumes without
            // the user tapping again.
            override fun onPermissionGranted(statusCode: Int) {
                permissionGranted = true
                dispatchSelection()
            }

            // Repeated refusal closes the sheet instead of asking again.
            override fun onPermissionRejectedManyTimes(
                rejectedPerms: List<String>,
                statusCode: Int
            ) {
                permissionGranted = false
                dismiss()
            }
        })
    }

    private fun setupViews() {
        binding.header.text = getString(
            R.string.gamification_layer_header,
            profileName
        )
        imagePaths?.run {
            // With exactly one image the preview group is hidden. With two or more, it shows the
            // first image, a blurred second image and a count of the rest; for example, five
            // images give +4.
            if (size == 1) {
                binding.imgGroup.visibility = View.GONE
            } else {
                binding.imgGroup.visibility = View.VISIBLE
                if (size > 1) {
                    binding.count.text = "+${size - 1}"
                }
                GlideApp.with(this@AlbumGamificationFragment)
                    .load(imagePaths.getOrNull(0))
                    .error(R.drawable.male_photo)
                    .into(binding.secondImage)

                GlideApp.with(this@AlbumGamificationFragment)
                    .load(imagePaths.getOrNull(1))
                    .error(R.drawable.male_photo)
                    .transform(BlurTransformation(requireContext(), 2.5f))
                    .into(binding.img2)
            }
        }

        // The first image acts as the close control: it only tracks the close event and dismisses
        // the sheet.
        binding.firstImage.setOnClickListener {
            trackEvent(
                PhotoAlbumGamificationFirebaseEvent.album_gamification_close,
            )
            dismiss()
        }

        // The first and third buttons skip the permission check and launch at once.
        binding.firstButton.setOnClickListener {
            trackEvent(PhotoAlbumGamificationFirebaseEvent.album_gamification_from_gallery, "Gallery")
            launchPhotoCapture(CapturePhotoType.gallery)
        }

        binding.secondButton.setOnClickListener {
            // The camera button goes through dispatchSelection so it can wait for permission.
            selectedIndex = 0
            dispatchSelection()
        }

        binding.thirdButton.setOnClickListener {
            trackEvent(PhotoAlbumGamificationFirebaseEvent.album_gamification_from_facebook, "Facebook")
            launchPhotoCapture(CapturePhotoType.facebook_gallery)
        }
    }

    /**
     * Medium defaults to empty for events that have no upload source, such as viewed and close.
     */
    fun trackEvent(
        event: PhotoAlbumGamificationFirebaseEvent,
        medium: String = ""
    ) {
        kafkaTracker.track(
            Schema.schema_photo_upload,
            photoUploadTracker.buildEventParams(
                event = event.name,
                medium = medium
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ContextualPhotoUploadBottomSheetTheme)
        // Runs here, before onCreateView first calls trackEvent.
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentAlbumGamificationBinding.inflate(inflater, container, false)
        // The viewed event fires each time the view is created.
        trackEvent(PhotoAlbumGamificationFirebaseEvent.album_gamification_viewed)
        // Set again here, so the flag also holds when the sheet is shown without showLayer.
        layerShowing = true
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag on dismiss lets showLayer open the sheet again.
        layerShowing = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results so the helper can call the listener.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before setupViews, which uses the name and image paths.
        readArguments()
        setupPermissionListener()
        setupViews()
    }

    companion object {

        /**
         * Shared by all instances for the life of the process; it keeps sheets from stacking.
         */
        private var layerShowing = false

        fun showLayer(
            fragmentManger: FragmentManager,
            name: String,
            images: List<String>
        ) {
            val instance = AlbumGamificationFragment()
            val args = Bundle()
            // These keys must match those read in readArguments.
            args.putStringArray("images", images.toTypedArray())
            args.putString("profile_name", name)
            instance.arguments = args
            // layerShowing is also set as soon as the sheet is shown, so a second quick call is
            // blocked before the first view exists.
            if (!layerShowing) {
                instance.show(
                    fragmentManger,
                    "layer_gamification"
                )
                layerShowing = true
            }
        }
    }
}

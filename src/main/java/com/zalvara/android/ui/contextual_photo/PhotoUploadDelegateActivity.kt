package com.zalvara.android.ui.contextual_photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.photo.common.PhotoSourceController
import com.zalvara.android.ui.photo.facebook.FacebookLoginManager

/**
 * A screen with no view of its own that runs one photo source for the contextual photo sheet:
 * the camera, the device gallery or Facebook. The chosen photos go to the upload service from
 * those flows; this screen closes when the flow has ended, was cancelled or failed.
 */
class PhotoUploadDelegateActivity : AppCompatActivity(), PhotoSourceController.PhotoResultListener,
    FacebookLoginManager.NoAlbumsListener {

    private lateinit var photoSource: PhotoSourceController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().injectDelegateActivity(this)
        photoSource = PhotoSourceController(this, this, this)
        // A re-created screen is already waiting for its flow's result.
        if (savedInstanceState == null) startSource()
    }

    private fun startSource() {
        val eventRef = intent.getStringExtra(EXTRA_EVENT_REF)
        val eventLocation = intent.getStringExtra(EXTRA_TRIGGER)
        when (intent.getSerializableExtra(EXTRA_CAPTURE_FROM) as? CapturePhotoType) {
            CapturePhotoType.camera -> photoSource.startCamera(eventRef, eventLocation, true) { finish() }
            CapturePhotoType.gallery -> photoSource.loadGalleryAlbums(eventRef, eventLocation)
            CapturePhotoType.facebook_gallery -> photoSource.loginWithFacebook(eventRef, eventLocation)
            null -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAMERA ->
                if (resultCode != Activity.RESULT_CANCELED) photoSource.cameraHelper?.onActivityResult(requestCode, resultCode, data)
                else finish()
            // A successful login goes on to the Facebook albums; anything else ends the flow.
            REQUEST_FACEBOOK_LOGIN ->
                if (resultCode == Activity.RESULT_OK) photoSource.onActivityResult(requestCode, resultCode, data)
                else finish()
            // The gallery and the Facebook albums have handed the photos on (or were left).
            else -> finish()
        }
    }

    override fun showMessage(messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onNoAlbumsConfirmed() {
        finish()
    }

    companion object {
        private const val EXTRA_CAPTURE_FROM = "capture_from"
        private const val EXTRA_EVENT_REF = "EVENT_REF"
        private const val EXTRA_TRIGGER = "trigger_name"
        private const val REQUEST_CAMERA = 100
        private const val REQUEST_FACEBOOK_LOGIN = 64206

        fun newIntent(context: Context, captureFrom: CapturePhotoType, eventRef: String, triggerName: String): Intent =
            Intent(context, PhotoUploadDelegateActivity::class.java)
                .putExtra(EXTRA_CAPTURE_FROM, captureFrom)
                .putExtra(EXTRA_EVENT_REF, eventRef)
                .putExtra(EXTRA_TRIGGER, triggerName)
    }
}

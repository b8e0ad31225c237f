/*
 * Starts one of three photo sources for an activity: the device camera, Facebook login, or the
 * list of device gallery albums. Each start method first stores eventRef and eventLocation in
 * shared fields, which later steps read. The camera callback passes them to UploadService, the
 * gallery task passes them to GalleryActivity, and the Facebook manager receives them when it is
 * built. onActivityResult forwards every result to the Facebook manager, so loginWithFacebook must
 * have run first, or reading the lateinit field throws. Camera failures reach the user only as
 * string-resource messages through resultListener.
 */
package com.zalvara.android.ui.photo.common

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import com.facebook.login.LoginManager
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.ui.photo.facebook.FacebookLoginManager
import com.zalvara.android.ui.photo.gallery.GalleryActivity
import com.zalvara.android.utils.photohelper.BitmapHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import com.sikhshaadi.android.R
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Date

class PhotoSourceController(
    private val activity: Activity,
    private val resultListener: PhotoResultListener,
    private val controller: FacebookLoginManager.NoAlbumsListener
) {

    /**
     * Set only in initFacebookController, which only loginWithFacebook calls.
     */
    private lateinit var fbController: FacebookLoginManager

    /**
     * Replaced with a fresh helper on every startCamera call.
     */
    var cameraHelper: CameraIntentHelper? = null
        private set

    /**
     * Overwritten by each start method. Callbacks read the value present when they run, so a later
     * start call changes what an earlier camera capture sends.
     */
    private var eventRef: String? = ""
    private var eventLocation: String? = ""
    /**
     * Run after the upload service has been started for a captured photo. It defaults to an empty
     * lambda.
     */
    private var nextAction: (() -> Unit)? = null

    private fun initFacebookController() {
        // The current string values are handed over at construction, so later reassignments of the
        // fields do not reach this manager.
        fbController = FacebookLoginManager(
            WeakReference(activity),
            controller,
            eventRef,
            eventLocation
        )
    }

    private fun initCameraHelper() {

        cameraHelper = CameraIntentHelper(activity, object : CameraIntentHelperCallback {

            override fun deletePhotoWithUri(photoUri: Uri) {
                BitmapHelper.deleteImageWithUriIfExists(photoUri, activity.applicationContext)
            }

            override fun logException(e: Exception) {
                resultListener.showMessage(R.string.snackbar_myphoto_something_wrong)
            }

            override fun onCanceled() {
                resultListener.showMessage(R.string.snackbar_myphoto_could_not_take_photo)
            }

            override fun onCouldNotTakePhoto() {
                resultListener.showMessage(R.string.snackbar_myphoto_could_not_take_photo)
            }

            // The single captured URI is wrapped in a one-element list with a false flag. The
            // upload is tagged with the "Camera" medium.
            override fun onPhotoUriFound(dateCameraIntentStarted: Date, maxPhotoSize: Int, contentUri: Uri) {
                val mSelectedPhotoList = ArrayList<CommonPhotoUploadPojo>()
                mSelectedPhotoList.add(CommonPhotoUploadPojo(contentUri.toString(), false))

                val _intent = Intent(activity, UploadService::class.java)
                _intent.apply {
                    putExtra("MySelectedPhotoList", mSelectedPhotoList as Serializable)
                    putExtra("EVENT_REF", eventRef)
                    putExtra("EVENT_LOC", eventLocation)
                    putExtra("medium", "Camera")
                }

                activity.startService(_intent)

                nextAction?.invoke()
            }

            override fun onPhotoUriNotFound() {
                resultListener.showMessage(R.string.snackbar_myphoto_could_not_take_photo)
            }

            override fun onSdCardNotMounted() {
                resultListener.showMessage(R.string.snackbar_myphoto_sdcard_not_mounted)
            }
        })
    }

    /**
     * The fields are set before the helper is created so the capture callback sees these values.
     * An exception is only printed; the user gets no message.
     */
    fun startCamera(eventRef: String?, eventLocation: String?, flag: Boolean, nextAction: () -> Unit = {}) {
        this.eventRef = eventRef
        this.eventLocation = eventLocation
        this.nextAction = nextAction
        try {
            initCameraHelper()
            cameraHelper?.startCameraIntent(flag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun loginWithFacebook(eventRef: String?, eventLocation: String?) {
        this.eventRef = eventRef
        this.eventLocation = eventLocation
        initFacebookController()
        try {
            // The login result returns through the activity's onActivityResult, which must call
            // this controller's onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "user_photos", "email", "user_location"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadGalleryAlbums(eventRef: String?, eventLocation: String?) {
        this.eventRef = eventRef
        this.eventLocation = eventLocation
        GalleryLoadTask().execute()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The pending flag is set for every result, whatever its request code, before the result
        // is forwarded.
        fbController.fetchAlbumsPending = true
        fbController.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private inner class GalleryLoadTask : AsyncTask<String, String, ArrayList<GalleryAlbum>>() {

        override fun doInBackground(vararg params: String): ArrayList<GalleryAlbum> {

            // Columns are read below by position: 0 is the bucket id, 1 the bucket name, 2 the
            // image id.
            val projection = arrayOf(MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "_id")

            try {
                val resolver = activity.applicationContext.contentResolver

                // With no selection, every external image is returned, sorted by DATE_ADDED in
                // ascending order, so the last row is the newest image.
                val cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED)

                if (cursor != null) {

                    // The image count is an upper bound for the album count, since several images
                    // can share a bucket.
                    val result = ArrayList<GalleryAlbum>(cursor.count)
                    val albumSet = HashSet<Long>()

                    // Walk from the newest image so each album keeps its latest image as cover
                    if (cursor.moveToLast()) {
                        do {
                            val albumId = cursor.getLong(cursor.getColumnIndex(projection[0]))
                            val albumName = cursor.getString(cursor.getColumnIndex(projection[1]))
                            val imageId = cursor.getLong(cursor.getColumnIndex(projection[2]))

                            val imageUrlFullSize = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId).toString()

                            // Only the first image met per bucket is kept. For example, rows A
                            // (bucket 1, oldest), B (bucket 2) and C (bucket 1, newest) are walked
                            // C, B, A. This gives bucket 1 with cover C, then bucket 2 with cover
                            // B, and A is skipped.
                            if (!albumSet.contains(albumId)) {
                                result.add(GalleryAlbum(albumName, imageUrlFullSize))
                                albumSet.add(albumId)
                            }
                        } while (cursor.moveToPrevious())
                    }

                    cursor.close()
                    return result
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A failed query still yields an empty list, so GalleryActivity opens with no
                // albums instead of the flow stopping.
                return ArrayList()
            }

            // Reached when the resolver returns a null cursor, which also gives an empty list.
            return ArrayList()
        }

        override fun onPostExecute(galleryAlbums: ArrayList<GalleryAlbum>) {
            super.onPostExecute(galleryAlbums)
            val intent = Intent(activity, GalleryActivity::class.java)
            intent.putExtra(GalleryActivity.getIntentKey(), galleryAlbums)
            intent.putExtra("EVENT_REF", eventRef)
            intent.putExtra("EVENT_LOC", eventLocation)
            // Request code 1 sends GalleryActivity's result back to the calling activity.
            activity.startActivityForResult(intent, 1)
        }
    }

    interface PhotoResultListener {
        fun showMessage(messageRes: Int)
    }

}

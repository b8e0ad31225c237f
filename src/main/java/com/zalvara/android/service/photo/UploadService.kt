/*
 * Runs a started, unbound service that uploads the photos passed in its start intent and reports
 * progress and results through PhotoUploadNotifier. onStartCommand reads the photo list and event
 * extras, clears the injected tracker and hands the list to the injected uploader, whose start,
 * progress, completion and failure callbacks drive the notifications. On completion with a
 * non-empty stored token, an empty remaining list shows success and marks the member's photo
 * status. Otherwise a retry screen opens unless the internet was down. In both cases counts are
 * broadcast before the service stops. AppConstants.IS_SERVICE_RUNNING is raised at start and
 * lowered in onDestroy.
 */
package com.zalvara.android.service.photo

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.photo.request.PhotoUploadCache
import com.zalvara.android.ui.custom.ProgressRequestBody
import com.zalvara.android.ui.photo.common.RetryPhotoUploadActivity
import com.zalvara.android.utils.BroadcastToUpdatePhotoCount
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Inject

class UploadService : Service(), ProgressRequestBody.UploadCallbacks {
    /**
     * Stays null until the injection in onCreate, which runs before onStartCommand.
     */
    @Inject
    @JvmField
    var tracker: PhotoUploadCache? = null
    @Inject
    @JvmField
    var uploader: UploadingLogic? = null
    private var selectedPhotos: List<CommonPhotoUploadPojo>? = null
    private var fromRetry = false
    private var eventLoc = ""
    private var eventRef = ""
    var photoNotifier: PhotoUploadNotifier? = null
        private set
    /**
     * Set from the size of the selected list and broadcast as the uploaded count.
     */
    private var photoCount = 1
    private var medium = "app"
    private fun startUpload(imageList: List<CommonPhotoUploadPojo>?) {
        // All callbacks are registered before upload is called.
        uploader?.run {
            setOnStart {
                photoNotifier?.showUploadingNotification()
            }
            setOnProgress { current, max ->
                photoNotifier?.updateProgress(current!!, max!!)
            }
            // Acts only with a non-empty stored token; with an empty one the service just stops,
            // without notifying or broadcasting.
            setOnCompleted { totalNoOfImages, type ->
                if (!TextUtils.isEmpty( AppPreferenceHelper.getInstance(this@UploadService).abcToken) ){
                    // A null tracker or remaining list compares unequal to 0 and so takes the
                    // retry branch, not the success branch.
                    if (tracker?.getPhotosToUpload()?.size==0) {
                        photoNotifier?.showSuccessNotification()
                        updateMemberPhotoStatus(this@UploadService)
                    } else if (type!=UploadingLogic.FailedType.INTERNET_DOWN) {
                        // Posted to the main looper, with FLAG_ACTIVITY_NEW_TASK because the
                        // activity is started from a service context.
                        Handler(Looper.getMainLooper()).post {
                            val intent = Intent(applicationContext, RetryPhotoUploadActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    broadcastPhotoCount(totalNoOfImages)
                    stopSelf()
                }else{
                    stopSelf()
                }
            }
            // Failure only clears the notifications; the service is not stopped here.
            setOnFailure { code, message ->
                photoNotifier?.cancelNotifications()
            }
            upload(this@UploadService, imageList!!, eventRef, eventLoc, fromRetry,medium)
        }
    }

    private fun broadcastPhotoCount(totalNoOfImages: Int) {
        val broadcastToUpdatePhotoCount = BroadcastToUpdatePhotoCount(this)
        // photoCount is the number of photos selected at start; the total comes from the upload result.
        broadcastToUpdatePhotoCount.setPhotoUploadedCount(photoCount)
        broadcastToUpdatePhotoCount.setTotalNoOfPhotos(totalNoOfImages)
        broadcastToUpdatePhotoCount.sendBroadcast()
    }

    /**
     * Acts only when member info exists; the changed entity is assigned back through the helper's
     * setter.
     */
    private fun updateMemberPhotoStatus(context: Context) {
        val pref = AppPreferenceHelper.getInstance(context)
        if (pref.memberInfo != null) {
            val entity = pref.memberInfo
            entity.photoGraphStatus = "coming_soon"
            pref.memberInfo = entity
        }
    }

    override fun onProgressUpdate(percentage: Int) {

    }

    override fun onCreate() {
        super.onCreate()
        InjectorHolder.getInjector().inject(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        AppConstants.IS_SERVICE_RUNNING = false
        super.onDestroy()
        // A success notification is left for its own delayed cancel; anything else is removed.
        if (photoNotifier != null && !photoNotifier!!.isSuccessShown) photoNotifier?.cancelNotifications()
    }

    /**
     * Expects a non-null intent carrying a serializable list under MySelectedPhotoList; if either
     * is missing, the call throws.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        photoNotifier = PhotoUploadNotifier(this)
        tracker?.clear()
        AppConstants.IS_SERVICE_RUNNING = true
        selectedPhotos = intent!!.getSerializableExtra("MySelectedPhotoList") as List<CommonPhotoUploadPojo>
        fromRetry = intent.getBooleanExtra("fromRetry", false)
        eventRef = intent.getStringExtra("EVENT_REF") ?: ""
        eventLoc = intent.getStringExtra("EVENT_LOC") ?: ""
        medium = intent.getStringExtra("medium") ?: "app"

        val images = selectedPhotos!!.size
        photoCount = images

        // An empty location falls back to the reference, so both carry the same value.
        if (TextUtils.isEmpty(eventLoc) && !TextUtils.isEmpty(eventRef))
            eventLoc = eventRef
        tracker?.postStatus(eventRef, eventLoc)
        startUpload(selectedPhotos)
        // If the process is killed, the service is not restarted.
        return START_NOT_STICKY
    }

    /**
     * Swiping the task away clears both notifications; the service is not stopped here.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        photoNotifier?.cancelNotifications()
    }
}

/*
 * Shows only a non-cancelable bottom-sheet dialog that offers to retry the photo uploads held in
 * PhotoUploadCache. Continue clears the cache and closes the activity. Retry checks the network
 * and then restarts UploadService with the cached photos. The dialog being shown and each button
 * press are all tracked, both through trackerManager and through the kafka tracker.
 */
package com.zalvara.android.ui.photo.common

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.databinding.DialogRetryPhotoUploadBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.photo.request.PhotoUploadCache
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.tracking.RetryPhotoUploadFirebaseEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.outline_provider.TweakedViewOutlineProvider
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import java.io.Serializable
import javax.inject.Inject

class RetryPhotoUploadActivity : BaseActivity() {

    @Inject
    lateinit var repoPhoto: PhotoUploadCache

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var projectTracking: PhotoAnalyticsTracker

    private fun applyOutline(view: View) {
        // Outline providers and elevation exist only from Lollipop on, so older devices keep the
        // views unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        view.outlineProvider = TweakedViewOutlineProvider(view.resources, 0.98f, 0.9f, 4, 60)
        view.elevation = 20.0f
    }

    private fun startUploadService() {
        val mSelectedPhotoList = ArrayList<CommonPhotoUploadPojo>()
        // Each cached entry becomes an upload item with a false flag. The index from withIndex is
        // discarded.
        for ((_, item) in repoPhoto.getPhotosToUpload().withIndex()) {
            mSelectedPhotoList.add(CommonPhotoUploadPojo(item, false))
        }

        val _intent = Intent(this, UploadService::class.java)
        _intent.putExtra("MySelectedPhotoList", mSelectedPhotoList as Serializable)
        // The cache's message and status are reused as event ref and location. A null message
        // falls back to "retry_upload".
        _intent.putExtra("EVENT_REF", repoPhoto.getMessage() ?: "retry_upload")
        _intent.putExtra("EVENT_LOC", repoPhoto.getStatus())
        _intent.putExtra("fromRetry", true)
        startService(_intent)
        // The activity closes as soon as the service is started; the service carries on with the
        // upload.
        finish()
    }

    fun trackEvent(event: RetryPhotoUploadFirebaseEvent) {
        // event.name is the enum constant's name, and it is sent as the action in both trackers.
        val map = hashMapOf("event_type" to TrackableEvent.retry_photo_upload.name, "action" to event.name)
        trackerManager.dispatch(map)
        kafkaTracker.track(
            Schema.schema_photo_upload,
            projectTracking.buildEventParams(event.name, repoPhoto.getPhotosToUpload().size, "Retry")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before setUp, because setUp reads repoPhoto at once and the lateinit
        // field would otherwise throw.
        InjectorHolder.getInjector().inject(this)
        setUp()
    }

    override fun setUp() {
        val binding = DialogRetryPhotoUploadBinding.inflate(layoutInflater, null, false)
        val view: View = binding.root
        val dialog = BottomSheetDialog(this)

        applyOutline(binding.btnContinue)
        applyOutline(binding.btnRetry)

        dialog.setOnShowListener(DialogInterface.OnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Skipping the collapsed state and forcing expanded makes the sheet open at full
                // height, and a drag down does not stop half-way.
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        // With more than one photo, quantity 2 is used and the count is the format argument; for
        // example, 3 photos gives getQuantityString(..., 2, 3). Zero or one photo uses quantity 1
        // with no format argument.
        if (repoPhoto.getPhotosToUpload().size > 1)
            binding.uploadMsg.text = resources.getQuantityString(R.plurals.retry_photo_upload_msg, 2, repoPhoto.getPhotosToUpload().size)
        else
            binding.uploadMsg.text = resources.getQuantityString(R.plurals.retry_photo_upload_msg, 1)

        applyOutline(binding.btnContinue)
        applyOutline(binding.btnRetry)

        binding.btnContinue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                repoPhoto.clear()
                dialog.dismiss()
                trackEvent(RetryPhotoUploadFirebaseEvent.photo_upload_continue_for_now)
                finish()
            }
        })

        binding.btnRetry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Without a connection only a toast is shown. The dialog stays open so the user
                // can retry again, and the retry is still tracked below.
                if (!ZalvaraUtils.checkInternetAvailable(this@RetryPhotoUploadActivity)) {
                    Toast.makeText(this@RetryPhotoUploadActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
                } else {
                    startUploadService()
                    dialog.dismiss()
                }
                trackEvent(RetryPhotoUploadFirebaseEvent.photo_upload_retry)
            }
        })

        dialog.setContentView(view)
        // Back presses and outside taps cannot dismiss the sheet, so the user must choose Continue
        // or Retry.
        dialog.setCancelable(false)
        dialog.show()
        trackEvent(RetryPhotoUploadFirebaseEvent.photo_upload_retry_viewed)
    }
}

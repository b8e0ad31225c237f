/*
 * Shows the photos of one device album, which the activity already read, in a three-column
 * PhotoPickerAdapter grid limited to UPLOAD_PHOTO_LIMIT picks. The adapter's callbacks update the
 * title and the upload button and show a toast at the limit. Upload sends the picks, in the order
 * they were picked, to UploadService with the event extras taken from the arguments, then tracks
 * the count through trackUpload and closes the activity. The three trackers are injected in
 * onAttach and are read only on upload.
 */
package com.zalvara.android.ui.photo.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import java.io.Serializable

/**
 * The photos of the device album that the member opened in GalleryActivity. The member picks up
 * to UPLOAD_PHOTO_LIMIT photos; upload hands them to the upload service and closes the gallery
 * with result 1, which the photo screens take as "photos on their way".
 */
class GalleryPhotoListFragment : Fragment() {

    lateinit var analyticsTracker: TrackerManager

    lateinit var snowPlowKafkaTracker: SnowPlowKafkaTracker

    lateinit var photoViewModel: PhotoAnalyticsTracker

    private var adapter: PhotoPickerAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trackers must be set here because trackUpload reads these lateinit fields.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_facebook_photo_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val albumName = args.getString("Album_name")
        @Suppress("UNCHECKED_CAST")
        val photos = args.getSerializable("Gallery_PHOTO_LIST") as? ArrayList<CommonPhotoUploadPojo> ?: arrayListOf()
        val title = view.findViewById<TextView>(R.id.photo_list_title)
        val uploadButton = view.findViewById<Button>(R.id.photo_list_upload)
        title.text = albumName
        uploadButton.isEnabled = false
        val pickerAdapter = object : PhotoPickerAdapter(requireContext(), AppConstants.UPLOAD_PHOTO_LIMIT, photos) {
            override fun onSelectionChanged(count: Int) {
                uploadButton.isEnabled = count > 0
                // For example, with 2 picked the title reads as the selected-count string with 2,
                // and unpicking both brings back the album name.
                title.text = if (count > 0) getString(R.string.gallery_photos_selected, count) else albumName
            }

            override fun onMaxLimitReached() {
                Toast.makeText(
                    requireContext(),
                    resources.getQuantityString(
                        R.plurals.photo_info_max_reached_messages,
                        if (AppConstants.UPLOAD_PHOTO_LIMIT > 1) 2 else 1,
                        AppConstants.UPLOAD_PHOTO_LIMIT
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        adapter = pickerAdapter
        view.findViewById<RecyclerView>(R.id.photo_list).apply {
            layoutManager = GridLayoutManager(requireContext(), COLUMNS)
            this.adapter = pickerAdapter
        }
        // The activity has read the album's photos before opening this list.
        view.findViewById<View>(R.id.photo_list_progress).visibility = View.GONE
        uploadButton.setOnClickListener { uploadSelected(args) }
    }

    private fun uploadSelected(args: Bundle) {
        // Without an adapter the selection is empty and the click returns early.
        val selected = adapter?.getSelectedPhotos().orEmpty()
        if (selected.isEmpty()) return
        val activity = requireActivity()
        activity.startService(Intent(activity, UploadService::class.java).apply {
            // The selection is copied into an ArrayList so it can travel as a Serializable extra;
            // the order is the order of picking.
            putExtra("MySelectedPhotoList", ArrayList(selected) as Serializable)
            putExtra("EVENT_REF", args.getString("EVENT_REF"))
            putExtra("EVENT_LOC", args.getString("EVENT_LOC"))
            putExtra("medium", MEDIUM)
        })
        // Every picked photo is sent, so the tracked count equals the size of the selection.
        trackUpload(selected.size)
        activity.setResult(RESULT_PHOTOS_SENT)
        activity.finish()
    }

    /**
     * Reports the same event name, count and medium to the dispatcher and to the schema tracker;
     * for example, 3 photos are sent as count 3 with action "Gallery".
     */
    private fun trackUpload(count: Int) {
        analyticsTracker.dispatch(
            mapOf(
                "event_type" to TrackableEvent.photos_upload_count.name,
                "action" to MEDIUM,
                "count" to count
            )
        )
        snowPlowKafkaTracker.track(
            Schema.schema_photo_upload,
            photoViewModel.buildEventParams(TrackableEvent.photos_upload_count.name, count, MEDIUM)
        )
    }

    private companion object {
        const val COLUMNS = 3
        const val MEDIUM = "Gallery"
        // The photo screens go on with their flow on result 1 from the gallery.
        const val RESULT_PHOTOS_SENT = 1
    }
}

/*
 * Shows the photos of one Facebook album in a three-column grid, lets the member pick some of
 * them, and starts the upload service for the ones picked. onAttach injects the three trackers,
 * which must be set before uploadSelected reads them. onViewCreated builds an anonymous
 * FacebookPhotoAdapter whose callbacks drive the title text, the upload button and the progress
 * view. The upload click reads the adapter's selection, sends the picked photos' picture addresses
 * to the service with the event extras from the arguments, reports the count to both trackers, and
 * then closes the activity.
 */
package com.zalvara.android.ui.photo.facebook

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
import com.zalvara.android.data.parcelable_object.FacebookAlbumImages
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
 * The photos of the Facebook album the member opened ("FB_PHOTOS", all of them at once). The
 * member picks up to UPLOAD_PHOTO_LIMIT; upload hands their addresses to the upload service, which
 * downloads them, and closes the albums screen with result 1.
 */
class FacebookPhotoListFragment : Fragment() {

    lateinit var snowPlowKafkaTracker: SnowPlowKafkaTracker

    lateinit var photoAnalyticsTracker: PhotoAnalyticsTracker

    lateinit var trackerManager: TrackerManager

    private var adapter: FacebookPhotoAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before any view exists, so the lateinit trackers are set by the
        // time the upload button can be tapped.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_facebook_photo_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val albumName = args.getString("Album_name")
        val title = view.findViewById<TextView>(R.id.photo_list_title)
        val uploadButton = view.findViewById<Button>(R.id.photo_list_upload)
        val progress = view.findViewById<View>(R.id.photo_list_progress)
        title.text = albumName
        // The button stays disabled until onSelectionChanged reports at least one photo.
        uploadButton.isEnabled = false
        val photoAdapter = object : FacebookPhotoAdapter(requireContext()) {
            override fun onSelectionLimitReached() {
                // The quantity passed is 2 when the limit is above one and 1 otherwise, so the
                // plural form matches the limit; the limit itself is the format argument.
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

            // The album's photos are all handed over at once: there is no further page to fetch.
            override fun loadMorePhotos() = onPhotosEnd()

            override fun onPhotosEnd() {
                progress.visibility = View.GONE
            }

            override fun onSelectionChanged(selectedSize: Int) {
                // The title shows the count while any photo is picked; it goes back to the album
                // name when the count drops to zero.
                uploadButton.isEnabled = selectedSize > 0
                title.text = if (selectedSize > 0) getString(R.string.gallery_photos_selected, selectedSize) else albumName
            }
        }
        adapter = photoAdapter
        view.findViewById<RecyclerView>(R.id.photo_list).apply {
            layoutManager = GridLayoutManager(requireContext(), COLUMNS)
            this.adapter = photoAdapter
        }
        // A missing "FB_PHOTOS" list becomes an empty one, so the grid stays empty.
        photoAdapter.addPhotos(args.getParcelableArrayList<FacebookAlbumImages>("FB_PHOTOS").orEmpty(), false)
        uploadButton.setOnClickListener { uploadSelected(args) }
    }

    private fun uploadSelected(args: Bundle) {
        // Before onViewCreated the adapter is null, so the selection is empty and the click does
        // nothing.
        val selected = adapter?.selectedPhotos.orEmpty()
        if (selected.isEmpty()) return
        // Photos without a picture address are dropped, so the count sent can be smaller than the
        // selection; for example, 3 picked with one null picture sends 2 and tracks 2.
        val photos = ArrayList(selected.mapNotNull { it.picture?.let { picture -> CommonPhotoUploadPojo(picture, true) } })
        val activity = requireActivity()
        activity.startService(Intent(activity, UploadService::class.java).apply {
            // The service reads the list under this key, which is the same key the gallery list
            // uses.
            putExtra("MySelectedPhotoList", photos as Serializable)
            putExtra("EVENT_REF", args.getString("EVENT_REF"))
            putExtra("EVENT_LOC", args.getString("EVENT_LOC"))
            putExtra("medium", MEDIUM)
        })
        trackerManager.dispatch(
            mapOf("event_type" to TrackableEvent.photos_upload_count.name, "action" to MEDIUM, "count" to photos.size)
        )
        snowPlowKafkaTracker.track(
            Schema.schema_photo_upload,
            photoAnalyticsTracker.buildEventParams(TrackableEvent.photos_upload_count.name, photos.size, MEDIUM)
        )
        // The result is set before finish so that the caller receives it.
        activity.setResult(RESULT_PHOTOS_SENT)
        activity.finish()
    }

    private companion object {
        const val COLUMNS = 3
        const val MEDIUM = "Facebook"
        // The photo screens go on with their flow on result 1 from the albums screen.
        const val RESULT_PHOTOS_SENT = 1
    }
}

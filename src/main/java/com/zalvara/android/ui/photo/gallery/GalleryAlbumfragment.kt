/*
 * Shows the albums that the host activity passed under "GALLERY_ALBUM" as a two-column grid of
 * AlbumAdapter tiles. The activity is used as the adapter's listener, so album taps and messages
 * go straight to the activity.
 */
package com.zalvara.android.ui.photo.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.sikhshaadi.android.R

/**
 * The device's photo albums handed over by GalleryActivity ("GALLERY_ALBUM"); the album the member
 * picks goes to the host, which must be an AlbumSelectListener.
 */
class GalleryAlbumfragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_facebook_album_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val albums = arguments?.getSerializable("GALLERY_ALBUM") as? List<GalleryAlbum> ?: emptyList()
        view.findViewById<RecyclerView>(R.id.album_list).apply {
            layoutManager = GridLayoutManager(requireContext(), COLUMNS)
            // The unchecked cast throws if the host activity is not an AlbumSelectListener, and it
            // does so when the view is created.
            adapter = AlbumAdapter(albums, requireContext(), requireActivity() as AlbumSelectListener)
        }
    }

    private companion object {
        const val COLUMNS = 2
    }
}

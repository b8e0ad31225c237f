package com.zalvara.android.ui.photo.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.data.parcelable_object.FacebookAlbumDetails
import com.zalvara.android.data.parcelable_object.FacebookAlbumModel
import com.zalvara.android.ui.photo.common.ActivityBundleBridge
import com.sikhshaadi.android.R

/**
 * The member's Facebook albums, opened by FacebookLoginManager once the Graph API answered with at
 * least one album. The album model comes through ActivityBundleBridge under "FB_ALBUM_MODEL", the
 * event referrer and location as the "EVENT_REF"/"EVENT_LOC" extras. Picking an album opens its
 * photos in FacebookPhotoListFragment, which uploads the chosen ones and closes this screen.
 */
class FacebookPhotoAlbumsActivity : AppCompatActivity(), FacebookAlbumListener {

    private lateinit var container: FrameLayout
    private lateinit var albumList: RecyclerView
    private var albums: List<FacebookAlbumDetails> = emptyList()
    private var eventRef: String? = null
    private var eventLocation: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facebook_photo_albums)
        container = findViewById(R.id.fb_album_layout)

        val bundle = ActivityBundleBridge(this).restore(intent)
        albums = bundle?.getParcelable<FacebookAlbumModel>("FB_ALBUM_MODEL")?.data.orEmpty()
        eventRef = intent.getStringExtra("EVENT_REF") ?: bundle?.getString("EVENT_REF")
        eventLocation = intent.getStringExtra("EVENT_LOC") ?: bundle?.getString("EVENT_LOC")

        albumList = LayoutInflater.from(this).inflate(R.layout.fragment_facebook_album_list, container, false) as RecyclerView
        container.addView(albumList)
        albumList.layoutManager = LinearLayoutManager(this)
        val adapter = object : FacebookAlbumAdapter(ArrayList(), this@FacebookPhotoAlbumsActivity, this@FacebookPhotoAlbumsActivity) {
            // The Graph answer is handed over whole: there is no further page to fetch.
            override fun loadMoreAlbums() = onAlbumsEnd()

            override fun onAlbumsEnd() {
                if (itemCount == 0) showSnackBar("No albums found")
            }
        }
        albumList.adapter = adapter
        adapter.addAlbums(albums, false)

        // The album list is shown again when the member comes back from an album's photos.
        supportFragmentManager.addOnBackStackChangedListener {
            albumList.visibility = if (supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onAlbumSelected(albumImages: Any) {
        val photos = albumImages as? FacebookAlbumDetails.Photos ?: return
        val album = albums.firstOrNull { it.photos === photos }
        val fragment = FacebookPhotoListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("FB_PHOTOS", ArrayList(photos.data.orEmpty()))
                putString("Album_name", album?.name)
                putString("EVENT_REF", eventRef)
                putString("EVENT_LOC", eventLocation)
            }
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.fb_album_layout, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun showSnackBar(msg: String) {
        Snackbar.make(container, msg, Snackbar.LENGTH_SHORT).show()
    }
}

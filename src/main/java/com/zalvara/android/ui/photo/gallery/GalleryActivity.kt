/*
 * Shows the device image albums handed in by the launching intent and, once one is picked, loads
 * that album's images from MediaStore and shows them in a photo list fragment. onCreate adds the
 * album fragment, and its choice comes back through onAlbumSelected. A blank name closes the
 * activity. Any other name starts LoadPhotosTask, which fills photoList on a background thread.
 * onPostExecute then passes photoList, the album name and the event and registration extras to the
 * photo list fragment, which is put on the back stack so Back returns to the albums.
 */
package com.zalvara.android.ui.photo.gallery

import android.content.ContentUris
import android.database.Cursor
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.ui.base.BaseActivity
import com.sikhshaadi.android.R

class GalleryActivity : BaseActivity(), AlbumSelectListener {

    companion object {
        private const val INTENT_GALLERY_KEY = "INTENT_GALLERY"

        /**
         * Callers put the album list under this key, and onCreate reads it back under the same
         * key.
         */
        fun getIntentKey(): String = INTENT_GALLERY_KEY
    }

    var eventRef: String? = null
        private set
    var eventLoc: String? = null
        private set
    var albumName: String? = null
        private set
    private var galleryAlbums: ArrayList<GalleryAlbum>? = null
    private var photoList: ArrayList<CommonPhotoUploadPojo>? = null
    var isRegistration: Boolean = false
        private set


    /**
     * Only the row id and display name are read. The id is appended to the external images URI to
     * build each photo's content URI.
     */
    private val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME)

    override fun showSnackBar(message: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facebook_photo_albums)

        // The cast expects an ArrayList of GalleryAlbum. A missing extra gives null, and the cast
        // to this non-null type throws.
        galleryAlbums = intent.getSerializableExtra(INTENT_GALLERY_KEY) as ArrayList<GalleryAlbum>
        eventRef = intent.getStringExtra("EVENT_REF")
        eventLoc = intent.getStringExtra("EVENT_LOC")
        isRegistration = intent.getBooleanExtra("IS_REGISTRATION", false)

        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle().apply {
            putSerializable("GALLERY_ALBUM", galleryAlbums)
        }
        val fragment = GalleryAlbumfragment().apply {
            arguments = bundle
        }
        // The album fragment is added without a back stack entry, so it stays the root screen.
        transaction.add(R.id.fb_album_layout, fragment)
        transaction.commit()
    }

    override fun onAlbumSelected(selectedAlbumName: String?) {
        try {
            // The name is stored before the check so that onPostExecute sends the same name to the
            // photo list.
            albumName = selectedAlbumName
            // A null name, an empty name or a whitespace-only name such as "  " ends the activity
            // instead of querying.
            if (selectedAlbumName == null || selectedAlbumName.isBlank()) {
                finish()
            } else {
                LoadPhotosTask().execute(selectedAlbumName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    inner class LoadPhotosTask : AsyncTask<String, String, Void?>() {

        override fun doInBackground(vararg albumName: String?): Void? {
            var tempPhotolist: ArrayList<CommonPhotoUploadPojo>
            try {
                // The album name is bound to the bucket display name. Rows come sorted by
                // DATE_ADDED in the default ascending order.
                val cursor: Cursor? = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "${MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME} =?", arrayOf(albumName[0]), MediaStore.MediaColumns.DATE_ADDED)
                cursor?.let {
                    tempPhotolist = ArrayList(it.count)
                    // Newest photos first: walk the date-sorted cursor backwards
                    if (cursor.moveToLast()) {
                        do {
                            val id = cursor.getLong(cursor.getColumnIndex(projection[0]))
                            val name = cursor.getString(cursor.getColumnIndex(projection[1]))
                            val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                            tempPhotolist.add(CommonPhotoUploadPojo(id, name, contentUri.toString()))
                        } while (cursor.moveToPrevious())
                    }
                    cursor.close()
                    // The existing list is cleared and refilled, so picking a second album
                    // replaces the first album's photos instead of adding to them. If the query
                    // throws, photoList keeps its earlier contents, or stays null.
                    if (photoList == null) {
                        photoList = ArrayList()
                    }
                    photoList?.clear()
                    photoList?.addAll(tempPhotolist)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }


        /**
         * Runs on the main thread after doInBackground. photoList can still be null here if no
         * cursor came back on the first load.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            val bundle = Bundle().apply {
                putSerializable("Gallery_PHOTO_LIST", photoList)
                putString("Album_name", albumName)
                putString("EVENT_REF", eventRef)
                putString("EVENT_LOC", eventLoc)
                putBoolean("IS_REGISTRATION", isRegistration)
            }
            val fragment = GalleryPhotoListFragment().apply {
                arguments = bundle
            }
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fb_album_layout, fragment)
                addToBackStack(null)
                // Allows the commit even after the activity state is saved, at the risk of losing
                // this transaction if the activity is restored.
                commitAllowingStateLoss()
            }
        }
    }

    override fun onBackPressed() {
        // Popping the photo list entry brings the album fragment back. With no entries, the
        // default Back behaviour closes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}

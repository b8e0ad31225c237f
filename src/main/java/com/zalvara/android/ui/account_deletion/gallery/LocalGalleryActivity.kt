/*
 * Shows a device photo picker. Once storage and camera permissions are granted, it observes the
 * view model's state: first the albums in a two-column grid, then the chosen album's photos with
 * multi-select up to the view model's limit. Album taps go to the view model, which posts new
 * states back to the same observer. The done menu item appears once something is selected and
 * returns the selected photos as a result extra. Back presses also go through the view model,
 * which either returns to the albums or posts an exit state.
 */
package com.zalvara.android.ui.account_deletion.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.photo.gallery.AlbumAdapter
import com.zalvara.android.ui.photo.gallery.AlbumSelectListener
import com.zalvara.android.ui.photo.gallery.PhotoPickerAdapter
import com.sikhshaadi.android.R
import java.io.Serializable
import javax.inject.Inject

class LocalGalleryActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before permissions are requested; its listener starts the album load
     * once access is granted.
     */
    lateinit var permissionHelper: PermissionHelper
    /**
     * Set in onCreateOptionsMenu and null until the menu exists, so every use goes through a safe
     * call.
     */
    var doneMenuItem: MenuItem? = null
        private set
    /**
     * Replaced each time a PhotosState arrives; it stays null until the first album is opened, and
     * until then the done item does nothing.
     */
    var photoPickerAdapter: PhotoPickerAdapter? = null
    /**
     * Recorded when an album is tapped, before the view model is asked for its photos, so the
     * adapter built for the resulting state can fall back to this name as the title.
     */
    private var openedAlbumName: String = ""

    private val permissionListener: PermissionHelper.PermissionListener = object :
        PermissionHelper.PermissionListener {
        // The gallery cannot work without these permissions, so repeated refusal closes the
        // screen.
        override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
            finish()
        }

        override fun onPermissionGranted(requestCode: Int) {
            // The observer is attached only here, so no state is rendered before permission is
            // granted; reloadAlbums posts a loading state and then the albums.
            val result = viewModel.reloadAlbums()
            result.observe(this@LocalGalleryActivity, albumObserver)
        }
    }

    private fun requestPermissions() {
        // The request code is handed back to the listener callbacks, which do not use it.
        permissionHelper.requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
            762
        )
    }

    private val albumObserver: Observer<GalleryState> = object : Observer<GalleryState> {
        override fun onChanged(state: GalleryState?) {
            when (state) {
                is GalleryState.AlbumState -> {
                    val recyclerView = findViewById<RecyclerView>(R.id.photo_recyclerview)
                    // Set here on every album state; the photos branch below keeps this two-column
                    // grid and only swaps the adapter.
                    recyclerView.layoutManager = GridLayoutManager(this@LocalGalleryActivity, 2)
                    recyclerView.adapter = buildAlbumAdapter(state.albums)
                }

                is GalleryState.PhotosState -> {
                    photoPickerAdapter = buildPhotoPickerAdapter(openedAlbumName, state.photos)
                    val recyclerView = findViewById<RecyclerView>(R.id.photo_recyclerview)
                    recyclerView.adapter = photoPickerAdapter
                }

                // Nothing changes while loading; the previous adapter stays until the next state.
                GalleryState.LoadingState2 -> {
                }

                GalleryState.ExitState -> {
                    finish()
                }

                null -> Unit
            }
        }
    }

    private fun buildAlbumAdapter(albums: List<GalleryAlbum>): AlbumAdapter {
        return object : AlbumAdapter(albums, this, object : AlbumSelectListener {
            override fun showSnackBar(message: String) {
            }

            override fun onAlbumSelected(fragmentName: String?) {
                // A null name is ignored and the album list stays as it is.
                val albumName = fragmentName ?: return
                openedAlbumName = albumName
                viewModel.openAlbum(albumName)
            }
        }) {
        }

    }

    private fun buildPhotoPickerAdapter(
        albumName: String,
        photos: List<CommonPhotoUploadPojo>
    ): PhotoPickerAdapter {
        return object :
            PhotoPickerAdapter(this@LocalGalleryActivity, viewModel.limit, photos) {
            override fun onSelectionChanged(count: Int) {
                if (count > 0) {
                    // For example, picking three photos shows "3 selected" and reveals done;
                    // unpicking them all restores the album name and hides done.
                    title = "$count selected"
                    doneMenuItem?.isVisible = true
                } else {
                    title = "" + albumName
                    doneMenuItem?.isVisible = false
                }
            }

            override fun onMaxLimitReached() {

                // Only the plural quantity differs: a limit of 5 uses the quantity-2 form and a
                // limit of 1 the quantity-1 form, and the limit itself fills in the message in
                // both cases.
                if (viewModel.limit > 1) {
                    val message = resources.getQuantityString(
                        R.plurals.photo_info_max_reached_messages,
                        2,
                        viewModel.limit
                    )
                    showToast(message)
                } else {
                    val message = resources.getQuantityString(
                        R.plurals.photo_info_max_reached_messages,
                        1,
                        viewModel.limit
                    )
                    showToast(message)
                }

            }
        }
    }

    private fun showToast(message: String) {
        val toast = Toast(this)
        // Uses a custom red chip layout, and the message is written into its textView child.
        toast.view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null, false)
        val textView: TextView = toast.view.findViewById(R.id.textView)
        textView.text = message
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LocalGalleryViewModel

    /**
     * Back is routed through the view model: inside an album it reloads the album list, otherwise
     * it posts ExitState, which the observer turns into finish().
     */
    override fun onBackPressed() {
        viewModel.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_gallery)

        val recyclerView = findViewById<RecyclerView>(R.id.photo_recyclerview)
        recyclerView.layoutManager
        // Injection must come before the provider call, because viewModelFactory is lateinit and
        // read right after.
        InjectorHolder.getInjector().inject(this)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(LocalGalleryViewModel::class.java)

        // Without the extra, the view model keeps its own default of 5.
        if (intent.hasExtra("limit")) {
            viewModel.limit = intent.getIntExtra("limit", 5)
        }

        // The listener is set before requestPermissions so the grant callback has a target;
        // viewModel is already assigned by then.
        val helper = PermissionHelper(this)
        helper.setPermissionListener(permissionListener)
        permissionHelper = helper
        title = "Click to select"
        requestPermissions()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        // Stays hidden until onSelectionChanged reports a count above zero.
        doneMenuItem = menu?.findItem(R.id.menu_item_done)
        doneMenuItem?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_item_done -> {
                // Returns the picker's selected photos under "data" with RESULT_OK; before any
                // album is opened the adapter is null and the tap is ignored.
                photoPickerAdapter?.let {
                    val intent = Intent()
                    intent.putExtra("data", it.getSelectedPhotos() as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to the helper only on API 23 and up, where runtime permissions
        // exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}

/*
 * Exercises the member's own-photos screen against a shared back end. Each test sets a Facebook
 * application id and client token, signs in, builds MyPhotosActivity inside
 * backend.holdingAnswers, and then waits with settle for the grid. The tests cover several paths.
 * A tap on a tile must send the intent for the full-screen album. An upload run through
 * UploadService must join the open grid, with the server holding the exact bytes sent. A member
 * with no photos must be able to reach the add-photo sheet and the photo-settings row. The spinner
 * must hide, and a refused refresh must leave the list in place.
 */
package com.zalvara.android.ui.photo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendRule
import backend.holdingAnswers
import backend.read
import backend.settle
import backend.signIn
import com.facebook.FacebookSdk
import com.sikhshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.ui.photo.setting.PhotoVisibilitySettingActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.ui.photo.my_album.UploadPhotoAlbumActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** The member's own photos, from the back end: a grid of them; a tap opens them full screen at that photo. */
@RunWith(RobolectricTestRunner::class)
class MyPhotosActivityTest {

    companion object {
        /**
         * A class rule, so every test of this class talks to the same back end.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    @Test
    fun listsTheMembersPhotosAndOpensOneFullScreen() {
        // The Facebook SDK (a photo source of this screen) needs the app's id; none is configured here.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The scene change to the grid waits for the loading scene's first frame, as on a device.
        val activity = backend.holdingAnswers {
            // The build and a 300 ms settle run inside holdingAnswers, so the loading scene gets
            // its frame before the back end's answers go out.
            Robolectric.buildActivity(MyPhotosActivity::class.java).setup().get().also { settle(millis = 300) }
        }
        // Waits for the grid's adapter. The safe call covers the grid view not yet being in the
        // hierarchy while the scene changes.
        settle({ activity.findViewById<RecyclerView>(R.id.actPhoto_recyclerview)?.adapter != null })
        val grid = activity.findViewById<RecyclerView>(R.id.actPhoto_recyclerview)
        // This member has two photos on the back end, which is why two tiles and, below, two URLs
        // are expected.
        assertEquals(2, grid.adapter!!.itemCount)

        // Tapping the second tile, at position 1, should open the album at that same position.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_grid_photo).performClick()
        val album = shadowOf(activity).nextStartedActivity
        assertEquals(UploadPhotoAlbumActivity::class.java.name, album.component!!.className)
        // The album receives full URLs, each built from the back end's base URL and the stored
        // file name, in grid order.
        assertEquals(listOf(backend.baseUrl() + "ZA1001-1.jpg", backend.baseUrl() + "ZA1001-2.jpg"), album.getStringArrayExtra("images")!!.toList())
        assertEquals(1, album.getIntExtra("position", -1))
    }

    @Test
    fun aPhotoUploadedWhileTheScreenIsOpenJoinsTheGrid() {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        // The token is kept so the test can read the photo list straight from the back end
        // afterwards.
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = backend.holdingAnswers {
            Robolectric.buildActivity(MyPhotosActivity::class.java).setup().get().also { settle(millis = 300) }
        }
        // A lambda rather than a value, so each call reads the current item count. A missing grid
        // or adapter counts as 0.
        val grid = { activity.findViewById<RecyclerView>(R.id.actPhoto_recyclerview)?.adapter?.itemCount ?: 0 }
        settle({ grid() > 0 })
        // The count before the upload. The new photo must land at index shown, directly after the
        // existing ones.
        val shown = grid()
        // As the gallery's photo list starts the upload; the service tells the open screen when it is done.
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.filesDir, "picked.png")
        // A 40 by 40 ARGB bitmap written as PNG gives a real image file for the service to read
        // and re-encode.
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The service is built and started directly with one picked file and the my_photos event
        // reference, under the extras a photo selection is handed over with.
        Robolectric.buildService(UploadService::class.java, Intent(app, UploadService::class.java)
            .putExtra("MySelectedPhotoList", arrayListOf(CommonPhotoUploadPojo(picked.path, false)))
            .putExtra("EVENT_REF", "my_photos")).create().startCommand(0, 1)
        // Allows up to ten seconds for the service to upload and for the open screen to add the
        // tile.
        settle({ grid() == shown + 1 }, 10000)
        assertEquals(shown + 1, grid())
        // Its tile draws it.
        val tile = { (activity.findViewById<RecyclerView>(R.id.actPhoto_recyclerview).findViewHolderForAdapterPosition(shown)
            ?.itemView?.findViewById<ImageView>(R.id.iv_grid_photo)?.drawable as? BitmapDrawable)?.bitmap }
        // The tile's image loads asynchronously. The safe cast yields null until a BitmapDrawable
        // is set, so the wait polls for a real bitmap.
        settle({ tile() != null }, 10000)
        assertTrue("tile ${tile()}", (tile()?.width ?: 0) > 0)
        // The back end serves the new photo's path with the bytes the app sent: the picked photo as WebP at quality 80.
        val path = backend.read("api/photo/ZA1001", token).getJSONArray("data").getJSONObject(0).getJSONArray("photos")
            .let { it.getJSONObject(it.length() - 1).getString("large") }
        // The path is taken from the last entry of the member's photos array, where the newest
        // photo sits. Re-encoding the picked file the same way gives the expected bytes, which are
        // compared byte for byte with a plain download of that path.
        val sent = ByteArrayOutputStream().also { BitmapFactory.decodeFile(picked.path).compress(Bitmap.CompressFormat.WEBP, 80, it) }.toByteArray()
        assertArrayEquals(sent, OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).build()).execute().use { it.body!!.bytes() })
    }

    @Test
    fun aMemberWithoutPhotosMayAddUpToTheLimitAndThePhotoSettingsRowOpensTheVisibilityScreen() {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        // This member starts with no photos, so the screen offers the add-photo overlay instead of
        // a grid.
        backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        // The photo limit, as the sign-in keeps it from the back end's config.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setPreference("key_maximum_photo_allowed", 20)
        val activity = backend.holdingAnswers {
            Robolectric.buildActivity(MyPhotosActivity::class.java).setup().get().also { settle(millis = 300) }
        }
        // UPLOAD_PHOTO_LIMIT is a static shared across tests, and other tests set it to other
        // values. The wait is for the screen to copy 20 from the stored preference into it.
        settle({ AppConstants.UPLOAD_PHOTO_LIMIT == 20 })
        assertEquals(20, AppConstants.UPLOAD_PHOTO_LIMIT)
        // Tapping the overlay should show the image picker bottom sheet under the tag BottomSheet
        // Fragment.
        activity.findViewById<View>(R.id.iv_overlay_ripple).performClick()
        settle({ activity.supportFragmentManager.findFragmentByTag("BottomSheet Fragment") != null }, 3000)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("BottomSheet Fragment") is ImagePickerBottomSheetFragment)

        activity.findViewById<View>(R.id.photo_settings).performClick()
        // The settings row first asks for a storage permission. The wait is for Robolectric to
        // record that request.
        settle({ shadowOf(activity).lastRequestedPermission != null }, 3000)
        // The system answers the row's request.
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions)
        // Even a denial leads on to the visibility screen, as the next assertions check.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val visibility = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoVisibilitySettingActivity::class.java.name, visibility.intent.component!!.className)
        // The visibility screen is started for a result with request code 3.
        assertEquals(3, visibility.requestCode)
    }

    @Test
    fun theLoadingSpinnerGoesOnceThePhotosAreListed() {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = backend.holdingAnswers {
            Robolectric.buildActivity(MyPhotosActivity::class.java).setup().get().also { settle(millis = 300) }
        }
        // The spinner is only checked once the grid has items.
        settle({ (activity.findViewById<RecyclerView>(R.id.actPhoto_recyclerview)?.adapter?.itemCount ?: 0) > 0 })
        // A further 500 ms lets the spinner's hiding run before its visibility is read.
        settle(millis = 500)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbloadingPhotoData).visibility)
    }

    @Test
    fun aRefreshThatTheBackEndRefusesKeepsThePhotosStopsItsSpinnerAndSaysSo() {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        // The token is needed to end this session on the back end directly, outside the app.
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = backend.holdingAnswers {
            Robolectric.buildActivity(MyPhotosActivity::class.java).setup().get().also { settle(millis = 300) }
        }
        val grid = { activity.findViewById<RecyclerView>(R.id.actPhoto_recyclerview)?.adapter?.itemCount ?: 0 }
        settle({ grid() > 0 })
        val shown = grid()
        // She signed out on another phone, then pulls to refresh here.
        backend.read("user/logout?abc=$token", token)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        // onRefresh is called directly, as the swipe layout's listener would be on a pull.
        activity.onRefresh()
        // Waits, for up to five seconds, until refreshing has stopped and the grid still has
        // items.
        settle({ !swipe.isRefreshing && grid() > 0 }, 5000)
        assertFalse(swipe.isRefreshing)
        // Her photos stay listed.
        assertEquals(shown, grid())
        // The refusal is reported by a toast with the something-wrong text, not by clearing the
        // grid.
        assertEquals(activity.getString(R.string.snackbar_myphoto_something_wrong), ShadowToast.getTextOfLatestToast())
    }
}

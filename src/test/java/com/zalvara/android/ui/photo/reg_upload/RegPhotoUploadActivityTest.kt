/*
 * Checks that the photo step after registration hands the phone's albums to the gallery.
 * DeviceImages is installed, storage and camera permissions are granted, and the member signs in.
 * The From gallery button is then found by its text and clicked. The intent started for a result
 * must name GalleryActivity and carry the Camera and WhatsApp Images albums.
 */
package com.zalvara.android.ui.photo.reg_upload

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import backend.BackendRule
import backend.settle
import backend.signIn
import com.facebook.FacebookSdk
import com.sikhshaadi.android.R
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.ui.photo.gallery.DeviceImages
import com.zalvara.android.ui.photo.gallery.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photo step after registration: From gallery opens the phone's albums. */
@RunWith(RobolectricTestRunner::class)
class RegPhotoUploadActivityTest {

    companion object {
        /**
         * A class rule, so the sign-in below uses the back end shared by the class.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    /**
     * Collects every Button in the view tree, depth first. The test finds the one to tap by its
     * text, not by an id.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun fromGalleryOpensThePhonesAlbums() {
        // The Facebook SDK (a photo source of this screen) needs the app's id; none is configured here.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        DeviceImages.install()
        // The permissions are granted up front, so the test has no permission request to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        val activity = Robolectric.buildActivity(RegPhotoUploadActivity::class.java).setup().get()
        // first throws if no button carries the From gallery text.
        buttons(activity.window.decorView).first { it.text == activity.getString(R.string.from_gallery) }.performClick()
        // peek leaves the intent in place for the next line to take.
        settle({ shadowOf(activity).peekNextStartedActivityForResult() != null })

        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val albums = gallery.getSerializableExtra(GalleryActivity.getIntentKey()) as ArrayList<GalleryAlbum>
        // The provider's three images fall into two buckets, so there are two albums: Camera,
        // holding ids 1 and 3, and WhatsApp Images, holding id 2, in this order.
        assertEquals(listOf("Camera", "WhatsApp Images"), albums.map { it.name })
    }
}

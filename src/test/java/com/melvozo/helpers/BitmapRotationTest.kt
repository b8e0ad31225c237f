/*
 * Writes a 40 x 30 JPEG with javax.imageio and tags it with the EXIF orientation for a 90-degree
 * turn. It then checks that BitmapRotation reads 90 degrees from the file, and that turning a 40 x
 * 30 bitmap by that much swaps its sides to 30 x 40.
 */
package com.melvozo.helpers

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo upload (UploadingLogic) turns a camera photo upright from the orientation written in its file. */
@RunWith(RobolectricTestRunner::class)
class BitmapRotationTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun aSidewaysCameraPhotoIsTurnedUpright() {
        val photo = File(folder.root, "camera.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        ExifInterface(photo.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val degrees = BitmapRotation.exifRotation(photo.path)
        assertEquals(90, degrees)
        val upright = BitmapRotation.rotate(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), degrees)!!
        assertEquals(30 to 40, upright.width to upright.height)
    }
}

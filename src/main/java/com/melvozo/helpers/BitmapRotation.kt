package com.melvozo.helpers

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.IOException

/**
 * Turns photos upright from the orientation their camera wrote into the file.
 */
object BitmapRotation {

    /**
     * Degrees clockwise that the photo at the path must be turned to stand upright; 0 when the
     * file says nothing or cannot be read.
     */
    @JvmStatic
    fun exifRotation(path: String): Int = try {
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        0
    }

    /**
     * A copy of the bitmap turned by the degrees; a missing bitmap stays missing.
     */
    @JvmStatic
    fun rotate(bitmap: Bitmap?, degrees: Int): Bitmap? {
        if (bitmap == null) return null
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}

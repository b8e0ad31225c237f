package com.zalvara.android.ui.photo.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * Stand-in for the device's media store (no device here): the images on the phone, by album,
 * answered to the columns asked for; an album name selection keeps that album's images. An image's
 * address opens a small JPEG's file, as the media store hands a picked photo. The host's image
 * decoder makes nothing of a file descriptor (Robolectric's native decoder), so an open for an image
 * type is refused and the decoder opens the photo as a stream, as from a provider that offers no type.
 */
class DeviceImages : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.ImageColumns._ID)
        val cursor = MatrixCursor(columns)
        IMAGES.filter { args == null || it[MediaStore.MediaColumns.BUCKET_DISPLAY_NAME] == args[0] }
            .forEach { image -> cursor.addRow(columns.map { image[it] }) }
        return cursor
    }

    override fun getType(uri: Uri): String = "image/jpeg"

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = java.io.File(context!!.cacheDir, "device-image-${uri.lastPathSegment}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor =
        if (mimeTypeFilter == "*/*") super.openTypedAssetFile(uri, mimeTypeFilter, opts)
        else throw java.io.FileNotFoundException("no descriptor for an image type on the host: $uri")

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private fun image(id: Long, bucket: Long, album: String, name: String) = mapOf(
            MediaStore.Images.ImageColumns._ID to id, MediaStore.MediaColumns.BUCKET_ID to bucket,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to album, MediaStore.Images.ImageColumns.DISPLAY_NAME to name,
            MediaStore.MediaColumns.DATE_ADDED to id)

        /** Two photos in Camera, one in WhatsApp Images, oldest first. */
        val IMAGES = listOf(image(1, 10, "Camera", "IMG_1.jpg"), image(2, 20, "WhatsApp Images", "IMG_2.jpg"), image(3, 10, "Camera", "IMG_3.jpg"))

        fun install() { Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY) }
    }
}

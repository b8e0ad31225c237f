package com.zalvara.android.utils.photohelper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object BitmapHelper {

    /**
     * Deletes the image that the uri names, when there is one: a file uri's file, or a content
     * uri's row through the content resolver. Returns whether an image was deleted.
     */
    @JvmStatic
    fun deleteImageWithUriIfExists(uri: Uri, context: Context): Boolean {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE, null -> {
                val file = uri.path?.let { File(it) }
                file != null && file.exists() && file.delete()
            }
            ContentResolver.SCHEME_CONTENT -> context.contentResolver.delete(uri, null, null) > 0
            else -> false
        }
    }
}

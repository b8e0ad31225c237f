package co.quarofen.livenesscheck

import android.content.Context
import java.io.File

/**
 * Creates the files that captured pictures are written to, in a folder of the app's private files.
 */
class PhotoFileStore(private val context: Context) {

    /**
     * A new JPEG file named after fileName and the capture time, in the given folder.
     */
    fun createFile(fileName: String, directory: String): File {
        val folder = File(context.filesDir, directory)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return File(folder, "${fileName}_${System.currentTimeMillis()}.jpg")
    }
}

package co.quarofen.livenesscheck

/**
 * Folders under the app's private files where the liveness check keeps its pictures.
 */
object FileDirectories {
    const val PHOTOS = "photos"
    const val SELFIE_DIRECTORY = "selfie"
}

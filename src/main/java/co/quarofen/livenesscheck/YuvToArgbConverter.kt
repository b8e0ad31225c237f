package co.quarofen.livenesscheck

/**
 * Converts a YUV_420_888 camera frame (its three planes copied into arrays) to ARGB pixels.
 */
object YuvToArgbConverter {

    @JvmStatic
    fun convert(
        yPlane: ByteArray,
        uPlane: ByteArray,
        vPlane: ByteArray,
        width: Int,
        height: Int,
        yRowStride: Int,
        uvRowStride: Int,
        uvPixelStride: Int,
        out: IntArray
    ) {
        var index = 0
        for (row in 0 until height) {
            val yRow = yRowStride * row
            val uvRow = uvRowStride * (row shr 1)
            for (column in 0 until width) {
                val uvOffset = uvRow + (column shr 1) * uvPixelStride
                val y = (yPlane[yRow + column].toInt() and 0xff)
                val u = (uPlane[uvOffset].toInt() and 0xff) - 128
                val v = (vPlane[uvOffset].toInt() and 0xff) - 128
                // ITU-R BT.601 full-range coefficients.
                val r = clamp(y + (1.402f * v).toInt())
                val g = clamp(y - (0.344f * u + 0.714f * v).toInt())
                val b = clamp(y + (1.772f * u).toInt())
                out[index++] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
    }

    private fun clamp(value: Int): Int = if (value < 0) 0 else if (value > 255) 255 else value
}

/*
 * Reads a bundled asset file fully into memory and decodes it as UTF-8 text.
 */
package com.zalvara.android.data.api

import android.content.Context

import java.io.InputStream
import java.nio.charset.Charset

class AssetReader(private val context: Context) {
    private fun readStream(stream: InputStream): ByteArray {
        val buffer = stream.readBytes()
        stream.close()
        return buffer
    }


    /**
     * Throws if the asset path does not exist, because the path goes straight to assets.open.
     */
    fun readAssetText(filePath: String): String {
        val stream = context.assets.open(filePath)
        val data = readStream(stream)
        return String(data, Charset.forName("UTF-8"))
    }
}

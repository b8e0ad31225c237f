package com.zalvara.android.core.assets

import com.zalvara.android.MyApplication
import com.zalvara.android.data.api.AssetReader as ContextAssetReader

/**
 * Reads a bundled JSON asset as text through the application's context, for callers that hold no
 * context of their own.
 */
object AssetReader {

    fun readJson(fileName: String): String =
        ContextAssetReader(MyApplication.getAppContext()).readAssetText(fileName)
}

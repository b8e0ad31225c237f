/*
 * Contract for fetching string and string-array resources by integer resource id.
 */
package com.zalvara.android.utils.stringloader

interface IStringLoader {
    fun getArray(id: Int): Array<String>
    fun getStringResource(id: Int): String
}

/*
 * Resolves string and string-array resources through the held Context's resources, and
 * getStringResource delegates to Context.getString.
 */
package com.zalvara.android.utils.stringloader

import android.content.Context

class StringLoader(val context: Context): IStringLoader {

    override fun getArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    override fun getStringResource(id:Int): String {
        return context.getString(id)
    }
}

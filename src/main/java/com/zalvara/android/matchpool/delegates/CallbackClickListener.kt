/*
 * Wraps a lambda as a click listener and hands it the clicked view.
 */
package com.zalvara.android.matchpool.delegates

import android.view.View

internal class CallbackClickListener(private val callback: (View) -> Unit): View.OnClickListener{
    override fun onClick(view: View) {
        callback(view)
    }

}

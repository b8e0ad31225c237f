/*
 * A Play services failure listener that only prints the stack trace of each exception.
 */
package com.zalvara.android.ui.login

import com.google.android.gms.tasks.OnFailureListener

internal object FailureLogger : OnFailureListener {

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }

}

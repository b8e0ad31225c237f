/*
 * Callback for loading state; when isFullScreen is omitted it defaults to false.
 */
package com.zalvara.android.ui.login

interface LoadingListener {

    fun onLoading(isLoading: Boolean, isFullScreen: Boolean = false)

}

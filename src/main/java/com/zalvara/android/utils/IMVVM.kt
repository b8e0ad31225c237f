/*
 * Groups an empty Api marker with a view's success, error and loading callbacks.
 */
package com.zalvara.android.utils

interface IMVVM {
    interface Api

    interface View {
        fun onSuccess(text: String = "")
        fun onError(text: String = "")
        fun onLoading(loading: Boolean)
    }
}

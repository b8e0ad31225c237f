/*
 * Callback interface that receives an integer result, which may be null.
 */
package com.zalvara.android.ui.matches

interface IntValueCallback {
    fun onValue(value: Int?)
}

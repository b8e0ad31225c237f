package com.zalvara.android.ui.relationship

/**
 * A state whose layout offers a connect button (not contacted yet, or contacted again after a
 * cancel); layouts bind it as their connect handler.
 */
interface ConnectHandler {
    fun connect()
}

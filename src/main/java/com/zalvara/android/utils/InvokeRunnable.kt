package com.zalvara.android.utils

/**
 * Runnable that invokes the wrapped action.
 */
private class InvokeRunnable(private val action: () -> Any?) : Runnable {
    /**
     * The action's return value is discarded.
     */
    override fun run() {
        action.invoke()
    }
}

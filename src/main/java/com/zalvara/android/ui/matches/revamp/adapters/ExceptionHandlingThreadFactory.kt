package com.zalvara.android.ui.matches.revamp.adapters

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.ThreadFactory

/**
 * Threads of the wrapped factory that report an uncaught exception instead of taking the app down.
 */
class ExceptionHandlingThreadFactory(private val delegate: ThreadFactory) : ThreadFactory {

	override fun newThread(runnable: Runnable): Thread =
		delegate.newThread(runnable).apply {
			setUncaughtExceptionHandler { thread, throwable ->
				Log.e(TAG, "Uncaught exception on ${thread.name}", throwable)
				FirebaseCrashlytics.getInstance().recordException(throwable)
			}
		}

	private companion object {
		const val TAG = "ExceptionHandlingThreadFactory"
	}
}

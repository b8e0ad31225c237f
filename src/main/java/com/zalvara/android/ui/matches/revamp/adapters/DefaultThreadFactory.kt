package com.zalvara.android.ui.matches.revamp.adapters

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * Plain threads, as the platform's default thread factory makes them; when a name is given, each
 * thread carries it.
 */
class DefaultThreadFactory(private val threadName: String? = null) : ThreadFactory {

	private val delegate: ThreadFactory = Executors.defaultThreadFactory()

	override fun newThread(runnable: Runnable): Thread = delegate.newThread(runnable).apply {
		threadName?.let { name = it }
	}
}

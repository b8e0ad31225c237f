package com.zalvara.android.ui.matches.revamp.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AsyncDifferFactory {

	fun <T> create(diffCalllback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> {
		// Each call builds a new two-thread pool, so every differ config gets its own background
		// executor; exceptions are handled by the wrapping thread factory.
		val executor: ExecutorService = ExceptionHandlingThreadFactory(DefaultThreadFactory()).
			let { Executors.newFixedThreadPool(/* nThreads = */ 2, /* threadFactory = */ it) }

		return AsyncDifferConfig.Builder<T>(diffCalllback).apply { setBackgroundThreadExecutor(executor) }.build()
	}
}

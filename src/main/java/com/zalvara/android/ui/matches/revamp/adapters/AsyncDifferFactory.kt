package com.zalvara.android.ui.matches.revamp.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AsyncDifferFactory {

	// A single two-thread pool is shared by every differ config as its background
	// executor; exceptions are handled by the wrapping thread factory.
	private val executor: ExecutorService = ExceptionHandlingThreadFactory(DefaultThreadFactory()).
		let { Executors.newFixedThreadPool(/* nThreads = */ 2, /* threadFactory = */ it) }

	fun <T> create(diffCalllback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> {

		return AsyncDifferConfig.Builder<T>(diffCalllback).apply { setBackgroundThreadExecutor(executor) }.build()
	}
}

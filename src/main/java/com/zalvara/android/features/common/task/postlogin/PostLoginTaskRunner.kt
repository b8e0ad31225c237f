package com.zalvara.android.features.common.task.postlogin

/**
 * Runs the tasks that follow a login once the main screen has started, one after another in the
 * order they were given.
 */
class PostLoginTaskRunner(private val tasks: List<Runnable>) {

    fun run() {
        tasks.forEach { it.run() }
    }
}

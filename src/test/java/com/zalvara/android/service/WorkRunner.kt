package com.zalvara.android.service

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * WorkManager for a test, set up through the library's own classes as work-testing's
 * WorkManagerTestInitHelper does (work-testing is not on the class path): its database in memory, its
 * own tasks run on the calling thread and workers on a background thread, as WorkManager runs them.
 */
object WorkRunner {

    private val direct = Executor { it.run() }

    @JvmStatic
    fun manager(context: Context): WorkManagerImpl {
        val configuration = Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(direct).build()
        val manager = WorkManagerImpl(context.applicationContext, configuration, WorkManagerTaskExecutor(direct), true)
        WorkManagerImpl.setDelegate(manager)
        return manager
    }

    /** Makes the worker with the configuration's worker factory and its parameters, and runs it, as WorkerWrapper does. */
    @JvmStatic
    fun run(context: Context, manager: WorkManagerImpl, worker: Class<out ListenableWorker>): ListenableWorker.Result {
        val tasks = manager.workTaskExecutor
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            manager.configuration.executor, tasks, manager.configuration.workerFactory,
            WorkProgressUpdater(manager.workDatabase, tasks), WorkForegroundUpdater(manager.workDatabase, manager.processor, tasks))
        val made = manager.configuration.workerFactory.createWorkerWithDefaultFallback(context.applicationContext, worker.name, parameters)!!
        return made.startWork().get(20, TimeUnit.SECONDS)
    }
}

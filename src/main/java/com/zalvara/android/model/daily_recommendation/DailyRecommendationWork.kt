/*
 * A WorkManager worker that injects the daily recommendation repository, calls refresh on each run
 * and reports success unless refresh throws.
 */
package com.zalvara.android.model.daily_recommendation

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zalvara.android.di.InjectorHolder
import java.util.Calendar
import javax.inject.Inject

open class DailyRecommendationWork(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject lateinit var repo : IDailyRecommendationRepo

    override fun doWork(): ListenableWorker.Result {
        // Must run before repo is read, because the field is lateinit and is filled only by this
        // injection.
        InjectorHolder.getInjector().inject(this)
        repo.refresh()
        println("Work: Refreshed: ${Calendar.getInstance().time}")
        // Success is returned every time, so WorkManager never retries a run that refreshed
        // nothing.
        return ListenableWorker.Result.success()
    }

}

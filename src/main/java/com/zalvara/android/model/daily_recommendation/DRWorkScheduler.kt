/*
 * Schedules background refreshes of the daily recommendations through WorkManager. smartSchedule
 * checks the unique periodic work once per call; if nothing is queued under that name, or every
 * entry has finished, it starts an initialization service for an immediate fetch and then enqueues
 * two unique periodic requests for DailyRecommendationWork. The hourly request needs charging, a
 * network and, on API 23 and up, an idle device; the three-hourly request needs only a network.
 * deScheduleDRWorker cancels both requests by unique name and then by their shared tag.
 */
package com.zalvara.android.model.daily_recommendation

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zalvara.android.service.DRInitializationIntentService
import java.util.concurrent.TimeUnit

object DRWorkScheduler {

    const val UNIQUE_PREIODIC_WORK = "dr_periodic_work"
    const val UNIQUE_IDLE_WORK = "dr_hourly_idle_work"

    private const val Tag = "DRWORK"
    private enum class TAGS{
        worker_dr
    }

    /**
     * While no periodic work is scheduled (the first launch after a login, or after the daily
     * recommendations screen cancelled it), the first fetch runs at once and the workers are set up.
     */
    fun smartSchedule(owner: LifecycleOwner, context: Context) {
        var looked = false
        WorkManager.getInstance().getWorkInfosForUniqueWorkLiveData(UNIQUE_PREIODIC_WORK).observe(owner) { infos ->
            // Only the work as this call finds it counts: a cancel that the daily recommendations
            // screen makes later is taken up at the next call.
            if (looked) return@observe
            looked = true
            // An empty list means nothing was ever enqueued under the name; a cancelled work
            // counts as finished, so a cancel also leads to rescheduling.
            if (infos.isNullOrEmpty() || infos.all { it.state.isFinished }) {
                startFirstTimeService(context)
                scheduleDRWorkers(context)
            }
        }
    }

    private fun startFirstTimeService(context:Context){
        val intent = Intent(context,DRInitializationIntentService::class.java)
        context.startService(intent)
    }

    fun scheduleDRWorkers(context: Context) {
        scheduleWorkWhenIdleAndCharging()
        scheduleWorkPeriodicallyInGivenHours()
    }


    private fun scheduleWorkWhenIdleAndCharging(){
        val wkConstraints = Constraints.Builder().apply {
            // setRequiresDeviceIdle exists only from Android M, so on older devices the hourly
            // request waits only for charging and a network.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setRequiresDeviceIdle(true)
            }
            setRequiresCharging(true)
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()

        val m = PeriodicWorkRequest.Builder(DailyRecommendationWork::class.java,1,TimeUnit.HOURS)
            .addTag(TAGS.worker_dr.toString())
            .setConstraints(wkConstraints)
            .build()

        // KEEP leaves any pending or running work under the same name untouched, so calling
        // scheduleDRWorkers again does not restart the hourly period.
        WorkManager.getInstance().enqueueUniquePeriodicWork(UNIQUE_IDLE_WORK, ExistingPeriodicWorkPolicy.KEEP, m)


    }

    private fun scheduleWorkPeriodicallyInGivenHours(){
        val wkConstraints = Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()

        val m = PeriodicWorkRequest.Builder(DailyRecommendationWork::class.java, 3, TimeUnit.HOURS)
            .addTag(TAGS.worker_dr.toString())
            .setConstraints(wkConstraints)
            .build()

        WorkManager.getInstance().enqueueUniquePeriodicWork(UNIQUE_PREIODIC_WORK, ExistingPeriodicWorkPolicy.KEEP, m)
    }

    fun deScheduleDRWorker(){
            WorkManager.getInstance().cancelUniqueWork(UNIQUE_IDLE_WORK)
            WorkManager.getInstance().cancelUniqueWork(UNIQUE_PREIODIC_WORK)
            // Also cancels any other work that carries the worker tag under a different name.
            WorkManager.getInstance().cancelAllWorkByTag(TAGS.worker_dr.toString())

    }
}

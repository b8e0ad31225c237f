/*
 * Schedules and runs a one-time background job that calls the shared AccountManager's addAccount,
 * once a network connection exists and at least five seconds have passed.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zalvara.android.MyApplication
import com.zalvara.android.ui.chat.chat.data.account.AccountManager
import java.util.concurrent.TimeUnit

class ChatReconnectionWork(
    appContext: Context,
    workerParams: WorkerParameters
) :
    Worker(appContext, workerParams) {
    /**
     * Returns success once addAccount returns, so WorkManager does not retry on its own; an
     * exception from addAccount fails the work instead.
     */
    override fun doWork(): Result {
        AccountManager.getInstance().addAccount()
        return Result.success()
    }

    companion object {
        fun enqueueReconnection() {
            val constraintsBuilder = Constraints.Builder()
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)

            val constraints = constraintsBuilder.build()

            val request = OneTimeWorkRequest.Builder(ChatReconnectionWork::class.java)
                .setConstraints(constraints)
                .setInitialDelay(5L, TimeUnit.SECONDS)
                .addTag("ChatReconnectionWork")
                .build()

            WorkManager
                .getInstance( MyApplication.getAppContext())
                .enqueueUniqueWork("ChatReconnectionWork", ExistingWorkPolicy.KEEP, request)
        }
    }
}

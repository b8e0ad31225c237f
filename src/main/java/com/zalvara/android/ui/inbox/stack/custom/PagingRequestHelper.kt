package com.zalvara.android.ui.inbox.stack.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.ui.inbox.stack.accepts.NetworkState
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Lets a paging boundary callback run at most one request of each type at a time. Each request
 * reports its end through its callback; the status of every type goes to the listeners, and failed
 * requests can be run again on the retry executor.
 */
class PagingRequestHelper(private val retryService: Executor) {

    enum class RequestType { INITIAL, BEFORE, AFTER }

    enum class Status { RUNNING, SUCCESS, FAILED }

    class StatusReport(
        private val statuses: Map<RequestType, Status>,
        private val errors: Map<RequestType, Throwable>
    ) {
        fun statusOf(type: RequestType): Status? = statuses[type]

        fun hasRunning(): Boolean = statuses.containsValue(Status.RUNNING)

        fun hasError(): Boolean = statuses.containsValue(Status.FAILED)

        fun getErrorFor(type: RequestType): Throwable? = errors[type]
    }

    fun interface Listener {
        fun onStatusChange(report: StatusReport)
    }

    fun interface Request {
        fun run(callback: Callback)

        /**
         * Ends one run of a request; only the first call of either method counts.
         */
        class Callback internal constructor(
            private val helper: PagingRequestHelper,
            private val type: RequestType,
            private val request: Request
        ) {
            private var called = false

            fun recordSuccess() {
                if (markCalled()) helper.finish(type, request, null)
            }

            fun recordFailure(throwable: Throwable) {
                if (markCalled()) helper.finish(type, request, throwable)
            }

            @Synchronized
            private fun markCalled(): Boolean {
                if (called) return false
                called = true
                return true
            }
        }
    }

    private val lock = Any()
    private val statuses = mutableMapOf<RequestType, Status>()
    private val errors = mutableMapOf<RequestType, Throwable>()
    private val failedRequests = mutableMapOf<RequestType, Request>()
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener): Boolean = listeners.add(listener)

    fun removeListener(listener: Listener): Boolean = listeners.remove(listener)

    /**
     * Runs the request on the calling thread unless one of the same type is still running.
     *
     * @return true if the request was started
     */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        val report = synchronized(lock) {
            if (statuses[type] == Status.RUNNING) return false
            statuses[type] = Status.RUNNING
            errors.remove(type)
            failedRequests.remove(type)
            snapshot()
        }
        dispatch(report)
        request.run(Request.Callback(this, type, request))
        return true
    }

    /**
     * Runs every failed request again on the retry executor.
     *
     * @return true if any request was retried
     */
    fun retryAllFailed(): Boolean {
        val toRetry = synchronized(lock) {
            failedRequests.toMap().also { failedRequests.clear() }
        }
        toRetry.forEach { (type, request) ->
            retryService.execute { runIfNotRunning(type, request) }
        }
        return toRetry.isNotEmpty()
    }

    private fun finish(type: RequestType, request: Request, throwable: Throwable?) {
        val report = synchronized(lock) {
            if (throwable == null) {
                statuses[type] = Status.SUCCESS
            } else {
                statuses[type] = Status.FAILED
                errors[type] = throwable
                failedRequests[type] = request
            }
            snapshot()
        }
        dispatch(report)
    }

    private fun snapshot() = StatusReport(statuses.toMap(), errors.toMap())

    private fun dispatch(report: StatusReport) {
        listeners.forEach { it.onStatusChange(report) }
    }
}

/**
 * The helper's state as one network state: loading while any request runs, the error of a failed
 * one, else loaded.
 */
fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    addListener { report ->
        when {
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            report.hasError() -> liveData.postValue(
                NetworkState.error(
                    PagingRequestHelper.RequestType.values()
                        .firstNotNullOfOrNull { report.getErrorFor(it) }?.message
                )
            )
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}

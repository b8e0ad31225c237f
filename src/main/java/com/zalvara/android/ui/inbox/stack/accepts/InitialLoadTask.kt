package com.zalvara.android.ui.inbox.stack.accepts

/**
 * The accepts list's first load: the accepted members stored by an earlier visit are dropped, so
 * the paged list starts empty and its boundary callback fetches the first page afresh.
 */
internal class InitialLoadTask(private val callback: AcceptsProfilesBoundaryCallback) : Runnable {
    override fun run() {
        callback.acceptsProfilesDao.deleteAllAcceptedMembers()
    }
}

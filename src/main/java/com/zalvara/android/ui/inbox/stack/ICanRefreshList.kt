/*
 * Lets a child list reload when the container's sendRefreshStack runs.
 */
package com.zalvara.android.ui.inbox.stack

interface ICanRefreshList {
    fun refreshList()
}

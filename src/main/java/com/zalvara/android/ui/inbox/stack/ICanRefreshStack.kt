/*
 * Lets a child stack reload; sendRefreshStack prefers this over refreshList.
 */
package com.zalvara.android.ui.inbox.stack

interface ICanRefreshStack{
    fun refreshStack()
}

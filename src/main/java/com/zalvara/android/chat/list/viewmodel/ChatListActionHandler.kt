/*
 * Receives chat list actions; the view model returns true only for the actions it handles.
 */
package com.zalvara.android.chat.list.viewmodel

interface ChatListActionHandler {
    fun handleAction(it: ChatListAction): Boolean
}

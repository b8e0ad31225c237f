/*
 * Root of the chat list actions passed to handleAction; it declares no members.
 */
package com.zalvara.android.chat.list.viewmodel

sealed class ChatListAction {
}

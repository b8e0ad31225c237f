/*
 * Loaded action with no payload; ChatListViewModel.handleAction returns false for it.
 */
package com.zalvara.android.chat.list.viewmodel

object ChatListLoaded : ChatListAction()

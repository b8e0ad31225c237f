/*
 * Carries the new permission flag; the view model stores it and rebuilds the list.
 */
package com.zalvara.android.chat.list.viewmodel

data class PermissionChanged(val granted: Boolean) : ChatListAction()

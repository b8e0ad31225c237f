/*
 * Asks the view model to mark messages read once the profile, window flag, member data and
 * messages are loaded.
 */
package com.zalvara.android.chat.list.viewmodel

object SendReadReceipts : ChatListAction()

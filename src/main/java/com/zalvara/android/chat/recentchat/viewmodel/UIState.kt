/*
 * Screen state: the profile ids to list and whether loading is in progress.
 */
package com.zalvara.android.chat.recentchat.viewmodel

data class UIState(val profiles: List<String> = emptyList(),
                   val loading:Boolean = false)

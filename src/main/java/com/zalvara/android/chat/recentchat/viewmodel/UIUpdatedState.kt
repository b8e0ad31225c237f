/*
 * Like UIState, plus the first filtered-out profile id, or an empty string when there is none.
 */
package com.zalvara.android.chat.recentchat.viewmodel

data class UIUpdatedState(val profiles: List<String> = emptyList(),
                          val loading:Boolean = false,
                          val filteredMemberProfile:String = "")

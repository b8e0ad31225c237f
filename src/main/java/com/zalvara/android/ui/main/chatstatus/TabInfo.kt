/*
 * Holds a tab's labels, its display count (null when empty) and its raw counts.
 */
package com.zalvara.android.ui.main.chatstatus

data class TabInfo(val title : String, val subtitle : String, val truncatedCount : String?,
                   val totalCount : Int, val newCount : Int)

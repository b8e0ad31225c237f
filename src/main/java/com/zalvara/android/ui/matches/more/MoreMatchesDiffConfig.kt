/*
 * Supplies the AsyncDifferConfig that the more-matches adapter uses to compare old and new
 * ListItem lists off the main thread. Item identity uses the id for ProfileId items and falls back
 * to full equality otherwise, while content equality always uses equals.
 */
package com.zalvara.android.ui.matches.more

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.shared.list.ListItem
import java.util.concurrent.Executors

object MoreMatchesDiffConfig {
    private val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                // Two ProfileId items with the same id count as the same row even if other fields
                // differ; areContentsTheSame then reports the change, so the row is updated in
                // place instead of removed and reinserted.
                return if (oldItem is ProfileId && newItem is ProfileId) {
                    oldItem.id == newItem.id
                } else {
                    // Used when either item is not a ProfileId, so a change to any field of such
                    // an item makes the old row disappear and a new one get inserted.
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                return oldItem == newItem
            }
        }

    // A single two-thread pool shared by every adapter instance.
    private val executor = Executors.newFixedThreadPool(
        2, ExceptionHandlingThreadFactory(DefaultThreadFactory())
    )

    /**
     * Each call builds a new config, but all of them reuse the same callback and executor.
     */
    fun createDifferConfig(): AsyncDifferConfig<ListItem> {
        return AsyncDifferConfig.Builder(diffCallback)
            .setBackgroundThreadExecutor(executor)
            .build()
    }
}

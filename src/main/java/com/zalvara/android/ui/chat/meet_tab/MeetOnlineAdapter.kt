/*
 * Shows online meet members, a loader row and a payment banner in one list, diffing updates on
 * background threads. The experiment bucket decides which member delegate renders member rows.
 * Each full bind reports its position to paginateFunction so the caller can load more. Diffs for
 * every adapter built this way run on one shared two-thread pool.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.meet.delegates.OnlineMeetDelegate
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet_tab.MeetOnlineAdapter.FilterDiffUtilConfig
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Suppress("DEPRECATION")
class MeetOnlineAdapter constructor(
    voipExperiment: ExperimentBucket,
    meetItemClickEvent: MeetItemClickEvent,
    eventJourney: EventTrackingData,
    gotToPaymentPage: () -> Unit,
    val paginateFunction: (position: Int) -> Unit,
) : AsyncListDifferDelegationAdapter<ListItem>(FilterDiffUtilConfig.create()) {

    init {
        // Bucket B gets OnlineMeetDelegate; any other bucket gets the deprecated
        // MeetOnlineDelegate, and both receive the same click handler and tracking data.
        if (voipExperiment == ExperimentBucket.B) {
            delegatesManager.addDelegate(OnlineMeetDelegate(meetItemClickEvent, eventJourney))
        } else {
            @Suppress("DEPRECATION")
            delegatesManager.addDelegate(MeetOnlineDelegate(meetItemClickEvent, eventJourney))
        }
        delegatesManager.addDelegate(LoaderDelegate())
        delegatesManager.addDelegate(MeetBannerDelegate(gotToPaymentPage))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the delegates bind the row, so the caller sees positions in bind order.
        paginateFunction(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // Paginate only on full binds, not on partial payload updates
        if (payloads.isEmpty())
            paginateFunction(position)

    }

    /**
     * Each create() call returns a new config, but all of them reuse the single executor below.
     */
    object FilterDiffUtilConfig {
        // All calls share one two-thread pool for diffing. Its thread factory wraps the
        // default one to handle exceptions on those threads.
        private val executor: ExecutorService by lazy {
            // Lazy, so the pool is only created when the first config is built.
            Executors.newFixedThreadPool(2, ExceptionHandlingThreadFactory(DefaultThreadFactory()))
        }

        fun create(): AsyncDifferConfig<ListItem> {

            val config = AsyncDifferConfig.Builder(DIFF_CALLBACK)
                .setBackgroundThreadExecutor(executor)
                .build()

            return config
        }
    }

    companion object {
        /**
         * Item identity is full equality, so a row whose contents change is treated as removed and
         * reinserted rather than updated. For example, an OnlineMeetMember whose status changes no
         * longer equals its old value and is inserted as a new row.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(

                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(

                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                // Only reached for items already found equal above, so this always returns true.
                return oldItem == newItem
            }
        }
    }
}

/*
 * Builds the meet history list adapter, whose set of delegates depends on an experiment bucket.
 * Bucket B registers the two delegates from the meet.delegates package. Every other bucket
 * registers this package's MeetLogDelegate, which takes single-entry logs, together with
 * MeetLogCollapsedDelegate. The show and hide call-details callbacks reach only the second
 * delegate of each pair. Lists are diffed on a background thread by
 * AsyncListDifferDelegationAdapter using DIFF_CALLBACK.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.meet.delegates.MeetLogAdapterDelegate
import com.zalvara.android.meet.delegates.MeetLogDelegate as MeetLogSingleItemDelegate
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem

class MeetLogsAdapter(
    voipExperiment: ExperimentBucket,
    meetItemClickEvent: MeetItemClickEvent,
    showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
    hideCallDetails: () -> Unit,
) : AsyncListDifferDelegationAdapter<ListItem>(
    DIFF_CALLBACK
) {
    /**
     * Exactly one delegate of each pair is added; the bucket test runs twice and gives the same
     * result both times.
     */
    init {
        if (voipExperiment == ExperimentBucket.B) {
            // The alias points at the meet.delegates class, not at the same-named class in this
            // package that the else branch uses.
            delegatesManager.addDelegate(MeetLogSingleItemDelegate(meetItemClickEvent))
        } else {
            delegatesManager.addDelegate(MeetLogDelegate(meetItemClickEvent))
        }
        if (voipExperiment == ExperimentBucket.B) {
            delegatesManager.addDelegate(
                MeetLogAdapterDelegate(
                    meetItemClickEvent = meetItemClickEvent,
                    showCallDetails = showCallDetails,
                    hideCallDetails = hideCallDetails
                )
            )
        } else {
            delegatesManager.addDelegate(
                MeetLogCollapsedDelegate(
                    meetItemClickEvent = meetItemClickEvent,
                    showCallDetails = showCallDetails,
                    hideCallDetails = hideCallDetails
                )
            )
        }

    }


    companion object {
        /**
         * Both checks use equals, so an item whose contents change is not matched as the same
         * item. DiffUtil then reports a removal plus an insertion instead of an in-place change,
         * and areContentsTheSame is only reached for items that are already equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}

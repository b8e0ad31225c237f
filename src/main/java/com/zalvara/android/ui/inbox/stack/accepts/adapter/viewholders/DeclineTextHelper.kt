/*
 * Sets the labels of the message and contact button texts from the experiment bucket. Bucket B
 * gets the chat and call strings, and every other bucket gets the write-message and view-contact
 * strings. Each text view in both lists is overwritten, and empty lists change nothing.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders

import android.widget.TextView
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.sikhshaadi.android.R

fun setAppropriateCtaTextForExperiment(
    declineCtaExperimentBucket: ExperimentBucket,
    writeMessageCtaText: List<TextView>,
    viewContactCtaText: List<TextView>
) {
    writeMessageCtaText.forEach {
        it.text = if (declineCtaExperimentBucket==ExperimentBucket.B) it.context.getString(R.string.zalvara_chat) else it.context.getString(R.string.cta_event_write_message)
    }

    viewContactCtaText.forEach {
        it.text = if (declineCtaExperimentBucket==ExperimentBucket.B) it.context.getString(R.string.cta_event_call) else it.context.getString(R.string.cta_event_view_contact)
    }
}

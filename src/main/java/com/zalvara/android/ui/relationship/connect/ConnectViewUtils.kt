/*
 * Helpers for the connect views: draft validation before an action, and a guard that skips work in
 * layout previews.
 */
package com.zalvara.android.ui.relationship.connect

import android.view.View
import com.sikhshaadi.android.R

/**
 * A blank draft shows an error, and a locked view does nothing; otherwise the draft text is passed
 * to function. Blank is checked before locked, so a blank locked draft still shows the error.
 */
fun ConnectEditDraftView.validateForDraft(function: (String) -> Unit) {
    run {
        when {
            binding.etSendSms.text.isNullOrBlank() -> {
                showError(true,
                    context.getString(R.string.please_type_your_personalize_message))
            }
            isLocked() -> Unit // don't send events in locked state
            else -> function.invoke(text)
        }
    }
}

fun View.executeIfNotInEdit(block: () -> Unit) {
    // isInEditMode is true only inside layout preview tools, so block runs on a real device but
    // not in the preview.
    if (!isInEditMode) block.invoke()
}

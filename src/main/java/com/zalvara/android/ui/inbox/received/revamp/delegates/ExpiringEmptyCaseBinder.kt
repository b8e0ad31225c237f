/*
 * Binds the same empty-state layout as EmptyCaseBinder, with two differences for the expiring
 * list: a white background on RECEIVED, and an EXPIRING screen that shares ACCEPTED's go-to-inbox
 * action. No layout params or action text are snapshotted here. Each bound item sets only the
 * values its own branch touches, and everything else keeps whatever the holder last had.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalvara.android.databinding.EmptyCaseBinding
import com.zalvara.android.ui.inbox.expiring.listing.ExpiringListInboxActivity
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.sikhshaadi.android.R

object ExpiringEmptyCaseBinder : (AdapterDelegateViewHolder<EmptyCaseData>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateViewHolder<EmptyCaseData>) {
        val viewBinding = EmptyCaseBinding.bind(viewHolder.itemView)
        viewHolder.bind {
            val binding = viewBinding
            if (viewHolder.item.screen == INBOX_SCREEN.RECEIVED) {
                binding.imgEmptyCase.setImageResource(R.drawable.empty_case)
                binding.llNoResult.visibility = View.GONE
                binding.tvEmptyCaseMessage.setText(R.string.inbox_no_pending_invitation)
                // Only RECEIVED wires this tap, to the DAILY10 subtab of a MainActivity; this
                // branch leaves the prompt's visibility as it already is.
                binding.tvClickMatches.setOnClickListener {
                    if (viewHolder.context is MainActivity) {
                        val context = viewHolder.context as MainActivity
                        context.selectSubtab(AppConstants.SUBTAB.DAILY10)
                    }
                }
                // The white background is set only here, and no other branch clears it.
                binding.rlEmptyCaseParent.setBackgroundColor(ContextCompat.getColor(viewHolder.context,R.color.white))
            } else if (viewHolder.item.screen == INBOX_SCREEN.REQUESTS) {
                binding.imgEmptyCase.setImageResource(R.drawable.request_empty_case)
                binding.llNoResult.visibility = View.GONE

                binding.tvEmptyCaseMessage.setText(R.string.inbox_no_pending_request)
                // The request screens hide the matches prompt and the arrow.
                binding.tvClickMatches.visibility = View.GONE
                binding.imgArrow.visibility = View.GONE

            } else if (viewHolder.item.screen == INBOX_SCREEN.ACCEPTED_REQUESTS) {
                binding.imgEmptyCase.setImageResource(R.drawable.request_empty_case)
                binding.llNoResult.visibility = View.GONE

                binding.tvEmptyCaseMessage.setText(R.string.inbox_no_accepted_request)
                binding.tvClickMatches.visibility = View.GONE
                binding.imgArrow.visibility = View.GONE

            } else {
                // Other screens show the full-size "no result" layout
                binding.llNoResult.visibility = View.VISIBLE
                // The parent is stretched to fill both dimensions for the no-result layout.
                val param = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                binding.rlEmptyCaseParent.layoutParams = param

                binding.tvNoResultMessage.setText(R.string.inbox_no_response_awaited)
                // ACCEPTED and EXPIRING share the inbox action. REQUESTS and ACCEPTED_REQUESTS
                // never reach this branch, and any other screen gets the MY_MATCHES action.
                if (viewHolder.item.screen == INBOX_SCREEN.ACCEPTED || viewHolder.item.screen == INBOX_SCREEN.EXPIRING) {
                    binding.tvNoResultAction.setText(R.string.inbox_go_to_inbox)
                    binding.tvNoResultAction.setOnClickListener {
                        // Inside MainActivity the tap switches to the INBOX subtab, and inside
                        // ExpiringListInboxActivity it finishes that activity. In any other
                        // context it does nothing.
                        if (viewHolder.context is MainActivity) {
                            val context = viewHolder.context as MainActivity
                            context.selectSubtab(AppConstants.SUBTAB.INBOX)
                        } else if (viewHolder.context is ExpiringListInboxActivity) {
                            val context = viewHolder.context as ExpiringListInboxActivity
                            context.finish()
                        }
                    }
                } else {
                    // This branch changes only the click target, leaving the action text as the
                    // layout or an earlier bind set it.
                    binding.tvNoResultAction.setOnClickListener {
                        if (viewHolder.context is MainActivity) {
                            val context = viewHolder.context as MainActivity
                            context.selectSubtab(AppConstants.SUBTAB.MY_MATCHES)
                        }
                    }
                }
            }

        }
    }
}

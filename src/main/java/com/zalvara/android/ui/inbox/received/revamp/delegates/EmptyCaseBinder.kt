/*
 * Binds the shared empty-state layout to an EmptyCaseData item, choosing image, message, visible
 * views, size and tap target from the item's screen. invoke runs once for each created view holder
 * and snapshots the parent's layout params and the action text. The bind block then runs for each
 * item bound to that holder. Because a recycled holder can move between screens, each branch
 * re-sets values that other branches change, using those snapshots.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import com.zalvara.android.databinding.EmptyCaseBinding
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.sikhshaadi.android.R

object EmptyCaseBinder : (AdapterDelegateViewHolder<EmptyCaseData>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateViewHolder<EmptyCaseData>) {
        val viewBinding = EmptyCaseBinding.bind(viewHolder.itemView)
        // This is captured before any item is bound, so it is the params object from the inflated
        // layout. The first three branches put it back after the else branch has swapped in a
        // match-parent one.
        val defaultParams = viewBinding.rlEmptyCaseParent.layoutParams
        // Kept so that an item other than ACCEPTED can undo the text the ACCEPTED case sets on a
        // reused holder.
        val defaultActionText = viewBinding.tvNoResultAction.text
        viewHolder.bind {
            val binding = viewBinding
            // Screens are checked in the order RECEIVED, REQUESTS, ACCEPTED_REQUESTS, and every
            // other screen falls to the full-size branch.
            if (viewHolder.item.screen == INBOX_SCREEN.RECEIVED) {
                binding.imgEmptyCase.setImageResource(R.drawable.empty_case)
                binding.llNoResult.visibility = View.GONE
                binding.tvEmptyCaseMessage.setText(R.string.inbox_no_pending_invitation)
                binding.rlEmptyCaseParent.layoutParams = defaultParams
                binding.tvClickMatches.visibility = View.VISIBLE
                binding.imgArrow.visibility = View.VISIBLE
                // Tapping this opens the DAILY10 subtab; if the holder's context is not a
                // MainActivity, the tap does nothing.
                binding.tvClickMatches.setOnClickListener {
                    if (viewHolder.context is MainActivity) {
                        val context = viewHolder.context as MainActivity
                        context.selectSubtab(AppConstants.SUBTAB.DAILY10)
                    }
                }
            } else if (viewHolder.item.screen == INBOX_SCREEN.REQUESTS) {
                binding.imgEmptyCase.setImageResource(R.drawable.request_empty_case)
                binding.llNoResult.visibility = View.GONE

                binding.tvEmptyCaseMessage.setText(R.string.inbox_no_pending_request)
                binding.rlEmptyCaseParent.layoutParams = defaultParams
                // The two request screens hide the matches prompt and the arrow that RECEIVED
                // shows.
                binding.tvClickMatches.visibility = View.GONE
                binding.imgArrow.visibility = View.GONE

            } else if (viewHolder.item.screen == INBOX_SCREEN.ACCEPTED_REQUESTS) {
                binding.imgEmptyCase.setImageResource(R.drawable.request_empty_case)
                binding.llNoResult.visibility = View.GONE

                binding.tvEmptyCaseMessage.setText(R.string.inbox_no_accepted_request)
                binding.rlEmptyCaseParent.layoutParams = defaultParams
                binding.tvClickMatches.visibility = View.GONE
                binding.imgArrow.visibility = View.GONE

            } else {
                // Other screens show the full-size "no result" layout
                binding.llNoResult.visibility = View.VISIBLE
                // A new match-parent params object replaces the snapshot rather than editing it,
                // so the snapshot stays unchanged for later restoring.
                val param = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                binding.rlEmptyCaseParent.layoutParams = param

                binding.tvNoResultMessage.setText(R.string.inbox_no_response_awaited)
                // Only ACCEPTED sends the action to the INBOX subtab; for example, an EXPIRING
                // item lands in the else branch below and goes to MY_MATCHES.
                if (viewHolder.item.screen == INBOX_SCREEN.ACCEPTED) {
                    binding.tvNoResultAction.setText(R.string.inbox_go_to_inbox)
                    binding.tvNoResultAction.setOnClickListener {
                        if (viewHolder.context is MainActivity) {
                            val context = viewHolder.context as MainActivity
                            context.selectSubtab(AppConstants.SUBTAB.INBOX)
                        }
                    }
                } else {
                    // The action text is restored to its layout default here, since only the
                    // ACCEPTED branch overrides it.
                    binding.tvNoResultAction.text = defaultActionText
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

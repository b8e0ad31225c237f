package com.zalvara.android.ui.chat.meet_tab

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.LayoutMeetLogMoreItemBinding

/**
 * Each row is one plain string from the list, shown as it stands in a single text view with no
 * click handling.
 */
fun callDetailsAdapterDelegate(): AdapterDelegate<List<String>> =
    adapterDelegateViewBinding<String, String, LayoutMeetLogMoreItemBinding>(
        { layoutInflater, root ->
            LayoutMeetLogMoreItemBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        bind {
            binding.tvMeetLogEntry.text = item
        }
    }

/*
 * Builds AdapterDelegates4 delegates for two lists: three render MatchPoolOptionUI rows chosen by
 * flags.contentType, and three render ContactFilterSubValueModel rows chosen by keyValue or
 * contentType. Each `on` predicate claims an item only on exact, case-sensitive string equality.
 * `block` runs once per created holder, binding views and applying padding. The inner `bind` runs
 * on every rebind to copy text or attach a click listener. Layouts are inflated into the parent
 * without attaching, so RecyclerView attaches them.
 */
package com.zalvara.android.matchpool.delegates

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.BaseTextBinding
import com.zalvara.android.databinding.ListItemAddMoreBinding
import com.zalvara.android.databinding.ListItemCountryFooterBinding
import com.zalvara.android.databinding.ListItemHintHeaderBinding
import com.zalvara.android.databinding.ListItemSecondHintBinding
import com.zalvara.android.databinding.ListItemShowMoreBinding
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.sikhshaadi.android.R

/**
 * Hint header row for items whose contentType is exactly "SCREEN_INTENT"; any other casing is not
 * claimed here.
 */
fun createHintDelegate(): AdapterDelegate<List<MatchPoolOptionUI>> {
    return adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(R.layout.list_item_delegate_match_pool_screen_hint,
        on = { it, _, _ ->
            it.flags.contentType == "SCREEN_INTENT"
        },
        block = {
            val binding = ListItemHintHeaderBinding.bind(itemView)
            bind {
                binding.tvHeaderBasic.text = item.display_value
            }
        },
        layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
}

/**
 * Second hint row for contentType "SCREEN_INTENT_2". Padding is set once per holder on the left
 * and right only, so padding 16 gives 16/0/16/0 and overrides the layout's own padding.
 */
fun createSecondHintDelegate(padding: Int): AdapterDelegate<List<MatchPoolOptionUI>> {
    return adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(R.layout.list_item_delegate_match_pool_screen_hint_2,
        on = { it, _, _ -> it.flags.contentType == "SCREEN_INTENT_2" },
        block = {
            val binding = ListItemSecondHintBinding.bind(itemView)
            itemView.setPadding(padding, 0, padding, 0)
            bind {
                binding.tvSubHeading.text = item.display_value
                // The heading shows the item's key, while the subheading shows display_value.
                binding.tvHeading.text = item.key
            }
        },
        layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
}

/**
 * Add-more row for contentType "SHOWMORE", with horizontal padding set once at holder creation.
 */
fun createAddMoreDelegate(
    callback: (View) -> Unit,
    padding: Int,
): AdapterDelegate<List<MatchPoolOptionUI>> {
    return adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(R.layout.list_item_delegate_match_pool_screen_add_more,
        on = { it, _, _ ->
            it.flags.contentType == "SHOWMORE"
        },
        block = {
            val binding = ListItemAddMoreBinding.bind(itemView)
            itemView.setPadding(padding, 0, padding, 0)
            bind {
                // A new listener is set on every bind and replaces the old one, so callback
                // receives the addMore view on click; the item itself is not passed.
                binding.addMore.setOnClickListener(CallbackClickListener(callback))
            }
        },
        layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
}

/**
 * Country-list footer, claimed only when keyValue equals "All COUNTRIES" exactly.
 */
fun createCountryFooterDelegate(callback:(View) -> Unit): AdapterDelegate<List<ContactFilterSubValueModel>> {
    return adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(R.layout.list_item_delegate_match_pool_screen_country_footer,
        on = { it, _, _ ->
            it.keyValue == "All COUNTRIES"
        },
        block = {
            val binding = ListItemCountryFooterBinding.bind(itemView)
            bind {
                binding.keyValue = item.keyValue
                // Footer clicks reach callback with the footer view, and the listener is replaced
                // on each rebind.
                binding.footer.setOnClickListener(CallbackClickListener(callback))
            }
        },
        layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
}

/**
 * Header row for keyValue "Frequently Selected Countries", whose text comes from that keyValue
 * through the BaseTextBinding variable.
 */
fun createFrequentCountryHeaderDelegate(): AdapterDelegate<List<ContactFilterSubValueModel>> {
    return adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(R.layout.list_item_delegate_match_pool_screen_frequent_country_header,
        on = { it, _, _ ->
            it.keyValue == "Frequently Selected Countries"
        },
        block = {
            val binding = BaseTextBinding.bind(itemView)
            bind {
                binding.keyValue = item.keyValue
            }
        },
        layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
}

/**
 * Claimed by contentType "PARENTOPTION" rather than by keyValue, so it takes such items whatever
 * their label; it has no click handling.
 */
fun createShowMoreDelegate(): AdapterDelegate<List<ContactFilterSubValueModel>> {
    return adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(R.layout.list_item_delegate_match_pool_screen_show_more,
        on = { it, _, _ ->
            it.contentType == "PARENTOPTION"
        },
        block = {
            val binding = ListItemShowMoreBinding.bind(itemView)
            bind {
                binding.keyValue = item.keyValue
            }
        },
        layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
}

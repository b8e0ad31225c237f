/*
 * Builds four RecyclerView adapter delegates for a list of contact filter sub-values. Each
 * delegate pairs a layout, a matcher that decides which items it renders, an inflater and a
 * binder. The adapter asks each delegate's matcher about an item, and the delegate that accepts it
 * inflates its layout once per view holder. Its binder then attaches a data binding to that view
 * and refreshes the binding each time a new item is bound. Three matchers test contentType and one
 * tests the label, so a single item can satisfy two of them.
 */
package com.zalvara.android.contactfilter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.ListItemDelegateFrequentCountryHeaderBinding
import com.zalvara.android.databinding.ShowMoreBinding
import com.zalvara.android.databinding.AbstractContactFilterSubValueBinding
import com.zalvara.android.databinding.SuggestionsOptionBinding
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.sikhshaadi.android.R

/**
 * The layout id given here is the one the DSL later hands to the inflater as layoutId.
 */
fun showMoreDelegate(): AdapterDelegate<List<ContactFilterSubValueModel>> = adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_delegate_show_more, on = ParentOptionMatcher::matches, layoutInflater = ShowMoreInflater::inflate, block = ParentOptionBinder::bind
)

fun subHeaderDelegate(): AdapterDelegate<List<ContactFilterSubValueModel>> = adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_match_pool_delegate_sub_header, on = SuggestionsOptionMatcher::matches, layoutInflater = SuggestionsOptionSubHeaderInflater::inflate, block = SuggestionsOptionBinder::bind
)

fun emptyViewDelegate(): AdapterDelegate<List<ContactFilterSubValueModel>> = adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_empty_view, on = EmptyViewMatcher::matches, layoutInflater = EmptyViewInflater::inflate, block = EmptyViewBinder::bind
)

fun frequentCountryHeaderDelegate(): AdapterDelegate<List<ContactFilterSubValueModel>> = adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_delegate_frequent_country_header, on = FrequentCountryHeaderMatcher::matches, layoutInflater = FrequentCountryHeaderInflater::inflate, block = FrequentCountryHeaderBinder::bind
)

private object ShowMoreInflater {
    // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent is
    // still passed so the layout's root params resolve against it.
    fun inflate(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}

/**
 * The list and position are ignored; they exist only because the DSL's matcher takes three
 * arguments, hence the suppressed warning.
 */
@Suppress("UNUSED_PARAMETER")
private object ParentOptionMatcher {
    fun matches(model: ContactFilterSubValueModel, items: List<ContactFilterSubValueModel>, position: Int): Boolean {
        // Exact, case-sensitive comparison; any other value, including null, returns false.
        return model.contentType == "PARENTOPTION"
    }
}

private object ParentOptionBinder {
    /**
     * Runs once when the view holder is created, so the binding is looked up from the inflated
     * view then and reused for every item later bound to this holder.
     */
    fun bind(holder: AdapterDelegateViewHolder<ContactFilterSubValueModel>) {
        val itemBinding = ShowMoreBinding.bind(holder.itemView)
        // This lambda runs on every bind, so it reads holder.item inside rather than capturing an
        // item earlier.
        holder.bind {
            val item = holder.item
            itemBinding.setText(item.keyValue)
        }
    }
}

private object SuggestionsOptionSubHeaderInflater {
    fun inflate(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}

@Suppress("UNUSED_PARAMETER")
private object SuggestionsOptionMatcher {
    fun matches(model: ContactFilterSubValueModel, items: List<ContactFilterSubValueModel>, position: Int): Boolean {
        return model.contentType == "SUGGESTIONSOPTION"
    }
}

private object SuggestionsOptionBinder {
    fun bind(holder: AdapterDelegateViewHolder<ContactFilterSubValueModel>) {
        val itemBinding = SuggestionsOptionBinding.bind(holder.itemView)
        holder.bind {
            val item = holder.item
            itemBinding.setMessage(item.keyValue)
        }
    }
}

private object EmptyViewInflater {
    fun inflate(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}

@Suppress("UNUSED_PARAMETER")
private object EmptyViewMatcher {
    fun matches(model: ContactFilterSubValueModel, items: List<ContactFilterSubValueModel>, position: Int): Boolean {
        return model.contentType == "EMPTYVIEW"
    }
}

private object EmptyViewBinder {
    fun bind(holder: AdapterDelegateViewHolder<ContactFilterSubValueModel>) {
        val itemBinding = AbstractContactFilterSubValueBinding.bind(holder.itemView)
        holder.bind {
            val item = holder.item
            // Unlike the other rows, this layout receives the whole model, not just its keyValue.
            itemBinding.setModel(item)
        }
    }
}

private object FrequentCountryHeaderInflater {
    fun inflate(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}

// The header row is recognised by its label rather than by a content type
@Suppress("UNUSED_PARAMETER")
private object FrequentCountryHeaderMatcher {
    fun matches(model: ContactFilterSubValueModel, items: List<ContactFilterSubValueModel>, position: Int): Boolean {
        // An item of another content type that carries this label is accepted by two delegates,
        // and the adapter uses whichever of them was registered first.
        return model.keyValue == "Frequently Selected Countries"
    }
}

private object FrequentCountryHeaderBinder {
    fun bind(holder: AdapterDelegateViewHolder<ContactFilterSubValueModel>) {
        val itemBinding = ListItemDelegateFrequentCountryHeaderBinding.bind(holder.itemView)
        holder.bind {
            val item = holder.item
            // The layout variable named viewModel receives the label itself, not a model object.
            itemBinding.viewModel = item.keyValue
        }
    }
}

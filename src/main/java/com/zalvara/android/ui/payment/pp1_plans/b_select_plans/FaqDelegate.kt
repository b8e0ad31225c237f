/*
 * Renders a FaqViewData list item as a card holding its own nested RecyclerView of FAQ entries.
 * isForViewType claims the row by its type, and onCreateViewHolder inflates the card.
 * onBindViewHolder passes the item's faqList to bindFaqs, which builds a new FaqAdapter with the
 * pager listener on every bind.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.ui.payment.pp1_plans.UpgradePlansPagerListener
import com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model.FaqViewData
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

class FaqDelegate(private val context: Context, private val mUpgradePlansPagerInterface: UpgradePlansPagerListener) : AdapterDelegate<List<ListItem>>() {

    /**
     * Overwritten on every bind, so it holds the last item bound, not one item per holder.
     */
    lateinit var faqViewData: FaqViewData

    inner class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_fqas) as RecyclerView
    }

    private fun bindFaqs(faq: List<FaqDataModel>, holder: FaqViewHolder?) {
        val recyclerViewForFAQ = holder!!.recyclerView
        recyclerViewForFAQ.isNestedScrollingEnabled = true
        // The cast throws ClassCastException if the nested list's animator is not a
        // SimpleItemAnimator. Turning off change animations removes the cross-fade when an entry
        // changes.
        val itemAnimator = recyclerViewForFAQ.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        recyclerViewForFAQ.layoutManager = LinearLayoutManager(recyclerViewForFAQ.context)
        // The nested view's context must be an Activity or this cast throws. Each bind replaces
        // the adapter, so any state held by the previous adapter is dropped.
        recyclerViewForFAQ.adapter = FaqAdapter(faq, recyclerViewForFAQ.context as Activity, mUpgradePlansPagerInterface)
        recyclerViewForFAQ.setHasFixedSize(false)
    }

    /**
     * Reassigned on every inflate, so it refers only to the most recently created row view.
     */
    lateinit var itemView: View

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_faq_delegate, parent, false)
        return FaqViewHolder(itemView)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is FaqViewData
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (items[position] is FaqViewData) {
            faqViewData = items[position] as FaqViewData
            bindFaqs(faqViewData.faqList, holder as FaqViewHolder)
        }
    }
}

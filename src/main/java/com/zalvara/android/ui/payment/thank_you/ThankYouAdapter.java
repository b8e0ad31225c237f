/*
 * RecyclerView adapter for the thank-you rows that hands every view-type, create and bind call to
 * an AdapterDelegatesManager. The manager uses the full item list and position to choose among
 * five registered delegates: header, order summary, payment steps, order details and footer.
 */
package com.zalvara.android.ui.payment.thank_you;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.zalvara.android.ui.payment.thank_you.delegates.CenterDetailsDelegate;
import com.zalvara.android.ui.payment.thank_you.delegates.OrderDetailsDelegate;
import com.zalvara.android.ui.payment.thank_you.delegates.PaymentProcessDelegate;
import com.zalvara.android.ui.payment.thank_you.delegates.ThankYouFooterDelegate;
import com.zalvara.android.ui.payment.thank_you.delegates.ThankYouHeaderDelegate;
import com.zalvara.android.ui.shared.list.ListItem;

import java.util.List;

public class ThankYouAdapter extends RecyclerView.Adapter {
    private final AdapterDelegatesManager<List<ListItem>> delegationManager;
    /**
     * Held as passed, not copied. getItemCount reads its size on each call.
     */
    private final List<ListItem> items;

    public ThankYouAdapter(Context context, List<ListItem> list) {
        this.items = list;
        // The delegates are registered once here and live as long as the adapter. Each one gets
        // the same context for inflating its rows.
        this.delegationManager = new AdapterDelegatesManager<>();
        this.delegationManager.addDelegate(new ThankYouHeaderDelegate(context));
        this.delegationManager.addDelegate(new CenterDetailsDelegate(context));
        this.delegationManager.addDelegate(new PaymentProcessDelegate(context));
        this.delegationManager.addDelegate(new OrderDetailsDelegate(context));
        this.delegationManager.addDelegate(new ThankYouFooterDelegate(context));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The manager picks the type by asking the delegates which one handles the item at
        // position i in the whole list.
        return this.delegationManager.getItemViewType(this.items, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.delegationManager.onBindViewHolder(this.items, i, viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i here is one returned by getItemViewType, so the same delegate both
        // reports and creates the holder.
        return this.delegationManager.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        // The payload overload forwards the payloads so a delegate can rebind only part of a row.
        this.delegationManager.onBindViewHolder(this.items, i, viewHolder, list);
    }
}

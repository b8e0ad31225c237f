package com.zalvara.android.ui.payment.pp1_plans.delegates.viewholders.plans

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the row of one plan of the plans pager; plan swipes are tracked on these rows.
 */
class PlanDelegateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

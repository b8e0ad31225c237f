package com.zalvara.android.ui.payment.pp1_plans.delegates.viewholders.shaadicare

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the Zalvara Care row shown with a plan; plan swipes are tracked on these rows too.
 */
class ZalvaraCareDelegateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

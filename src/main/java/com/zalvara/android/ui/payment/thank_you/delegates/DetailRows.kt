package com.zalvara.android.ui.payment.thank_you.delegates

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderCustomDetails
import com.sikhshaadi.android.R

/**
 * Fills a section with one row per detail: the label, and the value beside it when there is one.
 */
internal fun LinearLayout.showDetailRows(details: List<OrderCustomDetails>?) {
    removeAllViews()
    details?.forEach { detail ->
        val row = LayoutInflater.from(context).inflate(R.layout.item_thank_you_detail_row, this, false)
        row.findViewById<TextView>(R.id.tv_detail_label).text = detail.label
        val value = row.findViewById<TextView>(R.id.tv_detail_value)
        value.text = detail.value
        value.visibility = if (detail.value == null) View.GONE else View.VISIBLE
        addView(row)
    }
}

/**
 * A section that can be opened and closed opens and closes its rows from its title.
 */
internal fun TextView.toggles(rows: View, expandRequired: Boolean) {
    if (expandRequired) {
        setOnClickListener { rows.visibility = if (rows.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
    } else {
        setOnClickListener(null)
        rows.visibility = View.VISIBLE
    }
}

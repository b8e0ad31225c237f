package com.zalvara.android.ui.payment.pp1_plans.adapter.delegates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.SelectPlansAdapter
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity

/**
 * A plan picker row (item_select_plan): a heading, the plans in a grid of two, and continue,
 * which opens the payment modes for the selected plan without add-ons.
 */
internal class PlanGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val heading: TextView = itemView.findViewById(R.id.tv_sub_heading)
    private val plans: RecyclerView = itemView.findViewById(R.id.rv_plans)
    private val continueButton: View = itemView.findViewById(R.id.btn_continue)

    fun bind(context: Context, headingText: CharSequence?, memberships: List<Premium_memberships>, currency: String, layerColor: String) {
        heading.text = headingText
        // The first plan starts selected, as on the regular plan picker.
        if (memberships.none { it.isSelected }) memberships.firstOrNull()?.isSelected = true
        // The layout hides the grid until a first press (the regular picker's way); this picker shows it at once.
        plans.visibility = View.VISIBLE
        plans.layoutManager = GridLayoutManager(context, 2)
        plans.adapter = SelectPlansAdapter(context as Activity, memberships, currency)
        continueButton.setOnClickListener {
            val selected = memberships.lastOrNull { it.isSelected }
            if (selected == null) {
                Toast.makeText(context, "Please select a plan", Toast.LENGTH_LONG).show()
            } else {
                context.startActivity(Intent(context, PaymentModesActivity::class.java).apply {
                    putExtra("productcode", selected.product_code)
                    putExtra("discountcode", selected.discount_code)
                    putExtra("totalAmount", selected.price)
                    putExtra("isBoosterSelected", false)
                    putExtra("isZalvaraCareSelected", false)
                    putExtra("layer_color", layerColor)
                })
            }
        }
    }
}

/*
 * Fills or hides the GST bill section of a payment screen from a GstCartState, doing all its work
 * in the init block, so constructing the object is its whole effect. HideGstCart hides the cart
 * and its border, while ShowGstCart writes the totals, binds one row per cart entry and wires the
 * View Details link that swaps the collapsed summary for the expanded bill. rootView must already
 * contain gst_cart and border3, and gst_cart must contain all the child ids.
 */
package com.zalvara.android.ui.payment.pp2_modes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.list.rados.fast_list.setupFastList
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.HideGstCart
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart
import com.sikhshaadi.android.R
import unnamed.SpanBuilderFactory

class GstCartView(
    rootView: ViewGroup,
    private val cartState: GstCartState
) {
    private val gstCart: ViewGroup = rootView.findViewById(R.id.gst_cart)
    private val border: View = rootView.findViewById(R.id.border3)

    private val viewDetailsButton: TextView = gstCart.findViewById(R.id.tv_view_details)
    private val billContentsList = gstCart.findViewById<RecyclerView>(R.id.rv_bill_contents)
    private val collapsedView: ViewGroup = gstCart.findViewById(R.id.collapsed_view)
    private val expandedView: ViewGroup = gstCart.findViewById(R.id.expanded_view)
    private val totalPayableFirst: TextView = gstCart.findViewById(R.id.tv_total_payable1)
    private val totalPayableSecond: TextView = gstCart.findViewById(R.id.tv_total_payable2)
    private val totalAmountFirst: TextView = gstCart.findViewById(R.id.tv_total_amount1)
    private val totalAmountSecond: TextView = gstCart.findViewById(R.id.tv_total_amount2)

    init {
        when (cartState) {
            HideGstCart -> {
                gstCart.isVisible = false
                border.isVisible = false
            }
            is ShowGstCart -> {
                viewDetailsButton.text = SpanBuilderFactory.create {
                    span {
                        append("View Details")
                    }
                }.build()
                viewDetailsButton.setOnClickListener {
                    // The delayed transition is started before the visibility changes so the swap
                    // animates inside rootView; nothing switches back to the collapsed view.
                    TransitionManager.beginDelayedTransition(rootView)
                    collapsedView.isVisible = false
                    expandedView.isVisible = true
                }
                // The collapsed and expanded views each show their own copy of the total label and
                // price, so both pairs get the same text.
                totalPayableFirst.text = cartState.totalText
                totalPayableSecond.text = cartState.totalText
                totalAmountFirst.text = cartState.totalPriceText
                totalAmountSecond.text = cartState.totalPriceText
                // Binds each entry of cartEntry to a layout_bill_item row; the lambda runs once
                // for each row with its view and entry.
                billContentsList.setupFastList(cartState.cartEntry, R.layout.layout_bill_item) {view, entry ->
                    val billItem = view.findViewById<TextView>(R.id.tv_bill_item)
                    val billCost = view.findViewById<TextView>(R.id.tv_bill_cost)
                    // The colour is looked up from rootView's context on every row bind.
                    val green = ContextCompat.getColor(rootView.context, R.color.green_9)
                    // Highlighted entries get medium-weight green text on both the label and the
                    // amount; all other entries get plain text.
                    if (entry.isHighlighted) {
                        billItem.text = SpanBuilderFactory.create {
                            fontFamily("sans-serif-medium") {
                                color(green) {
                                    append(entry.entry)
                                }
                            }
                        }.build()
                        billCost.text = SpanBuilderFactory.create {
                            fontFamily("sans-serif-medium") {
                                color(green) {
                                    append(entry.value)
                                }
                            }
                        }.build()
                    } else {
                        billItem.text = entry.entry
                        billCost.text = entry.value
                    }
                }
                // Without a toggle the bill details are shown expanded right away
                if (!cartState.isToggleVisible) {
                    collapsedView.isVisible = false
                    expandedView.isVisible = true
                }
                // The cart and border are shown in both toggle cases, only after their contents
                // are set.
                gstCart.isVisible = true
                border.isVisible = true
            }
        }
    }
}

/*
 * A GstCartState variant that carries the header, toggle flag, total labels and rows needed to
 * display a cart.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

data class ShowGstCart (
    val header: String,
    val isToggleVisible: Boolean,
    val totalText: String,
    val totalPriceText: String,
    val cartEntry : List<CartEntry>
): GstCartState () {

    /**
     * Rows are not highlighted unless the flag is set.
     */
    data class CartEntry(
        val entry: String,
        val value: String,
        val isHighlighted: Boolean = false
    )
}

/*
 * A singleton GstCartState that carries no cart data at all.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

object HideGstCart : GstCartState()

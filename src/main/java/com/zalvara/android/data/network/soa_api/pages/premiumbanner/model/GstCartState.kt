/*
 * Empty sealed root for GST cart states; its subclasses must share this package and module.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

sealed class GstCartState

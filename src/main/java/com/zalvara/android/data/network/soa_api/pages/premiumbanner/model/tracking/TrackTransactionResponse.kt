/*
 * Wraps one Data object, whose status string is this response's only content.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking

data class TrackTransactionResponse (

  var data    : Data

)

/*
 * A mutable holder for a single status string in a tracking response.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking

class Data (

  var status     : String

)

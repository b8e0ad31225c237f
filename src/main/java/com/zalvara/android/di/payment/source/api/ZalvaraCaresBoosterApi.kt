/*
 * Loads ZalvaraCareData for a query map and returns it wrapped in a Result.
 */
package com.zalvara.android.di.payment.source.api

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.evvitix.helpers.error.Result

interface ZalvaraCaresBoosterApi {
    suspend fun loadZalvaraCareBooster(queryMap: Map<String, String>): Result<ZalvaraCareData?>
}

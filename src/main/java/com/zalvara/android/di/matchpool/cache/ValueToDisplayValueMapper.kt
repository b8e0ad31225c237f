/*
 * Rewrites each option's selected values in place so they carry the display text of the matching
 * sub-values from the data source. Options whose lookup fails, or that have no selection or no
 * sub-values, keep their old values. The outer catch only logs errors raised outside the
 * per-option lookup.
 */
package com.zalvara.android.di.matchpool.cache

import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import kotlin.coroutines.cancellation.CancellationException

class ValueToDisplayValueMapper(private val matchPoolSelectionsRepo: ContactFilterDataSource) {
    suspend fun updateValue(list: MutableList<MatchPoolOptionUI>) {
        try {
            for (matchPoolOptionUIobj in list) {
                val matchPoolList = try {
                    matchPoolSelectionsRepo.getSubValuesForLanguage(
                        matchPoolOptionUIobj
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops, instead of being treated as
                    // a failed lookup.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
                val selectedOption = matchPoolOptionUIobj.selectedValues
                if (selectedOption.isNullOrEmpty())
                    continue
                if (matchPoolList.isNullOrEmpty()) {
                    continue
                }
                // A value whose name equals a sub-value's keyValue becomes a copy with that
                // display text; unmatched values stay, so length and order are kept.
                val selectedValues = matchPoolOptionUIobj.selectedValues?.map { mpValue ->
                    val contactFilterSubValueModel =
                        matchPoolList.firstOrNull { it.keyValue == mpValue.name }
                    if (contactFilterSubValueModel != null) {
                        mpValue.copy(
                            name = contactFilterSubValueModel.keyValue,
                            display_value = contactFilterSubValueModel.display_value
                        )
                    } else {
                        mpValue
                    }

                }
                matchPoolOptionUIobj.selectedValues = selectedValues
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

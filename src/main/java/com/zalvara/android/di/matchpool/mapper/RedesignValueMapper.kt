/*
 * Works like the plain-option display-value update but one level deeper: for each redesign group
 * it visits every nested option and replaces that option's selectedValues in place. Nothing is
 * returned, so callers see the changes through the objects already in the list.
 */
package com.zalvara.android.di.matchpool.mapper

import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import kotlin.coroutines.cancellation.CancellationException

class RedesignValueMapper(private val matchPoolSelectionsRepo: ContactFilterDataSource) {

    suspend fun updateRedesignValue(list: MutableList<MatchPoolRedesignOptionsUIData>) {
        try {
            for (matchPoolOptionUIobj in list) {
                matchPoolOptionUIobj.listMatchPoolOptionObj.map {
                    val option = it.matchPoolOptionObj
                    // A failed lookup skips only this option; the others are still updated.
                    val matchPoolList = try {
                        matchPoolSelectionsRepo.getSubValuesForLanguage(
                            option
                        )
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than logged so the coroutine can stop.
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // return@map ends only the lambda for this entry, so iteration moves on to
                        // the next nested option.
                        return@map
                    }
                    val selectedOption = option.selectedValues
                    if (selectedOption.isNullOrEmpty())
                        return@map

                    if (matchPoolList.isNullOrEmpty()) {
                        return@map
                    }
                    // Selected values are matched by name against each sub-value's keyValue;
                    // unmatched ones are kept unchanged, so order and count stay the same.
                    val selectedValues = option.selectedValues?.map { mpValue ->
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
                    option.selectedValues = selectedValues
                }

            }
        } catch (e: Exception) {
            // Cancellation propagates; any other error stops the remaining groups and is only
            // logged.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
}

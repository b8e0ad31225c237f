/*
 * Decides whether a working-with option counts as non-working, and rebuilds its selection as
 * either empty or every fetched sub value except "Non Working". It returns the rebuilt option
 * together with a flag telling whether the selection changed.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign

import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class WorkingWithUseCase (
    private val matchPoolSelectionsRepo: ContactFilterSubValueSource,
) {
    fun isNonWorkingOrEmpty(workingWithMatchPoolObj: MatchPoolOptionUI): Boolean {
        // True if any selected value is named "Non Working", or if the selection is null or empty;
        // for example, selectedValues = [] gives true.
        return workingWithMatchPoolObj.selectedValues?.find { it.name == "Non Working" } != null || workingWithMatchPoolObj.selectedValues.isNullOrEmpty()
    }

    suspend fun setNotWorkingSelectedValueAndRetrieveMatchpoolObject(
        matchpoolWorkingWithObj: MatchPoolOptionUI?,
        isNonWorking: Boolean
    ): Pair<MatchPoolOptionUI?, Boolean> {
        val mpObjAfterSelection = matchpoolWorkingWithObj?.copy()

        if(isNonWorking) {
            // If the input is null, the safe call skips the assignment and null is returned.
            mpObjAfterSelection?.selectedValues = arrayListOf()
        } else if (mpObjAfterSelection != null) {
            // Each sub value's keyValue is used as both name and keyValue of the new MPValue.
            mpObjAfterSelection.selectedValues =
                matchPoolSelectionsRepo.fetchSubValues(mpObjAfterSelection).filter { it.keyValue != "Non Working" }.map { MPValue(name = it.keyValue, it.display_value, keyValue = it.keyValue) }
        }

        // Compares the lists' string forms; with a null input, both sides are "null", so diff is
        // false.
        val diff = matchpoolWorkingWithObj?.selectedValues.toString() != mpObjAfterSelection?.selectedValues.toString()
        return mpObjAfterSelection to diff
    }

}

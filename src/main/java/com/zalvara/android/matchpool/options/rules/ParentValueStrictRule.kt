/*
 * Strict parent rule. It holds only when some parent selection appears in the child's
 * parentConstraints; empty constraints or a null parent list always fail.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

object ParentValueStrictRule : ParentDependencyRule() {
    override fun matchesParentValues(
        parentPref: MatchPoolOptionUI,
        childField: MatchPoolOptionUI
    ): Boolean {
        val selectedValues = parentPref.selectedValues?.map { it.name }
        val parentConstraints = childField.parentConstraints

        return if (parentConstraints.isNullOrEmpty().not() && selectedValues != null) {
            // Unlike ParentValueMatchRule, an empty parent selection gives false here.
            return selectedValues.any { parentConstraints?.contains(it) == true }
        } else false
    }
}

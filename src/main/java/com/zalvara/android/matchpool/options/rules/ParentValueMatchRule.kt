/*
 * Lenient parent rule. It holds when any parent selection is listed in the child's
 * parentConstraints, or when the parent has nothing selected.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

object ParentValueMatchRule : ParentDependencyRule() {
    override fun matchesParentValues(
        parentPref: MatchPoolOptionUI,
        childField: MatchPoolOptionUI
    ): Boolean {
        val selectedValues = parentPref.selectedValues?.map { it.name }
        val parentConstraints = childField.parentConstraints

        // Without a matching constraint, the rule still holds when the parent has nothing selected
        return if (parentConstraints.isNullOrEmpty().not() && selectedValues != null) {
            if (selectedValues.any { parentConstraints?.contains(it) == true }) {
                return true
            }
            // For example, with constraints [A], a parent with [B] gives false, a parent with [A,
            // B] gives true, and an empty parent list gives true.
            parentPref.selectedValues.isNullOrEmpty()
        } else {
            parentPref.selectedValues.isNullOrEmpty()
        }
    }
}

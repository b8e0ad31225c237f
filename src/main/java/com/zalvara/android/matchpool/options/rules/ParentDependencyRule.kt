/*
 * Sealed base for rules that decide whether a child option's dependency on its parent option is
 * met. forOption picks the rule from the child's key and flags.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

sealed class ParentDependencyRule {
    abstract fun matchesParentValues(
        parentPref: MatchPoolOptionUI,
        childField: MatchPoolOptionUI
    ): Boolean

    companion object {
        fun forOption(matchPoolOptionUI: MatchPoolOptionUI): ParentDependencyRule = when {
            // Order matters: the children key is tested before the general flag check, or it would
            // get the strict rule.
            matchPoolOptionUI.key == "children" && matchPoolOptionUI.flags.hasParentConstraintDependency ->
                ParentValueMatchRule
            matchPoolOptionUI.flags.hasParentConstraintDependency ->
                ParentValueStrictRule
            else ->
                NonEmptyParentRule
        }
    }
}

/*
 * Default parent rule: the child applies whenever the parent has at least one selection, and the
 * child's constraints are ignored.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

object NonEmptyParentRule : ParentDependencyRule() {
    override fun matchesParentValues(
        parentPref: MatchPoolOptionUI,
        childField: MatchPoolOptionUI
    ): Boolean = !parentPref.selectedValues.isNullOrEmpty()
}

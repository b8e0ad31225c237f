/*
 * Checks which parent rule ParentDependencyRule.forOption picks for an option, and how each rule
 * decides whether a child option is shown from its parent's selection. The option helper builds a
 * MatchPoolOptionUI whose display value repeats its key. Selected values, parent constraints and
 * the dependency flag are optional, and a null list stays null.
 */
package com.zalvara.android.matchpool.options

import com.zalvara.android.matchpool.options.rules.NonEmptyParentRule
import com.zalvara.android.matchpool.options.rules.ParentDependencyRule
import com.zalvara.android.matchpool.options.rules.ParentValueMatchRule
import com.zalvara.android.matchpool.options.rules.ParentValueStrictRule
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchPoolParentRulesTest {

    private fun option(key: String, selected: List<String>? = null, constraints: List<String>? = null, dependent: Boolean = false) =
        MatchPoolOptionUI(
            key = key,
            display_value = key,
            selectedValues = selected?.map { MPValue(it) },
            parentConstraints = constraints,
            flags = Flags(hasParentConstraintDependency = dependent)
        )

    @Test
    fun childOptionsAreShownByTheirParentsSelection() {
        // With the dependency flag set, children gets the match rule and sub_caste gets the strict
        // one; without the flag, children gets the non-empty rule.
        assertSame(ParentValueMatchRule, ParentDependencyRule.forOption(option("children", dependent = true)))
        assertSame(ParentValueStrictRule, ParentDependencyRule.forOption(option("sub_caste", dependent = true)))
        assertSame(NonEmptyParentRule, ParentDependencyRule.forOption(option("children")))

        val children = option("children", constraints = listOf("Divorced", "Widowed"))
        val divorced = option("marital_status", selected = listOf("Never Married", "Divorced"))
        val neverMarried = option("marital_status", selected = listOf("Never Married"))
        val nothing = option("marital_status", selected = emptyList())

        // One selected parent value among the child's constraints is enough, here Divorced; Never
        // Married alone is not.
        assertTrue(ParentValueMatchRule.matchesParentValues(divorced, children))
        assertFalse(ParentValueMatchRule.matchesParentValues(neverMarried, children))
        // An empty parent selection still passes the match rule, while the strict rule below
        // refuses it.
        assertTrue(ParentValueMatchRule.matchesParentValues(nothing, children))

        assertTrue(ParentValueStrictRule.matchesParentValues(divorced, children))
        assertFalse(ParentValueStrictRule.matchesParentValues(nothing, children))
        // A child with no constraints fails the strict rule even when the parent has values
        // selected.
        assertFalse(ParentValueStrictRule.matchesParentValues(divorced, option("children")))

        // The non-empty rule ignores the constraints and only asks that the parent has a
        // selection.
        assertTrue(NonEmptyParentRule.matchesParentValues(neverMarried, children))
        assertFalse(NonEmptyParentRule.matchesParentValues(nothing, children))
    }
}

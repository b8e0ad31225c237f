/*
 * Decides suggestion-mode transitions from a stored flag that resolveModeChange updates on every
 * switch and setSuggestionModeActive overrides directly. An active mode ends only when initNotify
 * is true; an inactive mode starts for any value other than "Open to all"; otherwise the mode
 * persists.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign

class SuggestionVisibilityUseCase {
    enum class SuggestionModeChange {
        CHANGE_TO_SUGGESTION_MODE,
        CHANGE_TO_DEFAULT_MODE,
        PERSIST_MODE
    }

    private var suggestionModeActive: Boolean = false

    fun resolveModeChange(
        selectedValue: String,
        initNotify: Boolean
    ): SuggestionModeChange {
        // The exit check runs first, so when active with initNotify true, the mode switches to
        // default whatever the selected value.
        return if (suggestionModeActive && initNotify) {
            suggestionModeActive = false
            SuggestionModeChange.CHANGE_TO_DEFAULT_MODE
        } else if (!suggestionModeActive && "Open to all" != selectedValue) {
            suggestionModeActive = true
            SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE
        } else {
            SuggestionModeChange.PERSIST_MODE
        }
    }

    fun setSuggestionModeActive(value: Boolean) {
        suggestionModeActive = value
    }
}

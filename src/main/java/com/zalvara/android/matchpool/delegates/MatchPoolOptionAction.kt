/*
 * Defines the closed set of events that a match pool option row reports to its owner. Each event
 * carries the option it concerns in selectedField. Because the class is sealed, a when over it can
 * cover every subtype without an else branch. Each subtype adds only the extra data its event
 * needs.
 */
package com.zalvara.android.matchpool.delegates

import android.view.View
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

sealed class MatchPoolOptionAction(val selectedField: MatchPoolOptionUI) {
    class OptionSelected(selectedField: MatchPoolOptionUI) : MatchPoolOptionAction(selectedField)
    /**
     * Carries the view that a popup is positioned against; the spinner delegate passes its
     * optionContactFilter text view.
     */
    class AnchoredOptionSelected(
        selectedField: MatchPoolOptionUI,
        val anchorView: View
    ) : MatchPoolOptionAction(selectedField)
    /**
     * value is nullable, so a display name can be reported without a backing value.
     */
    class DisplayValueSelected(
        selectedField: MatchPoolOptionUI,
        val displayName: String,
        val value: MPValue?
    ) : MatchPoolOptionAction(selectedField)
    class CheckboxToggled(selectedField: MatchPoolOptionUI) : MatchPoolOptionAction(selectedField)
    class TitleSelected(selectedField: MatchPoolOptionUI, val title: String) : MatchPoolOptionAction(selectedField)
    class CurrencyTypeSelected(
        selectedField: MatchPoolOptionUI,
        val title: String,
        val currencySelectionType: String
    ) : MatchPoolOptionAction(selectedField)
    class CurrencyPickerSelected(
        selectedField: MatchPoolOptionUI,
        val title: String,
        val currencySelectionType: String
    ) : MatchPoolOptionAction(selectedField)
    class PopupOpened(selectedField: MatchPoolOptionUI): MatchPoolOptionAction(selectedField)
    class MiscSelected(selectedField: MatchPoolOptionUI): MatchPoolOptionAction(selectedField)
    class SpinnerSelected(selectedField: MatchPoolOptionUI): MatchPoolOptionAction(selectedField)
}

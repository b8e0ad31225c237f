package com.zalvara.android.ui.match_pool_screens_soa.data.db.entity

import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue

/**
 * One row in a filter's value list; contentType picks how the row is drawn and behaves.
 */
data class ContactFilterSubValueModel(
	val keyValue : String,
	val display_value: String,
	var selected : Boolean = false,
	var selectable : Boolean = true,
	var subListParentKey : String? = null,
	var currency: String? = null,
	var subtitle : String? = null,
	var contentType : String = SELECTIONOPTION,
	var shouldShowRecommended : Boolean = false,
	var hasOtherOption : Boolean? =  null,
	var parentMPV: MPValue? = null,
	var isProdZeroState : Boolean = false
){
	companion object{
		/**
		 * Unselectable header row whose keyValue and display_value are both the parent value's
		 * name.
		 */
		const val PARENTOPTION = "PARENTOPTION"

		// Sub value with tick and some option to de-be selected.
		const val SELECTIONOPTION = "SELECTIONOPTION"

		// Single item selectable eg; question
		const val RADIOOPTION = "RADIOOPTION"
		const val RADIOOPTION2 = "RADIOOPTION2"

		// Display in suggestion
		const val SUGGESTIONSOPTION = "SUGGESTIONSOPTION"

		// Place holder option to display
		const val PLACEHOLDEROPTION = "PLACEHOLDEROPTION"

		/**
		 * The stored string differs from the constant's name, so compare against the constant, not
		 * the name.
		 */
		const val EMPTY_VIEW = "EMPTYVIEW"
	}
}

/*
 * Builds the match-pool option views: one inflated row per option in a LinearLayout, and up to
 * five suggestion chips for an option in a FlowLayout. The two static entry points in the
 * companion only forward to the private OptionViewBinder, which does all the work. Both bind paths
 * clear their parent first, so calling them again rebuilds the views instead of appending to them.
 * A row's icon comes from its option key and its colours from the section title. Chips take their
 * colours from the same title string. Clicks go back through PartnerPrefClickListener:
 * onOptionSelected for a row, or onOptionValueChanged with the chip index.
 */
package com.zalvara.android.matchpool.options3

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvara.android.databinding.MPValueBaseBinding
import com.zalvara.android.databinding.MatchPoolImageItemBinding
import com.zalvara.android.di.helper.PartnerPrefClickListener
import com.zalvara.android.ui.custom.FlowLayout
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.sikhshaadi.android.R

class MatchPoolOptionViews internal constructor() {
    companion object {
        @JvmStatic
        fun bindOptionList(
            parent: LinearLayout,
            optionsUIData: MatchPoolRedesignOptionsUIData?,
            clickListener: PartnerPrefClickListener
        ) {
            // Java callers reach this through @JvmStatic. A null optionsUIData leaves the parent
            // cleared and empty.
            OptionViewBinder.bindOptions(parent, optionsUIData, clickListener)
        }

        @JvmStatic
        fun bindSuggestionChips(
            parent: FlowLayout,
            data: MatchPoolOptionListingData?,
            theme: String?,
            clickListener: PartnerPrefClickListener
        ) {
            // A null data or a missing suggestion list leaves the FlowLayout cleared and empty.
            OptionViewBinder.bindChips(parent, data, theme, clickListener)
        }
    }

    private object OptionViewBinder {
        fun bindOptions(
            parent: LinearLayout,
            optionsUIData: MatchPoolRedesignOptionsUIData?,
            clickListener: PartnerPrefClickListener
        ) {
            parent.removeAllViews()
            // This is the row count used to find the last row for the divider. It is 0 when the
            // data or its list is null.
            val dataCount = optionsUIData?.listMatchPoolOptionObj?.size ?: 0
            optionsUIData?.listMatchPoolOptionObj?.forEachIndexed { index, data ->
                val rowBinding = MatchPoolImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The icon layer is picked from the option key, while its background colour is
                // picked from the section title.
                setItemBackground(
                    rowBinding.imageViewDetails,
                    iconForOption(data.matchPoolOptionObj.key),
                    optionsUIData.matchPoolOptionTitle
                )
                rowBinding.setOptionData(data)
                rowBinding.setTitle(optionsUIData.matchPoolOptionTitle)
                rowBinding.setClickListener(clickListener)
                // This only toggles the suggestions block's visibility and adds no chips.
                updateSuggestions(data, rowBinding)
                // With three options, indexes 0 and 1 show the bottom divider and index 2 hides
                // it.
                setDividerVisibility(dataCount, rowBinding.viewBottomDivider, index)
                // Tapping anywhere in the row container reports the row's option object, not its
                // index.
                rowBinding.optionContainer.setOnClickListener {
                    clickListener.onOptionSelected(data.matchPoolOptionObj)
                }
                // Each row is inflated with attachToRoot false and added here, so rows are
                // appended in list order.
                parent.addView(rowBinding.root)
            }
        }

        /**
         * Maps an option key to its icon resource. The keys state and ethnicity share one icon.
         * Any unlisted key, including null, falls back to the check icon.
         */
        private fun iconForOption(key: String?): Int {
            return when (key) {
                "country" -> R.drawable.ic_partner_pref_country_living_in
                "state" -> R.drawable.ic_profile_location_v2
                "residency_status" -> R.drawable.ic_partner_pref_residency_status
                "district" -> R.drawable.ic_partner_pref_city_district
                "grewup_in" -> R.drawable.ic_profile_grew_up_in_v2
                "age" -> R.drawable.ic_profile_dob_v2
                "height" -> R.drawable.ic_partner_pref_height_range
                "marital_status" -> R.drawable.ic_partner_pref_marital_status
                "disability" -> R.drawable.ic_partner_pref_disability
                "children" -> R.drawable.ic_partner_pref_children
                "education" -> R.drawable.ic_profile_degree_v2
                "working_with" -> R.drawable.ic_profile_company_v2
                "occupation" -> R.drawable.ic_partner_prefs_occupation
                "income_range" -> R.drawable.ic_profile_annual_income_v2
                "industry" -> R.drawable.ic_profile_bag_v2
                "community" -> R.drawable.ic_profile_book_v2
                "ethnicity" -> R.drawable.ic_profile_location_v2
                "mother_tongue" -> R.drawable.ic_profile_mother_tongue_v2
                "diet" -> R.drawable.ic_profile_food_v2
                "caste" -> R.drawable.ic_profile_community_v2
                "gotra" -> R.drawable.ic_profile_gothra_v2
                "manglik" -> R.drawable.ic_profile_rashi_v2
                "relationship" -> R.drawable.ic_profile_marital_status_v2
                else -> R.drawable.ic_zalvara_check_white_24dp
            }
        }

        /**
         * The image view's drawable must be a LayerDrawable, or the cast throws
         * ClassCastException. Only the five listed section titles update the layers. Any other
         * title, including null, leaves the drawable as inflated, so the icon chosen from the key
         * is not set.
         */
        private fun setItemBackground(imageView: ImageView, id: Int, theme: String?) {
            val icon = imageView.drawable as LayerDrawable
            val context = imageView.context
            when (theme) {
                "Basic Details" -> setLayerDrawables(
                    context,
                    icon,
                    id,
                    R.drawable.profile_details_background_green
                )

                "Education & Career" -> setLayerDrawables(
                    context,
                    icon,
                    id,
                    R.drawable.profile_details_background_yellow
                )

                "Location" -> setLayerDrawables(
                    context,
                    icon,
                    id,
                    R.drawable.profile_details_background_purple
                )

                "Community" -> setLayerDrawables(
                    context,
                    icon,
                    id,
                    R.drawable.profile_details_background_orange
                )

                "Other Details" -> setLayerDrawables(
                    context,
                    icon,
                    id,
                    R.drawable.profile_details_background_indigo
                )
            }
        }

        /**
         * Hides the divider only on the last row. With dataCount 0 the divider keeps its inflated
         * visibility.
         */
        private fun setDividerVisibility(dataCount: Int, divider: View, index: Int) {
            if (dataCount > 0) {
                if (dataCount - 1 == index) {
                    divider.visibility = View.GONE
                } else {
                    divider.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Swaps two layers by id: the foreground icon and its coloured background. A layer id that
         * is missing from the LayerDrawable leaves that layer unchanged.
         */
        private fun setLayerDrawables(
            context: Context,
            icon: LayerDrawable,
            id: Int,
            backgroundId: Int
        ) {
            icon.setDrawableByLayerId(
                R.id.item_drawable_details,
                ContextCompat.getDrawable(context, id)
            )
            icon.setDrawableByLayerId(
                R.id.item_drawable_details_background,
                ContextCompat.getDrawable(context, backgroundId)
            )
        }

        /**
         * Sets the chip background and puts the icon at the end edge (the right in left-to-right
         * layouts), sized to its intrinsic bounds. The zeros clear the other three positions.
         */
        private fun setChipBackground(
            context: Context,
            textView: TextView,
            backgroundId: Int,
            iconId: Int
        ) {
            textView.background = ContextCompat.getDrawable(context, backgroundId)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                iconId,
                0
            )
        }

        /**
         * Rebinds the suggestion chips for one option. Both data and its nested suggestion list
         * must be non-null, or the FlowLayout stays empty after clearing.
         */
        fun bindChips(
            parent: FlowLayout,
            data: MatchPoolOptionListingData?,
            theme: String?,
            clickListener: PartnerPrefClickListener
        ) {
            parent.removeAllViews()
            val chipsList = data?.matchPoolOptionObj?.suggestions?.suggestions
            if (data != null && chipsList != null) {
                // The index is the position within the first five chips. It matches the position
                // in the full list because take keeps the prefix.
                limitSuggestions(chipsList).forEachIndexed { index, item ->
                    val chipBinding = MPValueBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    chipBinding.setSuggestion(item)
                    styleChipTitle(chipBinding.textViewDetailsTitle, theme)
                    // The click is attached to the title text view, not the chip root, and reports
                    // the option object together with the chip's index.
                    chipBinding.textViewDetailsTitle.setOnClickListener {
                        clickListener.onOptionValueChanged(
                            data.matchPoolOptionObj,
                            index
                        )
                    }

                    parent.addView(chipBinding.root)
                }
            }
        }

        /**
         * The suggestions block is shown only when the list is non-null, non-empty, and the
         * listing value is not exactly "Open to all". Every other case hides it.
         */
        private fun updateSuggestions(
            data: MatchPoolOptionListingData,
            rowBinding: MatchPoolImageItemBinding
        ) {
            if (data.matchPoolOptionObj.suggestions?.suggestions != null &&
                data.listingValue != "Open to all"
            ) {
                // The outer test only rules out null, so this check separates an empty list from a
                // filled one.
                if (!data.matchPoolOptionObj.suggestions?.suggestions.isNullOrEmpty()) {
                    rowBinding.includeSuggestionsLayout.linearLayoutSuggestions.visibility = View.VISIBLE
                } else {
                    hideSuggestions(rowBinding)
                }
            } else {
                hideSuggestions(rowBinding)
            }
        }

        /**
         * Caps the chips at five: a list of 8 gives its first 5, and a list of 3 is returned as it
         * is.
         */
        private fun limitSuggestions(suggestions: List<MPValue>): List<MPValue> {
            return if (suggestions.size > 5) {
                suggestions.take(5)
            } else {
                suggestions
            }
        }

        private fun hideSuggestions(rowBinding: MatchPoolImageItemBinding) {
            rowBinding.includeSuggestionsLayout.linearLayoutSuggestions.visibility = View.GONE
        }

        /**
         * Only three section titles restyle the chip. For Basic Details, Other Details, null or
         * any other title, the chip keeps its inflated background and gets no end icon.
         */
        private fun styleChipTitle(view: TextView, theme: String?) {
            val context = view.context
            when (theme) {
                "Education & Career" -> setChipBackground(
                    context,
                    view,
                    R.drawable.rounded_hollow_chips_yellow,
                    R.drawable.selector_prefs_add_suggestions_yellow
                )

                "Location" -> setChipBackground(
                    context,
                    view,
                    R.drawable.rounded_hollow_chips_purple_v2,
                    R.drawable.selector_prefs_add_suggestions_purple
                )

                "Community" -> setChipBackground(
                    context,
                    view,
                    R.drawable.rounded_hollow_chips_orange,
                    R.drawable.selector_prefs_add_suggestions_orange
                )
            }
        }
    }
}

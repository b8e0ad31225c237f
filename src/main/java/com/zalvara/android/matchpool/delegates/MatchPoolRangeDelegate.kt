/*
 * Builds a two-thumb range slider row for MatchPoolOptionUI items whose contentType is
 * "SLIDEROPTION". The key "age" selects age handling; any other key is shown in feet and uses the
 * height tooltip. On bind, item.range is resolved through getters that replace zero or too-low
 * values with defaults, and the result is pushed into the labels and the slider. User drags write
 * straight back into item.range and pass that same item to callback, so the item holds the current
 * selection. The gender given to the constructor only changes the minimum age.
 */
package com.zalvara.android.matchpool.delegates

import android.content.Context
import android.view.Gravity
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.RangeFilterBaseBinding
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.seekbar.MultiSlider
import com.zalvara.android.utils.tooltip.ToolTip
import com.sikhshaadi.android.R

/**
 * gender is read on every minimumAge call. "female" in any letter case, with or without
 * surrounding spaces, gives 21; anything else, including null, gives 18.
 */
class MatchPoolRangeDelegate(private val gender: String?) {

    fun createRangeDelegate(
        callback: (MatchPoolOptionUI) -> Unit,
        padding: Int
    ): AdapterDelegate<List<MatchPoolOptionUI>> =
        adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(
            R.layout.list_item_delegate_match_pool_screen_range,
            on = { item, _, _ ->
                item.flags.contentType == "SLIDEROPTION"
            }
        ) {
            val binding = RangeFilterBaseBinding.bind(itemView)

            // Padding is applied once when the holder is created, and only horizontally, so it
            // survives rebinding.
            itemView.setPadding(padding, 0, padding, 0)

            binding.rangeSlider.setOnThumbValueChangeListener(object :
                MultiSlider.OnThumbValueChangeListener {
                override fun onValueChanged(
                    multiSlider: MultiSlider,
                    thumb: MultiSlider.Thumb?,
                    thumbIndex: Int,
                    value: Int
                ) {
                    // Only touch-driven changes rewrite item.range and reach callback.
                    if (multiSlider.isPressed) {
                        // Thumb 0 is the lower bound (fromValue); any other index is the upper
                        // bound (toValue).
                        if (thumbIndex == 0) {
                            setFromValue(item, value)
                            binding.rangeMinValueText.text = getMinLabel(item)
                        } else {
                            setToValue(item, value)
                        }
                        // Runs for both thumbs, so each drag reaches the callback once.
                        binding.rangeMaxValueText.text = getMaxLabel(item)
                        // callback receives the same item object that was just mutated, not a
                        // copy.
                        callback(item)
                    }
                }
            })

            binding.ivTooltip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showTooltip(item, binding.ivTooltip.context, v!!)
                }

            })

            binding.ivTooltip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showTooltip(item, binding.ivTooltip.context, v!!)
                }

            })

            bind {
                binding.item = item.display_value

                /*min and max label*/
                binding.rangeMinValueText.text = getMinLabel(item)
                binding.rangeMaxValueText.text = getMaxLabel(item)

                // The getters substitute defaults, so a stored zero never reaches the slider. For
                // example, an age item with toValue 0 and maxValue 0 gets its upper thumb at the
                // age default maximum.
                binding.rangeSlider.setMin(getMinValue(item), true)
                binding.rangeSlider.setMax(getMaxValue(item), true)
                binding.rangeSlider.getThumb(0).setValue(getFromValue(item), true)
                binding.rangeSlider.getThumb(1).setValue(getToValue(item), true)
                binding.rangeSlider.stepsThumbsApart = item.range.minRange

            }
        }

    /*from value*/
    private fun getFromValue(item: MatchPoolOptionUI): Int =
        if (item.range.fromValue >= minimumAge()) item.range.fromValue else getMinValue(item)

    /**
     * Stores the raw slider value with no clamping; defaults are applied only when the value is
     * read back.
     */
    private fun setFromValue(item: MatchPoolOptionUI, value: Int) {
        item.range.fromValue = value
    }

    /*toValue*/
    private fun getToValue(item: MatchPoolOptionUI): Int =
        if (item.range.toValue != 0) item.range.toValue else getMaxValue(item)


    /**
     * getToValue reads a stored 0 back as the max value, so 0 here means the upper bound is unset.
     */
    private fun setToValue(item: MatchPoolOptionUI, value: Int) {
        item.range.toValue = value
    }

    /*max value*/
    private fun getMaxValue(item: MatchPoolOptionUI): Int {
        // A maxValue of 0 counts as unset and falls back to a fixed default, which differs between
        // age and other keys.
        return if (item.key == "age") {
            if (item.range.maxValue != 0) item.range.maxValue else 71
        } else {
            if (item.range.maxValue != 0) item.range.maxValue else 84
        }
    }

    /*min Value*/
    private fun getMinValue(item: MatchPoolOptionUI): Int =
        if (item.key == "age") {
            // When minValue is under the gender minimum the minimum age is used instead.
            if (item.range.minValue >= minimumAge()) item.range.minValue else minimumAge()
        } else {
            // For non-age keys, only a minValue of 0 is replaced; any other value, however small,
            // is kept.
            if (item.range.minValue != 0) item.range.minValue else 53
        }


    /*min max label*/
    private fun getMaxLabel(item: MatchPoolOptionUI): String {
        // For example, age with toValue 30 gives "Max 30 yrs". Other keys get the converted feet
        // text followed by a trailing space.
        return with(StringBuilder()) {
            append("Max")
            append(" ")
            append(getFormattedMaxValue(item))
            append(" ")
            if (item.key == "age")
                append("yrs")
            toString()
        }
    }

    /**
     * Mirrors getMaxLabel but reads getFromValue, so a fromValue below minimumAge shows the
     * resolved min value instead.
     */
    private fun getMinLabel(item: MatchPoolOptionUI): String {
        return with(StringBuilder()) {
            append("Min")
            append(" ")
            append(getFormattedMinValue(item))
            append(" ")
            if (item.key == "age")
                append("yrs")
            toString()
        }
    }

    /**
     * Non-age values are treated as inches and converted to feet text; age is printed as a plain
     * number.
     */
    private fun getFormattedMaxValue(item: MatchPoolOptionUI): String {
        return if (item.key != "age") ZalvaraUtils.inchesToFeetConvertWithoutSpaces(
            getToValue(
                item
            )
        ) else getToValue(item).toString()
    }

    private fun getFormattedMinValue(item: MatchPoolOptionUI): String {
        return if (item.key != "age") ZalvaraUtils.inchesToFeetConvertWithoutSpaces(
            getFromValue(
                item
            )
        ) else getFromValue(item).toString()
    }

    /* age and height min value */
    private fun minimumAge() = if (gender != null && gender.trim().equals("female", true)) 21 else 18

    /**
     * Nothing is shown when context is null; otherwise the tooltip is positioned from the clicked
     * view v.
     */
    private fun showTooltip(item: MatchPoolOptionUI, context: Context?, v: View) {
        if (context != null) {
            // Any key other than age gets the height text.
            val dropDownStr =
                if (item.key == "age") context.resources.getString(R.string.pp_tooltip_age) else context.resources.getString(
                    R.string.pp_tooltip_height
                )
            ToolTip(context)
                .setLayoutResourceId(R.layout.layout_tip_image_text, dropDownStr)
                .setGravity(Gravity.NO_GRAVITY)
                .setBackgroundColor(context.resources.getColor(R.color.colorTextPrimary))
                .setLocationByAttachedView(v)
                .setTouchOutsideDismiss(true, v)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
                .show()
        }
    }
}

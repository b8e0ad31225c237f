/*
 * Shows two rows of short texts, each with a left and a right slot separated by a divider. Initial
 * texts come from four XML attributes at inflation. setInfo or setTexts replace all four texts at
 * once. Every change goes through bindTexts, which decides each slot's and each divider's
 * visibility from whether its text is empty.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvara.android.R
import com.zalvara.android.databinding.WidgetQuickInfoBinding

class WidgetQuickInfo @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetQuickInfoBinding

    // first is the left slot and second the right slot; a null or empty value hides that slot.
    private var upperTexts: Pair<String?, String?>
    private var lowerTexts: Pair<String?, String?>

    init {
        binding = WidgetQuickInfoBinding.inflate(LayoutInflater.from(context), this, true)

        // Set before reading attributes so the properties are initialised even though
        // readAttributes overwrites them.
        upperTexts = null to null
        lowerTexts = null to null
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.WidgetAvatar, 0, 0)
        // readAttributes recycles the TypedArray, so it must not be read after this call.
        readAttributes(styledAttributes)
        initTexts()
    }

    /** Shows the upper and lower rows' left and right texts; a blank text hides its slot. */
    fun setInfo(upper: Pair<String?, String?>, lower: Pair<String?, String?>) {
        upperTexts = upper
        lowerTexts = lower
        bindTexts()
    }

    // Hiding either slot of a row also hides that row's divider.
    private fun hideLowerLeft() {

        binding.txtLowerLeft.visibility = View.GONE
        binding.imgDividerLower.visibility = View.GONE
    }

    private fun hideLowerRight() {
        binding.txtLowerRight.visibility = View.GONE
        binding.imgDividerLower.visibility = View.GONE
    }

    private fun hideUpperLeft() {
        binding.txtUpperLeft.visibility = View.GONE
        binding.imgDividerUpper.visibility = View.GONE
    }

    private fun hideUpperRight() {
        binding.txtUpperRight.visibility = View.GONE
        binding.imgDividerUpper.visibility = View.GONE
    }

    // Runs the same binding pass used by later updates, so XML texts follow the same visibility
    // rules.
    private fun initTexts() {
        bindTexts()
    }

    // Indices 2 and 3 hold the upper texts, 0 and 1 the lower texts.
    private fun readAttributes(attributeSet: TypedArray) {
        val upperLeftText = attributeSet.getString(2)
        val upperRightText = attributeSet.getString(3)
        val lowerLeftText = attributeSet.getString(0)
        val lowerRightText = attributeSet.getString(1)

        upperTexts = Pair(upperLeftText, upperRightText)
        lowerTexts = Pair(lowerLeftText, lowerRightText)

        attributeSet.recycle()
    }

    // Left is handled before right, so the divider ends up visible only when both texts are
    // present. For example, with ("A", ""), showUpperLeft shows the divider, then hideUpperRight
    // hides it; with ("", "B"), hideUpperLeft hides it and showUpperRight leaves it hidden.
    private fun bindTexts() {
        upperTexts.let {
            if(it.first.isNullOrEmpty()) {
                hideUpperLeft()
            } else {
                showUpperLeft()
                binding.txtUpperLeft.text = it.first
            }

            if(it.second.isNullOrEmpty()) {
                hideUpperRight()
            } else {
                showUpperRight()
                binding.txtUpperRight.text = it.second
            }
        }

        lowerTexts.let {
            if(it.first.isNullOrEmpty()) {
                hideLowerLeft()
            } else {
                showLowerLeft()
                binding.txtLowerLeft.text = it.first
            }

            if(it.second.isNullOrEmpty()) {
                hideLowerRight()
            } else {
                showLowerRight()
                binding.txtLowerRight.text = it.second
            }
        }
        // Visibility changes already request a layout; invalidate also forces a redraw when only
        // text changed.
        invalidate()
    }

    // Only the left slot turns the divider on; showLowerRight below leaves the divider as the left
    // slot set it.
    private fun showLowerLeft() {
        binding.txtLowerLeft.visibility = View.VISIBLE
        binding.imgDividerLower.visibility = View.VISIBLE
    }

    private fun showLowerRight() {
        binding.txtLowerRight.visibility = View.VISIBLE
    }

    private fun showUpperLeft() {

        binding.txtUpperLeft.visibility = View.VISIBLE
        binding.imgDividerUpper.visibility = View.VISIBLE
    }

    private fun showUpperRight() {
        binding.txtUpperRight.visibility = View.VISIBLE
    }

    // Behaves exactly like setInfo: it replaces both rows and rebinds all four slots.
    fun setTexts(upperTexts: Pair<String?, String?>, lowerTexts: Pair<String?, String?>) {
        this.upperTexts = upperTexts
        this.lowerTexts = lowerTexts
        bindTexts()
    }
}

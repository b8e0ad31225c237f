/*
 * Provides a draft-message input box that checks its text as the user types and recolors the hint
 * to show error and focus state. setData stores the draft values used for the hint and for
 * isLocked, and binds them to the inflated layout. The text watcher is registered on attach and
 * removed on detach. After each edit it calls showError, which toggles the layout's error and
 * rebuilds the hint in the error, focused or default color.
 */
package com.zalvara.android.ui.relationship.connect

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalvara.android.databinding.LayoutDraftEditBoxBinding
import unnamed.buildSpan
import com.sikhshaadi.android.R

@SuppressLint("ClickableViewAccessibility")
class ConnectEditDraftView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val binding: LayoutDraftEditBoxBinding = LayoutDraftEditBoxBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setData runs; while null the hint is rebuilt empty and isLocked returns false.
     */
    private var editDraftData: EditDraftViewValues? = null

    init {
        // Stops the parent from taking over touch gestures that start inside the message field.
        binding.etSendSms.setOnTouchListener(DisallowInterceptTouchListener())
    }

    // Rebuilds the hint text of the draft in the given color
    private fun setHintColor(colorRes: Int) {
        binding!!.tvHint.text = buildSpan {
            editDraftData?.hint?.let {
                color(ContextCompat.getColor(context, colorRes)) { append(it) }
            }
        }.build()
    }

    /**
     * Stays true from an empty or over-long edit until showError(false) clears it.
     */
    fun hasError(): Boolean = binding.draftMessageTextLayout.isErrorEnabled

    fun showError(enableError: Boolean, message: String = "") {
        binding.draftMessageTextLayout.isErrorEnabled = enableError
        if (enableError) {
            binding.draftMessageTextLayout.error = message
            setHintColor(R.color.errorColor)
        } else {
            binding.draftMessageTextLayout.error = null
            // After clearing, the hint follows current focus, matching what the focus listener
            // sets.
            setHintColor(if (binding.etSendSms.isFocused) R.color.blue_20 else R.color.colorTextPrimaryDark)
        }
    }

    /**
     * Trimmed, so a spaces-only message reads as empty even though the watcher accepted it.
     */
    val text: String get() = binding.etSendSms.text.toString().trim()

    /**
     * A draft whose data is not editable is locked: it sends nothing.
     */
    fun isLocked(): Boolean = editDraftData?.isEditable == false

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) {
            val input = s.toString()
            when {
                input.isEmpty() -> showError(true, context.getString(R.string.please_type_your_personalize_message))
                // Counts chars of the untrimmed text, so 4000 passes and 4001 shows the limit
                // error.
                input.length > 4000 -> showError(true, context.getString(R.string.character_limit_exceeded))
                else -> showError(false)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        executeIfNotInEdit {
            // Removed again on detach, so reattaching does not register the watcher twice.
            binding.etSendSms.addTextChangedListener(textWatcher)
            binding.etSendSms.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) setHintColor(R.color.blue_20) else setHintColor(R.color.colorTextPrimaryDark)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        executeIfNotInEdit {
            binding.etSendSms.removeTextChangedListener(textWatcher)
        }
    }

    fun setData(editDraftData: EditDraftViewValues) {
        this.editDraftData = editDraftData
        executeIfNotInEdit {
            binding.data = editDraftData
        }
    }
}

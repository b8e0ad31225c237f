package com.zalvara.android.ui.login

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.utils.Utils
import com.sikhshaadi.android.R

/**
 * UI helpers for the login screens: alerts, snackbars, password visibility,
 * keyboard handling, scrolling and text styling.
 */
object LoginUiHelper {

    /**
     * Converts a Unicode code point to a string.
     */
    fun codePointToString(unicode: Int): String {
        // Character.toChars yields two chars for code points above U+FFFF, so emoji outside the
        // basic plane come back as a surrogate pair.
        return String(Character.toChars(unicode))
    }

    /**
     * Copies the font (Typeface) from one EditText to another.
     */
    private fun copyTypeface(targetEditText: EditText, sourceEditText: EditText) {
        targetEditText.typeface = sourceEditText.getTypeface()
    }

    /**
     * Moves the cursor to the end of the text in the field.
     */
    private fun moveCursorToEnd(editText: EditText) {
        // Selection is the full text length, placing the cursor after the last character; an empty
        // field gives index 0.
        editText.setSelection(Utils.getText(editText).length)
    }

    // Function to hide the keyboard
    fun hideKeyboard(context: Context, view: View?) {
        // The system service lookup returns Any, so the cast to InputMethodManager is required
        // before hiding.
        val imm = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // A null view passes a null token, and the hide request then has no window to act on.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Applies a font dynamically depending on whether the field is blank or has text.
     */
    fun applyFontByContent(
        editText: AppCompatEditText,
        editTextForTextTheme: EditText,
        editTextForHintTheme: EditText
    ) {
        // Blank input, including whitespace only, counts as empty and gets the hint typeface.
        val input: String = Utils.getText(editText)
        if (input.isBlank()) {
            setTypefaceFrom(editText, editTextForHintTheme)
        } else {
            copyTypeface(
                editText,
                editTextForTextTheme
            )
        }
    }

    /**
     * Toggles password visibility and updates the UI.
     */
    fun togglePasswordVisibility(
        editText: AppCompatEditText,
        tvToShowAndHide: TextView,
        editTextForTextTheme: EditText,
        editTextForHintTheme: EditText
    ) {
        val inputType = editText.inputType
        // Only the exact combination TEXT plus PASSWORD counts as hidden; any other input type,
        // including number passwords, falls to the branch that hides.
        if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            // Change to visible password
            tvToShowAndHide.text = "Hide"
            // Setting inputType resets the selection, so the cursor is moved to the end
            // afterwards.
            editText.inputType = InputType.TYPE_CLASS_TEXT
            moveCursorToEnd(editText)
            // Changing inputType can swap the typeface to monospace, so the font is reapplied
            // after each toggle.
            applyFontByContent(
                editText,
                editTextForTextTheme,
                editTextForHintTheme
            )
        } else {
            // Change to hidden password
            tvToShowAndHide.text = "Show"
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            moveCursorToEnd(editText)
            applyFontByContent(
                editText,
                editTextForTextTheme,
                editTextForHintTheme
            )
        }
    }

    /**
     * Displays an alert dialog with a title and message.
     */
    fun showAlertDialog(context: Context, title: String, message: String) {
        val dialogBuilder = AlertDialog.Builder(
            context,
            R.style.MyDialog
        )
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        // Not cancelable, so the dialog can be dismissed only through the OK button.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(
            "OK"
        ) { dialog, which -> }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Set the font (Typeface) of one EditText to be the same as another.
     */
    fun setTypefaceFrom(srcEditText: EditText?, trgEditText: EditText?) {
        // Despite the names, the first argument receives the typeface of the second; either may be
        // null.
        srcEditText?.typeface = trgEditText?.typeface
    }

    // Function to show the keyboard
    fun showKeyboard(context: Context, view: View?) {
        val imm = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // SHOW_IMPLICIT is a soft request, so the keyboard may not appear if the view does not
        // hold focus.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Scrolls to the bottom of a ScrollView with a slight delay.
     */
    fun scrollToBottom(scrollView: ScrollView?) {
        if (scrollView != null) {
            // The 100 ms delay lets layout settle so child bottoms and height reflect the latest
            // content.
            scrollView.postDelayed({
                val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
                // Target is the last child's bottom plus bottom padding, e.g. child bottom 1200
                // with padding 40 gives 1240.
                val bottom = lastChild.bottom + scrollView.paddingBottom
                val scrollY = scrollView.scrollY
                val scrollViewHeight = scrollView.height
                // Distance from the visible bottom edge to the target, e.g. 1240 - (300 + 800) =
                // 140; a negative value scrolls up.
                val delta = bottom - (scrollY + scrollViewHeight)

                scrollView.smoothScrollBy(0, delta)
            }, 100)
        }
    }

    /**
     * Scrolls the ScrollView by a given int (positive or negative).
     */
    fun scrollBy(scrollView: ScrollView?, by: Int?) {
        if (scrollView != null) {
            scrollView.postDelayed({
                // by is unwrapped inside the posted action, so a null value fails only when the
                // delayed action runs.
                scrollView.smoothScrollBy(0, by!!)
            }, 100)
        }
    }

    /**
     * Displays a snackbar at the bottom of the screen.
     */
    fun showSnackbar(view: View, message: String?) {
        // A null message shows nothing.
        if (message != null) {
            val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            val snackbarView: View = snackbar.view

            val textView = snackbarView.findViewById<TextView>(
                R.id.snackbar_text
            )
            // The snackbar's own text view is restyled so long messages wrap up to three lines in
            // bold white.
            textView.setTypeface(null, Typeface.BOLD)
            textView.maxLines = 3
            textView.setTextColor(Color.WHITE)
            snackbar.show()
        }
    }

    /**
     * Applies the error style to the TextInputLayout's hint.
     */
    fun setErrorHintStyle(layout: TextInputLayout?) {
        layout?.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
    }

}

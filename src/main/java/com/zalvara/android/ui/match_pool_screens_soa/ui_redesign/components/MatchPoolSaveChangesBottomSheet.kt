/*
 * Shows a save-or-discard bottom sheet with two buttons. Each button runs its own optional
 * callback and then dismisses the sheet. Callers set the callbacks through setOnSave and
 * setOnDiscard. onCreate applies the no-title warning theme before the view is built, and
 * onCreateView binds both buttons. The fields are read only when a button is tapped, so a callback
 * set after showing still runs.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.DiscardWarningBase
import com.sikhshaadi.android.R

class MatchPoolSaveChangesBottomSheet : BottomSheetDialogFragment() {
    private var onSave: (() -> Unit)? = null
    private var onDiscard: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.MatchPoolWarningBottomSheetTheme
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DiscardWarningBase.inflate(layoutInflater, container, false)
        // The callback runs before dismiss; with no callback set, the tap only closes the sheet.
        binding.btnSave.setOnClickListener {
            onSave?.invoke()
            dismiss()
        }
        binding.btnDiscard.setOnClickListener {
            onDiscard?.invoke()
            dismiss()
        }
        return binding.root
    }

    fun setOnSave(listener: (() -> Unit)?) {
        this.onSave = listener
    }

    fun getOnSave(): (() -> Unit)?  {
        return onSave
    }

    fun setOnDiscard(listener: (() -> Unit)?) {
        this.onDiscard = listener
    }

    fun getOnDiscard(): (() -> Unit)?  {
        return onDiscard
    }
}

/*
 * Shows a bottom sheet with one confirm button whose tap runs an optional callback and then closes
 * the sheet. The caller stores the callback with setOnConfirm. The callback is read only at tap
 * time, so one set after the sheet is shown still runs. onCreate applies the no-title warning
 * theme, and onCreateView wires the button.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.MatchPoolNriPreferenceBinding
import com.sikhshaadi.android.R

class MatchPoolPreferenceNRIMatchesBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null means the button only dismisses the sheet.
     */
    private var onConfirm: (() -> Unit)? = null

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
        val binding = MatchPoolNriPreferenceBinding.inflate(layoutInflater, container, false)

        binding.button.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        return binding.root
    }

    fun setOnConfirm(listener: (() -> Unit)?) {
        onConfirm = listener
    }

    fun getOnConfirm(): (() -> Unit)? {
        return onConfirm
    }
}

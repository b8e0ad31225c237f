/*
 * Shows a warning bottom sheet whose title, subtitle and two button labels come from string
 * resource ids passed through newInstance. The factory stores the ids in the fragment arguments,
 * and onCreateView reads them back and resolves each one with getString. The save button and the
 * discard text each run their optional callback, set by setOnSave or setOnDiscard, and then
 * dismiss the sheet.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.MatchPoolWarningBinding
import com.sikhshaadi.android.R

class MatchPoolWarningBottomSheet: BottomSheetDialogFragment() {
    private var onDiscard: (() -> Unit) ?= null
    private var onSave: (() -> Unit) ?= null

    companion object Factory {
        /**
         * The ids are kept in arguments rather than fields, so the fragment manager keeps them
         * when it recreates the fragment. The four keys here must match the ones read in
         * onCreateView.
         */
        fun newInstance(
            @StringRes title: Int,
            @StringRes subTitle: Int,
            @StringRes positiveCTA: Int,
            @StringRes negativeCTAText: Int,
        ): MatchPoolWarningBottomSheet {
            val fragment = MatchPoolWarningBottomSheet()
            val args = Bundle()
            args.putInt("title", title)
            args.putInt("subtitle", subTitle)
            args.putInt("positive_cta", positiveCTA)
            args.putInt("negative_text", negativeCTAText)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the theme to apply.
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
        val binding = MatchPoolWarningBinding.inflate(layoutInflater, container, false)

        binding.tvDiscardChanges.setOnClickListener {
            onDiscard?.invoke()
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            onSave?.invoke()
            dismiss()
        }
        val args = arguments
        // Without arguments, as when the sheet is built by the no-argument constructor instead of
        // newInstance, the texts stay as the layout defines them.
        if (args != null) {
            binding.tvWarningTitle.text = args.getInt("title").let { getString(it) }
            binding.tvWarningSubtitle.text = args.getInt("subtitle").let { getString(it) }
            binding.btnSave.text = args.getInt("positive_cta").let { getString(it) }
            binding.tvDiscardChanges.text = args.getInt("negative_text").let { getString(it) }
        }
        return binding.root
    }

    fun setOnSave(listener: (() -> Unit)?) {
        this.onSave = listener
    }

    fun setOnDiscard(listener: (() -> Unit)?) {
        this.onDiscard = listener
    }

    fun getOnDiscard(): (() -> Unit)? {
        return onDiscard
    }

    fun getOnSave(): (() -> Unit)? {
        return onSave
    }
}

/*
 * Shows a bottom sheet where the user confirms a draft message; the text is passed to newInstance
 * and stored as the "content" argument. Tapping the tick button hides the keyboard and passes a
 * TickTrigger to validateForDraft, and that trigger runs the tick animation. The animation's start
 * action sets confirmed, and its end action dismisses the sheet two seconds later. The ask button
 * dismisses the sheet with confirmed false, and every dismissal reports confirmed to
 * onDismissListener.
 */
package com.zalvara.android.ui.relationship.connect

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.DraftConfirmationBinding
import com.zalvara.android.ui.setting.draft.DraftSettingsActivity
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.extensions.resizeContent
import com.sikhshaadi.android.R
import unnamed.SpanBuilderFactory

class MessageConfirmationBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: DraftConfirmationBinding
    /**
     * Set in onCreate from the "content" argument. If the sheet is created without that argument,
     * the field stays unset and onCreateView throws when it reads it.
     */
    private lateinit var content: String
    var onDismissListener: ((Boolean) -> Unit)? = null
    /**
     * Holds the result reported on dismissal. ShowButtonAction sets it to true when the tick
     * animation starts, and the ask button sets it to false.
     */
    var confirmed: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        arguments?.run {
            content = get("content") as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On API levels KITKAT_WATCH through M the window is told not to adjust for the keyboard.
        // On those versions onViewCreated hands keyboard changes to KeyboardPaddingCallback
        // instead.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT_WATCH..Build.VERSION_CODES.M) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        return dialog
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DraftConfirmationBinding.inflate(layoutInflater, container, true)
        binding.draftMessageTextLayout.setData(
            EditDraftViewValues(
                message = content
            )
        )
        // These become the start and end callbacks of the tick animation. Both hold this sheet, so
        // they change confirmed and dismiss the sheet.
        val showButtonAction = ShowButtonAction(binding, this)

        val hideButtonAction =
            HideButtonAction(binding, this)


        binding.tvEditFromDraft.text = SpanBuilderFactory.create {
            appendText(
                ContextCompat.getColor(requireContext(), R.color.grey_22),
                text = "Also, personalise ‘Next’, ‘Thank you’ and more "
            )
            appendLink(
                onClick = {
                    dismiss()
                    startActivity(Intent(requireActivity(), DraftSettingsActivity::class.java))
                },
                staticStyling = { textPaint ->
                    textPaint.setUnderlineText(false)
                    textPaint.color = ContextCompat.getColor(requireContext(), R.color.blue_4)
                },
                text = "to message draft from settings."
            )

        }.build()

        binding.tvEditFromDraft.movementMethod = LinkMovementMethod.getInstance()
        // Dismissing from here leaves confirmed false, so the listener receives false.
        binding.btnAsk.setOnClickListener {
            confirmed = false
            dismissAllowingStateLoss()
        }

        binding.tickButton.setAnimationCallbacks(showButtonAction, hideButtonAction)

        // TickTrigger casts the view it receives to MorphButtonToTickView. The listener therefore
        // relies on the tick button forwarding itself as the clicked view.
        binding.tickButton.setOnClickListener { view: View ->
            requireActivity().hideKeyboard()
            binding.draftMessageTextLayout.validateForDraft(TickTrigger(view))
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super, on any kind of dismissal, and receives whatever
        // confirmed holds at that moment.
        onDismissListener?.invoke(confirmed)
        super.onDismiss(dialog)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the sheet's parent containers exist before they are used. The casts assume two
        // ViewGroup ancestors.
        binding.root.post {
            // Let the tick animation draw outside the sheet's containers
            (binding.root.parent as ViewGroup).clipChildren = false
            (binding.root.parent as ViewGroup).clipToPadding = false
            ((binding.root.parent as ViewGroup).parent as ViewGroup).clipChildren = false
            ((binding.root.parent as ViewGroup).parent as ViewGroup).clipToPadding = false

            // Above M, resizeContent uses its default handling. From KITKAT_WATCH to M, keyboard
            // changes go to KeyboardPaddingCallback, which matches the soft input mode set in
            // onCreateDialog.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                requireActivity().resizeContent(binding.root, lifecycle)
            } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT_WATCH..Build.VERSION_CODES.M) {
                requireActivity().resizeContent(
                    binding.root,
                    lifecycle,
                    onChange = { view, height, shown -> KeyboardPaddingCallback(view, height, shown) }
                )
            }


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object Factory {
        /**
         * Stores content under the "content" key that onCreate reads.
         */
        fun newInstance(content: String): MessageConfirmationBottomSheet {
            val fragment = MessageConfirmationBottomSheet()
            val bundle = Bundle().apply {
                putString("content", content)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a bottom sheet where the user edits a prefilled message and sends it, handing the final
 * text back through callbacks. newInstance stores the text in the arguments, onCreate reads it
 * back, and onCreateView gives it to the draft view and wires the buttons. Sending validates the
 * draft, hides the keyboard and plays a tick animation. The animation callbacks report the text
 * and, two seconds later, dismiss the sheet and call the dismiss callback.
 */
package com.zalvara.android.ui.relationship.connect

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.LayoutSimpleMessageSheetBinding
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.extensions.resizeContent
import com.sikhshaadi.android.R

class ConnectBottomSheet2 : BottomSheetDialogFragment() {

    /**
     * Set in onCreate only from the "content" argument that newInstance writes; onCreateView reads
     * it.
     */
    private lateinit var content: String

    lateinit var binding: LayoutSimpleMessageSheetBinding

    /**
     * Set by the host; receives the draft text once the tick animation reports, and is cleared in
     * onDestroyView.
     */
    var textCallback: ((String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        arguments?.let {
            content = it.get("content") as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // On API 21 to 23 the window does not adjust for the keyboard, because onViewCreated
            // pads the content by hand on those releases.
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.M) {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSimpleMessageSheetBinding.inflate(layoutInflater, container, false).apply {
            draftMessageTextLayout.setData(EditDraftViewValues(content, prefillText = content, isEditable = true))
            buttonText = getString(R.string.send_message)
            successText = getString(R.string.message_sent_with_connect)
        }

        binding.sendButton.setOnClickListener { view ->
            binding.draftMessageTextLayout.validateForDraft {
                requireActivity().hideKeyboard()
                (view as MorphButtonToTickView).startTickAnimation()
            }
        }

        binding.sendButton.setAnimationCallbacks({ textCallback?.invoke(binding.draftMessageTextLayout.text) }) {
            // The sheet is dismissed only if still visible, but dismissCallback is invoked either
            // way.
            runDelayed(2000) { if (isVisible) dismissAllowingStateLoss() ; dismissCallback?.invoke() }
        }

        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared here so a delayed run that fires after teardown finds no callback to invoke.
        dismissCallback = null
        textCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so the sheet's parent and grandparent exist; turning off their clipping lets
        // content draw past their bounds.
        binding.root.post {
            (binding.root.parent as ViewGroup).clipChildren = false
            (binding.root.parent as ViewGroup).clipToPadding = false

            ( binding.root.parent.parent as ViewGroup).clipChildren = false
            ( binding.root.parent.parent as ViewGroup).clipToPadding = false

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                resizeContent(requireActivity(), binding.root, lifecycle)
            } else  {
                // This branch only sees SDK 23 or lower, so the check narrows it to 21, 22 and 23.
                if (Build.VERSION.SDK_INT in 21..23) {
                    // Pad the container's bottom by the keyboard height while it is shown
                    resizeContent(
                            requireActivity(),
                            binding.contentContainer,
                            lifecycle,
                            onChange = { view, heightMax, redraw ->
                                runDelayed(100) {
                                    // With a 700 px keyboard and padding 0, redraw pads the bottom
                                    // by 700; when the keyboard closes, the padding goes back to
                                    // 0.
                                    if (redraw) {
                                        if (view.paddingBottom <= heightMax) {
                                            view.setPadding(0, 0, 0, heightMax)
                                        }
                                    } else if (view.paddingBottom != 0) {
                                        view.setPadding(0, 0, 0, 0)
                                    }
                                }
                                true
                            }
                    )
                }
            }
        }
    }

    companion object Factory {
        fun newInstance(content: String): ConnectBottomSheet2 {
            return ConnectBottomSheet2().apply { arguments = Bundle().apply { putString("content", content) } }
        }
    }
}

/*
 * Shows a bottom sheet that prefills a draft message, sends it with a tick animation, and
 * optionally saves it as a draft. The text comes in through newInstance and is read in onCreate,
 * and onCreateView builds the binding that onViewCreated then uses. Pressing send validates the
 * draft and starts the tick animation, whose start hands the text and checkbox state to
 * sendConnectCallback. Whether the box is checked decides if the sheet closes at once or first
 * shows a settings link and closes after a delay.
 */
package com.zalvara.android.ui.relationship.connect

import android.app.Dialog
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
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.LayoutPremiumConnect3Binding
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner
import com.zalvara.android.ui.setting.draft.DraftSettingsActivity
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.extensions.resizeContent
import com.sikhshaadi.android.R
import unnamed.SpanBuilderFactory

class ConnectBottomSheet3 : BottomSheetDialogFragment() {

    /**
     * Must be assigned before the send animation starts. Otherwise reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendConnectCallback: (String, Boolean) -> Unit

    private lateinit var content: String
    private lateinit var binding: LayoutPremiumConnect3Binding


    /**
     * Build instances here so that "content" is always in the arguments. onCreate leaves the
     * lateinit content unset when there are no arguments, and onCreateView would then throw.
     */
    companion object Factory {
        fun newInstance(content: String) = ConnectBottomSheet3().apply {
            arguments = Bundle().apply {
                putString("content", content)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        arguments?.let {
            content = it["content"] as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // For SDK levels 20 through 23 the window does not adjust for the keyboard. Those levels
        // (21 to 23) pad the sheet themselves in onViewCreated.
        if (Build.VERSION.SDK_INT in 20..23) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LayoutPremiumConnect3Binding.inflate(layoutInflater, container, false).run {
        draftMessageTextLayout.setData(EditDraftViewValues(prefillText = content))
        tvEditFromDraft.text = SpanBuilderFactory.create {
            appendText(
                ContextCompat.getColor(requireContext(), R.color.grey_22),
                text = SpanBuilderFactory.create(ManageSettingsTextBlock)
            )
            appendLink(
                onClick = {
                    dismissAllowingStateLoss()
                    startActivity(Intent(requireActivity(), DraftSettingsActivity::class.java))
                },
                staticStyling = { textPaint ->
                    textPaint.isUnderlineText = false
                    textPaint.color = ContextCompat.getColor(requireContext(), R.color.blue_4)
                },
                text = SpanBuilderFactory.create(AccountSettingsTextBlock)
            )
        }.build()
        tvEditFromDraft.movementMethod = LinkMovementMethod.getInstance()
        // The tick animation only starts once validateForDraft runs its block. The listener reads
        // binding at click time, and by then it has been assigned below.
        btnSendConnect.setOnClickListener { btn ->
            binding.draftMessageTextLayout.validateForDraft {
                requireActivity().hideKeyboard()
                (btn as MorphButtonToTickView).startTickAnimation()
            }
        }
        btnClose.setOnClickListener { dismissAllowingStateLoss() }
        // The callback fires at animation start, so the text and checkbox state are sent before
        // the sheet can be dismissed.
        btnSendConnect.setAnimationCallbacks(
            onAnimationStart = {
                sendConnectCallback(draftMessageTextLayout.text, cbSaveDraft.isChecked)
                ViewAnimator.animate(saveDraftLabel, cbSaveDraft)
                    .fadeOut()
                    .duration(100)
                    .start()
            },

            onAnimationEnd = {
                if (cbSaveDraft.isChecked) {
                    tvEditFromDraft.visibility = View.VISIBLE
                    contactDetailsDivider.visibility = View.VISIBLE
                    ViewAnimator.animate(tvEditFromDraft, contactDetailsDivider)
                        .fadeIn()
                        .duration(100)
                        .start()
                        .onStop(object : AnimationListener.Stop {
                            override fun onStop() {
                                // The sheet stays open for the 2000 delay so the user can see the
                                // settings link. The isVisible check skips dismissing a sheet that
                                // was already closed, for example by btnClose.
                                DelayedRunner.runDelayed(2000) {
                                    if (isVisible)
                                        dismissAllowingStateLoss()
                                }
                            }
                        })
                } else dismissAllowingStateLoss()
            }
        )
        // binding is assigned last, after every listener is wired. Only code that runs later, such
        // as clicks and onViewCreated, may read it.
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits until the root is attached in the dialog's view tree. That way parent and
        // parent.parent exist, and clearing their clipping lets the content draw outside their
        // bounds.
        binding.root.post {
            binding.root.apply {
                (parent as ViewGroup).clipChildren = false
                (parent as ViewGroup).clipToPadding = false
                (parent.parent as ViewGroup).clipChildren = false
                (parent.parent as ViewGroup).clipToPadding = false
                // The ranges overlap at 23, and when picks the first match, so SDK 23 takes the
                // manual padding branch.
                when (Build.VERSION.SDK_INT) {
                    in 21..23 -> {
                        // Keep the content above the keyboard by padding the sheet's bottom
                        requireActivity().resizeContent(this, lifecycle) { view, keyboardHeight, isKeyboardVisible ->
                            DelayedRunner.runDelayed(100) {
                                if (isKeyboardVisible) {
                                    // Example: with padding 0 and a keyboard height of 700, the
                                    // bottom padding becomes 700. When the keyboard hides, it goes
                                    // back to 0. setPadding also zeroes the left, top and right
                                    // padding.
                                    if (view.paddingBottom <= keyboardHeight)
                                        view.setPadding(0, 0, 0, keyboardHeight)
                                } else if (view.paddingBottom != 0)
                                    view.setPadding(0, 0, 0, 0)
                            }
                            true
                        }
                    }
                    in 23..Int.MAX_VALUE -> {
                        // Here resizeContent is called without the padding lambda.
                        requireActivity().resizeContent(this, lifecycle)
                    }
                }
            }
        }
    }
}

/*
 * Bottom sheet that lets the user edit a prefilled SMS and send it to a profile through
 * ViewContactViewModel. newInstance packs the content, meta key, profile id, gender and se into
 * arguments. onCreate reads them back and injects the factory before the view model is first used.
 * Tapping send validates the draft and starts the tick animation. The start of that animation
 * sends the message, and its end dismisses the sheet two seconds later. Once the view exists, the
 * sheet unclips its parent containers and resizes its content around the keyboard, adding bottom
 * padding by hand on API 21 to 23.
 */
package com.zalvara.android.ui.relationship.connect

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.LayoutSimpleMessageSheetBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.getHimOrHer
import com.zalvara.android.ui.view_contact.ViewContactViewModel
import com.zalvara.android.utils.extensions.resizeContent
import com.sikhshaadi.android.R
import javax.inject.Inject

class SendSmsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutSimpleMessageSheetBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily so that viewModelFactory, which is injected in onCreate, is set before the
     * first access; reading it before injection throws.
     */
    val viewModel: ViewContactViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ViewContactViewModel::class.java]
    }

    /**
     * These are set only from arguments in onCreate. If the sheet is built without arguments they
     * stay unset, and the first read throws.
     */
    private lateinit var content: String
    private lateinit var metaKey: MetaKey
    private lateinit var profileId: String
    private lateinit var profileGender: String
    private lateinit var se: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        arguments?.let {
            // Keys must match those written by newInstance. A missing key gives null, and the cast
            // to a non-null type then throws.
            content = it["content"] as String
            metaKey = it["meta_key"] as MetaKey
            profileId = it["profile_id"] as String
            profileGender = it["gender"] as String
            se = it["se"] as String
        }
        // Injection runs in onCreate, which comes before onCreateView, where the click handlers
        // that use viewModel are attached.
        InjectorHolder.getComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // On API 21 to 23 the window is told not to adjust for the keyboard. On those levels,
            // onViewCreated pads contentContainer itself.
            if (Build.VERSION.SDK_INT in 21..23) it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutSimpleMessageSheetBinding.inflate(layoutInflater, container, false)
        with(binding) {
            // GenderEnum.valueOf needs profileGender to exactly match a constant name; any other
            // value throws IllegalArgumentException.
            draftMessageTextLayout.setData(
                EditDraftViewValues(hint = "We will send ${GenderEnum.valueOf(profileGender)
                    .getHimOrHer()} this SMS on your behalf",
                    prefillText = content, isEditable = true)
            )
            titleText = getString(R.string.send_sms)
            messageText = getString(R.string.sms_sent_to_him_or_her,
                GenderEnum.valueOf(profileGender).getHimOrHer())
            run {
                // The send happens only in the animation-start callback below, so a blank or
                // locked draft never starts the tick and never sends.
                sendButton.setOnClickListener { view ->
                    binding.draftMessageTextLayout.validateForDraft {
                        (view as MorphButtonToTickView).startTickAnimation()
                    }
                }

                // The draft text is read when the animation starts, not when the button is tapped.
                sendButton.setAnimationCallbacks(onAnimationStart = {
                    viewModel.sendMessageToProfile(profileId = profileId,
                        message = binding.draftMessageTextLayout.text,
                        se = se,
                        metaKey = metaKey)
                }, onAnimationEnd = {
                    runDelayed(2000) {
                        // The two-second delay can outlast the sheet. The isVisible check skips
                        // dismissal once the sheet is hidden, and dismissAllowingStateLoss does
                        // not throw if the state is already saved.
                        if (isVisible) dismissAllowingStateLoss()
                    }
                })
            }

            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Posted so that the root is attached to the dialog's containers before parent and
            // parent.parent are cast to ViewGroup.
            root.post {
                // let the sheet content draw outside of its parent containers
                (root.parent as ViewGroup).clipChildren = false
                (root.parent as ViewGroup).clipToPadding = false
                (root.parent.parent as ViewGroup).clipChildren = false
                (root.parent.parent as ViewGroup).clipToPadding = false
                when {
                    // Above API 23, the root is passed to resizeContent with no callback.
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.M -> {
                        requireActivity().resizeContent(root, lifecycle)
                    }
                    Build.VERSION.SDK_INT in 21..23 -> {
                        requireActivity().resizeContent(contentContainer, lifecycle) { view, height, keyboardOpen ->
                            runDelayed(100) {
                                // Runs 100 ms after the keyboard change. When opening, the bottom
                                // padding is set to height unless it is already larger: padding 0
                                // with height 300 becomes 300. When closing, any nonzero padding
                                // is cleared to 0.
                                if (keyboardOpen) {
                                    if (view.paddingBottom <= height)
                                        view.setPadding(0, 0, 0, height)
                                } else {
                                    if (view.paddingBottom != 0) {
                                        view.setPadding(0, 0, 0, 0)
                                    }
                                }
                            }
                            true
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the sheet with arguments under the keys that onCreate reads. metaKey goes in
         * through putSerializable, so MetaKey must be Serializable.
         */
        fun newInstance(content: String, metaKey: MetaKey, profileId: String, gender: String, se: String) = SendSmsBottomSheet().apply {
            arguments = Bundle().apply {
                putString("content", content)
                putSerializable("meta_key", metaKey)
                putString("profile_id", profileId)
                putString("gender", gender)
                putString("se", se)
            }
        }
    }

}

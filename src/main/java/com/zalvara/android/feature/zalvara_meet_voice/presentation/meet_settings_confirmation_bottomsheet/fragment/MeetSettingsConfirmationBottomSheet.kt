/*
 * Shows a bottom sheet with primary, secondary and dismiss buttons, each of which runs a callback
 * and then closes the sheet. A caller builds it through newInstance, which stores the CallType in
 * the arguments, and assigns primaryAction and secondaryAction before showing it.
 * dismissActionEnabled links the click handlers to onDismiss, which fires on every close. It
 * decides whether dismissAction also runs there.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.MeetSettingsConfirmationBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.sikhshaadi.android.R
import javax.inject.Inject

class MeetSettingsConfirmationBottomSheet : BottomSheetDialogFragment() {

    /**
     * The primary and secondary buttons clear this before dismissing, so onDismiss skips
     * dismissAction for those paths; a back press or outside tap leaves it true.
     */
    private var dismissActionEnabled: Boolean = true
    var primaryAction: (() -> Unit)? = null
    var secondaryAction: (() -> Unit)? = null
    var dismissAction: (() -> Unit)? = null
        private set

    companion object Factory {

        /**
         * bundleOf stores the CallType under "call_type" and throws at runtime unless the value is
         * a type a Bundle can hold, such as Serializable or Parcelable.
         */
        fun newInstance(callType: CallType): MeetSettingsConfirmationBottomSheet {

            return MeetSettingsConfirmationBottomSheet().apply {
                arguments = bundleOf("call_type" to callType)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.ConnectBottomSheetTheme
        )
        // Injection runs in onCreate, before onCreateView, so viewModelFactory is set once the
        // view exists; reading it before this throws UninitializedPropertyAccessException.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return MeetSettingsConfirmationBinding.inflate(layoutInflater, container, false).apply {
            btnPrimary.setOnClickListener {
                // Cleared before the callback and the dismiss, so the onDismiss that follows does
                // not also run dismissAction.
                dismissActionEnabled = false
                primaryAction?.invoke()
                // dismissAllowingStateLoss closes the sheet even after the host has saved its
                // state, where plain dismiss would throw.
                dismissAllowingStateLoss()
            }
            btnSecondary.setOnClickListener {
                dismissActionEnabled = false
                secondaryAction?.invoke()
                dismissAllowingStateLoss()
            }
            btnDismiss.setOnClickListener {
                dismissAction?.invoke()
                dismissAllowingStateLoss()
            }
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissActionEnabled) dismissAction?.invoke()
    }
}

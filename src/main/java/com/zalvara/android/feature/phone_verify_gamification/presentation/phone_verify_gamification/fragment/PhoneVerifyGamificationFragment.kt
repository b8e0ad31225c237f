/*
 * Shows a bottom sheet that asks the user to verify their phone number, with wording picked by the
 * launching flow and a count taken from view-model state. launch puts the origin and event source
 * into the arguments, and onViewCreated reads them back before it wires clicks and binds state, so
 * renderState always sees the right origin. A global layout listener on the inflated view forces
 * the sheet fully open on its first usable layout, then removes itself. When the sheet reaches
 * expanded, the peek height is restored and an expansion action is sent. Each button sends an
 * action tagged with the event source; the close paths then notify dismissCallback, while verify
 * starts the number verification screen.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.zalvara.android.databinding.PhoneVerifyBindingBase
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.reward.LayerState
import com.zalvara.android.di.reward.PhoneVerifyGamificationEvent
import com.zalvara.android.di.reward.PhoneVerifyGamificationState
import com.zalvara.android.di.reward.PhoneVerifyGamificationViewModel
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.CloseClick
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.CloseIconClick
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.ExpandedEvent
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.VerifyNowClick
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import com.sikhshaadi.android.R
import javax.inject.Inject

class PhoneVerifyGamificationFragment : BottomSheetDialogFragment(),
    StateView<PhoneVerifyGamificationState, PhoneVerifyGamificationEvent> {

    /**
     * Injected in onCreate, before viewModel is first read. Reading viewModel earlier would hit
     * this uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: PhoneVerifyBindingBase

    /**
     * Set in readArguments and empty when the argument is absent. Read only by callbacks that run
     * after onViewCreated.
     */
    private lateinit var eventSource:String

    val viewModel: PhoneVerifyGamificationViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Overwritten from the arguments in readArguments; this default applies only when no origin
     * was passed.
     */
    private var origin: Origin = Origin.DEFAULT_CONNECT

    /**
     * Not kept in the arguments, so a fragment the system recreates comes back with null here and
     * no callback runs.
     */
    var dismissCallback: (() -> Unit)? = null

    val TAG = "PhoneVerifyGamifyFrag"

    /**
     * The behavior lives on the layout params of the sheet container, which is the parent of the
     * content view. If it is not found yet, the listener stays attached and this is retried on the
     * next layout pass.
     */
    private fun setupBottomSheet(view: View) {
        val parent = view.parent as View?
        val params = parent?.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior
        if (behavior is BottomSheetBehavior<*>) {
            val bottomSheetBehaviour = behavior
            removeLayoutListener(view)
            // A peek height of 0 together with the expanded state makes the sheet open at full
            // height instead of stopping at a collapsed height.
            bottomSheetBehaviour.setPeekHeight(0)
            bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            // The layout listener is removed above, so this callback is added only once.
            bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Once expanded, restore the automatic peek height and report the expansion
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehaviour.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
                        viewModel.onAction(ExpandedEvent(eventSource))
                    }

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }

    /**
     * Fires on every global layout until setupBottomSheet finds the behavior and unregisters it.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            setupBottomSheet(binding.root)
        }
    }

    companion object {
        @JvmStatic
        fun launch(
            fragmentManger: FragmentManager,
            origin: Origin,
            eventSource: String,
            callback: (() -> Unit)? = null
        ) {
            val phoneVerifyGamificationFragment = PhoneVerifyGamificationFragment()
            phoneVerifyGamificationFragment.TAG
            val args = Bundle()
            // Stored by enum name so readArguments can restore it with Origin.valueOf.
            args.putString("origin", origin.name)
            args.putString("event_source", eventSource)
            phoneVerifyGamificationFragment.arguments = args
            phoneVerifyGamificationFragment.dismissCallback = callback
            phoneVerifyGamificationFragment.show(fragmentManger, "layer_verify_phone_gamification")
        }
    }

    private fun addLayoutListener(view: View) {
        view.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun readArguments() {
        // Falls back to DEFAULT_CONNECT when there are no arguments or no origin key.
        val orig = arguments?.getString("origin", Origin.DEFAULT_CONNECT.name) ?: Origin.DEFAULT_CONNECT.name
        origin = Origin.valueOf(orig)
        eventSource = arguments?.getString("event_source","") ?: ""
    }

    /**
     * Only DEFAULT_CONNECT formats the count into its title; for example, a count of 3 passes "3"
     * as the format argument.
     */
    private fun titleFor(popUpOrigin: Origin, count: Int) = when (popUpOrigin) {
        Origin.BULK_INTEREST -> {
            getString(R.string.header_gamification_layer_bulk_interest)
        }
        Origin.INITIAL_CONNECT_AT_PROFILE -> {
            getString(R.string.header_gamification_layer_initial_connect)
        }
        Origin.DEFAULT_CONNECT -> getString(R.string.header_gamification_layer_default_connect, count.toString())
    }

    /**
     * Bulk interest uses the plural text when count is greater than 1: a count of 2 gives the
     * multiple text, while 1 or 0 gives the single text.
     */
    private fun messageFor(popUpOrigin: Origin, count: Int) = when (popUpOrigin) {
        Origin.BULK_INTEREST -> {
            getString(
                if (count > 1) {
                    R.string.message_gamification_layer_bulk_interest_multiple
                } else {
                    R.string.message_gamification_layer_bulk_interest_single
                }
            )
        }
        Origin.INITIAL_CONNECT_AT_PROFILE -> {
            getString(R.string.message_gamification_layer_initial_connect)
        }
        Origin.DEFAULT_CONNECT -> getString(R.string.message_gamification_layer_default_connect)
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeState() {
        // Must run after readArguments, because renderState formats text from origin. It binds to
        // the view's lifecycle owner, not the fragment's.
        ConnectorBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    private fun removeLayoutListener(view: View) {
        view.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Runs on back press or a touch outside the sheet. It removes the listener in case the sheet
     * never expanded, then notifies the caller.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        removeLayoutListener(binding.root)
        dismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.ContextualPhotoUploadBottomSheetTheme
        )
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhoneVerifyBindingBase.inflate(inflater, container, false)
        // Registered before the view is returned, so the first layout pass already reaches
        // setupBottomSheet.
        addLayoutListener(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before the click listeners and state binding, since both use
        // eventSource and origin.
        readArguments()
        setupClickListeners()
        observeState()
    }

    private fun startNumberVerification(context: Context) {
        val intent = Intent(context, NewNumberVerificationActivity::class.java)
        // The result goes to the hosting activity's onActivityResult under request code 257, not
        // to this fragment. If the context is not an AppCompatActivity, nothing starts.
        intent.putExtra("number_verification_reg_type", 1006)
        val fm: AppCompatActivity? = context as? AppCompatActivity
        fm?.startActivityForResult(intent, 257)
    }

    private fun setupClickListeners() {
        // Close buttons call dismissCallback themselves, because dismiss() does not trigger
        // onCancel.
        binding.btnClose.setOnClickListener {
            viewModel.onAction(CloseClick(eventSource))
            dismiss()
            dismissCallback?.invoke()
        }
        binding.ivClose.setOnClickListener {
            viewModel.onAction(CloseIconClick(eventSource))
            dismiss()
            dismissCallback?.invoke()
        }
        binding.btnVerifyNow.setOnClickListener {
            // The context is captured before dismiss so the activity can still start after the
            // sheet goes away. When the fragment is detached, the click does nothing, not even
            // sending the action.
            context?.let {context->
                viewModel.onAction(VerifyNowClick(eventSource))
                dismiss()
                startNumberVerification(context)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEvent(event: PhoneVerifyGamificationEvent) {

    }

    /**
     * Only LayerState updates the text; any other state leaves the views unchanged.
     */
    override fun renderState(state: PhoneVerifyGamificationState) {
        when (state) {
            is LayerState -> {
                binding.tvTitle.text = titleFor(origin,state.count)
                binding.tvMessage.text = messageFor(origin,state.count)
            }
        }
    }

}

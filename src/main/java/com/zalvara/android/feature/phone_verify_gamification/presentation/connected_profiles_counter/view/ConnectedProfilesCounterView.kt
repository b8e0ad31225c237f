/*
 * Shows a connected-profiles count in a text switcher, with a footer message, driven by state from
 * an injected presenter. Construction injects dependencies, hides the view, styles the switcher's
 * text views and wires a click that reports an action and then starts number verification.
 * Attaching to a window binds a connector built from this view and the presenter, and detaching
 * unbinds it. renderState picks the count, message and visibility by state type, while events are
 * only logged.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.databinding.TextSwitcherBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.gamification.ConnectedProfilesActions
import com.zalvara.android.di.gamification.ConnectedProfilesCounterPresenter
import com.zalvara.android.di.gamification.ConnectedProfilesEvent
import com.zalvara.android.di.gamification.ConnectedProfilesState
import com.zalvara.android.di.gamification.MultipleProfilesState
import com.zalvara.android.di.gamification.SingleProfileState
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.evvitix.helpers.view.BaseFrameLayout
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import javax.inject.Inject

class ConnectedProfilesCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout<TextSwitcherBinding>(context, attrs, defStyleAttr),
    StateView<ConnectedProfilesState, ConnectedProfilesEvent> {

    @Inject
    lateinit var viewModel: ConnectedProfilesCounterPresenter

    @Inject
    lateinit var actions: ConnectedProfilesActions

    private val tag = "ConnectedProfilesCounterView"

    /**
     * Lazy, so viewModel is first read on attach, after init has injected it; reading it earlier
     * would throw because the field is lateinit.
     */
    val connector by lazy { ConnectorBinder(this, viewModel) }
    val mTabBottomHelperSingleton: TabsAndBottomHelperSingleton by lazy { TabsAndBottomHelperSingleton.getInstance() }

    init {
        // Injection runs before the other steps so the lateinit fields are set before anything
        // uses them.
        injectDependencies()
        initBinding()
        setupClickListener()
    }


    private fun initBinding() {
        // Starts hidden; only the single and multiple states in renderState can reveal it.
        visibility = GONE
        // The factory builds the switcher's text views: white, 14sp, italic on the current
        // typeface.
        binding.switcher.setFactory {
            TextView(context).apply {
                setTextColor(Color.WHITE)
                setTypeface(typeface, Typeface.ITALIC)
                textSize = 14f
            }
        }
    }

    private fun setupClickListener() {
        binding.secondText.setOnClickListener {
            // The action is reported before the launch, so it is sent even when no activity can be
            // started.
            viewModel.onAction(ConnectedProfilesActions.CounterAction.VerifyNumberClicked)
            startNumberVerification(context)
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * The context is cast to AppCompatActivity with a safe cast; for any other context the cast
     * gives null and nothing is launched.
     */
    private fun startNumberVerification(context: Context) {
        val intent = Intent(context, NewNumberVerificationActivity::class.java)
        intent.putExtra("number_verification_reg_type", 1006)
        (context as? AppCompatActivity)?.startActivityForResult(intent, 257)
    }

    override fun getLayoutId() = R.layout.view_connected_profiles_counter
    override val TAG: String get() = tag
    override fun renderState(state: ConnectedProfilesState) {
        Log.d(TAG, "render: $state")
        // The counter is only revealed while the bottom toolbar is showing
        when (state) {
            is SingleProfileState -> {
                // setCurrentText replaces the shown text in place without moving to the switcher's
                // next view.
                binding.switcher.setCurrentText("${state.count}")
                val counterMessage = binding.tvCounterMsg
                counterMessage.text = context.getString(R.string.counter_footer_message_single)
                // A hidden view stays hidden if the bottom toolbar is not visible, and these
                // branches never hide an already visible view.
                if (visibility != VISIBLE && mTabBottomHelperSingleton.isBOTTOM_TOOLBAR_VISIBLE) {
                    visibility = VISIBLE
                }
            }
            is MultipleProfilesState -> {
                // setText moves to the switcher's next view, so a change of count plays any
                // switcher animation.
                binding.switcher.setText("${state.count}")

                val counterMessage = binding.tvCounterMsg
                counterMessage.text = context.getString(R.string.counter_footer_message_multiple)
                if (visibility != VISIBLE && mTabBottomHelperSingleton.isBOTTOM_TOOLBAR_VISIBLE) {
                    visibility = VISIBLE
                }
            }
            else -> {
                // Every other state hides the view.
                visibility = GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        connector.bindForever()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unbinding pairs with the bind on attach, so a detached view is not left bound.
        connector.unbind()
    }

    override fun onEvent(event: ConnectedProfilesEvent) {
        Log.d(TAG, "event: $event")
    }
}

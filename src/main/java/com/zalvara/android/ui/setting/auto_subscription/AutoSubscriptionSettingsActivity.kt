/*
 * Screen for switching auto-renewal consent. The view model's ViewState2 values are observed
 * through FlowVMConnector while the activity is resumed. renderState maps them to a spinner, an
 * error toast, or the filled-in toggle, footer and FAQ list. Tapping the switch sends its new
 * checked value to updateConsent. Each non-null response also sets result code 800 with header
 * text for the caller. Injection must run in onCreate before the factory builds the view model.
 */
package com.zalvara.android.ui.setting.auto_subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.list.rados.fast_list.setupFastList
import com.zalvara.android.data.network.models.privacyPhoneSetting.AutoSubscriptionResponse
import com.zalvara.android.data.network.models.privacyPhoneSetting.getAppropriateHeaderTextWithNewLine
import com.zalvara.android.data.network.models.privacyPhoneSetting.getAppropriateInnerMessage
import com.zalvara.android.databinding.BaseAutoSubscriptionBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.setting.auto_subscription.state.AutoSubscriptionViewModel
import com.zalvara.android.ui.setting.auto_subscription.state.ErrorState2
import com.zalvara.android.ui.setting.auto_subscription.state.LoadingState2
import com.zalvara.android.ui.setting.auto_subscription.state.SubscriptionState
import com.zalvara.android.ui.setting.auto_subscription.state.ViewEvent
import com.zalvara.android.ui.setting.auto_subscription.state.ViewState2
import com.zalvara.android.utils.extensions.setDebouncedOnClickListener
import com.zalvara.android.utils.extensions.toBundle
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.FlowVMConnector
import com.sikhshaadi.android.R
import javax.inject.Inject
import unnamed.SpanBuilderFactory

class AutoSubscriptionSettingsActivity : BaseActivity(),
    StateView<ViewState2, ViewEvent> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: AutoSubscriptionViewModel
    private lateinit var binding: BaseAutoSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills viewModelFactory, so it has to run before ViewModelProvider uses it below or the
        // lateinit access throws.
        InjectorHolder.getInjector().inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_subscription)
        viewModel = ViewModelProvider(this.viewModelStore, viewModelFactory)
            .get(AutoSubscriptionViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setStatusBarColorForLollyPop()
        // Comes after binding and viewModel are assigned, because the states it observes are drawn
        // straight onto binding.
        FlowVMConnector(
            this,
            viewModel,
        ).observe(lifecycleScope, FlowVMConnector.LaunchWhen.RESUMED)
    }

    override fun renderState(state: ViewState2) {
        when (state) {
            LoadingState2 -> {
                binding.progressbar.visibility = View.VISIBLE
            }
            ErrorState2 -> {
                binding.progressbar.visibility = View.GONE
                // A tap flips the switch before the update runs, so on error the last visual
                // toggle is reversed.
                binding.switchAutoSubscription.isChecked = !binding.switchAutoSubscription.isChecked
                Toast.makeText(
                    this,
                    "Some error occured, Please try again",
                    Toast.LENGTH_LONG,
                ).show()
            }
            is SubscriptionState -> {
                val res = state.autoSubscriptionResponse
                // A null response leaves the views and the activity result unchanged, but the
                // spinner is still hidden.
                res?.let {
                    bindToggleSection(binding, it)
                    bindFaqList(binding, it)
                    val intent = Intent().apply {
                        this.putExtras(
                            mapOf(
                                "renewal_state_key" to res.getAppropriateHeaderTextWithNewLine(),
                            ).toBundle(),
                        )
                    }
                    // Every successful state replaces the result, so the caller receives header
                    // text from the latest response.
                    setResult(800, intent)
                }
                binding.progressbar.visibility = View.GONE
            }
        }
    }

    private fun bindToggleSection(
        binding: BaseAutoSubscriptionBinding,
        autoSubscription: AutoSubscriptionResponse,
    ) {
        binding.apply {
            this.tvToggleTitle.text = autoSubscription.innerText
            this.tvToggleDescription.text = autoSubscription.getAppropriateInnerMessage()
            // Only the exact string "Y" counts as consent; null or any other value leaves the
            // switch off.
            this.switchAutoSubscription.isChecked = "Y" == autoSubscription.consent

            // Consent can be locked only while it is off: a disabled "N" dims the row and gets no
            // click listener, while a disabled "Y" stays interactive.
            if (autoSubscription.disableConsentUpdate && autoSubscription.consent == "N") {
                this.tvToggleTitle.alpha = 0.5f
                this.tvToggleDescription.alpha = 0.5f
                this.switchAutoSubscription.isClickable = false
                this.switchAutoSubscription.alpha = 0.5f
            } else {
                // Debouncing keeps rapid taps from sending several consent updates.
                this.switchAutoSubscription.setDebouncedOnClickListener {
                    updateSubscriptionStatus(binding)
                }
            }
            bindFooter(binding = binding, response = autoSubscription)
        }
    }

    private fun bindFooter(
        binding: BaseAutoSubscriptionBinding,
        response: AutoSubscriptionResponse,
    ) {
        // The note header is drawn red in medium weight, then a newline enlarged 1.5x adds spacing
        // before the plain note message.
        binding.tvFooter.text = SpanBuilderFactory.create {
            color(
                ContextCompat.getColor(
                    this@AutoSubscriptionSettingsActivity,
                    R.color.red_14,
                ),
            ) {
                typeface(font = "sans-serif-medium") {
                    append(response.noteHeader)
                }
            }
            relativeSize(1.5f) {
                append("\n")
            }
            append(response.noteMessage)
        }.build()
    }

    private fun bindFaqList(
        binding: BaseAutoSubscriptionBinding,
        autoSubscription: AutoSubscriptionResponse,
    ) =
        binding.run {
            // Each FAQ inflates layout_subscription_faq, and answers are parsed as HTML so that
            // markup in them renders as styled text.
            faqList.setupFastList(
                autoSubscription.faqs,
                R.layout.layout_subscription_faq,
            ) { view, item ->
                view.findViewById<AppCompatTextView>(R.id.tv_question).text = item.question
                view.findViewById<AppCompatTextView>(R.id.tv_answer).text =
                    item.answer.parseAsHtml()
            }
        }

    private fun updateSubscriptionStatus(binding: BaseAutoSubscriptionBinding) {
        lifecycleScope.launchWhenStarted {
            // The coroutine runs only while the activity is at least started, and it passes the
            // switch state as it is at that moment.
            viewModel.updateConsent(binding.switchAutoSubscription.isChecked)
        }
    }

    /**
     * View events are ignored, so the screen reacts only to states.
     */
    override fun onEvent(event: ViewEvent) {}
}

/*
 * Shows a pre-placed order to a member: a greeting naming the product and the advisor who placed
 * it, a price breakdown, and buttons to pay or cancel. The view model's state reaches
 * `renderState`, which fills the screen through `bindPtpData` and logs load-time and payment
 * tracking. Cancel-flow events reach `onEvent`, which toggles the progress bar, shows toasts and
 * calls `onRetry`. Pay opens `PaymentModesActivity` with the order's identifiers in intent extras.
 * Cancel offers a list of reasons from a string array and sends the chosen one to
 * `PtpScreenViewModel.cancelPtp`. Dependencies must be injected in `onCreate` before any state is
 * observed.
 */
package com.zalvara.android.feature.payment.presentation.ptp_screen.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.databinding.ToolbarFormBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.payment.dispatch.CancelInProgress
import com.zalvara.android.di.payment.dispatch.CancelReasonMissing
import com.zalvara.android.di.payment.dispatch.OnOrderCancelled
import com.zalvara.android.di.payment.dispatch.PtpCancelState
import com.zalvara.android.di.payment.dispatch.PtpScreenViewModel
import com.zalvara.android.di.payment.dispatch.UIState
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.ui.payment.pptracking.PPEventType
import com.zalvara.android.ui.payment.pptracking.PaymentEvent
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.ui.payment.pptracking.PaymentPageType
import com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingData
import com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingReporter
import com.zalvara.android.ui.payment.utils.PaymentContants
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.fragment.BaseFragment
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import javax.inject.Inject

class PTPScreenFragment : BaseFragment<ToolbarFormBinding>(), StateView<UIState, PtpCancelState> {

    private val screenTag = "PTPScreenFragment"


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentFlowTracker: PaymentTrackingReporter

    /**
     * This tracker comes from the `InjectorHolder` in the `pptracking` package, not the `di` one
     * used by `injectDependencies`, so it is resolved on first use instead of by field injection.
     */
    private val tracker: PaymentEventTracker by lazy { com.zalvara.android.ui.payment.pptracking.InjectorHolder.injector.tracker }

    /**
     * The factory lambda runs only on first access to `viewModel`, so `viewModelFactory` must be
     * injected before then, or the `lateinit` read throws.
     */
    private val viewModel: PtpScreenViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Read lazily from the arguments set by `newInstance`; it becomes an empty string when the
     * fragment was created without them.
     */
    private val source: String by lazy { arguments?.getString("source") ?: "" }

    /**
     * A no-op by default; the host assigns it, and it is called after each `OnOrderCancelled`
     * event.
     */
    var onRetry: () -> Unit = {}

    override val TAG: String get() = screenTag

    override fun getLayoutId(): Int = R.layout.fragment_ptp_screen

    companion object {
        fun newInstance(source: String) =
            PTPScreenFragment().apply {
                arguments = bundleOf("source" to source)
            }
    }

    /**
     * Injection comes first, so `viewModelFactory` and `paymentFlowTracker` are set before
     * `onViewCreated` touches the view model or `renderState` uses the reporter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // Opens the load-time measurement that `renderState` closes with an `EventEnd` event.
        tracker.trackEvent(
            PaymentEvent.LoadTimeTrackingEvents(
                eventName = PaymentPageType.GenericPP1Page,
                trackingEventType = PPEventType.EventStart
            )
        )
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }


    /**
     * Theme and title are applied before observing, so the first rendered state lands in an
     * already-styled layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()
        observeState()
        setupToolbar()
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setupToolbar() {
        // The cast throws if the host is not an `AppCompatActivity`; the toolbar is looked up in
        // the activity's view tree, not the fragment's.
        val baseActivity = activity as AppCompatActivity
        view?.findViewById<TextView>(R.id.textView_upgrade_title)?.apply {
            val params = layoutParams as Toolbar.LayoutParams
            params.gravity = Gravity.CENTER
            layoutParams = params
        }
        baseActivity.setSupportActionBar(baseActivity.findViewById(com.zalvara.android.R.id.toolbar))
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        setHasOptionsMenu(true)
    }

    /**
     * Callers pass a lowercased currency, and the comparisons ignore case anyway; for example
     * "Rs." matches the third check, while null matches none and yields false.
     */
    private fun isRupeeCurrency(currency: String?): Boolean {
        return currency.equals("inr", ignoreCase = true) || currency.equals("rs", ignoreCase = true) || currency.equals(
            "rs.",
            ignoreCase = true
        )
    }

    private fun observeState() {
        // The fragment implements `StateView`, and the binder links it to the view model for the
        // lifetime of the view, not the fragment.
        ConnectorBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    private fun setStatusBarColor(color: Int) {
        // `statusBarColor` needs API 21; clearing the translucent flag and adding the
        // bar-background flag lets the colour actually draw.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val window: Window? = activity?.window
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = color
        }
    }

    /**
     * Every field of `responseData` is read null-safely, so a null response still renders: names
     * become empty strings and amounts fall back to 0.
     */
    private fun bindPtpData(responseData: PtpResponseData?) {
        binding.tvMemberMessage.text =
            Html.fromHtml(
                "Dear " + (responseData?.user_name ?: "") + ", <br>" +
                    "An order for <font color='#eb8500'><b>" + (responseData?.name ?: "") + "</b></font>" +
                    " has been placed on your behalf by " + (responseData?.advisor_name ?: "") +
                    " from Example Matrimony Sales team <font color='#818181'>(" + (responseData?.advisor_number ?: "") + ")</font>."
            )

        val isRupeeCheck = isRupeeCurrency(responseData?.currency?.lowercase())
        var finalSave: Int = 0

        // Amount check (if discount details are missing)
        var originalAmount: Number? = 0
        // With discount details, the base price is taken from `amount`, falling back to `perc`,
        // and the discount rows are shown. For example, perc.original_amount 5000 with total_save
        // 1000 shows 5000 and (-) 1000. Without them, the total is used as the base price and the
        // discount rows are hidden.
        if (responseData?.perc != null || responseData?.amount != null) {
            originalAmount = if (responseData?.amount != null) responseData?.amount?.original_amount else responseData?.perc?.original_amount

            binding.trDiscountDetails.visibility = View.VISIBLE
            binding.llFinalSave.visibility = View.VISIBLE
            if (responseData?.perc != null) {
                // The percentage label appears only for `perc`; an `amount`-only discount keeps
                // whatever text the layout already had.
                binding.tvDiscount.text = "Discount (" + responseData?.total_discount_perc + "%)"
            }
            finalSave = responseData?.total_save ?: 0
        } else {
            originalAmount = responseData?.total_amount
            binding.trDiscountDetails.visibility = View.GONE
            binding.llFinalSave.visibility = View.GONE
        }

        // Rupee amounts are shown as bare numbers after a drawn rupee icon. Other currencies put
        // the currency code as a text prefix before the number.
        if (isRupeeCheck) {
            binding.tvProductPrice.setCompoundDrawablesWithIntrinsicBounds(ZalvaraUtils.drawRupee(activity), null, null, null)
            binding.tvDiscountPrice.setCompoundDrawablesWithIntrinsicBounds(ZalvaraUtils.drawRupee(activity), null, null, null)
            binding.tvFinalSave.setCompoundDrawablesWithIntrinsicBounds(ZalvaraUtils.drawRupee(activity), null, null, null)
            binding.tvTotalPayable.setCompoundDrawablesWithIntrinsicBounds(ZalvaraUtils.drawRupee(activity), null, null, null)

            // `toInt` drops any fractional part of the base amount before formatting.
            binding.tvProductPrice.text = originalAmount?.let { ZalvaraUtils.getFormattedAmount(it.toInt()).toString() }
            binding.tvDiscountPrice.text = " (-) " + ZalvaraUtils.getFormattedAmount(finalSave).toString()
            binding.tvFinalSave.text = " " + ZalvaraUtils.getFormattedAmount(finalSave).toString() + ")"
            binding.tvTotalPayable.text = ZalvaraUtils.getFormattedAmount(responseData?.total_amount ?: 0).toString()

        }else{
            binding.tvProductPrice.text = Html.fromHtml(responseData?.currency + " " + originalAmount?.let { ZalvaraUtils.getFormattedAmount(it.toInt()) })
            binding.tvDiscountPrice.text = Html.fromHtml(responseData?.currency + " " + "(-) " + ZalvaraUtils.getFormattedAmount(finalSave))
            binding.tvFinalSave.text = Html.fromHtml(responseData?.currency + " " + ZalvaraUtils.getFormattedAmount(finalSave))
            binding.tvTotalPayable.text = Html.fromHtml(responseData?.currency + " " + ZalvaraUtils.getFormattedAmount(responseData?.total_amount ?: 0))
        }

        // Tenure 1 gives "(1 Month)"; any other value gives the plural form, for example "(3
        // Months)".
        if (responseData != null && responseData?.name != null) {
            var months = ""
            responseData?.product_tenure
            if (responseData?.product_tenure == 1) {
                months = "(" + responseData?.product_tenure + " Month)"
            } else {
                months = "(" + responseData?.product_tenure + " Months)"
            }
            binding.tvProductName.text = responseData?.name + " " + months
        }

        // The listener captures this `responseData`, so each re-render replaces it with one bound
        // to the newer data. Amounts go out as strings, with the total prefixed by the formatted
        // currency.
        binding.negativeButton.setOnClickListener {
            val intent = Intent(activity, PaymentModesActivity::class.java)
            intent.putExtra("responseOrderid", "" + responseData?.record_id)
            intent.putExtra("productcode", responseData?.product_code)
            intent.putExtra("discountcode", responseData?.discount_code)
            intent.putExtra("source", source)
            intent.putExtra("is_ptp", true)
            intent.putExtra("currency", responseData?.currency)
            intent.putExtra("totalAmount", ZalvaraUtils.getFormattedCurrency(responseData?.currency) + responseData?.total_amount)
            startActivity(intent)
        }

        binding.positiveButton.setOnClickListener {
            // The click index `which` is looked up in the same array that fills the list, so the
            // reason sent to the view model is the exact text the member tapped.
            val values = resources.getStringArray(R.array.payment_cancellation_msgs)
            DialogUtils.createListDialog(
                activity,
                getString(R.string.title_dialog_cancel_order),
                values,
                DialogInterface.OnClickListener { dialog, which ->
                    val reason = values[which] // Get the cancellation reason string from array values
                    // `toString` on a null `record_id` produces the text "null" rather than
                    // throwing.
                    viewModel.cancelPtp(reason, responseData?.record_id.toString())
                }
            ).show()
        }
    }

    private fun applyTheme() {
        applyLayerColor(PaymentContants.primaryColor)
        val title = context?.resources?.getString(R.string.activity_upgrade_plan_title)
        setUpgradeTitle(title)
    }

    /**
     * A parse failure on any other colour retries once with the configured primary colour. If that
     * colour also fails, the guard stops the recursion and the app bar keeps its layout colour.
     */
    private fun applyLayerColor(colorCode: String) {
        try {
            val primaryColor = Color.parseColor(colorCode)
            binding.appBar.setBackgroundColor(primaryColor)
            setStatusBarColor(primaryColor)
        } catch (e: Exception) {
            // Falls back to the configured primary colour only when a different value failed, so
            // the configured value is never retried after it fails to parse.
            if (colorCode != PaymentContants.primaryColor) {
                applyLayerColor(PaymentContants.primaryColor)
            }
        }
    }

    /**
     * A null title goes through `setTitleText`, and an empty one is replaced directly. Both fall
     * back to the same string resource.
     */
    private fun setUpgradeTitle(title: String?) {
        if (title != null) {
            if (!TextUtils.isEmpty(title)) {
                binding.textViewUpgradeTitle.text = title
            } else {
                binding.textViewUpgradeTitle.text =
                    context?.resources?.getString(R.string.activity_upgrade_plan_title)
            }
        } else {
            setTitleText(context?.resources?.getString(R.string.activity_upgrade_plan_title))
        }
    }

    private fun setTitleText(title: String?) {
        if (title != null) {
            binding.textViewUpgradeTitle.text = title
        }
    }

    /**
     * The progress bar is cleared on every state, including after a cancel has set it. Content
     * becomes visible only after binding, so partly filled views are never shown.
     */
    override fun renderState(state: UIState) {
        setLoading(false)
        bindPtpData(state.ptpResponseData)
        binding.ptpContent.visibility = View.VISIBLE
        // Closes the timing opened in `onCreate`, though under the `PTPPageSoa` page type rather
        // than the `GenericPP1Page` used at the start.
        tracker.trackEvent(
            PaymentEvent.LoadTimeTrackingEvents(
                eventName = PaymentPageType.PTPPageSoa,
                trackingEventType = PPEventType.EventEnd
            )
        )
        // Payment tracking fires only when response data is present, with a missing currency sent
        // as an empty string.
        state.ptpResponseData?.let {
            paymentFlowTracker.trackPtp(
                PaymentTrackingData(paymentSource = source, priceCurrency = it.currency ?: "")
            )
        }
    }

    override fun onEvent(event: PtpCancelState) {
        when (event) {
            is CancelInProgress -> setLoading(true)
            // `CancelReasonMissing` is an object, so it is matched by equality, while the other
            // two cases are type checks.
            CancelReasonMissing -> Toast.makeText(
                requireActivity(),
                resources.getString(R.string.txt_error_loading_page),
                Toast.LENGTH_SHORT
            ).show()
            is OnOrderCancelled -> {
                // `onRetry` runs on every cancellation result, whatever its `errorMessage`; the
                // toast is shown only when `errorMessage` is null.
                onRetry()
                if (event.errorMessage == null)
                    Toast.makeText(requireActivity(), R.string.try_again, Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

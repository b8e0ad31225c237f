/*
 * Shows the EMI payment section and lets the user pick a credit card bank and open the EMI plans
 * screen. addLayout inflates the layout at the top of the given group, injects the factory, wires
 * clicks, gets the view model from the hosting activity, observes its state and asks it to load
 * banks. A success state fills a spinner, and the spinner's choice drives three quick-pick rows
 * (SBI, ICICI, HDFC), so that at most one row is highlighted. Clicks on a row ask the spinner to
 * move to that bank. The plan button opens EmiPlansActivity only when the view model reports
 * plans.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zalvara.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.ui.base.BaseActivity
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.ui.payment.pp2_modes.emi.extensions.setAccentBackground
import com.zalvara.android.ui.payment.pp2_modes.emi.extensions.setDarkGreyBackground
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.android.utils.handlers.IInflateLayouts
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R as SikhR

import javax.inject.Inject

class EmiPaymentView(val context: Context,
                     private val parentView: IInflateLayouts,
                     private val mopid: String,
                     private val mode: String,
                     private val isBooster: Boolean,
                     private val isZalvaraCare: Boolean,
                     layerColor: String?,
                     private val cartDetails: CartDetails?,
                     private val totalPayableAmount: String?,
                     private val boosterAmount: String?,
                     private val zalvaraCareAmount: String?) : View.OnClickListener, IInflateLayouts {

    override fun addLayout(viewGroup: ViewGroup) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the inflated layout's own layout_ attributes are not applied until
        // addView attaches it.
        view = inflater.inflate(SikhR.layout.layout_emi_payments, null)
        viewGroup.addView(view, 0)
        // Injection must come before viewModelFactory is read a few lines below, or the lateinit
        // access throws.
        InjectorHolder.getInjector().inject(this)


        // Listeners are bound only after view is inflated, because bindClickListeners looks up
        // children of view.
        bindClickListeners()
        // The context must be a BaseActivity, or this cast throws. The view model is scoped to
        // that activity.
        viewModel = ViewModelProviders.of(context as BaseActivity, viewModelFactory).get(EmiDetailsViewModel::class.java)
        observeState()
        viewModel.loadBanks()
    }

    private fun observeState() {
        viewModel.state.observe(
            context as BaseActivity,
            Observer {
                // Loading and both error states leave the screen unchanged, so only a success
                // state updates the spinner.
                when (it) {
                    is EmiDetailsState.EmiDetailsLoading -> {
                    }
                    is EmiDetailsState.EmiDetailsUndefinedError -> {
                    }
                    is EmiDetailsState.EmiDetailsError -> {
                    }
                    is EmiDetailsState.EmiDetailsSuccess -> {
                        showBanks(it.listOfBanks)
                    }
                }
            }
        )
    }

    /**
     * Set in addLayout. Every other method here reads it, so none may run before addLayout.
     */
    lateinit var view: View

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: EmiViewModelContract

    /**
     * Each select helper checks one row and unchecks the other two, so at most one row is
     * highlighted at a time.
     */
    private fun deselectAll() {
        selectSbi(false)
        selectIcici(false)
        selectHdfc(false)
    }

    private fun selectHdfc() {
        selectSbi(false)
        selectIcici(false)
        selectHdfc(true)
    }

    private fun selectIcici() {
        selectSbi(false)
        selectIcici(true)
        selectHdfc(false)
    }

    private fun selectSbi() {

        selectSbi(true)
        selectIcici(false)
        selectHdfc(false)
    }

    /**
     * The checked state and the background always move together: accent when selected, dark grey
     * otherwise.
     */
    private fun selectHdfc(isSelected: Boolean) {
        view.findViewById<RadioButton>(R.id.rb_hdfc).isChecked = isSelected
        if (isSelected) {
            view.findViewById<LinearLayout>(R.id.ll_hdbc).setAccentBackground()
        } else {
            view.findViewById<LinearLayout>(R.id.ll_hdbc).setDarkGreyBackground()
        }
    }

    private fun selectIcici(isSelected: Boolean) {
        view.findViewById<RadioButton>(R.id.rb_icici).isChecked = isSelected
        if (isSelected) {
            view.findViewById<LinearLayout>(R.id.ll_icici).setAccentBackground()
        } else {
            view.findViewById<LinearLayout>(R.id.ll_icici).setDarkGreyBackground()
        }
    }

    private fun selectSbi(isSelected: Boolean) {
        view.findViewById<RadioButton>(R.id.rb_sbi).isChecked = isSelected
        if (isSelected) {
            view.findViewById<LinearLayout>(R.id.ll_sbi).setAccentBackground()
        } else {
            view.findViewById<LinearLayout>(R.id.ll_sbi).setDarkGreyBackground()
        }
    }

    open fun bindClickListeners() {
        view.findViewById<Button>(R.id.btn_select_plan).setOnClickListener(this)

        view.findViewById<RadioButton>(R.id.rb_sbi).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.ll_sbi).setOnClickListener(this)
        view.findViewById<RadioButton>(R.id.rb_icici).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.ll_icici).setOnClickListener(this)
        view.findViewById<RadioButton>(R.id.rb_hdfc).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.ll_hdbc).setOnClickListener(this)
    }


    /**
     * A null list gives an empty spinner. The adapter is an ArrayAdapter<String>, which the
     * unchecked cast in selectBank relies on.
     */
    open fun showBanks(listOfBanks: ArrayList<String>?) {
        val bankNamesAdapter = ArrayAdapter(
            context,
            SikhR.layout.spinner_row,
            listOfBanks ?: arrayListOf<String>()
        )
        bankNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view.findViewById<Spinner>(R.id.spinner_credit_card_banks).adapter = bankNamesAdapter

        view.findViewById<Spinner>(R.id.spinner_credit_card_banks).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, spinnerView: View, position: Int, id: Long) {
                // The selected text is compared with the three bank string resources. Any other
                // entry, including the prompt row, clears all rows.
                val selection = adapterView.selectedItem.toString()
                if (selection == context.getString(SikhR.string.icici_bank)) {
                    selectIcici()
                } else if (selection == context.getString(SikhR.string.hdfc_bank)) {
                    selectHdfc()
                } else if (selection == context.getString(SikhR.string.state_bank_of_india)) {
                    selectSbi()
                } else {
                    deselectAll()
                }
                view.findViewById<TextView>(R.id.tv_select_bank_error).visibility = View.GONE
                // Every selection is stored in the view model, including the prompt text and banks
                // without a row.
                viewModel.selectBank(adapterView.selectedItem.toString())

            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }

        }
    }

    /**
     * emiDetails is added only when it is non-null. The context must be a PaymentModesActivity,
     * because the result comes back to that activity under request code 111.
     */
    open fun openEmiPlans() {
        val intent = Intent(context, EmiPlansActivity::class.java)
        intent.putExtra("mopid", mopid)
        intent.putExtra("mode", mode)

        intent.putExtra("isZalvaraCare", isZalvaraCare)
        intent.putExtra("isBooster", isBooster)
        intent.putExtra("boosterAmount", boosterAmount)
        intent.putExtra("zalvaraCareAmount", zalvaraCareAmount)
        intent.putExtra("totalPayableAmount", totalPayableAmount)
        intent.putExtra("cartDetails", cartDetails)


        intent.putExtra("selectedBank", viewModel.selectedBank)
        viewModel.emiDetails?.let {
            intent.putExtra("emiDetailsModels", it)
        }
        (context as PaymentModesActivity).startActivityForResult(intent, 111)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            SikhR.id.btn_select_plan -> {
                // The view model decides whether plans exist. If none exist, the inline error and
                // a toast ask the user to pick a bank.
                if (viewModel.hasEmiPlans()) {
                    FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_plans_visible.name)
                    openEmiPlans()
                } else {
                    view.findViewById<TextView>(R.id.tv_select_bank_error).visibility = View.VISIBLE
                    Toast.makeText(context, context.getString(SikhR.string.select_bank_alert), Toast.LENGTH_LONG).show()
                }
            }

            // The row and its radio button both route through selectBank, so the spinner stays the
            // single source of which bank is chosen.
            SikhR.id.ll_sbi, SikhR.id.rb_sbi -> {
                selectBank(context.getString(SikhR.string.state_bank_of_india))
            }

            SikhR.id.ll_icici, SikhR.id.rb_icici -> {
                selectBank(context.getString(SikhR.string.icici_bank))
            }

            SikhR.id.ll_hdbc, SikhR.id.rb_hdfc -> {
                selectBank(context.getString(SikhR.string.hdfc_bank))

            }
        }
    }

    /**
     * If the name is in the adapter, setSelection moves the spinner there, and the spinner's
     * listener then highlights the row and records the bank. If the spinner has no adapter yet
     * because banks have not loaded, nothing happens.
     */
    open fun selectBank(item: String) {
        view.findViewById<Spinner>(R.id.spinner_credit_card_banks).adapter?.apply {
            @Suppress("UNCHECKED_CAST")
            val position = (this as ArrayAdapter<String>).getPosition(item)
            if (position >= 0) {
                view.findViewById<Spinner>(R.id.spinner_credit_card_banks).setSelection(position)
            } else {
                // The bank is not listed, so the rows are reset to the spinner's current choice.
                when (view.findViewById<Spinner>(R.id.spinner_credit_card_banks).selectedItem?.toString()) {
                    context.getString(SikhR.string.icici_bank) -> selectIcici()
                    context.getString(SikhR.string.hdfc_bank) -> selectHdfc()
                    context.getString(SikhR.string.state_bank_of_india) -> selectSbi()
                    else -> deselectAll()
                }
            }
        }
    }
}

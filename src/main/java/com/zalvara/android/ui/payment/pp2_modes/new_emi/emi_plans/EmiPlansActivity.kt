/*
 * Shows the EMI plans of one bank picked on the previous screen. The launching intent supplies the
 * EMI details, the cart and the payment extras. The activity finds the bank whose name matches
 * selectedBank and hands its emi_options and the booster and care flags to EmiPlansViewModel. It
 * then draws the EmiPlansListFormed list it observes in a RecyclerView. Choosing a plan passes the
 * bank, the plan and the payment extras on to CardDetailsActivity under request code 222, and each
 * exit returns RESULT_OK with a "backTo" extra for the caller.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.payment.ShowBankModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.databinding.ActivityEmiPlansBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import javax.inject.Inject

class EmiPlansActivity : AppCompatActivity(), PlanClickListener {

    lateinit var binding : ActivityEmiPlansBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: EmiPlansViewModel

    /**
     * Read from the intent and only relayed to CardDetailsActivity.
     */
    lateinit var mopid: String

    lateinit var mode: String

    private lateinit var emiDetailsModels: EMIDetailsModels

    private lateinit var cartDetails: CartDetails

    private lateinit var totalPayableAmount: String

    private lateinit var selectedBank: String

    /**
     * Stays null when no bank name matches. In that case no plans are set and CardDetailsActivity
     * receives a null bank.
     */
    private var selectedBankModel: Banks? = null

    private var boosterAmount : String ? = null

    private var zalvaraCareAmount : String ? = null

    private var isZalvaraCare: Boolean = false

    private var isBooster: Boolean = false

    /**
     * The order matters: the factory must be injected before the view model is built, and the view
     * model must exist before readIntentExtras feeds it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_emi_plans)

        injectLibrary()

        getViewModel()

        setupActionBar()

        readIntentExtras()

        observeViewModel()

        setupFooter()
    }

    private fun readIntentExtras() {
        intent?.let {
            // The casts fail if either Serializable extra is missing, so the caller must send both
            // emiDetailsModels and cartDetails.
            emiDetailsModels = it.getSerializableExtra("emiDetailsModels") as EMIDetailsModels

            cartDetails = it.getSerializableExtra("cartDetails") as CartDetails

            totalPayableAmount = it.getStringExtra("totalPayableAmount")

            selectedBank = it.getStringExtra("selectedBank")

            mopid = it.getStringExtra("mopid")

            mode = it.getStringExtra("mode")

            boosterAmount = it.getStringExtra("boosterAmount")

            zalvaraCareAmount = it.getStringExtra("zalvaraCareAmount")

            isZalvaraCare = it.getBooleanExtra("isZalvaraCare", false)

            isBooster = it.getBooleanExtra("isBooster", false)
        }

        // Runs after the extras are read, since it matches against selectedBank.
        findSelectedBank()

        selectedBankModel?.emi_options?.let { listOfEmis ->
            viewModel.setEmiPlans(listOfEmis)
        }

        viewModel.setProfileBoosterSelected(isBooster)

        viewModel.setZalvaraCareSelected(isZalvaraCare)

        showSelectedBank(selectedBank)

        // Called last, once the plans and both flags are in the view model.
        viewModel.publishBankModels()
    }

    /**
     * Compares names with exact, case-sensitive equality and does not stop at the first hit, so
     * with duplicate names the last match wins. With no match, selectedBankModel keeps its
     * previous value, which starts as null.
     */
    private fun findSelectedBank() {
        emiDetailsModels.data?.banks?.let { listOfBanks ->
            listOfBanks.forEach { bank ->
                if (bank.bank_name == selectedBank) {
                    selectedBankModel = bank
                }
            }
        }
    }

    private fun injectLibrary() {
        InjectorHolder.injector.inject(this)
    }

    private fun getViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[EmiPlansViewModel::class.java]
    }

    /**
     * Only EmiPlansListFormed states are handled; other states are ignored.
     */
    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // started.
        viewModel.emiPlans.observe(this, Observer {
            when (it) {
                is EmiPlansState.EmiPlansListFormed -> {
                    handle(it)
                }
            }
        })
    }

    private fun handle(state: EmiPlansState.EmiPlansListFormed) {
        forwardBanks(state.listOfBankModelToShow)
    }

    private fun forwardBanks(listOfShowBankModel: List<ShowBankModel>?) {
        setupBankList(listOfShowBankModel)
    }

    private fun setupBankList(listOfShowBankModel: List<ShowBankModel>?) {
        // The formatted display_currency is computed once per state and handed to the adapter.
        val formattedCurrency = ZalvaraUtils.getFormattedCurrency(cartDetails.display_currency)

        // A null list leaves the RecyclerView as it was; otherwise each state gets a fresh
        // adapter.
        listOfShowBankModel?.let { list ->
            EmiPlansAdapter(formattedCurrency, list, this, this).run {
                binding.mRecyclerView.apply {
                    (itemAnimator as SimpleItemAnimator).apply {
                        supportsChangeAnimations = false
                    }
                    layoutManager = LinearLayoutManager(this@EmiPlansActivity)
                    // this@run is the adapter; a plain this here would be the RecyclerView.
                    adapter = this@run
                    setHasFixedSize(false)
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Packs the destination into "backTo", sets RESULT_OK and closes. Both the back path and the
     * relayed card-details result end here.
     */
    private fun returnResult(resultData: String) {
        Intent().run {
            putExtra("backTo", resultData)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    private fun setupFooter() {
        // Appends the stored ipAddress preference and a closing bold tag to footer_text, then
        // parses the whole string as HTML.
        binding.clMatchGuaranteeAndSecurity.findViewById<TextView>(com.zalvara.android.R.id.tvIp).run {
            this.text = Html.fromHtml(getString(R.string.footer_text) + PreferenceUtil.getInstance(
                    this@EmiPlansActivity).getPreference("ipAddress") + "</b>")
        }
    }

    private fun showSelectedBank(selectedBank: String) {
        binding.tvSelectedBank.text = "EMI Plans for $selectedBank"
    }

    override fun onPlanSelected(showBankModel: ShowBankModel) {
        FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_card_details_page_visible.name)

        Intent(this@EmiPlansActivity, CardDetailsActivity::class.java).run {
            putExtra("selectedBankModel", selectedBankModel)
            putExtra("showBankModel", showBankModel)
            putExtra("mopid", mopid)
            putExtra("mode", mode)
            putExtra("isZalvaraCare", isZalvaraCare)
            putExtra("isBooster", isBooster)
            putExtra("boosterAmount", boosterAmount)
            putExtra("zalvaraCareAmount", zalvaraCareAmount)
            putExtra("totalPayableAmount", totalPayableAmount)
            putExtra("cartDetails", cartDetails)
            // The request code 222 must match the check in onActivityResult.
            startActivityForResult(this, 222)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome keeps this screen open, including a cancel or a "backTo" other than
        // paymentMethodsCollapsed.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            data?.getStringExtra("backTo")?.let {
                if (it == "paymentMethodsCollapsed") {
                    returnResult("paymentMethodsCollapsed")
                }
            }
        }
    }

    /**
     * Back does not call super. It finishes with RESULT_OK and "paymentMethods" instead of
     * cancelling.
     */
    override fun onBackPressed() {
        returnResult("paymentMethods")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar Up arrow takes the same path as Back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}

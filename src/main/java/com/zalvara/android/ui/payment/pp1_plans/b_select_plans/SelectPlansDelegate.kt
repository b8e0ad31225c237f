/*
 * Renders a plan-selection block inside a delegated list. It shows a heading with the bolded
 * starting price and a two-column grid of plans backed by SelectPlansAdapter. The first press of
 * the continue button reveals the grid if it is hidden. A later press reads the selected
 * membership and may first wait for the ZalvaraCares request when the experiment bucket is B. It
 * then opens an order summary dialog if care data was supplied, or starts PaymentModesActivity
 * otherwise.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.payment.summary.OrderSummaryDialog
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager.ZalvaraCaresApiState
import com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model.SelectPlanDataSoa
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.main.item_select_plan.view.*
import javax.inject.Inject

class SelectPlansDelegate(
    private val context: Context,
    private val paymentSource: String?
) :
    AdapterDelegate<List<ListItem>>(), View.OnClickListener {


    /**
     * Set through setZalvaraCareData; whether it is initialized decides between the summary dialog
     * and the payment-modes screen.
     */
    internal lateinit var zalvaraCareData: ZalvaraCareData
    /**
     * Holds the most recently inflated row, and onClick reads its views rather than the clicked
     * holder's.
     */
    lateinit var itemView: View
    /**
     * Registered with observeForever, which is not tied to a lifecycle, so it has to be removed
     * manually in onViewDetachedFromWindow.
     */
    private var zalvaraCareObserver: Observer<ZalvaraCaresApiState>? = null

    @Inject
    internal lateinit var experimentImprovePP1Performance: ExperimentBucket

    @Inject
    internal lateinit var zalvaraCaresAPIStateManager: ZalvaraCaresApiStateManager


    /**
     * Replaced on every bind; onClick and onPlanChosen read memberships, currency and layer colour
     * from it.
     */
    lateinit var selectPlansData: SelectPlanDataSoa

    init {
        // Fills the @Inject fields when the delegate is built, so they are ready before any bind
        // or click.
        InjectorHolder.getInjector().inject(this)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items!![position] is SelectPlanDataSoa
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (items!![position] is SelectPlanDataSoa) {
            selectPlansData = items[position] as SelectPlanDataSoa
            // With no memberships the bind does nothing, and the holder keeps whatever it showed
            // before.
            if (selectPlansData.memberships.isNotEmpty()) {
                val planPrice = ZalvaraUtils.getFormattedAmount(selectPlansData.memberships[0].price)
                val planString =
                    ZalvaraUtils.getFormattedCurrency(planPrice, selectPlansData.currencyType)
                val string =
                    "Experience Personalised Matchmaking\n starting at $planString"
                val spannableString = SpannableStringBuilder(string)
                // the price starts right after the fixed heading text
                val start = 49
                val customTypeface =
                    CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold))
                // The span covers exactly planString, so start must equal the length of the
                // literal text before $planString; rewording the heading means changing start too.
                spannableString.setSpan(
                    customTypeface,
                    start,
                    start + planString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.itemView.tv_sub_heading.text = spannableString
                // Preselects the first plan on every bind; this is also the plan whose price
                // appears in the heading.
                selectPlansData.memberships[0].isSelected = true
                // This cast holds because onCreateViewHolder always returns a PlansListViewHolder.
                setupPlansList(selectPlansData.memberships, holder as PlansListViewHolder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        zalvaraCareObserver?.let {
            zalvaraCaresAPIStateManager.apiState.removeObserver(it)
        }
    }

    private fun observeZalvaraCareState(membership: Premium_memberships?) {
        // LiveData sends the current value on registration, which is Idle here, so nothing happens
        // until the Loaded state arrives.
        zalvaraCareObserver = Observer { state ->
            when (state) {
                is ZalvaraCaresApiState.ZalvaraCaresLoadedState -> {
                    onPlanChosen(membership)
                }
                // Still waiting for the care data: the plan is chosen once it has loaded.
                ZalvaraCaresApiState.ZalvaraCaresIdleState -> Unit
            }
        }

        zalvaraCareObserver?.let {
            zalvaraCaresAPIStateManager.apiState.observeForever(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_select_plan, parent, false)
        return PlansListViewHolder(itemView)
    }

    fun setupPlansList(
        membershipList: List<Premium_memberships>,
        holder: PlansListViewHolder
    ) {
        holder.plansRecycler.isNestedScrollingEnabled = true
        holder.plansRecycler.setHasFixedSize(true)
        // Two plan cards per row; a new adapter is created on each bind, and the context must be
        // an Activity for the cast below.
        holder.plansRecycler.layoutManager = GridLayoutManager(context, 2)

        val selectPlansAdapter = SelectPlansAdapter(
            context as Activity,
            membershipList,
            currencyType = selectPlansData.currencyType
        )
        holder.plansRecycler.adapter = selectPlansAdapter
    }


    inner class PlansListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val plansRecycler: RecyclerView = itemView.rv_plans

        init {
            // Sends continue-button clicks to the delegate's onClick.
            itemView.btn_continue.setOnClickListener(this@SelectPlansDelegate)
        }

    }

    fun setZalvaraCareData(zalvaraCareData: ZalvaraCareData) {
        this.zalvaraCareData = zalvaraCareData
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_continue -> {

                val rvPlans = itemView.rv_plans
                // A hidden grid means this is the first press: it shows the plans and changes the
                // button to a plain "Continue".
                if (rvPlans.visibility == View.GONE) {

                    itemView.iv_arrow.visibility = View.GONE
                    itemView.tv_button.text = "Continue"
                    itemView.tv_button
                        .setCompoundDrawables(null, null, null, null)

                    itemView.rv_plans.visibility = View.VISIBLE
                } else {
                    var selectedMemberShip: Premium_memberships? = null
                    selectPlansData.memberships
                    // If several flags were set, the last selected membership wins; if none is
                    // set, null is passed on.
                    for (membership in selectPlansData.memberships) {
                        if (membership.isSelected)
                            selectedMemberShip = membership
                    }

                    continueWithSelection(selectedMemberShip)
                }


            }


        }
    }

    private fun continueWithSelection(selectedMemberShip: Premium_memberships?) {
        val requestState = zalvaraCaresAPIStateManager.apiState.value

        // This waits only when the care request has not started and the user is in bucket B. The
        // observer is attached before dispatch so that it receives the Loaded state; in every
        // other case the plan is chosen at once.
        if (requestState == ZalvaraCaresApiState.ZalvaraCaresIdleState &&
            experimentImprovePP1Performance == ExperimentBucket.B
        ) {
            observeZalvaraCareState(selectedMemberShip)
            zalvaraCaresAPIStateManager.dispatch(ZalvaraCaresApiStateManager.ZalvaraCaresAction.ZalvaraCaresEventRequest)
        } else {
            onPlanChosen(selectedMemberShip)
        }
    }

    private fun onPlanChosen(selectedMemberShip: Premium_memberships?) {

        // Once care data is present, a null selection silently does nothing; the toast appears
        // only on the payment-modes path.
        if (::zalvaraCareData.isInitialized) {
            selectedMemberShip?.let { planData ->
                val orderSummaryDialog =
                    OrderSummaryDialog(
                        context,
                        selectPlansData.layerColor,
                        selectPlansData.summaryFlag ?: false,
                        selectPlansData.summaryText,
                        paymentSource
                    )
                orderSummaryDialog.bindSummary(planData, selectPlansData.currencyType, zalvaraCareData)
            }
        } else {
            selectedMemberShip?.let { planData ->
                openPaymentModes(
                    planData,
                    selectPlansData.layerColor
                )
            } ?:
            Toast.makeText(context, "Please select a plan", Toast.LENGTH_LONG).show()

        }

    }


    private fun openPaymentModes(memberShip: Premium_memberships, layer_color: String) {
        // The booster and care flags are false because this path skips the order summary where
        // those add-ons would be picked.
        val intent = Intent(context, PaymentModesActivity::class.java).apply {
            putExtra("productcode", memberShip.product_code)
            putExtra("discountcode", memberShip.discount_code)
            putExtra("totalAmount", memberShip.price)
            putExtra("isBoosterSelected", false)
            putExtra("isZalvaraCareSelected", false)
            putExtra("layer_color", layer_color)

        }
        context.startActivity(intent)

    }


}

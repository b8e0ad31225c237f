/*
 * Shows the plans screen list by passing item count, view type, view holder creation and binding
 * to an AdapterDelegatesManager, which picks the delegate that claims each position. The delegates
 * are created and registered only in onAttachedToRecyclerView, so the adapter must be attached
 * before updateZalvaraCareData runs. The payToStay flag chooses between the default and the
 * pay-to-stay plan delegate and logs which screen was shown. The showZalvaraCare flag decides
 * whether the help card delegate is registered.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.ui.payment.pp1_plans.UpgradePlansPagerListener
import com.zalvara.android.ui.payment.pp1_plans.adapter.delegates.DefaultPlansDelegate
import com.zalvara.android.ui.payment.pp1_plans.adapter.delegates.PayToStayPlansDelegate
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.tracking.FirebaseTracking

class PlansAdapter(
    private val context: Context,
    private var items: List<ListItem>,
    private val showZalvaraCare: Boolean,
    private val payToStay: Boolean,
    private val source: String?,
    private val mUpgradePlansPagerInterface: UpgradePlansPagerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types are assigned in the order delegates are added, and for each position the first
     * delegate whose isForViewType matches wins.
     */
    private val delegatesManager by lazy { AdapterDelegatesManager<List<ListItem>>() }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    /**
     * These stay unset until onAttachedToRecyclerView; any access before that throws.
     */
    private lateinit var selectPlansDelegate: SelectPlansDelegate
    private lateinit var upgradePlansDelegate: UpgradePlansDelegate
    private lateinit var faqDelegate: FaqDelegate
    private lateinit var upgradePlansDelegate1: DefaultPlansDelegate


    /*update the zalvara care data.*/
    fun updateZalvaraCareData(zalvaraCareData: ZalvaraCareData) {
        // Both delegates must already exist, so this is only valid after the adapter has been
        // attached.
        upgradePlansDelegate.zalvaraCareData = zalvaraCareData
        selectPlansDelegate.setZalvaraCareData(zalvaraCareData)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        upgradePlansDelegate = UpgradePlansDelegate(context, mUpgradePlansPagerInterface, source)
        selectPlansDelegate = SelectPlansDelegate(context, source)
        faqDelegate = FaqDelegate(context, mUpgradePlansPagerInterface)
        upgradePlansDelegate1 = DefaultPlansDelegate(context)

        // Exactly one plan-card delegate is registered, and the matching screen event is logged
        // each time the adapter is attached.
        if (payToStay == false) {
            delegatesManager.addDelegate(upgradePlansDelegate1)
            FirebaseTracking.trackEvent(FirebaseTracking.PAY_TO_STAY.payment_default_screen.name)
        } else {
            val payToStayDelegate = PayToStayPlansDelegate(context)
            delegatesManager.addDelegate(payToStayDelegate)
            FirebaseTracking.trackEvent(FirebaseTracking.PAY_TO_STAY.payment_pay_to_stay_screen.name)
        }

        // The shared delegates come after the plan delegate, so the plan delegate gets the first
        // chance to match an item.
        delegatesManager.addDelegate(upgradePlansDelegate)
        delegatesManager.addDelegate(selectPlansDelegate)
        delegatesManager.addDelegate(UpgradeMatchGuaranteeDelegate(context))
        delegatesManager.addDelegate(faqDelegate)
        delegatesManager.addDelegate(UpgradePromiseDelegate())

        // The help card is registered only when showZalvaraCare is true; items meant for it have no
        // delegate otherwise.
        if (showZalvaraCare) {
            delegatesManager.addDelegate(NeedMoreHelpDelegate(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The manager maps viewType back to the delegate registered under it.
        var newViewHolder = delegatesManager.onCreateViewHolder(parent, viewType)
        return newViewHolder
    }

    /**
     * RecyclerView calls this overload, so the delegates receive payloads for partial rebinds; an
     * empty list means a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }
}

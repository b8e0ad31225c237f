/*
 * Shows membership plans as selectable cards with the duration, the total price and the per-month
 * price, all formatted in currencyType. The selection is kept in each Premium_memberships'
 * isSelected flag, which SelectPlansDelegate reads later to find the chosen plan. Clicking a card
 * clears every flag, sets the clicked one and rebinds all cards so their styling matches the new
 * selection.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.CardBinding
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R

class SelectPlansAdapter(val activity: Activity, val selectMemberShipList: List<Premium_memberships>, val currencyType: String) : RecyclerView.Adapter<SelectPlansAdapter.PlanViewHolder>() {


    inner class PlanViewHolder(private val binding: CardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(membership: Premium_memberships, position: Int) {
            // Reads selectMemberShipList[position] instead of the membership argument;
            // onBindViewHolder passes that same element, so the two agree.
            binding.tvPlanDuration.text = selectMemberShipList[position].product_subtext
            binding.tvPlanAmount.text = ZalvaraUtils.getFormattedCurrency(ZalvaraUtils.getFormattedAmount(selectMemberShipList[position].price), currencyType)
            // The amount is formatted first, then currency-formatted, and " per month" is appended
            // as plain text.
            binding.tvPerMonthAmount.text = ZalvaraUtils.getFormattedCurrency(ZalvaraUtils.getFormattedAmount(selectMemberShipList[position].pricepermonth), currencyType) + " per month"
            if (selectMemberShipList[position].isSelected) {
                binding.clSelectPlan.alpha = 1f
                // elevation and translationZ exist only from Lollipop on, which is why the version
                // check is needed. The selected card is raised to 10, while unselected cards stay
                // flat at 0.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    binding.cvSelectPlan.elevation = 10f
                    binding.cvSelectPlan.translationZ = 10f
                }
                binding.clSelectPlan.background = ContextCompat.getDrawable(activity, R.drawable.select_bg_with_gradient_border)
                binding.tvPlanDuration.setTextColor(ContextCompat.getColor(activity, R.color.select_benefits))
                binding.tvPlanAmount.setTextColor(ContextCompat.getColor(activity, R.color.select_benefits))
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    binding.cvSelectPlan.elevation = 0f
                    binding.cvSelectPlan.translationZ = 0f
                }
                binding.clSelectPlan.background = ContextCompat.getDrawable(activity, R.drawable.select_bg_with_gradient_alpha)
                binding.tvPlanDuration.setTextColor(ContextCompat.getColor(activity, `in`.dortarix.hypersdk.R.color.colorTextPrimary))
                binding.tvPlanAmount.setTextColor(ContextCompat.getColor(activity, `in`.dortarix.hypersdk.R.color.colorTextPrimary))
            }

        }
    }


    @Suppress("DEPRECATION")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(selectMemberShipList[position], position)

        // Keeps exactly one plan selected: all flags are cleared before the clicked one is set, so
        // clicking the already selected card leaves it selected.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                for(i in selectMemberShipList){

                    if(i.isSelected){
                        i.isSelected = false
                    }
                }
                selectMemberShipList[position].isSelected = true

                // A full rebind is needed because the previously selected card, wherever it is in
                // the list, must drop its highlight.
                notifyDataSetChanged()
            }

        })
    }

    override fun getItemCount(): Int {
        return selectMemberShipList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<CardBinding>(inflater, R.layout.item_select_plan_row, parent, false)
        return PlanViewHolder(binding)
    }


}

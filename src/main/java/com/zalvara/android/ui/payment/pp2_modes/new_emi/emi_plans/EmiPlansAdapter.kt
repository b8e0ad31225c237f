/*
 * Shows one card per EMI plan in a RecyclerView and keeps at most one card expanded, based on each
 * model's isExpanded flag. onBindViewHolder hands each row to PlanViewHolder.bind, which sets
 * colors, the fade animation, the background and visibility from that flag, and then fills in the
 * amount texts. Tapping a row either collapses it in place, or clears every flag, marks the tapped
 * row, records it in expandedPosition and rebinds the whole list under a delayed transition. The
 * details button reports the row's model to the PlanClickListener.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.payment.ShowBankModel
import com.zalvara.android.databinding.OptionCardBinding
import com.sikhshaadi.android.R

class EmiPlansAdapter constructor(
    currencyToShow: String,
    showBankModelList: List<ShowBankModel>,
    viewEmiPlan: PlanClickListener,
    private val activity: Activity
) : RecyclerView.Adapter<EmiPlansAdapter.PlanViewHolder>() {
    val currency = currencyToShow
    val bankModels = showBankModelList
    val listener = viewEmiPlan
    /**
     * Set on attach and used as the scene root for the expand transition; it is null until the
     * adapter is attached.
     */
    var recyclerView: RecyclerView? = null
    override fun getItemCount(): Int {
        return bankModels.size
    }

    /**
     * Index of the last expanded row, which bindRowState uses to find the row above it; it starts
     * at 0.
     */
    private var expandedPosition: Int = 0

    fun setExpandedPosition(position: Int) {
        expandedPosition = position
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val currentMovie = bankModels[position]
        holder.bind(currentMovie, position)
        // Holders are recycled, so both listeners are reassigned on every bind to point at the
        // model now shown in that row.
        holder.rowPlanGroupBinding.btnCardDetails.setOnClickListener {
            listener.onPlanSelected(currentMovie)
        }
        // The visibility of clChild decides the branch, not the model flag, so the tap follows
        // what the user currently sees.
        holder.itemView.setOnClickListener {
            // Collapsing hides the views and clears isExpanded, so the next rebind keeps the row
            // collapsed.
            if (holder.rowPlanGroupBinding.clChild.visibility == View.VISIBLE) {
                currentMovie.isExpanded = false
                holder.rowPlanGroupBinding.clChild.visibility = View.GONE
                holder.rowPlanGroupBinding.viewMainDivider.visibility = View.INVISIBLE
            } else {
                // The final state comes only from the loop and the assignment after it: every flag
                // is cleared, then this row is set true, which leaves exactly one expanded row.
                setExpandedPosition(position)
                currentMovie.isExpanded = !currentMovie.isExpanded
                for (item in bankModels) {
                    item.isExpanded = false
                }
                bankModels[position].isExpanded = true
                // This must run before notifyDataSetChanged so the transition captures and
                // animates the layout changes that the rebind makes.
                TransitionManager.beginDelayedTransition(recyclerView)
                // A full rebind is needed because the previously expanded row and the row above
                // the new one must also redraw their details and dividers.
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding: OptionCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_plan_group, parent, false
        )
        return PlanViewHolder(binding)
    }

    inner class PlanViewHolder constructor(binding: OptionCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val rowPlanGroupBinding = binding
        /**
         * Every visual state is derived from movie.isExpanded, so a recycled holder is fully reset
         * on each bind; position only drives the divider rules.
         */
        fun bind(movie: ShowBankModel, position: Int) {
            val isSelected = movie.isExpanded
            applySelectedColors(rowPlanGroupBinding, isSelected)
            animateDetails(rowPlanGroupBinding, isSelected)
            applySelectedBackground(rowPlanGroupBinding, isSelected)
            bindRowState(rowPlanGroupBinding, isSelected, position)
            rowPlanGroupBinding.rbSelectedBank.isChecked = isSelected
            rowPlanGroupBinding.rbSelectedBank.isSelected = isSelected
            // Amounts are grouped in the default locale and prefixed with the currency string,
            // e.g. prefix C and 12500 give C12,500 where commas group digits.
            rowPlanGroupBinding.tvPerMonthEmi.text =
                "${currency}" + String.format("%,d", movie.perMonthEmi)
            rowPlanGroupBinding.tvInterestRate.text = "@${movie.interestRate}%"
            rowPlanGroupBinding.tvTenure.text = movie.tenure.toString() + " Months"
            rowPlanGroupBinding.tvTotalEmi.text =
                "Total ${currency}" + String.format("%,d", movie.totalEmi)

            rowPlanGroupBinding.tvOrderValue.text =
                "${currency}" + String.format("%,d", movie.principleAmount)
            rowPlanGroupBinding.tvInterestValue.text =
                "${currency}" + String.format("%,d", movie.interest)
            rowPlanGroupBinding.tvTotalValue.text =
                "${currency}" + String.format("%,d", movie.totalEmi)
        }
    }

    /**
     * The four summary texts share one color, blue_3 when selected and emi_month otherwise; the
     * divider switches between blue_3 and grey_3 on the same flag.
     */
    fun applySelectedColors(binding: OptionCardBinding, isSelected: Boolean) {
        with(binding) {
            val colorSelected = getBlue3Color()
            val colorUnselected = getEmiMonthColor()
            val dividerColor = dividerSelectedColor(isSelected)

            (if (isSelected) colorSelected else colorUnselected).let {
                tvPerMonthEmi.setTextColor(it)
                tvInterestRate.setTextColor(it)
                tvTenure.setTextColor(it)
                tvTotalEmi.setTextColor(it)
            }
            viewDivider.setBackgroundColor(dividerColor)
        }
    }

    private fun dividerSelectedColor(isSelected: Boolean): Int {
        return if (isSelected) getBlue3Color() else getGrey3Color()
    }

    private fun getEmiMonthColor(): Int {
        return ContextCompat.getColor(activity, R.color.emi_month)
    }

    private fun getBlue3Color(): Int {
        return ContextCompat.getColor(activity, R.color.blue_3)
    }

    private fun getGrey3Color(): Int {
        return ContextCompat.getColor(activity, R.color.grey_3)
    }

    /**
     * When selected, the five detail views fade in one after another; each animator waits 50 ms
     * and then runs for 50 ms, so the chain takes about 500 ms. When not selected, their alpha
     * drops to 0 at once, so a collapsed recycled row shows no details.
     */
    fun animateDetails(binding: OptionCardBinding, isSelected: Boolean) {
        with(binding) {
            if (isSelected) {
                val animationsSet = AnimatorSet()
                animationsSet.playSequentially(
                    createAlphaAnimator(clOrderValue),
                    createAlphaAnimator(clInterestValue),
                    createAlphaAnimator(ivDivider),
                    createAlphaAnimator(clTotalValue),
                    createAlphaAnimator(btnCardDetails)

                )
                animationsSet.start()
            } else {
                clOrderValue.alpha = 0f
                clInterestValue.alpha = 0f
                ivDivider.alpha = 0f
                clTotalValue.alpha = 0f
                btnCardDetails.alpha = 0f

            }
        }
    }

    private fun createAlphaAnimator(view: View) =
        ObjectAnimator.ofFloat(
            view,
            "alpha",
            0f,
            1.0f
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 50L
            startDelay = 50L
        }

    fun applySelectedBackground(binding: OptionCardBinding, isSelected: Boolean) {
        val selectDrawable =
            ContextCompat.getDrawable(
                activity,
                R.drawable.selector_bg_selected_plan
            )
        // Setting null clears any background left from an earlier selected binding of this holder.
        binding.clRoot.background = if (isSelected) selectDrawable else null
    }

    // Hides the main divider on the last row and on the row just above the expanded one
    private fun bindRowState(
        layout: OptionCardBinding, isSelected: Boolean,
        position: Int
    ) {
        // With four rows and expandedPosition 2, row 0 keeps a VISIBLE divider, row 1 gets
        // INVISIBLE, row 2 shows clChild with its divider GONE, and row 3, the last, gets
        // INVISIBLE.
        layout.apply {
            clChild.visibility = if (isSelected) View.VISIBLE else View.GONE
            viewMainDivider.visibility = if (isSelected) View.GONE else View.VISIBLE
            if (position == bankModels.size - 1)
                layout.viewMainDivider.visibility =
                    if (isSelected) View.GONE else View.INVISIBLE
            // With expandedPosition 0 there is no row above, so this rule is skipped.
            if (expandedPosition != 0)
                if (position == expandedPosition - 1)
                    layout.viewMainDivider.visibility =
                        if (!isSelected) View.INVISIBLE else View.GONE
        }
    }

    /**
     * Seeds expandedPosition from the model flags; if several rows are flagged the last one wins,
     * and if none are, it stays 0.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        for (i in 0 until bankModels.size) {
            if (bankModels[i].isExpanded)
                expandedPosition = i
        }
        this.recyclerView = recyclerView
    }
}

/*
 * Renders FAQ entries as an accordion in which at most one row is open at a time. The open state
 * lives in each FaqDataModel's isselected flag plus expandedPosition. toggleExpanded flips that
 * state, starts a bounds transition on the attached RecyclerView and rebinds every row. bind then
 * derives the answer, arrow, collapse button, divider and background from it, and a toggle may
 * also tell the plans pager to refresh.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.FabLayoutBinding
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.ui.payment.pp1_plans.UpgradePlansPagerListener
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.main.row_faq.view.*

class FaqAdapter(
    val faqDataModelList: List<FaqDataModel>,
    val activity: Activity,
    private val mUpgradePlansPagerInterface: UpgradePlansPagerListener
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    // Captured in onAttachedToRecyclerView so toggleExpanded can animate the layout change; null
    // until the adapter is attached.
    private var recyclerView: RecyclerView? = null
    // Set by the first toggle; after that the pager is notified only while its scroll progress is
    // below 0.7.
    private var pagerScrolled = false
    // Index of the open row, or -1 when all rows are collapsed; only toggleExpanded changes it.
    var expandedPosition = -1
        private set

    inner class FaqViewHolder(private val binding: FabLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("RestrictedApi")
        fun bind(fqa: FaqDataModel, position: Int) {
            binding.tvFaqHeader.text = fqa.header
            binding.tvFaqDesc.text = fqa.desc
            binding.fabCollapse.visibility = if (fqa.isselected) View.VISIBLE else View.GONE
            binding.ivBottomArrow.visibility = if (fqa.isselected) View.GONE else View.VISIBLE
            // Hides the divider on the open row, on the last row and on the row just above the
            // open one. For example, with expandedPosition 3, rows 2 and 3 lose their divider. The
            // expandedPosition > 0 check skips the row-above case when row 0 is open.
            binding.viewMainDivider.visibility =
                if (fqa.isselected || position == faqDataModelList.size - 1 || expandedPosition > 0 && position == expandedPosition - 1) View.INVISIBLE else View.VISIBLE
            binding.tvFaqDesc.visibility = if (fqa.isselected) View.VISIBLE else View.GONE
            // Picks the background shape by position in the list; a one-item list gets the top
            // shape because position 0 is checked first.
            val drawable: Drawable? = when {
                (position == 0) -> ContextCompat.getDrawable(
                    activity,
                    R.drawable.faq_rv_back_top
                )
                (position == faqDataModelList.size - 1) -> ContextCompat.getDrawable(
                    activity,
                    R.drawable.faq_rv_back_bottom
                )
                else -> ContextCompat.getDrawable(activity, R.drawable.faq_rv_back_middle)
            }
            binding.clRoot.background = if (fqa.isselected) drawable else null
        }
    }

    override fun getItemCount(): Int {
        return faqDataModelList.size
    }

    fun toggleExpanded(position: Int) {
        if (!pagerScrolled || mUpgradePlansPagerInterface.getScrollProgress() < 0.7) {
            mUpgradePlansPagerInterface.notifyPlansChanged()
            pagerScrolled = true
        }
        if (faqDataModelList[position].isselected) {
            faqDataModelList[position].isselected = false
            expandedPosition = -1
            // Collapsing uses 200 ms and expanding uses 400 ms. beginDelayedTransition runs before
            // notifyDataSetChanged so the old bounds are recorded before the rows rebind.
            val changeBounds = ChangeBounds()
            changeBounds.duration = 200
            TransitionManager.beginDelayedTransition(recyclerView, changeBounds)
            notifyDataSetChanged()
        } else {
            faqDataModelList[position].isselected = true
            // Closes the previously open row so that only one stays expanded.
            if (expandedPosition >= 0) {
                faqDataModelList[expandedPosition].isselected = false
            }
            expandedPosition = position
            val changeBounds2 = ChangeBounds()
            changeBounds2.duration = 400
            TransitionManager.beginDelayedTransition(recyclerView, changeBounds2)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(faqDataModelList[position], position)
        val itemView = holder.itemView
        // The listeners capture the bound position; it stays correct because every toggle calls
        // notifyDataSetChanged, which rebinds all rows.
        itemView.fabCollapse.setOnClickListener { toggleExpanded(position) }
        itemView.iv_bottom_arrow.setOnClickListener { toggleExpanded(position) }
        itemView.clMain.setOnClickListener { toggleExpanded(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.row_faq, parent, false
            )
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

}

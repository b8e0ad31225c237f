/*
 * Shows a SingleSelectFreeUserDraftView row in an AdapterDelegates-driven RecyclerView. The
 * delegate claims positions holding that type and inflates the canned-chooser layout. Its inner
 * ViewHolder fills the texts and wires the two constructor callbacks: upgradeNow gets the type's
 * enum name, and changeMessage gets the prewritten drafts plus a callback that writes the chosen
 * text back into firstText.
 */
package com.zalvara.android.ui.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.databinding.DraftCannedChooserBinding
import com.sikhshaadi.android.R

class ChooseCannedDraftDelegate(
    val upgradeNow: (String) -> Unit,
    val changeMessage: (List<DraftItem>, (String) -> Unit) -> Unit
) : AdapterDelegate<List<DraftViewType>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DraftCannedChooserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The adapter asks each delegate in turn; this one answers only for
     * SingleSelectFreeUserDraftView, so the cast in onBindViewHolder holds.
     */
    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
        return items[position] is SingleSelectFreeUserDraftView
    }

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as SingleSelectFreeUserDraftView)
    }

    inner class ViewHolder(val binding: DraftCannedChooserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun setTextsForAutoSendText(
            binding: DraftCannedChooserBinding,
            type: PremiumMessagePreferenceWriter.Type
        ) {
            // Only the Connect type sets text here; any other type leaves thirdText, fourthText
            // and secondText unchanged.
            when (type) {
                PremiumMessagePreferenceWriter.Type.Connect -> {
                    binding.thirdText.text = binding.root.context.getString(R.string.message_on_connect)
                    binding.fourthText.text = binding.root.context.getString(R.string.connect_message)
                    binding.secondText.text = binding.root.context.getString(R.string.this_message_is_sent_to_members_that_you_send_connect_request_to)
                }
                else -> {

                }
            }
        }

        fun bind(draftView: SingleSelectFreeUserDraftView) {
            binding.firstText.text = draftView.defaultDraft
            // secondText is cleared first because non-Connect types never set it, so a recycled
            // holder would otherwise keep the last row's text.
            binding.secondText.text = ""
            setTextsForAutoSendText(binding, draftView.type)
            binding.titleText.setOnClickListener {
                upgradeNow.invoke(draftView.type.name)
            }
            binding.actionButton.setOnClickListener {
                // The lambda is bound to this holder's binding, so whatever string changeMessage
                // reports replaces firstText in place without a rebind.
                changeMessage.invoke(draftView.preWrittenDraft) {
                    binding.firstText.text = it
                }
            }
        }
    }
}

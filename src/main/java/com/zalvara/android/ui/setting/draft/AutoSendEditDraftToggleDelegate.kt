/*
 * Adapter delegate for the auto-send toggle row, used for AutoSendToggleDraftView items. On bind,
 * the switch state comes from editBeforeConnect, and the user's changes go out through
 * toggleAutoSend. The texts come from string resources chosen by the draft type.
 */
package com.zalvara.android.ui.setting.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.LayoutDraftAutoSendBinding
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.utils.extensions.setDebouncedOnCheckChangeListener
import com.sikhshaadi.android.R
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AutoSendEditDraftToggleDelegate(private val toggleAutoSend:(Boolean)->Unit):
    AdapterDelegate<List<DraftViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        LayoutDraftAutoSendBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        toggleAutoSend)

    /**
     * Matches only AutoSendToggleDraftView items, and the cast at bind relies on that.
     */
    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
        return items[position] is AutoSendToggleDraftView
    }

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder as ViewHolder
        holder.bind(items[position] as AutoSendToggleDraftView)
    }

    class ViewHolder(val binding: LayoutDraftAutoSendBinding, private val toggleAutoSend:(Boolean)->Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AutoSendToggleDraftView) {
            binding.setTextsForAutoSendText(item.type)
            // Clears the previous listener before isChecked is set, so setting the state for this
            // item does not run a listener left over from an earlier bind.
            binding.switchAutoSend.setOnCheckedChangeListener(null)
            // The switch is on only when editBeforeConnect is N, and off for any other value.
            binding.switchAutoSend.isChecked =
                item.editBeforeConnect == ConnectStatus.EditBeforeConnect.N
            binding.tvDraftToggle.text = binding.root.context.getString(R.string.auto_send_message_on_connect)
            // The listener gets a two-second duration and forwards only the new checked state to
            // toggleAutoSend, not the view.
            binding.switchAutoSend.setDebouncedOnCheckChangeListener(2.toDuration(DurationUnit.SECONDS)){ _, isChecked ->
                toggleAutoSend(isChecked)
            }

        }

        /**
         * Only the Connect type sets the title, toggle label and description here. The toggle
         * label is also set by bind for every type.
         */
        private fun LayoutDraftAutoSendBinding.setTextsForAutoSendText(type: PremiumMessagePreferenceWriter.Type) {
            when (type) {
                PremiumMessagePreferenceWriter.Type.Connect -> {
                    tvAutoSendDraftTitle.text =
                        root.context.getString(R.string.message_on_connect)
                    tvDraftToggle.text =
                        root.context.getString(R.string.auto_send_message_on_connect)
                    tvAutoSendDraftDescription.text = root.context.getString(R.string.auto_send_description)

                }
                else -> {

                }
            }
        }
    }
}

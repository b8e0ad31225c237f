/*
 * Renders profile sections keyed "imageTextv3" or "imageTextv2" as an expandable message card.
 * createViewHolder inflates the binding and builds a MessageStateViewHolder, whose init wires the
 * expander once per holder. bindViewHolder casts the holder and calls bind, which resolves item
 * icons, sets the section and switches between the full and locked views. Expansion tracking and
 * the upgrade click both go to the shared SectionActionListener.
 */
package com.zalvara.android.ui.profile.detail.injection.setters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.ListItemSectionMessageStateBinding
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.base.SectionDelegate
import com.zalvara.android.utils.IViewHolder
import com.sikhshaadi.android.R

class MessageStateDelegate(val activity: Activity, val actionListener: SectionActionListener) : SectionDelegate<Section> {
    inner class MessageStateViewHolder(val binding: ListItemSectionMessageStateBinding, private val listener: SectionActionListener) : RecyclerView.ViewHolder(binding.root), IViewHolder {

        init {
            // Arrow rotation flips between 90 and 270 degrees on every expand/collapse
            var count = 90
            // The callback is registered in init rather than in bind, so it is set up once per
            // holder and not again on every rebind.
            binding.aboutUsExpander.onExpanded { expanded ->
                count = if (count == 90) 270 else 90
                binding.arrowIcon.animate()
                        .rotation(count.toFloat())
                        .setDuration(300)
                        .start()
                // Only expansion sends a tracking event; collapsing just restores the view-more
                // label.
                if (expanded) {
                    actionListener.trackSectionEvent("section_about_expanded")
                    binding.textViewViewAboutUs.text = activity.getString(R.string.view_less)
                } else {
                    binding.textViewViewAboutUs.text = activity.getString(R.string.view_more)
                }
            }
            // This is the listener passed by createViewHolder, which is the same actionListener
            // the delegate holds.
            binding.listener = listener
        }

        fun bind(data: Section) {
            // When data.data is null, no icons are resolved. Otherwise each item's drawable is
            // overwritten on every bind, which mutates the Section's own items.
            data.data?.forEach {
                it.drawable = MessageStateDelegate.getDrawableForType(it.icon)
            }
            binding.section = data
            // The two visibilities are always opposite: isGamified true shows the locked view and
            // hides the full one.
            binding.viewFullMessage.visibility = if (data.isGamified) View.GONE else View.VISIBLE
            binding.viewLockedMessage.visibility = if (data.isGamified) View.VISIBLE else View.GONE

            // The click listener is replaced on every bind, so a click uses the footer of the most
            // recently bound section. A null footer passes null as the action data.
            binding.upgradeButton.setOnClickListener {
                actionListener.onSectionAction("upgrade",
                        data.footer?.actionData,
                        true,
                        itemView.context.getString(R.string.btn_upgrade_now_tracking))
            }
        }

        override fun clearResources() {

        }

    }

    companion object {
        /**
         * Maps an item icon key to a drawable resource id: "letter" gives R.drawable.app_email,
         * and anything else, including null, gives 0.
         */
        fun getDrawableForType(type: String?): Int {
            return when (type) {
                "letter" -> R.drawable.app_email
                else -> 0
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemSectionMessageStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageStateViewHolder(binding, actionListener)
    }

    override fun isForSection(item: Section): Boolean {
        return listOf("imageTextv3", "imageTextv2").contains(item.section)
    }

    /**
     * The cast only succeeds for holders built by this delegate's createViewHolder; any other
     * holder type throws ClassCastException.
     */
    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as MessageStateViewHolder).bind(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_section_message_state_v3
    }

}

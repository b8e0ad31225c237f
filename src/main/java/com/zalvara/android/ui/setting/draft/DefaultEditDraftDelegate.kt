/*
 * Shows each DraftView as an editable card. The delegate picks positions whose item is a
 * DraftView, inflates DraftCardBindingBase and passes the edit callback to a nested, non-inner
 * ViewHolder. The holder fills title, description and content, and sends the item back through the
 * callback when the action button is tapped. It also widens the button's touch area with a
 * TouchDelegate posted on its parent.
 */
package com.zalvara.android.ui.setting.draft

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.DraftCardBindingBase

class DefaultEditDraftDelegate(private val editFunction: (DraftViewType) -> Unit) :
    AdapterDelegate<List<DraftViewType>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DraftCardBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, editFunction)
    }

    override fun isForViewType(items: List<DraftViewType>, position: Int): Boolean {
        return items[position] is DraftView
    }

    override fun onBindViewHolder(
        items: List<DraftViewType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as DraftView)
    }


    class ViewHolder(val binding: DraftCardBindingBase, private val editFunction: (DraftViewType) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        // Enlarges the touch area of the view through a TouchDelegate on its parent
        private fun <T : View> T.expandViewHitArea() {
            val parent = getParent() as View
            // Posting defers the work until the parent has laid out; before layout getHitRect
            // would report an empty rect.
            parent.post {
                val rect = Rect()
                this@expandViewHitArea.getHitRect(rect)
                // Each side grows by 200 px, so a 100x50 button at (10,20) gets the touch rect
                // (-190,-180,310,270) in parent coordinates.
                rect.top -= 200
                rect.bottom += 200
                rect.left -= 200
                rect.right += 200
                // A parent holds only one TouchDelegate, so each bind replaces the previous one
                // set on that parent.
                parent.touchDelegate = TouchDelegate(rect, this@expandViewHitArea)
            }
        }

        fun bind(item: DraftView?) {
            // A null item binds nothing and leaves the views as they were.
            item?.let {
                with(binding) {
                    titleText.text = it.title
                    descriptionText.text = it.description
                    contentText.text = it.content
                    actionButton.expandViewHitArea()
                    actionButton.setOnClickListener { _ ->
                        editFunction.invoke(item)
                    }
                }
            }
        }
    }
}

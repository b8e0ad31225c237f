package com.list.rados.fast_list

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.privacyPhoneSetting.AutoSubscriptionResponse.Faq
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The auto-renewal screen lists its questions through setupFastList, one row per question. */
@RunWith(RobolectricTestRunner::class)
class FastListAdapterTest {

    @Test
    fun eachRowShowsItsOwnItem() {
        val list = RecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val faqs = listOf(Faq("When am I charged?", "On the last day"), Faq("Can I stop it?", "Any time"))
        val adapter = list.setupFastList(faqs, R.layout.layout_subscription_faq) { view, item ->
            view.findViewById<TextView>(R.id.tv_question).text = item.question
        }
        assertEquals(adapter, list.adapter)
        // As the list does for each position: a holder of the position's type, bound to the position.
        val shown = faqs.indices.map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
                .itemView.findViewById<TextView>(R.id.tv_question).text.toString()
        }
        assertEquals(listOf("When am I charged?", "Can I stop it?"), shown)
    }
}

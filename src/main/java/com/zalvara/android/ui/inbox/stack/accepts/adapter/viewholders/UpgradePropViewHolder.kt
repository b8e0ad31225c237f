/*
 * Binds an upgrade proposition row. The title and subtitle are joined into one TextView, and the
 * first occurrence of the title gets the given color resource. It also gets a ClickableSpan that
 * calls gotoPaymentPage with the view's context and the source tag "quickresponse_accept". If
 * styling fails, the error is caught and logged, and the plain text stays in place.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.sikhshaadi.android.R

class UpgradePropViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private fun setClickAndColorUpgradeText(
        textView: TextView,
         substring: String,color : Int,
        gotoPaymentPage: (Context, String) -> Unit
    )
    {
        try{
            val spannableString = SpannableString(textView.text)
            // If the title is not in the text, this is -1 and setSpan throws; the catch below
            // handles it.
            val start = textView.text.indexOf(substring)

            // There is no updateDrawState override here, so the default ClickableSpan link styling
            // applies alongside the color span.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    gotoPaymentPage.invoke(textView.context,"quickresponse_accept")
                }
            }

            spannableString.setSpan(clickableSpan,start, start +substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )

            spannableString.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    color
                )
            ),start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.text = spannableString
        }
        catch( e: Exception )
        {
            Log.e("UpgradePropViewHolder", "exception in setClickAndColorUpgradeText, text=${textView.text}, substring=$substring", e)

        }
    }

    fun bind(
        bannerData: UpgradeBannerData,
        gotoPaymentPage: (Context, String) -> Unit,
    ) {
        val textView = itemView.findViewById<TextView>(com.zalvara.android.R.id.tv_upgrade_proposition)
        textView.text = "${bannerData.title} ${bannerData.subtitle}"
        // orEmpty() covers a null title here. The string template above would show a null title as
        // the text "null".
        setClickAndColorUpgradeText(textView,bannerData.title.orEmpty(),R.color.chat_count_display,gotoPaymentPage)

    }
}

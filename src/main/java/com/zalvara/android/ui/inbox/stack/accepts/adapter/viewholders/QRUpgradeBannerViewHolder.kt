/*
 * Shows an upgrade banner row. bind writes the title and subtitle into one TextView, joined by a
 * space, and then setClickAndColorUpgradeText colors the title text and makes it clickable. A tap
 * on the title calls gotoPaymentPage with the view's context and the fixed source tag
 * "quickresponse_accept". If styling throws, the exception is logged and the text stays plain.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.sikhshaadi.android.R

class QRUpgradeBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Only the first match of substring is styled. If substring is absent, indexOf returns -1,
     * setSpan throws, and the catch logs it, so the text is left unstyled.
     */
    private fun setClickAndColorUpgradeText(
        textView: TextView,
        substring: String,
        color : Int,
        gotoPaymentPage: (Context, String) -> Unit
    )
    {
        try{
            val spannableString = SpannableString(textView.text)
            val start = textView.text.indexOf(substring)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    gotoPaymentPage.invoke(textView.context,"quickresponse_accept")
                }
                // The override does not call super, so the ClickableSpan's default link color and
                // underline are not applied. The ForegroundColorSpan below sets the color instead.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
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
            // Without this movement method, the TextView would not pass taps to the ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        catch( e: Exception )
        {
            Log.e("QRUpgradeBannerViewHolder", "exception in setClickAndColorUpgradeText, text=${textView.text}, substring=$substring", e)

        }
    }

    fun bind(
        bannerData: UpgradeBannerData,
        gotoPaymentPage: (Context, String) -> Unit,
    ) {
        val textView = itemView.findViewById<TextView>(com.zalvara.android.R.id.tv_upgrade_proposition)
        // Example: title "Upgrade" and subtitle "to reply" give "Upgrade to reply", and the spans
        // cover indices 0 to 7.
        textView.text = "${bannerData.title} ${bannerData.subtitle}"
        setClickAndColorUpgradeText(textView,bannerData.title.orEmpty(),R.color.chat_count_display,gotoPaymentPage)

    }
}

/*
 * Fills chat and invite TextViews from binding values through static entry points, each of which
 * forwards to InviteHelper. The helper sets a left status drawable from a ChatStatus. It also
 * builds spannable invite text whose leading "I" is drawn as an icon by an ImageSpan, with colour
 * or bold spans on parts of the text.
 */
package com.zalvara.android.binding

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.sikhshaadi.android.R

object ChatInviteBinder {

    private val helper = InviteHelper

    @JvmStatic
    fun setChatStatusIcon(view: TextView, status: ChatStatus?) {
        helper.setStatusIcon(view,status)
    }

    @JvmStatic
    fun setInviteText(view: TextView, inviteMessage: String?) {
        helper.setInviteSpan(view,inviteMessage)
    }

    @JvmStatic
    fun setInviteMessage(v: TextView, message: String?, displayName: String?, newInvite: Boolean) {
        helper.setInviteSpannable(v, message, displayName, newInvite)
    }


    object InviteHelper {

        /**
         * Callers pass only text longer than maxLength, because substring throws on a shorter
         * string.
         */
        fun truncate(text: String, maxLength: Int): String {
            return text.substring(0, maxLength)
        }

        fun setStatusIcon(view: TextView, status: ChatStatus?) {
            // Null and any status not listed give 0, which removes the left drawable.
            val iconResId = when (status) {
                ChatStatus.Online -> R.drawable.online_status_on
                ChatStatus.Offline -> R.drawable.online_status_off
                ChatStatus.Idle -> R.drawable.ic_chat_idel
                else -> 0
            }
            view.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
        }

        // the leading "I" is a placeholder that gets covered by the invite icon span
        fun setInviteSpan(view: TextView, inviteMessage: String?) {
            if (inviteMessage == null)
                view.text = ""
            else if (inviteMessage.length > 75) {
                val completeText = "I" + Html.fromHtml(view.context.getString(R.string.inbox_view_profile,
                    truncate(inviteMessage, 75)))
                val span = SpannableString(completeText)
                view.text = Html.fromHtml(view.context.getString(R.string.inbox_view_profile, truncate(inviteMessage, 75)))
                span.setSpan(ImageSpan(view.context, R.drawable.wrapped_invite_msg_14dp), 0, 2, 0)
                val start = completeText.indexOf("View Profile")
                span.setSpan(ForegroundColorSpan(view.context.resources.getColor(R.color.blue_4)), start, start + "View Profile".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.text = span
            } else {
                // The span over 0..2 covers the "I" and the opening quote, so "Hi" shows as the
                // icon, then Hi and a closing quote.
                val completeText = "I\"$inviteMessage\""
                val span = SpannableString(completeText)
                span.setSpan(ImageSpan(view.context, R.drawable.wrapped_invite_msg_14dp), 0, 2, 0)
                view.text = span
            }
        }

        fun setInviteSpannable(view: TextView, message: String?, displayName: String?, newInvite: Boolean) {
            val msg = message ?: ""
            val toReplace = displayName ?: ""
            if (msg.isBlank() && toReplace.isBlank()) {
                view.setText("")
                return
            }
            val builder = SpannableStringBuilder(if (newInvite) "I$msg" else msg)
            val spannable = if (msg.contains("{display_name_profile}")) {
                val formattedMessage = builder.toString().replace("{display_name_profile}", toReplace)
                SpannableStringBuilder(formattedMessage).apply {
                    // For example, "{display_name_profile} wants to chat" with "Ann" and newInvite
                    // gives "IAnn wants to chat". Here start is 1 and end is min(5, 18) = 5, which
                    // bolds "Ann " with its trailing space; minOf keeps end inside the text when
                    // the name comes last.
                    val start = indexOf(toReplace)
                    val end = minOf(start + toReplace.length + 1, length)//+1 to accomodate space after display name in msg
                    if (newInvite)
                        setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            } else
                SpannableStringBuilder(builder.toString())
        // The leading "I" is drawn as the lock icon only for new invites, and the text is set in
        // either case.
        if (newInvite)
            spannable.setSpan(ImageSpan(view.context, R.drawable.svg_invite_lock), 0, 1, 0)
            view.setText(spannable)

        }
    }
}

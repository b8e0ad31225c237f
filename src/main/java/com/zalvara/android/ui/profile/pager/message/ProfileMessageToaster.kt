/*
 * Shows a coloured custom toast for a profile message, choosing the colour by what the message is
 * about. showProfileMessage unpacks a ProfileMessagesTypeModel and sends a String type to the tag
 * table and an ActionResponse type to the action table. Each table calls ViewUtils.showCustomToast
 * with the same text and duration, and only the colour resource changes. Outcomes such as block,
 * report, decline and un_shortlist use error_red, shortlist, accept and unblock use green_9, and
 * the rest use grey_18.
 */
package com.zalvara.android.ui.profile.pager.message

import android.content.Context
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.utils.ViewUtils
import com.sikhshaadi.android.R

class ProfileMessageToaster {
    companion object {

        /**
         * Tags must match exactly, and an unknown tag still gets a toast in grey_18, so every call
         * to this method shows something.
         */
        private fun showToastForTag(context: Context?, tag: String, message: String, durationLong: Int) {
            when (tag) {
                "dont_show_again" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.grey_18,
                    durationLong
                )

                "shortlist" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.green_9,
                    durationLong
                )

                "un_shortlist" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.error_red,
                    durationLong
                )
                "cancel" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.error_red,
                    durationLong
                )

                "remind" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.grey_18,
                    durationLong
                )

                "report" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.error_red,
                    durationLong
                )

                "unblock" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.green_9,
                    durationLong
                )

                "block" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.error_red,
                    durationLong
                )
                "decline" -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.error_red,
                    durationLong
                )
                else -> ViewUtils.showCustomToast(
                    context,
                    message,
                    R.color.grey_18,
                    durationLong
                )
            }
        }

        /**
         * Unlike the tag path, an action outside the five listed, or a null actions value, shows
         * no toast at all.
         */
        private fun showToastForAction(
            context: Context?,
            response: ActionResponse,
            message: String,
            duration: Int
        ) {
            when (response.actions) {
                ACTIONS.CANCEL -> {
                    ViewUtils.showCustomToast(
                        context, message,
                        R.color.error_red, duration
                    )
                }

                ACTIONS.REMIND -> {
                    ViewUtils.showCustomToast(
                        context, message,
                        R.color.grey_18, duration
                    )
                }

                // ACCEPT is the only action shown in green.
                ACTIONS.ACCEPT -> {
                    ViewUtils.showCustomToast(
                        context, message,
                        R.color.green_9, duration
                    )
                }

                ACTIONS.DECLINE -> {
                    ViewUtils.showCustomToast(
                        context, message,
                        R.color.error_red, duration
                    )
                }

                ACTIONS.DELETE -> {
                    ViewUtils.showCustomToast(
                        context, message,
                        R.color.error_red, duration
                    )
                }

                else -> {}
            }
        }

        /**
         * A null type shows nothing, and a type that is neither String nor ActionResponse matches
         * no branch and also shows nothing. A null message on its own does not stop the toast.
         */
        fun showProfileMessage(context: Context?, profileDetailsType : ProfileMessagesTypeModel, duration: Int) {
            val messageContent = profileDetailsType.getMessages() ?: ""
            when (val actionType = profileDetailsType.getMessageType()) {
                null -> {}
                is String -> {
                    showToastForTag(context, actionType, messageContent, duration)
                }

                is ActionResponse -> {
                    showToastForAction(context, actionType, messageContent, duration)
                }
            }
        }
    }
}

/*
 * Trims and retitles the items of a profile's popup menu according to the profile's contact status
 * and the viewer's own state. menuHandler stores the context and then runs five handlers, one
 * after another. Each handler removes the items that do not apply, or sets titles and enabled
 * flags on the ones that stay. Items that get retitled or enabled through findItem must already be
 * present in the popup when menuHandler is called.
 */
package com.zalvara.android.utils;

import android.content.Context;

import androidx.appcompat.widget.PopupMenu;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.sikhshaadi.android.R;

public class MenuHelper {
    /**
     * Set by menuHandler on every call and read by the private handlers, which therefore work only
     * after menuHandler has assigned it.
     */
    Context context;

    /**
     * Removes the block item when the profile is already blocked either way, or has declined or
     * cancelled. Statuses are compared case-sensitively here, unlike in most other handlers.
     */
    private void blockedMenuHandler(PopupMenu popup, MiniProfileData miniProfileDataSet) {
        if ("profile_blocked".equals(
                miniProfileDataSet.getContacts_status()) || "member_blocked".equals(miniProfileDataSet.getContacts_status()) ||
                "profile_declined".equals(miniProfileDataSet.getContacts_status()) ||
                "profile_cancelled".equals(miniProfileDataSet.getContacts_status())) {
            popup.getMenu().removeItem(R.id.menu_block);
        }
    }

    private void cancelOrDecline(PopupMenu popup, MiniProfileData miniProfileDataSet, ExperimentBucket bucket) {

        // The decline title is set before any removal below, so the decline item must still be in
        // the menu at this point. An experiment value of "B" in any case picks the alternate text.
        String declineName = AppPreferenceHelper.getInstance(context).getExperimentInfo().getExperimentInboxDeclineButtonName();
        if ("B".equalsIgnoreCase(declineName))
            popup.getMenu().findItem(R.id.menu_decline_request).setTitle(context.getString(R.string.cta_event_decline_alternate));
        else
            popup.getMenu().findItem(R.id.menu_decline_request).setTitle(context.getString(R.string.cta_event_decline));


        // Outside bucket B, none of the three invitation actions is shown, whatever the status.
        if (bucket != ExperimentBucket.B) {
            popup.getMenu().removeItem(R.id.menu_cancel_request);
            popup.getMenu().removeItem(R.id.menu_remind_request);
            popup.getMenu().removeItem(R.id.menu_decline_request);
            return;
        }
        // In bucket B, after this member accepted only decline stays. Once the other side
        // accepted, only cancel stays and is enabled. While this member's invitation is pending,
        // remind and cancel stay enabled. Any other status removes all three.
        if ("member_accepted".equalsIgnoreCase(miniProfileDataSet.getContacts_status())) {
            popup.getMenu().removeItem(R.id.menu_cancel_request);
            popup.getMenu().removeItem(R.id.menu_remind_request);
        } else if ("profile_accepted".equalsIgnoreCase(miniProfileDataSet.getContacts_status())) {
            popup.getMenu().removeItem(R.id.menu_decline_request);
            popup.getMenu().removeItem(R.id.menu_remind_request);
            popup.getMenu().findItem(R.id.menu_cancel_request).setEnabled(true);
        } else if ("member_contacted".equalsIgnoreCase(miniProfileDataSet.getContacts_status()) ||
                "member_contacted_today".equalsIgnoreCase(miniProfileDataSet.getContacts_status()) ||
                "member_reminder_sent".equalsIgnoreCase(miniProfileDataSet.getContacts_status())) {
            popup.getMenu().removeItem(R.id.menu_decline_request);
            popup.getMenu().findItem(R.id.menu_remind_request).setEnabled(true);
            popup.getMenu().findItem(R.id.menu_cancel_request).setEnabled(true);
        } else {
            popup.getMenu().removeItem(R.id.menu_cancel_request);
            popup.getMenu().removeItem(R.id.menu_remind_request);
            popup.getMenu().removeItem(R.id.menu_decline_request);
        }
    }

    /**
     * Keeps the ignore item only when the viewer is not hidden, the status is not member_hidden,
     * the status is not_contacted, profile_filtered or member_filtered, and no_action is not "N".
     * Every other case removes it.
     */
    private void ignoreMenuHandler(PopupMenu popup, MiniProfileData miniProfileDataSet) {
        if (!ZalvaraUtils.isMemberHidden(context) && !"member_hidden".equalsIgnoreCase(miniProfileDataSet.getContacts_status())) {
            if ("not_contacted".equalsIgnoreCase(miniProfileDataSet.getContacts_status()) || "profile_filtered".equalsIgnoreCase(miniProfileDataSet.getContacts_status()) || "member_filtered".equalsIgnoreCase(miniProfileDataSet.getContacts_status())) {
                if ("N".equalsIgnoreCase(miniProfileDataSet.getNo_action())) {
                    popup.getMenu().removeItem(R.id.menu_ignore);
                }
            } else {
                popup.getMenu().removeItem(R.id.menu_ignore);
            }
        } else {
            popup.getMenu().removeItem(R.id.menu_ignore);
        }
    }

    private void shortlistMenuHandler(PopupMenu popup, MiniProfileData miniProfileDataSet) {
        // For not_contacted and member_filtered, the item stays unless the viewer or the profile
        // is hidden. Its title then depends on maybe_action: "y" gives the shortlist text, and
        // anything else, including null, gives the remove text. Other statuses, profile_filtered
        // included, drop the item.
        if ("not_contacted".equalsIgnoreCase(miniProfileDataSet.getContacts_status()) || "member_filtered".equalsIgnoreCase(miniProfileDataSet.getContacts_status())) {
            if (ZalvaraUtils.isMemberHidden(context) || "member_hidden".equalsIgnoreCase(miniProfileDataSet.getContacts_status())) {
                popup.getMenu().removeItem(R.id.menu_shortlist);
            } else if ("y".equalsIgnoreCase(miniProfileDataSet.getMaybe_action())) {
                popup.getMenu().findItem(R.id.menu_shortlist).setTitle(MyApplication.getAppContext().getString(R.string.cta_shortlist_menu_option));
            } else {
                popup.getMenu().findItem(R.id.menu_shortlist).setTitle(MyApplication.getAppContext().getResources().getString(R.string.cta_remove_shortlist));
            }
        } else {
            popup.getMenu().removeItem(R.id.menu_shortlist);
        }

        // A second pass removes the item for these statuses when no_action is "N" in any case,
        // even if the first pass kept and retitled it.
        if ("not_contacted".equalsIgnoreCase(miniProfileDataSet.getContacts_status()) || "profile_filtered".equalsIgnoreCase(miniProfileDataSet.getContacts_status()) || "member_filtered".equalsIgnoreCase(miniProfileDataSet.getContacts_status())) {
            if ("N".equalsIgnoreCase(miniProfileDataSet.getNo_action())) {
                popup.getMenu().removeItem(R.id.menu_shortlist);
            }
        }
    }

    /**
     * For a profile this member blocked, report misuse is removed and the unblock title is filled
     * with the him/her word from PreferenceManager. For any other status the unblock item is
     * removed.
     */
    private void unBlock(PopupMenu popup, MiniProfileData miniProfileDataSet) {
        if ("member_blocked".equals(miniProfileDataSet.getContacts_status())) {
            popup.getMenu().removeItem(R.id.menu_report_misuse);
            popup.getMenu().findItem(R.id.menu_unblock).setTitle(context.getString(R.string.cta_event_unblock_him_her, PreferenceManager.getHimHerPartner(context)));
        } else {
            popup.getMenu().removeItem(R.id.menu_unblock);
        }
    }

    /**
     * The context must be stored first because the handlers called after it read the field.
     */
    public void menuHandler(PopupMenu popup, MiniProfileData miniProfileDataSet, Context context, ExperimentBucket bucket) {
        this.context = context;
        cancelOrDecline(popup, miniProfileDataSet, bucket);
        shortlistMenuHandler(popup, miniProfileDataSet);
        ignoreMenuHandler(popup, miniProfileDataSet);
        blockedMenuHandler(popup, miniProfileDataSet);
        unBlock(popup, miniProfileDataSet);
    }
}

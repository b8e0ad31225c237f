/*
 * Maps call-to-action codes to the localized labels shown for buttons and events. An action is
 * either a plain int constant, checked only by lint through the source-retained IntDef, or a
 * SUBMIT_TYPE enum value. Each getCTALabel overload switches over one of these and falls back to
 * an empty string. The DECLINE text can depend on experiment info kept in preferences, and some
 * labels are formatted with a partner word also read from preferences.
 */
package com.zalvara.android.utils;

import android.content.Context;

import androidx.annotation.IntDef;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.sikhshaadi.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CallToAction {

    /**
     * SOURCE retention means the annotation is gone after compilation. It only lets lint flag ints
     * passed to getCTALabel that are not listed here, and nothing checks the value at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            ACCEPT_HIS_HER_INVITATION,
            ADD_PHOTO, ACCEPT, DECLINE, REMINDER,
            CANCEL, INVITE, DELETE, CONNECT_NOW,
            VIEW_CONTACT, WRITE_MESSAGE, UNHIDE,
            CONNECT_WITH, CALL_CONSULTANT, VERIFY_PHONE,
            CANCEL_INTEREST, UNBLOCK_HIM_HER,
            IGNORE
    })
    public @interface CallToActionConstants {
    }

    /**
     * The eighteen codes are distinct and fill 1 to 18 without gaps. A new code needs an unused
     * value, an entry in the IntDef list, and a case in the int getCTALabel to get a non-empty
     * label.
     */
    public static final int ACCEPT_HIS_HER_INVITATION = 15;
    public static final int VERIFY_PHONE = 11;
    public static final int CONNECT_WITH = 13;
    public static final int CALL_CONSULTANT = 14;
    public static final int ADD_PHOTO = 10;
    public static final int WRITE_MESSAGE = 9;
    public static final int ACCEPT = 1;
    public static final int DECLINE = 2;
    public static final int REMINDER = 3;
    public static final int CANCEL = 4;
    public static final int INVITE = 5;
    public static final int DELETE = 6;
    public static final int CONNECT_NOW = 7;
    public static final int VIEW_CONTACT = 8;
    public static final int UNHIDE = 12;
    public static final int CANCEL_INTEREST = 16;
    public static final int UNBLOCK_HIM_HER = 17;
    public static final int IGNORE = 18;

    /**
     * Mutable holder that pairs one action code with the event location string. The action is a
     * plain int, so the IntDef is not enforced here.
     */
    public static class ActionModel {


        public ActionModel(int action, String eventLocation) {
            this.action = action;
            this.eventLocation = eventLocation;
        }

        public int getAction() {
            return action;
        }

        public String getEventLocation() {
            return eventLocation;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setEventLocation(String eventLocation) {
            this.eventLocation = eventLocation;
        }

        int action;
        String eventLocation;

    }

    /**
     * Label for a SUBMIT_TYPE. The premium and payment variants of view-contact and of
     * write-message share one label each, and SEND_INTEREST uses the same string as the int INVITE
     * code. Unlike the int overload, DECLINE here always gets the default string, never the
     * experiment variant, and any other type returns "".
     */
    public static String getCTALabel(ActivityResponseConstants.SUBMIT_TYPE ctaType, Context ctx) {
        String label = "";
        switch (ctaType) {
            case PREMIUM_VIEW_CONTACT:
            case PAYMENT_VIEW_CONTACT:
                label = ctx.getString(R.string.cta_event_view_contact);
                break;
            case PREMIUM_WRITE_MSG:
            case PAYMENT_WRITE_MSG:
                label = ctx.getString(R.string.cta_event_write_message);
                break;
            case ACCEPT:
                label = ctx.getString(R.string.cta_event_accept);
                break;
            case REMINDER:
                label = ctx.getString(R.string.cta_event_remind);
                break;
            case DECLINE:
                label = ctx.getString(R.string.cta_event_decline);
                break;
            case SEND_INTEREST:
                label = ctx.getString(R.string.cta_event_sent_interest);
                break;
            default:
                break;
        }
        return label;
    }
    /**
     * Starts with the default decline string and switches to the alternate one only when the
     * stored inbox-decline experiment value is exactly "B", case-sensitive. Any other value, such
     * as "A", keeps the default. Preferences are read on every call.
     */
    public static String getDeclineButtonName(Context ctx) {
        String variant= ctx.getString(R.string.cta_event_decline);

        String variant_recieved=AppPreferenceHelper.getInstance(ctx).getExperimentInfo().getExperimentInboxDeclineButtonName();

        if(variant_recieved.equals("B"))
            variant=ctx.getString(R.string.cta_event_decline_alternate);

        return variant;
    }

    /**
     * Label for an int action code. A code with no case, such as IGNORE (18) or any value outside
     * 1 to 18, returns "". DECLINE goes through getDeclineButtonName, so its text can differ by
     * experiment.
     */
    public static String getCTALabel(@CallToActionConstants int option, Context ctx) {
        String eventLabel = "";
        switch (option) {
            case ADD_PHOTO:
                eventLabel = ctx.getString(R.string.cta_event_add_photo);
                break;
            case ACCEPT:
                eventLabel = ctx.getString(R.string.cta_event_accept);
                break;
            case DECLINE:
                eventLabel=getDeclineButtonName(ctx);
                break;
            case REMINDER:
                eventLabel = ctx.getString(R.string.cta_event_remind);
                break;
            case CANCEL:
                eventLabel = ctx.getString(R.string.cta_event_cancel);
                break;
            case INVITE:
                eventLabel = ctx.getString(R.string.cta_event_sent_interest);
                break;
            case DELETE:
                eventLabel = ctx.getString(R.string.cta_event_delete);
                break;
            case CONNECT_NOW:
                eventLabel = ctx.getString(R.string.cta_event_connect_now);
                break;
            case VIEW_CONTACT:
                eventLabel = ctx.getString(R.string.cta_event_view_contact);
                break;
            case WRITE_MESSAGE:
                eventLabel = ctx.getString(R.string.cta_event_write_message);
                break;
            case UNHIDE:
                eventLabel = ctx.getString(R.string.cta_event_unhide_now);
                break;
            // These three labels are format strings. CONNECT_WITH and UNBLOCK_HIM_HER insert the
            // him/her partner word, and ACCEPT_HIS_HER_INVITATION inserts the his/her word; both
            // are read from preferences at call time.
            case CONNECT_WITH:
                eventLabel = ctx.getString(R.string.cta_event_connect_with,
                        PreferenceManager.getHimHerPartner(ctx));
                break;
            case ACCEPT_HIS_HER_INVITATION:
                eventLabel = ctx.getString(R.string.cta_event_accept_his_her_invitation,
                        PreferenceManager.getHisHerPartner(ctx));
                break;
            case CALL_CONSULTANT:
                eventLabel = ctx.getString(R.string.cta_event_call_consultant);
                break;
            case VERIFY_PHONE:
                eventLabel = ctx.getString(R.string.cta_event_verify_phone);
                break;
            case CANCEL_INTEREST:
                eventLabel = ctx.getString(R.string.cta_event_cancel_interest);
                break;
            case UNBLOCK_HIM_HER:
                eventLabel = ctx.getString(R.string.cta_event_unblock_him_her,
                        PreferenceManager.getHimHerPartner(ctx));
                break;
            default:
                break;
        }
        return eventLabel;
    }

}

/*
 * Maps each SCREENLOGGER screen to a pipe-separated screen name and reports it as a Snowplow
 * ScreenView. A static application Context, stored by initializeAppilicationContext, is read for
 * the preference lookups, the member id and the tracker itself, so it has to be set before screens
 * are logged. setCustomScreenLogName picks the name, then snowplowSetInteractionName sends it only
 * when the "set_snowplow" preference exists and is true.
 */
package com.zalvara.android.utils.tracking;

import android.content.Context;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.snowplowforked.tracker.TrackerFactory;
import com.snowplowanalytics.snowplow.tracker.events.ScreenView;

public class TrackingHelper {

  /**
   * Shared by every static method here. It stays whatever was last passed to
   * initializeAppilicationContext.
   */
  private static Context appContext;

  public static void initializeAppilicationContext(Context context) {
    appContext = context;
  }

  public static Context getAppilicationContext() {
    return appContext;
  }

  /**
   * A null screen is ignored. For enum constants, toString gives the constant name, which is never
   * empty, so any non-null value reaches the switch.
   */
  public static void setCustomScreenLogName(SCREENLOGGER screenNamer) {
    // Partner preference screens keep this default name
    String beacon_name = "My-Portal | Partner-Profile";
    if (screenNamer != null && screenNamer.toString().length() > 0) {
      switch (screenNamer) {
        case BUDDYLIST:
          beacon_name = "Inbox | Chats | Buddy-List";
          break;
        case RECENTCHATS:
          beacon_name = "Inbox | Chats | Recent-Chats";
          break;
        case MEMBERCHAT:
          beacon_name = "Inbox | Chats | Chat-Screen";
          break;
        case DAILYRECOMMENDATIONS:
          beacon_name = "Profile | Daily-Recommendations";
          break;
        case PREFERREDMATCHES:
          beacon_name = "Matches | Preferred Matches";
          break;

        case DISCOVER:
          beacon_name = "Matches | Discovery";
          break;
        case DISCOVER_RECENTLYJOINED:
          beacon_name = "Search | Discovery | Recently-Joined";
          break;
        case DISCOVER_PREMIUMMATCHES:
          beacon_name = "Search | Discovery | Premium";
          break;
        case DISCOVER_RECENTVISITORS:
          beacon_name = "Search | Discovery | Recent-Visitors";
          break;

        case SEARCHNOW:
          beacon_name = "Search";
          break;
        case PROFILEIDSEARCH:
          beacon_name = "Search | Profile-Id";
          break;
        // Both refine screens report the same name, "Search | Refine", but keep distinct ids,
        // because the id comes from the constant.
        case REFINE_SEARCH:
        case REFINEMATCHES:
          beacon_name = "Search | Refine";
          break;
        case BROADERMATCHES:
          beacon_name = "Search | Broader";
          break;
        case TWOWAYMATCHES:
          beacon_name = "Search | Ematchmaker";
          break;
        case REVERSEMATCHES:
          beacon_name = "Search | Personal";
          break;
        case NEAR_ME:
          beacon_name = "Search | Near-Me";
          break;
        case NEW_MATCHES:
          beacon_name = "Search | New-Matches";
          break;

        case PROFILEVIEW:
          beacon_name = "Profile";
          break;

        case INBOXINVITATIONS:
          beacon_name = "Inbox | Pending | Interests";
          break;
        case INBOXREQUESTS:
          beacon_name = "Inbox | Pending | Requests";
          break;
        case ACCEPTEDMEMBERS:
          beacon_name = "Inbox | Accepted | Interests";
          break;
        case ACCEPTEDREQUESTS:
          beacon_name = "Inbox | Accepted | Requests";
          break;
        case MYMAYBE:
          beacon_name = "Profile | Shortlist";
          break;
        case RECENTVISITORS:
          beacon_name = "Profile | Recent-Visitors";
          break;
        case SENTINVITATIONS:
          beacon_name = "Inbox | Sent | Interests";
          break;
        case SENTREQUESTS:
          beacon_name = "Inbox | Sent | Requests";
          break;
        case DELETEDINVITATIONS:
          beacon_name = "Inbox | Archived | Interests";
          break;
        case DELETEDREQUESTS:
          beacon_name = "Inbox | Archived | Requests";
          break;
        case FILTEREDOUT:
          beacon_name = "Inbox | Filteredout";
          break;
        case PROFILESVIEWED:
          beacon_name = "Profile | Viewed-Profiles";
          break;
        case IGNOREDMEMBERS:
          beacon_name = "Profile | Ignored-Members";
          break;
        case BLOCKEDMEMBERS:
          beacon_name = "Profile | Blocked-Members";
          break;
        case MYPROFILE:
          beacon_name = "My-Portal | Profile";
          break;
        // These two cases only break, so the default name set above is what gets sent for them.
        case PARTNERPREFERENCES:
        case EDITPARTNERPREFERENCES:
          break;
        case MYPHOTOS:
          beacon_name = "My-Portal | Photo";
          break;
        case ADDHOROSCOPE:
          beacon_name = "My-Portal | Astro | Add";
          break;

        //Settings
        case SETTINGS:
          beacon_name = "My-Portal | My-Account";
          break;
        case SETTINSPUSHNOTIFICATIONS:
          beacon_name = "My-Portal | My-Account | Push-Notifications";
          break;
        case CONTACTFILTERS:
          beacon_name = "My-Portal | Partner-Profile | Contact-Filter";
          break;
        case HIDEPROFILE:
          beacon_name = "My-Portal | My-Account | Hide-Delete-Account";
          break;

        //Misc
        case RATEUS:
          beacon_name = "Rate Us";
          break;
        case UPGRADE:
          beacon_name = "Upgrade";
          break;
        // Every current constant has its own case, so only a constant added later without a case
        // gets here; it is then sent with an empty name rather than skipped.
        default:
          beacon_name = "";
          break;
      }
      // Runs for every non-null screen, including ones that fell to the default empty name.
      snowplowSetInteractionName(beacon_name, screenNamer);
    }
  }

  /**
   * Both preference checks must pass: the "set_snowplow" key must exist and be true. A new tracker
   * is created on each call for the stored member id. It sends a ScreenView whose name is the
   * mapped text and whose id is the constant name; for example, REFINEMATCHES gives name "Search |
   * Refine" and id "REFINEMATCHES".
   */
  private static void snowplowSetInteractionName(String beacon_name, SCREENLOGGER buddyList) {
    if (PreferenceUtil.getInstance(appContext).hasContainedPreferenceKey("set_snowplow")
        && PreferenceUtil.getInstance(appContext).getBooleanPreference("set_snowplow")) {
      try {
        TrackerFactory.createTracker(getAppilicationContext(), AppPreferenceHelper.getInstance(appContext).getMemberId())
            .track(ScreenView.builder().name(beacon_name).id(buddyList.toString()).build());
      } catch (Exception e) {
        // Any failure while creating the tracker or sending is caught and printed here, so screen
        // logging never throws back into the calling screen.
        e.printStackTrace();
      }
    }
  }

  /**
   * The constant names themselves become the reported screen ids, so renaming a constant changes
   * what is sent, even when its mapped name stays the same.
   */
  public enum SCREENLOGGER {
    BUDDYLIST,
    RECENTCHATS,
    MEMBERCHAT,
    DAILYRECOMMENDATIONS,
    PREFERREDMATCHES,
    DISCOVER,
    DISCOVER_RECENTLYJOINED,
    DISCOVER_PREMIUMMATCHES,
    DISCOVER_RECENTVISITORS,
    SEARCHNOW,
    PROFILEIDSEARCH,
    REFINE_SEARCH,
    BROADERMATCHES,
    TWOWAYMATCHES,
    REVERSEMATCHES,
    NEAR_ME,
    NEW_MATCHES,
    REFINEMATCHES,
    PROFILEVIEW,
    INBOXINVITATIONS,
    INBOXREQUESTS,
    ACCEPTEDMEMBERS,
    ACCEPTEDREQUESTS,
    MYMAYBE,
    RECENTVISITORS,
    SENTINVITATIONS,
    SENTREQUESTS,
    DELETEDINVITATIONS,
    DELETEDREQUESTS,
    FILTEREDOUT,
    PROFILESVIEWED,
    IGNOREDMEMBERS,
    BLOCKEDMEMBERS,
    MYPROFILE,
    PARTNERPREFERENCES,
    EDITPARTNERPREFERENCES,
    MYPHOTOS,
    ADDHOROSCOPE,
    SETTINGS,
    SETTINSPUSHNOTIFICATIONS,
    CONTACTFILTERS,
    HIDEPROFILE,
    RATEUS,
    UPGRADE
  }
}

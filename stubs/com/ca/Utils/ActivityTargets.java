// Stand-in for com.ca.Utils.ActivityTargets of the calling SDK (com.ca.*, served by no registry):
// the keys under which the app names its screens and receivers to the SDK (CallLogDb.saveValue,
// getClassName), also used as the actions of the intents sent to them.
package com.ca.Utils;

public final class ActivityTargets {
    private static final String PREFIX = "com.ca.Utils.ActivityTargets.";

    public static final String adminNotification = PREFIX + "adminNotification";
    public static final String chatActivity = PREFIX + "chatActivity";
    public static final String contactsActivity = PREFIX + "contactsActivity";
    public static final String incomingCall = PREFIX + "incomingCall";
    public static final String incomingCallActivity = PREFIX + "incomingCallActivity";
    public static final String launcherActivity = PREFIX + "launcherActivity";
    public static final String loginElsewhere = PREFIX + "loginElsewhere";
    public static final String notificationActivity = PREFIX + "notificationActivity";
    public static final String outgoingCallActivity = PREFIX + "outgoingCallActivity";
    public static final String settingsActivity = PREFIX + "settingsActivity";
    public static final String streamNotification = PREFIX + "streamNotification";
    public static final String userJoined = PREFIX + "userJoined";

    private ActivityTargets() {
    }
}

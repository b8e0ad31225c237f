package app.pair;

/**
 * The class names of the app's screens and receivers that the calling SDK opens or notifies, in
 * the order of the ActivityTargets keys they are saved under (ChatManager2.saveSettings). A null
 * name means the app has none for that target.
 */
public class PairInfo {
    private final String launcherActivity;
    private final String incomingCallActivity;
    private final String outgoingCallActivity;
    private final String chatActivity;
    private final String contactsActivity;
    private final String settingsActivity;
    private final String notificationActivity;

    public PairInfo(String launcherActivity, String incomingCallActivity, String outgoingCallActivity,
                    String chatActivity, String contactsActivity, String settingsActivity,
                    String notificationActivity) {
        this.launcherActivity = launcherActivity;
        this.incomingCallActivity = incomingCallActivity;
        this.outgoingCallActivity = outgoingCallActivity;
        this.chatActivity = chatActivity;
        this.contactsActivity = contactsActivity;
        this.settingsActivity = settingsActivity;
        this.notificationActivity = notificationActivity;
    }

    public String getLauncherActivity() {
        return launcherActivity;
    }

    public String getIncomingCallActivity() {
        return incomingCallActivity;
    }

    public String getOutgoingCallActivity() {
        return outgoingCallActivity;
    }

    public String getChatActivity() {
        return chatActivity;
    }

    public String getContactsActivity() {
        return contactsActivity;
    }

    public String getSettingsActivity() {
        return settingsActivity;
    }

    public String getNotificationActivity() {
        return notificationActivity;
    }
}

// Stand-in for com.uxcam.UXCam (UXCam's session analytics SDK, which no registry serves): a session
// starts with the app key; the user identity and the events logged after that are kept in memory
// (getLoggedEvents). Nothing is recorded on screen or sent.
package com.uxcam;

import java.util.ArrayList;
import java.util.List;

public final class UXCam {

    private static String appKey;
    private static String userIdentity;
    private static final List<String> loggedEvents = new ArrayList<>();

    private UXCam() {
    }

    public static synchronized void startWithKey(String key) {
        appKey = key;
    }

    public static synchronized void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    /** Logs an event of the session; an event before startWithKey has no session and is dropped. */
    public static synchronized void logEvent(String eventName) {
        if (appKey != null) {
            loggedEvents.add(eventName);
        }
    }

    public static synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}

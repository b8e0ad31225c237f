package app.chat.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.chat.model.IceCandidateInfo;
import app.chat.model.NoticeEntry;
import app.chat.store.LocalStore;
import com.calbelia.receivers.ContactsMonitor;

/**
 * The calling SDK's process-wide state: the signed-in account, the connection flags, the calls in
 * progress and the folders that received files go to. Everything is static and shared by all
 * threads of the SDK.
 */
public final class AppState {

    public static final Logger logger = LoggerFactory.getLogger("CallingSdk");

    /** Wall-clock time in milliseconds, under the three names that the SDK's callers use. */
    public static final Clock clock = new Clock();

    public static final AccountInfo accountInfo = new AccountInfo();

    public static final Session session = new Session();

    /** Sends what LocalStore queued while the connection was down. */
    public static final LocalStore messageSender = new LocalStore();

    /** Re-reads the contacts' names from the phone book. */
    public static final ContactSyncer contactSyncer = new ContactSyncer();

    /** The number the member signed up with, and the same number as the calls use it. */
    public static volatile String phoneNumber = "";
    public static volatile String localNumber = "";
    public static volatile String userNumber = "";
    public static volatile String brandPin = "";

    public static volatile boolean isAlreadySignedUp = false;
    public static volatile boolean loggedIn = false;
    public static volatile boolean loginInProgress = false;
    public static volatile boolean loginRequired = false;
    public static volatile boolean loginResultPending = false;
    public static volatile boolean sessionExpired = false;
    public static volatile boolean keepConnected = false;

    public static volatile boolean networkError = false;
    public static volatile boolean wifiConnected = false;
    public static volatile boolean dataConnected = false;
    public static volatile int retryCount = 0;
    public static volatile int networkErrorRetryCount = 0;

    /** Requests and chat messages waiting for the connection. */
    public static volatile int pendingRequestCount = 0;
    public static volatile int pendingMessageCount = 0;

    public static volatile int lastContactCount = 0;

    public static volatile boolean inCall = false;

    /** Per call id: "RECORD" or "DONTRECORD", as chosen when the call started. */
    public static final Map<String, String> callRecordOptions = new ConcurrentHashMap<>();

    /** Candidates that arrived before their call's peer connection existed. */
    public static final List<IceCandidateInfo> inCallIceCandidates = Collections.synchronizedList(new ArrayList<>());

    public static final List<String> activeCalls = Collections.synchronizedList(new ArrayList<>());
    public static final List<String> ongoingCallIds = Collections.synchronizedList(new ArrayList<>());
    public static final List<String> trackedCallIds = Collections.synchronizedList(new ArrayList<>());
    public static final List<String> pendingCalls = Collections.synchronizedList(new ArrayList<>());

    /** Per group id: the group activity texts waiting to be posted into the group's chat. */
    public static final Map<String, NoticeEntry> pendingGroupActivity = new ConcurrentHashMap<>();

    /** Per call id: the call's current state as its session last reported it. */
    public static final Map<String, String> callStates = new ConcurrentHashMap<>();

    /** Folders under external storage that received files are saved to, by kind. */
    public static volatile String imageFolder = "CallingSdk/Images";
    public static volatile String videoFolder = "CallingSdk/Videos";
    public static volatile String audioFolder = "CallingSdk/Audio";
    public static volatile String documentFolder = "CallingSdk/Documents";

    private AppState() {
    }

    public static final class Clock {
        public long now() {
            return System.currentTimeMillis();
        }

        public long getTime() {
            return now();
        }

        public long currentTime() {
            return now();
        }
    }

    /** The signed-in SDK account; 0 until a login has given one. */
    public static final class AccountInfo {
        private volatile long accountId;

        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }
    }

    /** The signed-in user's id (the phone number the account uses). */
    public static final class Session {
        public String getUserId() {
            return phoneNumber;
        }
    }

    public static final class ContactSyncer {
        public void sync() {
            ContactsMonitor.syncContactNames();
        }
    }
}

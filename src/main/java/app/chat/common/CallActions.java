/*
 * Holds only action strings, and a broadcast reaches a receiver only when its action equals the
 * receiver's filter string exactly, so sender and receiver must use the same constant.
 */
package app.chat.common;

/**
 * Actions of the local broadcasts that the calling SDK's own parts send each other about calls
 * and the network; each is its own name under this class's name.
 */
public final class CallActions {
    /**
     * Each action is this prefix plus its field name, for example NETWORK_UP becomes
     * "app.chat.common.CallActions.NETWORK_UP", so changing the prefix renames every action at
     * once.
     */
    private static final String PREFIX = "app.chat.common.CallActions.";

    /**
     * These are compile-time constants, so Java copies their values into the classes that use
     * them, and changing one means recompiling those classes.
     */
    public static final String CALL_END_REQUEST = PREFIX + "CALL_END_REQUEST";
    public static final String CALL_TERMINATED = PREFIX + "CALL_TERMINATED";
    public static final String HOLD_REQUEST = PREFIX + "HOLD_REQUEST";
    public static final String ICE_CANDIDATES_AVAILABLE = PREFIX + "ICE_CANDIDATES_AVAILABLE";
    public static final String INCOMING_CALL_ANSWER_FAILURE = PREFIX + "INCOMING_CALL_ANSWER_FAILURE";
    public static final String INCOMING_CALL_ANSWER_SUCCESS = PREFIX + "INCOMING_CALL_ANSWER_SUCCESS";
    public static final String INCOMING_CALL_END_FAILURE = PREFIX + "INCOMING_CALL_END_FAILURE";
    public static final String INCOMING_CALL_END_SUCCESS = PREFIX + "INCOMING_CALL_END_SUCCESS";
    public static final String LOCAL_HOLD = PREFIX + "LOCAL_HOLD";
    public static final String NETWORK_UP = PREFIX + "NETWORK_UP";
    public static final String OUTGOING_CALL_FAILED = PREFIX + "OUTGOING_CALL_FAILED";
    public static final String PEER_HOLD_REQUEST = PREFIX + "PEER_HOLD_REQUEST";
    public static final String REMOTE_CALL_ENDED = PREFIX + "REMOTE_CALL_ENDED";
    public static final String REMOTE_HOLD = PREFIX + "REMOTE_HOLD";
    /**
     * The value keeps this lower-case spelling, and action matching is case-sensitive.
     */
    public static final String outgoingCallEnded = PREFIX + "outgoingCallEnded";

    /**
     * The private constructor stops the class from being instantiated.
     */
    private CallActions() {
    }
}

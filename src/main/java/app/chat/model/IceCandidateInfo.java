package app.chat.model;

/**
 * An ICE candidate that arrived for a call before its peer connection could take it; kept in
 * AppState.inCallIceCandidates until the call's session adds it.
 */
public class IceCandidateInfo {
    private final String callId;
    private final String candidate;

    public IceCandidateInfo(String callId, String candidate) {
        this.callId = callId;
        this.candidate = candidate;
    }

    public String getCallId() {
        return callId;
    }

    public String getCandidate() {
        return candidate;
    }
}

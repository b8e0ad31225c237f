package app.chat.model;

/**
 * A group activity text (for example a member added) waiting for the server to confirm the request
 * with this transaction id; GroupNotifier.completeByTranxId then posts it into the group's chat.
 */
public class GroupNotice {
    private final long tranxId;
    private final String groupId;
    private final String displayString;

    public GroupNotice(long tranxId, String groupId, String displayString) {
        this.tranxId = tranxId;
        this.groupId = groupId;
        this.displayString = displayString;
    }

    public long getTranxId() {
        return tranxId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getDisplayString() {
        return displayString;
    }
}

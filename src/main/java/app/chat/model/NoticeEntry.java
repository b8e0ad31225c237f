package app.chat.model;

/**
 * The up to three group activity texts kept for a group until GroupNotifier.dispatchPending posts
 * them into its chat, in this order; an empty text is skipped.
 */
public class NoticeEntry {
    private final String firstNotice;
    private final String secondNotice;
    private final String thirdNotice;

    public NoticeEntry(String firstNotice, String secondNotice, String thirdNotice) {
        this.firstNotice = firstNotice;
        this.secondNotice = secondNotice;
        this.thirdNotice = thirdNotice;
    }

    public String getFirstNotice() {
        return firstNotice;
    }

    public String getSecondNotice() {
        return secondNotice;
    }

    public String getThirdNotice() {
        return thirdNotice;
    }
}

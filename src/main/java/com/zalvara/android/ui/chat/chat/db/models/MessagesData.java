/*
 * Holds one chat message's data as plain mutable fields, with a getter and a setter for each
 * private one. Nothing is validated, and every field starts null or false until something writes
 * it. Three flags are public fields, written directly or through setters, and toString prints most
 * fields for logging.
 */
package com.zalvara.android.ui.chat.chat.db.models;

/**
 * One chat stanza as read from XMPP or a push: the parties, the text, the server and client times
 * (milliseconds, as text) and the receipt, typing and chat-code flags that came with it.
 */
public class MessagesData {
    private String packetID;
    private String from;
    private String to;
    /**
     * senderId and receiverId are stored beside from and to, and no method derives one pair from
     * the other; setting from leaves senderId as it was.
     */
    private String senderId;
    private String receiverId;
    private String msg;
    private String name;
    private String token;
    private String chatCode;
    /**
     * clientTs and serverTs are kept as text, so callers parse them themselves; nothing here
     * converts them or checks their format.
     */
    private String clientTs;
    private String serverTs;
    /**
     * The direction and receipt flags are independent booleans; nothing here stops read from being
     * true while delivered is false.
     */
    private boolean incoming;
    private boolean sent;
    private boolean delivered;
    private boolean read;
    private boolean typing;
    /** True when the stanza carried a typing state, so that a false isTyping means "stopped". */
    public boolean hasTypingStatus;
    /** A chat code that came without a body. */
    public boolean isChatCode;
    /** A chat code that came with a body. */
    public boolean isChatCodeWithBody;

    public String getPacketID() {
        return packetID;
    }

    public void setPacketID(String packetID) {
        this.packetID = packetID;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChatCode() {
        return chatCode;
    }

    public void setChatCode(String chatCode) {
        this.chatCode = chatCode;
    }

    public String getClientTs() {
        return clientTs;
    }

    public void setClientTs(String clientTs) {
        this.clientTs = clientTs;
    }

    public String getServerTs() {
        return serverTs;
    }

    public void setServerTs(String serverTs) {
        this.serverTs = serverTs;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isTyping() {
        return typing;
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    /**
     * This getter is named after the field with an is prefix. hasTypingStatus has no setter, so
     * writers assign the public field.
     */
    public boolean isHasTypingStatus() {
        return hasTypingStatus;
    }

    /**
     * isChatCode and isChatCodeWithBody have setters but no getters, so readers use the public
     * fields.
     */
    public void setIsChatCode(boolean isChatCode) {
        this.isChatCode = isChatCode;
    }

    public void setIsChatCodeWithBody(boolean isChatCodeWithBody) {
        this.isChatCodeWithBody = isChatCodeWithBody;
    }

    @Override
    public String toString() {
        // Leaves out token, isChatCode and isChatCodeWithBody. A null field prints as the word
        // null through string concatenation.
        return "MessagesData{packetID=" + packetID + ", from=" + from + ", to=" + to + ", senderId=" + senderId
                + ", receiverId=" + receiverId + ", msg=" + msg + ", name=" + name + ", chatCode=" + chatCode
                + ", clientTs=" + clientTs + ", serverTs=" + serverTs + ", incoming=" + incoming + ", sent=" + sent
                + ", delivered=" + delivered + ", read=" + read + ", typing=" + typing
                + ", hasTypingStatus=" + hasTypingStatus + "}";
    }
}

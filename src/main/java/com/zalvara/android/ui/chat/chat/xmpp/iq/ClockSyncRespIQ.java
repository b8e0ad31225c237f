/*
 * Models the clock-sync result IQ on Smack's IQ. The constructor fixes the element, the namespace
 * and the result type, and the serverTS text is written back as a child element.
 */
package com.zalvara.android.ui.chat.chat.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

/**
 * The server's answer to ClockSyncIQ:
 * <iq type="result">
 * <query xmlns="zalvara:xmpp:synchronize">
 * <serverTS>1472510724</serverTS>
 * </query>
 * </iq>
 */
public class ClockSyncRespIQ extends IQ {
    public static final String ELEMENT_NAME = "query";
    public static final String ELEMENT_NAMESPACE = "zalvara:xmpp:synchronize";

    private String serverTS;

    public ClockSyncRespIQ() {
        super(ELEMENT_NAME, ELEMENT_NAMESPACE);
        setType(Type.result);
    }

    public String getServerTS() {
        return serverTS;
    }

    public void setServerTS(String serverTS) {
        this.serverTS = serverTS;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the query start tag before the child. optElement then writes serverTS only when
        // it is non-null, and otherwise leaves the query empty.
        xml.rightAngleBracket();
        xml.optElement("serverTS", serverTS);
        return xml;
    }
}

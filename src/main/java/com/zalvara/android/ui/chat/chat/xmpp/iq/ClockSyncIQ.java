/*
 * Models a request IQ whose only child is an empty query element in the zalvara:xmpp:synchronize
 * namespace.
 */
package com.zalvara.android.ui.chat.chat.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

/**
 * <iq type="get">
 * <query xmlns="zalvara:xmpp:synchronize"/>
 * </iq>
 */
public class ClockSyncIQ extends IQ {

    private static final String ELEMENT_NAME="query";
    private static final String ELEMENT_NAMESPACE = "zalvara:xmpp:synchronize";
    private static final String IQ_NAMESPACE="jabber:client";


    public ClockSyncIQ() {
        // Smack writes the child element from this name and namespace pair, so both must match
        // what the server expects.
        super(ELEMENT_NAME,ELEMENT_NAMESPACE);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Marking the element empty makes Smack write a self-closing query tag with no children.
        xml.setEmptyElement();
        return xml;
    }
}
